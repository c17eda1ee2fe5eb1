/*
 * Binds the given data source properties as one shared instance and sends every SqlMapClient
 * request through SqlMapClientProvider.
 */
package com.teltavo.db.commons.guicy.module;

import com.teltavo.db.commons.mybatis.provider.SqlMapClientProvider;
import com.teltavo.utils.DataSourceProperties;
import com.google.inject.AbstractModule;
import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * Binds the data source and the SqlMapClient built for it.
 */
public class CommonDBModule extends AbstractModule {

  private final DataSourceProperties dsp;

  public CommonDBModule(DataSourceProperties dsp) {
    this.dsp = dsp;
  }

  @Override
  protected void configure() {
    bind(DataSourceProperties.class).toInstance(this.dsp);
    // Unscoped, so each injection gets a new provider, but that provider's static cache still
    // returns one client per config, URL and user. The named sqlMapConfig string must be bound by
    // another module in the same injector.
    bind(SqlMapClient.class).toProvider(SqlMapClientProvider.class);
  }
}
