/*
 * Groups a report's twelve sections on top of AbstractReportData, each in its own field with a
 * getter and setter pair. The grouping results and classification linked info sections are held as
 * a single tree node. The factor statistics, subperiod results (factor) and currency attribution
 * sections are held as container objects. The class stores what it is given and checks nothing.
 */
package com.teltavo.model.report;

/**
 * Post Analysis report: its sections, each null when absent.
 */
public class PAReportData extends AbstractReportData {
  /**
   * Setters replace the previous section without merging, and passing null removes it. Getters
   * return the stored object, so changes made through it show in the report.
   */
  private PAAssetContributionFactor paAssetContributionFactor;
  private PAAssetContributionStyleFactor paAssetContributionStyleFactor;
  private PAAssetDetailsReturn paAssetDetailsReturn;
  private PAClassifLinkedInfoReturn paClassifLinkedInfoReturn;
  /**
   * The container's map or list is never null, but the container field itself can be, so callers
   * test the section before calling getDataMap or getData.
   */
  private PAFactorStatsFactor paFactorStatsFactor;
  private PAGroupingResultsFactor paGroupingResultsFactor;
  private PAGroupingResultsReturn paGroupingResultsReturn;
  /**
   * Both summaries may be present at once. Because PAPortfolioSummaryFactor extends
   * PAPortfolioSummaryReturns, this field also accepts a factor summary, so the field type does
   * not fix its runtime type.
   */
  private PAPortfolioSummaryReturns paPortfolioSummaryReturns;
  private PAPortfolioSummaryFactor paPortfolioSummaryFactor;
  private PASubperiodResultsFactor paSubperiodResultsFactor;
  private PASubperiodResultsReturn paSubperiodResultsReturn;
  private PACurrencyAttributionReturns paCurrencyAttributionReturns;

  public PAAssetContributionFactor getPaAssetContributionFactor() { return paAssetContributionFactor; }
  public void setPaAssetContributionFactor(PAAssetContributionFactor v) { paAssetContributionFactor = v; }
  public PAAssetContributionStyleFactor getPaAssetContributionStyleFactor() { return paAssetContributionStyleFactor; }
  public void setPaAssetContributionStyleFactor(PAAssetContributionStyleFactor v) { paAssetContributionStyleFactor = v; }
  public PAAssetDetailsReturn getPaAssetDetailsReturn() { return paAssetDetailsReturn; }
  public void setPaAssetDetailsReturn(PAAssetDetailsReturn v) { paAssetDetailsReturn = v; }
  public PAClassifLinkedInfoReturn getPaClassifLinkedInfoReturn() { return paClassifLinkedInfoReturn; }
  public void setPaClassifLinkedInfoReturn(PAClassifLinkedInfoReturn v) { paClassifLinkedInfoReturn = v; }
  public PAFactorStatsFactor getPaFactorStatsFactor() { return paFactorStatsFactor; }
  public void setPaFactorStatsFactor(PAFactorStatsFactor v) { paFactorStatsFactor = v; }
  public PAGroupingResultsFactor getPaGroupingResultsFactor() { return paGroupingResultsFactor; }
  public void setPaGroupingResultsFactor(PAGroupingResultsFactor v) { paGroupingResultsFactor = v; }
  public PAGroupingResultsReturn getPaGroupingResultsReturn() { return paGroupingResultsReturn; }
  public void setPaGroupingResultsReturn(PAGroupingResultsReturn v) { paGroupingResultsReturn = v; }
  public PAPortfolioSummaryReturns getPaPortfolioSummaryReturns() { return paPortfolioSummaryReturns; }
  public void setPaPortfolioSummaryReturns(PAPortfolioSummaryReturns v) { paPortfolioSummaryReturns = v; }
  public PAPortfolioSummaryFactor getPaPortfolioSummaryFactor() { return paPortfolioSummaryFactor; }
  public void setPaPortfolioSummaryFactor(PAPortfolioSummaryFactor v) { paPortfolioSummaryFactor = v; }
  public PASubperiodResultsFactor getPaSubperiodResultsFactor() { return paSubperiodResultsFactor; }
  public void setPaSubperiodResultsFactor(PASubperiodResultsFactor v) { paSubperiodResultsFactor = v; }
  public PASubperiodResultsReturn getPaSubperiodResultsReturn() { return paSubperiodResultsReturn; }
  public void setPaSubperiodResultsReturn(PASubperiodResultsReturn v) { paSubperiodResultsReturn = v; }
  public PACurrencyAttributionReturns getPaCurrencyAttributionReturns() { return paCurrencyAttributionReturns; }
  public void setPaCurrencyAttributionReturns(PACurrencyAttributionReturns v) { paCurrencyAttributionReturns = v; }
}
