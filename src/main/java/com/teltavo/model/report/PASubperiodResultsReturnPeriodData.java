/*
 * Holds one period of attribution results as plain nullable values: the period's dates and
 * description, per-period and cumulative return and effect figures, and per-level classification
 * node names with allocation effects. Callers fill a row through its setters and read it back
 * through its getters. Nothing is computed or checked here, so each value is whatever the last
 * setter stored, or null if none was called. The per-level accessors share one rule: levels count
 * from 1, and each level maps onto a fixed ten-slot array at index level minus 1.
 */
package com.teltavo.model.report;

import org.joda.time.LocalDate;

/**
 * One period's row of the PA subperiod results (returns) section. Node names and allocation effects
 * are kept per classification level 1 to 10 (an unset level is null).
 */
public class PASubperiodResultsReturnPeriodData {
  /**
   * These are Joda LocalDate values, which carry no time or zone, and all three start out null.
   */
  private LocalDate periodDate, periodStartDate, periodEndDate;
  private String periodDescription;
  /**
   * Each figure is a boxed Double, so null can mean a figure that was never set, which is
   * different from 0.0; unboxing a null one into a double throws NullPointerException. Each figure
   * has a plain and a cumulative field, except benchmarkReturn, whose cumulative partner is
   * cumBenchmarkEffect, and referenceValue, which has no partner.
   */
  private Double portfolioReturn, cumPortfolioReturn, tradingEffect, cumTradingEffect, benchmarkReturn,
      cumBenchmarkEffect, selectionEffect, cumSelectionEffect, interactionEffect, cumInteractionEffect,
      totalEffect, cumTotalEffect, currencyEffect, cumCurrencyEffect, xProduct, cumXProduct, referenceValue;
  /**
   * The array is final and fixed at length 10, so its levels can be refilled but never grown; slot
   * i holds level i + 1.
   */
  private final String[] classificationNodeName = new String[10];
  /**
   * Both arrays follow the same level-to-index rule as the node names, so level 4's node name,
   * effect and cumulative effect all sit at index 3.
   */
  private final Double[] allocationEffect = new Double[10], cumAllocationEffect = new Double[10];

  public LocalDate getPeriodDate() { return periodDate; }
  public void setPeriodDate(LocalDate periodDate) { this.periodDate = periodDate; }
  public LocalDate getPeriodStartDate() { return periodStartDate; }
  public void setPeriodStartDate(LocalDate periodStartDate) { this.periodStartDate = periodStartDate; }
  public LocalDate getPeriodEndDate() { return periodEndDate; }
  public void setPeriodEndDate(LocalDate periodEndDate) { this.periodEndDate = periodEndDate; }
  public String getPeriodDescription() { return periodDescription; }
  public void setPeriodDescription(String periodDescription) { this.periodDescription = periodDescription; }
  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double portfolioReturn) { this.portfolioReturn = portfolioReturn; }
  public Double getCumPortfolioReturn() { return cumPortfolioReturn; }
  public void setCumPortfolioReturn(Double cumPortfolioReturn) { this.cumPortfolioReturn = cumPortfolioReturn; }
  public Double getTradingEffect() { return tradingEffect; }
  public void setTradingEffect(Double tradingEffect) { this.tradingEffect = tradingEffect; }
  public Double getCumTradingEffect() { return cumTradingEffect; }
  public void setCumTradingEffect(Double cumTradingEffect) { this.cumTradingEffect = cumTradingEffect; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double benchmarkReturn) { this.benchmarkReturn = benchmarkReturn; }
  public Double getCumBenchmarkEffect() { return cumBenchmarkEffect; }
  public void setCumBenchmarkEffect(Double cumBenchmarkEffect) { this.cumBenchmarkEffect = cumBenchmarkEffect; }
  public Double getSelectionEffect() { return selectionEffect; }
  public void setSelectionEffect(Double selectionEffect) { this.selectionEffect = selectionEffect; }
  public Double getCumSelectionEffect() { return cumSelectionEffect; }
  public void setCumSelectionEffect(Double cumSelectionEffect) { this.cumSelectionEffect = cumSelectionEffect; }
  public Double getInteractionEffect() { return interactionEffect; }
  public void setInteractionEffect(Double interactionEffect) { this.interactionEffect = interactionEffect; }
  public Double getCumInteractionEffect() { return cumInteractionEffect; }
  public void setCumInteractionEffect(Double cumInteractionEffect) { this.cumInteractionEffect = cumInteractionEffect; }
  public Double getTotalEffect() { return totalEffect; }
  public void setTotalEffect(Double totalEffect) { this.totalEffect = totalEffect; }
  public Double getCumTotalEffect() { return cumTotalEffect; }
  public void setCumTotalEffect(Double cumTotalEffect) { this.cumTotalEffect = cumTotalEffect; }
  public Double getCurrencyEffect() { return currencyEffect; }
  public void setCurrencyEffect(Double currencyEffect) { this.currencyEffect = currencyEffect; }
  public Double getCumCurrencyEffect() { return cumCurrencyEffect; }
  public void setCumCurrencyEffect(Double cumCurrencyEffect) { this.cumCurrencyEffect = cumCurrencyEffect; }
  public Double getXProduct() { return xProduct; }
  public void setXProduct(Double xProduct) { this.xProduct = xProduct; }
  public Double getCumXProduct() { return cumXProduct; }
  public void setCumXProduct(Double cumXProduct) { this.cumXProduct = cumXProduct; }
  public Double getReferenceValue() { return referenceValue; }
  public void setReferenceValue(Double referenceValue) { this.referenceValue = referenceValue; }
  /**
   * Level 1 reads index 0 and level 10 reads index 9. Level 0 or 11 throws
   * ArrayIndexOutOfBoundsException rather than returning null, while a level inside the range that
   * was never set returns null.
   */
  public String getClassificationNodeName(int level) { return this.classificationNodeName[level - 1]; }
  /**
   * The name comes before the level in the argument list. The same 1 to 10 range applies, and
   * passing null clears that level.
   */
  public void setClassificationNodeName(String name, int level) { this.classificationNodeName[level - 1] = name; }
  public Double getAllocationEffect(int level) { return this.allocationEffect[level - 1]; }
  public void setAllocationEffect(Double value, int level) { this.allocationEffect[level - 1] = value; }
  public Double getCumAllocationEffect(int level) { return this.cumAllocationEffect[level - 1]; }
  public void setCumAllocationEffect(Double value, int level) { this.cumAllocationEffect[level - 1] = value; }
}
