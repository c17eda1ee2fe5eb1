/*
 * Collects summary entries keyed by scenario name, so callers can list the names and then fetch
 * each entry.
 */
package com.teltavo.model.report;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stress testing summary: one entry per scenario name, in insertion order.
 */
public class StressTestingSummaryData {
  private final Map<String, StressTestingSummaryEntry> entries = new LinkedHashMap<>();

  /**
   * The key is fixed when the entry is added. A later entry with the same name replaces the first
   * but keeps its place.
   */
  public void addStressTestingSummaryEntry(StressTestingSummaryEntry entry) {
    entries.put(entry.getScenarioName(), entry);
  }

  public Set<String> getScenarioNames() { return entries.keySet(); }
  public StressTestingSummaryEntry getStressTestingSummaryData(String scenarioName) { return entries.get(scenarioName); }
}
