/*
 * Holds the portfolio-level results row as flat boxed fields, each with a plain getter and setter.
 * Integer fields count assets at the begin and end for portfolio, benchmark and active, plus
 * outperform, underperform and positive or negative relative-contribution groups. Double fields
 * carry returns, risks, ratios, contributions and trading-effect figures. The class computes
 * nothing, so every value, including the active and summary ones, must be set by whoever fills the
 * row, and unset values read as null.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The single portfolio results row of a PA report (returns or factor summary).
 */
public class PAPortfolioResultsDTO {
  /**
   * Counts are Integer wrappers, so an unset count is null rather than 0, and unboxing it into an
   * int throws NullPointerException.
   */
  private Integer reportDataId, portfolioBeginNumAssets, portfolioEndNumAssets, benchmarkBeginNumAssets,
      benchmarkEndNumAssets, activeBeginNumAssets, activeEndNumAssets, outperformNumAssets,
      underperformNumAssets, posRelContribNumAssets, negRelContribNumAssets;
  /**
   * All 27 ratios, returns and weights are Double wrappers with the same null behaviour as the
   * counts.
   */
  private Double portfolioReturn, portfolioRisk, benchmarkReturn, benchmarkRisk, activeReturn, activeRisk,
      activeInformationRatio, activeTStat, overwtContribReturn, overwtContribRisk, overwtContribIR,
      overwtContribTStat, underwtContribReturn, underwtContribRisk, underwtContribIR, underwtContribTStat,
      factorContribution, specificReturnContribution, riskFreeRate, tradingEffect, tradingEffectIR,
      tradingEffectRisk, tradingEffectTstat, outperformAvgPorWeight, underperformAvgPorWeight,
      posRelContribAvgPorWeight, negRelContribAvgPorWeight;

  public void setReportDataId(Integer v) { reportDataId = v; }
  public Integer getPortfolioBeginNumAssets() { return portfolioBeginNumAssets; }
  public void setPortfolioBeginNumAssets(Integer v) { portfolioBeginNumAssets = v; }
  public Integer getPortfolioEndNumAssets() { return portfolioEndNumAssets; }
  public void setPortfolioEndNumAssets(Integer v) { portfolioEndNumAssets = v; }
  public Integer getBenchmarkBeginNumAssets() { return benchmarkBeginNumAssets; }
  public void setBenchmarkBeginNumAssets(Integer v) { benchmarkBeginNumAssets = v; }
  public Integer getBenchmarkEndNumAssets() { return benchmarkEndNumAssets; }
  public void setBenchmarkEndNumAssets(Integer v) { benchmarkEndNumAssets = v; }
  /**
   * Active counts are stored, not derived: a portfolio count of 50 and a benchmark count of 40
   * leave activeBeginNumAssets null until it is set.
   */
  public Integer getActiveBeginNumAssets() { return activeBeginNumAssets; }
  public void setActiveBeginNumAssets(Integer v) { activeBeginNumAssets = v; }
  public Integer getActiveEndNumAssets() { return activeEndNumAssets; }
  public void setActiveEndNumAssets(Integer v) { activeEndNumAssets = v; }
  /**
   * Outperform, underperform and the positive and negative relative-contribution counts are four
   * separate fields, and no sum across them is checked.
   */
  public Integer getOutperformNumAssets() { return outperformNumAssets; }
  public void setOutperformNumAssets(Integer v) { outperformNumAssets = v; }
  public Integer getUnderperformNumAssets() { return underperformNumAssets; }
  public void setUnderperformNumAssets(Integer v) { underperformNumAssets = v; }
  public Integer getPosRelContribNumAssets() { return posRelContribNumAssets; }
  public void setPosRelContribNumAssets(Integer v) { posRelContribNumAssets = v; }
  public Integer getNegRelContribNumAssets() { return negRelContribNumAssets; }
  public void setNegRelContribNumAssets(Integer v) { negRelContribNumAssets = v; }
  /**
   * Portfolio, benchmark and active each store a return and a risk; activeReturn is not computed
   * as portfolioReturn minus benchmarkReturn.
   */
  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double v) { portfolioReturn = v; }
  public Double getPortfolioRisk() { return portfolioRisk; }
  public void setPortfolioRisk(Double v) { portfolioRisk = v; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double v) { benchmarkReturn = v; }
  public Double getBenchmarkRisk() { return benchmarkRisk; }
  public void setBenchmarkRisk(Double v) { benchmarkRisk = v; }
  public Double getActiveReturn() { return activeReturn; }
  public void setActiveReturn(Double v) { activeReturn = v; }
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double v) { activeRisk = v; }
  /**
   * Under JavaBeans naming, getActiveTStat exposes the property activeTStat, while
   * getTradingEffectTstat further down exposes tradingEffectTstat with a lowercase s. Code that
   * addresses these by property name must match each spelling.
   */
  public Double getActiveInformationRatio() { return activeInformationRatio; }
  public void setActiveInformationRatio(Double v) { activeInformationRatio = v; }
  public Double getActiveTStat() { return activeTStat; }
  public void setActiveTStat(Double v) { activeTStat = v; }
  /**
   * Overweight and underweight contributions each hold return, risk, IR and TStat as four
   * independent values.
   */
  public Double getOverwtContribReturn() { return overwtContribReturn; }
  public void setOverwtContribReturn(Double v) { overwtContribReturn = v; }
  public Double getOverwtContribRisk() { return overwtContribRisk; }
  public void setOverwtContribRisk(Double v) { overwtContribRisk = v; }
  public Double getOverwtContribIR() { return overwtContribIR; }
  public void setOverwtContribIR(Double v) { overwtContribIR = v; }
  public Double getOverwtContribTStat() { return overwtContribTStat; }
  public void setOverwtContribTStat(Double v) { overwtContribTStat = v; }
  public Double getUnderwtContribReturn() { return underwtContribReturn; }
  public void setUnderwtContribReturn(Double v) { underwtContribReturn = v; }
  public Double getUnderwtContribRisk() { return underwtContribRisk; }
  public void setUnderwtContribRisk(Double v) { underwtContribRisk = v; }
  public Double getUnderwtContribIR() { return underwtContribIR; }
  public void setUnderwtContribIR(Double v) { underwtContribIR = v; }
  public Double getUnderwtContribTStat() { return underwtContribTStat; }
  public void setUnderwtContribTStat(Double v) { underwtContribTStat = v; }
  /**
   * Factor and specific-return contributions are stored separately, and nothing checks their sum
   * against any return field.
   */
  public Double getFactorContribution() { return factorContribution; }
  public void setFactorContribution(Double v) { factorContribution = v; }
  public Double getSpecificReturnContribution() { return specificReturnContribution; }
  public void setSpecificReturnContribution(Double v) { specificReturnContribution = v; }
  public Double getRiskFreeRate() { return riskFreeRate; }
  public void setRiskFreeRate(Double v) { riskFreeRate = v; }
  /**
   * Trading-effect figures repeat the return, IR, risk and t-stat pattern, set individually.
   */
  public Double getTradingEffect() { return tradingEffect; }
  public void setTradingEffect(Double v) { tradingEffect = v; }
  public Double getTradingEffectIR() { return tradingEffectIR; }
  public void setTradingEffectIR(Double v) { tradingEffectIR = v; }
  public Double getTradingEffectRisk() { return tradingEffectRisk; }
  public void setTradingEffectRisk(Double v) { tradingEffectRisk = v; }
  public Double getTradingEffectTstat() { return tradingEffectTstat; }
  public void setTradingEffectTstat(Double v) { tradingEffectTstat = v; }
  /**
   * These average weights share their prefixes with the counts above, but nothing in code links a
   * weight to its count.
   */
  public Double getOutperformAvgPorWeight() { return outperformAvgPorWeight; }
  public void setOutperformAvgPorWeight(Double v) { outperformAvgPorWeight = v; }
  public Double getUnderperformAvgPorWeight() { return underperformAvgPorWeight; }
  public void setUnderperformAvgPorWeight(Double v) { underperformAvgPorWeight = v; }
  public Double getPosRelContribAvgPorWeight() { return posRelContribAvgPorWeight; }
  public void setPosRelContribAvgPorWeight(Double v) { posRelContribAvgPorWeight = v; }
  public Double getNegRelContribAvgPorWeight() { return negRelContribAvgPorWeight; }
  public void setNegRelContribAvgPorWeight(Double v) { negRelContribAvgPorWeight = v; }
}
