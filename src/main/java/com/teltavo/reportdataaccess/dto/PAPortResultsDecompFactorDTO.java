/*
 * Holds one decomposition node's return, risk, information ratio and t-stat as boxed Double fields
 * with plain accessors over ReportTenLevelsDTO. Unset values read as null, none is derived from
 * another, and getTStat exposes a JavaBeans property named TStat.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * One node of a PA report's portfolio results decomposition (factor) tree.
 */
public class PAPortResultsDecompFactorDTO extends ReportTenLevelsDTO {
  private Double decompositionReturn, risk, informationRatio, tStat;

  public Double getDecompositionReturn() { return decompositionReturn; }
  public void setDecompositionReturn(Double v) { decompositionReturn = v; }
  public Double getRisk() { return risk; }
  public void setRisk(Double v) { risk = v; }
  public Double getInformationRatio() { return informationRatio; }
  public void setInformationRatio(Double v) { informationRatio = v; }
  public Double getTStat() { return tStat; }
  public void setTStat(Double v) { tStat = v; }
}
