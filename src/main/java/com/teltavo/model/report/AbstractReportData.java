/*
 * Base of stored reports. It holds the report id, the time stamp and the ReportParameters, each
 * mutable and null until set.
 */
package com.teltavo.model.report;

import java.util.Date;

/**
 * Common part of a stored report: its id, creation time and parameters.
 */
public abstract class AbstractReportData {
  private Integer reportId;
  /**
   * java.util.Date is mutable and the accessors pass the same object in and out, so changing a
   * returned Date changes this report.
   */
  private Date reportDateTime;
  private ReportParameters parameters;

  public Integer getReportId() { return reportId; }
  public void setReportId(Integer reportId) { this.reportId = reportId; }
  public Date getReportDateTime() { return reportDateTime; }
  public void setReportDateTime(Date reportDateTime) { this.reportDateTime = reportDateTime; }
  public ReportParameters getParameters() { return parameters; }
  public void setParameters(ReportParameters parameters) { this.parameters = parameters; }
}
