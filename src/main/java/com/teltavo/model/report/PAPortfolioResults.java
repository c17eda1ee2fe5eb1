/*
 * Holds the summary figures of a PA run as plain state. They are return, risk, information ratio
 * and tStat for portfolio, benchmark and active; return, risk, IR and tStat for overweight and
 * underweight contributions; factor and specific return contributions, risk-free rate and trading
 * effect; and begin and end asset counts per side. PAPortfolioSummaryReturns extends it and
 * PAPortfolioSummaryFactor extends that, so both summaries inherit these fields and accessors. The
 * class computes nothing.
 */
package com.teltavo.model.report;

/**
 * PA portfolio results: the portfolio, benchmark and active figures shared by both portfolio summaries.
 */
public class PAPortfolioResults {
  /**
   * All figures are boxed so an absent one stays null. Active figures are stored as set, and
   * nothing here relates activeReturn to portfolioReturn and benchmarkReturn.
   */
  private Double portfolioReturn, portfolioRisk, benchmarkReturn, benchmarkRisk, activeReturn, activeRisk,
      activeInformationRatio, activeTStat, overwtContribReturn, overwtContribRisk, overwtContribIR,
      overwtContribTStat, underwtContribReturn, underwtContribRisk, underwtContribIR, underwtContribTStat,
      factorContribution, specificReturnContribution, riskFreeRate, tradingEffect;
  /**
   * Asset counts use Integer, not Double, and may be null; unboxing one into an int throws
   * NullPointerException, and no setter rejects a negative count.
   */
  private Integer portfolioBeginNumAssets, portfolioEndNumAssets, benchmarkBeginNumAssets,
      benchmarkEndNumAssets, activeBeginNumAssets, activeEndNumAssets;

  /**
   * Accessors only read and write fields with no validation, so a NaN or infinite Double is kept
   * as given.
   */
  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double portfolioReturn) { this.portfolioReturn = portfolioReturn; }
  public Double getPortfolioRisk() { return portfolioRisk; }
  public void setPortfolioRisk(Double portfolioRisk) { this.portfolioRisk = portfolioRisk; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double benchmarkReturn) { this.benchmarkReturn = benchmarkReturn; }
  public Double getBenchmarkRisk() { return benchmarkRisk; }
  public void setBenchmarkRisk(Double benchmarkRisk) { this.benchmarkRisk = benchmarkRisk; }
  public Double getActiveReturn() { return activeReturn; }
  public void setActiveReturn(Double activeReturn) { this.activeReturn = activeReturn; }
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double activeRisk) { this.activeRisk = activeRisk; }
  public Double getActiveInformationRatio() { return activeInformationRatio; }
  public void setActiveInformationRatio(Double activeInformationRatio) { this.activeInformationRatio = activeInformationRatio; }
  public Double getActiveTStat() { return activeTStat; }
  public void setActiveTStat(Double activeTStat) { this.activeTStat = activeTStat; }
  /**
   * The overweight and underweight groups each repeat return, risk, IR and tStat in the same
   * order, so a new statistic would need a field and accessor pair on both.
   */
  public Double getOverwtContribReturn() { return overwtContribReturn; }
  public void setOverwtContribReturn(Double overwtContribReturn) { this.overwtContribReturn = overwtContribReturn; }
  public Double getOverwtContribRisk() { return overwtContribRisk; }
  public void setOverwtContribRisk(Double overwtContribRisk) { this.overwtContribRisk = overwtContribRisk; }
  public Double getOverwtContribIR() { return overwtContribIR; }
  public void setOverwtContribIR(Double overwtContribIR) { this.overwtContribIR = overwtContribIR; }
  public Double getOverwtContribTStat() { return overwtContribTStat; }
  public void setOverwtContribTStat(Double overwtContribTStat) { this.overwtContribTStat = overwtContribTStat; }
  public Double getUnderwtContribReturn() { return underwtContribReturn; }
  public void setUnderwtContribReturn(Double underwtContribReturn) { this.underwtContribReturn = underwtContribReturn; }
  public Double getUnderwtContribRisk() { return underwtContribRisk; }
  public void setUnderwtContribRisk(Double underwtContribRisk) { this.underwtContribRisk = underwtContribRisk; }
  public Double getUnderwtContribIR() { return underwtContribIR; }
  public void setUnderwtContribIR(Double underwtContribIR) { this.underwtContribIR = underwtContribIR; }
  public Double getUnderwtContribTStat() { return underwtContribTStat; }
  public void setUnderwtContribTStat(Double underwtContribTStat) { this.underwtContribTStat = underwtContribTStat; }
  /**
   * factorContribution and specificReturnContribution are separate values; the class does not
   * check that they add up to activeReturn or any other total.
   */
  public Double getFactorContribution() { return factorContribution; }
  public void setFactorContribution(Double factorContribution) { this.factorContribution = factorContribution; }
  public Double getSpecificReturnContribution() { return specificReturnContribution; }
  public void setSpecificReturnContribution(Double specificReturnContribution) { this.specificReturnContribution = specificReturnContribution; }
  public Double getRiskFreeRate() { return riskFreeRate; }
  public void setRiskFreeRate(Double riskFreeRate) { this.riskFreeRate = riskFreeRate; }
  /**
   * PAPortfolioSummaryFactor adds tradingEffectIR, tradingEffectRisk and tradingEffectTstat, while
   * this field holds only the effect itself and is shared with the returns summary.
   */
  public Double getTradingEffect() { return tradingEffect; }
  public void setTradingEffect(Double tradingEffect) { this.tradingEffect = tradingEffect; }
  /**
   * Begin and end counts are kept separately per side, so a change in holdings is the difference
   * of two calls, and either call may return null.
   */
  public Integer getPortfolioBeginNumAssets() { return portfolioBeginNumAssets; }
  public void setPortfolioBeginNumAssets(Integer portfolioBeginNumAssets) { this.portfolioBeginNumAssets = portfolioBeginNumAssets; }
  public Integer getPortfolioEndNumAssets() { return portfolioEndNumAssets; }
  public void setPortfolioEndNumAssets(Integer portfolioEndNumAssets) { this.portfolioEndNumAssets = portfolioEndNumAssets; }
  public Integer getBenchmarkBeginNumAssets() { return benchmarkBeginNumAssets; }
  public void setBenchmarkBeginNumAssets(Integer benchmarkBeginNumAssets) { this.benchmarkBeginNumAssets = benchmarkBeginNumAssets; }
  public Integer getBenchmarkEndNumAssets() { return benchmarkEndNumAssets; }
  public void setBenchmarkEndNumAssets(Integer benchmarkEndNumAssets) { this.benchmarkEndNumAssets = benchmarkEndNumAssets; }
  public Integer getActiveBeginNumAssets() { return activeBeginNumAssets; }
  public void setActiveBeginNumAssets(Integer activeBeginNumAssets) { this.activeBeginNumAssets = activeBeginNumAssets; }
  public Integer getActiveEndNumAssets() { return activeEndNumAssets; }
  public void setActiveEndNumAssets(Integer activeEndNumAssets) { this.activeEndNumAssets = activeEndNumAssets; }
}
