package com.teltavo.reportdataaccess.dto;

/**
 * One asset row of a PA report's style factor contribution: asset id, levels and level names 1 to 10, contribution.
 */
public class PAAssetContributionStyleFactorDTO extends ReportTenLevelsDTO {
  private String teltavoId;
  private Double contrib;

  public String getTeltavoId() { return teltavoId; }
  public void setTeltavoId(String v) { teltavoId = v; }
  public Double getContrib() { return contrib; }
  public void setContrib(Double v) { contrib = v; }
}
