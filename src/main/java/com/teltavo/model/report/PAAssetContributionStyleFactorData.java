package com.teltavo.model.report;

/**
 * One asset's style factor contribution, with its style path kept as ten level values and names
 * (levels 1 to 10; an unset level is null).
 */
public class PAAssetContributionStyleFactorData {
  private String teltavoId;
  private Double contrib;
  private final String[] level = new String[10], levelName = new String[10];

  public String getTeltavoId() { return teltavoId; }
  public void setTeltavoId(String teltavoId) { this.teltavoId = teltavoId; }
  public Double getContrib() { return contrib; }
  public void setContrib(Double contrib) { this.contrib = contrib; }
  public String getLevel(int level) { return this.level[level - 1]; }
  public void setLevel(String value, int level) { this.level[level - 1] = value; }
  public String getLevelName(int level) { return this.levelName[level - 1]; }
  public void setLevelName(String name, int level) { this.levelName[level - 1] = name; }
}
