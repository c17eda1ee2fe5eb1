/*
 * Maps each asset id to its contribution entry, and iterates in the order the ids were first
 * stored.
 */
package com.teltavo.model.report;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stress testing contributions per asset, keyed by Teltavo asset id.
 */
public class StressTestingAssetContributionData {
  private final Map<String, StressTestingAssetContributionDataEntry> assets = new LinkedHashMap<>();

  /**
   * Storing an id that is already present replaces its entry but keeps the id's original position
   * in the order.
   */
  public void setValuesForAsset(String assetId, StressTestingAssetContributionDataEntry entry) { assets.put(assetId, entry); }
  public Set<String> getAssetIds() { return assets.keySet(); }
  public StressTestingAssetContributionDataEntry getStressTestingAssetContributionData(String assetId) { return assets.get(assetId); }
}
