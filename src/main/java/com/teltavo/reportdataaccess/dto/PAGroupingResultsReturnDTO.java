/*
 * Holds one grouping-results return node as boxed fields, so absent figures stay null rather than
 * 0.0. Weights, returns, contributions and the selection, interaction and total effects each have
 * a plain getter and setter. The ten allocation effects and ten node names work differently: they
 * are written through level-indexed setters and read through numbered getters. A level outside 1
 * to 10 throws before anything is stored. Nothing in the class derives one figure from another.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * One node of a PA report's grouping results (return) tree, with allocation effects and node names 1 to 10.
 */
public class PAGroupingResultsReturnDTO extends ReportTenLevelsDTO {
  /**
   * There are twelve stored values, including begin and end weights. activeWeight is stored rather
   * than computed: a portfolioWeight of 0.40 and a benchmarkWeight of 0.35 do not by themselves
   * produce 0.05, so the caller sets it. Contributions are likewise not formed from weight times
   * return.
   */
  private Double portfolioWeight, portfolioReturn, portfolioContrib, benchmarkWeight, benchmarkReturn,
      benchmarkContrib, activeWeight, selectionEffect, interactionEffect, totalEffect, beginWeight,
      endWeight;
  /**
   * Names for levels 1 to 10; they are private and have no numbered setters, so
   * setClassificationNodeName is their only writer.
   */
  private String classificationNode1Name, classificationNode2Name, classificationNode3Name, classificationNode4Name,
      classificationNode5Name, classificationNode6Name, classificationNode7Name, classificationNode8Name,
      classificationNode9Name, classificationNode10Name;
  /**
   * Effects for levels 1 to 10, written only through setAllocationEffect.
   */
  private Double allocationEffect1, allocationEffect2, allocationEffect3, allocationEffect4, allocationEffect5,
      allocationEffect6, allocationEffect7, allocationEffect8, allocationEffect9, allocationEffect10;

  public Double getPortfolioWeight() { return portfolioWeight; }
  public void setPortfolioWeight(Double v) { portfolioWeight = v; }
  public Double getPortfolioReturn() { return portfolioReturn; }
  public void setPortfolioReturn(Double v) { portfolioReturn = v; }
  public Double getPortfolioContrib() { return portfolioContrib; }
  public void setPortfolioContrib(Double v) { portfolioContrib = v; }
  public Double getBenchmarkWeight() { return benchmarkWeight; }
  public void setBenchmarkWeight(Double v) { benchmarkWeight = v; }
  public Double getBenchmarkReturn() { return benchmarkReturn; }
  public void setBenchmarkReturn(Double v) { benchmarkReturn = v; }
  public Double getBenchmarkContrib() { return benchmarkContrib; }
  public void setBenchmarkContrib(Double v) { benchmarkContrib = v; }
  public Double getActiveWeight() { return activeWeight; }
  public void setActiveWeight(Double v) { activeWeight = v; }
  public Double getSelectionEffect() { return selectionEffect; }
  public void setSelectionEffect(Double v) { selectionEffect = v; }
  public Double getInteractionEffect() { return interactionEffect; }
  public void setInteractionEffect(Double v) { interactionEffect = v; }
  public Double getTotalEffect() { return totalEffect; }
  public void setTotalEffect(Double v) { totalEffect = v; }
  /**
   * beginWeight and endWeight are independent of portfolioWeight; none of the three is checked
   * against the others.
   */
  public Double getBeginWeight() { return beginWeight; }
  public void setBeginWeight(Double v) { beginWeight = v; }
  public Double getEndWeight() { return endWeight; }
  public void setEndWeight(Double v) { endWeight = v; }
  /**
   * Switches on the level with arrow cases, which never fall through, so each call writes exactly
   * one field. For example, setAllocationEffect(-0.002, 7) stores -0.002 in allocationEffect7, and
   * getAllocationEffect7 returns it afterwards. A level of 0, a negative level or 11 reaches
   * default and throws what ReportTenLevelsDTO.badLevel returns, with no field changed. Passing
   * null clears that level.
   */
  public void setAllocationEffect(Double value, int level) {
    switch (level) {
      case 1 -> allocationEffect1 = value; case 2 -> allocationEffect2 = value; case 3 -> allocationEffect3 = value;
      case 4 -> allocationEffect4 = value; case 5 -> allocationEffect5 = value; case 6 -> allocationEffect6 = value;
      case 7 -> allocationEffect7 = value; case 8 -> allocationEffect8 = value; case 9 -> allocationEffect9 = value;
      case 10 -> allocationEffect10 = value;
      default -> throw ReportTenLevelsDTO.badLevel(level);
    }
  }
  /**
   * Uses the same mapping as setAllocationEffect: setClassificationNodeName(name, 1) writes
   * classificationNode1Name, and an out-of-range level throws before any name is stored.
   */
  public void setClassificationNodeName(String name, int level) {
    switch (level) {
      case 1 -> classificationNode1Name = name; case 2 -> classificationNode2Name = name;
      case 3 -> classificationNode3Name = name; case 4 -> classificationNode4Name = name;
      case 5 -> classificationNode5Name = name; case 6 -> classificationNode6Name = name;
      case 7 -> classificationNode7Name = name; case 8 -> classificationNode8Name = name;
      case 9 -> classificationNode9Name = name; case 10 -> classificationNode10Name = name;
      default -> throw ReportTenLevelsDTO.badLevel(level);
    }
  }
  /**
   * Numbered reads for the indexed setters; a level that was never written returns null.
   */
  public Double getAllocationEffect1() { return allocationEffect1; }
  public Double getAllocationEffect2() { return allocationEffect2; }
  public Double getAllocationEffect3() { return allocationEffect3; }
  public Double getAllocationEffect4() { return allocationEffect4; }
  public Double getAllocationEffect5() { return allocationEffect5; }
  public Double getAllocationEffect6() { return allocationEffect6; }
  public Double getAllocationEffect7() { return allocationEffect7; }
  public Double getAllocationEffect8() { return allocationEffect8; }
  public Double getAllocationEffect9() { return allocationEffect9; }
  public Double getAllocationEffect10() { return allocationEffect10; }
  /**
   * Name n is only present after setClassificationNodeName(name, n); levels that were skipped stay
   * null even when later levels hold names.
   */
  public String getClassificationNode1Name() { return classificationNode1Name; }
  public String getClassificationNode2Name() { return classificationNode2Name; }
  public String getClassificationNode3Name() { return classificationNode3Name; }
  public String getClassificationNode4Name() { return classificationNode4Name; }
  public String getClassificationNode5Name() { return classificationNode5Name; }
  public String getClassificationNode6Name() { return classificationNode6Name; }
  public String getClassificationNode7Name() { return classificationNode7Name; }
  public String getClassificationNode8Name() { return classificationNode8Name; }
  public String getClassificationNode9Name() { return classificationNode9Name; }
  public String getClassificationNode10Name() { return classificationNode10Name; }
}
