/*
 * Carries one asset's factor-risk figures for one factor type, tagged with report, asset-details
 * and factor-type ids; unlike the per-factor row it has no exposure field.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The figures of one factor type of one asset in a Risk Analytics report.
 */
public class RAAssetDetailsFactorTypeDataDTO {
  private Integer reportDataId, assetDetailsId, factorTypeId;
  /**
   * The fields start null; the last two adjusted percentages have getters but no setters in this
   * class, so an object filled through the setters shown returns null for them.
   */
  private Double mcfr, mcafr, pctOfFactorRisk, pctOfActiveFactorRisk, adjPctFactorRisk, adjPctActiveFactorRisk;

  /**
   * The report id is write-only: no getter exists for it.
   */
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getAssetDetailsId() { return assetDetailsId; }
  public void setAssetDetailsId(Integer assetDetailsId) { this.assetDetailsId = assetDetailsId; }
  public Integer getFactorTypeId() { return factorTypeId; }
  public void setFactorTypeId(Integer factorTypeId) { this.factorTypeId = factorTypeId; }
  public Double getMcfr() { return mcfr; }
  public void setMcfr(Double mcfr) { this.mcfr = mcfr; }
  public Double getMcafr() { return mcafr; }
  public void setMcafr(Double mcafr) { this.mcafr = mcafr; }
  public Double getPctOfFactorRisk() { return pctOfFactorRisk; }
  public void setPctOfFactorRisk(Double pctOfFactorRisk) { this.pctOfFactorRisk = pctOfFactorRisk; }
  public Double getPctOfActiveFactorRisk() { return pctOfActiveFactorRisk; }
  public void setPctOfActiveFactorRisk(Double pctOfActiveFactorRisk) { this.pctOfActiveFactorRisk = pctOfActiveFactorRisk; }
  public Double getAdjPctFactorRisk() { return adjPctFactorRisk; }
  public Double getAdjPctActiveFactorRisk() { return adjPctActiveFactorRisk; }
}
