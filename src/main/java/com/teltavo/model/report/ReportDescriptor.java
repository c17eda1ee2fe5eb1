/*
 * Bundles the fixed facts about one report template into an object whose fields are all final.
 * They are set once by the constructor and exposed through getters only, with no setters.
 */
package com.teltavo.model.report;

import java.util.List;

/**
 * Describes a report template: where it lives, how output files are named and which formats it produces.
 */
public class ReportDescriptor {
  private final String name;
  private final String reportFolder;
  private final String templateName;
  private final ReportType reportType;
  private final String fileNamePattern;
  private final Boolean teltavoReport;
  private final List<String> reportFormats;

  /**
   * Arguments are stored as given, without checks. The list is kept by reference, and the Boolean
   * flag may be null, in which case unboxing its getter's result throws NullPointerException.
   */
  public ReportDescriptor(String name, String reportFolder, String templateName, ReportType reportType,
      String fileNamePattern, Boolean isTeltavoReport, List<String> reportFormats) {
    this.name = name;
    this.reportFolder = reportFolder;
    this.templateName = templateName;
    this.reportType = reportType;
    this.fileNamePattern = fileNamePattern;
    this.teltavoReport = isTeltavoReport;
    this.reportFormats = reportFormats;
  }

  public String getName() { return name; }
  public String getReportFolder() { return reportFolder; }
  public String getTemplateName() { return templateName; }
  public ReportType getReportType() { return reportType; }
  public String getFileNamePattern() { return fileNamePattern; }
  public Boolean isTeltavoReport() { return teltavoReport; }
  public List<String> getReportFormats() { return reportFormats; }
}
