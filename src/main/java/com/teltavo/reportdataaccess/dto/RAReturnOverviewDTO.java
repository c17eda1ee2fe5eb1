/*
 * Carries portfolio, benchmark and active returns, realised risk and information ratio for one
 * period type of a report; fields read null until set.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The returns of a Risk Analytics report over one return period type.
 */
public class RAReturnOverviewDTO {
  private Integer reportDataId, periodTypeId;
  /**
   * No figure is computed here: after setPortfolioReturn(5.0) and setBenchmarkReturn(3.0),
   * getActiveReturn() still returns null until setActiveReturn is called.
   */
  private Double portfolioReturn, benchmarkReturn, activeReturn, realizedRisk, infoRatio;

  /**
   * The report id has a setter but no getter.
   */
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getPeriodTypeId() { return periodTypeId; }
  public void setPeriodTypeId(Integer periodTypeId) { this.periodTypeId = periodTypeId; }
  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double portfolioReturn) { this.portfolioReturn = portfolioReturn; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double benchmarkReturn) { this.benchmarkReturn = benchmarkReturn; }
  public Double getActiveReturn() { return activeReturn; }
  public void setActiveReturn(Double activeReturn) { this.activeReturn = activeReturn; }
  public Double getRealizedRisk() { return realizedRisk; }
  public void setRealizedRisk(Double realizedRisk) { this.realizedRisk = realizedRisk; }
  public Double getInfoRatio() { return infoRatio; }
  public void setInfoRatio(Double infoRatio) { this.infoRatio = infoRatio; }
}
