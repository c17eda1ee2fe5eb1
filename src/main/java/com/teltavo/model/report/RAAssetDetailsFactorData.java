/*
 * Holds one asset's figures for a single factor as seven nullable Double fields with paired
 * getters and setters and no logic. It is the type on the right side of the pairs in
 * RAAssetDetailsData's factor map, stored next to the matching RAFactors.
 */
package com.teltavo.model.report;

/**
 * RA asset details figures of one asset for one factor.
 */
public class RAAssetDetailsFactorData {
  /**
   * All fields start null, and none is checked or derived, so the adjusted fields need not agree
   * with the plain ones.
   */
  private Double exposure, mcfr, mcafr, pctOfFactorRisk, pctOfActiveFactorRisk, adjPctFactorRisk,
      adjPctActiveFactorRisk;

  public Double getExposure() { return exposure; }
  public void setExposure(Double exposure) { this.exposure = exposure; }
  public Double getMcfr() { return mcfr; }
  public void setMcfr(Double mcfr) { this.mcfr = mcfr; }
  public Double getMcafr() { return mcafr; }
  public void setMcafr(Double mcafr) { this.mcafr = mcafr; }
  public Double getPctOfFactorRisk() { return pctOfFactorRisk; }
  public void setPctOfFactorRisk(Double pctOfFactorRisk) { this.pctOfFactorRisk = pctOfFactorRisk; }
  public Double getPctOfActiveFactorRisk() { return pctOfActiveFactorRisk; }
  public void setPctOfActiveFactorRisk(Double pctOfActiveFactorRisk) { this.pctOfActiveFactorRisk = pctOfActiveFactorRisk; }
  public Double getAdjPctFactorRisk() { return adjPctFactorRisk; }
  public void setAdjPctFactorRisk(Double adjPctFactorRisk) { this.adjPctFactorRisk = adjPctFactorRisk; }
  public Double getAdjPctActiveFactorRisk() { return adjPctActiveFactorRisk; }
  public void setAdjPctActiveFactorRisk(Double adjPctActiveFactorRisk) { this.adjPctActiveFactorRisk = adjPctActiveFactorRisk; }
}
