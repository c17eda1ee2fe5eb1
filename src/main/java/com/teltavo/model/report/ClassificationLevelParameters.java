/*
 * Immutable group of four strings and one flag describing a classification level; every value
 * comes from the constructor and there are no setters.
 */
package com.teltavo.model.report;

/**
 * One classification level a report is grouped by.
 */
public class ClassificationLevelParameters {
  private final String classificationName;
  private final String classificationLevel;
  private final String classificationLevelCleanName;
  private final String classificationTags;
  private final boolean additionalClassificationLevel;

  /**
   * No argument is checked, so any string may be null.
   */
  public ClassificationLevelParameters(String classificationName, String classificationLevel,
      String classificationLevelCleanName, String classificationTags, boolean isAdditional) {
    this.classificationName = classificationName;
    this.classificationLevel = classificationLevel;
    this.classificationLevelCleanName = classificationLevelCleanName;
    this.classificationTags = classificationTags;
    // The isAdditional argument is stored in additionalClassificationLevel and read through
    // isAdditionalClassificationLevel. As a primitive it can never be null, unlike the strings.
    this.additionalClassificationLevel = isAdditional;
  }

  public String getClassificationName() { return classificationName; }
  public String getClassificationLevel() { return classificationLevel; }
  public String getClassificationLevelCleanName() { return classificationLevelCleanName; }
  public String getClassificationTags() { return classificationTags; }
  public boolean isAdditionalClassificationLevel() { return additionalClassificationLevel; }
}
