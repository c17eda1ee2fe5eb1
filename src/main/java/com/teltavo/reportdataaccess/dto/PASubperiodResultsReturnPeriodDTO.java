/*
 * Holds one period row of return subperiod results: period dates and description, boxed Double
 * effects, ten node names, ten allocation effects and their ten cumulative counterparts. Unlike
 * the tree-node classes, every numbered field has its own setter rather than a level-indexed one.
 * No level is validated and no exception is thrown, so choosing the right numbered setter is up to
 * the caller. Most per-period values pair with a separately stored cumulative value, and nothing
 * is computed between them. Values left unset read as null.
 */
package com.teltavo.reportdataaccess.dto;

import org.joda.time.LocalDate;

/**
 * One period row of a PA report's subperiod results (return), with node names and allocation effects 1 to 10.
 */
public class PASubperiodResultsReturnPeriodDTO {
  private Integer reportDataId;
  /**
   * Joda-Time LocalDate values carry no time or zone, and the order of start, period and end dates
   * is not checked.
   */
  private LocalDate periodDate, periodStartDate, periodEndDate;
  private String periodDescription;
  /**
   * Each of these boxed values is independent. Setting selectionEffect to 0.01 does not touch
   * cumSelectionEffect or totalEffect, so totals and cumulative figures must be supplied already
   * worked out.
   */
  private Double portfolioReturn, cumPortfolioReturn, tradingEffect, cumTradingEffect, benchmarkReturn,
      cumBenchmarkEffect, selectionEffect, cumSelectionEffect, interactionEffect, cumInteractionEffect,
      totalEffect, cumTotalEffect, currencyEffect, cumCurrencyEffect, xProduct, cumXProduct, referenceValue;
  /**
   * Ten names, one per level, each with its own getter and setter.
   */
  private String classificationNode1Name, classificationNode2Name, classificationNode3Name, classificationNode4Name,
      classificationNode5Name, classificationNode6Name, classificationNode7Name, classificationNode8Name,
      classificationNode9Name, classificationNode10Name;
  /**
   * There are twenty fields: allocationEffect1 to allocationEffect10 per period and
   * cumAllocationEffect1 to cumAllocationEffect10 cumulative. allocationEffect3 and
   * cumAllocationEffect3 share only the number, and neither updates the other.
   */
  private Double allocationEffect1, allocationEffect2, allocationEffect3, allocationEffect4, allocationEffect5,
      allocationEffect6, allocationEffect7, allocationEffect8, allocationEffect9, allocationEffect10,
      cumAllocationEffect1, cumAllocationEffect2, cumAllocationEffect3, cumAllocationEffect4,
      cumAllocationEffect5, cumAllocationEffect6, cumAllocationEffect7, cumAllocationEffect8,
      cumAllocationEffect9, cumAllocationEffect10;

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
   * Portfolio return and its cumulative value are stored separately, with no compounding.
   */
  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double v) { portfolioReturn = v; }
  public Double getCumPortfolioReturn() { return cumPortfolioReturn; }
  public void setCumPortfolioReturn(Double v) { cumPortfolioReturn = v; }
  /**
   * Trading effect follows the same per-period and cumulative pattern.
   */
  public Double getTradingEffect() { return tradingEffect; }
  public void setTradingEffect(Double v) { tradingEffect = v; }
  public Double getCumTradingEffect() { return cumTradingEffect; }
  public void setCumTradingEffect(Double v) { cumTradingEffect = v; }
  /**
   * benchmarkReturn's cumulative partner is the property cumBenchmarkEffect, not
   * cumBenchmarkReturn. Code that pairs fields by name must use that spelling.
   */
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double v) { benchmarkReturn = v; }
  public Double getCumBenchmarkEffect() { return cumBenchmarkEffect; }
  public void setCumBenchmarkEffect(Double v) { cumBenchmarkEffect = v; }
  /**
   * Selection, interaction and total effects each have a cumulative twin. totalEffect is not
   * formed from selectionEffect, interactionEffect or the allocation effects.
   */
  public Double getSelectionEffect() { return selectionEffect; }
  public void setSelectionEffect(Double v) { selectionEffect = v; }
  public Double getCumSelectionEffect() { return cumSelectionEffect; }
  public void setCumSelectionEffect(Double v) { cumSelectionEffect = v; }
  public Double getInteractionEffect() { return interactionEffect; }
  public void setInteractionEffect(Double v) { interactionEffect = v; }
  public Double getCumInteractionEffect() { return cumInteractionEffect; }
  public void setCumInteractionEffect(Double v) { cumInteractionEffect = v; }
  public Double getTotalEffect() { return totalEffect; }
  public void setTotalEffect(Double v) { totalEffect = v; }
  public Double getCumTotalEffect() { return cumTotalEffect; }
  public void setCumTotalEffect(Double v) { cumTotalEffect = v; }
  /**
   * Currency effect and its cumulative value are set independently.
   */
  public Double getCurrencyEffect() { return currencyEffect; }
  public void setCurrencyEffect(Double v) { currencyEffect = v; }
  public Double getCumCurrencyEffect() { return cumCurrencyEffect; }
  public void setCumCurrencyEffect(Double v) { cumCurrencyEffect = v; }
  /**
   * Under JavaBeans naming, getXProduct and setXProduct expose a property named XProduct, because
   * the first two letters after get are uppercase. Code that addresses it by property name must
   * use XProduct rather than xProduct.
   */
  public Double getXProduct() { return xProduct; }
  public void setXProduct(Double v) { xProduct = v; }
  public Double getCumXProduct() { return cumXProduct; }
  public void setCumXProduct(Double v) { cumXProduct = v; }
  /**
   * A single value with no cumulative partner, stored as given.
   */
  public Double getReferenceValue() { return referenceValue; }
  public void setReferenceValue(Double v) { referenceValue = v; }
  /**
   * A separate setter per level means no range check is made, so levels can be left null between
   * set ones; for example, names 1 and 3 can be set while name 2 stays null.
   */
  public String getClassificationNode1Name() { return classificationNode1Name; }
  public void setClassificationNode1Name(String v) { classificationNode1Name = v; }
  public String getClassificationNode2Name() { return classificationNode2Name; }
  public void setClassificationNode2Name(String v) { classificationNode2Name = v; }
  public String getClassificationNode3Name() { return classificationNode3Name; }
  public void setClassificationNode3Name(String v) { classificationNode3Name = v; }
  public String getClassificationNode4Name() { return classificationNode4Name; }
  public void setClassificationNode4Name(String v) { classificationNode4Name = v; }
  public String getClassificationNode5Name() { return classificationNode5Name; }
  public void setClassificationNode5Name(String v) { classificationNode5Name = v; }
  public String getClassificationNode6Name() { return classificationNode6Name; }
  public void setClassificationNode6Name(String v) { classificationNode6Name = v; }
  public String getClassificationNode7Name() { return classificationNode7Name; }
  public void setClassificationNode7Name(String v) { classificationNode7Name = v; }
  public String getClassificationNode8Name() { return classificationNode8Name; }
  public void setClassificationNode8Name(String v) { classificationNode8Name = v; }
  public String getClassificationNode9Name() { return classificationNode9Name; }
  public void setClassificationNode9Name(String v) { classificationNode9Name = v; }
  public String getClassificationNode10Name() { return classificationNode10Name; }
  public void setClassificationNode10Name(String v) { classificationNode10Name = v; }
  /**
   * Per-period allocation effects, one setter per level. Calling setAllocationEffect4(0.003)
   * changes only allocationEffect4.
   */
  public Double getAllocationEffect1() { return allocationEffect1; }
  public void setAllocationEffect1(Double v) { allocationEffect1 = v; }
  public Double getAllocationEffect2() { return allocationEffect2; }
  public void setAllocationEffect2(Double v) { allocationEffect2 = v; }
  public Double getAllocationEffect3() { return allocationEffect3; }
  public void setAllocationEffect3(Double v) { allocationEffect3 = v; }
  public Double getAllocationEffect4() { return allocationEffect4; }
  public void setAllocationEffect4(Double v) { allocationEffect4 = v; }
  public Double getAllocationEffect5() { return allocationEffect5; }
  public void setAllocationEffect5(Double v) { allocationEffect5 = v; }
  public Double getAllocationEffect6() { return allocationEffect6; }
  public void setAllocationEffect6(Double v) { allocationEffect6 = v; }
  public Double getAllocationEffect7() { return allocationEffect7; }
  public void setAllocationEffect7(Double v) { allocationEffect7 = v; }
  public Double getAllocationEffect8() { return allocationEffect8; }
  public void setAllocationEffect8(Double v) { allocationEffect8 = v; }
  public Double getAllocationEffect9() { return allocationEffect9; }
  public void setAllocationEffect9(Double v) { allocationEffect9 = v; }
  public Double getAllocationEffect10() { return allocationEffect10; }
  public void setAllocationEffect10(Double v) { allocationEffect10 = v; }
  /**
   * Cumulative allocation effects are stored as given and are never summed from the per-period
   * values above.
   */
  public Double getCumAllocationEffect1() { return cumAllocationEffect1; }
  public void setCumAllocationEffect1(Double v) { cumAllocationEffect1 = v; }
  public Double getCumAllocationEffect2() { return cumAllocationEffect2; }
  public void setCumAllocationEffect2(Double v) { cumAllocationEffect2 = v; }
  public Double getCumAllocationEffect3() { return cumAllocationEffect3; }
  public void setCumAllocationEffect3(Double v) { cumAllocationEffect3 = v; }
  public Double getCumAllocationEffect4() { return cumAllocationEffect4; }
  public void setCumAllocationEffect4(Double v) { cumAllocationEffect4 = v; }
  public Double getCumAllocationEffect5() { return cumAllocationEffect5; }
  public void setCumAllocationEffect5(Double v) { cumAllocationEffect5 = v; }
  public Double getCumAllocationEffect6() { return cumAllocationEffect6; }
  public void setCumAllocationEffect6(Double v) { cumAllocationEffect6 = v; }
  public Double getCumAllocationEffect7() { return cumAllocationEffect7; }
  public void setCumAllocationEffect7(Double v) { cumAllocationEffect7 = v; }
  public Double getCumAllocationEffect8() { return cumAllocationEffect8; }
  public void setCumAllocationEffect8(Double v) { cumAllocationEffect8 = v; }
  public Double getCumAllocationEffect9() { return cumAllocationEffect9; }
  public void setCumAllocationEffect9(Double v) { cumAllocationEffect9 = v; }
  public Double getCumAllocationEffect10() { return cumAllocationEffect10; }
  public void setCumAllocationEffect10(Double v) { cumAllocationEffect10 = v; }
}
