/*
 * Carries one stress testing scenario of a report as a flat row. The type string tells which field
 * group applies: the name with start and end dates for a historical scenario, or the risk model,
 * factor and amount for a shock. The scenario id can only be read here and the report id can only
 * be set.
 */
package com.teltavo.reportdataaccess.dto;

import org.joda.time.LocalDate;

/**
 * A stress testing scenario of a report: HISTORICAL (name and dates) or SHOCK (risk model, factor and amount).
 */
public class StressTestingParametersDTO {
  private Integer scenarioId;
  private Integer reportDataId;
  /**
   * A free string; nothing in this class ties it to which of the two field groups is filled, so
   * both groups can be set at once.
   */
  private String type;
  private String scenarioName;
  private LocalDate startDate;
  private LocalDate endDate;
  private String riskModelName;
  private String factorName;
  private Double amount;

  public Integer getScenarioId() { return scenarioId; }
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public String getType() { return type; }
  public void setType(String type) { this.type = type; }
  public String getScenarioName() { return scenarioName; }
  public void setScenarioName(String scenarioName) { this.scenarioName = scenarioName; }
  public LocalDate getStartDate() { return startDate; }
  public void setStartDate(LocalDate startDate) { this.startDate = startDate; }
  public LocalDate getEndDate() { return endDate; }
  public void setEndDate(LocalDate endDate) { this.endDate = endDate; }
  public String getRiskModelName() { return riskModelName; }
  public void setRiskModelName(String riskModelName) { this.riskModelName = riskModelName; }
  public String getFactorName() { return factorName; }
  public void setFactorName(String factorName) { this.factorName = factorName; }
  public Double getAmount() { return amount; }
  public void setAmount(Double amount) { this.amount = amount; }
}
