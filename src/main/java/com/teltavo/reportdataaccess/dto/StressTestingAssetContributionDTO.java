/*
 * Holds one per-asset stress result row: the report, asset details row and scenario ids it links,
 * plus the active, benchmark and portfolio contributions and the asset's own return. All values
 * are boxed, so any may stay null. The report id has only a setter here, so it travels into a
 * write but is never read back through this class.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The stress testing contribution of one asset (asset details row) under one scenario.
 */
public class StressTestingAssetContributionDTO {
  private Integer reportDataId;
  /**
   * Together with scenarioId this tells which asset row and which scenario the four values belong
   * to.
   */
  private Integer assetDetailsId;
  private Integer scenarioId;
  private Double activeContribution;
  private Double benchmarkContribution;
  private Double portfolioContribution;
  private Double assetReturn;

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getAssetDetailsId() { return assetDetailsId; }
  public void setAssetDetailsId(Integer assetDetailsId) { this.assetDetailsId = assetDetailsId; }
  public Integer getScenarioId() { return scenarioId; }
  public void setScenarioId(Integer scenarioId) { this.scenarioId = scenarioId; }
  public Double getActiveContribution() { return activeContribution; }
  public void setActiveContribution(Double value) { activeContribution = value; }
  public Double getBenchmarkContribution() { return benchmarkContribution; }
  public void setBenchmarkContribution(Double value) { benchmarkContribution = value; }
  public Double getPortfolioContribution() { return portfolioContribution; }
  public void setPortfolioContribution(Double value) { portfolioContribution = value; }
  public Double getAssetReturn() { return assetReturn; }
  public void setAssetReturn(Double assetReturn) { this.assetReturn = assetReturn; }
}
