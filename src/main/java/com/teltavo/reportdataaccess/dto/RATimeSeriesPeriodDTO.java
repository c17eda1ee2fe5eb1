/*
 * Holds the figures of one period of a Risk Analytics time series as a plain mutable bean: counts
 * as Integer, dates as Joda LocalDate, labels as String and each measure as Double, each read and
 * written through its own getter and setter pair. Every field is boxed, so any of them can be
 * null, and a period can carry only the measures that were filled in. Nothing in the class
 * computes, checks or links one field to another, so keeping related values in step is up to
 * whoever fills the object.
 */
package com.teltavo.reportdataaccess.dto;

import org.joda.time.LocalDate;

/**
 * One period of the time series of a Risk Analytics report.
 */
public class RATimeSeriesPeriodDTO {
  /**
   * Counts are boxed Integers that start as null, so a caller that unboxes one into an int before
   * it has been set gets a NullPointerException; the setters accept any value, negatives included.
   */
  private Integer reportDataId, periodId, totalNamesRejected, totalNames, longNames, shortNames,
      periodNumAssetNoReturn, commonAssetsCount, commonStkCount;
  /**
   * The setters do not check that periodStartDate comes before periodEndDate, or that periodDate
   * falls between them.
   */
  private LocalDate periodDate, periodStartDate, periodEndDate;
  /**
   * portfolio is stored per period, so rows of one series may carry different labels; nothing here
   * ties it to the report's parameters.
   */
  private String periodDescription, portfolio;
  /**
   * Measures are Double rather than double so that an absent value stays null instead of reading
   * as 0.0; for example a period whose benchmark return was never set returns null from
   * getPeriodBenchmarkReturn, while one set to zero returns 0.0.
   */
  private Double referenceValue, longValue, shortValue, netValue, cashValueCurr, leverage, historicalBeta,
      predictedBeta, totalPredictRisk, totalPredictRiskWithAlpha, specificRisk, factorRisk, benchmarkPredictRisk,
      activeHistoricalBeta, activePredictBeta, activePredictRisk, activePredictRiskWithAlpha, activeSpecificRisk,
      activeFactorRisk, periodReturn, periodLongReturn, periodShortReturn, periodFactorReturn, periodSpecificReturn,
      periodBenchmarkReturn, periodActiveReturn, periodOverweightReturn, periodUnderweightReturn,
      periodActiveFactorReturn, periodActiveSpecificReturn, totalFactorRiskVariance, totalSpecificRiskVariance,
      activeFactorRiskVariance, activeSpecificRiskVariance, commonStkWeight, activeShare;

  /**
   * reportDataId is the same field the parameter DTOs carry, so it is the value by which a period
   * can be matched to the rest of its report; it is stored as given.
   */
  public Integer getReportDataId() { return reportDataId; }
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  /**
   * periodId has a getter but no setter in this class, so on an object filled only through these
   * setters it stays null.
   */
  public Integer getPeriodId() { return periodId; }
  /**
   * The date getters return the stored LocalDate itself; Joda LocalDate is immutable, so a caller
   * cannot change this period through the returned value.
   */
  public LocalDate getPeriodDate() { return periodDate; }
  public void setPeriodDate(LocalDate periodDate) { this.periodDate = periodDate; }
  public LocalDate getPeriodStartDate() { return periodStartDate; }
  public void setPeriodStartDate(LocalDate periodStartDate) { this.periodStartDate = periodStartDate; }
  public LocalDate getPeriodEndDate() { return periodEndDate; }
  public void setPeriodEndDate(LocalDate periodEndDate) { this.periodEndDate = periodEndDate; }
  public String getPeriodDescription() { return periodDescription; }
  public void setPeriodDescription(String periodDescription) { this.periodDescription = periodDescription; }
  public String getPortfolio() { return portfolio; }
  public void setPortfolio(String portfolio) { this.portfolio = portfolio; }
  /**
   * totalNamesRejected is kept apart from totalNames; the class neither adds nor subtracts them,
   * so whether totalNames already leaves out rejected names depends on the code that fills it.
   */
  public Integer getTotalNamesRejected() { return totalNamesRejected; }
  public void setTotalNamesRejected(Integer totalNamesRejected) { this.totalNamesRejected = totalNamesRejected; }
  public Integer getTotalNames() { return totalNames; }
  public void setTotalNames(Integer totalNames) { this.totalNames = totalNames; }
  /**
   * longNames and shortNames are separate fields; their sum is neither derived from nor checked
   * against totalNames.
   */
  public Integer getLongNames() { return longNames; }
  public void setLongNames(Integer longNames) { this.longNames = longNames; }
  public Integer getShortNames() { return shortNames; }
  public void setShortNames(Integer shortNames) { this.shortNames = shortNames; }
  public Integer getPeriodNumAssetNoReturn() { return periodNumAssetNoReturn; }
  public void setPeriodNumAssetNoReturn(Integer periodNumAssetNoReturn) { this.periodNumAssetNoReturn = periodNumAssetNoReturn; }
  public Integer getCommonAssetsCount() { return commonAssetsCount; }
  public void setCommonAssetsCount(Integer commonAssetsCount) { this.commonAssetsCount = commonAssetsCount; }
  public Integer getCommonStkCount() { return commonStkCount; }
  public void setCommonStkCount(Integer commonStkCount) { this.commonStkCount = commonStkCount; }
  /**
   * The value fields are stored as passed; netValue is not computed from longValue and shortValue,
   * so a caller that changes one must set the others itself if they are to agree.
   */
  public Double getReferenceValue() { return referenceValue; }
  public void setReferenceValue(Double referenceValue) { this.referenceValue = referenceValue; }
  public Double getLongValue() { return longValue; }
  public void setLongValue(Double longValue) { this.longValue = longValue; }
  public Double getShortValue() { return shortValue; }
  public void setShortValue(Double shortValue) { this.shortValue = shortValue; }
  public Double getNetValue() { return netValue; }
  public void setNetValue(Double netValue) { this.netValue = netValue; }
  public Double getCashValueCurr() { return cashValueCurr; }
  public void setCashValueCurr(Double cashValueCurr) { this.cashValueCurr = cashValueCurr; }
  /**
   * leverage is its own stored value, not derived from the value fields above it.
   */
  public Double getLeverage() { return leverage; }
  public void setLeverage(Double leverage) { this.leverage = leverage; }
  public Double getHistoricalBeta() { return historicalBeta; }
  public void setHistoricalBeta(Double historicalBeta) { this.historicalBeta = historicalBeta; }
  public Double getPredictedBeta() { return predictedBeta; }
  public void setPredictedBeta(Double predictedBeta) { this.predictedBeta = predictedBeta; }
  /**
   * Plain and WithAlpha risk figures are stored side by side; setting one leaves the other
   * unchanged.
   */
  public Double getTotalPredictRisk() { return totalPredictRisk; }
  public void setTotalPredictRisk(Double totalPredictRisk) { this.totalPredictRisk = totalPredictRisk; }
  public Double getTotalPredictRiskWithAlpha() { return totalPredictRiskWithAlpha; }
  public void setTotalPredictRiskWithAlpha(Double totalPredictRiskWithAlpha) { this.totalPredictRiskWithAlpha = totalPredictRiskWithAlpha; }
  public Double getSpecificRisk() { return specificRisk; }
  public void setSpecificRisk(Double specificRisk) { this.specificRisk = specificRisk; }
  public Double getFactorRisk() { return factorRisk; }
  public void setFactorRisk(Double factorRisk) { this.factorRisk = factorRisk; }
  public Double getBenchmarkPredictRisk() { return benchmarkPredictRisk; }
  public void setBenchmarkPredictRisk(Double benchmarkPredictRisk) { this.benchmarkPredictRisk = benchmarkPredictRisk; }
  /**
   * The active fields mirror the total ones (beta, predicted risk, specific and factor risk) and
   * are stored apart from both their total counterparts and benchmarkPredictRisk.
   */
  public Double getActiveHistoricalBeta() { return activeHistoricalBeta; }
  public void setActiveHistoricalBeta(Double activeHistoricalBeta) { this.activeHistoricalBeta = activeHistoricalBeta; }
  public Double getActivePredictBeta() { return activePredictBeta; }
  public void setActivePredictBeta(Double activePredictBeta) { this.activePredictBeta = activePredictBeta; }
  public Double getActivePredictRisk() { return activePredictRisk; }
  public void setActivePredictRisk(Double activePredictRisk) { this.activePredictRisk = activePredictRisk; }
  public Double getActivePredictRiskWithAlpha() { return activePredictRiskWithAlpha; }
  public void setActivePredictRiskWithAlpha(Double activePredictRiskWithAlpha) { this.activePredictRiskWithAlpha = activePredictRiskWithAlpha; }
  public Double getActiveSpecificRisk() { return activeSpecificRisk; }
  public void setActiveSpecificRisk(Double activeSpecificRisk) { this.activeSpecificRisk = activeSpecificRisk; }
  public Double getActiveFactorRisk() { return activeFactorRisk; }
  public void setActiveFactorRisk(Double activeFactorRisk) { this.activeFactorRisk = activeFactorRisk; }
  /**
   * Each return part (long, short, factor, specific, benchmark, active, overweight, underweight)
   * is set on its own, and periodReturn is not their sum here.
   */
  public Double getPeriodReturn() { return periodReturn; }
  public void setPeriodReturn(Double periodReturn) { this.periodReturn = periodReturn; }
  public Double getPeriodLongReturn() { return periodLongReturn; }
  public void setPeriodLongReturn(Double periodLongReturn) { this.periodLongReturn = periodLongReturn; }
  public Double getPeriodShortReturn() { return periodShortReturn; }
  public void setPeriodShortReturn(Double periodShortReturn) { this.periodShortReturn = periodShortReturn; }
  public Double getPeriodFactorReturn() { return periodFactorReturn; }
  public void setPeriodFactorReturn(Double periodFactorReturn) { this.periodFactorReturn = periodFactorReturn; }
  public Double getPeriodSpecificReturn() { return periodSpecificReturn; }
  public void setPeriodSpecificReturn(Double periodSpecificReturn) { this.periodSpecificReturn = periodSpecificReturn; }
  public Double getPeriodBenchmarkReturn() { return periodBenchmarkReturn; }
  public void setPeriodBenchmarkReturn(Double periodBenchmarkReturn) { this.periodBenchmarkReturn = periodBenchmarkReturn; }
  public Double getPeriodActiveReturn() { return periodActiveReturn; }
  public void setPeriodActiveReturn(Double periodActiveReturn) { this.periodActiveReturn = periodActiveReturn; }
  public Double getPeriodOverweightReturn() { return periodOverweightReturn; }
  public void setPeriodOverweightReturn(Double periodOverweightReturn) { this.periodOverweightReturn = periodOverweightReturn; }
  public Double getPeriodUnderweightReturn() { return periodUnderweightReturn; }
  public void setPeriodUnderweightReturn(Double periodUnderweightReturn) { this.periodUnderweightReturn = periodUnderweightReturn; }
  public Double getPeriodActiveFactorReturn() { return periodActiveFactorReturn; }
  public void setPeriodActiveFactorReturn(Double periodActiveFactorReturn) { this.periodActiveFactorReturn = periodActiveFactorReturn; }
  public Double getPeriodActiveSpecificReturn() { return periodActiveSpecificReturn; }
  public void setPeriodActiveSpecificReturn(Double periodActiveSpecificReturn) { this.periodActiveSpecificReturn = periodActiveSpecificReturn; }
  /**
   * The variance fields sit next to the risk fields but are not derived from them; setting
   * factorRisk to 0.1 leaves totalFactorRiskVariance untouched rather than making it 0.01.
   */
  public Double getTotalFactorRiskVariance() { return totalFactorRiskVariance; }
  public void setTotalFactorRiskVariance(Double totalFactorRiskVariance) { this.totalFactorRiskVariance = totalFactorRiskVariance; }
  public Double getTotalSpecificRiskVariance() { return totalSpecificRiskVariance; }
  public void setTotalSpecificRiskVariance(Double totalSpecificRiskVariance) { this.totalSpecificRiskVariance = totalSpecificRiskVariance; }
  public Double getActiveFactorRiskVariance() { return activeFactorRiskVariance; }
  public void setActiveFactorRiskVariance(Double activeFactorRiskVariance) { this.activeFactorRiskVariance = activeFactorRiskVariance; }
  public Double getActiveSpecificRiskVariance() { return activeSpecificRiskVariance; }
  public void setActiveSpecificRiskVariance(Double activeSpecificRiskVariance) { this.activeSpecificRiskVariance = activeSpecificRiskVariance; }
  /**
   * commonStkWeight and activeShare have no range check, so a value outside 0 to 1, or on any
   * other scale, is stored unchanged.
   */
  public Double getCommonStkWeight() { return commonStkWeight; }
  public void setCommonStkWeight(Double commonStkWeight) { this.commonStkWeight = commonStkWeight; }
  public Double getActiveShare() { return activeShare; }
  public void setActiveShare(Double activeShare) { this.activeShare = activeShare; }
}
