package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * PA subperiod results (returns) section: its rows in report order; getData() is never null.
 */
public class PASubperiodResultsReturn {
  private List<PASubperiodResultsReturnPeriodData> data = new ArrayList<>();

  public List<PASubperiodResultsReturnPeriodData> getData() { return data; }
  public void setData(List<PASubperiodResultsReturnPeriodData> data) { this.data = data != null ? data : new ArrayList<>(); }
}
