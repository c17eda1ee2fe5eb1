package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * PA asset contribution (factor) section: its rows in report order; getData() is never null.
 */
public class PAAssetContributionFactor {
  private List<PAAssetContributionFactorData> data = new ArrayList<>();

  public List<PAAssetContributionFactorData> getData() { return data; }
  public void setData(List<PAAssetContributionFactorData> data) { this.data = data != null ? data : new ArrayList<>(); }
}
