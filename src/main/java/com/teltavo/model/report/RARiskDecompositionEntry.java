/*
 * Adds nine numeric figures to a node of the risk decomposition tree, on top of what
 * ReportTenLevelsModelEntry supplies; each figure is stored and returned unchanged through a plain
 * accessor pair.
 */
package com.teltavo.model.report;

/**
 * Node of the RA risk decomposition tree: its entry id is the row's deepest level name; every child
 * is an RARiskDecompositionEntry too.
 */
public class RARiskDecompositionEntry extends ReportTenLevelsModelEntry {
  /**
   * Each figure is a Double that stays null until set, so a figure the source did not supply stays
   * distinct from 0.0. Reading one into a double without a null check throws NullPointerException.
   * Nothing here sums children into their parent, so a node's figures are exactly what was set on
   * it and are not totals of the nodes below.
   */
  private Double factorVolatility, netExposure, activeExposure, factorMctr, factorMcar, riskDecompStdDev,
      riskDecompPctVariance, riskDecompCovDistConVar, riskDecompCovDistPctVar;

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
}
