package com.teltavo.model.report;

/**
 * Stress testing factor contributions as a tree; the root may be null.
 */
public class StressTestingFactorContributionData {
  private StressTestingFactorContributionLevelEntry rootEntry;

  public StressTestingFactorContributionLevelEntry getRootEntry() { return rootEntry; }
  public void setRootEntry(StressTestingFactorContributionLevelEntry v) { rootEntry = v; }
}
