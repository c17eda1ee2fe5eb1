package com.teltavo.reportdatacontroller.internal.util;

import com.teltavo.model.report.PAClassifLinkedInfoReturn;
import com.teltavo.model.report.PAFactorStatsFactorPeriodData;
import com.teltavo.model.report.PAGroupingResultsFactor;
import com.teltavo.model.report.PAGroupingResultsReturn;
import com.teltavo.model.report.PAPortResultsDecompFactor;
import com.teltavo.model.report.RAReturnsSummary;
import com.teltavo.model.report.RASummary;
import com.teltavo.model.report.RATimeSeries;
import com.teltavo.model.report.RATimeSeriesPeriodData;
import com.teltavo.model.report.ReturnPeriodType;
import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;
import com.teltavo.reportdataaccess.dto.PAFactorStatsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;
import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;
import com.teltavo.reportdataaccess.dto.RAReturnOverviewDTO;
import com.teltavo.reportdataaccess.dto.RASummaryDTO;
import com.teltavo.reportdataaccess.dto.RATimeSeriesPeriodDTO;
import com.teltavo.reportdataaccess.dto.ReturnPeriodTypeDTO;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.joda.time.LocalDate;

/**
 * Static helpers that copy fields between report model objects and their DTOs. Each builder
 * returns a new object or list and does not change its input.
 */
public final class ReportManagerUtil {

    /**
     * Copies the summary fields first, then the ten per-level allocation effects and node names
     * into the given DTO. The source and target must be non-null.
     */
    private static void populatePAClassifLinkedInfoReturnDTO(
    		PAClassifLinkedInfoReturn paClassifLinkedInfoReturn, PAClassifLinkedInfoReturnDTO paClassifLinkedInfoReturnDTO){
    	paClassifLinkedInfoReturnDTO.setDescription(paClassifLinkedInfoReturn.getDescription());
    	paClassifLinkedInfoReturnDTO.setPortfolioAvgWeight(paClassifLinkedInfoReturn.getPortfolioAvgWeight());
    	paClassifLinkedInfoReturnDTO.setBenchmarkAvgWeight(paClassifLinkedInfoReturn.getBenchmarkAvgWeight());
    	paClassifLinkedInfoReturnDTO.setActiveAvgWeight(paClassifLinkedInfoReturn.getActiveAvgWeight());
    	paClassifLinkedInfoReturnDTO.setPortfolioReturn(paClassifLinkedInfoReturn.getPortfolioReturn());
    	paClassifLinkedInfoReturnDTO.setBenchmarkReturn(paClassifLinkedInfoReturn.getBenchmarkReturn());
    	paClassifLinkedInfoReturnDTO.setSelectionEffect(paClassifLinkedInfoReturn.getSelectionEffect());
    	paClassifLinkedInfoReturnDTO.setInteractionEffect(paClassifLinkedInfoReturn.getInteractionEffect());
    	paClassifLinkedInfoReturnDTO.setTotalEffect(paClassifLinkedInfoReturn.getTotalEffect());
    	
    	// Levels are 1-based and run from 1 through 10 inclusive, so index 0 is never read or
    	// written. Each level copies its allocation effect and classification node name together
    	// under the same index.
    	for(int i = 1; i <= 10; i++){
    		paClassifLinkedInfoReturnDTO.setAllocationEffect(
    				paClassifLinkedInfoReturn.getAllocationEffect(i), i);
    		paClassifLinkedInfoReturnDTO.setClassificationNodeName(
    				paClassifLinkedInfoReturn.getClassificationNodeName(i), i);
    	}
    }
    
    /**
     * Copies one period's factor statistics, including its date range and description, into the
     * given DTO field by field.
     */
    private static void populatePAFactorStatsFactorDTO(
    		PAFactorStatsFactorPeriodData paFactorStatsFactorPeriodData, PAFactorStatsFactorDTO paFactorStatsFactorDTO){
    	paFactorStatsFactorDTO.setPeriodDate(paFactorStatsFactorPeriodData.getPeriodDate());
    	paFactorStatsFactorDTO.setContribution(paFactorStatsFactorPeriodData.getContribution());
    	paFactorStatsFactorDTO.setCumContribution(paFactorStatsFactorPeriodData.getCumContribution());
    	paFactorStatsFactorDTO.setRisk(paFactorStatsFactorPeriodData.getRisk());
    	paFactorStatsFactorDTO.setExposure(paFactorStatsFactorPeriodData.getExposure());
    	paFactorStatsFactorDTO.setPeriodStartDate(paFactorStatsFactorPeriodData.getPeriodStartDate());
    	paFactorStatsFactorDTO.setPeriodEndDate(paFactorStatsFactorPeriodData.getPeriodEndDate());
    	paFactorStatsFactorDTO.setPeriodDescription(paFactorStatsFactorPeriodData.getPeriodDescription());
    }
    
    /**
     * Copies the six grouping-level factor statistics into the given DTO.
     */
    private static void populatePAGroupingResultsFactorDTO(
    		PAGroupingResultsFactor paGroupingResultsFactor, PAGroupingResultsFactorDTO paGroupingResultsFactorDTO){
    	paGroupingResultsFactorDTO.setContribution(paGroupingResultsFactor.getContribution());
    	paGroupingResultsFactorDTO.setAvgWtdExp(paGroupingResultsFactor.getAvgWtdExp());
    	paGroupingResultsFactorDTO.setHitRate(paGroupingResultsFactor.getHitRate());
    	paGroupingResultsFactorDTO.setInformationRatio(paGroupingResultsFactor.getInformationRatio());
    	paGroupingResultsFactorDTO.setRisk(paGroupingResultsFactor.getRisk());
    	paGroupingResultsFactorDTO.setTStat(paGroupingResultsFactor.getTStat());
    }
    
    /**
     * Copies weights, returns, contributions and effects, then the ten per-level allocation
     * effects and node names. It follows the same pattern as the linked-info copy.
     */
    private static void populatePAGroupingResultsReturnDTO(
    		PAGroupingResultsReturn paGroupingResultsReturn, PAGroupingResultsReturnDTO paGroupingResultsReturnDTO){
    	paGroupingResultsReturnDTO.setPortfolioWeight(paGroupingResultsReturn.getPortfolioWeight());
    	paGroupingResultsReturnDTO.setPortfolioReturn(paGroupingResultsReturn.getPortfolioReturn());
    	paGroupingResultsReturnDTO.setPortfolioContrib(paGroupingResultsReturn.getPortfolioContrib());
    	paGroupingResultsReturnDTO.setBenchmarkWeight(paGroupingResultsReturn.getBenchmarkWeight());
    	paGroupingResultsReturnDTO.setBenchmarkReturn(paGroupingResultsReturn.getBenchmarkReturn());
    	paGroupingResultsReturnDTO.setBenchmarkContrib(paGroupingResultsReturn.getBenchmarkContrib());
    	paGroupingResultsReturnDTO.setActiveWeight(paGroupingResultsReturn.getActiveWeight());
    	paGroupingResultsReturnDTO.setSelectionEffect(paGroupingResultsReturn.getSelectionEffect());
    	paGroupingResultsReturnDTO.setInteractionEffect(paGroupingResultsReturn.getInteractionEffect());
    	paGroupingResultsReturnDTO.setTotalEffect(paGroupingResultsReturn.getTotalEffect());
    	paGroupingResultsReturnDTO.setBeginWeight(paGroupingResultsReturn.getBeginWeight());
    	paGroupingResultsReturnDTO.setEndWeight(paGroupingResultsReturn.getEndWeight());
    	
    	// Same 1-based, 1 through 10 scheme as the linked-info copy above. Both per-level values
    	// are written under the same index i on source and target.
    	for(int i = 1; i <= 10; i++){
    		paGroupingResultsReturnDTO.setAllocationEffect(
    				paGroupingResultsReturn.getAllocationEffect(i), i);
    		paGroupingResultsReturnDTO.setClassificationNodeName(
    				paGroupingResultsReturn.getClassificationNodeName(i), i);
    	}
    }
    
    /**
     * Copies the four decomposition statistics into the given DTO.
     */
    private static void populatePAPortResultsDecompFactorDTO(
    		PAPortResultsDecompFactor paPortResultsDecompFactor,
    		PAPortResultsDecompFactorDTO paPortResultsDecompFactorDTO){
    	paPortResultsDecompFactorDTO.setDecompositionReturn(paPortResultsDecompFactor.getDecompositionReturn());
    	paPortResultsDecompFactorDTO.setRisk(paPortResultsDecompFactor.getRisk());
    	paPortResultsDecompFactorDTO.setInformationRatio(paPortResultsDecompFactor.getInformationRatio());
    	paPortResultsDecompFactorDTO.setTStat(paPortResultsDecompFactor.getTStat());
    }

    /**
     * Build {@link RASummaryDTO} from {@link RASummary}
     */
    public static RASummaryDTO buildSummaryDto(RASummary summary) {
        // The summary must be non-null; its first getter call would otherwise throw
        // NullPointerException.
        RASummaryDTO summaryDto = new RASummaryDTO();
        summaryDto.setActiveRSquared(summary.getActiveRSquared());
        summaryDto.setActiveFactorRisk(summary.getActiveFactorRisk());
        summaryDto.setActiveFactorRiskVariance(summary.getActiveFactorRiskVariance());
        summaryDto.setActivePredictedBeta(summary.getActivePredictedBeta());
        summaryDto.setActiveReturnAtRiskCurrency(summary.getActiveReturnAtRiskCurrency());
        summaryDto.setActiveReturnAtRiskPercent(summary.getActiveReturnAtRiskPercent());
        summaryDto.setActiveRisk(summary.getActiveRisk());
        summaryDto.setActiveRiskWithAlpha(summary.getActiveRiskWithAlpha());
        summaryDto.setActiveSpecificRisk(summary.getActiveSpecificRisk());
        summaryDto.setActiveSpecificRiskVariance(summary.getActiveSpecificRiskVariance());
        summaryDto.setAdjustedRSquared(summary.getAdjustedRSquared());
        summaryDto.setBenchmarkRisk(summary.getBenchmarkRisk());
        summaryDto.setCashValueCurrency(summary.getCashValueCurrency());
        summaryDto.setRSquared(summary.getRSquared());
        summaryDto.setHistoricalBeta(summary.getHistoricalBeta());
        summaryDto.setLongCount(summary.getLongCount());
        summaryDto.setLongShortRatio(summary.getLongShortRatio());
        summaryDto.setLongValueCurrency(summary.getLongValueCurrency());
        summaryDto.setNetValue(summary.getNetValue());
        summaryDto.setPredictedBeta(summary.getPredictedBeta());
        summaryDto.setReferenceValue(summary.getReferenceValue());
        summaryDto.setShortCount(summary.getShortCount());
        summaryDto.setShortValueCurrency(summary.getShortValueCurrency());
        summaryDto.setTotalFactorRisk(summary.getTotalFactorRisk());
        summaryDto.setTotalFactorRiskVariance(summary.getTotalFactorRiskVariance());
        summaryDto.setTotalReturnAtRisk(summary.getTotalReturnAtRisk());
        summaryDto.setTotalRisk(summary.getTotalRisk());
        summaryDto.setTotalRiskWithAlpha(summary.getTotalRiskWithAlpha());
        summaryDto.setTotalSpecificRisk(summary.getTotalSpecificRisk());
        summaryDto.setTotalSpecificRiskVariance(summary.getTotalSpecificRiskVariance());
        summaryDto.setTotalValueAtRisk(summary.getTotalValueAtRisk());
        summaryDto.setExpectedReturn(summary.getExpectedReturn());
        summaryDto.setTransferCoefficient(summary.getTransferCoefficient());
        summaryDto.setPredictInfoRatio(summary.getPredictInfoRatio());
        summaryDto.setActiveShare(summary.getActiveShare());

        // The common-asset counts and weight are copied as well, so both sides report the same
        // overlap figures.
        summaryDto.setCommonAssetsCount(summary.getCommonAssetsCount());
        summaryDto.setCommonStkCount(summary.getCommonStkCount());
        summaryDto.setCommonStkWeight(summary.getCommonStkWeight());

        return summaryDto;

    }

    /**
     * Build {@link RAReturnOverviewDTO} from {@link RAReturnsSummary}
     */
    public static List<RAReturnOverviewDTO> buildReturnsSummaryDtos(int reportDataId,
        List<ReturnPeriodTypeDTO> periodTypes, List<RAReturnsSummary> returnsSummary) {
        List<RAReturnOverviewDTO> returnsSummaryDtos = new ArrayList<RAReturnOverviewDTO>();

        // Turns each period-type DTO's label into a ReturnPeriodType so summaries can be matched
        // to their stored ids. For example, a DTO with id 3 maps that label's type to 3.
        Map<ReturnPeriodType, Integer> periodTypeMap = new HashMap<ReturnPeriodType, Integer>();
        for (ReturnPeriodTypeDTO periodTypeDTO : periodTypes) {
            // Keys are whatever getByLabel returns for each label. If two DTOs resolve to the same
            // type, HashMap.put keeps the later id.
            periodTypeMap.put(ReturnPeriodType.getByLabel(periodTypeDTO.getLabel()),
                periodTypeDTO.getPeriodTypeId());
        }

        // One DTO per summary, in input order. An empty returnsSummary gives an empty list.
        for (RAReturnsSummary summary : returnsSummary) {
            RAReturnOverviewDTO dto = new RAReturnOverviewDTO();
            dto.setPortfolioReturn(summary.getPortfolioReturn());
            dto.setBenchmarkReturn(summary.getBenchmarkReturn());
            dto.setActiveReturn(summary.getActiveReturn());
            dto.setRealizedRisk(summary.getRealizedRisk());
            dto.setInfoRatio(summary.getInformationRatio());
            // The report id is not on the summary, so it is stamped from the caller's argument.
            dto.setReportDataId(reportDataId);
            // Looks up the id by the summary's period type. A type that no entry in periodTypes
            // resolved to gives null here.
            dto.setPeriodTypeId(periodTypeMap.get(summary.getPeriodType()));
            returnsSummaryDtos.add(dto);

        }

        return returnsSummaryDtos;
    }

    /**
     * Build {@link RATimeSeriesPeriodDTO} list from {@link RATimeSeries}
     */
    public static List<RATimeSeriesPeriodDTO> buildTimeSeriesDto(int reportDataId,
        RATimeSeries timeSeries) {
        // The list starts empty and is returned as is when there is no time series.
        List<RATimeSeriesPeriodDTO> raTimeSeriesPeriodDTO = Lists.newArrayList();
        // A null time series yields an empty list rather than an exception. The other builders
        // dereference their input directly and need it non-null.
        if (timeSeries != null) {
            Map<LocalDate, RATimeSeriesPeriodData> dataMap = timeSeries.getDataMap();

            // Rows are added in the map's own iteration order, one per entry. An empty map gives
            // an empty list.
            for (Map.Entry<LocalDate, RATimeSeriesPeriodData> data : dataMap.entrySet()) {
                RATimeSeriesPeriodDTO dto = new RATimeSeriesPeriodDTO();
                RATimeSeriesPeriodData value = data.getValue();

                // The map key is never read; the period date is taken from the value itself.
                dto.setPeriodDate(value.getPeriodDate());
                dto.setPeriodStartDate(value.getPeriodStartDate());
                dto.setPeriodEndDate(value.getPeriodEndDate());
                dto.setPeriodDescription(value.getPeriodDescription());

                dto.setPortfolio(value.getPortfolio());
                dto.setReferenceValue(value.getReferenceValue());
                dto.setLongValue(value.getLongValue());
                dto.setShortValue(value.getShortValue());
                dto.setNetValue(value.getNetValue());
                dto.setCashValueCurr(value.getCashValueCurr());
                dto.setTotalNamesRejected(value.getTotalNamesRejected());
                dto.setTotalNames(value.getTotalNames());
                dto.setLongNames(value.getLongNames());
                dto.setShortNames(value.getShortNames());
                dto.setLeverage(value.getLeverage());
                dto.setHistoricalBeta(value.getHistoricalBeta());
                dto.setPredictedBeta(value.getPredictedBeta());
                dto.setTotalPredictRisk(value.getTotalPredictRisk());
                dto.setTotalPredictRiskWithAlpha(value.getTotalPredictRiskWithAlpha());
                dto.setSpecificRisk(value.getSpecificRisk());
                dto.setFactorRisk(value.getFactorRisk());
                dto.setBenchmarkPredictRisk(value.getBenchmarkPredictRisk());
                dto.setActiveHistoricalBeta(value.getActiveHistoricalBeta());
                dto.setActivePredictBeta(value.getActivePredictBeta());
                dto.setActivePredictRisk(value.getActivePredictRisk());
                dto.setActivePredictRiskWithAlpha(value.getActivePredictRiskWithAlpha());
                dto.setActiveSpecificRisk(value.getActiveSpecificRisk());
                dto.setActiveFactorRisk(value.getActiveFactorRisk());
                dto.setPeriodNumAssetNoReturn(value.getPeriodNumAssetNoReturn());
                dto.setPeriodReturn(value.getPeriodReturn());
                dto.setPeriodLongReturn(value.getPeriodLongReturn());
                dto.setPeriodShortReturn(value.getPeriodShortReturn());
                dto.setPeriodFactorReturn(value.getPeriodFactorReturn());
                dto.setPeriodSpecificReturn(value.getPeriodSpecificReturn());
                dto.setPeriodBenchmarkReturn(value.getPeriodBenchmarkReturn());
                dto.setPeriodActiveReturn(value.getPeriodActiveReturn());
                dto.setPeriodOverweightReturn(value.getPeriodOverweightReturn());
                dto.setPeriodUnderweightReturn(value.getPeriodUnderweightReturn());
                dto.setPeriodActiveFactorReturn(value.getPeriodActiveFactorReturn());
                dto.setPeriodActiveSpecificReturn(value.getPeriodActiveSpecificReturn());
                dto.setTotalFactorRiskVariance(value.getTotalFactorRiskVariance());
                dto.setTotalSpecificRiskVariance(value.getTotalSpecificRiskVariance());
                dto.setActiveFactorRiskVariance(value.getActiveFactorRiskVariance());
                dto.setActiveSpecificRiskVariance(value.getActiveSpecificRiskVariance());
                dto.setCommonAssetsCount(value.getCommonAssetsCount());
                dto.setCommonStkWeight(value.getCommonStkWeight());
                dto.setCommonStkCount(value.getCommonStkCount());
                dto.setActiveShare(value.getActiveShare());
                // Every row gets the caller's reportDataId, since the time series itself carries
                // none.
                dto.setReportDataId(reportDataId);
                raTimeSeriesPeriodDTO.add(dto);

            }
        }
        return raTimeSeriesPeriodDTO;
    }

    /**
     * This method transfer {@link RASummaryDTO} into {@link RASummary} model
     */
    public static RASummary buildSummaryModel(RASummaryDTO dto) {
        // create the summary object
        RASummary summary = new RASummary();

        // populate the object with the DTO's data
        summary.setActiveRSquared(dto.getActiveRSquared());
        summary.setActiveFactorRisk(dto.getActiveFactorRisk());
        summary.setActiveFactorRiskVariance(dto.getActiveFactorRiskVariance());
        summary.setActivePredictedBeta(dto.getActivePredictedBeta());
        summary.setActiveReturnAtRiskCurrency(dto.getActiveReturnAtRiskCurrency());
        summary.setActiveReturnAtRiskPercent(dto.getActiveReturnAtRiskPercent());
        summary.setActiveRisk(dto.getActiveRisk());
        summary.setActiveRiskWithAlpha(dto.getActiveRiskWithAlpha());
        summary.setActiveSpecificRisk(dto.getActiveSpecificRisk());
        summary.setActiveSpecificRiskVariance(dto.getActiveSpecificRiskVariance());
        summary.setAdjustedRSquared(dto.getAdjustedRSquared());
        summary.setBenchmarkRisk(dto.getBenchmarkRisk());
        summary.setCashValueCurrency(dto.getCashValueCurrency());
        summary.setRSquared(dto.getRSquared());
        summary.setHistoricalBeta(dto.getHistoricalBeta());
        summary.setLongCount(dto.getLongCount());
        summary.setLongShortRatio(dto.getLongShortRatio());
        summary.setLongValueCurrency(dto.getLongValueCurrency());
        summary.setNetValue(dto.getNetValue());
        summary.setPredictedBeta(dto.getPredictedBeta());
        summary.setReferenceValue(dto.getReferenceValue());
        summary.setShortCount(dto.getShortCount());
        summary.setShortValueCurrency(dto.getShortValueCurrency());
        summary.setTotalFactorRisk(dto.getTotalFactorRisk());
        summary.setTotalFactorRiskVariance(dto.getTotalFactorRiskVariance());
        summary.setTotalReturnAtRisk(dto.getTotalReturnAtRisk());
        summary.setTotalRisk(dto.getTotalRisk());
        summary.setTotalRiskWithAlpha(dto.getTotalRiskWithAlpha());
        summary.setTotalSpecificRisk(dto.getTotalSpecificRisk());
        summary.setTotalSpecificRiskVariance(dto.getTotalSpecificRiskVariance());
        summary.setTotalValueAtRisk(dto.getTotalValueAtRisk());
        summary.setActiveShare(dto.getActiveShare());

        summary.setCommonAssetsCount(dto.getCommonAssetsCount());
        summary.setCommonStkCount(dto.getCommonStkCount());
        summary.setCommonStkWeight(dto.getCommonStkWeight());

        // ExpectedReturn, TransferCoefficient and PredictInfoRatio are written by buildSummaryDto
        // but are not read back here.
        return summary;
    }

    /**
     * Build {@link RAReturnsSummary} list from {@link RAReturnOverviewDTO}
     */
    public static List<RAReturnsSummary> buildReturnsSummary(List<ReturnPeriodTypeDTO> typeDtos,
        List<RAReturnOverviewDTO> dtos) {
        // Output order and size match dtos. An empty dtos list gives an empty result.
        List<RAReturnsSummary> returns = new ArrayList<RAReturnsSummary>();

        Map<Integer, ReturnPeriodType> idToTypeMap = new HashMap<Integer, ReturnPeriodType>();

        for (ReturnPeriodTypeDTO dto : typeDtos) {
            // Reverse of the map built in buildReturnsSummaryDtos. A repeated period type id keeps
            // the type from the later DTO.
            idToTypeMap.put(dto.getPeriodTypeId(), ReturnPeriodType.getByLabel(dto.getLabel()));
        }

        // The report data id on each DTO is not carried into RAReturnsSummary.
        for (RAReturnOverviewDTO dto : dtos) {
            RAReturnsSummary summary = new RAReturnsSummary();
            summary.setPortfolioReturn(dto.getPortfolioReturn());
            summary.setBenchmarkReturn(dto.getBenchmarkReturn());
            summary.setActiveReturn(dto.getActiveReturn());
            summary.setRealizedRisk(dto.getRealizedRisk());
            summary.setInformationRatio(dto.getInfoRatio());
            // An id with no matching entry in typeDtos leaves the period type null.
            summary.setPeriodType(idToTypeMap.get(dto.getPeriodTypeId()));
            returns.add(summary);
        }

        return returns;
    }
}
