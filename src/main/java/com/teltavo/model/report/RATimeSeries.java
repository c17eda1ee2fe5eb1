package com.teltavo.model.report;

import java.util.HashMap;
import java.util.Map;
import org.joda.time.LocalDate;

/**
 * RA time series section: the figures of each period by period date. getDataMap() returns the map
 * given to setDataMap itself and is never null.
 */
public class RATimeSeries {
  private Map<LocalDate, RATimeSeriesPeriodData> dataMap = new HashMap<>();

  public Map<LocalDate, RATimeSeriesPeriodData> getDataMap() { return dataMap; }
  public void setDataMap(Map<LocalDate, RATimeSeriesPeriodData> dataMap) { this.dataMap = dataMap != null ? dataMap : new HashMap<>(); }
}
