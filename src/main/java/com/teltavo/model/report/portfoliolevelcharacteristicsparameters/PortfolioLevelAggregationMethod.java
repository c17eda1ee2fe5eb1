package com.teltavo.model.report.portfoliolevelcharacteristicsparameters;

/**
 * How asset values of a characteristic are combined into the portfolio value; stored by description.
 */
public enum PortfolioLevelAggregationMethod {
  WEIGHTED_AVERAGE("Weighted Average"), WEIGHTED_MEDIAN("Weighted Median"), WEIGHTED_SUM("Weighted Sum");

  private final String description;

  PortfolioLevelAggregationMethod(String description) {
    this.description = description;
  }

  public String getDescription() { return description; }

  // the method with this description, null when none has it
  public static PortfolioLevelAggregationMethod fromDescription(String description) {
    for (PortfolioLevelAggregationMethod m : values()) {
      if (m.description.equals(description)) return m;
    }
    return null;
  }
}
