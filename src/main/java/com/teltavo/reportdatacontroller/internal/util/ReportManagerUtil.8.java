package com.teltavo.reportdatacontroller.internal.util;

import com.teltavo.model.report.CharacteristicFormat;
import com.teltavo.model.report.Characteristics;
import com.teltavo.model.report.PAPortfolioSummaryFactor;
import com.teltavo.model.report.PAPortfolioSummaryReturns;
import com.teltavo.model.report.RAAssetDetails;
import com.teltavo.model.report.RAAssetDetailsCharacteristic;
import com.teltavo.model.report.RAAssetDetailsData;
import com.teltavo.model.report.RAAssetDetailsFactorData;
import com.teltavo.model.report.RAAssetDetailsFactorTypeData;
import com.teltavo.model.report.RAFactors;
import com.teltavo.model.report.ReportTenLevelsModelEntry;
import com.teltavo.model.report.portfoliolevelcharacteristicsparameters.PortfolioLevelAggregationMethod;
import com.teltavo.reportdataaccess.dao.CharacteristicFormatDAO;
import com.teltavo.reportdataaccess.dao.RAFactorTypeDAO;
import com.teltavo.reportdataaccess.dao.RAFactorsDAO;
import com.teltavo.reportdataaccess.dto.CharacteristicsDTO;
import com.teltavo.reportdataaccess.dto.PAPortfolioResultsDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsCharacteristicValueDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorDataDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorTypeDataDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeDTO;
import com.teltavo.reportdataaccess.dto.RAFactorsDTO;
import com.teltavo.reportdataaccess.dto.ReportTenLevelsDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Static helpers that turn report model objects into DTOs and turn asset detail DTOs back into a
 * report model.
 */
public final class ReportManagerUtil {

  /**
   * Copies the returns summary into a results row for the given report data id. The trading effect
   * risk, IR and t-stat are not set here and keep the DTO's defaults.
   */
  public static PAPortfolioResultsDTO buildPortfolioSummaryReturnsDto(int reportDataId, PAPortfolioSummaryReturns paPortfolioSummaryReturns) {
    PAPortfolioResultsDTO dto = new PAPortfolioResultsDTO();

    dto.setReportDataId(reportDataId);
    dto.setTradingEffect(paPortfolioSummaryReturns.getTradingEffect());
    dto.setPortfolioReturn(paPortfolioSummaryReturns.getPortfolioReturn());
    dto.setPortfolioRisk(paPortfolioSummaryReturns.getPortfolioRisk());
    dto.setPortfolioBeginNumAssets(paPortfolioSummaryReturns.getPortfolioBeginNumAssets());
    dto.setPortfolioEndNumAssets(paPortfolioSummaryReturns.getPortfolioEndNumAssets());
    dto.setBenchmarkReturn(paPortfolioSummaryReturns.getBenchmarkReturn());
    dto.setBenchmarkRisk(paPortfolioSummaryReturns.getBenchmarkRisk());
    dto.setBenchmarkBeginNumAssets(paPortfolioSummaryReturns.getBenchmarkBeginNumAssets());
    dto.setBenchmarkEndNumAssets(paPortfolioSummaryReturns.getBenchmarkEndNumAssets());
    dto.setActiveReturn(paPortfolioSummaryReturns.getActiveReturn());
    dto.setActiveRisk(paPortfolioSummaryReturns.getActiveRisk());
    dto.setActiveInformationRatio(paPortfolioSummaryReturns.getActiveInformationRatio());
    dto.setActiveTStat(paPortfolioSummaryReturns.getActiveTStat());
    dto.setActiveBeginNumAssets(paPortfolioSummaryReturns.getActiveBeginNumAssets());
    dto.setActiveEndNumAssets(paPortfolioSummaryReturns.getActiveEndNumAssets());
    dto.setOverwtContribReturn(paPortfolioSummaryReturns.getOverwtContribReturn());
    dto.setOverwtContribRisk(paPortfolioSummaryReturns.getOverwtContribRisk());
    dto.setOverwtContribIR(paPortfolioSummaryReturns.getOverwtContribIR());
    dto.setOverwtContribTStat(paPortfolioSummaryReturns.getOverwtContribTStat());
    dto.setUnderwtContribReturn(paPortfolioSummaryReturns.getUnderwtContribReturn());
    dto.setUnderwtContribRisk(paPortfolioSummaryReturns.getUnderwtContribRisk());
    dto.setUnderwtContribIR(paPortfolioSummaryReturns.getUnderwtContribIR());
    dto.setUnderwtContribTStat(paPortfolioSummaryReturns.getUnderwtContribTStat());
    dto.setFactorContribution(paPortfolioSummaryReturns.getFactorContribution());
    dto.setSpecificReturnContribution(paPortfolioSummaryReturns.getSpecificReturnContribution());
    dto.setRiskFreeRate(paPortfolioSummaryReturns.getRiskFreeRate());
    dto.setOutperformNumAssets(paPortfolioSummaryReturns.getOutperformNumAssets());
    dto.setOutperformAvgPorWeight(paPortfolioSummaryReturns.getOutperformAvgPorWeight());
    dto.setUnderperformNumAssets(paPortfolioSummaryReturns.getUnderperformNumAssets());
    dto.setUnderperformAvgPorWeight(paPortfolioSummaryReturns.getUnderperformAvgPorWeight());
    dto.setPosRelContribNumAssets(paPortfolioSummaryReturns.getPosRelContribNumAssets());
    dto.setPosRelContribAvgPorWeight(paPortfolioSummaryReturns.getPosRelContribAvgPorWeight());
    dto.setNegRelContribNumAssets(paPortfolioSummaryReturns.getNegRelContribNumAssets());
    dto.setNegRelContribAvgPorWeight(paPortfolioSummaryReturns.getNegRelContribAvgPorWeight());

    return dto;
  }

  /**
   * Fills the same DTO type as the returns variant, but sets the trading effect risk, IR and
   * t-stat. The outperform, underperform and relative contribution counts and weights are left
   * unset.
   */
  public static PAPortfolioResultsDTO buildPortfolioSummaryFactorDto(int reportDataId, PAPortfolioSummaryFactor paPortfolioSummaryFactor) {
    PAPortfolioResultsDTO dto = new PAPortfolioResultsDTO();

    dto.setReportDataId(reportDataId);
    dto.setPortfolioReturn(paPortfolioSummaryFactor.getPortfolioReturn());
    dto.setPortfolioRisk(paPortfolioSummaryFactor.getPortfolioRisk());
    dto.setPortfolioBeginNumAssets(paPortfolioSummaryFactor.getPortfolioBeginNumAssets());
    dto.setPortfolioEndNumAssets(paPortfolioSummaryFactor.getPortfolioEndNumAssets());
    dto.setBenchmarkReturn(paPortfolioSummaryFactor.getBenchmarkReturn());
    dto.setBenchmarkRisk(paPortfolioSummaryFactor.getBenchmarkRisk());
    dto.setBenchmarkBeginNumAssets(paPortfolioSummaryFactor.getBenchmarkBeginNumAssets());
    dto.setBenchmarkEndNumAssets(paPortfolioSummaryFactor.getBenchmarkEndNumAssets());
    dto.setActiveReturn(paPortfolioSummaryFactor.getActiveReturn());
    dto.setActiveRisk(paPortfolioSummaryFactor.getActiveRisk());
    dto.setActiveInformationRatio(paPortfolioSummaryFactor.getActiveInformationRatio());
    dto.setActiveTStat(paPortfolioSummaryFactor.getActiveTStat());
    dto.setActiveBeginNumAssets(paPortfolioSummaryFactor.getActiveBeginNumAssets());
    dto.setActiveEndNumAssets(paPortfolioSummaryFactor.getActiveEndNumAssets());
    dto.setOverwtContribReturn(paPortfolioSummaryFactor.getOverwtContribReturn());
    dto.setOverwtContribRisk(paPortfolioSummaryFactor.getOverwtContribRisk());
    dto.setOverwtContribIR(paPortfolioSummaryFactor.getOverwtContribIR());
    dto.setOverwtContribTStat(paPortfolioSummaryFactor.getOverwtContribTStat());
    dto.setUnderwtContribReturn(paPortfolioSummaryFactor.getUnderwtContribReturn());
    dto.setUnderwtContribRisk(paPortfolioSummaryFactor.getUnderwtContribRisk());
    dto.setUnderwtContribIR(paPortfolioSummaryFactor.getUnderwtContribIR());
    dto.setUnderwtContribTStat(paPortfolioSummaryFactor.getUnderwtContribTStat());
    dto.setFactorContribution(paPortfolioSummaryFactor.getFactorContribution());
    dto.setSpecificReturnContribution(paPortfolioSummaryFactor.getSpecificReturnContribution());
    dto.setRiskFreeRate(paPortfolioSummaryFactor.getRiskFreeRate());
    dto.setTradingEffect(paPortfolioSummaryFactor.getTradingEffect());
    dto.setTradingEffectRisk(paPortfolioSummaryFactor.getTradingEffectRisk());
    dto.setTradingEffectIR(paPortfolioSummaryFactor.getTradingEffectIR());
    dto.setTradingEffectTstat(paPortfolioSummaryFactor.getTradingEffectTstat());

    return dto;
  }

  /**
   * Process information for up to 10 data slice levels
   *
   * @param dto The pre-populated data slice path
   * @return A LevelInfo instance
   * @throws IllegalAccessException
   * @throws NoSuchMethodException
   * @throws InvocationTargetException
   */
  private static LevelInfo processLevelInfo(ReportTenLevelsDTO dto)
      throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    // When no level is set, the three results stay null, null and 0.
    String currentMaxLevelName = null;
    String previousMaxLevelName = null;
    int maxLevel = 0;

    // Scans all ten levels without stopping at a gap, so the result is the highest-numbered
    // non-null level, not the end of the first contiguous run. With levels 1 and 3 set, maxLevel
    // is 3 and previousMaxLevelName is level 2, which is null.
    for (int j = 1; j <= 10; j++) {
      String s = dto.getLevel(j);
      String s2 = null;
      if (j > 1) {
        s2 = dto.getLevel(j - 1);
      }

      if (s != null) {
        currentMaxLevelName = s;
        previousMaxLevelName = s2;
        maxLevel = j;
      }
    }
    return new LevelInfo(currentMaxLevelName, previousMaxLevelName, maxLevel);
  }

  // Storage class to hold the level information computed by processLevelInfo
  private static class LevelInfo {
    String currentMaxLevelName;
    String previousMaxLevelName;
    int maxLevel;

    public LevelInfo(String currentMaxLevelName, String previousMaxLevelName, int maxLevel) {
      this.currentMaxLevelName = currentMaxLevelName;
      this.previousMaxLevelName = previousMaxLevelName;
      this.maxLevel = maxLevel;
    }
  }

  private static ReportTenLevelsModelEntry getRootEntry(ReportTenLevelsModelEntry inputEntry) {
    ReportTenLevelsModelEntry rootEntry = inputEntry;
    ReportTenLevelsModelEntry entry = rootEntry;

    // Follows parent links until null and returns the last non-null entry; a null input returns
    // null. The parent chain must end, since a cycle would keep this loop running.
    for ( ; rootEntry != null; rootEntry = rootEntry.getParentEntry()) {
      entry = rootEntry;
    }

    return entry;
  }

  public static RAAssetDetails buildAssetDetailsModel(
      List<RAAssetDetailsDTO> dtos,
      List<RAAssetDetailsFactorDataDTO> factorDataDtos,
      List<RAAssetDetailsFactorTypeDataDTO> factorTypeDataDtos,
      List<RAAssetDetailsCharacteristicValueDTO> characteristicValueDtos,
      List<CharacteristicsDTO> characteristicDtos,
      RAFactorsDAO reportFactorsDao, RAFactorTypeDAO reportFactorTypeDao,
      CharacteristicFormatDAO characteristicFormatDao
      )
      throws SQLException {

    // An empty asset list gives null, not an empty model, so callers must check for null.
    if (dtos.isEmpty()) {
      return null;
    }

    int numberOfAssets = dtos.size();
    // Integer division drops any remainder, and the check below catches it. With 3 assets and 10
    // factor rows this gives 3, and since 3 * 3 = 9 differs from 10, checkArgument throws
    // IllegalArgumentException. Only the row count is checked, not that every asset carries the
    // same factor ids.
    int numberOfFactorsForEachAsset = factorDataDtos.size() / numberOfAssets;
    Preconditions.checkArgument((numberOfFactorsForEachAsset * numberOfAssets) == factorDataDtos.size(),
        "assets should have same factors");
    // Get the factor ids from the first asset ( all assets have same factors)
    Set<Integer> factorIds = Sets.newTreeSet();
    // Collects distinct ids in list order and stops once it holds as many as one asset has, so the
    // first asset's rows are expected to come first. If an id repeats inside those rows, the scan
    // runs on into the next asset's rows. An empty factor list yields an empty set.
    for (RAAssetDetailsFactorDataDTO expDto : factorDataDtos) {
      factorIds.add(expDto.getFactorId());
      if (factorIds.size() == numberOfFactorsForEachAsset) {
        break;
      }
    }

    // Get the factor name map

    Map<Integer, String> factorsIdMap = new HashMap<>();
    // The sorted id set goes to a single batch lookup; the rest of the method only knows the
    // factors this call returns.
    List<RAFactorsDTO> raFactorsDTOList = reportFactorsDao.findByFactorIdsBatch(factorIds);
    for (RAFactorsDTO dto : raFactorsDTOList) {
      factorsIdMap.put(dto.getFactorId(), dto.getName());
    }

    // Get the factor type id
    Set<Integer> factorTypeIds = Sets.newTreeSet();
    for (RAFactorsDTO dto : raFactorsDTOList) {
      factorTypeIds.add(dto.getFactorTypeId());
    }

    // Get the factor type map

    List<RAFactorTypeDTO> allFactorTypes = reportFactorTypeDao.findAll();

    // Built from every factor type, not only those used by the factors above.
    Map<Integer, String> factorTypeIdMap = new HashMap<>();
    for (RAFactorTypeDTO dto : allFactorTypes) {
      factorTypeIdMap.put(dto.getFactorTypeId(), dto.getName());
    }

    Map<Integer, Characteristics> charactersticMap = new HashMap<>();
    for (CharacteristicsDTO characteristicDto : characteristicDtos) {
      Characteristics characteristics = new Characteristics();
      characteristics.setAttributeName(characteristicDto.getAttributeName());
      characteristics.setLabel(characteristicDto.getLabel());
      // Enum.valueOf needs the stored format name to match a constant exactly, including case. It
      // throws IllegalArgumentException otherwise, or NullPointerException for a null name.
      CharacteristicFormat format = CharacteristicFormat.valueOf(characteristicFormatDao.findName(characteristicDto.getFormatId()));
      characteristics.setFormatInstance(format);
      PortfolioLevelAggregationMethod aggregation = PortfolioLevelAggregationMethod.fromDescription(characteristicDto.getAggregationMethod());
      characteristics.setAggregationMethodInstance(aggregation);
      characteristics.setFilter(characteristicDto.getFilter());
      characteristics.setWinsorized(characteristicDto.getWinsorized());
      charactersticMap.put(characteristicDto.getCharacteristicId(), characteristics);
    }

    RAAssetDetails raAssetDetails = new RAAssetDetails();
    List<RAAssetDetailsData> data = Lists.newLinkedList();
    raAssetDetails.setData(data);

    // Line by Line just copy the data transffer object
    for (RAAssetDetailsDTO dto : dtos) {
      RAAssetDetailsData value = new RAAssetDetailsData();
      value.setTeltavoId(dto.getTeltavoId());
      value.setSymbol(dto.getSymbol());
      value.setDescription(dto.getDescription());
      value.setIsBenchmark(dto.getIsBenchmark());
      value.setIsComposite(dto.getIsComposite());
      value.setAlpha(dto.getAlpha());
      value.setBeta(dto.getBeta());
      value.setPrice(dto.getPrice());
      value.setShares(dto.getShares());
      value.setAdjustedShares(dto.getAdjustedShares());
      value.setLongShares(dto.getLongShares());
      value.setAdjustedLongShares(dto.getAdjustedLongShares());
      value.setShortShares(dto.getShortShares());
      value.setAdjustedShortShares(dto.getAdjustedShortShares());
      value.setLongValueCurr(dto.getLongValueCurr());
      value.setShortValueCurr(dto.getShortValueCurr());
      value.setNetValueCurr(dto.getNetValueCurr());
      value.setActiveValueCurr(dto.getActiveValueCurr());
      value.setBenchmarkValueCurr(dto.getBenchmarkValueCurr());
      value.setNetWeight(dto.getNetWeight());
      value.setLongWeight(dto.getLongWeight());
      value.setShortWeight(dto.getShortWeight());
      value.setActiveWeight(dto.getActiveWeight());
      value.setBenchmarkWeight(dto.getBenchmarkWeight());
      value.setMctr(dto.getMctr());
      value.setMcar(dto.getMcar());
      value.setPctOfRisk(dto.getPctOfRisk());
      value.setPctOfActiveRisk(dto.getPctOfActiveRisk());
      value.setAdjustedPctOfRisk(dto.getAdjustedPctOfRisk());
      value.setAdjustedPctOfActiveRisk(dto.getAdjustedPctOfActiveRisk());
      value.setImpliedAlpha(dto.getImpliedAlpha());
      value.setPredictedBeta(dto.getPredictedBeta());
      value.setAlphaFactorExposure(dto.getAlphaFactorExposure());
      value.setNetNameCount(dto.getNetNameCount());
      value.setLongNameCount(dto.getLongNameCount());
      value.setShortNameCount(dto.getShortNameCount());
      value.setNetExposureCurr(dto.getNetExposureCurr());
      value.setNetExposurePct(dto.getNetExposurePct());
      value.setActiveExposureCurr(dto.getActiveExposureCurr());
      value.setActiveExposurePct(dto.getActiveExposurePct());
      value.setBenchmarkExposureCurr(dto.getBenchmarkExposureCurr());
      value.setBenchmarkExposurePct(dto.getBenchmarkExposurePct());
      value.setLongExposureCurr(dto.getLongExposureCurr());
      value.setLongExposurePct(dto.getLongExposurePct());
      value.setShortExposureCurr(dto.getShortExposureCurr());
      value.setShortExposurePct(dto.getShortExposurePct());
      value.setIndustry(dto.getIndustry());
      value.setIndustryName(dto.getIndustryName());
      value.setSector(dto.getSector());
      value.setSectorName(dto.getSectorName());
      value.setCountry(dto.getCountry());
      value.setCountryName(dto.getCountryName());
      value.setCurrency(dto.getCurrency());
      value.setTotalRiskPct(dto.getTotalRiskPct());
      value.setSpecificRiskPct(dto.getSpecificRiskPct());
      value.setMcfr(dto.getMcfr());
      value.setMcafr(dto.getMcafr());
      value.setPctOfFactorRisk(dto.getPctOfFactorRisk());
      value.setPctOfActiveFactorRisk(dto.getPctOfActiveFactorRisk());
      value.setMcsr(dto.getMcsr());
      value.setMcasr(dto.getMcasr());
      value.setPctOfSpecificRisk(dto.getPctOfSpecificRisk());
      value.setPctOfActiveSpecificRisk(dto.getPctOfActiveSpecificRisk());
      value.setAdjustedPctOfActiveFactorRisk(dto.getAdjustedPctOfActiveFactorRisk());
      value.setAdjustedPctOfActiveSpecificRisk(dto.getAdjustedPctOfActiveSpecificRisk());
      value.setAdjustedPctOfFactorRisk(dto.getAdjustedPctOfFactorRisk());
      value.setAdjustedPctOfSpecificRisk(dto.getAdjustedPctOfSpecificRisk());
      value.setActiveRisk(dto.getActiveRisk());

      // Extra level values and names are paired by index, so the names list must be at least as
      // long as the values list.
      for (int levelIndex = 0; levelIndex < dto.getExtraLevels().size(); levelIndex++) {
        value.addAdditionalLevel(dto.getExtraLevels().get(levelIndex), dto.getExtraLevelNames().get(levelIndex));
      }

      // Factor value
      Map<String, Pair<RAFactors, RAAssetDetailsFactorData>> factorValueMap = Maps.newHashMap();
      value.setFactorValueMap(factorValueMap);
      for (RAAssetDetailsFactorDataDTO factorDataDTO : factorDataDtos) {
        // equals is called on the factor row's id, so a null asset details id there throws
        // NullPointerException.
        if (factorDataDTO.getAssetDetailsId().equals(dto.getAssetDetailsId())) {
          for (RAFactorsDTO raFactorsDTO : raFactorsDTOList) {
            if (factorDataDTO.getFactorId().equals(raFactorsDTO.getFactorId())) {
              Integer factorId = factorDataDTO.getFactorId();
              RAFactors raFactors = new RAFactors();
              // A factor type id absent from findAll gives a null type name here.
              raFactors.setFactorType(factorTypeIdMap.get(raFactorsDTO.getFactorTypeId()));
              raFactors.setName(raFactorsDTO.getName());
              RAAssetDetailsFactorData factorData = new RAAssetDetailsFactorData();
              factorData.setExposure(factorDataDTO.getExposure());
              factorData.setMcfr(factorDataDTO.getMcfr());
              factorData.setMcafr(factorDataDTO.getMcafr());
              factorData.setPctOfFactorRisk(factorDataDTO.getPctOfFactorRisk());
              factorData.setPctOfActiveFactorRisk(factorDataDTO.getPctOfActiveFactorRisk());
              factorData.setAdjPctFactorRisk(factorDataDTO.getAdjPctFactorRisk());
              factorData.setAdjPctActiveFactorRisk(factorDataDTO.getAdjPctActiveFactorRisk());
              // Keyed by factor name, so two factors sharing a name keep only the last one seen.
              // For every asset this visits every factor row and, on a match, every factor, so the
              // cost grows with assets times factor rows times factors. Rows whose factor id was
              // not returned by the batch lookup are left out.
              factorValueMap.put(factorsIdMap.get(factorId), Pair.of(raFactors, factorData));
            }
          }
        }
      }

      // Factor Type
      Map<String, RAAssetDetailsFactorTypeData> factorTypeValueMap = new HashMap<>();
      value.setFactorTypeValueMap(factorTypeValueMap);
      for (RAAssetDetailsFactorTypeDataDTO factorDataTypeDTO : factorTypeDataDtos) {
        if (factorDataTypeDTO.getAssetDetailsId().equals(dto.getAssetDetailsId())) {
          RAAssetDetailsFactorTypeData factorTypeData = new RAAssetDetailsFactorTypeData();
          factorTypeData.setMcfr(factorDataTypeDTO.getMcfr());
          factorTypeData.setMcafr(factorDataTypeDTO.getMcafr());
          factorTypeData.setPctOfFactorRisk(factorDataTypeDTO.getPctOfFactorRisk());
          factorTypeData.setPctOfActiveFactorRisk(factorDataTypeDTO.getPctOfActiveFactorRisk());
          factorTypeData.setAdjPctFactorRisk(factorDataTypeDTO.getAdjPctFactorRisk());
          factorTypeData.setAdjPctActiveFactorRisk(factorDataTypeDTO.getAdjPctActiveFactorRisk());
          // Keyed by factor type name, so a later row with the same name replaces an earlier one.
          // A type id missing from the type map files the entry under a null key, which HashMap
          // accepts.
          factorTypeValueMap.put(factorTypeIdMap.get(factorDataTypeDTO.getFactorTypeId()), factorTypeData);
        }
      }

      // The object is added before its characteristics are filled in; the list holds the same
      // reference, so it sees them. getAssetDetailsCharacteristics must return a mutable list for
      // the add below.
      data.add(value);

      // Characteristic

      for (RAAssetDetailsCharacteristicValueDTO characteristicDto : characteristicValueDtos) {
        if (characteristicDto.getAssetDetailsId().equals(dto.getAssetDetailsId())) {
          RAAssetDetailsCharacteristic characteristicValue = new RAAssetDetailsCharacteristic();
          // A characteristic id not present in characteristicDtos leaves the characteristics
          // reference null.
          characteristicValue.setCharacteristics(charactersticMap.get(characteristicDto.getCharacteristicId()));
          characteristicValue.setValue(characteristicDto.getValue());
          characteristicValue.setValuePrevPeriod(characteristicDto.getValuePrevPeriod());
          value.getAssetDetailsCharacteristics().add(characteristicValue);
        }
      }
    }

    return raAssetDetails;
  }

}
