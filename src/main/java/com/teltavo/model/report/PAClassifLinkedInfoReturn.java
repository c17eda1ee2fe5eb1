/*
 * Holds one node of the classification linked info (returns) tree as plain state. Description,
 * weights, returns and selection, interaction and total effects sit in scalar fields, and the
 * level-indexed values sit in two fixed arrays. Nothing is computed here: each value reads back
 * exactly as its setter stored it.
 */
package com.teltavo.model.report;

/**
 * Node of the PA classification linked info (returns) tree. Node names and allocation effects are
 * kept per classification level 1 to 10 (an unset level is null).
 */
public class PAClassifLinkedInfoReturn extends ReportTenLevelsModelEntry {
  private String description;
  /**
   * A boxed Double lets a missing figure stay null rather than 0.0. Unboxing a null into a double
   * throws NullPointerException, and two Double objects compared with == are compared by
   * reference, not value.
   */
  private Double portfolioAvgWeight, benchmarkAvgWeight, activeAvgWeight, portfolioReturn, benchmarkReturn,
      selectionEffect, interactionEffect, totalEffect;
  /**
   * Both arrays are final and sized 10, so the number of levels can't grow, and level n always
   * lives at index n - 1.
   */
  private final String[] classificationNodeName = new String[10];
  private final Double[] allocationEffect = new Double[10];

  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public Double getPortfolioAvgWeight() { return portfolioAvgWeight; }
  public void setPortfolioAvgWeight(Double portfolioAvgWeight) { this.portfolioAvgWeight = portfolioAvgWeight; }
  public Double getBenchmarkAvgWeight() { return benchmarkAvgWeight; }
  public void setBenchmarkAvgWeight(Double benchmarkAvgWeight) { this.benchmarkAvgWeight = benchmarkAvgWeight; }
  public Double getActiveAvgWeight() { return activeAvgWeight; }
  public void setActiveAvgWeight(Double activeAvgWeight) { this.activeAvgWeight = activeAvgWeight; }
  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double portfolioReturn) { this.portfolioReturn = portfolioReturn; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double benchmarkReturn) { this.benchmarkReturn = benchmarkReturn; }
  public Double getSelectionEffect() { return selectionEffect; }
  public void setSelectionEffect(Double selectionEffect) { this.selectionEffect = selectionEffect; }
  public Double getInteractionEffect() { return interactionEffect; }
  public void setInteractionEffect(Double interactionEffect) { this.interactionEffect = interactionEffect; }
  public Double getTotalEffect() { return totalEffect; }
  public void setTotalEffect(Double totalEffect) { this.totalEffect = totalEffect; }
  /**
   * Level is 1-based: level 1 reads index 0 and level 10 reads index 9, while level 0 or 11 throws
   * ArrayIndexOutOfBoundsException.
   */
  public String getClassificationNodeName(int level) { return this.classificationNodeName[level - 1]; }
  public void setClassificationNodeName(String name, int level) { this.classificationNodeName[level - 1] = name; }
  public Double getAllocationEffect(int level) { return this.allocationEffect[level - 1]; }
  public void setAllocationEffect(Double value, int level) { this.allocationEffect[level - 1] = value; }
}
