package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * PA currency attribution (returns) section: its rows in report order; getData() is never null.
 */
public class PACurrencyAttributionReturns {
  private List<PACurrencyAttributionReturnsData> data = new ArrayList<>();

  public List<PACurrencyAttributionReturnsData> getData() { return data; }
  public void setData(List<PACurrencyAttributionReturnsData> data) { this.data = data != null ? data : new ArrayList<>(); }
}
