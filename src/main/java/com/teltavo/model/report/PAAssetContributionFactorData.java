/*
 * Mutable row of one asset's attribution figures: nine strings, eighteen Doubles and two Integers,
 * each with a plain getter and setter. Nothing is derived or checked. Without equals or hashCode,
 * two rows holding the same values are still distinct objects in sets and maps.
 */
package com.teltavo.model.report;

/**
 * One asset's row of the PA asset contribution (factor) section.
 */
public class PAAssetContributionFactorData {
  /**
   * industry, sector and country each sit beside a matching Name field; the class keeps the two
   * apart and fills neither from the other.
   */
  private String teltavoId, assetSymbol, name, industry, sector, country, industryName, sectorName,
      countryName;
  /**
   * All are boxed, so a figure left unset reads as null, and unboxing it into a double throws
   * NullPointerException.
   */
  private Double totalReturn, avgPortfolioWeight, avgBenchmarkWeight, avgActiveWeight, totalContrib,
      activeContrib, marketContrib, stockSelectionContrib, styleContrib, industryContrib, hitRate,
      marketTiming, specificReturn, activeSpecificReturn, benchmarkContrib, factorReturn, activeFactorReturn,
      contributionExcessBenchmark;
  /**
   * The period counts are Integers: null means not set and stays distinct from zero.
   */
  private Integer numPeriodInPortfolio, numPeriodInBenchmark;

  /**
   * Identifiers are stored as given, with no check on format or emptiness.
   */
  public String getTeltavoId() { return teltavoId; }
  public void setTeltavoId(String teltavoId) { this.teltavoId = teltavoId; }
  public String getAssetSymbol() { return assetSymbol; }
  public void setAssetSymbol(String assetSymbol) { this.assetSymbol = assetSymbol; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getIndustry() { return industry; }
  public void setIndustry(String industry) { this.industry = industry; }
  public String getSector() { return sector; }
  public void setSector(String sector) { this.sector = sector; }
  public String getCountry() { return country; }
  public void setCountry(String country) { this.country = country; }
  /**
   * Setting industry leaves industryName as it was, so callers fill both.
   */
  public String getIndustryName() { return industryName; }
  public void setIndustryName(String industryName) { this.industryName = industryName; }
  public String getSectorName() { return sectorName; }
  public void setSectorName(String sectorName) { this.sectorName = sectorName; }
  public String getCountryName() { return countryName; }
  public void setCountryName(String countryName) { this.countryName = countryName; }
  public Double getTotalReturn() { return totalReturn; }
  public void setTotalReturn(Double totalReturn) { this.totalReturn = totalReturn; }
  public Double getAvgPortfolioWeight() { return avgPortfolioWeight; }
  public void setAvgPortfolioWeight(Double avgPortfolioWeight) { this.avgPortfolioWeight = avgPortfolioWeight; }
  public Double getAvgBenchmarkWeight() { return avgBenchmarkWeight; }
  public void setAvgBenchmarkWeight(Double avgBenchmarkWeight) { this.avgBenchmarkWeight = avgBenchmarkWeight; }
  /**
   * avgActiveWeight is its own field: setting a portfolio weight of 0.05 and a benchmark weight of
   * 0.03 leaves it null, not 0.02, until setAvgActiveWeight is called.
   */
  public Double getAvgActiveWeight() { return avgActiveWeight; }
  public void setAvgActiveWeight(Double avgActiveWeight) { this.avgActiveWeight = avgActiveWeight; }
  /**
   * totalContrib is stored as given, not summed from the market, stock selection, style and
   * industry parts below.
   */
  public Double getTotalContrib() { return totalContrib; }
  public void setTotalContrib(Double totalContrib) { this.totalContrib = totalContrib; }
  public Double getActiveContrib() { return activeContrib; }
  public void setActiveContrib(Double activeContrib) { this.activeContrib = activeContrib; }
  public Double getMarketContrib() { return marketContrib; }
  public void setMarketContrib(Double marketContrib) { this.marketContrib = marketContrib; }
  public Double getStockSelectionContrib() { return stockSelectionContrib; }
  public void setStockSelectionContrib(Double stockSelectionContrib) { this.stockSelectionContrib = stockSelectionContrib; }
  public Double getStyleContrib() { return styleContrib; }
  public void setStyleContrib(Double styleContrib) { this.styleContrib = styleContrib; }
  public Double getIndustryContrib() { return industryContrib; }
  public void setIndustryContrib(Double industryContrib) { this.industryContrib = industryContrib; }
  /**
   * No range is enforced on hitRate or any other figure, so values outside a caller's expected
   * range are kept.
   */
  public Double getHitRate() { return hitRate; }
  public void setHitRate(Double hitRate) { this.hitRate = hitRate; }
  public Double getMarketTiming() { return marketTiming; }
  public void setMarketTiming(Double marketTiming) { this.marketTiming = marketTiming; }
  public Double getSpecificReturn() { return specificReturn; }
  public void setSpecificReturn(Double specificReturn) { this.specificReturn = specificReturn; }
  public Double getActiveSpecificReturn() { return activeSpecificReturn; }
  public void setActiveSpecificReturn(Double activeSpecificReturn) { this.activeSpecificReturn = activeSpecificReturn; }
  /**
   * benchmarkContrib is stored apart from totalContrib and activeContrib; no relation among the
   * three is computed here.
   */
  public Double getBenchmarkContrib() { return benchmarkContrib; }
  public void setBenchmarkContrib(Double benchmarkContrib) { this.benchmarkContrib = benchmarkContrib; }
  /**
   * factorReturn and activeFactorReturn form a pair of separate fields, as do specificReturn and
   * activeSpecificReturn; in neither pair is one value derived from the other.
   */
  public Double getFactorReturn() { return factorReturn; }
  public void setFactorReturn(Double factorReturn) { this.factorReturn = factorReturn; }
  public Double getActiveFactorReturn() { return activeFactorReturn; }
  public void setActiveFactorReturn(Double activeFactorReturn) { this.activeFactorReturn = activeFactorReturn; }
  public Double getContributionExcessBenchmark() { return contributionExcessBenchmark; }
  public void setContributionExcessBenchmark(Double contributionExcessBenchmark) { this.contributionExcessBenchmark = contributionExcessBenchmark; }
  /**
   * The Integer is kept as given; a negative count is not rejected.
   */
  public Integer getNumPeriodInPortfolio() { return numPeriodInPortfolio; }
  public void setNumPeriodInPortfolio(Integer numPeriodInPortfolio) { this.numPeriodInPortfolio = numPeriodInPortfolio; }
  public Integer getNumPeriodInBenchmark() { return numPeriodInBenchmark; }
  public void setNumPeriodInBenchmark(Integer numPeriodInBenchmark) { this.numPeriodInBenchmark = numPeriodInBenchmark; }
}
