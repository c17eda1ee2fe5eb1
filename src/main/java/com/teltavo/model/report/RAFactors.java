package com.teltavo.model.report;

/**
 * RA factor of an asset details row: its name and the name of its factor type (may be null).
 */
public class RAFactors {
  private String factorType, name;

  public String getFactorType() { return factorType; }
  public void setFactorType(String factorType) { this.factorType = factorType; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
}
