/*
 * Carries a factor type's id, name and description; the id can only be read and the description
 * only written here.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * A factor type, shared by all reports.
 */
public class RAFactorTypeDTO {
  private Integer factorTypeId;
  private String name, description;

  public Integer getFactorTypeId() { return factorTypeId; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public void setDescription(String description) { this.description = description; }
}
