/*
 * Holds one node of the grouping results (returns) tree. It carries portfolio, benchmark and
 * active weights, returns and contributions, selection, interaction and total effects, begin and
 * end weights, and two level-indexed arrays. Values are only stored and returned; none is derived
 * from another.
 */
package com.teltavo.model.report;

/**
 * Node of the PA grouping results (returns) tree. Node names and allocation effects are kept per
 * classification level 1 to 10 (an unset level is null).
 */
public class PAGroupingResultsReturn extends ReportTenLevelsModelEntry {
  /**
   * Boxed Doubles start null, letting a missing figure differ from 0.0. totalEffect is not summed
   * here from the other effects.
   */
  private Double portfolioWeight, portfolioReturn, portfolioContrib, benchmarkWeight, benchmarkReturn,
      benchmarkContrib, activeWeight, selectionEffect, interactionEffect, totalEffect, beginWeight, endWeight;
  /**
   * These are final arrays of length 10: the references never change, but their slots are written
   * through the level setters.
   */
  private final String[] classificationNodeName = new String[10];
  private final Double[] allocationEffect = new Double[10];

  public Double getPortfolioWeight() { return portfolioWeight; }
  public void setPortfolioWeight(Double portfolioWeight) { this.portfolioWeight = portfolioWeight; }
  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double portfolioReturn) { this.portfolioReturn = portfolioReturn; }
  public Double getPortfolioContrib() { return portfolioContrib; }
  public void setPortfolioContrib(Double portfolioContrib) { this.portfolioContrib = portfolioContrib; }
  public Double getBenchmarkWeight() { return benchmarkWeight; }
  public void setBenchmarkWeight(Double benchmarkWeight) { this.benchmarkWeight = benchmarkWeight; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double benchmarkReturn) { this.benchmarkReturn = benchmarkReturn; }
  public Double getBenchmarkContrib() { return benchmarkContrib; }
  public void setBenchmarkContrib(Double benchmarkContrib) { this.benchmarkContrib = benchmarkContrib; }
  public Double getActiveWeight() { return activeWeight; }
  public void setActiveWeight(Double activeWeight) { this.activeWeight = activeWeight; }
  public Double getSelectionEffect() { return selectionEffect; }
  public void setSelectionEffect(Double selectionEffect) { this.selectionEffect = selectionEffect; }
  public Double getInteractionEffect() { return interactionEffect; }
  public void setInteractionEffect(Double interactionEffect) { this.interactionEffect = interactionEffect; }
  public Double getTotalEffect() { return totalEffect; }
  public void setTotalEffect(Double totalEffect) { this.totalEffect = totalEffect; }
  public Double getBeginWeight() { return beginWeight; }
  public void setBeginWeight(Double beginWeight) { this.beginWeight = beginWeight; }
  public Double getEndWeight() { return endWeight; }
  public void setEndWeight(Double endWeight) { this.endWeight = endWeight; }
  /**
   * Levels run 1 to 10 and map to index level - 1; for example, level 4 is index 3. Any other
   * level throws ArrayIndexOutOfBoundsException.
   */
  public String getClassificationNodeName(int level) { return this.classificationNodeName[level - 1]; }
  public void setClassificationNodeName(String name, int level) { this.classificationNodeName[level - 1] = name; }
  /**
   * Allocation effects are kept per level, while selection and interaction effects are single
   * values; an unset level reads null.
   */
  public Double getAllocationEffect(int level) { return this.allocationEffect[level - 1]; }
  public void setAllocationEffect(Double value, int level) { this.allocationEffect[level - 1] = value; }
}
