/*
 * Carries one scenario's benchmark return and the portfolio return, given both as a percent and as
 * a currency amount. All values are nullable Doubles.
 */
package com.teltavo.model.report;

/**
 * Portfolio and benchmark returns under one stress scenario.
 */
public class StressTestingSummaryEntry {
  /**
   * Serves as the key in StressTestingSummaryData.addStressTestingSummaryEntry, so it must be set
   * before the entry is added there.
   */
  private String scenarioName;
  private Double benchamrkReturn;
  private Double portfolioReturnPercent;
  private Double portfolioReturnCurrency;

  public String getScenarioName() { return scenarioName; }
  public void setScenarioName(String v) { scenarioName = v; }
  public Double getBenchamrkReturn() { return benchamrkReturn; }
  public void setBenchamrkReturn(Double v) { benchamrkReturn = v; }
  public Double getPortfolioReturnPercent() { return portfolioReturnPercent; }
  public void setPortfolioReturnPercent(Double v) { portfolioReturnPercent = v; }
  public Double getPortfolioReturnCurrency() { return portfolioReturnCurrency; }
  public void setPortfolioReturnCurrency(Double v) { portfolioReturnCurrency = v; }
}
