/*
 * Holds one characteristic's portfolio and benchmark values for this period and the previous one,
 * plus a coverage figure. The setters store all of them without checks.
 */
package com.teltavo.model.report;

/**
 * RA portfolio and benchmark values of one characteristic.
 */
public class RAPortfolioCharacteristicsData {
  /**
   * The Characteristics object this row describes; it is kept as given and may be null.
   */
  private Characteristics characteristics;
  /**
   * All fields are boxed Doubles that start null, so an unreported previous-period value stays
   * null rather than 0.0. No change between periods is computed here.
   */
  private Double portfolioValue, benchmarkValue, portfolioValuePrevPeriod, benchmarkValuePrevPeriod, coverage;

  public Characteristics getCharacteristics() { return characteristics; }
  public void setCharacteristics(Characteristics characteristics) { this.characteristics = characteristics; }
  public Double getPortfolioValue() { return portfolioValue; }
  public void setPortfolioValue(Double portfolioValue) { this.portfolioValue = portfolioValue; }
  public Double getBenchmarkValue() { return benchmarkValue; }
  public void setBenchmarkValue(Double benchmarkValue) { this.benchmarkValue = benchmarkValue; }
  public Double getPortfolioValuePrevPeriod() { return portfolioValuePrevPeriod; }
  public void setPortfolioValuePrevPeriod(Double portfolioValuePrevPeriod) { this.portfolioValuePrevPeriod = portfolioValuePrevPeriod; }
  public Double getBenchmarkValuePrevPeriod() { return benchmarkValuePrevPeriod; }
  public void setBenchmarkValuePrevPeriod(Double benchmarkValuePrevPeriod) { this.benchmarkValuePrevPeriod = benchmarkValuePrevPeriod; }
  public Double getCoverage() { return coverage; }
  public void setCoverage(Double coverage) { this.coverage = coverage; }
}
