/*
 * Holds one node of the grouping results (factor) tree, with six boxed figures that are null until
 * set and returned as stored.
 */
package com.teltavo.model.report;

/**
 * Node of the PA grouping results (factor) tree.
 */
public class PAGroupingResultsFactor extends ReportTenLevelsModelEntry {
  private Double contribution, avgWtdExp, hitRate, informationRatio, risk, tStat;

  public Double getContribution() { return contribution; }
  public void setContribution(Double contribution) { this.contribution = contribution; }
  public Double getAvgWtdExp() { return avgWtdExp; }
  public void setAvgWtdExp(Double avgWtdExp) { this.avgWtdExp = avgWtdExp; }
  public Double getHitRate() { return hitRate; }
  public void setHitRate(Double hitRate) { this.hitRate = hitRate; }
  public Double getInformationRatio() { return informationRatio; }
  public void setInformationRatio(Double informationRatio) { this.informationRatio = informationRatio; }
  public Double getRisk() { return risk; }
  public void setRisk(Double risk) { this.risk = risk; }
  /**
   * The accessor pair is named TStat while the field is tStat, so JavaBeans introspection reports
   * the property as TStat.
   */
  public Double getTStat() { return tStat; }
  public void setTStat(Double tStat) { this.tStat = tStat; }
}
