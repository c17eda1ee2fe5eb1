/*
 * Holds one asset row of a PA report's asset contribution section as a mutable bean. It has
 * identifying strings, two period counts and eighteen Double measures, each with a getter and
 * setter pair, plus a report link that can only be set. No field is derived from another; every
 * value is whatever was last set.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * One asset row of a PA report's asset contribution (factor) section.
 */
public class PAAssetContributionFactorDTO {
  /**
   * The setter exists but there is no getter, and nothing assigns this field until setReportDataId
   * runs.
   */
  private Integer reportDataId;
  /**
   * Nine Strings are declared together. Industry, sector and country each sit beside a separate
   * ...Name field, and setting one of a pair leaves the other unchanged.
   */
  private String teltavoId, assetSymbol, name, industry, sector, country, industryName, sectorName, countryName;
  /**
   * These are Integer counts, null when unset. Unboxing a null one into an int throws
   * NullPointerException.
   */
  private Integer numPeriodInPortfolio, numPeriodInBenchmark;
  /**
   * All eighteen measures are boxed Doubles, so null means unset and stays distinct from 0.0.
   */
  private Double totalReturn, avgPortfolioWeight, avgBenchmarkWeight, avgActiveWeight, totalContrib, activeContrib,
      marketContrib, stockSelectionContrib, styleContrib, industryContrib, hitRate, marketTiming,
      specificReturn, activeSpecificReturn, benchmarkContrib, factorReturn, activeFactorReturn,
      relativeReturnContrib;

  public void setReportDataId(Integer v) { reportDataId = v; }
  public String getTeltavoId() { return teltavoId; }
  public void setTeltavoId(String v) { teltavoId = v; }
  public String getAssetSymbol() { return assetSymbol; }
  public void setAssetSymbol(String v) { assetSymbol = v; }
  public String getName() { return name; }
  public void setName(String v) { name = v; }
  public String getIndustry() { return industry; }
  public void setIndustry(String v) { industry = v; }
  public String getSector() { return sector; }
  public void setSector(String v) { sector = v; }
  public String getCountry() { return country; }
  public void setCountry(String v) { country = v; }
  public String getIndustryName() { return industryName; }
  public void setIndustryName(String v) { industryName = v; }
  public String getSectorName() { return sectorName; }
  public void setSectorName(String v) { sectorName = v; }
  public String getCountryName() { return countryName; }
  public void setCountryName(String v) { countryName = v; }
  /**
   * numPeriodInPortfolio and numPeriodInBenchmark are independent counts; neither is checked
   * against the other or against zero.
   */
  public Integer getNumPeriodInPortfolio() { return numPeriodInPortfolio; }
  public void setNumPeriodInPortfolio(Integer v) { numPeriodInPortfolio = v; }
  public Integer getNumPeriodInBenchmark() { return numPeriodInBenchmark; }
  public void setNumPeriodInBenchmark(Integer v) { numPeriodInBenchmark = v; }
  public Double getTotalReturn() { return totalReturn; }
  public void setTotalReturn(Double v) { totalReturn = v; }
  public Double getAvgPortfolioWeight() { return avgPortfolioWeight; }
  public void setAvgPortfolioWeight(Double v) { avgPortfolioWeight = v; }
  public Double getAvgBenchmarkWeight() { return avgBenchmarkWeight; }
  public void setAvgBenchmarkWeight(Double v) { avgBenchmarkWeight = v; }
  /**
   * avgActiveWeight is stored, not computed. After setAvgPortfolioWeight(0.05) and
   * setAvgBenchmarkWeight(0.03) it is still null, not 0.02, until setAvgActiveWeight is called.
   */
  public Double getAvgActiveWeight() { return avgActiveWeight; }
  public void setAvgActiveWeight(Double v) { avgActiveWeight = v; }
  public Double getTotalContrib() { return totalContrib; }
  public void setTotalContrib(Double v) { totalContrib = v; }
  /**
   * activeContrib is likewise independent of totalContrib and benchmarkContrib; the bean keeps no
   * relation between them.
   */
  public Double getActiveContrib() { return activeContrib; }
  public void setActiveContrib(Double v) { activeContrib = v; }
  public Double getMarketContrib() { return marketContrib; }
  public void setMarketContrib(Double v) { marketContrib = v; }
  public Double getStockSelectionContrib() { return stockSelectionContrib; }
  public void setStockSelectionContrib(Double v) { stockSelectionContrib = v; }
  public Double getStyleContrib() { return styleContrib; }
  public void setStyleContrib(Double v) { styleContrib = v; }
  public Double getIndustryContrib() { return industryContrib; }
  public void setIndustryContrib(Double v) { industryContrib = v; }
  public Double getHitRate() { return hitRate; }
  public void setHitRate(Double v) { hitRate = v; }
  public Double getMarketTiming() { return marketTiming; }
  public void setMarketTiming(Double v) { marketTiming = v; }
  public Double getSpecificReturn() { return specificReturn; }
  public void setSpecificReturn(Double v) { specificReturn = v; }
  public Double getActiveSpecificReturn() { return activeSpecificReturn; }
  public void setActiveSpecificReturn(Double v) { activeSpecificReturn = v; }
  public Double getBenchmarkContrib() { return benchmarkContrib; }
  public void setBenchmarkContrib(Double v) { benchmarkContrib = v; }
  public Double getFactorReturn() { return factorReturn; }
  public void setFactorReturn(Double v) { factorReturn = v; }
  /**
   * factorReturn and activeFactorReturn, like specificReturn and activeSpecificReturn, are
   * separate stored values with no link within each pair.
   */
  public Double getActiveFactorReturn() { return activeFactorReturn; }
  public void setActiveFactorReturn(Double v) { activeFactorReturn = v; }
  public Double getRelativeReturnContrib() { return relativeReturnContrib; }
  public void setRelativeReturnContrib(Double v) { relativeReturnContrib = v; }
}
