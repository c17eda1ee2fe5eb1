/*
 * Keeps one shock scenario's inputs as plain mutable fields. The risk model name and factor name
 * are stored apart and joined back into an IdentityName when asked for.
 */
package com.teltavo.model.report;

import com.teltavo.utils.IdentityName;

/**
 * A stress scenario shocking one factor of a risk model by an amount.
 */
public class ShockingFactorStressTestingParameters {
  private String riskModelName;
  private String factorName;
  private Double amount;
  private String scenarioName;

  public ShockingFactorStressTestingParameters() {
  }

  /**
   * Splits the identity: its prefix becomes riskModelName and its name becomes factorName, while
   * scenarioName stays null until setScenarioName.
   */
  public ShockingFactorStressTestingParameters(IdentityName factorIdentityName, Double amount) {
    this.riskModelName = factorIdentityName.getPrefix();
    this.factorName = factorIdentityName.getName();
    this.amount = amount;
  }

  // prefix = risk model name, name = factor name
  public IdentityName getFactorIdentityName() { return new IdentityName(riskModelName, factorName); }
  /**
   * The two parts have no getters of their own. Read them through getFactorIdentityName, which
   * builds a new IdentityName on each call.
   */
  public void setRiskModelName(String v) { riskModelName = v; }
  public void setFactorName(String v) { factorName = v; }
  public Double getAmount() { return amount; }
  public void setAmount(Double v) { amount = v; }
  public String getScenarioName() { return scenarioName; }
  public void setScenarioName(String v) { scenarioName = v; }
}
