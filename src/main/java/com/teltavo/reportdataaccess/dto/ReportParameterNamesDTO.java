/*
 * Gathers one report's reportDataId and the names of its portfolio, benchmark, risk model,
 * classification, price, returns and alpha attributes, market portfolio and asset identifier,
 * filled field by field through setters. The class has no getters and does no checks, so any field
 * not set stays null.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The clean names of the entities named in a report's parameters.
 */
public class ReportParameterNamesDTO {
  private Integer reportDataId;
  /**
   * Each name is stored exactly as passed, so empty strings and nulls are kept as they are.
   */
  private String portfolioName, benchmarkName, riskModelName, classificationName, priceAttributeName,
      returnsAttributeName, marketPortfolioName, assetIdentifierName, alphaAttributeName;

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public void setPortfolioName(String portfolioName) { this.portfolioName = portfolioName; }
  public void setBenchmarkName(String benchmarkName) { this.benchmarkName = benchmarkName; }
  public void setRiskModelName(String riskModelName) { this.riskModelName = riskModelName; }
  public void setClassificationName(String classificationName) { this.classificationName = classificationName; }
  public void setPriceAttributeName(String priceAttributeName) { this.priceAttributeName = priceAttributeName; }
  public void setReturnsAttributeName(String returnsAttributeName) { this.returnsAttributeName = returnsAttributeName; }
  public void setMarketPortfolioName(String marketPortfolioName) { this.marketPortfolioName = marketPortfolioName; }
  public void setAssetIdentifierName(String assetIdentifierName) { this.assetIdentifierName = assetIdentifierName; }
  public void setAlphaAttributeName(String alphaAttributeName) { this.alphaAttributeName = alphaAttributeName; }
}
