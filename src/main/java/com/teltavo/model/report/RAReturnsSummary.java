/*
 * Carries the return and risk figures of one period type as five nullable numbers plus the period
 * type, set and read through plain accessors with no checks.
 */
package com.teltavo.model.report;

/**
 * RA returns over one period type (the period type may be null).
 */
public class RAReturnsSummary {
  /**
   * Each figure stays null until set, and nothing here derives one figure from another, so each
   * holds exactly what its setter was given.
   */
  private Double portfolioReturn, benchmarkReturn, activeReturn, realizedRisk, informationRatio;
  private ReturnPeriodType periodType;

  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double portfolioReturn) { this.portfolioReturn = portfolioReturn; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double benchmarkReturn) { this.benchmarkReturn = benchmarkReturn; }
  public Double getActiveReturn() { return activeReturn; }
  public void setActiveReturn(Double activeReturn) { this.activeReturn = activeReturn; }
  public Double getRealizedRisk() { return realizedRisk; }
  public void setRealizedRisk(Double realizedRisk) { this.realizedRisk = realizedRisk; }
  public Double getInformationRatio() { return informationRatio; }
  public void setInformationRatio(Double informationRatio) { this.informationRatio = informationRatio; }
  public ReturnPeriodType getPeriodType() { return periodType; }
  public void setPeriodType(ReturnPeriodType periodType) { this.periodType = periodType; }
}
