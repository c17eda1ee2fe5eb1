/*
 * Holds the sections of one risk analytics report, from the summary, the time series and the risk
 * decomposition to the three stress testing sections. Each of the ten fields is set and read on
 * its own through a plain accessor pair with no checks, so sections can be filled in any order and
 * a section never set stays null.
 */
package com.teltavo.model.report;

/**
 * Risk Analytics report: its sections, each null when absent.
 */
public class RAReportData extends AbstractReportData {
  /**
   * None of these references is copied: a getter returns the very object its setter received.
   * Edits made to a section after it is set, or to an object a getter returned, therefore show up
   * in this report.
   */
  private RASummary raSummary;
  private RATimeSeries raTimeSeries;
  private RAFactorTimeSeries raFactorTimeSeries;
  private RAFactorTypeTimeSeries raFactorTypeTimeSeries;
  private RARiskDecomposition raRiskDecomposition;
  private RAAssetDetails raAssetDetails;
  /**
   * Unlike its neighbours, this field and its accessors carry no ra prefix, so a search for that
   * prefix misses it.
   */
  private RAPortfolioCharacteristics portfolioCharacteristics;
  private StressTestingSummaryData stressTestingSummaryData;
  private StressTestingFactorContributionData stressTestingFactorContributionData;
  private StressTestingAssetContributionData stressTestingAssetContributionData;

  public RASummary getRaSummary() { return raSummary; }
  public void setRaSummary(RASummary v) { raSummary = v; }
  public RATimeSeries getRaTimeSeries() { return raTimeSeries; }
  public void setRaTimeSeries(RATimeSeries v) { raTimeSeries = v; }
  public RAFactorTimeSeries getRaFactorTimeSeries() { return raFactorTimeSeries; }
  public void setRaFactorTimeSeries(RAFactorTimeSeries v) { raFactorTimeSeries = v; }
  public RAFactorTypeTimeSeries getRaFactorTypeTimeSeries() { return raFactorTypeTimeSeries; }
  public void setRaFactorTypeTimeSeries(RAFactorTypeTimeSeries v) { raFactorTypeTimeSeries = v; }
  public RARiskDecomposition getRaRiskDecomposition() { return raRiskDecomposition; }
  public void setRaRiskDecomposition(RARiskDecomposition v) { raRiskDecomposition = v; }
  public RAAssetDetails getRaAssetDetails() { return raAssetDetails; }
  public void setRaAssetDetails(RAAssetDetails v) { raAssetDetails = v; }
  public RAPortfolioCharacteristics getPortfolioCharacteristics() { return portfolioCharacteristics; }
  public void setPortfolioCharacteristics(RAPortfolioCharacteristics v) { portfolioCharacteristics = v; }
  public StressTestingSummaryData getStressTestingSummaryData() { return stressTestingSummaryData; }
  public void setStressTestingSummaryData(StressTestingSummaryData v) { stressTestingSummaryData = v; }
  public StressTestingFactorContributionData getStressTestingFactorContributionData() { return stressTestingFactorContributionData; }
  public void setStressTestingFactorContributionData(StressTestingFactorContributionData v) { stressTestingFactorContributionData = v; }
  public StressTestingAssetContributionData getStressTestingAssetContributionData() { return stressTestingAssetContributionData; }
  public void setStressTestingAssetContributionData(StressTestingAssetContributionData v) { stressTestingAssetContributionData = v; }
}
