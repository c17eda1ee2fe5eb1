package com.teltavo.model.report;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.joda.time.LocalDate;

/**
 * RA factor type time series section: by period date, the figures of each factor type. The map set by
 * setFactorDataMap is the one getFactorTypePeriodMap returns; it is never null.
 */
public class RAFactorTypeTimeSeries {
  private Map<LocalDate, List<RAFactorTypeTimeSeriesPeriodData>> factorTypePeriodMap = new HashMap<>();

  public Map<LocalDate, List<RAFactorTypeTimeSeriesPeriodData>> getFactorTypePeriodMap() { return factorTypePeriodMap; }
  public void setFactorDataMap(Map<LocalDate, List<RAFactorTypeTimeSeriesPeriodData>> factorDataMap) {
    this.factorTypePeriodMap = factorDataMap != null ? factorDataMap : new HashMap<>();
  }
}
