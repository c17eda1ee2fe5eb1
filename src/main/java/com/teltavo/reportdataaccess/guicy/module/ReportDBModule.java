package com.teltavo.reportdataaccess.guicy.module;

import com.google.inject.AbstractModule;
import com.google.inject.name.Names;

/**
 * Binds the sqlmap config of the reports schema.
 */
public class ReportDBModule extends AbstractModule {

  @Override
  protected void configure() {
    bindConstant().annotatedWith(Names.named("sqlMapConfig")).to("sqlmap-config.xml");
  }
}
