package com.teltavo.reportdataaccess.dto;

/**
 * A return period type of the lookup; the label is what ReturnPeriodType.getByLabel resolves.
 */
public class ReturnPeriodTypeDTO {
  private Integer periodTypeId;
  private String label;

  public Integer getPeriodTypeId() { return periodTypeId; }
  public String getLabel() { return label; }
}
