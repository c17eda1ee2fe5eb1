/*
 * Checks a report data source through the shared validator base class, supplying the stored schema
 * version read by the injected DAO and skipping default-settings checks.
 */
package com.teltavo.reportdatacontroller.internal;

import com.teltavo.datacontroller.internal.AbstractDataSourceValidator;
import com.teltavo.datacontroller.internal.transaction.Transactional;
import com.teltavo.db.commons.dto.SchemaVersionDTO;
import com.teltavo.reportdataaccess.dao.ReportSchemaVersionDAO;
import com.teltavo.utils.exception.ValidationException;

import java.sql.SQLException;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class ReportDataSourceValidator extends AbstractDataSourceValidator
{
	private final static Logger LOG = Logger.getLogger(ReportDataSourceValidator.class);

	private final ReportSchemaVersionDAO schemaVersionDAO;

	@Inject
	public ReportDataSourceValidator(final ReportSchemaVersionDAO schemaVersionDAO)
	{
		this.schemaVersionDAO = schemaVersionDAO;
	}

	/**
	 * Transactional makes Guice run this lookup through the TransactionInterceptor, and an
	 * SQLException from the DAO is declared rather than caught here.
	 */
	@Override
	@Transactional
	protected SchemaVersionDTO getSchemaVersion() throws SQLException
	{
		return this.schemaVersionDAO.getSchemaVersion();
	}

	/**
	 * Does nothing; no default settings are validated for reports.
	 */
	@Override
	public void validateDefaultSettings() throws ValidationException
	{
	}	
}
