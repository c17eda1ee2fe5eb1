/*
 * Holds one asset row of a PA report's asset details section as a mutable bean. It has ten
 * Strings, one period count and fifteen Double measures behind getter and setter pairs, plus a
 * report link with a setter only. The bean computes nothing; each value is exactly what was last
 * set.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * One asset row of a PA report's asset details (returns) section.
 */
public class PAAssetDetailsReturnDTO {
  /**
   * This field has no getter and stays null until setReportDataId is called.
   */
  private Integer reportDataId;
  /**
   * Country, classificationNode and industry each have a separate ...Name field that is set
   * independently. topOrBottomAsset is a plain String, so any text is accepted.
   */
  private String teltavoId, assetSymbol, name, country, classificationNode, industry, countryName,
      classificationNodeName, industryName, topOrBottomAsset;
  /**
   * Only a portfolio period count exists, with no benchmark counterpart. It is a boxed Integer and
   * may be null.
   */
  private Integer numPeriodInPortfolio;
  /**
   * These are boxed Doubles: null marks an unset measure and is distinct from 0.0. Unboxing a null
   * one throws NullPointerException.
   */
  private Double totalReturn, portfolioWeight, portfolioContrib, benchmarkWeight, benchmarkContrib, activeWeight,
      activeContrib, selectionEffect, hitRate, capturedReturn, relativeReturn, totalAssetReturn,
      interactionEffect, relativeReturnContrib, compositeEffect;

  public void setReportDataId(Integer v) { reportDataId = v; }
  public String getTeltavoId() { return teltavoId; }
  public void setTeltavoId(String v) { teltavoId = v; }
  public String getAssetSymbol() { return assetSymbol; }
  public void setAssetSymbol(String v) { assetSymbol = v; }
  public String getName() { return name; }
  public void setName(String v) { name = v; }
  public String getCountry() { return country; }
  public void setCountry(String v) { country = v; }
  public String getClassificationNode() { return classificationNode; }
  public void setClassificationNode(String v) { classificationNode = v; }
  public String getIndustry() { return industry; }
  public void setIndustry(String v) { industry = v; }
  public String getCountryName() { return countryName; }
  public void setCountryName(String v) { countryName = v; }
  public String getClassificationNodeName() { return classificationNodeName; }
  public void setClassificationNodeName(String v) { classificationNodeName = v; }
  public String getIndustryName() { return industryName; }
  public void setIndustryName(String v) { industryName = v; }
  public String getTopOrBottomAsset() { return topOrBottomAsset; }
  public void setTopOrBottomAsset(String v) { topOrBottomAsset = v; }
  public Integer getNumPeriodInPortfolio() { return numPeriodInPortfolio; }
  public void setNumPeriodInPortfolio(Integer v) { numPeriodInPortfolio = v; }
  /**
   * totalReturn and totalAssetReturn are two separate fields, and setting one leaves the other
   * untouched.
   */
  public Double getTotalReturn() { return totalReturn; }
  public void setTotalReturn(Double v) { totalReturn = v; }
  public Double getPortfolioWeight() { return portfolioWeight; }
  public void setPortfolioWeight(Double v) { portfolioWeight = v; }
  public Double getPortfolioContrib() { return portfolioContrib; }
  public void setPortfolioContrib(Double v) { portfolioContrib = v; }
  public Double getBenchmarkWeight() { return benchmarkWeight; }
  public void setBenchmarkWeight(Double v) { benchmarkWeight = v; }
  public Double getBenchmarkContrib() { return benchmarkContrib; }
  public void setBenchmarkContrib(Double v) { benchmarkContrib = v; }
  /**
   * activeWeight is stored, not derived. With portfolioWeight 0.04 and benchmarkWeight 0.01 it
   * stays null rather than 0.03 until setActiveWeight is called.
   */
  public Double getActiveWeight() { return activeWeight; }
  public void setActiveWeight(Double v) { activeWeight = v; }
  public Double getActiveContrib() { return activeContrib; }
  public void setActiveContrib(Double v) { activeContrib = v; }
  public Double getSelectionEffect() { return selectionEffect; }
  public void setSelectionEffect(Double v) { selectionEffect = v; }
  public Double getHitRate() { return hitRate; }
  public void setHitRate(Double v) { hitRate = v; }
  public Double getCapturedReturn() { return capturedReturn; }
  public void setCapturedReturn(Double v) { capturedReturn = v; }
  public Double getRelativeReturn() { return relativeReturn; }
  public void setRelativeReturn(Double v) { relativeReturn = v; }
  public Double getTotalAssetReturn() { return totalAssetReturn; }
  public void setTotalAssetReturn(Double v) { totalAssetReturn = v; }
  public Double getInteractionEffect() { return interactionEffect; }
  public void setInteractionEffect(Double v) { interactionEffect = v; }
  public Double getRelativeReturnContrib() { return relativeReturnContrib; }
  public void setRelativeReturnContrib(Double v) { relativeReturnContrib = v; }
  /**
   * compositeEffect is independent of selectionEffect and interactionEffect: setting those to 0.01
   * and 0.002 does not make it 0.012.
   */
  public Double getCompositeEffect() { return compositeEffect; }
  public void setCompositeEffect(Double v) { compositeEffect = v; }
}
