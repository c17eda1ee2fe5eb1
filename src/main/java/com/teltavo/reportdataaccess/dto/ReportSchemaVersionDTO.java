package com.teltavo.reportdataaccess.dto;

import com.teltavo.db.commons.dto.SchemaVersionDTO;

/**
 * A schema version row of the reports schema, with the version of the program that wrote it.
 */
public class ReportSchemaVersionDTO extends SchemaVersionDTO {
  private String appVersion;

  public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
}
