/*
 * Carries one factor type's risk and factor return, plain and active, in one time-series period,
 * tagged with report, period and factor-type ids; fields read null until set.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The figures of one factor type in one time series period of a Risk Analytics report.
 */
public class RAFactorTypeTimeSeriesDTO {
  private Integer reportDataId, periodId, factorTypeId;
  /**
   * Returns and risks are independent: setting factorReturn does not touch activeFactorReturn, and
   * no field is derived from another.
   */
  private Double risk, activeRisk, factorReturn, activeFactorReturn;

  /**
   * The report id is write-only in this class.
   */
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getPeriodId() { return periodId; }
  public void setPeriodId(Integer periodId) { this.periodId = periodId; }
  public Integer getFactorTypeId() { return factorTypeId; }
  public void setFactorTypeId(Integer factorTypeId) { this.factorTypeId = factorTypeId; }
  public Double getRisk() { return risk; }
  public void setRisk(Double risk) { this.risk = risk; }
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double activeRisk) { this.activeRisk = activeRisk; }
  public Double getFactorReturn() { return factorReturn; }
  public void setFactorReturn(Double factorReturn) { this.factorReturn = factorReturn; }
  public Double getActiveFactorReturn() { return activeFactorReturn; }
  public void setActiveFactorReturn(Double activeFactorReturn) { this.activeFactorReturn = activeFactorReturn; }
}
