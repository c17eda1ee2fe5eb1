/*
 * Mutable row of one asset's return details: ten strings, fifteen Doubles and one Integer, each
 * with a plain getter and setter. Values are stored exactly as set and nothing is derived or
 * validated. With no equals or hashCode, rows compare by identity.
 */
package com.teltavo.model.report;

/**
 * One asset's row of the PA asset details (returns) section.
 */
public class PAAssetDetailsReturnData {
  /**
   * country, classificationNode and industry each have a separate Name field, and the two are
   * filled independently.
   */
  private String teltavoId, assetSymbol, name, country, classificationNode, industry, countryName,
      classificationNodeName, industryName, topOrBottomAsset;
  /**
   * All are boxed, so an unset figure reads as null, and unboxing it into a double throws
   * NullPointerException.
   */
  private Double totalReturn, portfolioWeight, portfolioContrib, benchmarkWeight, benchmarkContrib,
      activeWeight, activeContrib, selectionEffect, hitRate, capturedReturn, relativeReturn,
      totalExcessReturn, interactionEffect, contributionExcessBenchmark, compositeEffect;
  /**
   * This row has only a portfolio period count; null means not set and differs from zero.
   */
  private Integer numPeriodInPortfolio;

  public String getTeltavoId() { return teltavoId; }
  public void setTeltavoId(String teltavoId) { this.teltavoId = teltavoId; }
  public String getAssetSymbol() { return assetSymbol; }
  public void setAssetSymbol(String assetSymbol) { this.assetSymbol = assetSymbol; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getCountry() { return country; }
  public void setCountry(String country) { this.country = country; }
  public String getClassificationNode() { return classificationNode; }
  public void setClassificationNode(String classificationNode) { this.classificationNode = classificationNode; }
  public String getIndustry() { return industry; }
  public void setIndustry(String industry) { this.industry = industry; }
  public String getCountryName() { return countryName; }
  public void setCountryName(String countryName) { this.countryName = countryName; }
  public String getClassificationNodeName() { return classificationNodeName; }
  public void setClassificationNodeName(String classificationNodeName) { this.classificationNodeName = classificationNodeName; }
  public String getIndustryName() { return industryName; }
  public void setIndustryName(String industryName) { this.industryName = industryName; }
  /**
   * topOrBottomAsset is free text: no set of allowed values is enforced, so any string, or null,
   * is kept.
   */
  public String getTopOrBottomAsset() { return topOrBottomAsset; }
  public void setTopOrBottomAsset(String topOrBottomAsset) { this.topOrBottomAsset = topOrBottomAsset; }
  public Double getTotalReturn() { return totalReturn; }
  public void setTotalReturn(Double totalReturn) { this.totalReturn = totalReturn; }
  public Double getPortfolioWeight() { return portfolioWeight; }
  public void setPortfolioWeight(Double portfolioWeight) { this.portfolioWeight = portfolioWeight; }
  public Double getPortfolioContrib() { return portfolioContrib; }
  public void setPortfolioContrib(Double portfolioContrib) { this.portfolioContrib = portfolioContrib; }
  public Double getBenchmarkWeight() { return benchmarkWeight; }
  public void setBenchmarkWeight(Double benchmarkWeight) { this.benchmarkWeight = benchmarkWeight; }
  public Double getBenchmarkContrib() { return benchmarkContrib; }
  public void setBenchmarkContrib(Double benchmarkContrib) { this.benchmarkContrib = benchmarkContrib; }
  /**
   * activeWeight is stored, not computed: a portfolio weight of 0.05 and a benchmark weight of
   * 0.03 leave it null, not 0.02, until setActiveWeight is called.
   */
  public Double getActiveWeight() { return activeWeight; }
  public void setActiveWeight(Double activeWeight) { this.activeWeight = activeWeight; }
  /**
   * In the same way, activeContrib does not follow portfolioContrib or benchmarkContrib.
   */
  public Double getActiveContrib() { return activeContrib; }
  public void setActiveContrib(Double activeContrib) { this.activeContrib = activeContrib; }
  /**
   * selectionEffect, interactionEffect and compositeEffect are three independent fields;
   * compositeEffect is not built from the other two here.
   */
  public Double getSelectionEffect() { return selectionEffect; }
  public void setSelectionEffect(Double selectionEffect) { this.selectionEffect = selectionEffect; }
  /**
   * hitRate has no range check, so any Double, including NaN, is kept.
   */
  public Double getHitRate() { return hitRate; }
  public void setHitRate(Double hitRate) { this.hitRate = hitRate; }
  public Double getCapturedReturn() { return capturedReturn; }
  public void setCapturedReturn(Double capturedReturn) { this.capturedReturn = capturedReturn; }
  public Double getRelativeReturn() { return relativeReturn; }
  public void setRelativeReturn(Double relativeReturn) { this.relativeReturn = relativeReturn; }
  /**
   * totalExcessReturn and relativeReturn are separate values, and no setter links them.
   */
  public Double getTotalExcessReturn() { return totalExcessReturn; }
  public void setTotalExcessReturn(Double totalExcessReturn) { this.totalExcessReturn = totalExcessReturn; }
  public Double getInteractionEffect() { return interactionEffect; }
  public void setInteractionEffect(Double interactionEffect) { this.interactionEffect = interactionEffect; }
  public Double getContributionExcessBenchmark() { return contributionExcessBenchmark; }
  public void setContributionExcessBenchmark(Double contributionExcessBenchmark) { this.contributionExcessBenchmark = contributionExcessBenchmark; }
  public Double getCompositeEffect() { return compositeEffect; }
  public void setCompositeEffect(Double compositeEffect) { this.compositeEffect = compositeEffect; }
  /**
   * A negative or null count is stored unchanged.
   */
  public Integer getNumPeriodInPortfolio() { return numPeriodInPortfolio; }
  public void setNumPeriodInPortfolio(Integer numPeriodInPortfolio) { this.numPeriodInPortfolio = numPeriodInPortfolio; }
}
