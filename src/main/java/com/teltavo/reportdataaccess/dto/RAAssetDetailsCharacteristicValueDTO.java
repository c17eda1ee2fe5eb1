/*
 * Carries one asset's value of one characteristic for the current and the previous period, tagged
 * with the report, asset-details and characteristic ids; each field is a boxed type that reads
 * null until its setter runs.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The value of one characteristic of one asset in a Risk Analytics report.
 */
public class RAAssetDetailsCharacteristicValueDTO {
  private Integer reportDataId, assetDetailsId, characteristicId;
  private Double value, valuePrevPeriod;

  /**
   * The report id can be written but has no getter in this class.
   */
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  public Integer getAssetDetailsId() { return assetDetailsId; }
  public void setAssetDetailsId(Integer assetDetailsId) { this.assetDetailsId = assetDetailsId; }
  public Integer getCharacteristicId() { return characteristicId; }
  public void setCharacteristicId(Integer characteristicId) { this.characteristicId = characteristicId; }
  public Double getValue() { return value; }
  public void setValue(Double value) { this.value = value; }
  public Double getValuePrevPeriod() { return valuePrevPeriod; }
  public void setValuePrevPeriod(Double valuePrevPeriod) { this.valuePrevPeriod = valuePrevPeriod; }
}
