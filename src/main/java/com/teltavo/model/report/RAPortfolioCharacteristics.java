/*
 * Wraps the ordered list of characteristic rows for one section.
 */
package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * RA portfolio characteristics section: one row per characteristic.
 */
public class RAPortfolioCharacteristics {
  private List<RAPortfolioCharacteristicsData> data = new ArrayList<>();

  public List<RAPortfolioCharacteristicsData> getData() { return data; }
  /**
   * Null becomes an empty list so getData never returns null; any other list is kept as given.
   */
  public void setData(List<RAPortfolioCharacteristicsData> data) { this.data = data != null ? data : new ArrayList<>(); }
}
