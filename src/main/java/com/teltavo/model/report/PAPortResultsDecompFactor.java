/*
 * Holds one node of the portfolio results decomposition (factor) tree, with four boxed Doubles
 * that stay null until set.
 */
package com.teltavo.model.report;

/**
 * Node of the PA portfolio results decomposition (factor) tree, kept on PAPortfolioSummaryFactor.
 */
public class PAPortResultsDecompFactor extends ReportTenLevelsModelEntry {
  private Double decompositionReturn, risk, informationRatio, tStat;

  public Double getDecompositionReturn() { return decompositionReturn; }
  public void setDecompositionReturn(Double decompositionReturn) { this.decompositionReturn = decompositionReturn; }
  public Double getRisk() { return risk; }
  public void setRisk(Double risk) { this.risk = risk; }
  public Double getInformationRatio() { return informationRatio; }
  public void setInformationRatio(Double informationRatio) { this.informationRatio = informationRatio; }
  /**
   * getTStat pairs with the field tStat, so bean introspection sees the property as TStat.
   */
  public Double getTStat() { return tStat; }
  public void setTStat(Double tStat) { this.tStat = tStat; }
}
