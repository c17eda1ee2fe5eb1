/*
 * Groups one asset's per-scenario entries under its teltavoId, keyed by each entry's scenario name
 * in first-insertion order.
 */
package com.teltavo.model.report;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One asset's stress testing contributions, keyed by scenario name.
 */
public class StressTestingAssetContributionDataEntry {
  private String teltavoId;
  private final Map<String, StressTestingAssetContributionByScenarioEntry> scenarios = new LinkedHashMap<>();

  public String getTeltavoId() { return teltavoId; }
  public void setTeltavoId(String v) { teltavoId = v; }
  /**
   * Reads the key from the entry when it is added, so a repeated scenario name replaces the
   * earlier entry. A null entry throws NullPointerException.
   */
  public void addScenarioData(StressTestingAssetContributionByScenarioEntry entry) { scenarios.put(entry.getScenarioName(), entry); }
  public Set<String> getScenarioNames() { return scenarios.keySet(); }
  public StressTestingAssetContributionByScenarioEntry getScenarioData(String scenarioName) { return scenarios.get(scenarioName); }
}
