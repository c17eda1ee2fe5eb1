/*
 * Holds one characteristic row of a report as a mutable bean. It is built empty or from its seven
 * descriptive values, then tied to its report with setReportDataId.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * A characteristic of a report: attribute, label, format id, aggregation method description and filter.
 */
public class CharacteristicsDTO {
  /**
   * Has a getter but no setter, and neither constructor assigns it, so it is null on any instance
   * built by this class.
   */
  private Integer characteristicId;
  /**
   * Both constructors leave it null. It links the characteristic to a report only once
   * setReportDataId is called.
   */
  private Integer reportDataId;
  private String attributeName;
  private String label;
  private Integer formatId;
  private String aggregationMethod;
  private String filter;
  /**
   * These are boxed Booleans, so each can be null as well as true or false. Unboxing a null one
   * into a boolean throws NullPointerException.
   */
  private Boolean winsorized;
  private Boolean longOnly;

  public CharacteristicsDTO() {
  }

  public CharacteristicsDTO(String attributeName, String label, Integer formatId, String aggregationMethod, String filter,
      Boolean winsorized, Boolean longOnly) {
    this.attributeName = attributeName;
    this.label = label;
    this.formatId = formatId;
    this.aggregationMethod = aggregationMethod;
    this.filter = filter;
    this.winsorized = winsorized;
    this.longOnly = longOnly;
  }

  public Integer getCharacteristicId() { return characteristicId; }
  public Integer getReportDataId() { return reportDataId; }
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public String getAttributeName() { return attributeName; }
  public void setAttributeName(String attributeName) { this.attributeName = attributeName; }
  public String getLabel() { return label; }
  public void setLabel(String label) { this.label = label; }
  public Integer getFormatId() { return formatId; }
  public void setFormatId(Integer formatId) { this.formatId = formatId; }
  public String getAggregationMethod() { return aggregationMethod; }
  public void setAggregationMethod(String aggregationMethod) { this.aggregationMethod = aggregationMethod; }
  public String getFilter() { return filter; }
  public void setFilter(String filter) { this.filter = filter; }
  public Boolean getWinsorized() { return winsorized; }
  public void setWinsorized(Boolean winsorized) { this.winsorized = winsorized; }
  public Boolean getLongOnly() { return longOnly; }
  public void setLongOnly(Boolean longOnly) { this.longOnly = longOnly; }
}
