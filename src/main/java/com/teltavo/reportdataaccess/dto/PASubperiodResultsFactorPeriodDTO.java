/*
 * Holds one period row of factor subperiod results: a period date, a start date, an end date and a
 * description, then boxed Double figures with plain accessors. Most per-period figures have a cum
 * twin that is stored separately, and nothing here accumulates them. Filling a row therefore means
 * setting both values of each pair, and any value left unset reads as null.
 */
package com.teltavo.reportdataaccess.dto;

import org.joda.time.LocalDate;

/**
 * One period row of a PA report's subperiod results (factor).
 */
public class PASubperiodResultsFactorPeriodDTO {
  private Integer reportDataId;
  /**
   * Joda-Time LocalDate values carry no time or zone, and the three dates are not checked against
   * one another.
   */
  private LocalDate periodDate, periodStartDate, periodEndDate;
  private String periodDescription;
  /**
   * Setting totalReturn to 0.02 leaves cumTotalReturn as it was. Summing or compounding across
   * periods has to happen before the setters are called, and referenceValue is the only figure
   * here without a cum twin.
   */
  private Double totalReturn, cumTotalReturn, benchmarkReturn, cumBenchmarkReturn, activeReturn, cumActiveReturn,
      activeRisk, cumActiveRisk, factorContrib, cumFactorContrib, factorRisk, cumFactorRisk,
      specificReturnContrib, cumSpecificReturnContrib, specificRisk, cumSpecificRisk, marketTiming,
      cumMarketTiming, tradingEffectContrib, cumTradingEffectContrib, referenceValue;

  public void setReportDataId(Integer v) { reportDataId = v; }
  public LocalDate getPeriodDate() { return periodDate; }
  public void setPeriodDate(LocalDate v) { periodDate = v; }
  public LocalDate getPeriodStartDate() { return periodStartDate; }
  public void setPeriodStartDate(LocalDate v) { periodStartDate = v; }
  public LocalDate getPeriodEndDate() { return periodEndDate; }
  public void setPeriodEndDate(LocalDate v) { periodEndDate = v; }
  public String getPeriodDescription() { return periodDescription; }
  public void setPeriodDescription(String v) { periodDescription = v; }
  /**
   * Total, benchmark and active returns each come as a per-period and cumulative pair;
   * activeReturn is not derived from the other two.
   */
  public Double getTotalReturn() { return totalReturn; }
  public void setTotalReturn(Double v) { totalReturn = v; }
  public Double getCumTotalReturn() { return cumTotalReturn; }
  public void setCumTotalReturn(Double v) { cumTotalReturn = v; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double v) { benchmarkReturn = v; }
  public Double getCumBenchmarkReturn() { return cumBenchmarkReturn; }
  public void setCumBenchmarkReturn(Double v) { cumBenchmarkReturn = v; }
  public Double getActiveReturn() { return activeReturn; }
  public void setActiveReturn(Double v) { activeReturn = v; }
  public Double getCumActiveReturn() { return cumActiveReturn; }
  public void setCumActiveReturn(Double v) { cumActiveReturn = v; }
  /**
   * Active risk has a cum twin like the returns, and neither value is computed from the period
   * returns.
   */
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double v) { activeRisk = v; }
  public Double getCumActiveRisk() { return cumActiveRisk; }
  public void setCumActiveRisk(Double v) { cumActiveRisk = v; }
  /**
   * Factor and specific-return contributions and their risks follow the same pair pattern, with no
   * check that they add up to totalReturn.
   */
  public Double getFactorContrib() { return factorContrib; }
  public void setFactorContrib(Double v) { factorContrib = v; }
  public Double getCumFactorContrib() { return cumFactorContrib; }
  public void setCumFactorContrib(Double v) { cumFactorContrib = v; }
  public Double getFactorRisk() { return factorRisk; }
  public void setFactorRisk(Double v) { factorRisk = v; }
  public Double getCumFactorRisk() { return cumFactorRisk; }
  public void setCumFactorRisk(Double v) { cumFactorRisk = v; }
  public Double getSpecificReturnContrib() { return specificReturnContrib; }
  public void setSpecificReturnContrib(Double v) { specificReturnContrib = v; }
  public Double getCumSpecificReturnContrib() { return cumSpecificReturnContrib; }
  public void setCumSpecificReturnContrib(Double v) { cumSpecificReturnContrib = v; }
  public Double getSpecificRisk() { return specificRisk; }
  public void setSpecificRisk(Double v) { specificRisk = v; }
  public Double getCumSpecificRisk() { return cumSpecificRisk; }
  public void setCumSpecificRisk(Double v) { cumSpecificRisk = v; }
  /**
   * Market timing and trading-effect contributions are likewise stored per period and
   * cumulatively, each set independently.
   */
  public Double getMarketTiming() { return marketTiming; }
  public void setMarketTiming(Double v) { marketTiming = v; }
  public Double getCumMarketTiming() { return cumMarketTiming; }
  public void setCumMarketTiming(Double v) { cumMarketTiming = v; }
  public Double getTradingEffectContrib() { return tradingEffectContrib; }
  public void setTradingEffectContrib(Double v) { tradingEffectContrib = v; }
  public Double getCumTradingEffectContrib() { return cumTradingEffectContrib; }
  public void setCumTradingEffectContrib(Double v) { cumTradingEffectContrib = v; }
  /**
   * A single value per row with no cumulative counterpart; it is stored as given.
   */
  public Double getReferenceValue() { return referenceValue; }
  public void setReferenceValue(Double v) { referenceValue = v; }
}
