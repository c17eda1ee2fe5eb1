/*
 * Adds to the portfolio results the number and average portfolio weight of assets in four groups:
 * outperform, underperform, positive and negative relative contribution. PAPortfolioSummaryFactor
 * extends it, so a factor summary carries these too.
 */
package com.teltavo.model.report;

/**
 * PA portfolio summary of a report without a risk model: the portfolio results plus the
 * out/under-performer and relative contribution counts and weights.
 */
public class PAPortfolioSummaryReturns extends PAPortfolioResults {
  /**
   * Counts are Integer and may be null, and nothing ties them to the begin or end asset counts
   * inherited from PAPortfolioResults.
   */
  private Integer outperformNumAssets, underperformNumAssets, posRelContribNumAssets, negRelContribNumAssets;
  /**
   * Each average weight pairs with the count of the same group. The two are set separately and not
   * checked against each other, so a zero count with a non-null weight is kept as given.
   */
  private Double outperformAvgPorWeight, underperformAvgPorWeight, posRelContribAvgPorWeight,
      negRelContribAvgPorWeight;

  public Integer getOutperformNumAssets() { return outperformNumAssets; }
  public void setOutperformNumAssets(Integer outperformNumAssets) { this.outperformNumAssets = outperformNumAssets; }
  public Integer getUnderperformNumAssets() { return underperformNumAssets; }
  public void setUnderperformNumAssets(Integer underperformNumAssets) { this.underperformNumAssets = underperformNumAssets; }
  public Integer getPosRelContribNumAssets() { return posRelContribNumAssets; }
  public void setPosRelContribNumAssets(Integer posRelContribNumAssets) { this.posRelContribNumAssets = posRelContribNumAssets; }
  public Integer getNegRelContribNumAssets() { return negRelContribNumAssets; }
  public void setNegRelContribNumAssets(Integer negRelContribNumAssets) { this.negRelContribNumAssets = negRelContribNumAssets; }
  public Double getOutperformAvgPorWeight() { return outperformAvgPorWeight; }
  public void setOutperformAvgPorWeight(Double outperformAvgPorWeight) { this.outperformAvgPorWeight = outperformAvgPorWeight; }
  public Double getUnderperformAvgPorWeight() { return underperformAvgPorWeight; }
  public void setUnderperformAvgPorWeight(Double underperformAvgPorWeight) { this.underperformAvgPorWeight = underperformAvgPorWeight; }
  public Double getPosRelContribAvgPorWeight() { return posRelContribAvgPorWeight; }
  public void setPosRelContribAvgPorWeight(Double posRelContribAvgPorWeight) { this.posRelContribAvgPorWeight = posRelContribAvgPorWeight; }
  /**
   * Like every setter here, it overwrites without checks, and null resets the value.
   */
  public Double getNegRelContribAvgPorWeight() { return negRelContribAvgPorWeight; }
  public void setNegRelContribAvgPorWeight(Double negRelContribAvgPorWeight) { this.negRelContribAvgPorWeight = negRelContribAvgPorWeight; }
}
