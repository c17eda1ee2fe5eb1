package com.teltavo.reportdataaccess.dto;

/**
 * The description of an entity (portfolio, benchmark, ...) named in a report's parameters.
 */
public class EntityDescriptionDTO {
  private Integer reportDataId;
  private final String name;
  private final String description;
  private final Integer entityTypeId;

  public EntityDescriptionDTO(String name, String description, Integer entityTypeId) {
    this.name = name;
    this.description = description;
    this.entityTypeId = entityTypeId;
  }

  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
}
