/*
 * Tests the controller's report-descriptor methods against the shared test database. Each test
 * starts from an empty descriptor store, saves descriptors built by one helper, and then checks
 * lookup by name and type, listing, filtering by type, deletion and the error on a duplicate save.
 */
package com.teltavo.reportdatacontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.model.report.ReportDescriptor;
import com.teltavo.model.report.ReportType;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Report descriptors.
 */
public class ReportDescriptorTest {

  private IDataControllerReport controller;

  @Before
  public void openController() throws Exception {
    controller = TestDatabase.controller();
    // The database lives for the whole run, so descriptors from an earlier test would otherwise
    // inflate the counts checked below.
    controller.deleteAllReportDescriptors();
  }

  @Test
  public void savesFindsListsAndDeletesDescriptors() {
    controller.saveReportDescriptor(descriptor("Risk overview", ReportType.RA));
    controller.saveReportDescriptor(descriptor("Risk detail", ReportType.RA));
    // The same name as the first save but a different type counts as a separate descriptor, which
    // gives three in all: two RA and one PA.
    controller.saveReportDescriptor(descriptor("Risk overview", ReportType.PA));

    ReportDescriptor found = controller.getReportDescriptor("Risk overview", ReportType.PA);
    assertEquals("Risk overview", found.getName());
    assertEquals(ReportType.PA, found.getReportType());
    assertEquals("reports/Risk overview", found.getReportFolder());
    assertEquals("Risk overview.jrxml", found.getTemplateName());
    assertEquals("{portfolio}_{date}", found.getFileNamePattern());
    assertTrue(found.isTeltavoReport());
    assertEquals(Arrays.asList("PDF", "XLSX"), found.getReportFormats());
    // "Risk detail" exists only as RA, so a PA lookup must return null rather than throw.
    assertNull(controller.getReportDescriptor("Risk detail", ReportType.PA));

    assertEquals(3, controller.getAllReportDescriptors().size());
    List<ReportDescriptor> ra = controller.getReportDescriptorsByReportType(ReportType.RA);
    assertEquals(2, ra.size());
    for (ReportDescriptor rd : ra) {
      assertEquals(ReportType.RA, rd.getReportType());
    }

    controller.deleteAllReportDescriptors();
    assertTrue(controller.getAllReportDescriptors().isEmpty());
  }

  @Test
  public void aSecondDescriptorOfTheSameNameAndTypeIsADataException() {
    controller.saveReportDescriptor(descriptor("Risk overview", ReportType.RA));
    try {
      controller.saveReportDescriptor(descriptor("Risk overview", ReportType.RA));
      fail("expected a DataException");
    } catch (DataException e) {
      // Besides the exception type, the message prefix is checked.
      assertTrue(e.getMessage(), e.getMessage().startsWith("Error saving Report Descriptor"));
    }
    // The failed save must not have added a row, and it must not have removed the first one.
    assertEquals(1, controller.getAllReportDescriptors().size());
  }

  /**
   * Folder and template are derived from the name so the assertions can predict them, e.g. "Risk
   * overview" gives "reports/Risk overview" and "Risk overview.jrxml".
   */
  private static ReportDescriptor descriptor(String name, ReportType type) {
    return new ReportDescriptor(name, "reports/" + name, name + ".jrxml", type, "{portfolio}_{date}", true,
        Arrays.asList("PDF", "XLSX"));
  }
}
