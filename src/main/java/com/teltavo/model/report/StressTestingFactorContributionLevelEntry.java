package com.teltavo.model.report;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A node of the factor contribution tree: its exposure and its contribution per scenario name.
 */
public class StressTestingFactorContributionLevelEntry extends ReportTenLevelsModelEntry {
  private Double exposure;
  private final Map<String, Double> contributions = new LinkedHashMap<>();

  public Double getExposure() { return exposure; }
  public void setExposure(Double v) { exposure = v; }
  public void setContribution(String scenarioName, Double contribution) { contributions.put(scenarioName, contribution); }
  public Double getContribution(String scenarioName) { return contributions.get(scenarioName); }
  public Set<String> getScenarioNames() { return contributions.keySet(); }
}
