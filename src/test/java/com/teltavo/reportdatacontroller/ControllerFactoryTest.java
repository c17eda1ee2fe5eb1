/*
 * Checks the factory that turns DataSourceProperties into a report controller. A database with the
 * schema yields a controller that answers a descriptor query, and four unusable sources each raise
 * a ValidationException. assertRefused matches only a fragment of each message, so the rest of the
 * wording can change without breaking the test.
 */
package com.teltavo.reportdatacontroller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.reportdatacontroller.factory.DirectReportDataControllerFactory;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;

import org.junit.Test;

/**
 * Opening a controller, and the data sources the factory refuses.
 */
public class ControllerFactoryTest {

  @Test
  public void opensAControllerOnADatabaseWithTheSchema() throws Exception {
    IDataControllerReport controller = DirectReportDataControllerFactory.getReportingDataController(TestDatabase.properties());

    assertNotNull(controller.getAllReportDescriptors());
  }

  @Test
  public void refusesADataSourceItCannotUse() throws Exception {
    TestDatabase.properties();
    String old = TestDatabase.NAME + "_old";
    // A second database whose schema_version row is set to 0.9, giving a source that connects and
    // has the table but carries the wrong version.
    TestDatabase.create(old);
    TestDatabase.execute(old, "UPDATE schema_version SET version = '0.9'");

    // The four sources, in order: a blank database name, a database that does not exist, the
    // postgres database whose version cannot be read, and the old copy.
    assertRefused(new DataSourceProperties(TestDatabase.HOST, TestDatabase.PORT, " ", TestDatabase.USER, TestDatabase.PASSWORD), "database name");
    assertRefused(new DataSourceProperties(TestDatabase.HOST, TestDatabase.PORT, TestDatabase.NAME + "_missing", TestDatabase.USER, TestDatabase.PASSWORD), "Cannot connect");
    assertRefused(new DataSourceProperties(TestDatabase.HOST, TestDatabase.PORT, "postgres", TestDatabase.USER, TestDatabase.PASSWORD), "Cannot read the version");
    assertRefused(new DataSourceProperties(TestDatabase.HOST, TestDatabase.PORT, old, TestDatabase.USER, TestDatabase.PASSWORD), "has version 0.9");

    // a refusal does not keep the client of a good data source from working afterwards
    assertNotNull(TestDatabase.controller().getAllReportDescriptors());
  }

  private static void assertRefused(DataSourceProperties dsp, String reason) {
    try {
      DirectReportDataControllerFactory.getReportingDataController(dsp);
      // Reached only when no exception is thrown; the AssertionError from fail is not a
      // ValidationException, so it passes through the catch.
      fail("expected a ValidationException for " + dsp.getUrl());
    } catch (ValidationException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(reason));
    }
  }
}
