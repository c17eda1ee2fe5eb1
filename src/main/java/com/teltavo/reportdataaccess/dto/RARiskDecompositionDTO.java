/*
 * Carries one node of a risk decomposition: its path, stored in ten fixed level slots, plus factor
 * volatility, exposures and decomposition figures. The path is written only through setLevel,
 * which maps a 1-based level number onto the matching slot, and read back through one getter per
 * slot. The numeric figures have ordinary setters and read null until set.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * One entry of the risk decomposition tree of a Risk Analytics report; level1..levelN is its path from the root.
 */
public class RARiskDecompositionDTO {
  private Integer reportDataId;
  /**
   * Slots never passed to setLevel stay null; for example, calling setLevel for 1 and 2 only
   * leaves level3 to level10 null.
   */
  private String level1, level2, level3, level4, level5, level6, level7, level8, level9, level10;
  /**
   * The figures are independent fields; none is derived from the path or from another figure.
   */
  private Double factorVolatility, netExposure, activeExposure, factorMctr, factorMcar, riskDecompStdDev,
      riskDecompPctVariance, riskDecompCovDistConVar, riskDecompCovDistPctVar;

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public String getLevel1() { return level1; }
  public String getLevel2() { return level2; }
  public String getLevel3() { return level3; }
  public String getLevel4() { return level4; }
  public String getLevel5() { return level5; }
  public String getLevel6() { return level6; }
  public String getLevel7() { return level7; }
  public String getLevel8() { return level8; }
  public String getLevel9() { return level9; }
  public String getLevel10() { return level10; }
  public Double getFactorVolatility() { return factorVolatility; }
  public void setFactorVolatility(Double factorVolatility) { this.factorVolatility = factorVolatility; }
  public Double getNetExposure() { return netExposure; }
  public void setNetExposure(Double netExposure) { this.netExposure = netExposure; }
  public Double getActiveExposure() { return activeExposure; }
  public void setActiveExposure(Double activeExposure) { this.activeExposure = activeExposure; }
  public Double getFactorMctr() { return factorMctr; }
  public void setFactorMctr(Double factorMctr) { this.factorMctr = factorMctr; }
  public Double getFactorMcar() { return factorMcar; }
  public void setFactorMcar(Double factorMcar) { this.factorMcar = factorMcar; }
  public Double getRiskDecompStdDev() { return riskDecompStdDev; }
  public void setRiskDecompStdDev(Double riskDecompStdDev) { this.riskDecompStdDev = riskDecompStdDev; }
  public Double getRiskDecompPctVariance() { return riskDecompPctVariance; }
  public void setRiskDecompPctVariance(Double riskDecompPctVariance) { this.riskDecompPctVariance = riskDecompPctVariance; }
  public Double getRiskDecompCovDistConVar() { return riskDecompCovDistConVar; }
  public void setRiskDecompCovDistConVar(Double riskDecompCovDistConVar) { this.riskDecompCovDistConVar = riskDecompCovDistConVar; }
  public Double getRiskDecompCovDistPctVar() { return riskDecompCovDistPctVar; }
  public void setRiskDecompCovDistPctVar(Double riskDecompCovDistPctVar) { this.riskDecompCovDistPctVar = riskDecompCovDistPctVar; }

  /** Sets the path element at the 1-based level (1..10). */
  public void setLevel(int level, String name) {
    // Arrow cases do not fall through, so exactly one slot is written: setLevel(3, "A") assigns
    // level3 and leaves the other nine unchanged; a null name is stored as is and clears that
    // slot.
    switch (level) {
      case 1 -> level1 = name; case 2 -> level2 = name; case 3 -> level3 = name; case 4 -> level4 = name;
      case 5 -> level5 = name; case 6 -> level6 = name; case 7 -> level7 = name; case 8 -> level8 = name;
      case 9 -> level9 = name; case 10 -> level10 = name;
      // Any level outside 1..10 throws before writing: setLevel(11, "A") fails with "level 11 is
      // not in 1..10" and the object stays as it was.
      default -> throw new IllegalArgumentException("level " + level + " is not in 1..10");
    }
  }
}
