/*
 * Holds one factor type's figures for one period; RAFactorTypeTimeSeries keeps lists of these by
 * period date.
 */
package com.teltavo.model.report;

/**
 * RA figures of one factor type in one period.
 */
public class RAFactorTypeTimeSeriesPeriodData {
  private Double risk, activeRisk, factorReturn, activeFactorReturn;
  /**
   * Identifies which factor type the row belongs to, since the list holding it is keyed only by
   * date. It may be null, and duplicates within one list are not prevented.
   */
  private String factorType;

  public Double getRisk() { return risk; }
  public void setRisk(Double risk) { this.risk = risk; }
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double activeRisk) { this.activeRisk = activeRisk; }
  public Double getFactorReturn() { return factorReturn; }
  public void setFactorReturn(Double factorReturn) { this.factorReturn = factorReturn; }
  public Double getActiveFactorReturn() { return activeFactorReturn; }
  public void setActiveFactorReturn(Double activeFactorReturn) { this.activeFactorReturn = activeFactorReturn; }
  public String getFactorType() { return factorType; }
  public void setFactorType(String factorType) { this.factorType = factorType; }
}
