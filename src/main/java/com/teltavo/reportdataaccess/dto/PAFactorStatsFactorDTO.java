/*
 * Holds one factor node's figures for a single period on top of ReportTenLevelsDTO. Period dates
 * use Joda-Time's LocalDate, which carries no time of day or zone, and the statistics are boxed
 * Doubles that read as null until set. Each field has only a plain getter and setter, so nothing
 * checks that the start date comes before the end date.
 */
package com.teltavo.reportdataaccess.dto;

import org.joda.time.LocalDate;

/**
 * One node of a PA report's factor statistics tree for one period.
 */
public class PAFactorStatsFactorDTO extends ReportTenLevelsDTO {
  private LocalDate periodDate, periodStartDate, periodEndDate;
  private String periodDescription;
  /**
   * cumContribution is stored separately from contribution and is never accumulated here, so each
   * must be set on its own.
   */
  private Double contribution, cumContribution, risk, exposure;

  public LocalDate getPeriodDate() { return periodDate; }
  public void setPeriodDate(LocalDate v) { periodDate = v; }
  public LocalDate getPeriodStartDate() { return periodStartDate; }
  public void setPeriodStartDate(LocalDate v) { periodStartDate = v; }
  public LocalDate getPeriodEndDate() { return periodEndDate; }
  public void setPeriodEndDate(LocalDate v) { periodEndDate = v; }
  public String getPeriodDescription() { return periodDescription; }
  public void setPeriodDescription(String v) { periodDescription = v; }
  public Double getContribution() { return contribution; }
  public void setContribution(Double v) { contribution = v; }
  public Double getCumContribution() { return cumContribution; }
  public void setCumContribution(Double v) { cumContribution = v; }
  public Double getRisk() { return risk; }
  public void setRisk(Double v) { risk = v; }
  public Double getExposure() { return exposure; }
  public void setExposure(Double v) { exposure = v; }
}
