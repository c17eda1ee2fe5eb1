package com.teltavo.db.commons.mybatis.provider;

import com.teltavo.utils.DataSourceProperties;
import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Builds the SqlMapClient of a data source from the bound sqlmap config resource. The clients
 * built are kept, per data source and config, for the life of the process.
 */
public class SqlMapClientProvider implements Provider<SqlMapClient> {

  private static final Map<String, SqlMapClient> PROVIDER_MAP = new ConcurrentHashMap<>();

  private final DataSourceProperties dsp;
  private final String sqlMapConfig;

  @Inject
  public SqlMapClientProvider(DataSourceProperties dsp, @Named("sqlMapConfig") String sqlMapConfig) {
    this.dsp = dsp;
    this.sqlMapConfig = sqlMapConfig;
  }

  @Override
  public SqlMapClient get() {
    String key = this.sqlMapConfig + "|" + this.dsp.getUrl() + "|" + this.dsp.getUser();
    return PROVIDER_MAP.computeIfAbsent(key, k -> build());
  }

  private SqlMapClient build() {
    Properties props = new Properties();
    props.setProperty("driver", "org.postgresql.Driver");
    props.setProperty("url", this.dsp.getUrl());
    props.setProperty("username", this.dsp.getUser() == null ? "" : this.dsp.getUser());
    props.setProperty("password", this.dsp.getPass() == null ? "" : this.dsp.getPass());
    try (Reader reader = Resources.getResourceAsReader(this.sqlMapConfig)) {
      return SqlMapClientBuilder.buildSqlMapClient(reader, props);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read the sqlmap config " + this.sqlMapConfig, e);
    }
  }

  /** Forgets every client built, e.g. after a data source failed validation. */
  public static void flushProviderMapCache() {
    PROVIDER_MAP.clear();
  }
}
