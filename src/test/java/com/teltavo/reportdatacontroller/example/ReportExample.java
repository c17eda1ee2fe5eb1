/*
 * Runs a save-then-read round trip against a database that must already hold the schema. It builds
 * report parameters and an RA report with one year-to-date returns entry and a three-month time
 * series, then saves it. It then finds the report's id from the same parameters and reads the
 * report back by id and by parameters, printing what came back. Last, it saves a report descriptor
 * and reads it back by name and type. The one parameters instance links the steps: it is saved
 * inside the report and later serves as the lookup key.
 */
package com.teltavo.reportdatacontroller.example;

import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.model.report.RAReportData;
import com.teltavo.model.report.RAReturnsSummary;
import com.teltavo.model.report.RASummary;
import com.teltavo.model.report.RATimeSeries;
import com.teltavo.model.report.RATimeSeriesPeriodData;
import com.teltavo.model.report.ReportDescriptor;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.ReportType;
import com.teltavo.model.report.ReturnPeriodType;
import com.teltavo.reportdatacontroller.factory.DirectReportDataControllerFactory;
import com.teltavo.utils.DataSourceProperties;

import java.util.Arrays;
import java.util.Collections;

import org.joda.time.LocalDate;

/**
 * What a caller does: open a controller on its database, save an RA report and a report descriptor, read them back
 * and print them. The database (db.name, default ax_reports_example) must hold the schema ax_reports.sql.
 */
public final class ReportExample {

  public static void main(String[] args) throws Exception {
    // Each connection setting comes from a db.* system property with a default. The default
    // database name differs from the tests' one.
    DataSourceProperties dsp = new DataSourceProperties(System.getProperty("db.host", "localhost"),
        Integer.parseInt(System.getProperty("db.port", "5432")), System.getProperty("db.name", "ax_reports_example"),
        System.getProperty("db.user", "postgres"), System.getProperty("db.password", ""));
    // Unlike the tests, nothing here creates the database or loads ax_reports.sql first.
    IDataControllerReport controller = DirectReportDataControllerFactory.getReportingDataController(dsp);

    ReportParameters parameters = new ReportParameters();
    parameters.setPortfolioName("Growth Fund");
    parameters.setBenchmarkName("World Index");
    parameters.setRiskModelName("Global Equity Model");
    parameters.setBaseCurrencyCode("USD");
    // Start and end dates, with the names above, make up the parameters later passed to
    // getReportId and getRAReport.
    parameters.setStartDate(new LocalDate(2026, 1, 1));
    parameters.setEndDate(new LocalDate(2026, 3, 31));

    RAReportData report = new RAReportData();
    report.setParameters(parameters);
    RASummary summary = new RASummary();
    summary.setTotalRisk(0.182);
    summary.setActiveRisk(0.041);
    RAReturnsSummary ytd = new RAReturnsSummary();
    ytd.setPeriodType(ReturnPeriodType.YEAR_TO_DATE);
    ytd.setPortfolioReturn(0.063);
    ytd.setBenchmarkReturn(0.051);
    summary.setReturnsSummaryList(Collections.singletonList(ytd));
    report.setRaSummary(summary);
    RATimeSeries timeSeries = new RATimeSeries();
    for (int month = 1; month <= 3; month++) {
      RATimeSeriesPeriodData period = new RATimeSeriesPeriodData();
      // The period date is the last day of each month: 2026-01-31, 2026-02-28 (2026 is not a leap
      // year) and 2026-03-31.
      period.setPeriodDate(new LocalDate(2026, month, 1).dayOfMonth().withMaximumValue());
      // For month 2 this gives a return of 0.04 and a net value of 1020000.0.
      period.setPeriodReturn(0.02 * month);
      period.setNetValue(1000000.0 + 10000 * month);
      // The map is keyed by period date, so each month contributes one entry and a repeated date
      // would replace the earlier one.
      timeSeries.getDataMap().put(period.getPeriodDate(), period);
    }
    report.setRaTimeSeries(timeSeries);
    controller.saveRAReport(report);

    // The id is found from the same parameters object that was saved with the report.
    Integer id = controller.getReportId(parameters);
    RAReportData byId = controller.getRAReportById(id);
    System.out.println("Saved RA report " + id + " for " + byId.getParameters().getPortfolioName() + " against "
        + byId.getParameters().getBenchmarkName() + ", " + byId.getParameters().getStartDate() + " to "
        + byId.getParameters().getEndDate());
    System.out.println("  total risk " + byId.getRaSummary().getTotalRisk() + ", active risk "
        + byId.getRaSummary().getActiveRisk());
    for (RAReturnsSummary returns : byId.getRaSummary().getReturnsSummaryList()) {
      System.out.println("  " + returns.getPeriodType() + ": portfolio " + returns.getPortfolioReturn()
          + ", benchmark " + returns.getBenchmarkReturn());
    }
    // The values are sorted by period date, so the months print in calendar order whatever order
    // the map yields them.
    byId.getRaTimeSeries().getDataMap().values().stream()
        .sorted((a, b) -> a.getPeriodDate().compareTo(b.getPeriodDate()))
        .forEach(p -> System.out.println("  " + p.getPeriodDate() + ": return " + p.getPeriodReturn() + ", net value "
            + p.getNetValue()));
    // Reads the same report a second way, by its parameters instead of its id.
    RAReportData byParameters = controller.getRAReport(parameters);
    System.out.println("Found by its parameters: report " + byParameters.getReportId());

    // Name and type together are what the later getReportDescriptor call uses to find this
    // descriptor.
    controller.saveReportDescriptor(new ReportDescriptor("Risk overview", "reports/risk", "risk_overview.jrxml",
        ReportType.RA, "risk_{portfolio}_{date}", true, Arrays.asList("PDF", "XLSX")));
    ReportDescriptor descriptor = controller.getReportDescriptor("Risk overview", ReportType.RA);
    System.out.println("Report descriptor " + descriptor.getName() + " (" + descriptor.getReportType() + ") in "
        + descriptor.getReportFolder() + ", template " + descriptor.getTemplateName() + ", formats "
        + descriptor.getReportFormats());
  }
}
