/*
 * Holds one grouping node's factor statistics as boxed Double fields with plain accessors, on top
 * of ReportTenLevelsDTO. informationRatio and tStat are not recalculated from contribution or
 * risk, and an unset value reads as null. Under JavaBeans naming, getTStat exposes a property
 * named TStat.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * One node of a PA report's grouping results (factor) tree.
 */
public class PAGroupingResultsFactorDTO extends ReportTenLevelsDTO {
  private Double contribution, avgWtdExp, hitRate, informationRatio, risk, tStat;

  public Double getContribution() { return contribution; }
  public void setContribution(Double v) { contribution = v; }
  public Double getAvgWtdExp() { return avgWtdExp; }
  public void setAvgWtdExp(Double v) { avgWtdExp = v; }
  public Double getHitRate() { return hitRate; }
  public void setHitRate(Double v) { hitRate = v; }
  public Double getInformationRatio() { return informationRatio; }
  public void setInformationRatio(Double v) { informationRatio = v; }
  public Double getRisk() { return risk; }
  public void setRisk(Double v) { risk = v; }
  public Double getTStat() { return tStat; }
  public void setTStat(Double v) { tStat = v; }
}
