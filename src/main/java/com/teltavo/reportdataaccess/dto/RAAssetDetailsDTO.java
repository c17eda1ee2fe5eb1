/*
 * Carries one asset's row of a risk report: identifiers and classification codes with their
 * display names, flags, position sizes, values, weights, risk contributions and exposures. Every
 * field is a mutable boxed or reference value written through its own setter. No method computes
 * one field from another, so related figures such as long, short and net stay consistent only if
 * the caller fills them consistently. Scalar fields read null until set, while the two extra-level
 * lists start empty.
 */
package com.teltavo.reportdataaccess.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * The asset details row of one asset of a Risk Analytics report.
 */
public class RAAssetDetailsDTO {
  /**
   * Boxed counts and ids read null on a fresh object, so unboxing them fails: int n =
   * dto.getLongNameCount(); throws NullPointerException until setLongNameCount has been called.
   */
  private Integer reportDataId, assetDetailsId, netNameCount, longNameCount, shortNameCount;
  /**
   * Codes and display names live in separate fields (industry and industryName, sector and
   * sectorName, country and countryName); each setter writes one field, so changing a code leaves
   * its name as it was.
   */
  private String teltavoId, symbol, description, industry, industryName, sector, sectorName, country, countryName,
      currency;
  /**
   * The flags have three states, TRUE, FALSE and null; if (dto.getIsBenchmark()) throws
   * NullPointerException when the flag was never set, whereas
   * Boolean.TRUE.equals(dto.getIsBenchmark()) treats null as false.
   */
  private Boolean isBenchmark, isComposite;
  /**
   * Both lists start as empty ArrayLists, so a fresh object returns empty lists rather than null;
   * nothing here keeps extraLevels and extraLevelNames the same length.
   */
  private List<String> extraLevels = new ArrayList<>(), extraLevelNames = new ArrayList<>();
  /**
   * Null in any of these figures means the value was never set, which differs from 0.0; compare
   * them with equals or after a null check, since == on Double compares references, and
   * Double.equals treats NaN as equal to NaN but 0.0 as unequal to -0.0.
   */
  private Double alpha, beta, price, shares, adjustedShares, longShares, adjustedLongShares, shortShares,
      adjustedShortShares, longValueCurr, shortValueCurr, netValueCurr, activeValueCurr, benchmarkValueCurr,
      netWeight, longWeight, shortWeight, activeWeight, benchmarkWeight, mctr, mcar, pctOfRisk, pctOfActiveRisk,
      adjustedPctOfRisk, adjustedPctOfActiveRisk, impliedAlpha, predictedBeta, alphaFactorExposure, netExposureCurr,
      netExposurePct, activeExposureCurr, activeExposurePct, benchmarkExposureCurr, benchmarkExposurePct,
      longExposureCurr, longExposurePct, shortExposureCurr, shortExposurePct, totalRiskPct, specificRiskPct, mcfr,
      mcafr, pctOfFactorRisk, pctOfActiveFactorRisk, mcsr, mcasr, pctOfSpecificRisk, pctOfActiveSpecificRisk,
      adjustedPctOfActiveFactorRisk, adjustedPctOfActiveSpecificRisk, adjustedPctOfFactorRisk,
      adjustedPctOfSpecificRisk, activeRisk;

  /**
   * The report id is write-only here: there is no matching getter.
   */
  public void setReportDataId(Integer reportDataId) { this.reportDataId = reportDataId; }
  /**
   * The asset-details id has a getter but no setter in this class, so an object filled only
   * through the setters below returns null here.
   */
  public Integer getAssetDetailsId() { return assetDetailsId; }
  public String getTeltavoId() { return teltavoId; }
  public void setTeltavoId(String teltavoId) { this.teltavoId = teltavoId; }
  /**
   * Returns the boxed flag as stored, including null.
   */
  public Boolean getIsBenchmark() { return isBenchmark; }
  public void setIsBenchmark(Boolean isBenchmark) { this.isBenchmark = isBenchmark; }
  public Boolean getIsComposite() { return isComposite; }
  public void setIsComposite(Boolean isComposite) { this.isComposite = isComposite; }
  /**
   * Returns the stored list itself, not a copy: adding to the result changes this object's extra
   * levels.
   */
  public List<String> getExtraLevels() { return extraLevels; }
  /**
   * Stores the given reference as is; passing null replaces the empty default, after which
   * getExtraLevels returns null, and later changes to the caller's list show through here.
   */
  public void setExtraLevels(List<String> extraLevels) { this.extraLevels = extraLevels; }
  /**
   * Same sharing rules as getExtraLevels: the returned list is the live field.
   */
  public List<String> getExtraLevelNames() { return extraLevelNames; }
  /**
   * Stores the reference without copying, so null or a shared list behaves as with setExtraLevels.
   */
  public void setExtraLevelNames(List<String> extraLevelNames) { this.extraLevelNames = extraLevelNames; }
  public String getSymbol() { return symbol; }
  public void setSymbol(String symbol) { this.symbol = symbol; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public String getIndustry() { return industry; }
  public void setIndustry(String industry) { this.industry = industry; }
  public String getIndustryName() { return industryName; }
  public void setIndustryName(String industryName) { this.industryName = industryName; }
  public String getSector() { return sector; }
  public void setSector(String sector) { this.sector = sector; }
  public String getSectorName() { return sectorName; }
  public void setSectorName(String sectorName) { this.sectorName = sectorName; }
  public String getCountry() { return country; }
  public void setCountry(String country) { this.country = country; }
  public String getCountryName() { return countryName; }
  public void setCountryName(String countryName) { this.countryName = countryName; }
  public String getCurrency() { return currency; }
  public void setCurrency(String currency) { this.currency = currency; }
  /**
   * Name counts are stored as given; none is derived from the others, so the net count is not
   * computed from the long and short counts here.
   */
  public Integer getNetNameCount() { return netNameCount; }
  public void setNetNameCount(Integer netNameCount) { this.netNameCount = netNameCount; }
  public Integer getLongNameCount() { return longNameCount; }
  public void setLongNameCount(Integer longNameCount) { this.longNameCount = longNameCount; }
  public Integer getShortNameCount() { return shortNameCount; }
  public void setShortNameCount(Integer shortNameCount) { this.shortNameCount = shortNameCount; }
  public Double getAlpha() { return alpha; }
  public void setAlpha(Double alpha) { this.alpha = alpha; }
  public Double getBeta() { return beta; }
  public void setBeta(Double beta) { this.beta = beta; }
  public Double getPrice() { return price; }
  public void setPrice(Double price) { this.price = price; }
  /**
   * Raw and adjusted share counts are separate fields; setting shares leaves adjustedShares,
   * longShares and shortShares untouched.
   */
  public Double getShares() { return shares; }
  public void setShares(Double shares) { this.shares = shares; }
  public Double getAdjustedShares() { return adjustedShares; }
  public void setAdjustedShares(Double adjustedShares) { this.adjustedShares = adjustedShares; }
  public Double getLongShares() { return longShares; }
  public void setLongShares(Double longShares) { this.longShares = longShares; }
  public Double getAdjustedLongShares() { return adjustedLongShares; }
  public void setAdjustedLongShares(Double adjustedLongShares) { this.adjustedLongShares = adjustedLongShares; }
  public Double getShortShares() { return shortShares; }
  public void setShortShares(Double shortShares) { this.shortShares = shortShares; }
  public Double getAdjustedShortShares() { return adjustedShortShares; }
  public void setAdjustedShortShares(Double adjustedShortShares) { this.adjustedShortShares = adjustedShortShares; }
  /**
   * The currency values are independent: after setLongValueCurr(100.0) and
   * setShortValueCurr(-40.0), getNetValueCurr() still returns null until setNetValueCurr is
   * called.
   */
  public Double getLongValueCurr() { return longValueCurr; }
  public void setLongValueCurr(Double longValueCurr) { this.longValueCurr = longValueCurr; }
  public Double getShortValueCurr() { return shortValueCurr; }
  public void setShortValueCurr(Double shortValueCurr) { this.shortValueCurr = shortValueCurr; }
  public Double getNetValueCurr() { return netValueCurr; }
  public void setNetValueCurr(Double netValueCurr) { this.netValueCurr = netValueCurr; }
  public Double getActiveValueCurr() { return activeValueCurr; }
  public void setActiveValueCurr(Double activeValueCurr) { this.activeValueCurr = activeValueCurr; }
  public Double getBenchmarkValueCurr() { return benchmarkValueCurr; }
  public void setBenchmarkValueCurr(Double benchmarkValueCurr) { this.benchmarkValueCurr = benchmarkValueCurr; }
  /**
   * Weights are stored without a range check or normalisation, so they need not sum to any total
   * across assets.
   */
  public Double getNetWeight() { return netWeight; }
  public void setNetWeight(Double netWeight) { this.netWeight = netWeight; }
  public Double getLongWeight() { return longWeight; }
  public void setLongWeight(Double longWeight) { this.longWeight = longWeight; }
  public Double getShortWeight() { return shortWeight; }
  public void setShortWeight(Double shortWeight) { this.shortWeight = shortWeight; }
  public Double getActiveWeight() { return activeWeight; }
  public void setActiveWeight(Double activeWeight) { this.activeWeight = activeWeight; }
  public Double getBenchmarkWeight() { return benchmarkWeight; }
  public void setBenchmarkWeight(Double benchmarkWeight) { this.benchmarkWeight = benchmarkWeight; }
  /**
   * mctr and mcar are stored exactly as passed; this class does not compute them from weights or
   * risk figures.
   */
  public Double getMctr() { return mctr; }
  public void setMctr(Double mctr) { this.mctr = mctr; }
  public Double getMcar() { return mcar; }
  public void setMcar(Double mcar) { this.mcar = mcar; }
  /**
   * The percentage fields keep whatever scale the caller uses; no conversion between fractions and
   * percents happens here.
   */
  public Double getPctOfRisk() { return pctOfRisk; }
  public void setPctOfRisk(Double pctOfRisk) { this.pctOfRisk = pctOfRisk; }
  public Double getPctOfActiveRisk() { return pctOfActiveRisk; }
  public void setPctOfActiveRisk(Double pctOfActiveRisk) { this.pctOfActiveRisk = pctOfActiveRisk; }
  /**
   * Adjusted and unadjusted percentages are set separately, so updating one does not refresh the
   * other.
   */
  public Double getAdjustedPctOfRisk() { return adjustedPctOfRisk; }
  public void setAdjustedPctOfRisk(Double adjustedPctOfRisk) { this.adjustedPctOfRisk = adjustedPctOfRisk; }
  public Double getAdjustedPctOfActiveRisk() { return adjustedPctOfActiveRisk; }
  public void setAdjustedPctOfActiveRisk(Double adjustedPctOfActiveRisk) { this.adjustedPctOfActiveRisk = adjustedPctOfActiveRisk; }
  public Double getImpliedAlpha() { return impliedAlpha; }
  public void setImpliedAlpha(Double impliedAlpha) { this.impliedAlpha = impliedAlpha; }
  public Double getPredictedBeta() { return predictedBeta; }
  public void setPredictedBeta(Double predictedBeta) { this.predictedBeta = predictedBeta; }
  public Double getAlphaFactorExposure() { return alphaFactorExposure; }
  public void setAlphaFactorExposure(Double alphaFactorExposure) { this.alphaFactorExposure = alphaFactorExposure; }
  /**
   * Each exposure comes as a currency and a percent pair, and neither half is derived from the
   * other or from the weights.
   */
  public Double getNetExposureCurr() { return netExposureCurr; }
  public void setNetExposureCurr(Double netExposureCurr) { this.netExposureCurr = netExposureCurr; }
  public Double getNetExposurePct() { return netExposurePct; }
  public void setNetExposurePct(Double netExposurePct) { this.netExposurePct = netExposurePct; }
  public Double getActiveExposureCurr() { return activeExposureCurr; }
  public void setActiveExposureCurr(Double activeExposureCurr) { this.activeExposureCurr = activeExposureCurr; }
  public Double getActiveExposurePct() { return activeExposurePct; }
  public void setActiveExposurePct(Double activeExposurePct) { this.activeExposurePct = activeExposurePct; }
  public Double getBenchmarkExposureCurr() { return benchmarkExposureCurr; }
  public void setBenchmarkExposureCurr(Double benchmarkExposureCurr) { this.benchmarkExposureCurr = benchmarkExposureCurr; }
  public Double getBenchmarkExposurePct() { return benchmarkExposurePct; }
  public void setBenchmarkExposurePct(Double benchmarkExposurePct) { this.benchmarkExposurePct = benchmarkExposurePct; }
  public Double getLongExposureCurr() { return longExposureCurr; }
  public void setLongExposureCurr(Double longExposureCurr) { this.longExposureCurr = longExposureCurr; }
  public Double getLongExposurePct() { return longExposurePct; }
  public void setLongExposurePct(Double longExposurePct) { this.longExposurePct = longExposurePct; }
  public Double getShortExposureCurr() { return shortExposureCurr; }
  public void setShortExposureCurr(Double shortExposureCurr) { this.shortExposureCurr = shortExposureCurr; }
  public Double getShortExposurePct() { return shortExposurePct; }
  public void setShortExposurePct(Double shortExposurePct) { this.shortExposurePct = shortExposurePct; }
  /**
   * specificRiskPct is not checked against totalRiskPct.
   */
  public Double getTotalRiskPct() { return totalRiskPct; }
  public void setTotalRiskPct(Double totalRiskPct) { this.totalRiskPct = totalRiskPct; }
  public Double getSpecificRiskPct() { return specificRiskPct; }
  public void setSpecificRiskPct(Double specificRiskPct) { this.specificRiskPct = specificRiskPct; }
  /**
   * These asset-level factor figures are set directly; nothing here sums the per-factor rows of
   * RAAssetDetailsFactorDataDTO into them.
   */
  public Double getMcfr() { return mcfr; }
  public void setMcfr(Double mcfr) { this.mcfr = mcfr; }
  public Double getMcafr() { return mcafr; }
  public void setMcafr(Double mcafr) { this.mcafr = mcafr; }
  public Double getPctOfFactorRisk() { return pctOfFactorRisk; }
  public void setPctOfFactorRisk(Double pctOfFactorRisk) { this.pctOfFactorRisk = pctOfFactorRisk; }
  public Double getPctOfActiveFactorRisk() { return pctOfActiveFactorRisk; }
  public void setPctOfActiveFactorRisk(Double pctOfActiveFactorRisk) { this.pctOfActiveFactorRisk = pctOfActiveFactorRisk; }
  /**
   * mcsr and mcasr, like mcfr and mcafr, are plain stored values with no link to the other risk
   * fields.
   */
  public Double getMcsr() { return mcsr; }
  public void setMcsr(Double mcsr) { this.mcsr = mcsr; }
  public Double getMcasr() { return mcasr; }
  public void setMcasr(Double mcasr) { this.mcasr = mcasr; }
  public Double getPctOfSpecificRisk() { return pctOfSpecificRisk; }
  public void setPctOfSpecificRisk(Double pctOfSpecificRisk) { this.pctOfSpecificRisk = pctOfSpecificRisk; }
  public Double getPctOfActiveSpecificRisk() { return pctOfActiveSpecificRisk; }
  public void setPctOfActiveSpecificRisk(Double pctOfActiveSpecificRisk) { this.pctOfActiveSpecificRisk = pctOfActiveSpecificRisk; }
  /**
   * The adjusted factor and specific percentages are independent of their unadjusted counterparts
   * set earlier.
   */
  public Double getAdjustedPctOfActiveFactorRisk() { return adjustedPctOfActiveFactorRisk; }
  public void setAdjustedPctOfActiveFactorRisk(Double adjustedPctOfActiveFactorRisk) { this.adjustedPctOfActiveFactorRisk = adjustedPctOfActiveFactorRisk; }
  public Double getAdjustedPctOfActiveSpecificRisk() { return adjustedPctOfActiveSpecificRisk; }
  public void setAdjustedPctOfActiveSpecificRisk(Double adjustedPctOfActiveSpecificRisk) { this.adjustedPctOfActiveSpecificRisk = adjustedPctOfActiveSpecificRisk; }
  public Double getAdjustedPctOfFactorRisk() { return adjustedPctOfFactorRisk; }
  public void setAdjustedPctOfFactorRisk(Double adjustedPctOfFactorRisk) { this.adjustedPctOfFactorRisk = adjustedPctOfFactorRisk; }
  public Double getAdjustedPctOfSpecificRisk() { return adjustedPctOfSpecificRisk; }
  public void setAdjustedPctOfSpecificRisk(Double adjustedPctOfSpecificRisk) { this.adjustedPctOfSpecificRisk = adjustedPctOfSpecificRisk; }
  /**
   * activeRisk is stored per asset and is not linked to the summary-level activeRisk in
   * RASummaryDTO.
   */
  public Double getActiveRisk() { return activeRisk; }
  public void setActiveRisk(Double activeRisk) { this.activeRisk = activeRisk; }
}
