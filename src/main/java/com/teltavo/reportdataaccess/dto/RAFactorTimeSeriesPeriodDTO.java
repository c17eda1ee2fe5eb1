/*
 * Carries one factor's risk, exposure and share of variance in one time-series period, each paired
 * with an active counterpart, tagged with report, period and factor ids; every field reads null
 * until set.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The figures of one factor in one time series period of a Risk Analytics report.
 */
public class RAFactorTimeSeriesPeriodDTO {
  private Integer reportDataId, periodId, factorId;
  /**
   * The active figures are separate fields and are never derived from the plain ones here, so
   * setting risk leaves activeRisk unchanged.
   */
  private Double risk, exposure, percentOfVariance, activeRisk, activeExposure, activePercentOfVariance;

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getPeriodId() { return periodId; }
  public void setPeriodId(Integer periodId) { this.periodId = periodId; }
  public Integer getFactorId() { return factorId; }
  public void setFactorId(Integer factorId) { this.factorId = factorId; }
  public Double getRisk() { return risk; }
  public void setRisk(Double risk) { this.risk = risk; }
  public Double getExposure() { return exposure; }
  public void setExposure(Double exposure) { this.exposure = exposure; }
  /**
   * The percent of variance is stored as given, with no check that a period's values add up to any
   * total.
   */
  public Double getPercentOfVariance() { return percentOfVariance; }
  public void setPercentOfVariance(Double percentOfVariance) { this.percentOfVariance = percentOfVariance; }
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double activeRisk) { this.activeRisk = activeRisk; }
  public Double getActiveExposure() { return activeExposure; }
  public void setActiveExposure(Double activeExposure) { this.activeExposure = activeExposure; }
  public Double getActivePercentOfVariance() { return activePercentOfVariance; }
  public void setActivePercentOfVariance(Double activePercentOfVariance) { this.activePercentOfVariance = activePercentOfVariance; }
}
