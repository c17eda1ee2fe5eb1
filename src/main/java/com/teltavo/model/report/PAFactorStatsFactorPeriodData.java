/*
 * Holds one node of a period's factor statistics tree: the period's dates and description next to
 * contribution, cumContribution, risk and exposure. PAFactorStatsFactor keeps each period's root
 * in a map keyed by LocalDate.
 */
package com.teltavo.model.report;

import org.joda.time.LocalDate;

/**
 * Node of one period's PA factor statistics tree; every node carries its period.
 */
public class PAFactorStatsFactorPeriodData extends ReportTenLevelsModelEntry {
  /**
   * Joda-Time LocalDate values are immutable, so nodes of one period can share instances; no check
   * keeps start before end.
   */
  private LocalDate periodDate, periodStartDate, periodEndDate;
  private String periodDescription;
  private Double contribution, cumContribution, risk, exposure;

  /**
   * Changing periodDate after a root is stored does not move it in PAFactorStatsFactor's map,
   * whose key is held separately.
   */
  public LocalDate getPeriodDate() { return periodDate; }
  public void setPeriodDate(LocalDate periodDate) { this.periodDate = periodDate; }
  public LocalDate getPeriodStartDate() { return periodStartDate; }
  public void setPeriodStartDate(LocalDate periodStartDate) { this.periodStartDate = periodStartDate; }
  public LocalDate getPeriodEndDate() { return periodEndDate; }
  public void setPeriodEndDate(LocalDate periodEndDate) { this.periodEndDate = periodEndDate; }
  public String getPeriodDescription() { return periodDescription; }
  public void setPeriodDescription(String periodDescription) { this.periodDescription = periodDescription; }
  public Double getContribution() { return contribution; }
  public void setContribution(Double contribution) { this.contribution = contribution; }
  public Double getCumContribution() { return cumContribution; }
  public void setCumContribution(Double cumContribution) { this.cumContribution = cumContribution; }
  public Double getRisk() { return risk; }
  public void setRisk(Double risk) { this.risk = risk; }
  public Double getExposure() { return exposure; }
  public void setExposure(Double exposure) { this.exposure = exposure; }
}
