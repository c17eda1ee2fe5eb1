/*
 * Holds every setting of one report run as a mutable bean. Identifiers and descriptions of the
 * portfolio, benchmark, risk model and classification are Strings, numeric options are boxed
 * Integer and Double, dates are Joda LocalDate, and flags are split between primitive booleans and
 * boxed Booleans. Three child lists, for stress testing, classification levels and
 * characteristics, start empty and can be replaced wholesale. Besides accessors, the class offers
 * only a lookup of a stress testing entry by scenario name, which scans that list in order.
 */
package com.teltavo.reportdataaccess.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * The parameters of a report (one report_parameters row) with its stress testing, classification level and
 * characteristics lists. The reportDataId and reportDateTime are filled by the database.
 */
public class ReportParametersDTO {
  /**
   * reportDataId and reportDateTime have getters but no setters in this class, so on an object
   * filled through its setters both stay null.
   */
  private Integer reportDataId;
  /**
   * java.util.Date keeps a date and a time, unlike the LocalDate fields below, which hold only a
   * date.
   */
  private Date reportDateTime;
  /**
   * Like returnScaling, riskScaling is a plain string here; nothing limits it to a fixed set of
   * values.
   */
  private String riskScaling;
  /**
   * Id fields and their description fields are independent: setting portfolioId does not fill
   * portfolioDescription, and usePortfolioDescription does not change what either getter returns.
   */
  private String assetIdentifierId, baseCurrencyCode, benchmarkId, benchmarkDescription, classificationId,
      classificationDescription, samplingFrequency, reportingFrequency, longOrShort, marketPortfolioId, portfolioId,
      portfolioDescription, priceAttributeId, returnsAttributeId, returnScaling, riskModelId, riskModelDescription,
      riskType, alphaAttributeId, returnsStrategyName, riskModelType, taskName, riskModelFocus;
  /**
   * Integer options start as null, so unboxing one to int before it is set throws
   * NullPointerException; no setter rejects zero or negative counts, such as a
   * numberOfTopBottomAssets of -1.
   */
  private Integer bayesianHalfLife, classificationLevels, numberOfDataRollForwardDays, numberOfTopBottomAssets,
      numRegressionPeriods;
  /**
   * varProbabilityLevel and cutOffRegressionPValue are stored without a 0 to 1 range check, so a
   * value such as 95 is kept as given rather than read as 0.95.
   */
  private Double longTermMarketReturn, varProbabilityLevel, alphaFactorVolatility, cutOffRegressionPValue;
  /**
   * startDate and endDate are not compared, so an endDate before startDate is stored without
   * error.
   */
  private LocalDate startDate, endDate;
  /**
   * These six flags are primitive, so they default to false and can never be null, unlike the four
   * Boolean flags below.
   */
  private boolean includeCash, includeInteractionEffect, computeMarketTiming, reportCurrencyEffect,
      includeAssetDetails, includeAssetStyleDetails;
  /**
   * The Boolean flags have three states, and null marks a setting that was never given; a caller
   * must handle null before unboxing, since if (getCompositeAware()) throws NullPointerException
   * on null.
   */
  private Boolean compositeAware, usePortfolioDescription, useUserReturns, separateLongShort;
  /**
   * Each list starts as an empty ArrayList, so a fresh object can be iterated or appended to
   * without a null check.
   */
  private List<StressTestingParametersDTO> stressTestingParameters = new ArrayList<>();
  private List<ClassificationLevelParametersDTO> classificationLevelParameters = new ArrayList<>();
  private List<CharacteristicsDTO> characteristicsParameters = new ArrayList<>();

  public Integer getReportDataId() { return reportDataId; }
  public Date getReportDateTime() { return reportDateTime; }
  public String getRiskScaling() { return riskScaling; }
  public void setRiskScaling(String riskScaling) { this.riskScaling = riskScaling; }
  public String getAssetIdentifierId() { return assetIdentifierId; }
  public void setAssetIdentifierId(String assetIdentifierId) { this.assetIdentifierId = assetIdentifierId; }
  public String getBaseCurrencyCode() { return baseCurrencyCode; }
  public void setBaseCurrencyCode(String baseCurrencyCode) { this.baseCurrencyCode = baseCurrencyCode; }
  public String getBenchmarkId() { return benchmarkId; }
  public void setBenchmarkId(String benchmarkId) { this.benchmarkId = benchmarkId; }
  public String getBenchmarkDescription() { return benchmarkDescription; }
  public void setBenchmarkDescription(String benchmarkDescription) { this.benchmarkDescription = benchmarkDescription; }
  public String getClassificationId() { return classificationId; }
  public void setClassificationId(String classificationId) { this.classificationId = classificationId; }
  public String getClassificationDescription() { return classificationDescription; }
  public void setClassificationDescription(String classificationDescription) { this.classificationDescription = classificationDescription; }
  public String getSamplingFrequency() { return samplingFrequency; }
  public void setSamplingFrequency(String samplingFrequency) { this.samplingFrequency = samplingFrequency; }
  public String getReportingFrequency() { return reportingFrequency; }
  public void setReportingFrequency(String reportingFrequency) { this.reportingFrequency = reportingFrequency; }
  public String getLongOrShort() { return longOrShort; }
  public void setLongOrShort(String longOrShort) { this.longOrShort = longOrShort; }
  public String getMarketPortfolioId() { return marketPortfolioId; }
  public void setMarketPortfolioId(String marketPortfolioId) { this.marketPortfolioId = marketPortfolioId; }
  public String getPortfolioId() { return portfolioId; }
  public void setPortfolioId(String portfolioId) { this.portfolioId = portfolioId; }
  public String getPortfolioDescription() { return portfolioDescription; }
  public void setPortfolioDescription(String portfolioDescription) { this.portfolioDescription = portfolioDescription; }
  public String getPriceAttributeId() { return priceAttributeId; }
  public void setPriceAttributeId(String priceAttributeId) { this.priceAttributeId = priceAttributeId; }
  public String getReturnsAttributeId() { return returnsAttributeId; }
  public void setReturnsAttributeId(String returnsAttributeId) { this.returnsAttributeId = returnsAttributeId; }
  public String getReturnScaling() { return returnScaling; }
  public void setReturnScaling(String returnScaling) { this.returnScaling = returnScaling; }
  public String getRiskModelId() { return riskModelId; }
  public void setRiskModelId(String riskModelId) { this.riskModelId = riskModelId; }
  public String getRiskModelDescription() { return riskModelDescription; }
  public void setRiskModelDescription(String riskModelDescription) { this.riskModelDescription = riskModelDescription; }
  public String getRiskType() { return riskType; }
  public void setRiskType(String riskType) { this.riskType = riskType; }
  public String getAlphaAttributeId() { return alphaAttributeId; }
  public void setAlphaAttributeId(String alphaAttributeId) { this.alphaAttributeId = alphaAttributeId; }
  public String getReturnsStrategyName() { return returnsStrategyName; }
  public void setReturnsStrategyName(String returnsStrategyName) { this.returnsStrategyName = returnsStrategyName; }
  public String getRiskModelType() { return riskModelType; }
  public void setRiskModelType(String riskModelType) { this.riskModelType = riskModelType; }
  public String getTaskName() { return taskName; }
  public void setTaskName(String taskName) { this.taskName = taskName; }
  public String getRiskModelFocus() { return riskModelFocus; }
  public void setRiskModelFocus(String riskModelFocus) { this.riskModelFocus = riskModelFocus; }
  public Integer getBayesianHalfLife() { return bayesianHalfLife; }
  public void setBayesianHalfLife(Integer bayesianHalfLife) { this.bayesianHalfLife = bayesianHalfLife; }
  public Integer getClassificationLevels() { return classificationLevels; }
  public void setClassificationLevels(Integer classificationLevels) { this.classificationLevels = classificationLevels; }
  public Integer getNumberOfDataRollForwardDays() { return numberOfDataRollForwardDays; }
  public void setNumberOfDataRollForwardDays(Integer numberOfDataRollForwardDays) { this.numberOfDataRollForwardDays = numberOfDataRollForwardDays; }
  public Integer getNumberOfTopBottomAssets() { return numberOfTopBottomAssets; }
  public void setNumberOfTopBottomAssets(Integer numberOfTopBottomAssets) { this.numberOfTopBottomAssets = numberOfTopBottomAssets; }
  public Integer getNumRegressionPeriods() { return numRegressionPeriods; }
  public void setNumRegressionPeriods(Integer numRegressionPeriods) { this.numRegressionPeriods = numRegressionPeriods; }
  public Double getLongTermMarketReturn() { return longTermMarketReturn; }
  public void setLongTermMarketReturn(Double longTermMarketReturn) { this.longTermMarketReturn = longTermMarketReturn; }
  public Double getVarProbabilityLevel() { return varProbabilityLevel; }
  public void setVarProbabilityLevel(Double varProbabilityLevel) { this.varProbabilityLevel = varProbabilityLevel; }
  public Double getAlphaFactorVolatility() { return alphaFactorVolatility; }
  public void setAlphaFactorVolatility(Double alphaFactorVolatility) { this.alphaFactorVolatility = alphaFactorVolatility; }
  public Double getCutOffRegressionPValue() { return cutOffRegressionPValue; }
  public void setCutOffRegressionPValue(Double cutOffRegressionPValue) { this.cutOffRegressionPValue = cutOffRegressionPValue; }
  public LocalDate getStartDate() { return startDate; }
  public void setStartDate(LocalDate startDate) { this.startDate = startDate; }
  public LocalDate getEndDate() { return endDate; }
  public void setEndDate(LocalDate endDate) { this.endDate = endDate; }
  /**
   * Primitive flags use the is prefix and the boxed flags below use get, following the JavaBeans
   * rule that is applies only to primitive boolean properties.
   */
  public boolean isIncludeCash() { return includeCash; }
  public void setIncludeCash(boolean includeCash) { this.includeCash = includeCash; }
  public boolean isIncludeInteractionEffect() { return includeInteractionEffect; }
  public void setIncludeInteractionEffect(boolean includeInteractionEffect) { this.includeInteractionEffect = includeInteractionEffect; }
  public boolean isComputeMarketTiming() { return computeMarketTiming; }
  public void setComputeMarketTiming(boolean computeMarketTiming) { this.computeMarketTiming = computeMarketTiming; }
  public boolean isReportCurrencyEffect() { return reportCurrencyEffect; }
  public void setReportCurrencyEffect(boolean reportCurrencyEffect) { this.reportCurrencyEffect = reportCurrencyEffect; }
  public boolean isIncludeAssetDetails() { return includeAssetDetails; }
  public void setIncludeAssetDetails(boolean includeAssetDetails) { this.includeAssetDetails = includeAssetDetails; }
  public boolean isIncludeAssetStyleDetails() { return includeAssetStyleDetails; }
  public void setIncludeAssetStyleDetails(boolean includeAssetStyleDetails) { this.includeAssetStyleDetails = includeAssetStyleDetails; }
  public Boolean getCompositeAware() { return compositeAware; }
  public void setCompositeAware(Boolean compositeAware) { this.compositeAware = compositeAware; }
  public Boolean getUsePortfolioDescription() { return usePortfolioDescription; }
  public void setUsePortfolioDescription(Boolean usePortfolioDescription) { this.usePortfolioDescription = usePortfolioDescription; }
  public Boolean getUseUserReturns() { return useUserReturns; }
  public void setUseUserReturns(Boolean useUserReturns) { this.useUserReturns = useUserReturns; }
  public Boolean getSeparateLongShort() { return separateLongShort; }
  public void setSeparateLongShort(Boolean separateLongShort) { this.separateLongShort = separateLongShort; }

  /**
   * The list getters return the stored list itself, not a copy, so adding to or removing from the
   * result changes this object's parameters.
   */
  public List<StressTestingParametersDTO> getStressTestingParameters() { return stressTestingParameters; }
  /**
   * The list setters keep the passed list itself; passing null replaces the empty default, after
   * which getStressTestingParameters(String) throws NullPointerException when it loops.
   */
  public void setStressTestingParameters(List<StressTestingParametersDTO> list) { stressTestingParameters = list; }
  public List<ClassificationLevelParametersDTO> getClassificationLevelParameters() { return classificationLevelParameters; }
  public void setClassificationLevelParameters(List<ClassificationLevelParametersDTO> list) { classificationLevelParameters = list; }
  public List<CharacteristicsDTO> getCharacteristicsParameters() { return characteristicsParameters; }
  public void setCharacteristicsParameters(List<CharacteristicsDTO> list) { characteristicsParameters = list; }

  /** The element of the stress testing list with that scenario name (the first one), or null. */
  public StressTestingParametersDTO getStressTestingParameters(String scenarioName) {
    // Scans in list order and stops at the first match, so of two entries with the same name the
    // earlier one is returned; an empty list returns null at once.
    for (StressTestingParametersDTO p : stressTestingParameters) {
      // equals is called on the argument, so a null scenarioName throws NullPointerException once
      // the list has an element, while an entry whose own scenario name is null never matches a
      // non-null argument.
      if (scenarioName.equals(p.getScenarioName())) {
        return p;
      }
    }
    // null means no entry matched; callers must check for it before using the result.
    return null;
  }
}
