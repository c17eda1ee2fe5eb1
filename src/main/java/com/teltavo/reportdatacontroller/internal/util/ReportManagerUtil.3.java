package com.teltavo.reportdatacontroller.internal.util;

import com.teltavo.model.report.PAClassifLinkedInfoReturn;
import com.teltavo.model.report.PACurrencyAttributionReturns;
import com.teltavo.model.report.PACurrencyAttributionReturnsData;
import com.teltavo.model.report.PAGroupingResultsFactor;
import com.teltavo.model.report.PAGroupingResultsReturn;
import com.teltavo.model.report.RAFactorTimeSeries;
import com.teltavo.model.report.RAFactorTimeSeriesPeriodData;
import com.teltavo.model.report.RAFactorTypeTimeSeries;
import com.teltavo.model.report.RAFactorTypeTimeSeriesPeriodData;
import com.teltavo.model.report.RARiskDecomposition;
import com.teltavo.model.report.RARiskDecompositionEntry;
import com.teltavo.model.report.RATimeSeries;
import com.teltavo.model.report.RATimeSeriesPeriodData;
import com.teltavo.model.report.ReportTenLevelsModelEntry;
import com.teltavo.reportdataaccess.dao.RAFactorTypeDAO;
import com.teltavo.reportdataaccess.dao.RAFactorsDAO;
import com.teltavo.reportdataaccess.dao.RATimeSeriesDAO;
import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;
import com.teltavo.reportdataaccess.dto.PACurrencyAttributionReturnsDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTimeSeriesPeriodDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeTimeSeriesDTO;
import com.teltavo.reportdataaccess.dto.RAFactorsDTO;
import com.teltavo.reportdataaccess.dto.RARiskDecompositionDTO;
import com.teltavo.reportdataaccess.dto.RATimeSeriesPeriodDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.joda.time.LocalDate;

/**
 * Static helpers that turn report DAO rows into report model objects, and tree models into flat
 * DTO lists for storage.
 */
public final class ReportManagerUtil {

    /**
     * These are the shared messages for the root checks in the three tree-flattening builders.
     */
    private static String rootEntryError = "root entry cannot be null";
    private static String rootEntryNameError = "root entry name cannot be null or empty";

    /**
     * Copies each period row field by field into model data. The map key is built from
     * getPeriodDate, the same value stored as the period date.
     */
    public static RATimeSeries buildTimeSeriesModel(List<RATimeSeriesPeriodDTO> timeSeriesDTOList) {

        RATimeSeries timeSeries = new RATimeSeries();
        Map<LocalDate, RATimeSeriesPeriodData> dataMap = Maps.newHashMap();

        for (RATimeSeriesPeriodDTO raTimeSeriesPeriodDTO : timeSeriesDTOList) {
            RATimeSeriesPeriodData data = new RATimeSeriesPeriodData();
            data.setPeriodDate(raTimeSeriesPeriodDTO.getPeriodDate());
            data.setPeriodStartDate(raTimeSeriesPeriodDTO.getPeriodStartDate());
            data.setPeriodEndDate(raTimeSeriesPeriodDTO.getPeriodEndDate());
            data.setPeriodDescription(raTimeSeriesPeriodDTO.getPeriodDescription());
            data.setPortfolio(raTimeSeriesPeriodDTO.getPortfolio());
            data.setReferenceValue(raTimeSeriesPeriodDTO.getReferenceValue());
            data.setLongValue(raTimeSeriesPeriodDTO.getLongValue());
            data.setShortValue(raTimeSeriesPeriodDTO.getShortValue());
            data.setNetValue(raTimeSeriesPeriodDTO.getNetValue());
            data.setCashValueCurr(raTimeSeriesPeriodDTO.getCashValueCurr());
            data.setTotalNamesRejected(raTimeSeriesPeriodDTO.getTotalNamesRejected());
            data.setTotalNames(raTimeSeriesPeriodDTO.getTotalNames());
            data.setLongNames(raTimeSeriesPeriodDTO.getLongNames());
            data.setShortNames(raTimeSeriesPeriodDTO.getShortNames());
            data.setLeverage(raTimeSeriesPeriodDTO.getLeverage());
            data.setPredictedBeta(raTimeSeriesPeriodDTO.getPredictedBeta());
            data.setTotalPredictRisk(raTimeSeriesPeriodDTO.getTotalPredictRisk());
            data.setTotalPredictRiskWithAlpha(raTimeSeriesPeriodDTO.getTotalPredictRiskWithAlpha());
            data.setSpecificRisk(raTimeSeriesPeriodDTO.getSpecificRisk());
            data.setFactorRisk(raTimeSeriesPeriodDTO.getFactorRisk());
            data.setBenchmarkPredictRisk(raTimeSeriesPeriodDTO.getBenchmarkPredictRisk());
            data.setActiveHistoricalBeta(raTimeSeriesPeriodDTO.getActiveHistoricalBeta());
            data.setActivePredictBeta(raTimeSeriesPeriodDTO.getActivePredictBeta());
            data.setActivePredictRisk(raTimeSeriesPeriodDTO.getActivePredictRisk());
            data.setActivePredictRiskWithAlpha(raTimeSeriesPeriodDTO.getActivePredictRiskWithAlpha());
            data.setActiveSpecificRisk(raTimeSeriesPeriodDTO.getActiveSpecificRisk());
            data.setActiveFactorRisk(raTimeSeriesPeriodDTO.getActiveFactorRisk());
            data.setPeriodNumAssetNoReturn(raTimeSeriesPeriodDTO.getPeriodNumAssetNoReturn());
            data.setPeriodLongReturn(raTimeSeriesPeriodDTO.getPeriodLongReturn());
            data.setPeriodReturn(raTimeSeriesPeriodDTO.getPeriodReturn());
            data.setPeriodLongReturn(raTimeSeriesPeriodDTO.getPeriodLongReturn());
            data.setPeriodShortReturn(raTimeSeriesPeriodDTO.getPeriodShortReturn());
            data.setPeriodFactorReturn(raTimeSeriesPeriodDTO.getPeriodFactorReturn());
            data.setPeriodSpecificReturn(raTimeSeriesPeriodDTO.getPeriodSpecificReturn());
            data.setPeriodBenchmarkReturn(raTimeSeriesPeriodDTO.getPeriodBenchmarkReturn());
            data.setPeriodActiveReturn(raTimeSeriesPeriodDTO.getPeriodActiveReturn());
            data.setPeriodOverweightReturn(raTimeSeriesPeriodDTO.getPeriodOverweightReturn());
            data.setPeriodUnderweightReturn(raTimeSeriesPeriodDTO.getPeriodUnderweightReturn());
            data.setPeriodActiveFactorReturn(raTimeSeriesPeriodDTO.getPeriodActiveFactorReturn());
            data.setPeriodActiveSpecificReturn(raTimeSeriesPeriodDTO.getPeriodActiveSpecificReturn());
            data.setTotalFactorRiskVariance(raTimeSeriesPeriodDTO.getTotalFactorRiskVariance());
            data.setTotalSpecificRiskVariance(raTimeSeriesPeriodDTO.getTotalSpecificRiskVariance());
            data.setActiveFactorRiskVariance(raTimeSeriesPeriodDTO.getActiveFactorRiskVariance());
            data.setActiveSpecificRiskVariance(raTimeSeriesPeriodDTO.getActiveSpecificRiskVariance());
            data.setCommonAssetsCount(raTimeSeriesPeriodDTO.getCommonAssetsCount());
            data.setCommonStkWeight(raTimeSeriesPeriodDTO.getCommonStkWeight());
            data.setCommonStkCount(raTimeSeriesPeriodDTO.getCommonStkCount());
            data.setHistoricalBeta(raTimeSeriesPeriodDTO.getHistoricalBeta());
            data.setActiveShare(raTimeSeriesPeriodDTO.getActiveShare());

            // Entries are keyed by period date, so a later DTO with the same date replaces the
            // earlier one. An empty input list gives a series with an empty map.
            dataMap.put(new LocalDate(raTimeSeriesPeriodDTO.getPeriodDate()), data);
        }

        timeSeries.setDataMap(dataMap);

        return timeSeries;
    }

    /**
     * Resolves period ids to dates and factor ids to names and types, then groups factor values by
     * date and factor name. The checks below throw IllegalArgumentException when a lookup does not
     * cover every id in the input.
     */
    public static RAFactorTimeSeries
           buildFactorTimeSeriesModel(List<RAFactorTimeSeriesPeriodDTO> raFactorTimeSeriesPeriodDTOList,
                                                     RATimeSeriesDAO reportTimeSeriesDao, RAFactorsDAO reportFactorsDao,
                                                     RAFactorTypeDAO reportFactorsTypeDao) throws SQLException {
        RAFactorTimeSeries factorTimeSeries = new RAFactorTimeSeries();

        // A sorted set removes repeated period ids, so the batch lookup gets each id once and the
        // size check below compares against distinct ids.
        Set<Integer> periodIds = Sets.newTreeSet();
        for (RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO : raFactorTimeSeriesPeriodDTOList) {
                periodIds.add(raFactorTimeSeriesPeriodDTO.getPeriodId());
        }

        Map<Integer, LocalDate> datesIdMap = Maps.newHashMap();
        List<RATimeSeriesPeriodDTO> raTimeSeriesPeriodDTOList = reportTimeSeriesDao.findByPeriodIdsBatch(periodIds);
        for (RATimeSeriesPeriodDTO dto : raTimeSeriesPeriodDTOList) {
                datesIdMap.put(dto.getPeriodId(), new LocalDate(dto.getPeriodDate()));
        }
        // Every distinct period id must come back with a date. If the lookup returns fewer rows,
        // this throws IllegalArgumentException, and no entry below can end up under a null date.
        Preconditions.checkArgument((datesIdMap.size() == periodIds.size()), "error in datesIdMap");

        Set<Integer> factorIds = Sets.newTreeSet();
        for (RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO : raFactorTimeSeriesPeriodDTOList) {
                factorIds.add(raFactorTimeSeriesPeriodDTO.getFactorId());
        }

        Map<Integer, String> factorTypeIdAndTypeMap = Maps.newHashMap();
        // All factor types are loaded in one call and turned into a type id to name map. This
        // avoids a query per factor.
        List<RAFactorTypeDTO> factorsTypeDtos = reportFactorsTypeDao.findAll();
        for (RAFactorTypeDTO dto : factorsTypeDtos) {
                factorTypeIdAndTypeMap.put(dto.getFactorTypeId(), dto.getName());
        }

        Map<Integer, String> factorsIdMap = Maps.newHashMap();
        // Keyed by factor name, not id. Two factor ids that share a name add both of their types
        // under that one name.
        Multimap<String, String> factorNameAndTypeMap = ArrayListMultimap.create();
        List<RAFactorsDTO> autoGenFactors = reportFactorsDao.findByFactorIdsBatch(factorIds);

        for (RAFactorsDTO dto : autoGenFactors) {
                factorsIdMap.put(dto.getFactorId(), dto.getName());
                factorNameAndTypeMap.put(dto.getName(), factorTypeIdAndTypeMap.get(dto.getFactorTypeId()));
        }
        // Every distinct factor id must resolve to a factor, or this throws
        // IllegalArgumentException before any period data is built.
        Preconditions.checkArgument((factorsIdMap.size() == factorIds.size()), "error in factorsIdMap");

        Map<LocalDate, Map<String, RAFactorTimeSeriesPeriodData>> factorDataMap = Maps.newHashMap();
        for (RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO : raFactorTimeSeriesPeriodDTOList) {
                Integer periodId = raFactorTimeSeriesPeriodDTO.getPeriodId();
                LocalDate periodDate = datesIdMap.get(periodId);
                // Period ids that resolve to the same date share one inner map. Their factors must
                // then have distinct names across both ids.
                Map<String, RAFactorTimeSeriesPeriodData> map = factorDataMap.get(periodDate);
                if (map == null) {
                        map = Maps.newHashMap();
                        factorDataMap.put(periodDate, map);
                }
                addFactorTimeSeriesPeriodDTODataToMap(raFactorTimeSeriesPeriodDTO, map, factorsIdMap,
                                                      factorNameAndTypeMap);
        }

        factorTimeSeries.setFactorDataMap(factorDataMap);

        return factorTimeSeries;
    }

    /**
     * Adds one factor's values to the map for a single date, keyed by the factor's name.
     */
    private static void addFactorTimeSeriesPeriodDTODataToMap(RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO,
                                                              Map<String, RAFactorTimeSeriesPeriodData> map,
                                                              Map<Integer, String> factorsIdMap,
                                                              Multimap<String, String> factorNameAndTypeMap) {

        String factorName = factorsIdMap.get(raFactorTimeSeriesPeriodDTO.getFactorId());
        // A factor name may appear only once per date. A repeat, including two factor ids with the
        // same name, throws IllegalArgumentException. Entries already added to the map stay there.
        Preconditions.checkArgument(!map.containsKey(factorName), "duplicated factor found");
        RAFactorTimeSeriesPeriodData factorData = new RAFactorTimeSeriesPeriodData();
        factorData.setRisk(raFactorTimeSeriesPeriodDTO.getRisk());
        factorData.setExposure(raFactorTimeSeriesPeriodDTO.getExposure());
        factorData.setPercentOfVariance(raFactorTimeSeriesPeriodDTO.getPercentOfVariance());
        factorData.setActiveRisk(raFactorTimeSeriesPeriodDTO.getActiveRisk());
        factorData.setActiveExposure(raFactorTimeSeriesPeriodDTO.getActiveExposure());
        factorData.setActivePercentOfVariance(
                raFactorTimeSeriesPeriodDTO.getActivePercentOfVariance());
        // The first type recorded for this name is used. A factor whose type id is not among the
        // loaded types gets a null type, because the multimap holds the null from the map lookup.
        factorData.setFactorType(factorNameAndTypeMap.get(factorName).iterator().next());

        map.put(factorName, factorData);

    }

    /**
     * Builds one list per supplied period, pairing factor-type rows to it by period id. Rows whose
     * period id matches none of the periods are dropped. A period with no matching rows still gets
     * an empty list.
     */
    public static RAFactorTypeTimeSeries
           buildFactorTypeTimeSeriesModel(List<RAFactorTypeTimeSeriesDTO> raFactorTimeSeriesDtoList,
                                                          List<RATimeSeriesPeriodDTO> raTimeSeriesDtoList,
                                                          RAFactorTypeDAO reportFactorsDao) throws SQLException {
        RAFactorTypeTimeSeries factorTimeSeries = new RAFactorTypeTimeSeries();

        Map<LocalDate, List<RAFactorTypeTimeSeriesPeriodData>> factorDataMap =
                                                                        Maps.newHashMap();

        for (RATimeSeriesPeriodDTO timeSeriesDTO : raTimeSeriesDtoList) {
                List<RAFactorTypeTimeSeriesPeriodData> periodList = Lists.newArrayList();
                // This is a nested scan, so the cost is periods times rows. A factor-type row with
                // a null period id throws NullPointerException at the equals call.
                for (RAFactorTypeTimeSeriesDTO factorTimeSeriesDTO : raFactorTimeSeriesDtoList) {
                        if (factorTimeSeriesDTO.getPeriodId().equals(timeSeriesDTO.getPeriodId())) {
                                RAFactorTypeTimeSeriesPeriodData factorData = new RAFactorTypeTimeSeriesPeriodData();
                                factorData.setRisk(factorTimeSeriesDTO.getRisk());
                                factorData.setActiveRisk(factorTimeSeriesDTO.getActiveRisk());
                                factorData.setFactorReturn(factorTimeSeriesDTO.getFactorReturn());
                                factorData.setActiveFactorReturn(factorTimeSeriesDTO.getActiveFactorReturn());

                                // One lookup is made for each matched row, with no caching. The
                                // same type id is queried again for every period that uses it.
                                RAFactorTypeDTO factorTypeDto = (RAFactorTypeDTO)reportFactorsDao.findById(factorTimeSeriesDTO
                                                                                                           .getFactorTypeId());
                                factorData.setFactorType(factorTypeDto.getName());
                                periodList.add(factorData);
                        }
                }
                // Periods with the same date overwrite each other, and the last one in list order
                // wins.
                factorDataMap.put(new LocalDate(timeSeriesDTO.getPeriodDate()), periodList);
        }
        factorTimeSeries.setFactorDataMap(factorDataMap);

        return factorTimeSeries;
    }

    public static List<RARiskDecompositionDTO> buildRiskDecompositionDtos(Integer reportDataId,
                                                                          RARiskDecomposition riskDecomposition) {
        List<RARiskDecompositionDTO> riskDecompositionDTOs = Lists.newArrayList();
        // A null decomposition gives an empty list rather than an exception. The tree walk starts
        // with an empty path.
        if (riskDecomposition != null) {
            RARiskDecompositionEntry rootEntry = riskDecomposition.getRootEntry();
            addChildren(reportDataId, new ArrayList<>(), rootEntry, riskDecompositionDTOs);
        }
        return riskDecompositionDTOs;
    }

    public static List<PAClassifLinkedInfoReturnDTO>
           buildClassifLinkedInfoReturnDtos(Integer reportDataId, PAClassifLinkedInfoReturn paClassifLinkedInfoReturn) {

        // The input, its root, and a non-blank root id are checked before the try block. Failures
        // there reach the caller as NullPointerException or IllegalArgumentException.
        Preconditions.checkNotNull(paClassifLinkedInfoReturn, "PAClassifLinkedInfoReturn cannot be null");

        List<PAClassifLinkedInfoReturnDTO> paClassifLinkedInfoReturndDtos = Lists.newArrayList();
        ReportTenLevelsModelEntry rootEntry = getRootEntry(paClassifLinkedInfoReturn);
        Preconditions.checkNotNull(rootEntry, rootEntryError);
        // The id is trimmed first, so an id made only of whitespace is rejected like an empty one.
        Preconditions.checkArgument((rootEntry.getEntryId() != null) && !rootEntry.getEntryId().trim().isEmpty(),
                                    rootEntryNameError);

        // Exceptions from the tree walk are printed and not rethrown. The caller gets whatever
        // rows were added before the failure, which may be none.
        try {
            // The two empty lists start the walk at the root. The class argument matches the
            // element type of the result list.
            addChildren(reportDataId, Lists.newArrayList(), Lists.newArrayList(), rootEntry,
                        paClassifLinkedInfoReturndDtos, PAClassifLinkedInfoReturnDTO.class);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return paClassifLinkedInfoReturndDtos;
    }

    public static List<PAGroupingResultsReturnDTO>
           buildGroupingResultsReturnDtos(Integer reportDataId, PAGroupingResultsReturn paGroupingResultsReturn) {

        Preconditions.checkNotNull(paGroupingResultsReturn, "PAGroupingResultsReturn cannot be null");

        List<PAGroupingResultsReturnDTO> paGroupingResultsReturnDtos = Lists.newArrayList();
        // The same root checks as the classification builder apply here. They run before the try
        // block, so they still reach the caller.
        ReportTenLevelsModelEntry rootEntry = getRootEntry(paGroupingResultsReturn);
        Preconditions.checkNotNull(rootEntry, rootEntryError);
        Preconditions.checkArgument((rootEntry.getEntryId() != null) && !rootEntry.getEntryId().trim().isEmpty(),
                                    rootEntryNameError);

        // A failure inside the walk is printed only. The returned list may be partial.
        try {
            addChildren(reportDataId, Lists.newArrayList(), Lists.newArrayList(), rootEntry,
                        paGroupingResultsReturnDtos, PAGroupingResultsReturnDTO.class);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return paGroupingResultsReturnDtos;
    }

    public static List<PAGroupingResultsFactorDTO>
           buildGroupingResultsFactorDtos(Integer reportDataId, PAGroupingResultsFactor paGroupingResultsFactor) {

        Preconditions.checkNotNull(paGroupingResultsFactor, "PAGroupingResultsFactor cannot be null");

        List<PAGroupingResultsFactorDTO> paGroupingResultsFactorDtos = Lists.newArrayList();
        // The same root checks apply as in the two builders above.
        ReportTenLevelsModelEntry rootEntry = getRootEntry(paGroupingResultsFactor);
        Preconditions.checkNotNull(rootEntry, rootEntryError);
        Preconditions.checkArgument((rootEntry.getEntryId() != null) && !rootEntry.getEntryId().trim().isEmpty(),
                                    rootEntryNameError);

        // As above, a failure during the walk is printed and the rows added so far are returned.
        try {
            addChildren(reportDataId, Lists.newArrayList(), Lists.newArrayList(), rootEntry,
                        paGroupingResultsFactorDtos, PAGroupingResultsFactorDTO.class);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return paGroupingResultsFactorDtos;
    }

    public static List<PACurrencyAttributionReturnsDTO>
           buildCurrencyAttributionReturnsDtos(Integer reportDataId,
                                                               PACurrencyAttributionReturns paCurrencyAttributionReturns) {
        // Only the container is checked. Each data row becomes one DTO in list order, tagged with
        // the given report data id.
        Preconditions.checkNotNull(paCurrencyAttributionReturns, "paCurrencyAttributionReturns cannot be null");
        List<PACurrencyAttributionReturnsDTO> paCurrencyAttributionReturnsDtos = Lists.newArrayList();
        // The data list is iterated directly, so an empty list gives an empty result.
        for (PACurrencyAttributionReturnsData data : paCurrencyAttributionReturns.getData()) {
            PACurrencyAttributionReturnsDTO dto = new PACurrencyAttributionReturnsDTO();
            dto.setReportDataId(reportDataId);
            dto.setCurrency(data.getCurrency());
            dto.setPortfolioCurrencyWeight(data.getPortfolioCurrencyWeight());
            dto.setPortfolioStockWeight(data.getPortfolioStockWeight());
            dto.setPortfolioCashWeight(data.getPortfolioCashWeight());
            dto.setBenchmarkCurrencyWeight(data.getBenchmarkCurrencyWeight());
            dto.setBenchmarkStockWeight(data.getBenchmarkStockWeight());
            dto.setBenchmarkCashWeight(data.getBenchmarkCashWeight());
            dto.setActiveCurrencyWeight(data.getActiveCurrencyWeight());
            dto.setActiveStockWeight(data.getActiveStockWeight());
            dto.setActiveCashWeight(data.getActiveCashWeight());
            dto.setExchangeRateReturn(data.getExchangeRateReturn());
            dto.setRiskFreeRate(data.getRiskFreeRate());
            dto.setPortfolioCurrencyExcessReturn(data.getPortfolioCurrencyExcessReturn());
            dto.setBenchmarkCurrencyExcessReturn(data.getBenchmarkCurrencyExcessReturn());
            dto.setActiveCurrencyExcessReturn(data.getActiveCurrencyExcessReturn());
            dto.setPortfolioXProduct(data.getPortfolioXProduct());
            dto.setBenchmarkXProduct(data.getBenchmarkXProduct());
            dto.setActiveXProduct(data.getActiveXProduct());
            dto.setPortfolioBaseCurrencyExcessReturn(data.getPortfolioBaseCurrencyExcessReturn());
            dto.setBenchmarkBaseCurrencyExcessReturn(data.getBenchmarkBaseCurrencyExcessReturn());
            dto.setActiveBaseCurrencyExcessReturn(data.getActiveBaseCurrencyExcessReturn());
            dto.setPortfolioLocalCurrencyExcessReturn(data.getPortfolioLocalCurrencyExcessReturn());
            dto.setBenchmarkLocalCurrencyExcessReturn(data.getBenchmarkLocalCurrencyExcessReturn());
            dto.setActiveLocalCurrencyExcessReturn(data.getActiveLocalCurrencyExcessReturn());

            paCurrencyAttributionReturnsDtos.add(dto);
        }

        return paCurrencyAttributionReturnsDtos;
    }

}
