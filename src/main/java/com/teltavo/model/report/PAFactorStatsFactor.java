package com.teltavo.model.report;

import java.util.HashMap;
import java.util.Map;
import org.joda.time.LocalDate;

/**
 * PA factor statistics section: the root of each period's factor tree, by period date. getDataMap()
 * returns the map given to setDataMap itself (callers fill it afterwards) and is never null.
 */
public class PAFactorStatsFactor {
  private Map<LocalDate, PAFactorStatsFactorPeriodData> dataMap = new HashMap<>();

  public Map<LocalDate, PAFactorStatsFactorPeriodData> getDataMap() { return dataMap; }
  public void setDataMap(Map<LocalDate, PAFactorStatsFactorPeriodData> dataMap) { this.dataMap = dataMap != null ? dataMap : new HashMap<>(); }
}
