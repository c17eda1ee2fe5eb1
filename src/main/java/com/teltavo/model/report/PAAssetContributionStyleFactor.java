package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * PA asset contribution (style factor) section: its rows in report order; getData() is never null.
 */
public class PAAssetContributionStyleFactor {
  private List<PAAssetContributionStyleFactorData> data = new ArrayList<>();

  public List<PAAssetContributionStyleFactorData> getData() { return data; }
  public void setData(List<PAAssetContributionStyleFactorData> data) { this.data = data != null ? data : new ArrayList<>(); }
}
