/*
 * Carries one asset's exposure and factor-risk figures for one factor, tagged with report,
 * asset-details and factor ids; all fields are boxed and read null until set.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The figures of one factor of one asset in a Risk Analytics report.
 */
public class RAAssetDetailsFactorDataDTO {
  /**
   * The report id can only be written here, while assetDetailsId and factorId have both accessors.
   */
  private Integer reportDataId, assetDetailsId, factorId;
  /**
   * The adjusted fields are named adjPct... here but adjustedPctOf... in RAAssetDetailsDTO, so
   * copying between the two by property name will not match them.
   */
  private Double exposure, mcfr, mcafr, pctOfFactorRisk, pctOfActiveFactorRisk, adjPctFactorRisk,
      adjPctActiveFactorRisk;

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getAssetDetailsId() { return assetDetailsId; }
  public void setAssetDetailsId(Integer assetDetailsId) { this.assetDetailsId = assetDetailsId; }
  public Integer getFactorId() { return factorId; }
  public void setFactorId(Integer factorId) { this.factorId = factorId; }
  public Double getExposure() { return exposure; }
  /**
   * Exposure is stored as given, with no scaling or range check.
   */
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
