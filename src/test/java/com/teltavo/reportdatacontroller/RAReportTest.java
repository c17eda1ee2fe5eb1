/*
 * Runs Risk Analytics reports through a controller from TestDatabase: save, read by id, lookup by
 * parameters with other dates, delete, and three refused saves whose effect on the tables is
 * checked with TestDatabase.count. report(name) builds the same full report on every call from
 * fixed seeds. Each test therefore saves one copy and compares the read against another copy built
 * apart. assertSameReport walks every section, and sameTree recurses through trees, also comparing
 * the per-scenario contributions of factor contribution nodes.
 */
package com.teltavo.reportdatacontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.model.report.CharacteristicFormat;
import com.teltavo.model.report.Characteristics;
import com.teltavo.model.report.ClassificationLevelParameters;
import com.teltavo.model.report.HistoricalStressTestingParameters;
import com.teltavo.model.report.RAAssetDetails;
import com.teltavo.model.report.RAAssetDetailsCharacteristic;
import com.teltavo.model.report.RAAssetDetailsData;
import com.teltavo.model.report.RAAssetDetailsFactorData;
import com.teltavo.model.report.RAAssetDetailsFactorTypeData;
import com.teltavo.model.report.RAFactorTimeSeries;
import com.teltavo.model.report.RAFactorTimeSeriesPeriodData;
import com.teltavo.model.report.RAFactorTypeTimeSeries;
import com.teltavo.model.report.RAFactorTypeTimeSeriesPeriodData;
import com.teltavo.model.report.RAFactors;
import com.teltavo.model.report.RAPortfolioCharacteristics;
import com.teltavo.model.report.RAPortfolioCharacteristicsData;
import com.teltavo.model.report.RAReportData;
import com.teltavo.model.report.RAReturnsSummary;
import com.teltavo.model.report.RARiskDecomposition;
import com.teltavo.model.report.RARiskDecompositionEntry;
import com.teltavo.model.report.RASummary;
import com.teltavo.model.report.RATimeSeries;
import com.teltavo.model.report.RATimeSeriesPeriodData;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.ReportTenLevelsModelEntry;
import com.teltavo.model.report.ReturnPeriodType;
import com.teltavo.model.report.ShockingFactorStressTestingParameters;
import com.teltavo.model.report.StressTestingAssetContributionByScenarioEntry;
import com.teltavo.model.report.StressTestingAssetContributionData;
import com.teltavo.model.report.StressTestingAssetContributionDataEntry;
import com.teltavo.model.report.StressTestingFactorContributionData;
import com.teltavo.model.report.StressTestingFactorContributionLevelEntry;
import com.teltavo.model.report.StressTestingSummaryData;
import com.teltavo.model.report.StressTestingSummaryEntry;
import com.teltavo.model.report.portfoliolevelcharacteristicsparameters.PortfolioLevelAggregationMethod;
import com.teltavo.utils.IdentityName;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;

/**
 * Risk Analytics reports: save and read back, find by parameters, delete, and the error
 * paths of saving one.
 */
public class RAReportTest {

  /**
   * Start date of every report and the first of its two monthly series dates; the end date is one
   * month later.
   */
  private static final LocalDate D0 = new LocalDate(2021, 1, 29);
  /** The values the save writes and the read does not give back. */
  private static final String UNREAD = "get.*CleanName|getEntryName";

  private IDataControllerReport controller;

  @Before
  public void openController() throws Exception {
    controller = TestDatabase.controller();
  }

  @Test
  public void savesEverySectionAndReadsItBackById() throws Exception {
    // The saved object is used once only; the id is looked up with the parameters of a fresh,
    // equal report.
    controller.saveRAReport(report("RA round trip"));

    Integer id = controller.getReportId(report("RA round trip").getParameters());
    assertNotNull(id);
    RAReportData back = controller.getRAReportById(id);
    assertEquals(id, back.getReportId());
    assertNotNull(back.getReportDateTime());
    // A further copy to compare against, built apart from the one that was saved.
    RAReportData exp = report("RA round trip");
    assertSameReport(exp, back);

    ReportParameters p = exp.getParameters();
    RASummary s = exp.getRaSummary();
    // Reads the clean names, risk scaling and three summary figures straight from the three tables
    // joined on report_data_id, and expects them in a single row. The bean comparisons skip the
    // clean names because the read does not return them, so only this query proves they are
    // written.
    assertEquals(1, TestDatabase.count("SELECT count(*) FROM report_parameter_names JOIN report_parameters USING "
        + "(report_data_id) JOIN ra_summary USING (report_data_id) WHERE report_data_id = " + id + " AND concat_ws(',', "
        + "portfolio_name, benchmark_name, risk_model_name, classification_name, price_attribute_name, "
        + "returns_attribute_name, market_portfolio_name, asset_identifier_name, risk_scaling, expected_return, "
        + "transfer_coefficient, predict_info_ratio) = '" + String.join(",", p.getPortfolioCleanName(),
        p.getBenchmarkCleanName(), p.getRiskModelCleanName(), p.getClassificationCleanName(),
        p.getPriceAttributeCleanName(), p.getReturnsAttributeCleanName(), p.getMarketPortfolioCleanName(),
        p.getAssetIdentifierCleanName(), p.getRiskScaling(), "" + s.getExpectedReturn(), "" + s.getTransferCoefficient(),
        "" + s.getPredictInfoRatio()) + "'"));
    // F1, the level-3 node of the factor contribution tree (Total, then Style, then F1).
    ReportTenLevelsModelEntry f1 = exp.getStressTestingFactorContributionData().getRootEntry().getChildren().get(0)
        .getChildren().get(0);
    // The stored row of F1 must hold its id in level3, and its three level names must equal
    // getTenLevelNames of the saved node.
    assertEquals(1, TestDatabase.count("SELECT count(*) FROM stress_testing_factor_contribution WHERE report_data_id = "
        + id + " AND level3 = 'F1' AND concat_ws(',', level_name1, level_name2, level_name3) = '"
        + String.join(",", f1.getTenLevelNames()) + "'"));
  }

  @Test
  public void findsTheReportByItsParametersWhateverItsDates() throws Exception {
    controller.saveRAReport(report("RA lookup"));
    ReportParameters saved = report("RA lookup").getParameters();
    // probe keeps every parameter but moves both dates to other years; saved keeps the original
    // ones for the comparisons.
    ReportParameters probe = report("RA lookup").getParameters();
    probe.setStartDate(new LocalDate(2015, 3, 31));
    probe.setEndDate(new LocalDate(2016, 6, 30));

    Integer id = controller.getReportId(probe);
    assertNotNull(id);
    RAReportData found = controller.getRAReport(probe);
    assertEquals(id, found.getReportId());
    // Only the full report read passes true, because only it returns the shock scenario names.
    assertSameParameters(saved, found.getParameters(), true);
    List<ReportParameters> matches = controller.getReportParametersExcludingDates(probe);
    // Exactly one match, because the portfolio name is used by this test alone.
    assertEquals(1, matches.size());
    assertSameParameters(saved, matches.get(0), false);
    assertSameParameters(saved, controller.getRAReportParametersForId(id), false);

    // One changed field besides the dates is enough to miss the report in all three lookups.
    probe.setBenchmarkName("Another benchmark");
    assertNull(controller.getReportId(probe));
    assertNull(controller.getRAReport(probe));
    assertTrue(controller.getReportParametersExcludingDates(probe).isEmpty());
  }

  @Test
  public void deleteReportRemovesTheReportAndAllItsRows() throws Exception {
    controller.saveRAReport(report("RA delete"));
    // A second report that must survive, showing the delete removes only the report matching the
    // parameters.
    controller.saveRAReport(report("RA kept"));
    ReportParameters params = report("RA delete").getParameters();
    Integer id = controller.getReportId(params);
    // Every table expected to hold rows of the report. Each is first checked to be non-empty, so
    // the zero counts after the delete show that rows were removed.
    String[] tables = {"report_parameters", "report_parameter_names", "entity_description",
        "classification_level_parameters", "ra_summary", "ra_returns_summary", "ra_time_series", "ra_factor_time_series",
        "ra_factor_type_time_series", "ra_risk_decomposition", "ra_asset_details", "ra_asset_details_factor_data",
        "ra_asset_details_factor_type_data", "ra_asset_details_characteristic_value", "characteristics",
        "ra_portfolio_characteristics", "stress_testing_parameters", "stress_testing_summary",
        "stress_testing_factor_contribution", "stress_testing_asset_contribution"};
    for (String table : tables) {
      assertTrue(table, rows(table, id) > 0);
    }

    controller.deleteReport(params);

    assertNull(controller.getReportId(params));
    assertNull(controller.getRAReportById(id));
    for (String table : tables) {
      assertEquals(table, 0, rows(table, id));
    }
    // The other report is still found after the delete.
    assertNotNull(controller.getReportId(report("RA kept").getParameters()));
  }

  @Test
  public void aReportWithoutParametersIsRefusedBeforeAnythingIsWritten() throws Exception {
    // Both counts must be unchanged after the refused saves, so each refusal comes before any
    // write, including to schema_version.
    int reports = TestDatabase.count("SELECT count(*) FROM report_parameters");
    int versions = TestDatabase.count("SELECT count(*) FROM schema_version");

    try {
      controller.saveRAReport(null);
      fail("a null report was saved");
    } catch (NullPointerException expected) {
    }
    try {
      // An empty report carries no parameters, and this must also end in a NullPointerException.
      controller.saveRAReport(new RAReportData());
      fail("a report without parameters was saved");
    } catch (NullPointerException expected) {
    }

    assertEquals(reports, TestDatabase.count("SELECT count(*) FROM report_parameters"));
    assertEquals(versions, TestDatabase.count("SELECT count(*) FROM schema_version"));
  }

  @Test
  public void aRiskDecompositionDeeperThanTenLevelsIsRefusedAndNothingOfTheReportStays() throws Exception {
    RAReportData report = report("RA too deep");
    // Builds a single chain from Level 1 to Level 11, one child per level, so the last node sits
    // one level past the ten level slots.
    RARiskDecompositionEntry root = new RARiskDecompositionEntry();
    root.setEntryId("Level 1");
    RARiskDecompositionEntry leaf = root;
    for (int level = 2; level <= 11; level++) {
      RARiskDecompositionEntry child = new RARiskDecompositionEntry();
      child.setEntryId("Level " + level);
      leaf.addChild(child);
      leaf = child;
    }
    // Only the risk decomposition is replaced; every other section stays as report() built it.
    report.getRaRiskDecomposition().setRootEntry(root);

    try {
      controller.saveRAReport(report);
      fail("an eleven-level risk decomposition was saved");
    } catch (IllegalArgumentException expected) {
    }

    // the parameters, time series and the factor types new with this report were written before the tree
    assertEquals(0, TestDatabase.count("SELECT count(*) FROM report_parameters WHERE portfolio_id = 'RA too deep'"));
    // The factor type names start with the report name, so this matches exactly the types this
    // report would have added.
    assertEquals(0, TestDatabase.count("SELECT count(*) FROM ra_factor_type WHERE name LIKE 'RA too deep%'"));
    assertNull(controller.getReportId(report("RA too deep").getParameters()));
  }

  @Test
  public void aDatabaseErrorWhileSavingIsADataExceptionAndNothingStays() throws Exception {
    RAReportData report = report("RA unknown type");
    // a factor whose type is neither stored nor in the factor type time series gets no factor id
    for (Map<String, RAFactorTimeSeriesPeriodData> factors : report.getRaFactorTimeSeries().getFactorDataMap().values()) {
      // Changed under every date, so no factor time series row of F1 keeps a known type.
      factors.get("F1").setFactorType("No such factor type");
    }

    try {
      controller.saveRAReport(report);
      fail("a factor time series row without a factor was saved");
    } catch (DataException expected) {
      // The database failure reaches the caller as a DataException that wraps the SQLException.
      assertTrue(expected.getCause() instanceof SQLException);
    }

    // None of the report's parameters stay after the failure, although they come before the factor
    // rows.
    assertEquals(0, TestDatabase.count("SELECT count(*) FROM report_parameters WHERE portfolio_id = 'RA unknown type'"));
  }

  /** A report with every section that RAReportManager.save writes; each call builds an equal, separate one. */
  private static RAReportData report(String name) throws Exception {
    // Every value comes from fixed seeds and constants, so each call builds an equal report; the
    // name also prefixes the factor type names, which keeps the types of different reports apart.
    RAReportData r = new RAReportData();
    // Seed 1 fills every simple parameter; the fields set afterwards replace what the fill gave
    // them.
    ReportParameters p = Beans.fill(new ReportParameters(), 1);
    p.setPortfolioName(name);
    // the read derives it from the positive number of regression periods
    p.setComputeAdjustedPA(true);
    p.setStartDate(D0);
    p.setEndDate(D0.plusMonths(1));
    // Two classification levels; the second has a null fourth argument and a true flag, so both
    // forms of those columns are written and read.
    p.getClassificationLevelsParameters().add(new ClassificationLevelParameters("GICS", "Sector", "sector", "s", false));
    p.getClassificationLevelsParameters().add(new ClassificationLevelParameters("GICS", "Country", "country", null, true));
    // eleven historical scenarios and a shock: more than ten contributions per factor contribution row
    List<String> scenarios = new ArrayList<>();
    // Each window moves one month further per s, so no two of the eleven historical scenarios
    // share dates.
    for (int s = 1; s <= 11; s++) {
      scenarios.add("Crash " + s);
      p.getHistoricalStressTestingParameters().add(new HistoricalStressTestingParameters("Crash " + s,
          new LocalDate(2008, 9, 1).plusMonths(s), new LocalDate(2008, 10, 31).plusMonths(s)));
    }
    scenarios.add("Shock");
    // A shock of -0.25 on factor F1 of Model; the scenario name is set apart from the constructor.
    ShockingFactorStressTestingParameters shock = new ShockingFactorStressTestingParameters(new IdentityName("Model",
        "F1"), -0.25);
    shock.setScenarioName("Shock");
    p.getShockAFactorParameters().add(shock);
    // One characteristic per format and aggregation method. The filter and the two flags are set,
    // null or mixed across them, so each column is stored both ways.
    Characteristics[] cs = {
        new Characteristics("pe", "P/E", CharacteristicFormat.NUMBER, PortfolioLevelAggregationMethod.WEIGHTED_AVERAGE,
            "pe > 0", true, false),
        new Characteristics("yield", "Yield", CharacteristicFormat.PERCENT,
            PortfolioLevelAggregationMethod.WEIGHTED_MEDIAN, null, false, true),
        new Characteristics("cap", "Cap", CharacteristicFormat.CURRENCY, PortfolioLevelAggregationMethod.WEIGHTED_SUM,
            null, null, null)};
    p.getCharacteristicsParameters().addAll(Arrays.asList(cs));
    r.setParameters(p);

    // The summary uses seed 2, and each returns summary uses 3 plus its period type's ordinal, so
    // the two returns rows differ.
    RASummary summary = Beans.fill(new RASummary(), 2);
    List<RAReturnsSummary> returns = new ArrayList<>();
    for (ReturnPeriodType type : new ReturnPeriodType[] {ReturnPeriodType.ONE_MONTH, ReturnPeriodType.FULL_PERIOD}) {
      RAReturnsSummary rs = Beans.fill(new RAReturnsSummary(), 3 + type.ordinal());
      // The period type is set after the fill, because Beans.fill sets only simple types.
      rs.setPeriodType(type);
      returns.add(rs);
    }
    summary.setReturnsSummaryList(returns);
    r.setRaSummary(summary);

    // F1 and F2 are style factors, F3 a market one; the type names are this report's own
    String[] types = {name + " style", name + " market"};
    String[] factors = {"F1", "F2", "F3"};
    RATimeSeries ts = new RATimeSeries();
    RAFactorTimeSeries fts = new RAFactorTimeSeries();
    RAFactorTypeTimeSeries ftts = new RAFactorTypeTimeSeries();
    for (int d = 0; d < 2; d++) {
      LocalDate date = D0.plusMonths(d);
      // Seeds 10 and 11, one per date.
      RATimeSeriesPeriodData period = Beans.fill(new RATimeSeriesPeriodData(), 10 + d);
      period.setPeriodDate(date);
      ts.getDataMap().put(date, period);
      Map<String, RAFactorTimeSeriesPeriodData> byFactor = new HashMap<>();
      for (int f = 0; f < 3; f++) {
        // 20 + 3 * d + f gives seeds 20 to 25 across two dates and three factors, one per row.
        RAFactorTimeSeriesPeriodData x = Beans.fill(new RAFactorTimeSeriesPeriodData(), 20 + 3 * d + f);
        // types[f / 2]: f = 0 and 1 give the style type, f = 2 the market type.
        x.setFactorType(types[f / 2]);
        byFactor.put(factors[f], x);
      }
      fts.getFactorDataMap().put(date, byFactor);
      List<RAFactorTypeTimeSeriesPeriodData> byType = new ArrayList<>();
      for (int t = 0; t < 2; t++) {
        // 30 + 2 * d + t gives seeds 30 to 33, one per date and type.
        RAFactorTypeTimeSeriesPeriodData x = Beans.fill(new RAFactorTypeTimeSeriesPeriodData(), 30 + 2 * d + t);
        x.setFactorType(types[t]);
        byType.add(x);
      }
      ftts.getFactorTypePeriodMap().put(date, byType);
    }
    r.setRaTimeSeries(ts);
    r.setRaFactorTimeSeries(fts);
    r.setRaFactorTypeTimeSeries(ftts);

    String[] nodes = {"Total", "Factor", "Style", "Market", "Specific"};
    // Parent index of each node: Total is the root, Factor and Specific hang from it, and Style
    // and Market from Factor.
    int[] parents = {-1, 0, 1, 1, 0};
    RARiskDecompositionEntry[] rd = new RARiskDecompositionEntry[nodes.length];
    for (int i = 0; i < nodes.length; i++) {
      // Seeds 40 to 44, one per node.
      rd[i] = Beans.fill(new RARiskDecompositionEntry(), 40 + i);
      rd[i].setEntryId(nodes[i]);
      if (i > 0) {
        // parents[i] is always lower than i, so each parent exists before its child is added.
        rd[parents[i]].addChild(rd[i]);
      }
    }
    r.setRaRiskDecomposition(new RARiskDecomposition());
    r.getRaRiskDecomposition().setRootEntry(rd[0]);

    RAPortfolioCharacteristics pc = new RAPortfolioCharacteristics();
    for (int c = 0; c < cs.length; c++) {
      // Seeds 50 to 52; each row is tied to the characteristic of the same index.
      RAPortfolioCharacteristicsData x = Beans.fill(new RAPortfolioCharacteristicsData(), 50 + c);
      x.setCharacteristics(cs[c]);
      pc.getData().add(x);
    }
    r.setPortfolioCharacteristics(pc);

    // A1 is held by the portfolio and by the benchmark: two rows told apart by the benchmark flag
    String[] assets = {"A1", "A2", "A1"};
    RAAssetDetails details = new RAAssetDetails();
    for (int a = 0; a < assets.length; a++) {
      RAAssetDetailsData x = Beans.fill(new RAAssetDetailsData(), 60 + a);
      x.setTeltavoId(assets[a]);
      // Only the third row, the second A1, is the benchmark one.
      x.setIsBenchmark(a == 2);
      x.setIsComposite(false);
      // Two additional levels per asset, each with its own name, compared as lists after the read.
      x.addAdditionalLevel("Region " + a, "Region");
      x.addAdditionalLevel("Country " + a, "Country");
      for (int f = 0; f < 3; f++) {
        RAFactors factor = new RAFactors();
        factor.setName(factors[f]);
        factor.setFactorType(types[f / 2]);
        // 70 + 3 * a + f gives seeds 70 to 78 for the nine asset factor rows; the pair keeps the
        // factor's name and type with its values.
        x.getFactorValueMap().put(factors[f], Pair.of(factor, Beans.fill(new RAAssetDetailsFactorData(), 70 + 3 * a + f)));
      }
      for (int t = 0; t < 2; t++) {
        // 80 + 2 * a + t gives seeds 80 to 85.
        x.getFactorTypeValueMap().put(types[t], Beans.fill(new RAAssetDetailsFactorTypeData(), 80 + 2 * a + t));
      }
      for (int c = 0; c < 2; c++) {
        RAAssetDetailsCharacteristic ch = Beans.fill(new RAAssetDetailsCharacteristic(), 90 + 2 * a + c);
        // cs[c + a % 2]: assets 0 and 2 get characteristics 0 and 1, asset 1 gets 1 and 2, so all
        // three are used.
        ch.setCharacteristics(cs[c + a % 2]);
        x.getAssetDetailsCharacteristics().add(ch);
      }
      details.getData().add(x);
    }
    r.setRaAssetDetails(details);

    // Only two of the twelve scenarios get summary and asset contribution data: the first
    // historical one and the shock.
    String[] summarized = {"Crash 1", "Shock"};
    StressTestingSummaryData stSummary = new StressTestingSummaryData();
    StressTestingAssetContributionData stAssets = new StressTestingAssetContributionData();
    for (int s = 0; s < 2; s++) {
      StressTestingSummaryEntry e = Beans.fill(new StressTestingSummaryEntry(), 100 + s);
      e.setScenarioName(summarized[s]);
      stSummary.addStressTestingSummaryEntry(e);
    }
    // Contributions for A1 and A2 only; the benchmark row of A1 has none.
    for (int a = 0; a < 2; a++) {
      StressTestingAssetContributionDataEntry e = new StressTestingAssetContributionDataEntry();
      e.setTeltavoId(assets[a]);
      for (int s = 0; s < 2; s++) {
        // 110 + 2 * a + s gives seeds 110 to 113.
        StressTestingAssetContributionByScenarioEntry x = Beans.fill(new StressTestingAssetContributionByScenarioEntry(),
            110 + 2 * a + s);
        x.setScenarioName(summarized[s]);
        e.addScenarioData(x);
      }
      stAssets.setValuesForAsset(assets[a], e);
    }
    String[] stNodes = {"Total", "Style", "F1", "Market"};
    // Total with children Style and Market, and F1 under Style at level 3.
    int[] stParents = {-1, 0, 1, 0};
    StressTestingFactorContributionLevelEntry[] fc = new StressTestingFactorContributionLevelEntry[stNodes.length];
    for (int i = 0; i < stNodes.length; i++) {
      fc[i] = Beans.fill(new StressTestingFactorContributionLevelEntry(), 120 + i);
      fc[i].setEntryId(stNodes[i]);
      for (int s = 0; s < scenarios.size(); s++) {
        // 130 + 12 * i + s + 0.5 gives each node and scenario its own value; node 1, scenario 0
        // gives 142.5.
        fc[i].setContribution(scenarios.get(s), 130 + scenarios.size() * i + s + 0.5);
      }
      if (i > 0) {
        // stParents[i] is lower than i, so the parent exists already.
        fc[stParents[i]].addChild(fc[i]);
      }
    }
    r.setStressTestingSummaryData(stSummary);
    r.setStressTestingFactorContributionData(new StressTestingFactorContributionData());
    r.getStressTestingFactorContributionData().setRootEntry(fc[0]);
    r.setStressTestingAssetContributionData(stAssets);
    return r;
  }

  private static void assertSameReport(RAReportData exp, RAReportData act) throws Exception {
    assertSameParameters(exp.getParameters(), act.getParameters(), true);

    Beans.same("summary", exp.getRaSummary(), act.getRaSummary(), UNREAD);
    List<RAReturnsSummary> er = exp.getRaSummary().getReturnsSummaryList();
    List<RAReturnsSummary> ar = act.getRaSummary().getReturnsSummaryList();
    // Sizes are checked first, then the rows by position.
    assertEquals(er.size(), ar.size());
    for (int i = 0; i < er.size(); i++) {
      Beans.same("returns " + i, er.get(i), ar.get(i));
      // The period type is not a simple type for Beans.same, so it is compared here.
      assertEquals(er.get(i).getPeriodType(), ar.get(i).getPeriodType());
    }

    Map<LocalDate, RATimeSeriesPeriodData> et = exp.getRaTimeSeries().getDataMap();
    // All three time series sections must be keyed by the dates of the expected plain time series.
    assertEquals(et.keySet(), act.getRaTimeSeries().getDataMap().keySet());
    assertEquals(et.keySet(), act.getRaFactorTimeSeries().getFactorDataMap().keySet());
    assertEquals(et.keySet(), act.getRaFactorTypeTimeSeries().getFactorTypePeriodMap().keySet());
    for (LocalDate d : et.keySet()) {
      Beans.same("period " + d, et.get(d), act.getRaTimeSeries().getDataMap().get(d));
      Map<String, RAFactorTimeSeriesPeriodData> ef = exp.getRaFactorTimeSeries().getFactorDataMap().get(d);
      Map<String, RAFactorTimeSeriesPeriodData> af = act.getRaFactorTimeSeries().getFactorDataMap().get(d);
      assertEquals(ef.keySet(), af.keySet());
      for (String f : ef.keySet()) {
        Beans.same("factor " + f + " " + d, ef.get(f), af.get(f));
      }
      List<RAFactorTypeTimeSeriesPeriodData> el = exp.getRaFactorTypeTimeSeries().getFactorTypePeriodMap().get(d);
      List<RAFactorTypeTimeSeriesPeriodData> al = act.getRaFactorTypeTimeSeries().getFactorTypePeriodMap().get(d);
      // Factor type rows are compared in list order, so the read must keep that order.
      assertEquals(el.size(), al.size());
      for (int i = 0; i < el.size(); i++) {
        Beans.same("factor type " + i + " " + d, el.get(i), al.get(i));
      }
    }

    sameTree(exp.getRaRiskDecomposition().getRootEntry(), act.getRaRiskDecomposition().getRootEntry());

    List<RAAssetDetailsData> ed = exp.getRaAssetDetails().getData();
    List<RAAssetDetailsData> ad = act.getRaAssetDetails().getData();
    assertEquals(ed.size(), ad.size());
    for (int a = 0; a < ed.size(); a++) {
      RAAssetDetailsData e = ed.get(a);
      RAAssetDetailsData x = ad.get(a);
      Beans.same("asset " + a, e, x);
      // Additional levels and their names are lists, which Beans.same does not cover.
      assertEquals(e.getAdditionalLevels(), x.getAdditionalLevels());
      assertEquals(e.getAdditionalLevelNames(), x.getAdditionalLevelNames());
      assertEquals(e.getFactorValueMap().keySet(), x.getFactorValueMap().keySet());
      for (String f : e.getFactorValueMap().keySet()) {
        // The map key must come back as the factor's name, with the same factor type.
        assertEquals(e.getFactorValueMap().get(f).getLeft().getFactorType(), x.getFactorValueMap().get(f).getLeft().getFactorType());
        assertEquals(f, x.getFactorValueMap().get(f).getLeft().getName());
        Beans.same("asset " + a + " factor " + f, e.getFactorValueMap().get(f).getRight(), x.getFactorValueMap().get(f).getRight());
      }
      assertEquals(e.getFactorTypeValueMap().keySet(), x.getFactorTypeValueMap().keySet());
      for (String t : e.getFactorTypeValueMap().keySet()) {
        Beans.same("asset " + a + " type " + t, e.getFactorTypeValueMap().get(t), x.getFactorTypeValueMap().get(t));
      }
      assertEquals(e.getAssetDetailsCharacteristics().size(), x.getAssetDetailsCharacteristics().size());
      for (int c = 0; c < e.getAssetDetailsCharacteristics().size(); c++) {
        RAAssetDetailsCharacteristic ec = e.getAssetDetailsCharacteristics().get(c);
        RAAssetDetailsCharacteristic ac = x.getAssetDetailsCharacteristics().get(c);
        Beans.same("asset " + a + " characteristic " + c, ec, ac);
        // Characteristics is not a simple type for Beans.same, so it is compared with equals.
        assertEquals("asset " + a + " characteristic " + c, ec.getCharacteristics(), ac.getCharacteristics());
      }
    }

    // save empties the list of the report it was given; exp was built apart
    List<RAPortfolioCharacteristicsData> ep = exp.getPortfolioCharacteristics().getData();
    List<RAPortfolioCharacteristicsData> ap = act.getPortfolioCharacteristics().getData();
    assertEquals(ep.size(), ap.size());
    for (int c = 0; c < ep.size(); c++) {
      Beans.same("portfolio characteristic " + c, ep.get(c), ap.get(c));
      assertEquals("portfolio characteristic " + c, ep.get(c).getCharacteristics(), ap.get(c).getCharacteristics());
    }

    StressTestingSummaryData es = exp.getStressTestingSummaryData();
    // The scenarios are compared first; the summary values are then compared per scenario name.
    assertEquals(es.getScenarioNames(), act.getStressTestingSummaryData().getScenarioNames());
    for (String s : es.getScenarioNames()) {
      Beans.same("summary " + s, es.getStressTestingSummaryData(s), act.getStressTestingSummaryData().getStressTestingSummaryData(s));
    }
    sameTree(exp.getStressTestingFactorContributionData().getRootEntry(),
        act.getStressTestingFactorContributionData().getRootEntry());
    StressTestingAssetContributionData ea = exp.getStressTestingAssetContributionData();
    StressTestingAssetContributionData aa = act.getStressTestingAssetContributionData();
    // Same asset ids, then per asset the id field and each scenario's values.
    assertEquals(ea.getAssetIds(), aa.getAssetIds());
    for (String asset : ea.getAssetIds()) {
      StressTestingAssetContributionDataEntry e = ea.getStressTestingAssetContributionData(asset);
      StressTestingAssetContributionDataEntry x = aa.getStressTestingAssetContributionData(asset);
      assertEquals(asset, x.getTeltavoId());
      assertEquals(e.getScenarioNames(), x.getScenarioNames());
      for (String s : e.getScenarioNames()) {
        Beans.same(asset + " " + s, e.getScenarioData(s), x.getScenarioData(s));
      }
    }
  }

  /** The scenario names of shock parameters are compared only where they are read back with the report. */
  private static void assertSameParameters(ReportParameters exp, ReportParameters act, boolean shockNames) throws Exception {
    Beans.same("parameters", exp, act, UNREAD);
    assertEquals(exp.getHistoricalStressTestingParameters().size(), act.getHistoricalStressTestingParameters().size());
    for (int i = 0; i < exp.getHistoricalStressTestingParameters().size(); i++) {
      Beans.same("historical " + i, exp.getHistoricalStressTestingParameters().get(i), act.getHistoricalStressTestingParameters().get(i));
    }
    assertEquals(exp.getShockAFactorParameters().size(), act.getShockAFactorParameters().size());
    for (int i = 0; i < exp.getShockAFactorParameters().size(); i++) {
      ShockingFactorStressTestingParameters e = exp.getShockAFactorParameters().get(i);
      ShockingFactorStressTestingParameters x = act.getShockAFactorParameters().get(i);
      // IdentityName has no equals of its own, so the prefix and the name are compared one by one.
      assertEquals(e.getFactorIdentityName().getPrefix(), x.getFactorIdentityName().getPrefix());
      assertEquals(e.getFactorIdentityName().getName(), x.getFactorIdentityName().getName());
      assertEquals(e.getAmount(), x.getAmount());
      if (shockNames) {
        assertEquals(e.getScenarioName(), x.getScenarioName());
      }
    }
    assertEquals(exp.getClassificationLevelsParameters().size(), act.getClassificationLevelsParameters().size());
    for (int i = 0; i < exp.getClassificationLevelsParameters().size(); i++) {
      Beans.same("classification level " + i, exp.getClassificationLevelsParameters().get(i), act.getClassificationLevelsParameters().get(i));
    }
    // Characteristics parameters are compared as whole collections with their own equals.
    assertEquals(exp.getCharacteristicsParameters(), act.getCharacteristicsParameters());
  }

  private static void sameTree(ReportTenLevelsModelEntry exp, ReportTenLevelsModelEntry act) throws Exception {
    Beans.same("entry " + exp.getEntryId(), exp, act, UNREAD);
    // Factor contribution nodes also carry per-scenario contributions, which are not simple
    // getters, so they are compared here by scenario name.
    if (exp instanceof StressTestingFactorContributionLevelEntry) {
      StressTestingFactorContributionLevelEntry e = (StressTestingFactorContributionLevelEntry) exp;
      StressTestingFactorContributionLevelEntry x = (StressTestingFactorContributionLevelEntry) act;
      assertEquals(e.getScenarioNames(), x.getScenarioNames());
      for (String s : e.getScenarioNames()) {
        assertEquals(e.getContribution(s), x.getContribution(s));
      }
    }
    // Child counts, then each child by position, so the read must keep the order of the children.
    assertEquals("children of " + exp.getEntryId(), exp.getChildren().size(), act.getChildren().size());
    for (int i = 0; i < exp.getChildren().size(); i++) {
      sameTree(exp.getChildren().get(i), act.getChildren().get(i));
    }
  }

  private static int rows(String table, Integer reportId) throws SQLException {
    return TestDatabase.count("SELECT count(*) FROM " + table + " WHERE report_data_id = " + reportId);
  }
}
