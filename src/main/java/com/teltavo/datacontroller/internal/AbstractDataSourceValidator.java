package com.teltavo.datacontroller.internal;

import com.teltavo.db.commons.dto.SchemaVersionDTO;
import com.teltavo.idatacontroller.model.ApiSchemaVersionLoader;
import com.teltavo.model.IDataSourceValidator;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;

/**
 * Checks the data source settings and that the database can be reached, and compares the schema
 * version that a subclass reads from the database with the version the API expects.
 */
public abstract class AbstractDataSourceValidator implements IDataSourceValidator {

  /** Reads the version of the schema in the database. */
  protected abstract SchemaVersionDTO getSchemaVersion() throws SQLException;

  @Override
  public void validateDataSource(DataSourceProperties dsp) throws ValidationException {
    if (dsp == null || StringUtils.isBlank(dsp.getHost()) || StringUtils.isBlank(dsp.getDatabase())) {
      throw new ValidationException("The data source needs a host and a database name");
    }
    try (Connection connection = DriverManager.getConnection(dsp.getUrl(), dsp.getUser(), dsp.getPass())) {
      // reachable
    } catch (SQLException e) {
      throw new ValidationException("Cannot connect to " + dsp.getUrl() + ": " + e.getMessage(), e);
    }
  }

  @Override
  public void validateSchemaCompatibility(ApiSchemaVersionLoader expected) throws ValidationException {
    SchemaVersionDTO schemaVersion;
    try {
      schemaVersion = getSchemaVersion();
    } catch (SQLException e) {
      throw new ValidationException("Cannot read the version of schema " + expected.getSchemaName() + ": " + e.getMessage(), e);
    }
    String found = schemaVersion == null ? null : schemaVersion.getVersion();
    if (found == null || !found.equals(expected.getVersion())) {
      throw new ValidationException("Schema " + expected.getSchemaName() + " has version " + found
          + ", this API expects " + expected.getVersion());
    }
  }

  @Override
  public abstract void validateDefaultSettings() throws ValidationException;
}
