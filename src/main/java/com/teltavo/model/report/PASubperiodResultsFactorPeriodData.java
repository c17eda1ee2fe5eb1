/*
 * Carries one period's row of the subperiod results (factor) section, which
 * PASubperiodResultsFactor keeps in a list. A row holds the period's date, start, end and
 * description. It then holds ten figures, each paired with a cumulative counterpart, plus a single
 * referenceValue. Unlike PAFactorStatsFactorPeriodData, this row does not extend
 * ReportTenLevelsModelEntry, so it is not a tree node. Values are only stored and returned.
 */
package com.teltavo.model.report;

import org.joda.time.LocalDate;

/**
 * One period's row of the PA subperiod results (factor) section.
 */
public class PASubperiodResultsFactorPeriodData {
  /**
   * The dates are Joda-Time LocalDate values, and nothing checks that start precedes end or that
   * periodDate lies between them.
   */
  private LocalDate periodDate, periodStartDate, periodEndDate;
  private String periodDescription;
  /**
   * Cumulative fields are not built here from earlier rows: cumTotalReturn, for example, holds
   * whatever was set, so reordering the list does not recompute them.
   */
  private Double totalReturn, cumTotalReturn, benchmarkReturn, cumBenchmarkReturn, activeReturn,
      cumActiveReturn, activeRisk, cumActiveRisk, factorContrib, cumFactorContrib, factorRisk, cumFactorRisk,
      specificReturnContrib, cumSpecificReturnContrib, specificRisk, cumSpecificRisk, marketTiming,
      cumMarketTiming, tradingEffectContrib, cumTradingEffectContrib, referenceValue;

  public LocalDate getPeriodDate() { return periodDate; }
  public void setPeriodDate(LocalDate periodDate) { this.periodDate = periodDate; }
  public LocalDate getPeriodStartDate() { return periodStartDate; }
  public void setPeriodStartDate(LocalDate periodStartDate) { this.periodStartDate = periodStartDate; }
  public LocalDate getPeriodEndDate() { return periodEndDate; }
  public void setPeriodEndDate(LocalDate periodEndDate) { this.periodEndDate = periodEndDate; }
  public String getPeriodDescription() { return periodDescription; }
  public void setPeriodDescription(String periodDescription) { this.periodDescription = periodDescription; }
  /**
   * Each per-period accessor pair is followed by its cum twin, totalReturn then cumTotalReturn and
   * so on, and a new figure should keep that pairing.
   */
  public Double getTotalReturn() { return totalReturn; }
  public void setTotalReturn(Double totalReturn) { this.totalReturn = totalReturn; }
  public Double getCumTotalReturn() { return cumTotalReturn; }
  public void setCumTotalReturn(Double cumTotalReturn) { this.cumTotalReturn = cumTotalReturn; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double benchmarkReturn) { this.benchmarkReturn = benchmarkReturn; }
  public Double getCumBenchmarkReturn() { return cumBenchmarkReturn; }
  public void setCumBenchmarkReturn(Double cumBenchmarkReturn) { this.cumBenchmarkReturn = cumBenchmarkReturn; }
  /**
   * activeReturn is stored on its own and not derived from totalReturn and benchmarkReturn.
   */
  public Double getActiveReturn() { return activeReturn; }
  public void setActiveReturn(Double activeReturn) { this.activeReturn = activeReturn; }
  public Double getCumActiveReturn() { return cumActiveReturn; }
  public void setCumActiveReturn(Double cumActiveReturn) { this.cumActiveReturn = cumActiveReturn; }
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double activeRisk) { this.activeRisk = activeRisk; }
  public Double getCumActiveRisk() { return cumActiveRisk; }
  public void setCumActiveRisk(Double cumActiveRisk) { this.cumActiveRisk = cumActiveRisk; }
  /**
   * Factor and specific contributions sit side by side with their risks, and the row does not
   * check that they sum to activeReturn.
   */
  public Double getFactorContrib() { return factorContrib; }
  public void setFactorContrib(Double factorContrib) { this.factorContrib = factorContrib; }
  public Double getCumFactorContrib() { return cumFactorContrib; }
  public void setCumFactorContrib(Double cumFactorContrib) { this.cumFactorContrib = cumFactorContrib; }
  public Double getFactorRisk() { return factorRisk; }
  public void setFactorRisk(Double factorRisk) { this.factorRisk = factorRisk; }
  public Double getCumFactorRisk() { return cumFactorRisk; }
  public void setCumFactorRisk(Double cumFactorRisk) { this.cumFactorRisk = cumFactorRisk; }
  public Double getSpecificReturnContrib() { return specificReturnContrib; }
  public void setSpecificReturnContrib(Double specificReturnContrib) { this.specificReturnContrib = specificReturnContrib; }
  public Double getCumSpecificReturnContrib() { return cumSpecificReturnContrib; }
  public void setCumSpecificReturnContrib(Double cumSpecificReturnContrib) { this.cumSpecificReturnContrib = cumSpecificReturnContrib; }
  public Double getSpecificRisk() { return specificRisk; }
  public void setSpecificRisk(Double specificRisk) { this.specificRisk = specificRisk; }
  public Double getCumSpecificRisk() { return cumSpecificRisk; }
  public void setCumSpecificRisk(Double cumSpecificRisk) { this.cumSpecificRisk = cumSpecificRisk; }
  /**
   * marketTiming and tradingEffectContrib follow the same per-period and cumulative pattern as the
   * figures above.
   */
  public Double getMarketTiming() { return marketTiming; }
  public void setMarketTiming(Double marketTiming) { this.marketTiming = marketTiming; }
  public Double getCumMarketTiming() { return cumMarketTiming; }
  public void setCumMarketTiming(Double cumMarketTiming) { this.cumMarketTiming = cumMarketTiming; }
  public Double getTradingEffectContrib() { return tradingEffectContrib; }
  public void setTradingEffectContrib(Double tradingEffectContrib) { this.tradingEffectContrib = tradingEffectContrib; }
  public Double getCumTradingEffectContrib() { return cumTradingEffectContrib; }
  public void setCumTradingEffectContrib(Double cumTradingEffectContrib) { this.cumTradingEffectContrib = cumTradingEffectContrib; }
  /**
   * referenceValue, like every figure here, is null until set; unboxing a null into a double
   * throws NullPointerException.
   */
  public Double getReferenceValue() { return referenceValue; }
  public void setReferenceValue(Double referenceValue) { this.referenceValue = referenceValue; }
}
