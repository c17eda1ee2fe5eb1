package com.teltavo.utils;

/**
 * Where a PostgreSQL database is and who connects to it.
 */
public class DataSourceProperties {

  private final String host;
  private final int port;
  private final String database;
  private final String user;
  private final String pass;

  public DataSourceProperties(String host, int port, String database, String user, String pass) {
    this.host = host;
    this.port = port;
    this.database = database;
    this.user = user;
    this.pass = pass;
  }

  public String getHost() {
    return this.host;
  }

  public String getDatabase() {
    return this.database;
  }

  public String getUser() {
    return this.user;
  }

  public String getPass() {
    return this.pass;
  }

  /** The JDBC URL of the database. */
  public String getUrl() {
    return "jdbc:postgresql://" + this.host + ":" + this.port + "/" + this.database;
  }
}
