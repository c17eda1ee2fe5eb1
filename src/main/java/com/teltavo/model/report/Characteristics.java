/*
 * Mutable description of one characteristic: its attribute, label, display format, portfolio
 * aggregation method, filter and two flags. equals and hashCode cover all seven fields, so an
 * instance works as a map or set key only while it is not changed after insertion.
 */
package com.teltavo.model.report;

import com.teltavo.model.report.portfoliolevelcharacteristicsparameters.PortfolioLevelAggregationMethod;
import java.util.Objects;

/**
 * A characteristic reported per asset and for the portfolio. Equal values are equal keys.
 */
public class Characteristics {
  private String attributeName;
  private String label;
  private CharacteristicFormat format;
  private PortfolioLevelAggregationMethod aggregationMethod;
  private String filter;
  private Boolean winsorized;
  private Boolean longOnly;

  /**
   * Leaves every field null so the object can be filled through setters.
   */
  public Characteristics() {
  }

  public Characteristics(String attributeName, String label, CharacteristicFormat format,
      PortfolioLevelAggregationMethod aggregationMethod, String filter, Boolean winsorized, Boolean longOnly) {
    this.attributeName = attributeName;
    this.label = label;
    this.format = format;
    this.aggregationMethod = aggregationMethod;
    this.filter = filter;
    this.winsorized = winsorized;
    this.longOnly = longOnly;
  }

  public String getAttributeName() { return attributeName; }
  public void setAttributeName(String v) { attributeName = v; }
  public String getLabel() { return label; }
  public void setLabel(String v) { label = v; }
  // the format constant's name, null when none is set
  public String getFormat() { return format == null ? null : format.name(); }
  /**
   * The getter returns the constant's name while this setter takes the enum: PERCENT reads back as
   * the text "PERCENT". That text must go through CharacteristicFormat.valueOf before it can be
   * set again.
   */
  public void setFormatInstance(CharacteristicFormat v) { format = v; }
  /**
   * Unlike the format, the aggregation method is an enum on both the getter and the setter.
   */
  public PortfolioLevelAggregationMethod getAggregationMethodInstance() { return aggregationMethod; }
  public void setAggregationMethodInstance(PortfolioLevelAggregationMethod v) { aggregationMethod = v; }
  public String getFilter() { return filter; }
  public void setFilter(String v) { filter = v; }
  public Boolean getWinsorized() { return winsorized; }
  public void setWinsorized(Boolean v) { winsorized = v; }
  public Boolean getLongOnly() { return longOnly; }
  public void setLongOnly(Boolean v) { longOnly = v; }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Characteristics)) return false;
    Characteristics c = (Characteristics) o;
    // The enums compare with ==, which is also true when both are null. The Boolean flags compare
    // by value, so null and FALSE differ.
    return Objects.equals(attributeName, c.attributeName) && Objects.equals(label, c.label) && format == c.format
        && aggregationMethod == c.aggregationMethod && Objects.equals(filter, c.filter)
        && Objects.equals(winsorized, c.winsorized) && Objects.equals(longOnly, c.longOnly);
  }

  @Override
  public int hashCode() {
    // Enum hash codes are identity-based, so equal objects can hash differently between runs;
    // compare hash values only within one process.
    return Objects.hash(attributeName, label, format, aggregationMethod, filter, winsorized, longOnly);
  }
}
