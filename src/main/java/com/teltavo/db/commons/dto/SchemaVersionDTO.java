package com.teltavo.db.commons.dto;

/**
 * A schema version row: the version of a database schema.
 */
public class SchemaVersionDTO {
  private String version;

  public String getVersion() { return version; }
  public void setVersion(String version) { this.version = version; }
}
