package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * PA subperiod results (factor) section: its rows in report order; getData() is never null.
 */
public class PASubperiodResultsFactor {
  private List<PASubperiodResultsFactorPeriodData> data = new ArrayList<>();

  public List<PASubperiodResultsFactorPeriodData> getData() { return data; }
  public void setData(List<PASubperiodResultsFactorPeriodData> data) { this.data = data != null ? data : new ArrayList<>(); }
}
