/*
 * Carries the settings a report run was configured with as one mutable bean: names and
 * descriptions of the portfolio, benchmark, classification and risk model, frequencies, dates,
 * numeric options, on/off switches and four lists of stress testing, classification level and
 * characteristics parameters. Each setting has a plain accessor pair that stores and returns the
 * value unchanged. Only the four list setters do more, replacing a null argument with a new empty
 * ArrayList. Nothing checks ranges, allowed string values or how settings relate to one another.
 */
package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;
import org.joda.time.LocalDate;

/**
 * The parameters a report was run with; they identify the report. The four lists are never null.
 */
public class ReportParameters {
  /**
   * The name fields and their description counterparts are independent strings; setting
   * portfolioName does not fill portfolioDescription, and the same holds for the benchmark,
   * classification and risk model pairs.
   */
  private String assetIdentifier;
  private String baseCurrencyCode;
  /**
   * The Integer settings (bayesianHalfLife, classificationLevels, numberOfDataRollForwardDays,
   * numberOfTopBottomAssets, numRegressionPeriods) read as null until set, so an unset value stays
   * distinct from 0. No range is checked, and unboxing an unset one throws NullPointerException.
   */
  private Integer bayesianHalfLife;
  private String benchmarkName;
  private String benchmarkDescription;
  private String classificationName;
  private String classificationDescription;
  /**
   * classificationLevels is not tied to the size of classificationLevelsParameters; for example, a
   * value of 3 with an empty list is accepted.
   */
  private Integer classificationLevels;
  /**
   * samplingFrequency, reportingFrequency and the other mode strings, such as longOrShort,
   * returnScaling, riskType, riskModelType and riskScaling, are free text; nothing restricts them
   * to a set of values or checks that they agree.
   */
  private String samplingFrequency;
  private String reportingFrequency;
  /**
   * The seven primitive boolean switches default to false and can never be null, so an unset
   * switch reads the same as one set to false.
   */
  private boolean includeCash;
  private boolean includeInteractionEffect;
  private String longOrShort;
  /**
   * The Double settings longTermMarketReturn, probabilityLevel, alphaFactorVolatility and
   * cutOffRegressionPValue are null until set and are stored with no range check; a
   * probabilityLevel of 1.5 or a negative cut-off is kept as given.
   */
  private Double longTermMarketReturn;
  private String marketPortfolioName;
  private boolean computeMarketTiming;
  private String portfolioName;
  private String portfolioDescription;
  private String priceAttributeName;
  private boolean reportCurrencyEffect;
  private String returnsAttributeName;
  private String returnScaling;
  private String riskModelName;
  private String riskModelDescription;
  private String riskType;
  private Integer numberOfDataRollForwardDays;
  private Integer numberOfTopBottomAssets;
  private String alphaAttributeName;
  /**
   * startDate and endDate are not checked against each other, so an endDate before startDate is
   * accepted.
   */
  private LocalDate startDate;
  private LocalDate endDate;
  private String returnsStrategyName;
  private Integer numRegressionPeriods;
  private boolean computeAdjustedPA;
  private String riskModelType;
  private String riskScaling;
  private boolean includeAssetDetails;
  private boolean includeAssetStyleData;
  private String taskName;
  private Double probabilityLevel;
  /**
   * These four flags are Boolean rather than boolean, so each has three states: true, false, and
   * null when never set. An if on isCompositeAware() or getSeparateLongShort() unboxes the value
   * and throws NullPointerException while it is null.
   */
  private Boolean compositeAware;
  private Boolean usePortfolioDescription;
  private Boolean useUserReturns;
  private Double alphaFactorVolatility;
  private Double cutOffRegressionPValue;
  private Boolean separateLongShort;
  private String factorRiskmodelFocus;
  /**
   * The clean-name fields are stored separately from the names they accompany and are not derived
   * from them here; a clean name stays null until its own setter is called.
   */
  private String portfolioCleanName;
  private String benchmarkCleanName;
  private String riskModelCleanName;
  private String classificationCleanName;
  private String priceAttributeCleanName;
  private String returnsAttributeCleanName;
  private String marketPortfolioCleanName;
  private String assetIdentifierCleanName;
  /**
   * The lists start as empty ArrayLists. A list handed to a setter is kept itself, not copied, so
   * changes the caller later makes to it show through the getter.
   */
  private List<HistoricalStressTestingParameters> historicalStressTestingParameters = new ArrayList<>();
  private List<ShockingFactorStressTestingParameters> shockAFactorParameters = new ArrayList<>();
  private List<ClassificationLevelParameters> classificationLevelsParameters = new ArrayList<>();
  private List<Characteristics> characteristicsParameters = new ArrayList<>();

  public String getAssetIdentifier() { return assetIdentifier; }
  public void setAssetIdentifier(String v) { assetIdentifier = v; }
  public String getBaseCurrencyCode() { return baseCurrencyCode; }
  public void setBaseCurrencyCode(String v) { baseCurrencyCode = v; }
  public Integer getBayesianHalfLife() { return bayesianHalfLife; }
  public void setBayesianHalfLife(Integer v) { bayesianHalfLife = v; }
  public String getBenchmarkName() { return benchmarkName; }
  public void setBenchmarkName(String v) { benchmarkName = v; }
  public String getBenchmarkDescription() { return benchmarkDescription; }
  public void setBenchmarkDescription(String v) { benchmarkDescription = v; }
  public String getClassificationName() { return classificationName; }
  public void setClassificationName(String v) { classificationName = v; }
  public String getClassificationDescription() { return classificationDescription; }
  public void setClassificationDescription(String v) { classificationDescription = v; }
  public Integer getClassificationLevels() { return classificationLevels; }
  public void setClassificationLevels(Integer v) { classificationLevels = v; }
  public String getSamplingFrequency() { return samplingFrequency; }
  public void setSamplingFrequency(String v) { samplingFrequency = v; }
  public String getReportingFrequency() { return reportingFrequency; }
  public void setReportingFrequency(String v) { reportingFrequency = v; }
  public boolean isIncludeCash() { return includeCash; }
  public void setIncludeCash(boolean v) { includeCash = v; }
  public boolean isIncludeInteractionEffect() { return includeInteractionEffect; }
  public void setIncludeInteractionEffect(boolean v) { includeInteractionEffect = v; }
  public String getLongOrShort() { return longOrShort; }
  public void setLongOrShort(String v) { longOrShort = v; }
  public Double getLongTermMarketReturn() { return longTermMarketReturn; }
  public void setLongTermMarketReturn(Double v) { longTermMarketReturn = v; }
  public String getMarketPortfolioName() { return marketPortfolioName; }
  public void setMarketPortfolioName(String v) { marketPortfolioName = v; }
  public boolean isComputeMarketTiming() { return computeMarketTiming; }
  public void setComputeMarketTiming(boolean v) { computeMarketTiming = v; }
  public String getPortfolioName() { return portfolioName; }
  public void setPortfolioName(String v) { portfolioName = v; }
  public String getPortfolioDescription() { return portfolioDescription; }
  public void setPortfolioDescription(String v) { portfolioDescription = v; }
  public String getPriceAttributeName() { return priceAttributeName; }
  public void setPriceAttributeName(String v) { priceAttributeName = v; }
  public boolean isReportCurrencyEffect() { return reportCurrencyEffect; }
  public void setReportCurrencyEffect(boolean v) { reportCurrencyEffect = v; }
  public String getReturnsAttributeName() { return returnsAttributeName; }
  public void setReturnsAttributeName(String v) { returnsAttributeName = v; }
  public String getReturnScaling() { return returnScaling; }
  public void setReturnScaling(String v) { returnScaling = v; }
  public String getRiskModelName() { return riskModelName; }
  public void setRiskModelName(String v) { riskModelName = v; }
  public String getRiskModelDescription() { return riskModelDescription; }
  public void setRiskModelDescription(String v) { riskModelDescription = v; }
  public String getRiskType() { return riskType; }
  public void setRiskType(String v) { riskType = v; }
  public Integer getNumberOfDataRollForwardDays() { return numberOfDataRollForwardDays; }
  public void setNumberOfDataRollForwardDays(Integer v) { numberOfDataRollForwardDays = v; }
  public Integer getNumberOfTopBottomAssets() { return numberOfTopBottomAssets; }
  public void setNumberOfTopBottomAssets(Integer v) { numberOfTopBottomAssets = v; }
  public String getAlphaAttributeName() { return alphaAttributeName; }
  public void setAlphaAttributeName(String v) { alphaAttributeName = v; }
  public LocalDate getStartDate() { return startDate; }
  public void setStartDate(LocalDate v) { startDate = v; }
  public LocalDate getEndDate() { return endDate; }
  public void setEndDate(LocalDate v) { endDate = v; }
  public String getReturnsStrategyName() { return returnsStrategyName; }
  public void setReturnsStrategyName(String v) { returnsStrategyName = v; }
  public Integer getNumRegressionPeriods() { return numRegressionPeriods; }
  public void setNumRegressionPeriods(Integer v) { numRegressionPeriods = v; }
  public boolean isComputeAdjustedPA() { return computeAdjustedPA; }
  public void setComputeAdjustedPA(boolean v) { computeAdjustedPA = v; }
  public String getRiskModelType() { return riskModelType; }
  public void setRiskModelType(String v) { riskModelType = v; }
  public String getRiskScaling() { return riskScaling; }
  public void setRiskScaling(String v) { riskScaling = v; }
  public boolean isIncludeAssetDetails() { return includeAssetDetails; }
  public void setIncludeAssetDetails(boolean v) { includeAssetDetails = v; }
  public boolean isIncludeAssetStyleData() { return includeAssetStyleData; }
  public void setIncludeAssetStyleData(boolean v) { includeAssetStyleData = v; }
  /**
   * taskName is a plain string with no uniqueness or format check.
   */
  public String getTaskName() { return taskName; }
  public void setTaskName(String v) { taskName = v; }
  public Double getProbabilityLevel() { return probabilityLevel; }
  public void setProbabilityLevel(Double v) { probabilityLevel = v; }
  public Boolean isCompositeAware() { return compositeAware; }
  public void setCompositeAware(Boolean v) { compositeAware = v; }
  public Boolean isUsePortfolioDescription() { return usePortfolioDescription; }
  public void setUsePortfolioDescription(Boolean v) { usePortfolioDescription = v; }
  /**
   * useUserReturns and separateLongShort use a get prefix, while compositeAware and
   * usePortfolioDescription use is, though all four return Boolean; call them by their exact
   * names.
   */
  public Boolean getUseUserReturns() { return useUserReturns; }
  public void setUseUserReturns(Boolean v) { useUserReturns = v; }
  public Double getAlphaFactorVolatility() { return alphaFactorVolatility; }
  public void setAlphaFactorVolatility(Double v) { alphaFactorVolatility = v; }
  public Double getCutOffRegressionPValue() { return cutOffRegressionPValue; }
  public void setCutOffRegressionPValue(Double v) { cutOffRegressionPValue = v; }
  public Boolean getSeparateLongShort() { return separateLongShort; }
  public void setSeparateLongShort(Boolean v) { separateLongShort = v; }
  public String getFactorRiskmodelFocus() { return factorRiskmodelFocus; }
  public void setFactorRiskmodelFocus(String v) { factorRiskmodelFocus = v; }
  public String getPortfolioCleanName() { return portfolioCleanName; }
  public void setPortfolioCleanName(String v) { portfolioCleanName = v; }
  public String getBenchmarkCleanName() { return benchmarkCleanName; }
  public void setBenchmarkCleanName(String v) { benchmarkCleanName = v; }
  public String getRiskModelCleanName() { return riskModelCleanName; }
  public void setRiskModelCleanName(String v) { riskModelCleanName = v; }
  public String getClassificationCleanName() { return classificationCleanName; }
  public void setClassificationCleanName(String v) { classificationCleanName = v; }
  public String getPriceAttributeCleanName() { return priceAttributeCleanName; }
  public void setPriceAttributeCleanName(String v) { priceAttributeCleanName = v; }
  public String getReturnsAttributeCleanName() { return returnsAttributeCleanName; }
  public void setReturnsAttributeCleanName(String v) { returnsAttributeCleanName = v; }
  public String getMarketPortfolioCleanName() { return marketPortfolioCleanName; }
  public void setMarketPortfolioCleanName(String v) { marketPortfolioCleanName = v; }
  public String getAssetIdentifierCleanName() { return assetIdentifierCleanName; }
  public void setAssetIdentifierCleanName(String v) { assetIdentifierCleanName = v; }
  public List<HistoricalStressTestingParameters> getHistoricalStressTestingParameters() { return historicalStressTestingParameters; }
  /**
   * After setHistoricalStressTestingParameters(null),
   * getHistoricalStressTestingParameters().isEmpty() is true and adding to it works. A non-null
   * list is stored as is, so if an unmodifiable list is passed in, later adds through the getter
   * throw UnsupportedOperationException.
   */
  public void setHistoricalStressTestingParameters(List<HistoricalStressTestingParameters> v) { historicalStressTestingParameters = v == null ? new ArrayList<>() : v; }
  public List<ShockingFactorStressTestingParameters> getShockAFactorParameters() { return shockAFactorParameters; }
  /**
   * The same null rule applies here, and duplicate entries are kept, since the list is stored
   * without inspection.
   */
  public void setShockAFactorParameters(List<ShockingFactorStressTestingParameters> v) { shockAFactorParameters = v == null ? new ArrayList<>() : v; }
  public List<ClassificationLevelParameters> getClassificationLevelsParameters() { return classificationLevelsParameters; }
  public void setClassificationLevelsParameters(List<ClassificationLevelParameters> v) { classificationLevelsParameters = v == null ? new ArrayList<>() : v; }
  public List<Characteristics> getCharacteristicsParameters() { return characteristicsParameters; }
  public void setCharacteristicsParameters(List<Characteristics> v) { characteristicsParameters = v == null ? new ArrayList<>() : v; }
}
