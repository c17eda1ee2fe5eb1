/*
 * Runs every Post Analysis section through savePAReport and back through the lookup, by-id and
 * parameters-by-id reads, comparing the results with Beans.same and the recursive sameTree. Each
 * test builds its report with report(), which fills every bean from a seed that advances by 1000
 * per bean. Because no two fields share a value, a value read into the wrong column shows up as a
 * mismatch. Reports are found again by portfolio name through idOf, and row counts are checked
 * directly with TestDatabase.count.
 */
package com.teltavo.reportdatacontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.model.report.PAAssetContributionFactor;
import com.teltavo.model.report.PAAssetContributionFactorData;
import com.teltavo.model.report.PAAssetContributionStyleFactor;
import com.teltavo.model.report.PAAssetContributionStyleFactorData;
import com.teltavo.model.report.PAAssetDetailsReturn;
import com.teltavo.model.report.PAAssetDetailsReturnData;
import com.teltavo.model.report.PAClassifLinkedInfoReturn;
import com.teltavo.model.report.PACurrencyAttributionReturns;
import com.teltavo.model.report.PACurrencyAttributionReturnsData;
import com.teltavo.model.report.PAFactorStatsFactor;
import com.teltavo.model.report.PAFactorStatsFactorPeriodData;
import com.teltavo.model.report.PAGroupingResultsFactor;
import com.teltavo.model.report.PAGroupingResultsReturn;
import com.teltavo.model.report.PAPortResultsDecompFactor;
import com.teltavo.model.report.PAPortfolioSummaryFactor;
import com.teltavo.model.report.PAPortfolioSummaryReturns;
import com.teltavo.model.report.PAReportData;
import com.teltavo.model.report.PASubperiodResultsFactor;
import com.teltavo.model.report.PASubperiodResultsFactorPeriodData;
import com.teltavo.model.report.PASubperiodResultsReturn;
import com.teltavo.model.report.PASubperiodResultsReturnPeriodData;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.ReportTenLevelsModelEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;

/**
 * Post Analysis reports through a controller from the factory: every section saved and read back (with and
 * without a risk model), the refusals before writing, the ten-level limit of the trees, deletion by parameters.
 */
public class PAReportTest {

  /**
   * The tables that deleteReportRemovesThePaRows expects to hold rows of a report after the save
   * and none after the delete.
   */
  private static final String[] PA_TABLES = {"pa_asset_contribution_factor", "pa_asset_contribution_style_factor",
      "pa_asset_details_return", "pa_classif_linked_info_return", "pa_currency_attribution_returns",
      "pa_factor_stats_factor", "pa_grouping_results_factor", "pa_grouping_results_return",
      "pa_port_results_decomp_factor", "pa_portfolio_results", "pa_subperiod_results_factor",
      "pa_subperiod_results_return"};
  /**
   * The two period keys of the factor stats map; D2 is also where refusesATreeDeeperThanTenLevels
   * swaps in a too-deep chain.
   */
  private static final LocalDate D1 = new LocalDate(2021, 3, 31), D2 = new LocalDate(2021, 6, 30);
  /** The summary factor counts and weights that buildPortfolioSummaryFactorDto leaves unset on purpose. */
  private static final String UNSAVED_FACTOR_SUMMARY = "get(Out|Under)perform.*|get(Pos|Neg)RelContrib.*";
  /** The values the save writes and the read does not give back. */
  private static final String UNREAD = "get.*CleanName|getEntryName";

  private IDataControllerReport dc;
  /**
   * Running seed for Beans.fill. Every bean takes seed += 1000, so a bean making fewer than 1000
   * setter calls never shares a value with another bean of the same test.
   */
  private int seed;

  @Before
  public void open() throws Exception {
    dc = TestDatabase.controller();
  }

  @Test
  public void savesEverySectionAndReadsItBackWithARiskModel() throws Exception {
    // With a risk model name the read gives back the factor summary and returns a null returns
    // summary, as asserted below.
    PAReportData saved = report("pa.factor", "PA-RM");
    dc.savePAReport(saved);
    PAReportData read = readBack(saved);
    sameSections(saved, read);
    // GR.a.1, the level-3 node that tree() builds under GR.a.
    ReportTenLevelsModelEntry leaf = saved.getPaGroupingResultsReturn().getChildren().get(0).getChildren().get(0);
    // Checks the stored row directly: the leaf's id sits in level3, and its three level names,
    // joined with commas, equal getTenLevelNames of the saved node.
    assertEquals(1, TestDatabase.count("SELECT count(*) FROM pa_grouping_results_return WHERE report_data_id = "
        + read.getReportId() + " AND level3 = 'GR.a.1' AND concat_ws(',', level_name1, level_name2, level_name3) = '"
        + String.join(",", leaf.getTenLevelNames()) + "'"));
    assertNull(read.getPaPortfolioSummaryReturns());
    PAPortfolioSummaryFactor summary = read.getPaPortfolioSummaryFactor();
    // The factor summary is compared without the unsaved counts and weights; its decomposition
    // tree is then compared on its own, since Beans.same covers only simple values.
    Beans.same("", saved.getPaPortfolioSummaryFactor(), summary, UNSAVED_FACTOR_SUMMARY);
    sameTree(saved.getPaPortfolioSummaryFactor().getPortResultsDecompFactor(), summary.getPortResultsDecompFactor());
  }

  @Test
  public void savesTheReturnsSummaryWithoutARiskModel() throws Exception {
    // A null risk model makes the read return only the returns summary. No decomposition rows are
    // written, even though report() sets a decomposition tree.
    PAReportData saved = report("pa.returns", null);
    dc.savePAReport(saved);
    PAReportData read = readBack(saved);
    assertNull(read.getPaPortfolioSummaryFactor());
    Beans.same("", saved.getPaPortfolioSummaryReturns(), read.getPaPortfolioSummaryReturns(), "");
    assertEquals(0, rows(read.getReportId(), "pa_port_results_decomp_factor"));
  }

  @Test
  public void refusesANullReportAndAReportWithoutParametersBeforeWriting() throws Exception {
    // Counted before and after, so a refusal must leave both schema_version and report_parameters
    // untouched.
    int versions = TestDatabase.count("SELECT count(*) FROM schema_version");
    try {
      dc.savePAReport(null);
      fail("a null report was accepted");
    } catch (NullPointerException expected) {
    }
    PAReportData report = report("pa.noparams", "PA-RM");
    // Only the parameters are removed; every section stays as report() built it.
    report.setParameters(null);
    try {
      dc.savePAReport(report);
      fail("a report without parameters was accepted");
    } catch (NullPointerException expected) {
    }
    assertEquals(versions, TestDatabase.count("SELECT count(*) FROM schema_version"));
    assertEquals(0, TestDatabase.count("SELECT count(*) FROM report_parameters WHERE portfolio_id = 'pa.noparams'"));
  }

  /** The DTOs have ten level slots: a tree with a node below the tenth level is refused and nothing stays. */
  @Test
  public void refusesATreeDeeperThanTenLevels() throws Exception {
    // Five full reports, each with one tree section swapped for an eleven-node chain, giving one
    // case per tree kind.
    PAReportData[] reports = new PAReportData[5];
    for (int i = 0; i < reports.length; i++) {
      reports[i] = report("pa.deep", "PA-RM");
    }
    reports[0].setPaClassifLinkedInfoReturn(chain(PAClassifLinkedInfoReturn::new, 11));
    reports[1].setPaGroupingResultsReturn(chain(PAGroupingResultsReturn::new, 11));
    reports[2].setPaGroupingResultsFactor(chain(PAGroupingResultsFactor::new, 11));
    // The chain is dated like the other factor stats trees before it replaces the D2 tree.
    reports[3].getPaFactorStatsFactor().getDataMap().put(D2, dated(chain(PAFactorStatsFactorPeriodData::new, 11), D2));
    reports[4].getPaPortfolioSummaryFactor().setPortResultsDecompFactor(chain(PAPortResultsDecompFactor::new, 11));
    for (int i = 0; i < reports.length; i++) {
      try {
        dc.savePAReport(reports[i]);
        fail("section " + i + " was saved with an eleventh level");
      } catch (IllegalArgumentException expected) {
      }
      // The same parameters are probed after every case, so a report left behind by any refused
      // save fails this and each later check.
      assertNull("section " + i, dc.getPAReport(params("pa.deep", "PA-RM")));
    }
  }

  @Test
  public void deleteReportRemovesThePaRows() throws Exception {
    dc.savePAReport(report("pa.delete", "PA-RM"));
    // idOf takes the highest report id of the portfolio name, which is the one just saved.
    int id = idOf("pa.delete");
    for (String table : PA_TABLES) {
      assertTrue(table + " has no rows", rows(id, table) > 0);
    }
    // The delete is keyed by parameters; the id lookups below show that the rows and both reads
    // are gone.
    dc.deleteReport(params("pa.delete", "PA-RM"));
    for (String table : PA_TABLES) {
      assertEquals(table, 0, rows(id, table));
    }
    assertNull(dc.getPAReportById(id));
    assertNull(dc.getPAReport(params("pa.delete", "PA-RM")));
  }

  /** Finds the saved report by its parameters with other dates, then reads it by id and its parameters by id. */
  private PAReportData readBack(PAReportData saved) throws Exception {
    // The lookup must ignore dates: a start far earlier and no end date still find the saved id.
    ReportParameters p = saved.getParameters();
    ReportParameters probe = params(p.getPortfolioName(), p.getRiskModelName());
    probe.setStartDate(new LocalDate(1990, 1, 1));
    probe.setEndDate(null);
    int id = idOf(p.getPortfolioName());
    assertEquals(Integer.valueOf(id), dc.getPAReport(probe).getReportId());
    // Parameters are compared twice, from the parameters-by-id read and from the full report,
    // leaving out the clean and entry names.
    Beans.same("", p, dc.getPAReportParametersForId(id), UNREAD);
    PAReportData read = dc.getPAReportById(id);
    assertNotNull(read.getReportDateTime());
    Beans.same("", p, read.getParameters(), UNREAD);
    return read;
  }

  /**
   * List sections are compared row by row in order, and tree sections node by node. The factor
   * stats map must have the same dates, with each dated tree compared in turn. The two portfolio
   * summaries are left to the tests, since which one is read depends on the risk model.
   */
  private static void sameSections(PAReportData e, PAReportData a) throws Exception {
    sameRows(e.getPaAssetContributionFactor().getData(), a.getPaAssetContributionFactor().getData());
    sameRows(e.getPaAssetContributionStyleFactor().getData(), a.getPaAssetContributionStyleFactor().getData());
    sameRows(e.getPaAssetDetailsReturn().getData(), a.getPaAssetDetailsReturn().getData());
    sameRows(e.getPaCurrencyAttributionReturns().getData(), a.getPaCurrencyAttributionReturns().getData());
    sameRows(e.getPaSubperiodResultsFactor().getData(), a.getPaSubperiodResultsFactor().getData());
    sameRows(e.getPaSubperiodResultsReturn().getData(), a.getPaSubperiodResultsReturn().getData());
    sameTree(e.getPaClassifLinkedInfoReturn(), a.getPaClassifLinkedInfoReturn());
    sameTree(e.getPaGroupingResultsFactor(), a.getPaGroupingResultsFactor());
    sameTree(e.getPaGroupingResultsReturn(), a.getPaGroupingResultsReturn());
    assertEquals(e.getPaFactorStatsFactor().getDataMap().keySet(), a.getPaFactorStatsFactor().getDataMap().keySet());
    for (LocalDate date : e.getPaFactorStatsFactor().getDataMap().keySet()) {
      sameTree(e.getPaFactorStatsFactor().getDataMap().get(date), a.getPaFactorStatsFactor().getDataMap().get(date));
    }
  }

  /** The report with every section, a distinct value in every field; both portfolio summaries are set. */
  private PAReportData report(String portfolio, String riskModel) throws Exception {
    PAReportData r = new PAReportData();
    // params() always fills from seed 1, so every report shares parameter values apart from the
    // portfolio and risk model names.
    r.setParameters(params(portfolio, riskModel));
    r.setPaAssetContributionFactor(new PAAssetContributionFactor());
    r.getPaAssetContributionFactor().setData(rows(PAAssetContributionFactorData::new));
    r.setPaAssetContributionStyleFactor(new PAAssetContributionStyleFactor());
    r.getPaAssetContributionStyleFactor().setData(rows(PAAssetContributionStyleFactorData::new));
    r.setPaAssetDetailsReturn(new PAAssetDetailsReturn());
    r.getPaAssetDetailsReturn().setData(rows(PAAssetDetailsReturnData::new));
    r.setPaCurrencyAttributionReturns(new PACurrencyAttributionReturns());
    r.getPaCurrencyAttributionReturns().setData(rows(PACurrencyAttributionReturnsData::new));
    r.setPaSubperiodResultsFactor(new PASubperiodResultsFactor());
    r.getPaSubperiodResultsFactor().setData(rows(PASubperiodResultsFactorPeriodData::new));
    r.setPaSubperiodResultsReturn(new PASubperiodResultsReturn());
    r.getPaSubperiodResultsReturn().setData(rows(PASubperiodResultsReturnPeriodData::new));
    r.setPaClassifLinkedInfoReturn(tree(PAClassifLinkedInfoReturn::new, "C"));
    r.setPaGroupingResultsFactor(tree(PAGroupingResultsFactor::new, "GF"));
    r.setPaGroupingResultsReturn(tree(PAGroupingResultsReturn::new, "GR"));
    r.setPaFactorStatsFactor(new PAFactorStatsFactor());
    r.getPaFactorStatsFactor().getDataMap().put(D1, dated(tree(PAFactorStatsFactorPeriodData::new, "F"), D1));
    r.getPaFactorStatsFactor().getDataMap().put(D2, dated(tree(PAFactorStatsFactorPeriodData::new, "F"), D2));
    // Both summaries are set whatever the risk model; the tests show which one the read returns.
    r.setPaPortfolioSummaryReturns(Beans.fill(new PAPortfolioSummaryReturns(), seed += 1000));
    r.setPaPortfolioSummaryFactor(Beans.fill(new PAPortfolioSummaryFactor(), seed += 1000));
    r.getPaPortfolioSummaryFactor().setPortResultsDecompFactor(tree(PAPortResultsDecompFactor::new, "D"));
    return r;
  }

  private static ReportParameters params(String portfolio, String riskModel) throws Exception {
    // Fixed seed: every call gives the same parameters, apart from the fields set below.
    ReportParameters p = Beans.fill(new ReportParameters(), 1);
    p.setPortfolioName(portfolio);
    p.setRiskModelName(riskModel);
    // the read derives it from the positive number of regression periods
    p.setComputeAdjustedPA(true);
    return p;
  }

  private <T> List<T> rows(Supplier<T> make) throws Exception {
    // Two rows per list section, each from its own seed; List.of is unmodifiable, so the rows are
    // copied into an ArrayList.
    return new ArrayList<>(List.of(Beans.fill(make.get(), seed += 1000), Beans.fill(make.get(), seed += 1000)));
  }

  /** Root id with children id.a (which has a child id.a.1) and id.b. */
  private <T extends ReportTenLevelsModelEntry> T tree(Supplier<T> make, String id) throws Exception {
    // Four nodes on three levels: root at level 1, id.a and id.b at level 2, and id.a.1 at level
    // 3.
    T root = node(make, id), a = node(make, id + ".a");
    root.addChild(a);
    root.addChild(node(make, id + ".b"));
    a.addChild(node(make, id + ".a.1"));
    return root;
  }

  /** A single line of nodes, levels deep. */
  private <T extends ReportTenLevelsModelEntry> T chain(Supplier<T> make, int levels) throws Exception {
    T root = node(make, "L1");
    // levels-- > 1 runs levels - 1 times, each pass adding one child and stepping down to it. With
    // 11 the loop adds ten children below L1, and each child's number is one more than its
    // parent's getTenLevelIds size.
    for (ReportTenLevelsModelEntry e = root; levels-- > 1; e = e.getChildren().get(0)) {
      e.addChild(node(make, "L" + (e.getTenLevelIds().size() + 1)));
    }
    return root;
  }

  private <T extends ReportTenLevelsModelEntry> T node(Supplier<T> make, String id) throws Exception {
    // Filled first, then given its id, so the fill's own value for the entry id is overwritten.
    T e = Beans.fill(make.get(), seed += 1000);
    e.setEntryId(id);
    return e;
  }

  /** Every node of a factor stats tree carries the date it is kept under. */
  private static PAFactorStatsFactorPeriodData dated(PAFactorStatsFactorPeriodData e, LocalDate date) {
    // Sets the date on this node and recursively on every descendant; the cast holds because
    // tree() builds every node from the same supplier.
    e.setPeriodDate(date);
    e.getChildren().forEach(c -> dated((PAFactorStatsFactorPeriodData) c, date));
    return e;
  }

  private static void sameRows(List<?> e, List<?> a) throws Exception {
    // Sizes are checked first, so a missing row fails with a clear count instead of an index
    // error.
    assertEquals(e.size(), a.size());
    for (int i = 0; i < e.size(); i++) {
      Beans.same("", e.get(i), a.get(i), "");
    }
  }

  private static void sameTree(ReportTenLevelsModelEntry e, ReportTenLevelsModelEntry a) throws Exception {
    // Simple values first, then the child count, then each child by position, so the read must
    // keep the order of the children.
    Beans.same("", e, a, UNREAD);
    assertEquals(e.getEntryId() + " children", e.getChildren().size(), a.getChildren().size());
    for (int i = 0; i < e.getChildren().size(); i++) {
      sameTree(e.getChildren().get(i), a.getChildren().get(i));
    }
  }

  private static int idOf(String portfolio) throws Exception {
    // max picks the newest report when several were saved under the same portfolio name.
    return TestDatabase.count("SELECT max(report_data_id) FROM report_parameters WHERE portfolio_id = '" + portfolio + "'");
  }

  private static int rows(Integer id, String table) throws Exception {
    return TestDatabase.count("SELECT count(*) FROM " + table + " WHERE report_data_id = " + id);
  }
}
