package com.teltavo.reportdatacontroller;

import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.reportdatacontroller.factory.DirectReportDataControllerFactory;
import com.teltavo.utils.DataSourceProperties;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The tests' own database: created anew and loaded with ax_reports.sql once per run. Host, port, user and password
 * come from the db.* system properties, as in the README.
 */
public final class TestDatabase {

  public static final String HOST = System.getProperty("db.host", "localhost");
  public static final int PORT = Integer.parseInt(System.getProperty("db.port", "5432"));
  public static final String NAME = System.getProperty("db.name", "ax_reports_test");
  public static final String USER = System.getProperty("db.user", "postgres");
  public static final String PASSWORD = System.getProperty("db.password", "");

  private static boolean created;

  private TestDatabase() {
  }

  /** Drops and creates the named database and loads the schema into it. */
  public static void create(String name) throws Exception {
    try (Connection c = DriverManager.getConnection(url("postgres"), USER, PASSWORD); Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS " + name);
      s.execute("CREATE DATABASE " + name);
    }
    String schema = new String(Files.readAllBytes(Paths.get("src/main/resources/ax_reports.sql")), StandardCharsets.UTF_8);
    execute(name, schema);
  }

  public static synchronized DataSourceProperties properties() throws Exception {
    if (!created) {
      create(NAME);
      created = true;
    }
    return new DataSourceProperties(HOST, PORT, NAME, USER, PASSWORD);
  }

  public static IDataControllerReport controller() throws Exception {
    return DirectReportDataControllerFactory.getReportingDataController(properties());
  }

  public static void execute(String database, String sql) throws SQLException {
    try (Connection c = DriverManager.getConnection(url(database), USER, PASSWORD); Statement s = c.createStatement()) {
      s.execute(sql);
    }
  }

  /** The number of rows the query counts in the test database. */
  public static int count(String sql) throws SQLException {
    try (Connection c = DriverManager.getConnection(url(NAME), USER, PASSWORD); Statement s = c.createStatement();
        ResultSet rs = s.executeQuery(sql)) {
      rs.next();
      return rs.getInt(1);
    }
  }

  private static String url(String database) {
    return "jdbc:postgresql://" + HOST + ":" + PORT + "/" + database;
  }
}
