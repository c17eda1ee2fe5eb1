package com.teltavo.model.report;

/**
 * RA value of one characteristic for one asset, this period and the previous one.
 */
public class RAAssetDetailsCharacteristic {
  private Characteristics characteristics;
  private Double value, valuePrevPeriod;

  public Characteristics getCharacteristics() { return characteristics; }
  public void setCharacteristics(Characteristics characteristics) { this.characteristics = characteristics; }
  public Double getValue() { return value; }
  public void setValue(Double value) { this.value = value; }
  public Double getValuePrevPeriod() { return valuePrevPeriod; }
  public void setValuePrevPeriod(Double valuePrevPeriod) { this.valuePrevPeriod = valuePrevPeriod; }
}
