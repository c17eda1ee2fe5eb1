package com.teltavo.model;

import com.teltavo.idatacontroller.model.ApiSchemaVersionLoader;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;

/**
 * Checks that a data source can be used: its settings, its schema version and its default settings.
 */
public interface IDataSourceValidator {

  void validateDataSource(DataSourceProperties dsp) throws ValidationException;

  void validateSchemaCompatibility(ApiSchemaVersionLoader expected) throws ValidationException;

  void validateDefaultSettings() throws ValidationException;
}
