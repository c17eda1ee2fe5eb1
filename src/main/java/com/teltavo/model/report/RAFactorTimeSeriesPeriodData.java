/*
 * Holds one factor's figures for one period as plain nullable fields with no logic.
 * RAFactorTimeSeries stores these by period date and then by factor name.
 */
package com.teltavo.model.report;

/**
 * RA figures of one factor in one period, with the name of its factor type (may be null).
 */
public class RAFactorTimeSeriesPeriodData {
  /**
   * Each plain figure has an active counterpart stored separately. Nothing relates the two, and
   * nothing requires percentOfVariance values to add up to any total.
   */
  private Double risk, exposure, percentOfVariance, activeRisk, activeExposure, activePercentOfVariance;
  /**
   * This is a free-text name that is not checked against any factor type rows.
   */
  private String factorType;

  public Double getRisk() { return risk; }
  public void setRisk(Double risk) { this.risk = risk; }
  public Double getExposure() { return exposure; }
  public void setExposure(Double exposure) { this.exposure = exposure; }
  public Double getPercentOfVariance() { return percentOfVariance; }
  public void setPercentOfVariance(Double percentOfVariance) { this.percentOfVariance = percentOfVariance; }
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double activeRisk) { this.activeRisk = activeRisk; }
  public Double getActiveExposure() { return activeExposure; }
  public void setActiveExposure(Double activeExposure) { this.activeExposure = activeExposure; }
  public Double getActivePercentOfVariance() { return activePercentOfVariance; }
  public void setActivePercentOfVariance(Double activePercentOfVariance) { this.activePercentOfVariance = activePercentOfVariance; }
  public String getFactorType() { return factorType; }
  public void setFactorType(String factorType) { this.factorType = factorType; }
}
