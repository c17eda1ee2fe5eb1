package com.teltavo.model.report;

import java.util.HashMap;
import java.util.Map;
import org.joda.time.LocalDate;

/**
 * RA factor time series section: by period date, the figures of each factor by factor name.
 * getFactorDataMap() is never null.
 */
public class RAFactorTimeSeries {
  private Map<LocalDate, Map<String, RAFactorTimeSeriesPeriodData>> factorDataMap = new HashMap<>();

  public Map<LocalDate, Map<String, RAFactorTimeSeriesPeriodData>> getFactorDataMap() { return factorDataMap; }
  public void setFactorDataMap(Map<LocalDate, Map<String, RAFactorTimeSeriesPeriodData>> factorDataMap) {
    this.factorDataMap = factorDataMap != null ? factorDataMap : new HashMap<>();
  }
}
