/*
 * Carries a report's portfolio-level figures: long, short and common-asset counts, total, factor
 * and specific risk with their variances, active counterparts, betas, R-squared values, currency
 * values, return and value at risk, and ratios such as active share and transfer coefficient. Each
 * field is a boxed value with its own setter and reads null until set. No method derives one
 * figure from another, so consistency between risks and variances or between long, short and net
 * values rests with whoever fills the object.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * The summary figures of a Risk Analytics report (one row per report).
 */
public class RASummaryDTO {
  /**
   * Counts are boxed and read null until set, so int longs = dto.getLongCount(); throws
   * NullPointerException on a fresh object.
   */
  private Integer reportDataId, longCount, shortCount, commonAssetsCount, commonStkCount;
  /**
   * Null in any figure means never set, which differs from 0.0; compare with equals or after a
   * null check rather than ==, which compares Double references.
   */
  private Double activeRSquared, activeFactorRisk, activeFactorRiskVariance, activePredictedBeta,
      activeReturnAtRiskCurrency, activeReturnAtRiskPercent, activeRisk, activeRiskWithAlpha, activeSpecificRisk,
      activeSpecificRiskVariance, adjustedRSquared, benchmarkRisk, cashValueCurrency, rSquared, historicalBeta,
      longShortRatio, longValueCurrency, netValue, predictedBeta, referenceValue, shortValueCurrency, totalFactorRisk,
      totalFactorRiskVariance, totalReturnAtRisk, totalRisk, totalRiskWithAlpha, totalSpecificRisk,
      totalSpecificRiskVariance, totalValueAtRisk, activeShare, commonStkWeight, expectedReturn, transferCoefficient,
      predictInfoRatio;

  /**
   * The report id can be written but not read through this class.
   */
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  /**
   * Long and short counts are independent of commonAssetsCount and commonStkCount; no total is
   * computed from them.
   */
  public Integer getLongCount() { return longCount; }
  public void setLongCount(Integer longCount) { this.longCount = longCount; }
  public Integer getShortCount() { return shortCount; }
  public void setShortCount(Integer shortCount) { this.shortCount = shortCount; }
  public Integer getCommonAssetsCount() { return commonAssetsCount; }
  public void setCommonAssetsCount(Integer commonAssetsCount) { this.commonAssetsCount = commonAssetsCount; }
  public Integer getCommonStkCount() { return commonStkCount; }
  public void setCommonStkCount(Integer commonStkCount) { this.commonStkCount = commonStkCount; }
  /**
   * activeRSquared is stored as given, with no check that it lies between 0 and 1.
   */
  public Double getActiveRSquared() { return activeRSquared; }
  public void setActiveRSquared(Double activeRSquared) { this.activeRSquared = activeRSquared; }
  /**
   * Risk and variance are separate fields: setActiveFactorRisk(4.0) leaves
   * activeFactorRiskVariance null until its own setter is called.
   */
  public Double getActiveFactorRisk() { return activeFactorRisk; }
  public void setActiveFactorRisk(Double activeFactorRisk) { this.activeFactorRisk = activeFactorRisk; }
  public Double getActiveFactorRiskVariance() { return activeFactorRiskVariance; }
  public void setActiveFactorRiskVariance(Double activeFactorRiskVariance) { this.activeFactorRiskVariance = activeFactorRiskVariance; }
  public Double getActivePredictedBeta() { return activePredictedBeta; }
  public void setActivePredictedBeta(Double activePredictedBeta) { this.activePredictedBeta = activePredictedBeta; }
  /**
   * The active return at risk has a currency field and a percent field that are set separately and
   * never converted into each other here.
   */
  public Double getActiveReturnAtRiskCurrency() { return activeReturnAtRiskCurrency; }
  public void setActiveReturnAtRiskCurrency(Double activeReturnAtRiskCurrency) { this.activeReturnAtRiskCurrency = activeReturnAtRiskCurrency; }
  public Double getActiveReturnAtRiskPercent() { return activeReturnAtRiskPercent; }
  public void setActiveReturnAtRiskPercent(Double activeReturnAtRiskPercent) { this.activeReturnAtRiskPercent = activeReturnAtRiskPercent; }
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double activeRisk) { this.activeRisk = activeRisk; }
  /**
   * The with-alpha risk figures are separate from activeRisk and totalRisk, and setting either
   * does not change the other.
   */
  public Double getActiveRiskWithAlpha() { return activeRiskWithAlpha; }
  public void setActiveRiskWithAlpha(Double activeRiskWithAlpha) { this.activeRiskWithAlpha = activeRiskWithAlpha; }
  public Double getActiveSpecificRisk() { return activeSpecificRisk; }
  public void setActiveSpecificRisk(Double activeSpecificRisk) { this.activeSpecificRisk = activeSpecificRisk; }
  public Double getActiveSpecificRiskVariance() { return activeSpecificRiskVariance; }
  public void setActiveSpecificRiskVariance(Double activeSpecificRiskVariance) { this.activeSpecificRiskVariance = activeSpecificRiskVariance; }
  public Double getAdjustedRSquared() { return adjustedRSquared; }
  public void setAdjustedRSquared(Double adjustedRSquared) { this.adjustedRSquared = adjustedRSquared; }
  public Double getBenchmarkRisk() { return benchmarkRisk; }
  public void setBenchmarkRisk(Double benchmarkRisk) { this.benchmarkRisk = benchmarkRisk; }
  /**
   * cashValueCurrency is stored independently of the long, short and net values.
   */
  public Double getCashValueCurrency() { return cashValueCurrency; }
  public void setCashValueCurrency(Double cashValueCurrency) { this.cashValueCurrency = cashValueCurrency; }
  public Double getRSquared() { return rSquared; }
  public void setRSquared(Double rSquared) { this.rSquared = rSquared; }
  public Double getHistoricalBeta() { return historicalBeta; }
  public void setHistoricalBeta(Double historicalBeta) { this.historicalBeta = historicalBeta; }
  /**
   * longShortRatio is not computed from longValueCurrency and shortValueCurrency: setting those
   * two leaves the ratio null.
   */
  public Double getLongShortRatio() { return longShortRatio; }
  public void setLongShortRatio(Double longShortRatio) { this.longShortRatio = longShortRatio; }
  public Double getLongValueCurrency() { return longValueCurrency; }
  public void setLongValueCurrency(Double longValueCurrency) { this.longValueCurrency = longValueCurrency; }
  /**
   * netValue has no currency suffix, unlike the long, short and cash values, but is stored the
   * same way without conversion.
   */
  public Double getNetValue() { return netValue; }
  public void setNetValue(Double netValue) { this.netValue = netValue; }
  public Double getPredictedBeta() { return predictedBeta; }
  public void setPredictedBeta(Double predictedBeta) { this.predictedBeta = predictedBeta; }
  public Double getReferenceValue() { return referenceValue; }
  public void setReferenceValue(Double referenceValue) { this.referenceValue = referenceValue; }
  public Double getShortValueCurrency() { return shortValueCurrency; }
  public void setShortValueCurrency(Double shortValueCurrency) { this.shortValueCurrency = shortValueCurrency; }
  /**
   * Total factor and specific risks, their variances and totalRisk are independent fields; this
   * class does not check that they agree.
   */
  public Double getTotalFactorRisk() { return totalFactorRisk; }
  public void setTotalFactorRisk(Double totalFactorRisk) { this.totalFactorRisk = totalFactorRisk; }
  public Double getTotalFactorRiskVariance() { return totalFactorRiskVariance; }
  public void setTotalFactorRiskVariance(Double totalFactorRiskVariance) { this.totalFactorRiskVariance = totalFactorRiskVariance; }
  /**
   * Return at risk and value at risk are distinct stored figures; neither is derived from the
   * other or from totalRisk.
   */
  public Double getTotalReturnAtRisk() { return totalReturnAtRisk; }
  public void setTotalReturnAtRisk(Double totalReturnAtRisk) { this.totalReturnAtRisk = totalReturnAtRisk; }
  public Double getTotalRisk() { return totalRisk; }
  public void setTotalRisk(Double totalRisk) { this.totalRisk = totalRisk; }
  public Double getTotalRiskWithAlpha() { return totalRiskWithAlpha; }
  public void setTotalRiskWithAlpha(Double totalRiskWithAlpha) { this.totalRiskWithAlpha = totalRiskWithAlpha; }
  public Double getTotalSpecificRisk() { return totalSpecificRisk; }
  public void setTotalSpecificRisk(Double totalSpecificRisk) { this.totalSpecificRisk = totalSpecificRisk; }
  public Double getTotalSpecificRiskVariance() { return totalSpecificRiskVariance; }
  public void setTotalSpecificRiskVariance(Double totalSpecificRiskVariance) { this.totalSpecificRiskVariance = totalSpecificRiskVariance; }
  public Double getTotalValueAtRisk() { return totalValueAtRisk; }
  public void setTotalValueAtRisk(Double totalValueAtRisk) { this.totalValueAtRisk = totalValueAtRisk; }
  /**
   * activeShare and commonStkWeight are stored without range checks or scaling.
   */
  public Double getActiveShare() { return activeShare; }
  public void setActiveShare(Double activeShare) { this.activeShare = activeShare; }
  public Double getCommonStkWeight() { return commonStkWeight; }
  public void setCommonStkWeight(Double commonStkWeight) { this.commonStkWeight = commonStkWeight; }
  /**
   * expectedReturn, transferCoefficient and predictInfoRatio are plain stored values;
   * predictInfoRatio is not computed from expectedReturn and activeRisk here.
   */
  public Double getExpectedReturn() { return expectedReturn; }
  public void setExpectedReturn(Double expectedReturn) { this.expectedReturn = expectedReturn; }
  public Double getTransferCoefficient() { return transferCoefficient; }
  public void setTransferCoefficient(Double transferCoefficient) { this.transferCoefficient = transferCoefficient; }
  public Double getPredictInfoRatio() { return predictInfoRatio; }
  public void setPredictInfoRatio(Double predictInfoRatio) { this.predictInfoRatio = predictInfoRatio; }
}
