package com.teltavo.reportdataaccess.dto;

/**
 * A factor (name and factor type), shared by all reports.
 */
public class RAFactorsDTO {
  private Integer factorId, factorTypeId;
  private String name;

  public Integer getFactorId() { return factorId; }
  public String getName() { return name; }
  public Integer getFactorTypeId() { return factorTypeId; }
}
