/*
 * Holds the stress result of one scenario for one report: the portfolio's return as a percentage
 * and in currency, and the benchmark's return. The report id can only be set, never read, through
 * this class, and every value is boxed and may stay null.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The stress testing summary of one scenario of a report.
 */
public class StressTestingSummaryDTO {
  private Integer reportDataId;
  private Integer scenarioId;
  private Double portfolioReturnPercent;
  private Double portfolioReturnCurrency;
  private Double benchmarkReturn;

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getScenarioId() { return scenarioId; }
  public void setScenarioId(Integer scenarioId) { this.scenarioId = scenarioId; }
  public Double getPortfolioReturnPercent() { return portfolioReturnPercent; }
  public void setPortfolioReturnPercent(Double value) { portfolioReturnPercent = value; }
  public Double getPortfolioReturnCurrency() { return portfolioReturnCurrency; }
  public void setPortfolioReturnCurrency(Double value) { portfolioReturnCurrency = value; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double benchmarkReturn) { this.benchmarkReturn = benchmarkReturn; }
}
