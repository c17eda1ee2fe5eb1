package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * RA asset details section: one row per asset. getData() returns the list given to setData itself and
 * is never null.
 */
public class RAAssetDetails {
  private List<RAAssetDetailsData> data = new ArrayList<>();

  public List<RAAssetDetailsData> getData() { return data; }
  public void setData(List<RAAssetDetailsData> data) { this.data = data != null ? data : new ArrayList<>(); }
}
