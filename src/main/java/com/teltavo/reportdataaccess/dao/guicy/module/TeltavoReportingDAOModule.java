package com.teltavo.reportdataaccess.dao.guicy.module;

import com.google.inject.AbstractModule;

/**
 * The report DAOs are concrete classes that Guice builds just in time, so nothing is bound here.
 */
public class TeltavoReportingDAOModule extends AbstractModule {
}
