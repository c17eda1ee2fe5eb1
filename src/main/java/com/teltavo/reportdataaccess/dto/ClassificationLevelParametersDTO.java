/*
 * Carries one classification level of a report's parameters, copied from a
 * ClassificationLevelParameters model object and then tied to its report.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.model.report.ClassificationLevelParameters;

/**
 * One classification level of a report's parameters.
 */
public class ClassificationLevelParametersDTO {
  /**
   * Only a setter exists, and the copy constructor does not set this field, so it stays null until
   * setReportDataId is called.
   */
  private Integer reportDataId;
  private String classificationName;
  private String classificationLevel;
  private String classificationLevelCleanName;
  private String classificationTags;
  /**
   * This field is primitive, so the no-argument constructor leaves it false while the String
   * fields stay null.
   */
  private boolean additionalClassificationLevel;

  public ClassificationLevelParametersDTO() {
  }

  /**
   * A null param throws NullPointerException on the first getter call.
   */
  public ClassificationLevelParametersDTO(ClassificationLevelParameters param) {
    classificationName = param.getClassificationName();
    classificationLevel = param.getClassificationLevel();
    classificationLevelCleanName = param.getClassificationLevelCleanName();
    classificationTags = param.getClassificationTags();
    additionalClassificationLevel = param.isAdditionalClassificationLevel();
  }

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public String getClassificationName() { return classificationName; }
  public String getClassificationLevel() { return classificationLevel; }
  public String getClassificationLevelCleanName() { return classificationLevelCleanName; }
  public String getClassificationTags() { return classificationTags; }
  public boolean isAdditionalClassificationLevel() { return additionalClassificationLevel; }
}
