/*
 * Holds one scenario's figures for one asset. Every figure is a nullable Double, so a value never
 * set reads as null, not zero.
 */
package com.teltavo.model.report;

/**
 * An asset's return and contributions under one stress scenario.
 */
public class StressTestingAssetContributionByScenarioEntry {
  /**
   * StressTestingAssetContributionDataEntry.addScenarioData uses this as the map key at the moment
   * the entry is added, so set it first. Renaming the entry afterwards leaves it stored under the
   * old key.
   */
  private String scenarioName;
  private Double activeContribution;
  private Double assetReturn;
  private Double benchmarkContribution;
  private Double portfolioContribution;

  public String getScenarioName() { return scenarioName; }
  public void setScenarioName(String v) { scenarioName = v; }
  public Double getActiveContribution() { return activeContribution; }
  public void setActiveContribution(Double v) { activeContribution = v; }
  public Double getAssetReturn() { return assetReturn; }
  public void setAssetReturn(Double v) { assetReturn = v; }
  public Double getBenchmarkContribution() { return benchmarkContribution; }
  public void setBenchmarkContribution(Double v) { benchmarkContribution = v; }
  public Double getPortfolioContribution() { return portfolioContribution; }
  public void setPortfolioContribution(Double v) { portfolioContribution = v; }
}
