/*
 * Tells Guice how to build the report data controller. The validator interface maps to
 * ReportDataSourceValidator and the report controller interface maps to DataControllerReport,
 * while methods marked Transactional are wrapped by one shared TransactionInterceptor. The
 * transaction manager and the three report managers are singletons per injector, so each injector
 * the factory creates gets its own set.
 */
package com.teltavo.reportdatacontroller.internal;

import com.teltavo.datacontroller.internal.transaction.TransactionInterceptor;
import com.teltavo.datacontroller.internal.transaction.TransactionManager;
import com.teltavo.datacontroller.internal.transaction.Transactional;
import com.teltavo.db.commons.transaction.ITransactionManager;
import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.model.IDataSourceValidator;
import com.teltavo.reportdatacontroller.internal.entity.DataControllerReport;
import com.teltavo.reportdatacontroller.internal.manager.PAReportManager;
import com.teltavo.reportdatacontroller.internal.manager.RAReportManager;
import com.teltavo.reportdatacontroller.internal.manager.ReportDescriptorManager;
import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.matcher.Matchers;


/**
 * Guice Module for the ReportDataController.
 */
public class ReportDataControllerModule extends AbstractModule
{
  protected void configure()
  {
    bind(IDataSourceValidator.class).to(ReportDataSourceValidator.class);
    bind(ITransactionManager.class).to(TransactionManager.class).in(Scopes.SINGLETON);
    bindInterceptors();
    bindReportingClasses();
  }

  /**
   * Bind the interceptor classes.
   */
  private void bindInterceptors()
  {
    // The interceptor is built by hand, not by Guice, so requestInjection is what fills its own
    // @Inject members when the injector is created.
    TransactionInterceptor transactionInterceptor = new TransactionInterceptor();
    this.requestInjection(transactionInterceptor);

    /*
     * Guice provides a matcher API that lets you control which bindings an interceptor is applied to.
     */
    this.bindInterceptor(Matchers.any(), Matchers.annotatedWith(Transactional.class),
        transactionInterceptor);
    // The first binding catches Transactional methods in any class, and this second one catches
    // every method of a class annotated Transactional, such as DataControllerReport.
    this.bindInterceptor(Matchers.annotatedWith(Transactional.class), Matchers.any(),
        transactionInterceptor);

  }

  /**
   * Bind the classes that are used by the report data controller.
   */
  private void bindReportingClasses()
  {
    bind(IDataControllerReport.class).to(DataControllerReport.class);
    bind(RAReportManager.class).in(Scopes.SINGLETON);
    bind(PAReportManager.class).in(Scopes.SINGLETON);
    bind(ReportDescriptorManager.class).in(Scopes.SINGLETON);
  }
}
