/*
 * Mutable named event with a Joda LocalDate start and end. It is built either empty, for filling
 * through setters, or whole through the constructor.
 */
package com.teltavo.model.report;

import org.joda.time.LocalDate;

/**
 * A historical stress scenario: a named event replayed over a date range.
 */
public class HistoricalStressTestingParameters {
  private String eventName;
  private LocalDate startDate;
  private LocalDate endDate;

  public HistoricalStressTestingParameters() {
  }

  /**
   * Neither the constructor nor the setters relate the two dates, so they are kept in whatever
   * order they arrive, or as null.
   */
  public HistoricalStressTestingParameters(String eventName, LocalDate startDate, LocalDate endDate) {
    this.eventName = eventName;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public String getEventName() { return eventName; }
  public void setEventName(String v) { eventName = v; }
  public LocalDate getStartDate() { return startDate; }
  public void setStartDate(LocalDate v) { startDate = v; }
  public LocalDate getEndDate() { return endDate; }
  public void setEndDate(LocalDate v) { endDate = v; }
}
