/*
 * Carries the fields of one report descriptor row, set once through the full constructor and read
 * through getters; there are no setters, so the no-argument constructor leaves every field null.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.model.report.ReportType;

/**
 * A report descriptor row; the report type is kept as the ReportType constant name. The id argument is unused:
 * the database assigns the id.
 */
public class ReportDescriptorDTO {
  private String name;
  private String reportFolder;
  private String templateName;
  private String reportType;
  private String fileNamePattern;
  private Boolean isTeltavoReport;
  private String reportFormats;

  public ReportDescriptorDTO() {
  }

  public ReportDescriptorDTO(Integer id, String name, String reportFolder, String templateName, ReportType reportType,
      String fileNamePattern, boolean isTeltavoReport, String reportFormats) {
    this.name = name;
    this.reportFolder = reportFolder;
    this.templateName = templateName;
    // name() stores the constant's exact name; a null reportType throws NullPointerException here,
    // before the remaining fields are assigned.
    this.reportType = reportType.name();
    this.fileNamePattern = fileNamePattern;
    // The primitive argument is boxed, so this constructor never leaves isTeltavoReport null.
    this.isTeltavoReport = isTeltavoReport;
    this.reportFormats = reportFormats;
  }

  public String getName() { return name; }
  public String getReportFolder() { return reportFolder; }
  public String getTemplateName() { return templateName; }
  public String getReportType() { return reportType; }
  public String getFileNamePattern() { return fileNamePattern; }
  public Boolean getIsTeltavoReport() { return isTeltavoReport; }
  public String getReportFormats() { return reportFormats; }
}
