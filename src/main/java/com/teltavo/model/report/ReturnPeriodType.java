package com.teltavo.model.report;

/**
 * Period a returns summary covers; matched to the return period type lookup rows by label.
 */
public enum ReturnPeriodType {
  ONE_MONTH("1 Month"), THREE_MONTHS("3 Months"), YEAR_TO_DATE("Year to Date"), ONE_YEAR("1 Year"),
  FULL_PERIOD("Full Period");

  private final String label;

  ReturnPeriodType(String label) {
    this.label = label;
  }

  // the type with this label, null when none has it
  public static ReturnPeriodType getByLabel(String label) {
    for (ReturnPeriodType t : values()) {
      if (t.label.equals(label)) return t;
    }
    return null;
  }
}
