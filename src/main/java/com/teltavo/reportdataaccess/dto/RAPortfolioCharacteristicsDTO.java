/*
 * Carries the portfolio and benchmark values of one characteristic, each for the current and the
 * previous period, plus a coverage figure, tagged with report and characteristic ids.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The portfolio and benchmark values of one characteristic of a Risk Analytics report.
 */
public class RAPortfolioCharacteristicsDTO {
  private Integer reportDataId, characteristicId;
  /**
   * The four values are independent boxed fields; a null previous-period value means it was never
   * set, not zero, so a change such as portfolioValue minus portfolioValuePrevPeriod needs a null
   * check first.
   */
  private Double portfolioValue, portfolioValuePrevPeriod, benchmarkValue, benchmarkValuePrevPeriod, coverage;

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getCharacteristicId() { return characteristicId; }
  public void setCharacteristicId(Integer characteristicId) { this.characteristicId = characteristicId; }
  public Double getPortfolioValue() { return portfolioValue; }
  public void setPortfolioValue(Double portfolioValue) { this.portfolioValue = portfolioValue; }
  public Double getPortfolioValuePrevPeriod() { return portfolioValuePrevPeriod; }
  public void setPortfolioValuePrevPeriod(Double portfolioValuePrevPeriod) { this.portfolioValuePrevPeriod = portfolioValuePrevPeriod; }
  public Double getBenchmarkValue() { return benchmarkValue; }
  public void setBenchmarkValue(Double benchmarkValue) { this.benchmarkValue = benchmarkValue; }
  public Double getBenchmarkValuePrevPeriod() { return benchmarkValuePrevPeriod; }
  public void setBenchmarkValuePrevPeriod(Double benchmarkValuePrevPeriod) { this.benchmarkValuePrevPeriod = benchmarkValuePrevPeriod; }
  /**
   * Coverage is stored without a range check.
   */
  public Double getCoverage() { return coverage; }
  public void setCoverage(Double coverage) { this.coverage = coverage; }
}
