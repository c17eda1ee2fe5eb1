package com.teltavo.idatacontroller.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The schema version this API expects for a named schema, read from the classpath resource
 * /schema-versions.properties (one "schema name = version" line per schema).
 */
public class ApiSchemaVersionLoader {

  private final String schemaName;
  private final String version;

  private ApiSchemaVersionLoader(String schemaName, String version) {
    this.schemaName = schemaName;
    this.version = version;
  }

  public static ApiSchemaVersionLoader getInstance(String schemaName) {
    Properties versions = new Properties();
    try (InputStream in = ApiSchemaVersionLoader.class.getResourceAsStream("/schema-versions.properties")) {
      if (in != null) {
        versions.load(in);
      }
    } catch (IOException e) {
      // no version known: the schema check then refuses every database
    }
    return new ApiSchemaVersionLoader(schemaName, versions.getProperty(schemaName));
  }

  public String getSchemaName() {
    return this.schemaName;
  }

  public String getVersion() {
    return this.version;
  }
}
