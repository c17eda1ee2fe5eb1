package com.teltavo.reportdatacontroller.factory;

import com.teltavo.dataaccess.dao.guicy.module.TeltavoDAOModule;
import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.datacontroller.internal.DataControllerContext;
import com.teltavo.db.commons.guicy.module.CommonDBModule;
import com.teltavo.db.commons.mybatis.provider.SqlMapClientProvider;
import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.idatacontroller.model.ApiSchemaVersionLoader;
import com.teltavo.model.IDataSourceValidator;
import com.teltavo.reportdataaccess.dao.guicy.module.TeltavoReportingDAOModule;
import com.teltavo.reportdataaccess.guicy.module.ReportDBModule;
import com.teltavo.reportdatacontroller.internal.ReportDataControllerModule;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import org.apache.log4j.Logger;

/**
 * Publicly-visible factory to get DataControllers.  Encapsulates classes from
 * public view, and grabs one out of the injector.
 */
public final class DirectReportDataControllerFactory {

	/**
	 * Class-wide log instance; this factory only writes debug and info lines.
	 */
	private final static Logger LOG = Logger.getLogger(DirectReportDataControllerFactory.class);

	/**
	 * Counts controllers created across all calls since class load. It is used only in the debug
	 * log line.
	 */
	private static long count = 0;

	private DirectReportDataControllerFactory() {
		// not instantiatable
	}

	/**
	 * Static accessor to create and return an IDataControllerReport object.
	 *
	 * @param dsp The data source properties to connect with; the user and password are taken from them.
	 * @return The validated IDataControllerReport object.
	 * @throws ValidationException Thrown if validation of the data source fails.
	 */
	public static IDataControllerReport getReportingDataController(final DataSourceProperties dsp) throws ValidationException {
		IUserCredentials userCredentials = new UserCredentials(dsp.getUser(), dsp.getPass());
		// The public entry always passes a null injector, so the standard module set is always
		// built here.
		return getReportInstanceInternal(dsp, userCredentials,
				null);
	}

	/**
	 * Implementation of the getReportingDataController() call.  Validates the data source and
	 * its schema before returning the DataController.
	 *
	 * @param dsp               The data source properties to create the DataController from.
	 * @param userCredentials   The Credentials to use to connect to the database
	 * @param customInjector A Guice injector with which to instantiate the new DataController (can be null)
	 * @return The instantiated, validated IDataControllerReport object
	 */
	private static IDataControllerReport getReportInstanceInternal(final DataSourceProperties dsp,
			final IUserCredentials userCredentials, final Injector customInjector)
					throws ValidationException {
		++count;

		LOG.debug("Creating DataControllerReport via DataControllerFactory - instantiation count " + count + ".");

		Injector injector = null;

		// If not given a custom injector, create the standard one
		if (customInjector == null) {
			LOG.debug("Using standard injector");
			// A fresh injector is built on every call. Singleton bindings such as the transaction
			// manager and report managers are therefore per controller, not shared between calls.
			injector = Guice.createInjector(new TeltavoDAOModule(), new TeltavoReportingDAOModule(), new CommonDBModule(dsp),
					new ReportDBModule(), new ReportDataControllerModule());

		} else {
			// A supplied injector is used as is and dsp plays no part in its bindings. It must
			// bind IDataSourceValidator and IDataControllerReport, or getInstance fails.
			LOG.info("Custom Injector *present*, using it as the Guice Injector (bindings are up to you now, friend).");
			injector = customInjector;
		}

		// Now that we've got an injector, lets validate, and create our context, then instantiate the concrete DataController
		IDataSourceValidator dataSourceValidator = injector.getInstance(IDataSourceValidator.class);


		try {
			// Checks run in this order and the first failure stops the rest: data source, then
			// schema compatibility against the "ax_reports" version, then default settings.
			dataSourceValidator.validateDataSource(dsp);
			dataSourceValidator.validateSchemaCompatibility(ApiSchemaVersionLoader.getInstance("ax_reports"));
			dataSourceValidator.validateDefaultSettings();
		} catch (ValidationException e) {
			// The provider map cache is flushed only on a ValidationException, which is then
			// rethrown unchanged. Other exceptions pass through without a flush.
			SqlMapClientProvider.flushProviderMapCache();
			throw e;
		}


		IDataControllerContext context = new DataControllerContext(userCredentials, dsp);

		IDataControllerReport dc = injector.getInstance(IDataControllerReport.class);

		// The controller has no context until this call, and it is only returned after it.
		dc.setContext(context);

		return dc;
	}
}
