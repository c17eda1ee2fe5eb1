/*
 * Converts report results between the in-memory report model and the flat DTO rows used for
 * storage, in both directions. Methods named build...Dto or build...Dtos flatten a model;
 * ten-level trees are walked parent first by the addChildren overloads, which give each row its
 * level ids. Methods named build...Model rebuild models from rows, placing each tree row by its
 * deepest filled level under the entry keyed by the level above. Some builders query the passed
 * DAOs to turn stored ids into names, and populateFactorTypesMap saves factor types it cannot
 * find.
 */
package com.teltavo.reportdatacontroller.internal.util;

import com.teltavo.model.EntityType;
import com.teltavo.model.report.CharacteristicFormat;
import com.teltavo.model.report.Characteristics;
import com.teltavo.model.report.ClassificationLevelParameters;
import com.teltavo.model.report.HistoricalStressTestingParameters;
import com.teltavo.model.report.PAAssetContributionFactor;
import com.teltavo.model.report.PAAssetContributionFactorData;
import com.teltavo.model.report.PAAssetContributionStyleFactor;
import com.teltavo.model.report.PAAssetContributionStyleFactorData;
import com.teltavo.model.report.PAAssetDetailsReturn;
import com.teltavo.model.report.PAAssetDetailsReturnData;
import com.teltavo.model.report.PAClassifLinkedInfoReturn;
import com.teltavo.model.report.PACurrencyAttributionReturns;
import com.teltavo.model.report.PACurrencyAttributionReturnsData;
import com.teltavo.model.report.PAFactorStatsFactor;
import com.teltavo.model.report.PAFactorStatsFactorPeriodData;
import com.teltavo.model.report.PAGroupingResultsFactor;
import com.teltavo.model.report.PAGroupingResultsReturn;
import com.teltavo.model.report.PAPortResultsDecompFactor;
import com.teltavo.model.report.PAPortfolioResults;
import com.teltavo.model.report.PAPortfolioSummaryFactor;
import com.teltavo.model.report.PAPortfolioSummaryReturns;
import com.teltavo.model.report.PASubperiodResultsFactor;
import com.teltavo.model.report.PASubperiodResultsFactorPeriodData;
import com.teltavo.model.report.PASubperiodResultsReturn;
import com.teltavo.model.report.PASubperiodResultsReturnPeriodData;
import com.teltavo.model.report.RAAssetDetails;
import com.teltavo.model.report.RAAssetDetailsCharacteristic;
import com.teltavo.model.report.RAAssetDetailsData;
import com.teltavo.model.report.RAAssetDetailsFactorData;
import com.teltavo.model.report.RAAssetDetailsFactorTypeData;
import com.teltavo.model.report.RAFactorTimeSeries;
import com.teltavo.model.report.RAFactorTimeSeriesPeriodData;
import com.teltavo.model.report.RAFactorTypeTimeSeries;
import com.teltavo.model.report.RAFactorTypeTimeSeriesPeriodData;
import com.teltavo.model.report.RAFactors;
import com.teltavo.model.report.RAPortfolioCharacteristics;
import com.teltavo.model.report.RAPortfolioCharacteristicsData;
import com.teltavo.model.report.RAReturnsSummary;
import com.teltavo.model.report.RARiskDecomposition;
import com.teltavo.model.report.RARiskDecompositionEntry;
import com.teltavo.model.report.RASummary;
import com.teltavo.model.report.RATimeSeries;
import com.teltavo.model.report.RATimeSeriesPeriodData;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.ReportTenLevelsModelEntry;
import com.teltavo.model.report.ReturnPeriodType;
import com.teltavo.model.report.ShockingFactorStressTestingParameters;
import com.teltavo.model.report.StressTestingAssetContributionByScenarioEntry;
import com.teltavo.model.report.StressTestingAssetContributionDataEntry;
import com.teltavo.model.report.StressTestingFactorContributionLevelEntry;
import com.teltavo.model.report.StressTestingScenarioType;
import com.teltavo.model.report.StressTestingSummaryEntry;
import com.teltavo.model.report.portfoliolevelcharacteristicsparameters.CharacteristicFilterSerializer;
import com.teltavo.model.report.portfoliolevelcharacteristicsparameters.PortfolioLevelAggregationMethod;
import com.teltavo.reportdataaccess.dao.CharacteristicFormatDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsDAO;
import com.teltavo.reportdataaccess.dao.RAFactorTypeDAO;
import com.teltavo.reportdataaccess.dao.RAFactorsDAO;
import com.teltavo.reportdataaccess.dao.RATimeSeriesDAO;
import com.teltavo.reportdataaccess.dto.CharacteristicsDTO;
import com.teltavo.reportdataaccess.dto.ClassificationLevelParametersDTO;
import com.teltavo.reportdataaccess.dto.EntityDescriptionDTO;
import com.teltavo.reportdataaccess.dto.PAAssetContributionFactorDTO;
import com.teltavo.reportdataaccess.dto.PAAssetContributionStyleFactorDTO;
import com.teltavo.reportdataaccess.dto.PAAssetDetailsReturnDTO;
import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;
import com.teltavo.reportdataaccess.dto.PACurrencyAttributionReturnsDTO;
import com.teltavo.reportdataaccess.dto.PAFactorStatsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;
import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;
import com.teltavo.reportdataaccess.dto.PAPortfolioResultsDTO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsFactorPeriodDTO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsReturnPeriodDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsCharacteristicValueDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorDataDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorTypeDataDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTimeSeriesPeriodDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeTimeSeriesDTO;
import com.teltavo.reportdataaccess.dto.RAFactorsDTO;
import com.teltavo.reportdataaccess.dto.RAPortfolioCharacteristicsDTO;
import com.teltavo.reportdataaccess.dto.RAReturnOverviewDTO;
import com.teltavo.reportdataaccess.dto.RARiskDecompositionDTO;
import com.teltavo.reportdataaccess.dto.RASummaryDTO;
import com.teltavo.reportdataaccess.dto.RATimeSeriesPeriodDTO;
import com.teltavo.reportdataaccess.dto.ReportParameterNamesDTO;
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.teltavo.reportdataaccess.dto.ReportTenLevelsDTO;
import com.teltavo.reportdataaccess.dto.ReturnPeriodTypeDTO;
import com.teltavo.reportdataaccess.dto.StressTestingAssetContributionDTO;
import com.teltavo.reportdataaccess.dto.StressTestingFactorContributionDTO;
import com.teltavo.reportdataaccess.dto.StressTestingParametersDTO;
import com.teltavo.reportdataaccess.dto.StressTestingSummaryDTO;
import com.teltavo.utils.IdentityName;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.log4j.Logger;
import org.joda.time.LocalDate;

/**
 * Holds only static conversion methods and a few static constants, so callers use it without an
 * instance and no state is carried between calls besides the logger. Most methods return new
 * objects; buildReportDtoFromParameters and the public generic addChildren instead write into a
 * DTO or a list the caller passes in, and populateFactorTypesMap can write new factor types
 * through its DAO.
 */
public final class ReportManagerUtil {
    /**
     * Used only by buildStressTestingAssetContributionDtoFromData, to record asset entries it
     * skips because no asset details row exists for them.
     */
    private static final Logger LOG = Logger.getLogger(ReportManagerUtil.class);    
    /**
     * Message for the null-root check shared by the tree flatteners (classification-linked,
     * grouping, decomposition and factor-stats builders) and by
     * buildStressTestingFactorContributionDTO; the message below covers a root whose id is null or
     * blank.
     */
    private static String rootEntryError = "root entry cannot be null";
    private static String rootEntryNameError = "root entry name cannot be null or empty";


    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private ReportManagerUtil() {
    }

    /**
     * Copies a stored ReportParametersDTO into a new ReportParameters. Id fields of the DTO land
     * in the model's name setters (benchmark id to benchmark name, and so on), which
     * buildReportDtoFromParameters reverses. Stress-testing rows are split by their type string
     * into historical and shock lists, classification levels are copied one for one, and
     * characteristics are rebuilt only when characteristicFormatIds, a map from format id to
     * format name, is supplied; with null the model gets an empty characteristics list.
     */
    public static ReportParameters buildReportParametersModel(ReportParametersDTO dto, Map<Integer, String> characteristicFormatIds) {
            ReportParameters rptParm = new ReportParameters();
            rptParm.setAssetIdentifier(dto.getAssetIdentifierId());
            rptParm.setBaseCurrencyCode(dto.getBaseCurrencyCode());
            rptParm.setBayesianHalfLife(dto.getBayesianHalfLife());
            rptParm.setBenchmarkName(dto.getBenchmarkId());
            rptParm.setClassificationName(dto.getClassificationId());
            rptParm.setClassificationLevels(dto.getClassificationLevels());
            rptParm.setSamplingFrequency(dto.getSamplingFrequency());
            rptParm.setReportingFrequency(dto.getReportingFrequency());
            rptParm.setIncludeCash(dto.isIncludeCash());
            rptParm.setIncludeInteractionEffect(dto.isIncludeInteractionEffect());
            rptParm.setLongOrShort(dto.getLongOrShort());
            rptParm.setLongTermMarketReturn(dto.getLongTermMarketReturn());
            rptParm.setMarketPortfolioName(dto.getMarketPortfolioId());
            rptParm.setComputeMarketTiming(dto.isComputeMarketTiming());
            rptParm.setPortfolioName(dto.getPortfolioId());
            rptParm.setPriceAttributeName(dto.getPriceAttributeId());
            rptParm.setReportCurrencyEffect(dto.isReportCurrencyEffect());
            rptParm.setReturnsAttributeName(dto.getReturnsAttributeId());
            rptParm.setReturnScaling(dto.getReturnScaling());
            rptParm.setRiskScaling(dto.getRiskScaling());
            rptParm.setRiskModelName(dto.getRiskModelId());
            rptParm.setRiskType(dto.getRiskType());
            rptParm.setNumberOfDataRollForwardDays(dto.getNumberOfDataRollForwardDays());
            rptParm.setNumberOfTopBottomAssets(dto.getNumberOfTopBottomAssets());
            rptParm.setAlphaAttributeName(dto.getAlphaAttributeId());
            rptParm.setStartDate(dto.getStartDate());
            rptParm.setEndDate(dto.getEndDate());
            rptParm.setReturnsStrategyName(dto.getReturnsStrategyName());
            rptParm.setNumRegressionPeriods(dto.getNumRegressionPeriods());
            // The adjusted-PA flag is not stored on its own; it is derived here from the
            // regression period count. A count of 12 sets it to true, while null or 0 leaves the
            // setter uncalled, so the model keeps whatever value it starts with.
            if (dto.getNumRegressionPeriods() != null && dto.getNumRegressionPeriods() > 0) {
                rptParm.setComputeAdjustedPA(true);
            }

            rptParm.setRiskModelType(dto.getRiskModelType());
            rptParm.setIncludeAssetDetails(dto.isIncludeAssetDetails());
            rptParm.setIncludeAssetStyleData(dto.isIncludeAssetStyleDetails());
            rptParm.setTaskName(dto.getTaskName());
            rptParm.setProbabilityLevel(dto.getVarProbabilityLevel());
            rptParm.setCompositeAware(dto.getCompositeAware());
            rptParm.setUsePortfolioDescription(dto.getUsePortfolioDescription());
            List<HistoricalStressTestingParameters> historicalStressTestingParameters = Lists.newArrayList();
            List<ShockingFactorStressTestingParameters> shockingFactorStressTestingParameters = Lists.newArrayList();

            // The stored type string must equal an enum constant name exactly, since valueOf
            // throws IllegalArgumentException for anything else and so aborts the whole
            // conversion. Historical rows keep scenario name and start and end dates; shock rows
            // keep risk model name, factor name and amount. Rows keep their stored order within
            // each of the two lists.
            for (StressTestingParametersDTO stressTestingParameterDTO : dto.getStressTestingParameters()) {
                StressTestingScenarioType type = StressTestingScenarioType.valueOf(stressTestingParameterDTO.getType());
                switch (type) {
                    case HISTORICAL:
                        historicalStressTestingParameters.add(new HistoricalStressTestingParameters(
                                stressTestingParameterDTO.getScenarioName(), stressTestingParameterDTO.getStartDate(),
                                stressTestingParameterDTO.getEndDate()));
                        break;
				case SHOCK:
					// Risk model name and factor name are paired into one IdentityName;
					// buildStressTestingParameters splits it back with getPrefix and getName, so
					// both parts survive a write followed by a read.
					IdentityName name = new IdentityName(stressTestingParameterDTO.getRiskModelName(),
							stressTestingParameterDTO.getFactorName());
					shockingFactorStressTestingParameters.add(new ShockingFactorStressTestingParameters(name,
							stressTestingParameterDTO.getAmount()));
					break;
				// A scenario type other than HISTORICAL or SHOCK is dropped here without error and
				// appears in neither list.
				default:
					break;
                }
            }

            rptParm.setHistoricalStressTestingParameters(historicalStressTestingParameters);
            rptParm.setShockAFactorParameters(shockingFactorStressTestingParameters);


            List<ClassificationLevelParameters> classificationLevelParametersList = Lists.newArrayList();
            // One ClassificationLevelParameters per stored row, in stored order, carrying name,
            // level, clean level name, tags and whether the level is an additional one.
            for (ClassificationLevelParametersDTO classificationLevelParameterDTO : dto.getClassificationLevelParameters()) {
                String classificationName = classificationLevelParameterDTO.getClassificationName();
                String classificationLevel = classificationLevelParameterDTO.getClassificationLevel();
                String classificationLevelCleanName = classificationLevelParameterDTO.getClassificationLevelCleanName();
                String classificationTags = classificationLevelParameterDTO.getClassificationTags();
                boolean isAdditional = classificationLevelParameterDTO.isAdditionalClassificationLevel();
                classificationLevelParametersList.add(new ClassificationLevelParameters(classificationName, classificationLevel,
                        classificationLevelCleanName, classificationTags, isAdditional));
            }

            rptParm.setClassificationLevelsParameters(classificationLevelParametersList);

            List<Characteristics> characteristicsList = Lists.newArrayList();
            // Characteristics depend on the id-to-name format map: without it none are rebuilt.
            // With it, each row's format id is looked up; an id absent from the map yields a null
            // name, and CharacteristicFormat.valueOf then throws NullPointerException, while a
            // name matching no constant throws IllegalArgumentException.
            if (characteristicFormatIds != null) {
                for (CharacteristicsDTO characteristicsDTO : dto.getCharacteristicsParameters()) {
                    String attName = characteristicsDTO.getAttributeName();
                    String label = characteristicsDTO.getLabel();
                    String method = characteristicsDTO.getAggregationMethod();
                    String filter = characteristicsDTO.getFilter();
                    Integer formatId = characteristicsDTO.getFormatId();
                    String format = characteristicFormatIds.get(formatId);
                    Boolean winsorized = characteristicsDTO.getWinsorized();
                    Boolean longOnly = characteristicsDTO.getLongOnly();

                    // The aggregation method is stored as its description and the filter as a
                    // string; fromDescription and CharacteristicFilterSerializer.fromString turn
                    // them back into objects, mirroring the description written by
                    // buildCharacteristicsParameters.
                    characteristicsList.add(new Characteristics(attName, label, CharacteristicFormat.valueOf(format),
                            PortfolioLevelAggregationMethod.fromDescription(method),
                            CharacteristicFilterSerializer.fromString(filter), winsorized, longOnly));
                }
            }

            rptParm.setCharacteristicsParameters(characteristicsList);
            rptParm.setPortfolioDescription(dto.getPortfolioDescription());
            rptParm.setRiskModelDescription(dto.getRiskModelDescription());
            rptParm.setBenchmarkDescription(dto.getBenchmarkDescription());
            rptParm.setClassificationDescription(dto.getClassificationDescription());
            rptParm.setUseUserReturns(dto.getUseUserReturns());

            rptParm.setAlphaFactorVolatility(dto.getAlphaFactorVolatility());
            rptParm.setCutOffRegressionPValue(dto.getCutOffRegressionPValue());
            rptParm.setSeparateLongShort(dto.getSeparateLongShort());
            rptParm.setFactorRiskmodelFocus(dto.getRiskModelFocus());
            return rptParm;
     }
    
    /**
     * Build a ReportParameters DTO model from a ReportParameters object.
     *
     * @param parameters
     *            Report Parameters for this run
     * @param characteristicFormatIds
     * @return ReportParametersDTO
     */
    public static ReportParametersDTO buildReportParameters(ReportParameters parameters, Map<String, Integer> characteristicFormatIds) {
        // Returns a new DTO filled by buildReportDtoFromParameters. Here characteristicFormatIds
        // runs the other way from the model builder, mapping format name to format id; passing
        // null leaves the DTO with an empty characteristics list.
        ReportParametersDTO dto = new ReportParametersDTO();
        buildReportDtoFromParameters(dto, parameters, characteristicFormatIds);
        return dto;
    }

    /**
     * Fills a DTO of display names from the parameters' clean-name getters for portfolio,
     * benchmark, risk model, classification, price and returns attributes, market portfolio and
     * asset identifier, plus the alpha attribute name. It only reads the parameters and sets no
     * ids.
     */
    public static ReportParameterNamesDTO buildParameterNamesDto(ReportParameters parameters) {
        ReportParameterNamesDTO dto = new ReportParameterNamesDTO();

        dto.setPortfolioName(parameters.getPortfolioCleanName());
        dto.setBenchmarkName(parameters.getBenchmarkCleanName());
        dto.setRiskModelName(parameters.getRiskModelCleanName());
        dto.setClassificationName(parameters.getClassificationCleanName());

        dto.setPriceAttributeName(parameters.getPriceAttributeCleanName());
        dto.setReturnsAttributeName(parameters.getReturnsAttributeCleanName());
        dto.setMarketPortfolioName(parameters.getMarketPortfolioCleanName());
        dto.setAssetIdentifierName(parameters.getAssetIdentifierCleanName());
        dto.setAlphaAttributeName(parameters.getAlphaAttributeName());
        return dto;
    }

    /**
     * Fill a Report Parameters DTO model from a ReportParameters object.
     *
     * @param reportDto
     * @param rptParm
     * @param characteristicFormatIds
     */
	public static void buildReportDtoFromParameters(ReportParametersDTO reportDto, ReportParameters rptParm,
			Map<String, Integer> characteristicFormatIds) {
		// Both arguments are checked before any field is copied, so a null argument throws
		// IllegalArgumentException and the DTO is left untouched; the parameters are checked
		// first.
		Preconditions.checkArgument(rptParm != null, "ReportParameters rptParam cannot be null");
		Preconditions.checkArgument(reportDto != null, "ReportParametersDTO reportDto cannot be null");

		// Model names go into DTO id fields here, the reverse of buildReportParametersModel. No
		// adjusted-PA flag is written; the model builder derives it again from the regression
		// period count.
		reportDto.setAssetIdentifierId(rptParm.getAssetIdentifier());
		reportDto.setBaseCurrencyCode(rptParm.getBaseCurrencyCode());

		reportDto.setBayesianHalfLife(rptParm.getBayesianHalfLife());
		reportDto.setBenchmarkId(rptParm.getBenchmarkName());
		reportDto.setBenchmarkDescription(rptParm.getBenchmarkDescription());
		reportDto.setClassificationId(rptParm.getClassificationName());
		reportDto.setClassificationDescription(rptParm.getClassificationDescription());

		reportDto.setClassificationLevels(rptParm.getClassificationLevels());
		reportDto.setSamplingFrequency(rptParm.getSamplingFrequency());
		reportDto.setReportingFrequency(rptParm.getReportingFrequency());
		reportDto.setIncludeCash(rptParm.isIncludeCash());
		reportDto.setIncludeInteractionEffect(rptParm.isIncludeInteractionEffect());
		reportDto.setLongOrShort(rptParm.getLongOrShort());
		reportDto.setLongTermMarketReturn(rptParm.getLongTermMarketReturn());
		reportDto.setMarketPortfolioId(rptParm.getMarketPortfolioName());
		reportDto.setComputeMarketTiming(rptParm.isComputeMarketTiming());
		reportDto.setPortfolioId(rptParm.getPortfolioName());
		reportDto.setPortfolioDescription(rptParm.getPortfolioDescription());
		reportDto.setPriceAttributeId(rptParm.getPriceAttributeName());
		reportDto.setReportCurrencyEffect(rptParm.isReportCurrencyEffect());
		reportDto.setReturnsAttributeId(rptParm.getReturnsAttributeName());
		reportDto.setReturnScaling(rptParm.getReturnScaling());
		reportDto.setRiskModelId(rptParm.getRiskModelName());
		reportDto.setRiskModelDescription(rptParm.getRiskModelDescription());
		reportDto.setRiskType(rptParm.getRiskType());
		reportDto.setNumberOfDataRollForwardDays(rptParm.getNumberOfDataRollForwardDays());
		reportDto.setNumberOfTopBottomAssets(rptParm.getNumberOfTopBottomAssets());

		reportDto.setAlphaAttributeId(rptParm.getAlphaAttributeName());
		reportDto.setStartDate(rptParm.getStartDate());
		reportDto.setEndDate(rptParm.getEndDate());

		reportDto.setReturnsStrategyName(rptParm.getReturnsStrategyName());
		reportDto.setNumRegressionPeriods(rptParm.getNumRegressionPeriods());
		reportDto.setRiskModelType(rptParm.getRiskModelType());
		reportDto.setRiskScaling(rptParm.getRiskScaling());
		reportDto.setIncludeAssetDetails(rptParm.isIncludeAssetDetails());
		reportDto.setIncludeAssetStyleDetails(rptParm.isIncludeAssetStyleData());
		reportDto.setTaskName(rptParm.getTaskName());

		reportDto.setVarProbabilityLevel(rptParm.getProbabilityLevel());

		reportDto.setUseUserReturns(rptParm.getUseUserReturns());
		reportDto.setAlphaFactorVolatility(rptParm.getAlphaFactorVolatility());
		reportDto.setCutOffRegressionPValue(rptParm.getCutOffRegressionPValue());
		reportDto.setSeparateLongShort(rptParm.getSeparateLongShort());
		reportDto.setRiskModelFocus(rptParm.getFactorRiskmodelFocus());
		reportDto.setCompositeAware(rptParm.isCompositeAware());
		reportDto.setUsePortfolioDescription(rptParm.isUsePortfolioDescription());

		// Nested lists are built after the scalar fields: stress-testing parameters with
		// historical scenarios first and shocks after, then classification levels, then
		// characteristics. Each list is newly built on every call.
		List<StressTestingParametersDTO> stressTestingParameterDTOList = buildStressTestingParameters(rptParm);
		reportDto.setStressTestingParameters(stressTestingParameterDTOList);

		buildClassificationLevelParameters(reportDto, rptParm);

		List<CharacteristicsDTO> characteristicsParametersDTOs = buildCharacteristicsParameters(rptParm,
				characteristicFormatIds);
		reportDto.setCharacteristicsParameters(characteristicsParametersDTOs);
	}

    /**
     * Overload that stores the result of the list-building overload below on the DTO; Java picks
     * between the two by parameter count.
     */
    private static void buildClassificationLevelParameters(ReportParametersDTO reportDto, ReportParameters rptParm) {
        List<ClassificationLevelParametersDTO> classificationLevelParametersDTOs = buildClassificationLevelParameters(rptParm);
        reportDto.setClassificationLevelParameters(classificationLevelParametersDTOs);
    }

    /**
     * Produces one DTO per scenario, all historical scenarios first in their list order, then all
     * shocks. The type string written here is read back with StressTestingScenarioType.valueOf in
     * buildReportParametersModel, so the two sides must use the same spelling. Shock rows get no
     * dates and historical rows no risk model, factor or amount.
     */
    private static List<StressTestingParametersDTO> buildStressTestingParameters(ReportParameters rptParm) {

        List<StressTestingParametersDTO> stressTestingParameterDTOList = Lists.newArrayList();

        for (HistoricalStressTestingParameters hstp : rptParm.getHistoricalStressTestingParameters()) {
            StressTestingParametersDTO dto = new StressTestingParametersDTO();
            dto.setType(StressTestingScenarioType.HISTORICAL.toString());
            dto.setScenarioName(hstp.getEventName());
            dto.setStartDate(hstp.getStartDate());
            dto.setEndDate(hstp.getEndDate());
            stressTestingParameterDTOList.add(dto);
        }

        for (ShockingFactorStressTestingParameters sfstp : rptParm.getShockAFactorParameters()) {
            StressTestingParametersDTO dto = new StressTestingParametersDTO();
            dto.setType(StressTestingScenarioType.SHOCK.toString());
            String scenarioName = sfstp.getScenarioName();
            dto.setScenarioName(scenarioName);
            // The factor identity is split into prefix and name, stored as risk model name and
            // factor name; buildReportParametersModel joins them again into an IdentityName.
            dto.setRiskModelName(sfstp.getFactorIdentityName().getPrefix());
            dto.setFactorName(sfstp.getFactorIdentityName().getName());
            dto.setAmount(sfstp.getAmount());
            stressTestingParameterDTOList.add(dto);
        }
        return stressTestingParameterDTOList;
    }

    /**
     * Each model entry goes through the DTO's copy constructor, keeping list order.
     */
    private static List<ClassificationLevelParametersDTO> buildClassificationLevelParameters(ReportParameters rptParm) {
        List<ClassificationLevelParametersDTO> classificationLevelParametersDTOList = Lists.newArrayList();
        for (ClassificationLevelParameters param : rptParm.getClassificationLevelsParameters()) {
            classificationLevelParametersDTOList.add(new ClassificationLevelParametersDTO(param));
        }
        return classificationLevelParametersDTOList;
    }

    /**
     * Maps characteristics to DTOs, translating each format name into its id through
     * characteristicFormatIds and writing the aggregation method as its description, which
     * PortfolioLevelAggregationMethod.fromDescription reads back. The characteristic id is not set
     * here.
     */
    private static List<CharacteristicsDTO> buildCharacteristicsParameters(ReportParameters rptParm, Map<String, Integer> characteristicFormatIds) {
        List<CharacteristicsDTO> characteristicsDTOList = Lists.newArrayList();

        // If no characteristic format map is supplied, then just
        // return
        if (characteristicFormatIds == null)
            return characteristicsDTOList;
        for (Characteristics param : rptParm.getCharacteristicsParameters()) {
            // Lookup is by the format name returned by getFormat; a name absent from the map
            // yields a null format id in the DTO rather than an error.
            Integer formatId = characteristicFormatIds.get(param.getFormat());
            characteristicsDTOList.add(new CharacteristicsDTO(param.getAttributeName(), param.getLabel(), formatId, param.getAggregationMethodInstance().getDescription(), param.getFilter(), param.getWinsorized(), param.getLongOnly()));
        }
        return characteristicsDTOList;
    }

    /**
     * Loads all factors for the given names and types in one batch query and indexes them by
     * factor name. An ArrayListMultimap is used because one name can occur under several factor
     * types, each kept as its own value. A null or empty result gives an empty multimap, and any
     * returned factor without an id stops the build with NullPointerException. getFactorIdFromDB
     * reads the result.
     */
    public static Multimap<String, RAFactorsDTO> populateFactorNamesMap(Map<String, Integer> factorMap, RAFactorsDAO reportFactorsDao) throws SQLException {

        List<RAFactorsDTO> raFactorsDTOList = reportFactorsDao.findByFactorsBatch(factorMap);

        if (raFactorsDTOList == null || raFactorsDTOList.isEmpty()) {
            return ArrayListMultimap.create();
        }

        Multimap<String, RAFactorsDTO> factorNamesMap = ArrayListMultimap.create();
        for (RAFactorsDTO dto : raFactorsDTOList) {
            Preconditions.checkNotNull(dto.getFactorId(), "Factor ID cannot be null");
            factorNamesMap.put(dto.getName(), dto);
        }

        return factorNamesMap;
    }

    /**
     * Resolves a factor name to a stored factor id by taking the factor type id recorded for the
     * name and scanning the factors loaded under that name for the same type. Example: name F
     * loaded as (type 1, id 10) and (type 2, id 11), with F mapped to type 2, gives 11. If several
     * match, the last one scanned wins; if none match, or the name has no type in the map, the
     * result is null.
     */
    public static Integer getFactorIdFromDB(String factorName, Multimap<String, RAFactorsDTO> factorNamesFromDB, Map<String, Integer> factorNamesAndTypes) {
        Integer factorId = null;
        Integer factorType = factorNamesAndTypes.get(factorName);
        for (RAFactorsDTO factorDTO : factorNamesFromDB.get(factorName)) {
            if (factorDTO.getFactorTypeId().equals(factorType))
                factorId = factorDTO.getFactorId();
        }
        return factorId;
    }

    /**
     * Turns factor type names into stored type ids with one findByName query per name. A name with
     * no stored row is saved first, with the name doubling as its description, and the id of the
     * saved DTO is used, so calling this creates any missing factor types. The assert below is
     * checked only when assertions are enabled at run time.
     */
    public static Map<String, Integer> populateFactorTypesMap(Set<String> factorTypes, RAFactorTypeDAO reportFactorTypeDao) throws SQLException {
        Map<String, Integer> factorTypesMap = Maps.newHashMap();
        RAFactorTypeDTO factorTypeDTO;
        for (String factorType : factorTypes) {
            factorTypeDTO = reportFactorTypeDao.findByName(factorType);

            // If factor type does not exist, has to be saved in the database
            if (factorTypeDTO == null) {
                RAFactorTypeDTO dto = new RAFactorTypeDTO();
                dto.setName(factorType);
                dto.setDescription(factorType);
                factorTypeDTO = reportFactorTypeDao.saveOrUpdate(dto);
            }
            assert factorTypeDTO.getFactorTypeId() != null;
            factorTypesMap.put(factorType, factorTypeDTO.getFactorTypeId());
        }
        return factorTypesMap;
    }

    /**
     *  Build RAFactorTimeSeriesPeriodDTO from RAFactorTimeSeriesPeriodData.
     */
    public static RAFactorTimeSeriesPeriodDTO buildFactorTimeSeriesDtoFromData(RAFactorTimeSeriesPeriodData data) {
        RAFactorTimeSeriesPeriodDTO factorTimeSeriesDto = new RAFactorTimeSeriesPeriodDTO();
        factorTimeSeriesDto.setRisk(data.getRisk());
        factorTimeSeriesDto.setExposure(data.getExposure());
        factorTimeSeriesDto.setPercentOfVariance(data.getPercentOfVariance());
        factorTimeSeriesDto.setActiveRisk(data.getActiveRisk());
        factorTimeSeriesDto.setActiveExposure(data.getActiveExposure());
        factorTimeSeriesDto.setActivePercentOfVariance(data.getActivePercentOfVariance());
        return factorTimeSeriesDto;
    }


    public static RAFactorTimeSeriesPeriodDTO buildFactorTimeSeriesDtoFromData(RAFactorTimeSeriesPeriodData data, Map<String, Integer> raFactorTimeSeriesMap) {
        RAFactorTimeSeriesPeriodDTO factorTimeSeriesDto = new RAFactorTimeSeriesPeriodDTO();
        factorTimeSeriesDto.setRisk(data.getRisk());
        factorTimeSeriesDto.setExposure(data.getExposure());
        factorTimeSeriesDto.setPercentOfVariance(data.getPercentOfVariance());
        factorTimeSeriesDto.setActiveRisk(data.getActiveRisk());
        factorTimeSeriesDto.setActiveExposure(data.getActiveExposure());
        factorTimeSeriesDto.setActivePercentOfVariance(data.getActivePercentOfVariance());
        return factorTimeSeriesDto;
    }

    /**
     *  Build RAFactorTypeTimeSeriesDTO from RAFactorTypeTimeSeriesPeriodData.
     */
    public static RAFactorTypeTimeSeriesDTO buildFactorTypeTimeSeriesDtoFromData(RAFactorTypeTimeSeriesPeriodData data) {
        RAFactorTypeTimeSeriesDTO factorTypeTimeSeriesDto = new RAFactorTypeTimeSeriesDTO();
        factorTypeTimeSeriesDto.setRisk(data.getRisk());
        factorTypeTimeSeriesDto.setActiveRisk(data.getActiveRisk());
        factorTypeTimeSeriesDto.setFactorReturn(data.getFactorReturn());
        factorTypeTimeSeriesDto.setActiveFactorReturn(data.getActiveFactorReturn());
        return factorTypeTimeSeriesDto;
    }

    /**
     * Copies one classification-linked tree entry into its row. Allocation effects and
     * classification node names are indexed 1 to 10 on both sides, so level i of the model goes to
     * slot i of the DTO. The generic addChildren calls this when the DTO class matches.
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
    	
    	for(int i = 1; i <= 10; i++){
    		paClassifLinkedInfoReturnDTO.setAllocationEffect(
    				paClassifLinkedInfoReturn.getAllocationEffect(i), i);
    		paClassifLinkedInfoReturnDTO.setClassificationNodeName(
    				paClassifLinkedInfoReturn.getClassificationNodeName(i), i);
    	}
    }
    
    /**
     * Copies the statistics of one factor-stats tree entry; every entry of one period carries that
     * period's date and bounds, which buildFactorStatsFactorModel later uses to group rows by
     * date.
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
     * Copies the six grouping statistics of one tree entry; the level path is set by addChildren,
     * not here.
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
     * Copies weights, returns, contributions and effects of one grouping entry, then the ten
     * indexed allocation effects and node names, slot i to slot i.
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
    	
    	for(int i = 1; i <= 10; i++){
    		paGroupingResultsReturnDTO.setAllocationEffect(
    				paGroupingResultsReturn.getAllocationEffect(i), i);
    		paGroupingResultsReturnDTO.setClassificationNodeName(
    				paGroupingResultsReturn.getClassificationNodeName(i), i);
    	}
    }
    
    /**
     * Copies the four decomposition values; createEntryFromDTO for this type copies the same four
     * back.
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
        // Builds one overview row per returns summary, in list order. Period types are matched
        // through a map from enum value to stored id, built from the stored type labels with
        // ReturnPeriodType.getByLabel. Example: if stored period id 3 has the label of a type,
        // every summary of that type gets period type id 3; a summary whose type has no stored
        // label gets a null id.
        List<RAReturnOverviewDTO> returnsSummaryDtos = new ArrayList<RAReturnOverviewDTO>();

        Map<ReturnPeriodType, Integer> periodTypeMap = new HashMap<ReturnPeriodType, Integer>();
        // If two stored labels resolve to the same type, the id put last wins.
        for (ReturnPeriodTypeDTO periodTypeDTO : periodTypes) {
            periodTypeMap.put(ReturnPeriodType.getByLabel(periodTypeDTO.getLabel()),
                periodTypeDTO.getPeriodTypeId());
        }

        for (RAReturnsSummary summary : returnsSummary) {
            RAReturnOverviewDTO dto = new RAReturnOverviewDTO();
            dto.setPortfolioReturn(summary.getPortfolioReturn());
            dto.setBenchmarkReturn(summary.getBenchmarkReturn());
            dto.setActiveReturn(summary.getActiveReturn());
            dto.setRealizedRisk(summary.getRealizedRisk());
            dto.setInfoRatio(summary.getInformationRatio());
            dto.setReportDataId(reportDataId);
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
        // A null time series yields an empty list. Otherwise there is one row per map entry, in
        // the map's iteration order; the map key is not used, and each value's own period date and
        // bounds are copied, along with the report data id.
        List<RATimeSeriesPeriodDTO> raTimeSeriesPeriodDTO = Lists.newArrayList();
        if (timeSeries != null) {
            Map<LocalDate, RATimeSeriesPeriodData> dataMap = timeSeries.getDataMap();

            for (Map.Entry<LocalDate, RATimeSeriesPeriodData> data : dataMap.entrySet()) {
                RATimeSeriesPeriodDTO dto = new RATimeSeriesPeriodDTO();
                RATimeSeriesPeriodData value = data.getValue();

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
        // Same fields as buildSummaryDto, copied back; the DTO's report data id has no model
        // counterpart.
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
        summary.setExpectedReturn(dto.getExpectedReturn());
        summary.setTransferCoefficient(dto.getTransferCoefficient());
        summary.setPredictInfoRatio(dto.getPredictInfoRatio());
        return summary;
    }

    /**
     * Build {@link RAReturnsSummary} list from {@link RAReturnOverviewDTO}
     */
    public static List<RAReturnsSummary> buildReturnsSummary(List<ReturnPeriodTypeDTO> typeDtos,
        List<RAReturnOverviewDTO> dtos) {
        // Reverse of buildReturnsSummaryDtos: stored period type ids are mapped back to enum
        // values through their labels. A row whose id is not among typeDtos gets a null period
        // type; rows keep their order.
        List<RAReturnsSummary> returns = new ArrayList<RAReturnsSummary>();

        Map<Integer, ReturnPeriodType> idToTypeMap = new HashMap<Integer, ReturnPeriodType>();

        for (ReturnPeriodTypeDTO dto : typeDtos) {
            idToTypeMap.put(dto.getPeriodTypeId(), ReturnPeriodType.getByLabel(dto.getLabel()));
        }

        for (RAReturnOverviewDTO dto : dtos) {
            RAReturnsSummary summary = new RAReturnsSummary();
            summary.setPortfolioReturn(dto.getPortfolioReturn());
            summary.setBenchmarkReturn(dto.getBenchmarkReturn());
            summary.setActiveReturn(dto.getActiveReturn());
            summary.setRealizedRisk(dto.getRealizedRisk());
            summary.setInformationRatio(dto.getInfoRatio());
            summary.setPeriodType(idToTypeMap.get(dto.getPeriodTypeId()));
            returns.add(summary);
        }

        return returns;
    }

    /**
     * Rebuilds the time series as a map from period date to period data. The fields written by
     * buildTimeSeriesDto come back one for one, apart from the report data id.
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

            // Keyed by a Joda LocalDate built from the stored period date; two rows with the same
            // date leave only the later one in the map.
            dataMap.put(new LocalDate(raTimeSeriesPeriodDTO.getPeriodDate()), data);
        }

        timeSeries.setDataMap(dataMap);

        return timeSeries;
    }

    /**
     * Rebuilds per-period factor data from stored rows with three lookups: period ids to dates
     * through the time-series DAO, factor type ids to names through the factor type DAO, and
     * factor ids to names and type names through the factors DAO. The result maps each period date
     * to a map from factor name to that factor's data. Rows that reference a period or factor the
     * DAOs do not return stop the build with IllegalArgumentException.
     */
    public static RAFactorTimeSeries
           buildFactorTimeSeriesModel(List<RAFactorTimeSeriesPeriodDTO> raFactorTimeSeriesPeriodDTOList,
                                                     RATimeSeriesDAO reportTimeSeriesDao, RAFactorsDAO reportFactorsDao,
                                                     RAFactorTypeDAO reportFactorTypeDao) throws SQLException {
        RAFactorTimeSeries factorTimeSeries = new RAFactorTimeSeries();

        // Distinct period ids, sorted by the TreeSet; three rows with period ids 5, 5 and 6 give
        // {5, 6}, so one batch query covers all rows.
        Set<Integer> periodIds = Sets.newTreeSet();
        for (RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO : raFactorTimeSeriesPeriodDTOList) {
                periodIds.add(raFactorTimeSeriesPeriodDTO.getPeriodId());
        }

        Map<Integer, LocalDate> datesIdMap = Maps.newHashMap();
        List<RATimeSeriesPeriodDTO> raTimeSeriesPeriodDTOList = reportTimeSeriesDao.findByPeriodIdsBatch(periodIds);
        for (RATimeSeriesPeriodDTO dto : raTimeSeriesPeriodDTOList) {
                datesIdMap.put(dto.getPeriodId(), new LocalDate(dto.getPeriodDate()));
        }
        // Every requested period must come back: with ids {5, 6} and only period 5 returned, the
        // sizes 1 and 2 differ and the build stops with the message below.
        Preconditions.checkArgument((datesIdMap.size() == periodIds.size()), "error in datesIdMap");

        Set<Integer> factorIds = Sets.newTreeSet();
        for (RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO : raFactorTimeSeriesPeriodDTOList) {
                factorIds.add(raFactorTimeSeriesPeriodDTO.getFactorId());
        }

        // All factor types are loaded, not only those used, to turn each factor's type id into its
        // type name.
        Map<Integer, String> factorTypeIdAndTypeMap = Maps.newHashMap();
        List<RAFactorTypeDTO> factorsTypeDtos = reportFactorTypeDao.findAll();
        for (RAFactorTypeDTO dto : factorsTypeDtos) {
                factorTypeIdAndTypeMap.put(dto.getFactorTypeId(), dto.getName());
        }

        Map<Integer, String> factorsIdMap = Maps.newHashMap();
        // Factor name to type names; a multimap because distinct factors can share a name under
        // different types.
        Multimap<String, String> factorNameAndTypeMap = ArrayListMultimap.create();
        List<RAFactorsDTO> autoGenFactors = reportFactorsDao.findByFactorIdsBatch(factorIds);

        for (RAFactorsDTO dto : autoGenFactors) {
                factorsIdMap.put(dto.getFactorId(), dto.getName());
                factorNameAndTypeMap.put(dto.getName(), factorTypeIdAndTypeMap.get(dto.getFactorTypeId()));
        }
        // Same completeness rule as for periods: each requested factor id must be returned by the
        // batch query.
        Preconditions.checkArgument((factorsIdMap.size() == factorIds.size()), "error in factorsIdMap");

        // The inner name-to-data map of a period is created when the first row of that period
        // arrives and reused for its later rows.
        Map<LocalDate, Map<String, RAFactorTimeSeriesPeriodData>> factorDataMap = Maps.newHashMap();
        for (RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO : raFactorTimeSeriesPeriodDTOList) {
                Integer periodId = raFactorTimeSeriesPeriodDTO.getPeriodId();
                LocalDate periodDate = datesIdMap.get(periodId);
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
     * Adds one factor's data for one period under the factor's name. A second row with the same
     * factor name in the same period throws IllegalArgumentException, so two factor ids sharing a
     * name cannot both appear in one period. The factor type is the first type name recorded for
     * that name, in the order the factors query returned them.
     */
    private static void addFactorTimeSeriesPeriodDTODataToMap(RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO,
                                                              Map<String, RAFactorTimeSeriesPeriodData> map,
                                                              Map<Integer, String> factorsIdMap,
                                                              Multimap<String, String> factorNameAndTypeMap) {

        String factorName = factorsIdMap.get(raFactorTimeSeriesPeriodDTO.getFactorId());
        Preconditions.checkArgument(!map.containsKey(factorName), "duplicated factor found");
        RAFactorTimeSeriesPeriodData factorData = new RAFactorTimeSeriesPeriodData();
        factorData.setRisk(raFactorTimeSeriesPeriodDTO.getRisk());
        factorData.setExposure(raFactorTimeSeriesPeriodDTO.getExposure());
        factorData.setPercentOfVariance(raFactorTimeSeriesPeriodDTO.getPercentOfVariance());
        factorData.setActiveRisk(raFactorTimeSeriesPeriodDTO.getActiveRisk());
        factorData.setActiveExposure(raFactorTimeSeriesPeriodDTO.getActiveExposure());
        factorData.setActivePercentOfVariance(
                raFactorTimeSeriesPeriodDTO.getActivePercentOfVariance());
        // get on the multimap returns an empty collection for an unknown name, in which case next
        // throws NoSuchElementException.
        factorData.setFactorType(factorNameAndTypeMap.get(factorName).iterator().next());

        map.put(factorName, factorData);

    }

    /**
     * Rebuilds factor-type time series by pairing each stored period with the factor-type rows
     * that carry its period id. Every period gets a map entry, with an empty list when no rows
     * match. The scan takes periods times rows comparisons, and each matching row costs one
     * findById query to turn its type id into a name.
     */
    public static RAFactorTypeTimeSeries
           buildFactorTypeTimeSeriesModel(List<RAFactorTypeTimeSeriesDTO> raFactorTimeSeriesDtoList,
                                                          List<RATimeSeriesPeriodDTO> raTimeSeriesDtoList,
                                                          RAFactorTypeDAO reportFactorTypeDao) throws SQLException {
        RAFactorTypeTimeSeries factorTimeSeries = new RAFactorTypeTimeSeries();

        Map<LocalDate, List<RAFactorTypeTimeSeriesPeriodData>> factorDataMap =
                                                                        Maps.newHashMap();

        for (RATimeSeriesPeriodDTO timeSeriesDTO : raTimeSeriesDtoList) {
                List<RAFactorTypeTimeSeriesPeriodData> periodList = Lists.newArrayList();
                for (RAFactorTypeTimeSeriesDTO factorTimeSeriesDTO : raFactorTimeSeriesDtoList) {
                        // Rows are matched by period id equality; a factor-type row with a null
                        // period id throws NullPointerException here.
                        if (factorTimeSeriesDTO.getPeriodId().equals(timeSeriesDTO.getPeriodId())) {
                                RAFactorTypeTimeSeriesPeriodData factorData = new RAFactorTypeTimeSeriesPeriodData();
                                factorData.setRisk(factorTimeSeriesDTO.getRisk());
                                factorData.setActiveRisk(factorTimeSeriesDTO.getActiveRisk());
                                factorData.setFactorReturn(factorTimeSeriesDTO.getFactorReturn());
                                factorData.setActiveFactorReturn(factorTimeSeriesDTO.getActiveFactorReturn());

                                RAFactorTypeDTO factorTypeDto = reportFactorTypeDao.findById(factorTimeSeriesDTO
                                                                                                           .getFactorTypeId());
                                factorData.setFactorType(factorTypeDto.getName());
                                periodList.add(factorData);
                        }
                }
                // Keyed by the period date; two periods with the same date leave only the later
                // list.
                factorDataMap.put(new LocalDate(timeSeriesDTO.getPeriodDate()), periodList);
        }
        factorTimeSeries.setFactorDataMap(factorDataMap);

        return factorTimeSeries;
    }

    /**
     * Flattens the risk decomposition tree into rows, parents before children, starting from the
     * root with an empty level path; a null decomposition gives an empty list.
     */
    public static List<RARiskDecompositionDTO> buildRiskDecompositionDtos(Integer reportDataId,
                                                                          RARiskDecomposition riskDecomposition) {
        List<RARiskDecompositionDTO> riskDecompositionDTOs = Lists.newArrayList();
        if (riskDecomposition != null) {
            RARiskDecompositionEntry rootEntry = riskDecomposition.getRootEntry();
            addChildren(reportDataId, new ArrayList<>(), rootEntry, riskDecompositionDTOs);
        }
        return riskDecompositionDTOs;
    }

    public static List<PAClassifLinkedInfoReturnDTO>
           buildClassifLinkedInfoReturnDtos(Integer reportDataId, PAClassifLinkedInfoReturn paClassifLinkedInfoReturn) {

        // A null input throws NullPointerException before anything is built; a non-null input
        // always yields a non-null root, since getRootEntry returns the input itself when it has
        // no parent.
        Preconditions.checkNotNull(paClassifLinkedInfoReturn, "PAClassifLinkedInfoReturn cannot be null");

        List<PAClassifLinkedInfoReturnDTO> paClassifLinkedInfoReturnDtos = Lists.newArrayList();
        // Climbing to the top means passing any node of the tree still writes the whole tree; the
        // root's id must then be non-blank, or IllegalArgumentException is thrown before any row
        // is built.
        ReportTenLevelsModelEntry rootEntry = getRootEntry(paClassifLinkedInfoReturn);
        Preconditions.checkNotNull(rootEntry, rootEntryError);
        Preconditions.checkArgument((rootEntry.getEntryId() != null) && !rootEntry.getEntryId().trim().isEmpty(),
                                    rootEntryNameError);

        // A failure in the tree walk reaches the caller, so no partial list is stored.
        try {
            // The level id and level name paths start empty, so the root becomes level 1 and each
            // generation adds one level.
            addChildren(reportDataId, Lists.newArrayList(), Lists.newArrayList(), rootEntry,
                        paClassifLinkedInfoReturnDtos, PAClassifLinkedInfoReturnDTO.class);
        }
        catch (IllegalAccessException e) {
            // IllegalAccessException is checked, so it is wrapped in an unchecked
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException(e);
        }

        return paClassifLinkedInfoReturnDtos;
    }

    /**
     * Same flow as the classification-linked builder: climb to the root, require a non-blank root
     * id, then write one grouping-results row per entry, parents before children.
     */
    public static List<PAGroupingResultsReturnDTO>
           buildGroupingResultsReturnDtos(Integer reportDataId, PAGroupingResultsReturn paGroupingResultsReturn) {

        Preconditions.checkNotNull(paGroupingResultsReturn, "PAGroupingResultsReturn cannot be null");

        List<PAGroupingResultsReturnDTO> paGroupingResultsReturnDtos = Lists.newArrayList();
        ReportTenLevelsModelEntry rootEntry = getRootEntry(paGroupingResultsReturn);
        Preconditions.checkNotNull(rootEntry, rootEntryError);
        Preconditions.checkArgument((rootEntry.getEntryId() != null) && !rootEntry.getEntryId().trim().isEmpty(),
                                    rootEntryNameError);

        // A failure inside the walk reaches the caller, as in the builder above.
        try {
            addChildren(reportDataId, Lists.newArrayList(), Lists.newArrayList(), rootEntry,
                        paGroupingResultsReturnDtos, PAGroupingResultsReturnDTO.class);
        }
        catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }

        return paGroupingResultsReturnDtos;
    }

    /**
     * Same flow for grouping factor results: one row per tree entry, parents before children, with
     * the root at level 1.
     */
    public static List<PAGroupingResultsFactorDTO>
           buildGroupingResultsFactorDtos(Integer reportDataId, PAGroupingResultsFactor paGroupingResultsFactor) {

        Preconditions.checkNotNull(paGroupingResultsFactor, "PAGroupingResultsFactor cannot be null");

        List<PAGroupingResultsFactorDTO> paGroupingResultsFactorDtos = Lists.newArrayList();
        ReportTenLevelsModelEntry rootEntry = getRootEntry(paGroupingResultsFactor);
        Preconditions.checkNotNull(rootEntry, rootEntryError);
        Preconditions.checkArgument((rootEntry.getEntryId() != null) && !rootEntry.getEntryId().trim().isEmpty(),
                                    rootEntryNameError);

        // As above, a failure during the walk reaches the caller.
        try {
            addChildren(reportDataId, Lists.newArrayList(), Lists.newArrayList(), rootEntry,
                        paGroupingResultsFactorDtos, PAGroupingResultsFactorDTO.class);
        }
        catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }

        return paGroupingResultsFactorDtos;
    }

    public static List<PACurrencyAttributionReturnsDTO>
           buildCurrencyAttributionReturnsDtos(Integer reportDataId,
                                                               PACurrencyAttributionReturns paCurrencyAttributionReturns) {
        // One currency attribution row per data entry, in data order, each tagged with the report
        // data id; a null input throws NullPointerException.
        Preconditions.checkNotNull(paCurrencyAttributionReturns, "paCurrencyAttributionReturns cannot be null");
        List<PACurrencyAttributionReturnsDTO> paCurrencyAttributionReturnsDtos = Lists.newArrayList();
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

	/**
	 * This utility method builds {@link PAFactorStatsFactorDTO} starting from
	 * {@link PAFactorStatsFactor}, creating one PAFactorStatsFactorDTO per level
	 *
	 * @param reportDataId
	 * @param paFactorStatsFactor
	 * @return
	 */
	public static List<PAFactorStatsFactorDTO> buildFactorStatsFactorDtos(Integer reportDataId,
			PAFactorStatsFactor paFactorStatsFactor) {
		Preconditions.checkNotNull(paFactorStatsFactor, "PAFactorStatsFactor cannot be null");
		List<PAFactorStatsFactorDTO> dtos = Lists.newArrayList();
		// Period dates are sorted ascending so rows come out grouped by date in date order: with
		// dates d1 before d2, all rows of d1 precede those of d2 whatever the map's own order.
		List<LocalDate> entryList = new ArrayList<LocalDate>(paFactorStatsFactor.getDataMap().keySet());
		Collections.sort(entryList);
		for (LocalDate date : entryList) {
			PAFactorStatsFactorPeriodData data = paFactorStatsFactor.getDataMap().get(date);

			// Each date collects its rows in its own list and appends them only after the whole
			// tree is walked. A failure in any date's walk reaches the caller.
			List<PAFactorStatsFactorDTO> paFactorStatsFactorDtos = Lists.newArrayList();
			// The period's data is itself a tree node; climbing to its root means the whole tree
			// of that period is written even if the map holds a lower node.
			ReportTenLevelsModelEntry rootEntry = getRootEntry(data);
			Preconditions.checkNotNull(rootEntry, rootEntryError);
			Preconditions.checkArgument(rootEntry.getEntryId() != null && !rootEntry.getEntryId().trim().isEmpty(),
					rootEntryNameError);
			try {
				addChildren(reportDataId, Lists.<String> newArrayList(), Lists.<String> newArrayList(), rootEntry,
						paFactorStatsFactorDtos, PAFactorStatsFactorDTO.class);
				dtos.addAll(paFactorStatsFactorDtos);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return dtos;
	}

	/**
	 * This utility method builds {@link PAPortResultsDecompFactorDTO} starting
	 * from {@link PAPortResultsDecompFactor}, creating one
	 * PAPortResultsDecompFactorDTO per level
	 *
	 * @param reportDataId
	 * @param paPortResultsDecompFactor
	 * @return
	 */
	public static List<PAPortResultsDecompFactorDTO> buildPortResultsDecompFactorDtos(Integer reportDataId,
			PAPortResultsDecompFactor paPortResultsDecompFactor) {
		Preconditions.checkNotNull(paPortResultsDecompFactor, "PAPortResultsDecompFactor cannot be null");
		List<PAPortResultsDecompFactorDTO> paPortResultsDecompFactorDtos = Lists.newArrayList();
		// Flattens the decomposition tree from its root; rows go out parents first with the root
		// at level 1, which buildPortResultsDecompFactorModel expects when it rebuilds the tree.
		ReportTenLevelsModelEntry rootEntry = getRootEntry(paPortResultsDecompFactor);
		Preconditions.checkNotNull(rootEntry, rootEntryError);
		Preconditions.checkArgument(rootEntry.getEntryId() != null && !rootEntry.getEntryId().trim().isEmpty(),
				rootEntryNameError);
		// Rows go straight into the returned list. A failure in the walk reaches the caller.
		try {
			addChildren(reportDataId, Lists.<String> newArrayList(), Lists.<String> newArrayList(), rootEntry,
					paPortResultsDecompFactorDtos, PAPortResultsDecompFactorDTO.class);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return paPortResultsDecompFactorDtos;
	}

	/**
	 * This utility method builds {@link RAAssetDetailsDTO} starting from
	 * {@link RAAssetDetails}
	 *
	 * @param reportDataId
	 * @param raAssetDetails
	 * @return
	 */
	public static List<RAAssetDetailsDTO> buildAssetDetailsDtos(int reportDataId, RAAssetDetails raAssetDetails) {
		// One stored row per asset in data order; a null input gives an empty list. Extra
		// classification levels and their names are copied as the lists the data returns. The
		// factor, factor type and characteristic builders below refer to these rows only through
		// the id map they receive.
		List<RAAssetDetailsDTO> raAssetDetailsDtos = new ArrayList<RAAssetDetailsDTO>();
		if (raAssetDetails != null) {
			for (RAAssetDetailsData data : raAssetDetails.getData()) {
				RAAssetDetailsDTO dto = new RAAssetDetailsDTO();
				dto.setReportDataId(reportDataId);
				dto.setTeltavoId(data.getTeltavoId());
				dto.setSymbol(data.getSymbol());
				dto.setDescription(data.getDescription());
				dto.setIsBenchmark(data.getIsBenchmark());
				dto.setIsComposite(data.getIsComposite());
				dto.setAlpha(data.getAlpha());
				dto.setBeta(data.getBeta());
				dto.setPrice(data.getPrice());
				dto.setShares(data.getShares());
				dto.setAdjustedShares(data.getAdjustedShares());
				dto.setLongShares(data.getLongShares());
				dto.setAdjustedLongShares(data.getAdjustedLongShares());
				dto.setShortShares(data.getShortShares());
				dto.setAdjustedShortShares(data.getAdjustedShortShares());
				dto.setLongValueCurr(data.getLongValueCurr());
				dto.setShortValueCurr(data.getShortValueCurr());
				dto.setNetValueCurr(data.getNetValueCurr());
				dto.setActiveValueCurr(data.getActiveValueCurr());
				dto.setBenchmarkValueCurr(data.getBenchmarkValueCurr());
				dto.setNetWeight(data.getNetWeight());
				dto.setLongWeight(data.getLongWeight());
				dto.setShortWeight(data.getShortWeight());
				dto.setActiveWeight(data.getActiveWeight());
				dto.setBenchmarkWeight(data.getBenchmarkWeight());
				dto.setMctr(data.getMctr());
				dto.setMcar(data.getMcar());
				dto.setPctOfRisk(data.getPctOfRisk());
				dto.setPctOfActiveRisk(data.getPctOfActiveRisk());
				dto.setAdjustedPctOfRisk(data.getAdjustedPctOfRisk());
				dto.setAdjustedPctOfActiveRisk(data.getAdjustedPctOfActiveRisk());
				dto.setImpliedAlpha(data.getImpliedAlpha());
				dto.setPredictedBeta(data.getPredictedBeta());
				dto.setAlphaFactorExposure(data.getAlphaFactorExposure());
				dto.setNetNameCount(data.getNetNameCount());
				dto.setLongNameCount(data.getLongNameCount());
				dto.setShortNameCount(data.getShortNameCount());
				dto.setNetExposureCurr(data.getNetExposureCurr());
				dto.setNetExposurePct(data.getNetExposurePct());
				dto.setActiveExposureCurr(data.getActiveExposureCurr());
				dto.setActiveExposurePct(data.getActiveExposurePct());
				dto.setBenchmarkExposureCurr(data.getBenchmarkExposureCurr());
				dto.setBenchmarkExposurePct(data.getBenchmarkExposurePct());
				dto.setLongExposureCurr(data.getLongExposureCurr());
				dto.setLongExposurePct(data.getLongExposurePct());
				dto.setShortExposureCurr(data.getShortExposureCurr());
				dto.setShortExposurePct(data.getShortExposurePct());
				dto.setIndustry(data.getIndustry());
				dto.setIndustryName(data.getIndustryName());
				dto.setSector(data.getSector());
				dto.setSectorName(data.getSectorName());
				dto.setCountry(data.getCountry());
				dto.setCountryName(data.getCountryName());
				dto.setCurrency(data.getCurrency());
				dto.setTotalRiskPct(data.getTotalRiskPct());
				dto.setSpecificRiskPct(data.getSpecificRiskPct());
				dto.setMcfr(data.getMcfr());
				dto.setMcafr(data.getMcafr());
				dto.setPctOfFactorRisk(data.getPctOfFactorRisk());
				dto.setPctOfActiveFactorRisk(data.getPctOfActiveFactorRisk());
				dto.setMcsr(data.getMcsr());
				dto.setMcasr(data.getMcasr());
				dto.setPctOfSpecificRisk(data.getPctOfSpecificRisk());
				dto.setPctOfActiveSpecificRisk(data.getPctOfActiveSpecificRisk());
				dto.setAdjustedPctOfActiveFactorRisk(data.getAdjustedPctOfActiveFactorRisk());
				dto.setAdjustedPctOfActiveSpecificRisk(data.getAdjustedPctOfActiveSpecificRisk());
				dto.setAdjustedPctOfFactorRisk(data.getAdjustedPctOfFactorRisk());
				dto.setAdjustedPctOfSpecificRisk(data.getAdjustedPctOfSpecificRisk());
				dto.setExtraLevels(data.getAdditionalLevels());
				dto.setExtraLevelNames(data.getAdditionalLevelNames());
				dto.setActiveRisk(data.getActiveRisk());

				raAssetDetailsDtos.add(dto);
			}
		}
		return raAssetDetailsDtos;
	}

	/**
	 * This utility method builds {@link RAAssetDetailsFactorDataDTO} starting
	 * from {@link RAAssetDetails}
	 *
	 * @param reportDataId
	 * @param raAssetDetailsDtos
	 * @param factorNamesMap
	 * @param raAssetDetails
	 * @param factorNamesAndTypeIdMap
	 * @param assetDetailsKeyToId
	 * @return
	 */
	public static List<RAAssetDetailsFactorDataDTO> buildAssetDetailsFactorDataDtos(int reportDataId,
			List<RAAssetDetailsDTO> raAssetDetailsDtos, Multimap<String, RAFactorsDTO> factorNamesMap,
			RAAssetDetails raAssetDetails, Map<String, Integer> factorNamesAndTypeIdMap,
			Map<AssetDetailsKey, Integer> assetDetailsKeyToId) {
		// Builds one row per asset and factor from each asset's factor value map; for 2 assets
		// with 3 factors each that is 6 rows. Each row gets the asset's stored id from
		// assetDetailsKeyToId and a factor id resolved by getFactorIdFromDB, either of which is
		// null when its lookup fails.
		List<RAAssetDetailsFactorDataDTO> raAssetDetailsFactorDataDtos = new ArrayList<RAAssetDetailsFactorDataDTO>();
		for (RAAssetDetailsData data : raAssetDetails.getData()) {
			// The key combines teltavoId with the benchmark and composite flags. The same asset
			// held in the portfolio and in the benchmark therefore maps to different stored ids. A
			// key missing from the map leaves assetDetailsId null.
			AssetDetailsKey key = new AssetDetailsKey(data.getTeltavoId(), data.getIsBenchmark(), data.getIsComposite());
			Integer assetDetailsId = assetDetailsKeyToId.get(key);

			for (Map.Entry<String, Pair<RAFactors, RAAssetDetailsFactorData>> entry : data.getFactorValueMap().entrySet()) {
				RAAssetDetailsFactorDataDTO dto = new RAAssetDetailsFactorDataDTO();
				dto.setReportDataId(reportDataId);
				dto.setAssetDetailsId(assetDetailsId);
				// The factor name is resolved in two steps: factorNamesAndTypeIdMap gives the type
				// id for the name, and factorNamesMap, as built by populateFactorNamesMap, gives
				// the factor of that name and type.
				Integer factorId = getFactorIdFromDB(entry.getKey(), factorNamesMap, factorNamesAndTypeIdMap);
				dto.setFactorId(factorId);
				// Only the right half of the pair is stored; the factor itself is identified by
				// the resolved id alone.
				RAAssetDetailsFactorData factorData = entry.getValue().getRight();
				dto.setExposure(factorData.getExposure());
				dto.setMcfr(factorData.getMcfr());
				dto.setMcafr(factorData.getMcafr());
				dto.setPctOfFactorRisk(factorData.getPctOfFactorRisk());
				dto.setPctOfActiveFactorRisk(factorData.getPctOfActiveFactorRisk());
				dto.setAdjPctFactorRisk(factorData.getAdjPctFactorRisk());
				dto.setAdjPctActiveFactorRisk(factorData.getAdjPctActiveFactorRisk());
				raAssetDetailsFactorDataDtos.add(dto);
			}
		}
		return raAssetDetailsFactorDataDtos;
	}

	/**
	 * This utility method builds {@link RAAssetDetailsFactorTypeDataDTO}
	 * starting from {@link RAAssetDetails} and factorNamesAndTypeIdMap
	 *
	 * @param reportDataId
	 * @param raAssetDetailsDtos
	 * @param raAssetDetails
	 * @param factorNamesAndTypeIdMap
	 * @param assetDetailsKeyToId
	 * @return
	 */
	public static List<RAAssetDetailsFactorTypeDataDTO> buildAssetDetailsFactorTypeDataDtos(int reportDataId,
			List<RAAssetDetailsDTO> raAssetDetailsDtos, RAAssetDetails raAssetDetails,
			Map<String, Integer> factorNamesAndTypeIdMap, Map<AssetDetailsKey, Integer> assetDetailsKeyToId) {
		// Builds one row per asset and factor type from each asset's factor type value map,
		// linking the asset through assetDetailsKeyToId and turning the type name into its id
		// through factorNamesAndTypeIdMap; an unknown name gives a null type id.
		List<RAAssetDetailsFactorTypeDataDTO> raAssetDetailsFactorTypeDataDtos = new ArrayList<RAAssetDetailsFactorTypeDataDTO>();
		for (RAAssetDetailsData data : raAssetDetails.getData()) {
			AssetDetailsKey key = new AssetDetailsKey(data.getTeltavoId(), data.getIsBenchmark(), data.getIsComposite());
			Integer assetDetailsId = assetDetailsKeyToId.get(key);
			for (Map.Entry<String, RAAssetDetailsFactorTypeData> entry : data.getFactorTypeValueMap().entrySet()) {
				RAAssetDetailsFactorTypeDataDTO dto = new RAAssetDetailsFactorTypeDataDTO();
				dto.setReportDataId(reportDataId);
				dto.setAssetDetailsId(assetDetailsId);
				dto.setFactorTypeId(factorNamesAndTypeIdMap.get(entry.getKey()));
				dto.setMcfr(entry.getValue().getMcfr());
				dto.setMcafr(entry.getValue().getMcafr());
				dto.setPctOfFactorRisk(entry.getValue().getPctOfFactorRisk());
				dto.setPctOfActiveFactorRisk(entry.getValue().getPctOfActiveFactorRisk());
				raAssetDetailsFactorTypeDataDtos.add(dto);
			}
		}
		return raAssetDetailsFactorTypeDataDtos;
	}

	/**
	 * This utility method builds {@link RAAssetDetailsCharacteristicValueDTO}
	 * starting from {@link RAAssetDetails}
	 *
	 * @param reportDataId
	 * @param raAssetDetailsDtos
	 * @param raAssetDetails
	 * @param assetDetailsKeyToId
	 * @param savedCharacteristics
	 * @return
	 */
	public static List<RAAssetDetailsCharacteristicValueDTO> buildAssetDetailsCharacteristicDtos(int reportDataId,
			List<RAAssetDetailsDTO> raAssetDetailsDtos, RAAssetDetails raAssetDetails,
			Map<AssetDetailsKey, Integer> assetDetailsKeyToId, Map<Characteristics, Integer> savedCharacteristics) {
		// Builds one row per asset characteristic value, linking the asset through
		// assetDetailsKeyToId and the characteristic through savedCharacteristics, which is keyed
		// by the Characteristics object itself; a characteristic absent from that map gives a null
		// id. Current and previous-period values are both kept.
		List<RAAssetDetailsCharacteristicValueDTO> raAssetDetailsCharacteristicDTO = Lists.newArrayList();
		for (RAAssetDetailsData data : raAssetDetails.getData()) {
			AssetDetailsKey key = new AssetDetailsKey(data.getTeltavoId(), data.getIsBenchmark(), data.getIsComposite());
			Integer assetDetailsId = assetDetailsKeyToId.get(key);
			for (RAAssetDetailsCharacteristic assetDetailsCharacteristic : data.getAssetDetailsCharacteristics()) {
				RAAssetDetailsCharacteristicValueDTO dto = new RAAssetDetailsCharacteristicValueDTO();
				dto.setReportDataId(reportDataId);
				dto.setAssetDetailsId(assetDetailsId);
				dto.setCharacteristicId(savedCharacteristics.get(assetDetailsCharacteristic.getCharacteristics()));
				dto.setValue(assetDetailsCharacteristic.getValue());
				dto.setValuePrevPeriod(assetDetailsCharacteristic.getValuePrevPeriod());
				raAssetDetailsCharacteristicDTO.add(dto);
			}
		}
		return raAssetDetailsCharacteristicDTO;
	}

	/**
	 * This utility method adds descendants to RARiskDecompositionDTO starting
	 * from {@link RARiskDecompositionEntry}. The following method (differently
	 * from the others) doesn't require reflection
	 *
	 * @param reportDataId
	 * @param levelNames
	 * @param entry
	 * @param riskDecompositionDTOs
	 */
	private static void addChildren(Integer reportDataId, List<String> levelNames, RARiskDecompositionEntry entry,
			List<RARiskDecompositionDTO> riskDecompositionDTOs) {
		// Each call copies the parent's path before appending its own id, so sibling branches
		// never share a list. The depth check allows up to 9 ancestors: the root enters with an
		// empty path and becomes level 1, and an entry with 10 ancestors throws
		// IllegalArgumentException after the rows of its ancestors are already in the list.
		List<String> levelWithChild = Lists.newArrayList(levelNames);
		levelWithChild.add(entry.getEntryId());
		Preconditions.checkArgument(levelNames.size() < 10, "only 10 levels of entries are allowed");

		RARiskDecompositionDTO dto = new RARiskDecompositionDTO();
		// Path position i goes to level i + 1: path [Total, Style, Value] fills levels 1 to 3 with
		// those ids.
		for (int i = 0; i < levelWithChild.size(); i++) {
			int level = i + 1; // levels start from 1
			dto.setLevel(level, levelWithChild.get(i));
		}
		dto.setReportDataId(reportDataId);
		dto.setFactorVolatility(entry.getFactorVolatility());
		dto.setNetExposure(entry.getNetExposure());
		dto.setActiveExposure(entry.getActiveExposure());
		dto.setFactorMctr(entry.getFactorMctr());
		dto.setFactorMcar(entry.getFactorMcar());
		dto.setRiskDecompStdDev(entry.getRiskDecompStdDev());
		dto.setRiskDecompPctVariance(entry.getRiskDecompPctVariance());
		dto.setRiskDecompCovDistConVar(entry.getRiskDecompCovDistConVar());
		dto.setRiskDecompCovDistPctVar(entry.getRiskDecompCovDistPctVar());

		// The row is added before recursing, so a parent always precedes its children, which
		// buildRiskDecompositionModel depends on when it takes the first row as the root.
		riskDecompositionDTOs.add(dto);
		for (ReportTenLevelsModelEntry child : entry.getChildren()) {
			// Children are cast to the risk decomposition entry type; any other child type throws
			// ClassCastException.
			RARiskDecompositionEntry typedChild = (RARiskDecompositionEntry) child;
			addChildren(reportDataId, levelWithChild, typedChild, riskDecompositionDTOs);
		}
	}

	/**
	 * Writes one stress-testing factor contribution row per tree entry, parents first. Unlike the
	 * other walks, each entry supplies its own ten level ids and names instead of inheriting a
	 * path. Contributions fill numbered slots from 1 in the order of the entry's scenario names,
	 * each paired with the scenario id looked up by name in the report parameters; more than 20
	 * scenarios throws IllegalArgumentException.
	 */
	private static void addChildren(ReportParametersDTO reportParametersDTO,
			StressTestingFactorContributionLevelEntry entry,
			List<StressTestingFactorContributionDTO> returnedDTOList) {
		Preconditions.checkArgument(entry.getScenarioNames().size() <= 20,
				"Cannot persist more than 20 scenario factor contributions");
		List<String> levels = entry.getTenLevelIds();
		List<String> levelNames = entry.getTenLevelNames();

		StressTestingFactorContributionDTO dto = new StressTestingFactorContributionDTO();
		// levels and levelNames are read by the same index, so the names list must be at least as
		// long as the ids list.
		for (int i = 0; i < levels.size(); i++) {
			int level = i + 1; // levels start from 1
			dto.setLevel(level, levels.get(i));
			dto.setLevelName(level, levelNames.get(i));
		}
		dto.setReportDataId(reportParametersDTO.getReportDataId());

		dto.setExposure(entry.getExposure());
		// Slot numbers count from 1; with scenarios [S1, S2] the contribution and scenario id of
		// S1 go to slot 1 and those of S2 to slot 2.
		int contributionIndex = 1;
		for (String scenarioName : entry.getScenarioNames()) {
			Double contribution = entry.getContribution(scenarioName);
			dto.setContribution(contributionIndex, contribution);
			Integer scenarioId = reportParametersDTO.getStressTestingParameters(scenarioName).getScenarioId();
			dto.setScenarioId(contributionIndex, scenarioId);
			contributionIndex++;
		}
		returnedDTOList.add(dto);

		// The line number is the row's 1-based position in the output list, taken right after
		// adding it: the root gets 1, its first child 2, and that child's first child 3.
		dto.setLineNum(returnedDTOList.size());
		for (ReportTenLevelsModelEntry child : entry.getChildren()) {
			StressTestingFactorContributionLevelEntry typedChild = (StressTestingFactorContributionLevelEntry) child;
			addChildren(reportParametersDTO, typedChild, returnedDTOList);
		}
	}

	/**
	 * Generic parent-first walk that creates one DTO of the given class per tree entry through its
	 * no-argument constructor, fills the accumulated level ids and names, copies the entry's
	 * values with the helper matching the DTO class, and sets the report data id. The entry must
	 * be of the model type paired with the DTO class, since the helpers cast it; a DTO class
	 * without a helper gets only levels and report id.
	 */
	public static <V extends ReportTenLevelsDTO> void addChildren(Integer reportDataId, List<String> levelIds,
			List<String> levelNames, ReportTenLevelsModelEntry entry, List<V> dtos, Class<V> clazz)
					throws IllegalArgumentException, IllegalAccessException {
		Preconditions.checkNotNull(levelIds, "levelNames cannot be null");
		// The parent path passed in may hold at most 9 ids, so this entry's id is at most the tenth.
		Preconditions.checkArgument(levelIds.size() < 10, "only 10 levels of entries are allowed");
		Preconditions.checkNotNull(dtos, "dto cannot be null");

		// Both paths are copied before appending this entry's id and name, so recursion into one
		// child cannot alter the path seen by its siblings.
		List<String> levelWithChild = Lists.newArrayList(levelIds);
		levelWithChild.add(entry.getEntryId());

		List<String> levelNamesWithChild = Lists.newArrayList(levelNames);
		levelNamesWithChild.add(entry.getEntryName());

		V dto = null;
		try {
			dto = clazz.newInstance();
		} catch (InstantiationException | IllegalAccessException e1) {
			e1.printStackTrace();
		}
		// Levels are 1-based: path ids [R, A, B] with names [r, a, b] set level 1 to R and name r,
		// level 2 to A and name a, level 3 to B and name b; deeper levels keep their defaults.
		for (int i = 1; i <= levelWithChild.size(); i++) {
			dto.setLevel(i, levelWithChild.get(i - 1));
			dto.setLevelName(i, levelNamesWithChild.get(i - 1));
		}

		// Dispatch is by the runtime class of the DTO; the entry is cast to the model class paired
		// with it, so a mismatched entry throws ClassCastException.
		if (dto instanceof PAClassifLinkedInfoReturnDTO) {
			populatePAClassifLinkedInfoReturnDTO((PAClassifLinkedInfoReturn) entry, (PAClassifLinkedInfoReturnDTO) dto);
		} else if (dto instanceof PAGroupingResultsReturnDTO) {
			populatePAGroupingResultsReturnDTO((PAGroupingResultsReturn) entry, (PAGroupingResultsReturnDTO) dto);
		} else if (dto instanceof PAPortResultsDecompFactorDTO) {
			populatePAPortResultsDecompFactorDTO((PAPortResultsDecompFactor) entry, (PAPortResultsDecompFactorDTO) dto);
		} else if (dto instanceof PAFactorStatsFactorDTO) {
			populatePAFactorStatsFactorDTO((PAFactorStatsFactorPeriodData) entry, (PAFactorStatsFactorDTO) dto);
		} else if (dto instanceof PAGroupingResultsFactorDTO) {
			populatePAGroupingResultsFactorDTO((PAGroupingResultsFactor) entry, (PAGroupingResultsFactorDTO) dto);
		}

		// The row is added before its children are visited, giving parent-first order; the model
		// builders rely on this, since they look up each row's parent among rows already seen.
		dto.setReportDataId(reportDataId);
		dtos.add(dto);
		for (ReportTenLevelsModelEntry child : entry.getChildren()) {
			addChildren(reportDataId, levelWithChild, levelNamesWithChild, child, dtos, clazz);
		}
	}

	/**
	 * Builds the risk decomposition tree from flat rows. The deepest non-null level of a row names
	 * its entry; the entry is attached to the entry named by the level just above it. The first
	 * row becomes the root.
	 */
	public static RARiskDecomposition buildRiskDecompositionModel(List<RARiskDecompositionDTO> raRiskDecompositionDTOs) 
	{
		String currentMaxLevelName = null;
		String previousMaxLevelName = null;
		RARiskDecompositionEntry parentEntry = null;
		int maxLevel = 0;
		RARiskDecomposition riskDecomposition = new RARiskDecomposition();
		// keyed by level number followed by level name
		Map<String, RARiskDecompositionEntry> parentMap = Maps.newHashMap();
		
		// For each row the chain of checks below leaves the deepest non-null level. Example:
		// levels [Total, Style, Value] give current name Value, previous name Style and depth 3.
		for (RARiskDecompositionDTO raRiskDecompositionDTO : raRiskDecompositionDTOs) {
			if (raRiskDecompositionDTO.getLevel1() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel1();
				previousMaxLevelName = null;
				maxLevel = 1;
			}
			if (raRiskDecompositionDTO.getLevel2() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel2();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel1();
				maxLevel = 2;
			}
			if (raRiskDecompositionDTO.getLevel3() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel3();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel2();
				maxLevel = 3;
			}
			if (raRiskDecompositionDTO.getLevel4() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel4();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel3();
				maxLevel = 4;
			}
			if (raRiskDecompositionDTO.getLevel5() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel5();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel4();
				maxLevel = 5;
			}
			if (raRiskDecompositionDTO.getLevel6() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel6();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel5();
				maxLevel = 6;
			}
			if (raRiskDecompositionDTO.getLevel7() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel7();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel6();
				maxLevel = 7;
			}
			if (raRiskDecompositionDTO.getLevel8() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel8();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel7();
				maxLevel = 8;
			}
			if (raRiskDecompositionDTO.getLevel9() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel9();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel8();
				maxLevel = 9;
			}
			if (raRiskDecompositionDTO.getLevel10() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel10();
				previousMaxLevelName = raRiskDecompositionDTO.getLevel9();
				maxLevel = 10;
			}
			
			// The first row becomes the root whatever its depth, so rows must come parent first,
			// as the risk decomposition addChildren writes them.
			if (parentEntry == null) {
				parentEntry = createEntryFromDTO(raRiskDecompositionDTO);
				parentEntry.setEntryId(currentMaxLevelName);
				riskDecomposition.setRootEntry(parentEntry);
				// Keys join the depth and the name, for example 1Total or 3Value, so equal names
				// at different depths stay apart; a repeated name at the same depth replaces the
				// earlier map entry, and later children then attach to the newer entry.
				parentMap.put(maxLevel + currentMaxLevelName, parentEntry);
				continue;
			}
			
			RARiskDecompositionEntry entry = createEntryFromDTO(raRiskDecompositionDTO);
			entry.setEntryId(currentMaxLevelName);
			// The parent is found by the depth above and the name of the level above: for the
			// example row the key is 2Style. A row whose parent has not been seen yet finds
			// nothing, and addChild on the null result throws NullPointerException.
			RARiskDecompositionEntry levelParent = parentMap.get(maxLevel - 1 + previousMaxLevelName);
			levelParent.addChild(entry);
			parentMap.put(maxLevel + currentMaxLevelName, entry);
		}
		return riskDecomposition;
	}

	/**
	 * Copies the nine risk values of a row into a new entry; the caller sets the entry id and
	 * links it into the tree.
	 */
	private static RARiskDecompositionEntry createEntryFromDTO(RARiskDecompositionDTO raRiskDecompositionDTO)      
	{
    	RARiskDecompositionEntry result = new RARiskDecompositionEntry();
    	
    	result.setFactorVolatility(raRiskDecompositionDTO.getFactorVolatility());
    	result.setNetExposure(raRiskDecompositionDTO.getNetExposure());
    	result.setActiveExposure(raRiskDecompositionDTO.getActiveExposure());
    	result.setFactorMctr(raRiskDecompositionDTO.getFactorMctr());
    	result.setFactorMcar(raRiskDecompositionDTO.getFactorMcar());
    	result.setRiskDecompStdDev(raRiskDecompositionDTO.getRiskDecompStdDev());
    	result.setRiskDecompPctVariance(raRiskDecompositionDTO.getRiskDecompPctVariance());
    	result.setRiskDecompCovDistConVar(raRiskDecompositionDTO.getRiskDecompCovDistConVar());
    	result.setRiskDecompCovDistPctVar(raRiskDecompositionDTO.getRiskDecompCovDistPctVar());
    	
		return result;        
	}

	public static List<PAAssetContributionFactorDTO> buildAssetContributionFactorDtos(int reportDataId, PAAssetContributionFactor paAssetContributionFactor) 
	{
		// One row per asset, in data order, tagged with the report data id. The model's
		// contribution excess benchmark value is stored as the relative return contribution;
		// buildAssetContributionFactorModel maps it back.
		List<PAAssetContributionFactorDTO> paAssetContributionFactorDtos = new ArrayList<PAAssetContributionFactorDTO>();		
    	
    	for (PAAssetContributionFactorData paAssetContributionFactorData : paAssetContributionFactor.getData()) {
    		PAAssetContributionFactorDTO paAssetContributionFactorDTO = new PAAssetContributionFactorDTO();
    		
    		paAssetContributionFactorDTO.setReportDataId(reportDataId);
    		paAssetContributionFactorDTO.setTeltavoId(paAssetContributionFactorData.getTeltavoId());
    		paAssetContributionFactorDTO.setAssetSymbol(paAssetContributionFactorData.getAssetSymbol());
    		paAssetContributionFactorDTO.setName(paAssetContributionFactorData.getName());

    		paAssetContributionFactorDTO.setIndustry(paAssetContributionFactorData.getIndustry());
    		paAssetContributionFactorDTO.setSector(paAssetContributionFactorData.getSector());
    		paAssetContributionFactorDTO.setCountry(paAssetContributionFactorData.getCountry());
    		
    		paAssetContributionFactorDTO.setTotalReturn(paAssetContributionFactorData.getTotalReturn());
    		paAssetContributionFactorDTO.setAvgPortfolioWeight(paAssetContributionFactorData.getAvgPortfolioWeight());
    		paAssetContributionFactorDTO.setAvgBenchmarkWeight(paAssetContributionFactorData.getAvgBenchmarkWeight());
    		paAssetContributionFactorDTO.setAvgActiveWeight(paAssetContributionFactorData.getAvgActiveWeight());
    		paAssetContributionFactorDTO.setTotalContrib(paAssetContributionFactorData.getTotalContrib());
    		paAssetContributionFactorDTO.setActiveContrib(paAssetContributionFactorData.getActiveContrib());
    		
    		paAssetContributionFactorDTO.setMarketContrib(paAssetContributionFactorData.getMarketContrib());
    		paAssetContributionFactorDTO.setStockSelectionContrib(paAssetContributionFactorData.getStockSelectionContrib());
    		paAssetContributionFactorDTO.setStyleContrib(paAssetContributionFactorData.getStyleContrib());
    		paAssetContributionFactorDTO.setIndustryContrib(paAssetContributionFactorData.getIndustryContrib());
    		paAssetContributionFactorDTO.setHitRate(paAssetContributionFactorData.getHitRate());
    		paAssetContributionFactorDTO.setNumPeriodInPortfolio(paAssetContributionFactorData.getNumPeriodInPortfolio());
    		paAssetContributionFactorDTO.setMarketTiming(paAssetContributionFactorData.getMarketTiming());
    		paAssetContributionFactorDTO.setSpecificReturn(paAssetContributionFactorData.getSpecificReturn());
    		paAssetContributionFactorDTO.setActiveSpecificReturn(paAssetContributionFactorData.getActiveSpecificReturn());
    		paAssetContributionFactorDTO.setBenchmarkContrib(paAssetContributionFactorData.getBenchmarkContrib());
    		paAssetContributionFactorDTO.setNumPeriodInBenchmark(paAssetContributionFactorData.getNumPeriodInBenchmark());
    		paAssetContributionFactorDTO.setFactorReturn(paAssetContributionFactorData.getFactorReturn());
    		paAssetContributionFactorDTO.setActiveFactorReturn(paAssetContributionFactorData.getActiveFactorReturn());
    		
    		paAssetContributionFactorDTO.setIndustryName(paAssetContributionFactorData.getIndustryName());
    		paAssetContributionFactorDTO.setSectorName(paAssetContributionFactorData.getSectorName());
    		paAssetContributionFactorDTO.setCountryName(paAssetContributionFactorData.getCountryName());
    		paAssetContributionFactorDTO.setRelativeReturnContrib(paAssetContributionFactorData.getContributionExcessBenchmark());
    		paAssetContributionFactorDtos.add(paAssetContributionFactorDTO);
		}
    	return paAssetContributionFactorDtos;
	}

	public static List<PAAssetContributionStyleFactorDTO> buildAssetContributionStyleFactorDtos(
			int reportDataId, PAAssetContributionStyleFactor paAssetContributionStyleFactor) 
	{
		// One row per asset with its ten classification levels and names. The DTO setters take the
		// level index first, while the data setters used by buildAssetContributionStyleFactorModel
		// take the value first, so the argument order differs between the two directions.
		List<PAAssetContributionStyleFactorDTO> paAssetContributionStyleFactorDtos = new ArrayList<PAAssetContributionStyleFactorDTO>();
    	
    	for (PAAssetContributionStyleFactorData paAssetContributionStyleFactorData : paAssetContributionStyleFactor.getData()) {
    		PAAssetContributionStyleFactorDTO paAssetContributionStyleFactorDTO = new PAAssetContributionStyleFactorDTO();
    		
    		paAssetContributionStyleFactorDTO.setReportDataId(reportDataId);
    		paAssetContributionStyleFactorDTO.setTeltavoId(paAssetContributionStyleFactorData.getTeltavoId());

    		for (int i = 1; i <= 10; ++i) {
    			paAssetContributionStyleFactorDTO.setLevel(i, paAssetContributionStyleFactorData.getLevel(i));
    			paAssetContributionStyleFactorDTO.setLevelName(i, paAssetContributionStyleFactorData.getLevelName(i));	
    		}
    		paAssetContributionStyleFactorDTO.setContrib(paAssetContributionStyleFactorData.getContrib());
    		paAssetContributionStyleFactorDtos.add(paAssetContributionStyleFactorDTO);
		}    	
    	return paAssetContributionStyleFactorDtos;
	}

	public static List<PASubperiodResultsReturnPeriodDTO> buildSubperiodResultsReturnDtos(int reportDataId,
			PASubperiodResultsReturn paSubperiodResultsReturn) 
	{
		// One row per period. The ten indexed node names, allocation effects and cumulative
		// allocation effects of the data go to the DTO's separately numbered setters, 1 to 10;
		// buildSubperiodResultsReturnModel reads them back into indexed slots.
		List<PASubperiodResultsReturnPeriodDTO> paSubperiodResultsReturnPeriodDtos = new ArrayList<PASubperiodResultsReturnPeriodDTO>();
    	
    	for (PASubperiodResultsReturnPeriodData paSubperiodResultsReturnPeriodData : paSubperiodResultsReturn.getData()) {
    		PASubperiodResultsReturnPeriodDTO paSubperiodResultsReturnPeriodDTO = new PASubperiodResultsReturnPeriodDTO();
    		
    		paSubperiodResultsReturnPeriodDTO.setReportDataId(reportDataId);
    		paSubperiodResultsReturnPeriodDTO.setPeriodDate(paSubperiodResultsReturnPeriodData.getPeriodDate());
    		paSubperiodResultsReturnPeriodDTO.setPortfolioReturn(paSubperiodResultsReturnPeriodData.getPortfolioReturn());
    		paSubperiodResultsReturnPeriodDTO.setCumPortfolioReturn(paSubperiodResultsReturnPeriodData.getCumPortfolioReturn());
    		paSubperiodResultsReturnPeriodDTO.setTradingEffect(paSubperiodResultsReturnPeriodData.getTradingEffect());
    		paSubperiodResultsReturnPeriodDTO.setCumTradingEffect(paSubperiodResultsReturnPeriodData.getCumTradingEffect());
    		paSubperiodResultsReturnPeriodDTO.setBenchmarkReturn(paSubperiodResultsReturnPeriodData.getBenchmarkReturn());
    		paSubperiodResultsReturnPeriodDTO.setCumBenchmarkEffect(paSubperiodResultsReturnPeriodData.getCumBenchmarkEffect());
    		paSubperiodResultsReturnPeriodDTO.setSelectionEffect(paSubperiodResultsReturnPeriodData.getSelectionEffect());
    		paSubperiodResultsReturnPeriodDTO.setCumSelectionEffect(paSubperiodResultsReturnPeriodData.getCumSelectionEffect());
    		paSubperiodResultsReturnPeriodDTO.setInteractionEffect(paSubperiodResultsReturnPeriodData.getInteractionEffect());
    		paSubperiodResultsReturnPeriodDTO.setCumInteractionEffect(paSubperiodResultsReturnPeriodData.getCumInteractionEffect());
    		paSubperiodResultsReturnPeriodDTO.setTotalEffect(paSubperiodResultsReturnPeriodData.getTotalEffect());
    		paSubperiodResultsReturnPeriodDTO.setCumTotalEffect(paSubperiodResultsReturnPeriodData.getCumTotalEffect());

    		paSubperiodResultsReturnPeriodDTO.setClassificationNode1Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(1));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode2Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(2));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode3Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(3));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode4Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(4));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode5Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(5));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode6Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(6));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode7Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(7));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode8Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(8));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode9Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(9));
    		paSubperiodResultsReturnPeriodDTO.setClassificationNode10Name(paSubperiodResultsReturnPeriodData.getClassificationNodeName(10));
    		
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect1(paSubperiodResultsReturnPeriodData.getAllocationEffect(1));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect1(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(1));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect2(paSubperiodResultsReturnPeriodData.getAllocationEffect(2));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect2(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(2));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect3(paSubperiodResultsReturnPeriodData.getAllocationEffect(3));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect3(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(3));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect4(paSubperiodResultsReturnPeriodData.getAllocationEffect(4));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect4(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(4));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect5(paSubperiodResultsReturnPeriodData.getAllocationEffect(5));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect5(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(5));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect6(paSubperiodResultsReturnPeriodData.getAllocationEffect(6));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect6(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(6));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect7(paSubperiodResultsReturnPeriodData.getAllocationEffect(7));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect7(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(7));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect8(paSubperiodResultsReturnPeriodData.getAllocationEffect(8));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect8(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(8));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect9(paSubperiodResultsReturnPeriodData.getAllocationEffect(9));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect9(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(9));
    		paSubperiodResultsReturnPeriodDTO.setAllocationEffect10(paSubperiodResultsReturnPeriodData.getAllocationEffect(10));
    		paSubperiodResultsReturnPeriodDTO.setCumAllocationEffect10(paSubperiodResultsReturnPeriodData.getCumAllocationEffect(10));
    		paSubperiodResultsReturnPeriodDTO.setPeriodStartDate(paSubperiodResultsReturnPeriodData.getPeriodStartDate());
    		paSubperiodResultsReturnPeriodDTO.setPeriodEndDate(paSubperiodResultsReturnPeriodData.getPeriodEndDate());
    		paSubperiodResultsReturnPeriodDTO.setPeriodDescription(paSubperiodResultsReturnPeriodData.getPeriodDescription());
    		paSubperiodResultsReturnPeriodDTO.setCurrencyEffect(paSubperiodResultsReturnPeriodData.getCurrencyEffect());
    		paSubperiodResultsReturnPeriodDTO.setCumCurrencyEffect(paSubperiodResultsReturnPeriodData.getCumCurrencyEffect());
    		paSubperiodResultsReturnPeriodDTO.setXProduct(paSubperiodResultsReturnPeriodData.getXProduct());
    		paSubperiodResultsReturnPeriodDTO.setCumXProduct(paSubperiodResultsReturnPeriodData.getCumXProduct());
    		paSubperiodResultsReturnPeriodDTO.setReferenceValue(paSubperiodResultsReturnPeriodData.getReferenceValue());

    		paSubperiodResultsReturnPeriodDtos.add(paSubperiodResultsReturnPeriodDTO);

		}
    	return paSubperiodResultsReturnPeriodDtos;
	}

	public static List<PAAssetDetailsReturnDTO> buildAssetDetailsReturnDtos(int reportDataId, PAAssetDetailsReturn paAssetDetailsReturn) 
	{
		// One row per asset. Two values change name on the way: total excess return is stored as
		// total asset return and contribution excess benchmark as relative return contribution;
		// buildAssetDetailsReturnModel maps both back.
		List<PAAssetDetailsReturnDTO> paAssetDetailsReturnDtos = new ArrayList<PAAssetDetailsReturnDTO>();
    	
    	for (PAAssetDetailsReturnData paAssetDetailsReturnData : paAssetDetailsReturn.getData()) {
    		PAAssetDetailsReturnDTO paAssetDetailsReturnDTO = new PAAssetDetailsReturnDTO();
    		
    		paAssetDetailsReturnDTO.setReportDataId(reportDataId);
    		paAssetDetailsReturnDTO.setTeltavoId(paAssetDetailsReturnData.getTeltavoId());
    		paAssetDetailsReturnDTO.setAssetSymbol(paAssetDetailsReturnData.getAssetSymbol());
    		paAssetDetailsReturnDTO.setName(paAssetDetailsReturnData.getName());
    		paAssetDetailsReturnDTO.setCountry(paAssetDetailsReturnData.getCountry());
    		paAssetDetailsReturnDTO.setClassificationNode(paAssetDetailsReturnData.getClassificationNode());
    		paAssetDetailsReturnDTO.setIndustry(paAssetDetailsReturnData.getIndustry());
    		paAssetDetailsReturnDTO.setTotalReturn(paAssetDetailsReturnData.getTotalReturn());

    		paAssetDetailsReturnDTO.setPortfolioWeight(paAssetDetailsReturnData.getPortfolioWeight());
    		paAssetDetailsReturnDTO.setPortfolioContrib(paAssetDetailsReturnData.getPortfolioContrib());
    		paAssetDetailsReturnDTO.setBenchmarkWeight(paAssetDetailsReturnData.getBenchmarkWeight());
    		paAssetDetailsReturnDTO.setBenchmarkContrib(paAssetDetailsReturnData.getBenchmarkContrib());
    		paAssetDetailsReturnDTO.setActiveWeight(paAssetDetailsReturnData.getActiveWeight());
    		paAssetDetailsReturnDTO.setActiveContrib(paAssetDetailsReturnData.getActiveContrib());

    		paAssetDetailsReturnDTO.setSelectionEffect(paAssetDetailsReturnData.getSelectionEffect());
    		paAssetDetailsReturnDTO.setHitRate(paAssetDetailsReturnData.getHitRate());
    		paAssetDetailsReturnDTO.setCapturedReturn(paAssetDetailsReturnData.getCapturedReturn());
    		paAssetDetailsReturnDTO.setNumPeriodInPortfolio(paAssetDetailsReturnData.getNumPeriodInPortfolio());
    		paAssetDetailsReturnDTO.setTopOrBottomAsset(paAssetDetailsReturnData.getTopOrBottomAsset());
    		
    		paAssetDetailsReturnDTO.setRelativeReturn(paAssetDetailsReturnData.getRelativeReturn());
    		paAssetDetailsReturnDTO.setTotalAssetReturn(paAssetDetailsReturnData.getTotalExcessReturn());
    		paAssetDetailsReturnDTO.setInteractionEffect(paAssetDetailsReturnData.getInteractionEffect());
    		paAssetDetailsReturnDTO.setCountryName(paAssetDetailsReturnData.getCountryName());
    		paAssetDetailsReturnDTO.setClassificationNodeName(paAssetDetailsReturnData.getClassificationNodeName());
    		paAssetDetailsReturnDTO.setIndustryName(paAssetDetailsReturnData.getIndustryName());    		
    		paAssetDetailsReturnDTO.setRelativeReturnContrib(paAssetDetailsReturnData.getContributionExcessBenchmark());
    		paAssetDetailsReturnDTO.setCompositeEffect(paAssetDetailsReturnData.getCompositeEffect());
    		
    		paAssetDetailsReturnDtos.add(paAssetDetailsReturnDTO);
		}    	
    	return paAssetDetailsReturnDtos;
	}

	public static PAAssetContributionFactor buildAssetContributionFactorModel(List<PAAssetContributionFactorDTO> paAssetContributionFactorDTO) 
	{
		// Reverse of buildAssetContributionFactorDtos; the report data id is dropped and row order
		// is kept.
		PAAssetContributionFactor paAssetContributionFactor = new PAAssetContributionFactor();
		List<PAAssetContributionFactorData> paAssetContributionFactorDataList = new ArrayList<PAAssetContributionFactorData>();
		for (PAAssetContributionFactorDTO paAssetContributionFactorDTOObject : paAssetContributionFactorDTO) {
			PAAssetContributionFactorData paAssetContributionFactorData = new PAAssetContributionFactorData();
    		paAssetContributionFactorData.setTeltavoId(paAssetContributionFactorDTOObject.getTeltavoId());
    		paAssetContributionFactorData.setAssetSymbol(paAssetContributionFactorDTOObject.getAssetSymbol());
    		paAssetContributionFactorData.setName(paAssetContributionFactorDTOObject.getName());

    		paAssetContributionFactorData.setIndustry(paAssetContributionFactorDTOObject.getIndustry());
    		paAssetContributionFactorData.setSector(paAssetContributionFactorDTOObject.getSector());
    		paAssetContributionFactorData.setCountry(paAssetContributionFactorDTOObject.getCountry());
    		
    		paAssetContributionFactorData.setTotalReturn(paAssetContributionFactorDTOObject.getTotalReturn());
    		paAssetContributionFactorData.setAvgPortfolioWeight(paAssetContributionFactorDTOObject.getAvgPortfolioWeight());
    		paAssetContributionFactorData.setAvgBenchmarkWeight(paAssetContributionFactorDTOObject.getAvgBenchmarkWeight());
    		paAssetContributionFactorData.setAvgActiveWeight(paAssetContributionFactorDTOObject.getAvgActiveWeight());
    		paAssetContributionFactorData.setTotalContrib(paAssetContributionFactorDTOObject.getTotalContrib());
    		paAssetContributionFactorData.setActiveContrib(paAssetContributionFactorDTOObject.getActiveContrib());
    		
    		paAssetContributionFactorData.setMarketContrib(paAssetContributionFactorDTOObject.getMarketContrib());
    		paAssetContributionFactorData.setStockSelectionContrib(paAssetContributionFactorDTOObject.getStockSelectionContrib());
    		paAssetContributionFactorData.setStyleContrib(paAssetContributionFactorDTOObject.getStyleContrib());
    		paAssetContributionFactorData.setIndustryContrib(paAssetContributionFactorDTOObject.getIndustryContrib());
    		paAssetContributionFactorData.setHitRate(paAssetContributionFactorDTOObject.getHitRate());
    		paAssetContributionFactorData.setNumPeriodInPortfolio(paAssetContributionFactorDTOObject.getNumPeriodInPortfolio());
    		paAssetContributionFactorData.setMarketTiming(paAssetContributionFactorDTOObject.getMarketTiming());
    		paAssetContributionFactorData.setSpecificReturn(paAssetContributionFactorDTOObject.getSpecificReturn());
    		paAssetContributionFactorData.setActiveSpecificReturn(paAssetContributionFactorDTOObject.getActiveSpecificReturn());
    		paAssetContributionFactorData.setBenchmarkContrib(paAssetContributionFactorDTOObject.getBenchmarkContrib());
    		paAssetContributionFactorData.setNumPeriodInBenchmark(paAssetContributionFactorDTOObject.getNumPeriodInBenchmark());
    		paAssetContributionFactorData.setFactorReturn(paAssetContributionFactorDTOObject.getFactorReturn());
    		paAssetContributionFactorData.setActiveFactorReturn(paAssetContributionFactorDTOObject.getActiveFactorReturn());
    		
    		paAssetContributionFactorData.setIndustryName(paAssetContributionFactorDTOObject.getIndustryName());
    		paAssetContributionFactorData.setSectorName(paAssetContributionFactorDTOObject.getSectorName());
    		paAssetContributionFactorData.setCountryName(paAssetContributionFactorDTOObject.getCountryName());
    		paAssetContributionFactorData.setContributionExcessBenchmark(paAssetContributionFactorDTOObject.getRelativeReturnContrib());
    		paAssetContributionFactorDataList.add(paAssetContributionFactorData);
		}
		paAssetContributionFactor.setData(paAssetContributionFactorDataList);
		return paAssetContributionFactor;
	}

	public static PAAssetContributionStyleFactor buildAssetContributionStyleFactorModel(List<PAAssetContributionStyleFactorDTO> paAssetContributionStyleFactorDTO) 
	{
		// Reverse of buildAssetContributionStyleFactorDtos; the data setters take the value before
		// the level index.
		PAAssetContributionStyleFactor paAssetContributionStyleFactor = new PAAssetContributionStyleFactor();
		List<PAAssetContributionStyleFactorData> paAssetContributionStyleFactorDataList = new ArrayList<PAAssetContributionStyleFactorData>();
		for (PAAssetContributionStyleFactorDTO paAssetContributionStyleFactorDTOObject : paAssetContributionStyleFactorDTO) {
			PAAssetContributionStyleFactorData paAssetContributionStyleFactorData = new PAAssetContributionStyleFactorData();
    		paAssetContributionStyleFactorData.setTeltavoId(paAssetContributionStyleFactorDTOObject.getTeltavoId());

    		for (int i = 1; i <= 10; ++i) {
    			paAssetContributionStyleFactorData.setLevel(paAssetContributionStyleFactorDTOObject.getLevel(i), i);
    			paAssetContributionStyleFactorData.setLevelName(paAssetContributionStyleFactorDTOObject.getLevelName(i), i);	
    		}
    		paAssetContributionStyleFactorData.setContrib(paAssetContributionStyleFactorDTOObject.getContrib());
    		paAssetContributionStyleFactorDataList.add(paAssetContributionStyleFactorData);
			
		}
		paAssetContributionStyleFactor.setData(paAssetContributionStyleFactorDataList);
		return paAssetContributionStyleFactor;
	}

	public static PAAssetDetailsReturn buildAssetDetailsReturnModel(List<PAAssetDetailsReturnDTO> paAssetDetailsReturnDTO) 
	{
		// Reverse of buildAssetDetailsReturnDtos; total asset return goes back to total excess
		// return and relative return contribution back to contribution excess benchmark.
		PAAssetDetailsReturn paAssetDetailsReturn = new PAAssetDetailsReturn();
		List<PAAssetDetailsReturnData> paAssetDetailsReturnDataList = new ArrayList<PAAssetDetailsReturnData>();
		for (PAAssetDetailsReturnDTO paAssetDetailsReturnDTOObject : paAssetDetailsReturnDTO) {
			PAAssetDetailsReturnData paAssetDetailsReturnData = new PAAssetDetailsReturnData();
    		paAssetDetailsReturnData.setTeltavoId(paAssetDetailsReturnDTOObject.getTeltavoId());
    		paAssetDetailsReturnData.setAssetSymbol(paAssetDetailsReturnDTOObject.getAssetSymbol());
    		paAssetDetailsReturnData.setName(paAssetDetailsReturnDTOObject.getName());
    		paAssetDetailsReturnData.setCountry(paAssetDetailsReturnDTOObject.getCountry());
    		paAssetDetailsReturnData.setClassificationNode(paAssetDetailsReturnDTOObject.getClassificationNode());
    		paAssetDetailsReturnData.setIndustry(paAssetDetailsReturnDTOObject.getIndustry());
    		paAssetDetailsReturnData.setTotalReturn(paAssetDetailsReturnDTOObject.getTotalReturn());

    		paAssetDetailsReturnData.setPortfolioWeight(paAssetDetailsReturnDTOObject.getPortfolioWeight());
    		paAssetDetailsReturnData.setPortfolioContrib(paAssetDetailsReturnDTOObject.getPortfolioContrib());
    		paAssetDetailsReturnData.setBenchmarkWeight(paAssetDetailsReturnDTOObject.getBenchmarkWeight());
    		paAssetDetailsReturnData.setBenchmarkContrib(paAssetDetailsReturnDTOObject.getBenchmarkContrib());
    		paAssetDetailsReturnData.setActiveWeight(paAssetDetailsReturnDTOObject.getActiveWeight());
    		paAssetDetailsReturnData.setActiveContrib(paAssetDetailsReturnDTOObject.getActiveContrib());

    		paAssetDetailsReturnData.setSelectionEffect(paAssetDetailsReturnDTOObject.getSelectionEffect());
    		paAssetDetailsReturnData.setHitRate(paAssetDetailsReturnDTOObject.getHitRate());
    		paAssetDetailsReturnData.setCapturedReturn(paAssetDetailsReturnDTOObject.getCapturedReturn());
    		paAssetDetailsReturnData.setNumPeriodInPortfolio(paAssetDetailsReturnDTOObject.getNumPeriodInPortfolio());
    		paAssetDetailsReturnData.setTopOrBottomAsset(paAssetDetailsReturnDTOObject.getTopOrBottomAsset());

    		paAssetDetailsReturnData.setRelativeReturn(paAssetDetailsReturnDTOObject.getRelativeReturn());
    		paAssetDetailsReturnData.setTotalExcessReturn(paAssetDetailsReturnDTOObject.getTotalAssetReturn());
    		paAssetDetailsReturnData.setInteractionEffect(paAssetDetailsReturnDTOObject.getInteractionEffect());
    		paAssetDetailsReturnData.setCountryName(paAssetDetailsReturnDTOObject.getCountryName());
    		paAssetDetailsReturnData.setClassificationNodeName(paAssetDetailsReturnDTOObject.getClassificationNodeName());
    		paAssetDetailsReturnData.setIndustryName(paAssetDetailsReturnDTOObject.getIndustryName());
    		paAssetDetailsReturnData.setContributionExcessBenchmark(paAssetDetailsReturnDTOObject.getRelativeReturnContrib());
    		paAssetDetailsReturnData.setCompositeEffect(paAssetDetailsReturnDTOObject.getCompositeEffect());
    		paAssetDetailsReturnDataList.add(paAssetDetailsReturnData);
		}
		paAssetDetailsReturn.setData(paAssetDetailsReturnDataList);
		return paAssetDetailsReturn;
	}

    /**
     * Result of processLevelInfo for one row: the name at the deepest filled level, the name one
     * level above it, and that depth. The tree builders key the new entry by depth and name, and
     * find its parent by depth minus one and the name above.
     */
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

    /**
     * One period data object per stored row, in row order; the report data id is not carried into
     * the model.
     */
    public static PASubperiodResultsFactor buildSubperiodResultsFactorModel(List<PASubperiodResultsFactorPeriodDTO> dtos) {
        PASubperiodResultsFactor paSubperiodResultsFactor = new PASubperiodResultsFactor();
        List<PASubperiodResultsFactorPeriodData> dataList = new ArrayList<>();
        for(PASubperiodResultsFactorPeriodDTO dto : dtos) {
            PASubperiodResultsFactorPeriodData data = new PASubperiodResultsFactorPeriodData();
            data.setPeriodDate(dto.getPeriodDate());
            data.setTotalReturn(dto.getTotalReturn());
            data.setCumTotalReturn(dto.getCumTotalReturn());
            data.setBenchmarkReturn(dto.getBenchmarkReturn());
            data.setCumBenchmarkReturn(dto.getCumBenchmarkReturn());
            data.setActiveReturn(dto.getActiveReturn());
            data.setCumActiveReturn(dto.getCumActiveReturn());
            data.setActiveRisk(dto.getActiveRisk());
            data.setCumActiveRisk(dto.getCumActiveRisk());
            data.setFactorContrib(dto.getFactorContrib());
            data.setCumFactorContrib(dto.getCumFactorContrib());
            data.setFactorRisk(dto.getFactorRisk());
            data.setCumFactorRisk(dto.getCumFactorRisk());
            data.setSpecificReturnContrib(dto.getSpecificReturnContrib());
            data.setCumSpecificReturnContrib(dto.getCumSpecificReturnContrib());
            data.setSpecificRisk(dto.getSpecificRisk());
            data.setCumSpecificRisk(dto.getCumSpecificRisk());
            data.setMarketTiming(dto.getMarketTiming());
            data.setCumMarketTiming(dto.getCumMarketTiming());
            data.setTradingEffectContrib(dto.getTradingEffectContrib());
            data.setCumTradingEffectContrib(dto.getCumTradingEffectContrib());
            data.setPeriodStartDate(dto.getPeriodStartDate());
            data.setPeriodEndDate(dto.getPeriodEndDate());
            data.setPeriodDescription(dto.getPeriodDescription());
            data.setReferenceValue(dto.getReferenceValue());
            dataList.add(data);
        }
        paSubperiodResultsFactor.setData(dataList);
        return paSubperiodResultsFactor;
    }

    /**
     * Reverse of buildSubperiodResultsReturnDtos: numbered node names, allocation effects and
     * cumulative allocation effects go back into indexed slots 1 to 10.
     */
    public static PASubperiodResultsReturn buildSubperiodResultsReturnModel(List<PASubperiodResultsReturnPeriodDTO> dtos) {
        PASubperiodResultsReturn paSubperiodResultsReturn = new PASubperiodResultsReturn();
        List<PASubperiodResultsReturnPeriodData> dataList = new ArrayList<>();
        for(PASubperiodResultsReturnPeriodDTO dto : dtos) {
            PASubperiodResultsReturnPeriodData data = new PASubperiodResultsReturnPeriodData();
            data.setPeriodDate(dto.getPeriodDate());
            data.setPortfolioReturn(dto.getPortfolioReturn());
            data.setCumPortfolioReturn(dto.getCumPortfolioReturn());
            data.setTradingEffect(dto.getTradingEffect());
            data.setCumTradingEffect(dto.getCumTradingEffect());
            data.setBenchmarkReturn(dto.getBenchmarkReturn());
            data.setCumBenchmarkEffect(dto.getCumBenchmarkEffect());
            data.setSelectionEffect(dto.getSelectionEffect());
            data.setCumSelectionEffect(dto.getCumSelectionEffect());
            data.setInteractionEffect(dto.getInteractionEffect());
            data.setCumInteractionEffect(dto.getCumInteractionEffect());
            data.setTotalEffect(dto.getTotalEffect());
            data.setCumTotalEffect(dto.getCumTotalEffect());
            data.setClassificationNodeName(dto.getClassificationNode1Name(), 1);
            data.setClassificationNodeName(dto.getClassificationNode2Name(), 2);
            data.setClassificationNodeName(dto.getClassificationNode3Name(), 3);
            data.setClassificationNodeName(dto.getClassificationNode4Name(), 4);
            data.setClassificationNodeName(dto.getClassificationNode5Name(), 5);
            data.setClassificationNodeName(dto.getClassificationNode6Name(), 6);
            data.setClassificationNodeName(dto.getClassificationNode7Name(), 7);
            data.setClassificationNodeName(dto.getClassificationNode8Name(), 8);
            data.setClassificationNodeName(dto.getClassificationNode9Name(), 9);
            data.setClassificationNodeName(dto.getClassificationNode10Name(), 10);
            data.setAllocationEffect(dto.getAllocationEffect1(), 1);
            data.setCumAllocationEffect(dto.getCumAllocationEffect1(), 1);
            data.setAllocationEffect(dto.getAllocationEffect2(), 2);
            data.setCumAllocationEffect(dto.getCumAllocationEffect2(), 2);
            data.setAllocationEffect(dto.getAllocationEffect3(), 3);
            data.setCumAllocationEffect(dto.getCumAllocationEffect3(), 3);
            data.setAllocationEffect(dto.getAllocationEffect4(), 4);
            data.setCumAllocationEffect(dto.getCumAllocationEffect4(), 4);
            data.setAllocationEffect(dto.getAllocationEffect5(), 5);
            data.setCumAllocationEffect(dto.getCumAllocationEffect5(), 5);
            data.setAllocationEffect(dto.getAllocationEffect6(), 6);
            data.setCumAllocationEffect(dto.getCumAllocationEffect6(), 6);
            data.setAllocationEffect(dto.getAllocationEffect7(), 7);
            data.setCumAllocationEffect(dto.getCumAllocationEffect7(), 7);
            data.setAllocationEffect(dto.getAllocationEffect8(), 8);
            data.setCumAllocationEffect(dto.getCumAllocationEffect8(), 8);
            data.setAllocationEffect(dto.getAllocationEffect9(), 9);
            data.setCumAllocationEffect(dto.getCumAllocationEffect9(), 9);
            data.setAllocationEffect(dto.getAllocationEffect10(), 10);
            data.setCumAllocationEffect(dto.getCumAllocationEffect10(), 10);
            data.setPeriodStartDate(dto.getPeriodStartDate());
            data.setPeriodEndDate(dto.getPeriodEndDate());
            data.setPeriodDescription(dto.getPeriodDescription());
            data.setCurrencyEffect(dto.getCurrencyEffect());
            data.setCumCurrencyEffect(dto.getCumCurrencyEffect());
            data.setXProduct(dto.getXProduct());
            data.setCumXProduct(dto.getCumXProduct());
            data.setReferenceValue(dto.getReferenceValue());
            dataList.add(data);
        }
        paSubperiodResultsReturn.setData(dataList);
        return paSubperiodResultsReturn;
    }

    /**
     * Reverse of buildCurrencyAttributionReturnsDtos, one data entry per row in row order.
     */
    public static PACurrencyAttributionReturns buildCurrencyAttributionReturnsModel (List<PACurrencyAttributionReturnsDTO> dtos) {
        PACurrencyAttributionReturns paCurrencyAttributionReturns = new PACurrencyAttributionReturns();
        List<PACurrencyAttributionReturnsData> dataList = new ArrayList<>();
        for(PACurrencyAttributionReturnsDTO dto : dtos) {
            PACurrencyAttributionReturnsData data = new PACurrencyAttributionReturnsData();
            data.setCurrency(dto.getCurrency());
            data.setPortfolioCurrencyWeight(dto.getPortfolioCurrencyWeight());
            data.setPortfolioStockWeight(dto.getPortfolioStockWeight());
            data.setPortfolioCashWeight(dto.getPortfolioCashWeight());
            data.setBenchmarkCurrencyWeight(dto.getBenchmarkCurrencyWeight());
            data.setBenchmarkStockWeight(dto.getBenchmarkStockWeight());
            data.setBenchmarkCashWeight(dto.getBenchmarkCashWeight());
            data.setActiveCurrencyWeight(dto.getActiveCurrencyWeight());
            data.setActiveStockWeight(dto.getActiveStockWeight());
            data.setActiveCashWeight(dto.getActiveCashWeight());
            data.setExchangeRateReturn(dto.getExchangeRateReturn());
            data.setRiskFreeRate(dto.getRiskFreeRate());
            data.setPortfolioCurrencyExcessReturn(dto.getPortfolioCurrencyExcessReturn());
            data.setBenchmarkCurrencyExcessReturn(dto.getBenchmarkCurrencyExcessReturn());
            data.setActiveCurrencyExcessReturn(dto.getActiveCurrencyExcessReturn());
            data.setPortfolioXProduct(dto.getPortfolioXProduct());
            data.setBenchmarkXProduct(dto.getBenchmarkXProduct());
            data.setActiveXProduct(dto.getActiveXProduct());
            data.setPortfolioBaseCurrencyExcessReturn(dto.getPortfolioBaseCurrencyExcessReturn());
            data.setBenchmarkBaseCurrencyExcessReturn(dto.getBenchmarkBaseCurrencyExcessReturn());
            data.setActiveBaseCurrencyExcessReturn(dto.getActiveBaseCurrencyExcessReturn());
            data.setPortfolioLocalCurrencyExcessReturn(dto.getPortfolioLocalCurrencyExcessReturn());
            data.setBenchmarkLocalCurrencyExcessReturn(dto.getBenchmarkLocalCurrencyExcessReturn());
            data.setActiveLocalCurrencyExcessReturn(dto.getActiveLocalCurrencyExcessReturn());
            dataList.add(data);
        }
        paCurrencyAttributionReturns.setData(dataList);
        return paCurrencyAttributionReturns;
    }

    /**
     * Reads a stored portfolio results row into the returns summary. The same DTO type also feeds
     * buildPortfolioSummaryFactorModel, which additionally reads trading effect risk, information
     * ratio and t-stat.
     */
    public static PAPortfolioSummaryReturns buildPortfolioSummaryReturnsModel (PAPortfolioResultsDTO dto) {
        PAPortfolioSummaryReturns paPortfolioSummaryReturns = new PAPortfolioSummaryReturns();
        paPortfolioSummaryReturns.setPortfolioReturn(dto.getPortfolioReturn());
        paPortfolioSummaryReturns.setPortfolioRisk(dto.getPortfolioRisk());
        paPortfolioSummaryReturns.setPortfolioBeginNumAssets(dto.getPortfolioBeginNumAssets());
        paPortfolioSummaryReturns.setPortfolioEndNumAssets(dto.getPortfolioEndNumAssets());
        paPortfolioSummaryReturns.setBenchmarkReturn(dto.getBenchmarkReturn());
        paPortfolioSummaryReturns.setBenchmarkRisk(dto.getBenchmarkRisk());
        paPortfolioSummaryReturns.setBenchmarkBeginNumAssets(dto.getBenchmarkBeginNumAssets());
        paPortfolioSummaryReturns.setBenchmarkEndNumAssets(dto.getBenchmarkEndNumAssets());
        paPortfolioSummaryReturns.setActiveReturn(dto.getActiveReturn());
        paPortfolioSummaryReturns.setActiveRisk(dto.getActiveRisk());
        paPortfolioSummaryReturns.setActiveInformationRatio(dto.getActiveInformationRatio());
        paPortfolioSummaryReturns.setActiveTStat(dto.getActiveTStat());
        paPortfolioSummaryReturns.setActiveBeginNumAssets(dto.getActiveBeginNumAssets());
        paPortfolioSummaryReturns.setActiveEndNumAssets(dto.getActiveEndNumAssets());
        paPortfolioSummaryReturns.setOverwtContribReturn(dto.getOverwtContribReturn());
        paPortfolioSummaryReturns.setOverwtContribRisk(dto.getOverwtContribRisk());
        paPortfolioSummaryReturns.setOverwtContribIR(dto.getOverwtContribIR());
        paPortfolioSummaryReturns.setOverwtContribTStat(dto.getOverwtContribTStat());
        paPortfolioSummaryReturns.setUnderwtContribReturn(dto.getUnderwtContribReturn());
        paPortfolioSummaryReturns.setUnderwtContribRisk(dto.getUnderwtContribRisk());
        paPortfolioSummaryReturns.setUnderwtContribIR(dto.getUnderwtContribIR());
        paPortfolioSummaryReturns.setUnderwtContribTStat(dto.getUnderwtContribTStat());
        paPortfolioSummaryReturns.setFactorContribution(dto.getFactorContribution());
        paPortfolioSummaryReturns.setSpecificReturnContribution(dto.getSpecificReturnContribution());
        paPortfolioSummaryReturns.setRiskFreeRate(dto.getRiskFreeRate());
        paPortfolioSummaryReturns.setTradingEffect(dto.getTradingEffect());
        paPortfolioSummaryReturns.setOutperformNumAssets(dto.getOutperformNumAssets());
        paPortfolioSummaryReturns.setOutperformAvgPorWeight(dto.getOutperformAvgPorWeight());
        paPortfolioSummaryReturns.setUnderperformNumAssets(dto.getUnderperformNumAssets());
        paPortfolioSummaryReturns.setUnderperformAvgPorWeight(dto.getUnderperformAvgPorWeight());
        paPortfolioSummaryReturns.setPosRelContribNumAssets(dto.getPosRelContribNumAssets());
        paPortfolioSummaryReturns.setPosRelContribAvgPorWeight(dto.getPosRelContribAvgPorWeight());
        paPortfolioSummaryReturns.setNegRelContribNumAssets(dto.getNegRelContribNumAssets());
        paPortfolioSummaryReturns.setNegRelContribAvgPorWeight(dto.getNegRelContribAvgPorWeight());
        return paPortfolioSummaryReturns;
    }

    /**
     * Same fields as the returns summary plus the trading effect risk, information ratio and
     * t-stat.
     */
    public static PAPortfolioSummaryFactor buildPortfolioSummaryFactorModel (PAPortfolioResultsDTO dto) {
        PAPortfolioSummaryFactor paPortfolioSummaryFactor = new PAPortfolioSummaryFactor();
        paPortfolioSummaryFactor.setPortfolioReturn(dto.getPortfolioReturn());
        paPortfolioSummaryFactor.setPortfolioRisk(dto.getPortfolioRisk());
        paPortfolioSummaryFactor.setPortfolioBeginNumAssets(dto.getPortfolioBeginNumAssets());
        paPortfolioSummaryFactor.setPortfolioEndNumAssets(dto.getPortfolioEndNumAssets());
        paPortfolioSummaryFactor.setBenchmarkReturn(dto.getBenchmarkReturn());
        paPortfolioSummaryFactor.setBenchmarkRisk(dto.getBenchmarkRisk());
        paPortfolioSummaryFactor.setBenchmarkBeginNumAssets(dto.getBenchmarkBeginNumAssets());
        paPortfolioSummaryFactor.setBenchmarkEndNumAssets(dto.getBenchmarkEndNumAssets());
        paPortfolioSummaryFactor.setActiveReturn(dto.getActiveReturn());
        paPortfolioSummaryFactor.setActiveRisk(dto.getActiveRisk());
        paPortfolioSummaryFactor.setActiveInformationRatio(dto.getActiveInformationRatio());
        paPortfolioSummaryFactor.setActiveTStat(dto.getActiveTStat());
        paPortfolioSummaryFactor.setActiveBeginNumAssets(dto.getActiveBeginNumAssets());
        paPortfolioSummaryFactor.setActiveEndNumAssets(dto.getActiveEndNumAssets());
        paPortfolioSummaryFactor.setOverwtContribReturn(dto.getOverwtContribReturn());
        paPortfolioSummaryFactor.setOverwtContribRisk(dto.getOverwtContribRisk());
        paPortfolioSummaryFactor.setOverwtContribIR(dto.getOverwtContribIR());
        paPortfolioSummaryFactor.setOverwtContribTStat(dto.getOverwtContribTStat());
        paPortfolioSummaryFactor.setUnderwtContribReturn(dto.getUnderwtContribReturn());
        paPortfolioSummaryFactor.setUnderwtContribRisk(dto.getUnderwtContribRisk());
        paPortfolioSummaryFactor.setUnderwtContribIR(dto.getUnderwtContribIR());
        paPortfolioSummaryFactor.setUnderwtContribTStat(dto.getUnderwtContribTStat());
        paPortfolioSummaryFactor.setFactorContribution(dto.getFactorContribution());
        paPortfolioSummaryFactor.setSpecificReturnContribution(dto.getSpecificReturnContribution());
        paPortfolioSummaryFactor.setRiskFreeRate(dto.getRiskFreeRate());
        paPortfolioSummaryFactor.setTradingEffect(dto.getTradingEffect());
        paPortfolioSummaryFactor.setTradingEffectIR(dto.getTradingEffectIR());
        paPortfolioSummaryFactor.setTradingEffectRisk(dto.getTradingEffectRisk());
        paPortfolioSummaryFactor.setTradingEffectTstat(dto.getTradingEffectTstat());
        paPortfolioSummaryFactor.setOutperformNumAssets(dto.getOutperformNumAssets());
        paPortfolioSummaryFactor.setOutperformAvgPorWeight(dto.getOutperformAvgPorWeight());
        paPortfolioSummaryFactor.setUnderperformNumAssets(dto.getUnderperformNumAssets());
        paPortfolioSummaryFactor.setUnderperformAvgPorWeight(dto.getUnderperformAvgPorWeight());
        paPortfolioSummaryFactor.setPosRelContribNumAssets(dto.getPosRelContribNumAssets());
        paPortfolioSummaryFactor.setPosRelContribAvgPorWeight(dto.getPosRelContribAvgPorWeight());
        paPortfolioSummaryFactor.setNegRelContribNumAssets(dto.getNegRelContribNumAssets());
        paPortfolioSummaryFactor.setNegRelContribAvgPorWeight(dto.getNegRelContribAvgPorWeight());
        return paPortfolioSummaryFactor;
    }

    /**
     * Rebuilds the decomposition tree from rows in parent-first order. A holder object collects
     * depth-1 entries; deeper rows are attached to the entry keyed by their parent's depth and
     * name. The first depth-1 entry is returned, or null for an empty list;
     * buildPortResultsDecompFactorDtos writes from a single root, so its rows contain one depth-1
     * entry.
     */
    public static PAPortResultsDecompFactor buildPortResultsDecompFactorModel(List<PAPortResultsDecompFactorDTO> dtos) {
        PAPortResultsDecompFactor paPortResultsDecompFactor = new PAPortResultsDecompFactor();
        Map<String, PAPortResultsDecompFactor> parentMap = Maps.newHashMap();

        for( PAPortResultsDecompFactorDTO dto : dtos ) {

            /**
             * 1. get the current level info based on the level data collected by the POJO objects. However, the POJO does not have a method to tell us the
             * max. level for the return values, we would have to loop the methods list of the POJO to get to know which ClassificationName has information
             * for the current row.
             */
            String currentMaxLevelName = null;
            int maxLevel = 0;
            String previousMaxLevelName = null;
            LevelInfo levelInfo = null;

            // A failure here reaches the caller, since placing the row requires levelInfo.
            try {
                levelInfo = processLevelInfo(dto);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }

            currentMaxLevelName = levelInfo.currentMaxLevelName;
            previousMaxLevelName = levelInfo.previousMaxLevelName;
            maxLevel = levelInfo.maxLevel;


            // Depth-1 rows go under the holder. Keys join depth and name: a row with levels
            // [Total] is stored as 1Total, and a row [Total, Equity] then finds its parent under
            // 1Total.
            if ( 1 == maxLevel ) {
                PAPortResultsDecompFactor parentEntry = createEntryFromDTO(dto);
                parentEntry.setEntryId(currentMaxLevelName);
                paPortResultsDecompFactor.addChild(parentEntry);
                parentMap.put(maxLevel + currentMaxLevelName, parentEntry);
            } else {
                PAPortResultsDecompFactor entry = createEntryFromDTO(dto);
                entry.setEntryId(currentMaxLevelName);
                // A row whose parent key was not stored earlier gets null here and addChild throws
                // NullPointerException, so rows must arrive parents first.
                PAPortResultsDecompFactor levelParent = parentMap.get((maxLevel - 1 ) + previousMaxLevelName );
                levelParent.addChild(entry);
                parentMap.put(maxLevel + currentMaxLevelName, entry);
            }

        }

        // The holder itself is discarded; only its first child leaves this method.
        PAPortResultsDecompFactor result = null;
        if ( (paPortResultsDecompFactor.getChildren() != null ) && (paPortResultsDecompFactor.getChildren().size() > 0) ) {
            result = (PAPortResultsDecompFactor)paPortResultsDecompFactor.getChildren().get(0);
        }

        return result;
    }

    /**
     * Same algorithm as buildPortResultsDecompFactorModel for grouping factor rows: depth-1 rows
     * under a holder, deeper rows under the entry keyed by depth minus one and the parent name,
     * and the first depth-1 entry returned, or null for no rows.
     */
    public static PAGroupingResultsFactor buildGroupingResultsFactorModel(List<PAGroupingResultsFactorDTO> dtos) {
        PAGroupingResultsFactor paGroupingResultsFactor = new PAGroupingResultsFactor();
        Map<String, PAGroupingResultsFactor> parentMap = Maps.newHashMap();

        for( PAGroupingResultsFactorDTO dto : dtos ) {

            /**
             * 1. get the current level info based on the level data collected by the POJO objects. However, the POJO does not have a method to tell us the
             * max. level for the return values, we would have to loop the methods list of the POJO to get to know which ClassificationName has information
             * for the current row.
             */
            String currentMaxLevelName = null;
            int maxLevel = 0;
            String previousMaxLevelName = null;
            LevelInfo levelInfo = null;

            try {
                levelInfo = processLevelInfo(dto);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }

            currentMaxLevelName = levelInfo.currentMaxLevelName;
            previousMaxLevelName = levelInfo.previousMaxLevelName;
            maxLevel = levelInfo.maxLevel;

            if ( 1 == maxLevel ) {
                PAGroupingResultsFactor parentEntry = createEntryFromDTO(dto);
                parentEntry.setEntryId(currentMaxLevelName);
                paGroupingResultsFactor.addChild(parentEntry);
                parentMap.put(maxLevel + currentMaxLevelName, parentEntry);
            } else {
                PAGroupingResultsFactor entry = createEntryFromDTO(dto);
                entry.setEntryId(currentMaxLevelName);
                PAGroupingResultsFactor parentGroupingResultsFactor = parentMap.get((maxLevel - 1 ) + previousMaxLevelName );
                parentGroupingResultsFactor.addChild(entry);
                parentMap.put(maxLevel + currentMaxLevelName, entry);
            }

        }

        PAGroupingResultsFactor result = null;
        if ( (paGroupingResultsFactor.getChildren() != null ) && (paGroupingResultsFactor.getChildren().size() > 0) ) {
            result = (PAGroupingResultsFactor)paGroupingResultsFactor.getChildren().get(0);
        }

        return result;
    }

   /**
    * Like the other tree builders, but the root is the first row whatever its depth rather than
    * any depth-1 row; every later row is attached under its parent key.
    */
   public static PAGroupingResultsReturn buildGroupingResultsReturnModel(List<PAGroupingResultsReturnDTO> dtos)
    {
        PAGroupingResultsReturn parentEntry = null;
        PAGroupingResultsReturn paGroupingResultsReturn = new PAGroupingResultsReturn();
        Map<String, PAGroupingResultsReturn> parentMap = Maps.newHashMap(); 
        
        for(PAGroupingResultsReturnDTO dto : dtos)
        {
           String currentMaxLevelName = null;
           String     previousMaxLevelName = null;
           int  maxLevel;
        
           LevelInfo levelInfo = null;
           
           try {
              levelInfo = processLevelInfo(dto);
           } catch (ReflectiveOperationException e) {
              throw new IllegalStateException(e);
           }
           
           currentMaxLevelName =            levelInfo.currentMaxLevelName;
           previousMaxLevelName =     levelInfo.previousMaxLevelName;
           maxLevel = levelInfo.maxLevel;
                
           if(parentEntry == null)
           {
              // add to root
              parentEntry = createEntryFromDTO(dto);
              parentEntry.setEntryId(currentMaxLevelName);
              paGroupingResultsReturn.addChild(parentEntry);
              
              // add to map
              parentMap.put(maxLevel+ currentMaxLevelName, parentEntry);
           }                       
           else
           {   
              PAGroupingResultsReturn entry = createEntryFromDTO(dto);           
              entry.setEntryId(currentMaxLevelName);       
              
              // Parent key is depth minus one followed by the parent name; rows therefore must
              // come parent first, as the generic addChildren writes them.
              PAGroupingResultsReturn levelParent = parentMap.get((maxLevel - 1)+previousMaxLevelName);                           
              levelParent.addChild(entry);
              
              // add entry to map
              parentMap.put(maxLevel+currentMaxLevelName,entry);
           }
        }
        
        PAGroupingResultsReturn result = null;
        if(paGroupingResultsReturn.getChildren() != null && paGroupingResultsReturn.getChildren().size() > 0) {
           result = (PAGroupingResultsReturn)paGroupingResultsReturn.getChildren().get(0);
        }
        return result;
    }    
    
    /**
     * Rebuilds per-date factor-stats trees. Rows are first grouped by period date, keeping input
     * order within a date; each date then gets its own parent map and its own tree, with the
     * date's first row as root, and the data map stores date to root.
     */
    public static PAFactorStatsFactor buildFactorStatsFactorModel(List<PAFactorStatsFactorDTO> dtos)
    {
       PAFactorStatsFactor paFactorStatsFactor = new PAFactorStatsFactor();
       // The data map is set up front, so an empty input gives an empty map rather than a null
       // one.
       paFactorStatsFactor.setDataMap(new HashMap<LocalDate, PAFactorStatsFactorPeriodData>());
       
       // group dtos by date
       
       Map<LocalDate, List<PAFactorStatsFactorDTO>> dtosGroupedByDate = new HashMap<LocalDate, List<PAFactorStatsFactorDTO>>();
       for(PAFactorStatsFactorDTO dto : dtos)
       {         
          LocalDate date = dto.getPeriodDate();
          // A new list is started for each unseen date; rows of the same date are appended in the
          // order they arrive.
          if(!dtosGroupedByDate.containsKey(date))
          {
             List<PAFactorStatsFactorDTO> dtoList = new LinkedList<PAFactorStatsFactorDTO>();
             dtoList.add(dto);
             dtosGroupedByDate.put(date, dtoList);
          } 
          else
          {
             dtosGroupedByDate.get(date).add(dto);
          }          	             
       }        
       
       // Dates are visited in hash map order, which does not matter because each tree goes into
       // the result map under its own date.
       for(Map.Entry<LocalDate, List<PAFactorStatsFactorDTO>> pair : dtosGroupedByDate.entrySet())
       {
          PAFactorStatsFactorPeriodData parentEntry = null;                     
          PAFactorStatsFactorPeriodData paFactorStatsFactorPeriodData = new PAFactorStatsFactorPeriodData();          
          // The parent map is fresh per date, so equal level keys in different dates cannot link
          // entries across trees.
          Map<String, PAFactorStatsFactorPeriodData> parentMap = Maps.newHashMap(); 
          
          for(PAFactorStatsFactorDTO dto : pair.getValue())
          {
             
             String currentMaxLevelName = null;
             String     previousMaxLevelName = null;
             int  maxLevel;
          
             LevelInfo levelInfo = null;
             
             try {
                levelInfo = processLevelInfo(dto);
             } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
             }
             
             currentMaxLevelName =            levelInfo.currentMaxLevelName;
             previousMaxLevelName =     levelInfo.previousMaxLevelName;
             maxLevel = levelInfo.maxLevel;
                  
             if(parentEntry == null)
             {
                // add to root
                parentEntry = createEntryFromDTO(dto);
                parentEntry.setEntryId(currentMaxLevelName);
                paFactorStatsFactorPeriodData.addChild(parentEntry);
                
                // add to map
                parentMap.put(maxLevel+ currentMaxLevelName, parentEntry);
             }                       
             else
             {   
                PAFactorStatsFactorPeriodData entry = createEntryFromDTO(dto);           
                entry.setEntryId(currentMaxLevelName);       
                
                PAFactorStatsFactorPeriodData levelParent = parentMap.get((maxLevel - 1)+previousMaxLevelName);                           
                levelParent.addChild(entry);
                
                // add entry to map
                parentMap.put(maxLevel+currentMaxLevelName,entry);
             }
          } // end: for(PAFactorStatsFactorDTO dto : pair.getValue())   
          
          PAFactorStatsFactorPeriodData result = null;
          if(paFactorStatsFactorPeriodData.getChildren() != null && paFactorStatsFactorPeriodData.getChildren().size() > 0)
          {
                result = (PAFactorStatsFactorPeriodData)paFactorStatsFactorPeriodData.getChildren().get(0);                               
          }
          
          // Each date maps to the root of its own tree, which was the first child added to the
          // date's holder.
          paFactorStatsFactor.getDataMap().put(pair.getKey(), result);
       }
       
       return paFactorStatsFactor;
    }

       
    /**
     * Copies period date, bounds, description and the factor statistics; the entry id is set by
     * the caller.
     */
    private static PAFactorStatsFactorPeriodData createEntryFromDTO(PAFactorStatsFactorDTO dto)
    {
       PAFactorStatsFactorPeriodData entry = new PAFactorStatsFactorPeriodData();
                
       entry.setPeriodDate(dto.getPeriodDate());  
       entry.setContribution(dto.getContribution());  
       entry.setCumContribution(dto.getCumContribution());  
       entry.setRisk(dto.getRisk());  
       entry.setExposure(dto.getExposure());  
       entry.setPeriodStartDate(dto.getPeriodStartDate()); 
       entry.setPeriodEndDate(dto.getPeriodEndDate());  
       entry.setPeriodDescription(dto.getPeriodDescription());
       
       return entry;
    }
    
    /**
     * Copies the six grouping factor statistics; the entry id comes from the row's deepest level
     * and is set by the caller.
     */
    private static PAGroupingResultsFactor createEntryFromDTO(PAGroupingResultsFactorDTO dto)
    {
       PAGroupingResultsFactor entry = new PAGroupingResultsFactor();
       
       entry.setContribution(dto.getContribution());
       entry.setAvgWtdExp(dto.getAvgWtdExp());
       entry.setHitRate(dto.getHitRate());
       entry.setInformationRatio(dto.getInformationRatio());
       entry.setRisk(dto.getRisk());
       entry.setTStat(dto.getTStat());       
       
       return entry;
    }
       
    /**
     * Copies weights, returns, contributions and effects, and moves the numbered node names and
     * allocation effects into indexed slots 1 to 10.
     */
    private static PAGroupingResultsReturn createEntryFromDTO(PAGroupingResultsReturnDTO dto)
    {
       PAGroupingResultsReturn entry = new PAGroupingResultsReturn();
       entry.setPortfolioWeight(dto.getPortfolioWeight());
       entry.setPortfolioReturn(dto.getPortfolioReturn());
       
       entry.setPortfolioContrib(dto.getPortfolioContrib());
       entry.setBenchmarkWeight(dto.getBenchmarkWeight());
       entry.setBenchmarkReturn(dto.getBenchmarkReturn());
       entry.setBenchmarkContrib(dto.getBenchmarkContrib());
       entry.setActiveWeight(dto.getActiveWeight());
       
       entry.setClassificationNodeName(dto.getClassificationNode1Name(),1);
       entry.setClassificationNodeName(dto.getClassificationNode2Name(),2);
       entry.setClassificationNodeName(dto.getClassificationNode3Name(),3);
       entry.setClassificationNodeName(dto.getClassificationNode4Name(),4);
       entry.setClassificationNodeName(dto.getClassificationNode5Name(),5);
       entry.setClassificationNodeName(dto.getClassificationNode6Name(),6);
       entry.setClassificationNodeName(dto.getClassificationNode7Name(),7);
       entry.setClassificationNodeName(dto.getClassificationNode8Name(),8);
       entry.setClassificationNodeName(dto.getClassificationNode9Name(),9);
       entry.setClassificationNodeName(dto.getClassificationNode10Name(),10);
       
       entry.setAllocationEffect(dto.getAllocationEffect1(),1);
       entry.setAllocationEffect(dto.getAllocationEffect2(),2);
       entry.setAllocationEffect(dto.getAllocationEffect3(),3);
       entry.setAllocationEffect(dto.getAllocationEffect4(),4);
       entry.setAllocationEffect(dto.getAllocationEffect5(),5);
       entry.setAllocationEffect(dto.getAllocationEffect6(),6);
       entry.setAllocationEffect(dto.getAllocationEffect7(),7);
       entry.setAllocationEffect(dto.getAllocationEffect8(),8);
       entry.setAllocationEffect(dto.getAllocationEffect9(),9);
       entry.setAllocationEffect(dto.getAllocationEffect10(),10);
       
       entry.setSelectionEffect(dto.getSelectionEffect());       
       entry.setInteractionEffect(dto.getInteractionEffect());              
       entry.setTotalEffect(dto.getTotalEffect());              
       
       entry.setBeginWeight(dto.getBeginWeight());              
       entry.setEndWeight(dto.getEndWeight());              
       
       return entry;
    }
       
    /**
     * Copies the four decomposition values; entry id and tree position are set by the caller.
     */
    private static PAPortResultsDecompFactor createEntryFromDTO(PAPortResultsDecompFactorDTO dto)
    {
       PAPortResultsDecompFactor entry = new PAPortResultsDecompFactor();
       
       entry.setDecompositionReturn(dto.getDecompositionReturn());
       entry.setInformationRatio(dto.getInformationRatio());
       entry.setRisk(dto.getRisk());
       entry.setTStat(dto.getTStat());       
                 
       return entry;
    }
      
    /**
     * Rebuilds the classification-linked tree with the depth-1 rule: depth-1 rows go under a
     * holder and each deeper row under the entry keyed by the depth above and its parent's name.
     * The first depth-1 entry is returned, or null when there are no rows.
     */
    public static PAClassifLinkedInfoReturn buildClassifLinkedInfoReturnModel(List<PAClassifLinkedInfoReturnDTO> dtos)
    {
        PAClassifLinkedInfoReturn paClassifLinkedInfoReturn = new PAClassifLinkedInfoReturn();
        Map<String, PAClassifLinkedInfoReturn> parentMap = Maps.newHashMap();

        for(PAClassifLinkedInfoReturnDTO dto : dtos)
        {            
           String currentMaxLevelName = null;
           String     previousMaxLevelName = null;
           int  maxLevel;
        
           LevelInfo levelInfo = null;
           
           try {
               levelInfo = processLevelInfo(dto);
            } catch (ReflectiveOperationException e) {
               throw new IllegalStateException(e);
            }
            
           currentMaxLevelName =            levelInfo.currentMaxLevelName;
           previousMaxLevelName =     levelInfo.previousMaxLevelName;
           maxLevel = levelInfo.maxLevel;
                
           if(1 == maxLevel)
           {
              // add to root
              PAClassifLinkedInfoReturn parentEntry = createEntryFromDTO(dto);              
              parentEntry.setEntryId(currentMaxLevelName);
              paClassifLinkedInfoReturn.addChild(parentEntry);
              
              // add to map
              parentMap.put(maxLevel+ currentMaxLevelName, parentEntry);
           }                       
           else
           {   
              PAClassifLinkedInfoReturn entry = createEntryFromDTO(dto);           
              entry.setEntryId(currentMaxLevelName);       
             
              PAClassifLinkedInfoReturn levelParent = parentMap.get((maxLevel - 1)+previousMaxLevelName);                                    
              levelParent.addChild(entry);
              
              // add entry to map
              parentMap.put(maxLevel+currentMaxLevelName,entry);
           }
        }        
        
        PAClassifLinkedInfoReturn result = null;
        if(paClassifLinkedInfoReturn.getChildren() != null && paClassifLinkedInfoReturn.getChildren().size() > 0)
        {
              result = (PAClassifLinkedInfoReturn)paClassifLinkedInfoReturn.getChildren().get(0);
        }
        return result;
    }
    
    /**
     * Copies description, average weights, returns, the ten indexed node names and allocation
     * effects, and the selection, interaction and total effects into a new entry.
     */
    private static PAClassifLinkedInfoReturn createEntryFromDTO(PAClassifLinkedInfoReturnDTO dto)
    {
       PAClassifLinkedInfoReturn paClassifLinkedInfoReturnEntry = new PAClassifLinkedInfoReturn();
       paClassifLinkedInfoReturnEntry.setDescription(dto.getDescription());
       paClassifLinkedInfoReturnEntry.setPortfolioAvgWeight(dto.getPortfolioAvgWeight());
       paClassifLinkedInfoReturnEntry.setBenchmarkAvgWeight(dto.getBenchmarkAvgWeight());
       
       paClassifLinkedInfoReturnEntry.setActiveAvgWeight(dto.getActiveAvgWeight());
       paClassifLinkedInfoReturnEntry.setPortfolioReturn(dto.getPortfolioReturn());
       
       paClassifLinkedInfoReturnEntry.setBenchmarkReturn(dto.getBenchmarkReturn());
       
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode1Name(),1);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode2Name(),2);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode3Name(),3);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode4Name(),4);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode5Name(),5);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode6Name(),6);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode7Name(),7);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode8Name(),8);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode9Name(),9);
       paClassifLinkedInfoReturnEntry.setClassificationNodeName(dto.getClassificationNode10Name(),10);
       
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect1(),1);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect2(),2);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect3(),3);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect4(),4);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect5(),5);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect6(),6);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect7(),7);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect8(),8);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect9(),9);
       paClassifLinkedInfoReturnEntry.setAllocationEffect(dto.getAllocationEffect10(),10);
       
       paClassifLinkedInfoReturnEntry.setSelectionEffect(dto.getSelectionEffect());       
       paClassifLinkedInfoReturnEntry.setInteractionEffect(dto.getInteractionEffect());
       paClassifLinkedInfoReturnEntry.setTotalEffect(dto.getTotalEffect());
       
       return paClassifLinkedInfoReturnEntry;
    }

    
    /**
     * One stored row per period, in data order, tagged with the report data id;
     * buildSubperiodResultsFactorModel reverses it.
     */
    public static List<PASubperiodResultsFactorPeriodDTO> buildSubperiodResultsFactorDtos(int reportDataId, PASubperiodResultsFactor paSubperiodResultsFactor) {
       List<PASubperiodResultsFactorPeriodDTO> paSubperiodResultsFactorDtos = new ArrayList<>();
       for (PASubperiodResultsFactorPeriodData data : paSubperiodResultsFactor.getData()) {
          PASubperiodResultsFactorPeriodDTO dto = new PASubperiodResultsFactorPeriodDTO();

          dto.setReportDataId           (reportDataId);
          dto.setPeriodDate             (data.getPeriodDate());
          dto.setTotalReturn            (data.getTotalReturn());
          dto.setCumTotalReturn         (data.getCumTotalReturn());
          dto.setBenchmarkReturn        (data.getBenchmarkReturn());
          dto.setCumBenchmarkReturn     (data.getCumBenchmarkReturn());
          dto.setActiveReturn           (data.getActiveReturn());
          dto.setCumActiveReturn        (data.getCumActiveReturn());
          dto.setActiveRisk             (data.getActiveRisk());
          dto.setCumActiveRisk          (data.getCumActiveRisk());
          dto.setFactorContrib          (data.getFactorContrib());
          dto.setCumFactorContrib       (data.getCumFactorContrib());
          dto.setFactorRisk             (data.getFactorRisk());
          dto.setCumFactorRisk          (data.getCumFactorRisk());
          dto.setSpecificReturnContrib  (data.getSpecificReturnContrib());
          dto.setCumSpecificReturnContrib(data.getCumSpecificReturnContrib());
          dto.setSpecificRisk           (data.getSpecificRisk());
          dto.setCumSpecificRisk        (data.getCumSpecificRisk());
          dto.setMarketTiming           (data.getMarketTiming());
          dto.setCumMarketTiming        (data.getCumMarketTiming());
          dto.setTradingEffectContrib   (data.getTradingEffectContrib());
          dto.setCumTradingEffectContrib(data.getCumTradingEffectContrib());
          dto.setPeriodStartDate        (data.getPeriodStartDate());
          dto.setPeriodEndDate          (data.getPeriodEndDate());
          dto.setPeriodDescription      (data.getPeriodDescription());
          dto.setReferenceValue         (data.getReferenceValue());

          paSubperiodResultsFactorDtos.add(dto);
       }
       return paSubperiodResultsFactorDtos;
    }
    
    /**
     * Fills a portfolio results row with returns, risks, asset counts, overweight and underweight
     * contribution statistics, factor and specific contributions, risk-free rate and trading
     * effect. The outperform, underperform and relative contribution breakdowns and the trading
     * effect statistics are written by the summary-specific builders below.
     */
    public static PAPortfolioResultsDTO buildPortfolioResultsDto(int reportDataId, PAPortfolioResults paPortfolioResults) {
       PAPortfolioResultsDTO dto = new PAPortfolioResultsDTO(); 
       dto.setReportDataId               (reportDataId);
       dto.setPortfolioReturn            (paPortfolioResults.getPortfolioReturn());
       dto.setPortfolioRisk              (paPortfolioResults.getPortfolioRisk());
       dto.setPortfolioBeginNumAssets    (paPortfolioResults.getPortfolioBeginNumAssets());
       dto.setPortfolioEndNumAssets      (paPortfolioResults.getPortfolioEndNumAssets());
       dto.setBenchmarkReturn            (paPortfolioResults.getBenchmarkReturn());
       dto.setBenchmarkRisk              (paPortfolioResults.getBenchmarkRisk());
       dto.setBenchmarkBeginNumAssets    (paPortfolioResults.getBenchmarkBeginNumAssets());
       dto.setBenchmarkEndNumAssets      (paPortfolioResults.getBenchmarkEndNumAssets());
       dto.setActiveReturn               (paPortfolioResults.getActiveReturn());
       dto.setActiveRisk                 (paPortfolioResults.getActiveRisk());
       dto.setActiveInformationRatio     (paPortfolioResults.getActiveInformationRatio());
       dto.setActiveTStat                (paPortfolioResults.getActiveTStat());
       dto.setActiveBeginNumAssets       (paPortfolioResults.getActiveBeginNumAssets());
       dto.setActiveEndNumAssets         (paPortfolioResults.getActiveEndNumAssets());
       dto.setOverwtContribReturn        (paPortfolioResults.getOverwtContribReturn());
       dto.setOverwtContribRisk          (paPortfolioResults.getOverwtContribRisk());
       dto.setOverwtContribIR            (paPortfolioResults.getOverwtContribIR());
       dto.setOverwtContribTStat         (paPortfolioResults.getOverwtContribTStat());
       dto.setUnderwtContribReturn       (paPortfolioResults.getUnderwtContribReturn());
       dto.setUnderwtContribRisk         (paPortfolioResults.getUnderwtContribRisk());
       dto.setUnderwtContribIR           (paPortfolioResults.getUnderwtContribIR());
       dto.setUnderwtContribTStat        (paPortfolioResults.getUnderwtContribTStat());
       dto.setFactorContribution         (paPortfolioResults.getFactorContribution());
       dto.setSpecificReturnContribution (paPortfolioResults.getSpecificReturnContribution());
       dto.setRiskFreeRate               (paPortfolioResults.getRiskFreeRate());
       dto.setTradingEffect              (paPortfolioResults.getTradingEffect());
       return dto;
    }

  /**
   * Writes the returns summary into the shared results DTO, including outperform, underperform and
   * positive and negative relative contribution counts and weights;
   * buildPortfolioSummaryReturnsModel reads the same fields back.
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
   * Writes the factor summary into the shared results DTO, adding the trading effect risk,
   * information ratio and t-stat but not the outperform and relative contribution breakdowns.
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
    String currentMaxLevelName = null;
    String previousMaxLevelName = null;
    int maxLevel = 0;

    // Scans levels 1 to 10 and keeps the last non-null one. Example: levels [A, B, null, ...] give
    // current B, previous A and depth 2. The previous name is read at that same step, so it is the
    // level directly above even when that level is null; a row with no filled level gives nulls
    // and depth 0.
    for (int j = 1; j <= 10; j++) {
      String levelName = dto.getLevel(j);
      String previousLevelName = null;
      if (j > 1) {
        previousLevelName = dto.getLevel(j - 1);
      }

      if (levelName != null) {
        currentMaxLevelName = levelName;
        previousMaxLevelName = previousLevelName;
        maxLevel = j;
      }
    }
    return new LevelInfo(currentMaxLevelName, previousMaxLevelName, maxLevel);
  }


  /**
   * Follows parent links upward and returns the last non-null entry, the topmost ancestor; an
   * entry without a parent is returned itself and a null input returns null.
   */
  private static ReportTenLevelsModelEntry getRootEntry(ReportTenLevelsModelEntry inputEntry) {
    ReportTenLevelsModelEntry rootEntry = inputEntry;
    ReportTenLevelsModelEntry entry = rootEntry;

    for ( ; rootEntry != null; rootEntry = rootEntry.getParentEntry()) {
      entry = rootEntry;
    }

    return entry;
  }

  /**
   * Rebuilds asset details from the asset rows and their factor, factor type and characteristic
   * rows. Factor names and type names come from one batch factor query and one query for all
   * factor types, and each characteristic costs one format lookup. Child rows are matched to
   * assets by asset details id, scanning every child list for every asset. An empty asset list
   * returns null.
   */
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

    if (dtos.isEmpty()) {
      return null;
    }

    int numberOfAssets = dtos.size();
    // Every asset must have the same number of factor rows: 4 assets and 12 rows give 3 per asset,
    // while 13 rows give 13 / 4 = 3 by integer division, 3 times 4 is 12, and
    // IllegalArgumentException is thrown.
    int numberOfFactorsForEachAsset = factorDataDtos.size() / numberOfAssets;
    Preconditions.checkArgument((numberOfFactorsForEachAsset * numberOfAssets) == factorDataDtos.size(),
        "assets should have same factors");
    // Get the factor ids from the first asset ( all assets have same factors)
    Set<Integer> factorIds = Sets.newTreeSet();
    // Distinct factor ids are collected until there are as many as one asset has, which ends the
    // scan early when the first rows list each factor once.
    for (RAAssetDetailsFactorDataDTO expDto : factorDataDtos) {
      factorIds.add(expDto.getFactorId());
      if (factorIds.size() == numberOfFactorsForEachAsset) {
        break;
      }
    }

    // Get the factor name map

    Map<Integer, String> factorsIdMap = new HashMap<>();
    // One batch query loads the factor rows; factorsIdMap then turns a factor id into its name,
    // which becomes the key of each asset's factor value map.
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

    // All factor types are loaded to turn type ids into type names, used both on factors and as
    // keys of the factor type value maps.
    Map<Integer, String> factorTypeIdMap = new HashMap<>();
    for (RAFactorTypeDTO dto : allFactorTypes) {
      factorTypeIdMap.put(dto.getFactorTypeId(), dto.getName());
    }

    Map<Integer, Characteristics> characteristicMap = new HashMap<>();
    // Characteristics are rebuilt once per stored characteristic id and shared by every asset
    // value that refers to it. Format names come from the format DAO; a name matching no
    // CharacteristicFormat constant throws IllegalArgumentException.
    for (CharacteristicsDTO characteristicDto : characteristicDtos) {
      Characteristics characteristics = new Characteristics();
      characteristics.setAttributeName(characteristicDto.getAttributeName());
      characteristics.setLabel(characteristicDto.getLabel());
      CharacteristicFormat format = CharacteristicFormat.valueOf(characteristicFormatDao.findName(characteristicDto.getFormatId()));
      characteristics.setFormatInstance(format);
      PortfolioLevelAggregationMethod aggregation = PortfolioLevelAggregationMethod.fromDescription(characteristicDto.getAggregationMethod());
      characteristics.setAggregationMethodInstance(aggregation);
      characteristics.setFilter(characteristicDto.getFilter());
      characteristics.setWinsorized(characteristicDto.getWinsorized());
      characteristics.setLongOnly(characteristicDto.getLongOnly());
      characteristicMap.put(characteristicDto.getCharacteristicId(), characteristics);
    }

    RAAssetDetails raAssetDetails = new RAAssetDetails();
    // The list is set on the result before it is filled; values are appended in asset row order.
    List<RAAssetDetailsData> data = Lists.newLinkedList();
    raAssetDetails.setData(data);

    // Line by Line just copy the data transfer object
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

      // Extra levels are paired with names by position, so the names list must be at least as long
      // as the levels list.
      for (int levelIndex = 0; levelIndex < dto.getExtraLevels().size(); levelIndex++) {
        value.addAdditionalLevel(dto.getExtraLevels().get(levelIndex), dto.getExtraLevelNames().get(levelIndex));
      }

      // Factor value
      Map<String, Pair<RAFactors, RAAssetDetailsFactorData>> factorValueMap = Maps.newHashMap();
      value.setFactorValueMap(factorValueMap);
      for (RAAssetDetailsFactorDataDTO factorDataDTO : factorDataDtos) {
        // Factor rows belong to an asset when their asset details id equals the asset's; a factor
        // row with a null id throws NullPointerException. Each matching row is then paired with
        // its loaded factor to get name and type name.
        if (factorDataDTO.getAssetDetailsId().equals(dto.getAssetDetailsId())) {
          for (RAFactorsDTO raFactorsDTO : raFactorsDTOList) {
            if (factorDataDTO.getFactorId().equals(raFactorsDTO.getFactorId())) {
              Integer factorId = factorDataDTO.getFactorId();
              RAFactors raFactors = new RAFactors();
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
              // Keyed by factor name, so two factors with the same name on one asset keep only the
              // later one.
              factorValueMap.put(factorsIdMap.get(factorId), Pair.of(raFactors, factorData));
            }
          }
        }
      }

      // Factor Type
      Map<String, RAAssetDetailsFactorTypeData> factorTypeValueMap = new HashMap<>();
      value.setFactorTypeValueMap(factorTypeValueMap);
      for (RAAssetDetailsFactorTypeDataDTO factorDataTypeDTO : factorTypeDataDtos) {
        // Factor type rows are matched the same way and keyed by type name; rows whose type id is
        // not among the loaded types share the null key.
        if (factorDataTypeDTO.getAssetDetailsId().equals(dto.getAssetDetailsId())) {
          RAAssetDetailsFactorTypeData factorTypeData = new RAAssetDetailsFactorTypeData();
          factorTypeData.setMcfr(factorDataTypeDTO.getMcfr());
          factorTypeData.setMcafr(factorDataTypeDTO.getMcafr());
          factorTypeData.setPctOfFactorRisk(factorDataTypeDTO.getPctOfFactorRisk());
          factorTypeData.setPctOfActiveFactorRisk(factorDataTypeDTO.getPctOfActiveFactorRisk());
          factorTypeData.setAdjPctFactorRisk(factorDataTypeDTO.getAdjPctFactorRisk());
          factorTypeData.setAdjPctActiveFactorRisk(factorDataTypeDTO.getAdjPctActiveFactorRisk());
          factorTypeValueMap.put(factorTypeIdMap.get(factorDataTypeDTO.getFactorTypeId()), factorTypeData);
        }
      }

      // The value is added to the list before its characteristics are attached; both refer to the
      // same object, so the order makes no difference to the result.
      data.add(value);

      // Characteristic

      for (RAAssetDetailsCharacteristicValueDTO characteristicDto : characteristicValueDtos) {
        // Characteristic values are matched by asset details id and point to the shared
        // Characteristics rebuilt above; an unknown characteristic id gives a null reference.
        // Values are appended to the list the asset data returns.
        if (characteristicDto.getAssetDetailsId().equals(dto.getAssetDetailsId())) {
          RAAssetDetailsCharacteristic characteristicValue = new RAAssetDetailsCharacteristic();
          characteristicValue.setCharacteristics(characteristicMap.get(characteristicDto.getCharacteristicId()));
          characteristicValue.setValue(characteristicDto.getValue());
          characteristicValue.setValuePrevPeriod(characteristicDto.getValuePrevPeriod());
          value.getAssetDetailsCharacteristics().add(characteristicValue);
        }
      }
    }

    return raAssetDetails;
  }

	public static StressTestingSummaryDTO buildStressTestingSummaryDTO(Integer scenarioId,
			StressTestingSummaryEntry stressTestingSummaryData) {
		// A null scenario id throws NullPointerException before the DTO is created; the summary
		// supplies portfolio return as percent and as currency plus the benchmark return.
		Preconditions.checkNotNull(scenarioId, "Scenario Id cannot be null");
		StressTestingSummaryDTO dto = new StressTestingSummaryDTO();
		dto.setScenarioId(scenarioId);
		dto.setPortfolioReturnPercent(stressTestingSummaryData.getPortfolioReturnPercent());
		dto.setPortfolioReturnCurrency(stressTestingSummaryData.getPortfolioReturnCurrency());
		dto.setBenchmarkReturn(stressTestingSummaryData.getBenchamrkReturn());

		return dto;
	}

	public static List<StressTestingFactorContributionDTO> buildStressTestingFactorContributionDTO(
			StressTestingFactorContributionLevelEntry rootEntry, ReportParametersDTO reportDto) {

		// Requires a non-null root with a non-blank id, then writes one row per entry, parents
		// first, through the stress-testing addChildren, which numbers rows by line and maps
		// scenario names to ids from reportDto.
		List<StressTestingFactorContributionDTO> returnedDTOs = Lists.newArrayList();

		Preconditions.checkNotNull(rootEntry, rootEntryError);
		Preconditions.checkArgument((rootEntry.getEntryId() != null && !rootEntry.getEntryId().trim().isEmpty()),
				rootEntryNameError);

		// Add Level and children entries as DTOs
		addChildren(reportDto, rootEntry, returnedDTOs);

		return returnedDTOs;
	}
	
	public static List<StressTestingAssetContributionDTO> buildStressTestingAssetContributionDtoFromData(StressTestingAssetContributionDataEntry entry, 
			RAAssetDetailsDAO reportAssetDetailsDao, ReportParametersDTO reportParametersDTO) throws SQLException {
		List<StressTestingAssetContributionDTO> assetContributionDTOs = Lists.newArrayList();
		// One query per entry finds the stored asset details row for this report and the id from
		// getTeltavoId.
		Integer assetDetailsId = reportAssetDetailsDao.findAssetDetailsIdByIds(
				reportParametersDTO.getReportDataId(), entry.getTeltavoId());
		
		// A null ID means no asset details row exists for this report and Teltavo ID. The whole
		// entry is logged and skipped with an empty list instead of failing the insert.
		if(assetDetailsId == null) {
			LOG.error("Skipped stresstesting asset data for teltavoId " + entry.getTeltavoId() +  " . Inexistent Asset Details ID. The INSERT statement conflicted with the FOREIGN KEY");
			return assetContributionDTOs;
		}

		// One row per scenario of the entry, each carrying the scenario id found by name in the
		// report parameters and the entry's contributions and asset return for that scenario.
		for (String scenarioName : entry.getScenarioNames()){
			StressTestingAssetContributionDTO dto = new StressTestingAssetContributionDTO();
			dto.setAssetDetailsId(assetDetailsId);	
			Integer scenarioId = reportParametersDTO.getStressTestingParameters(scenarioName).getScenarioId();
			dto.setScenarioId(scenarioId);
			dto.setReportDataId(reportParametersDTO.getReportDataId());
			StressTestingAssetContributionByScenarioEntry scenarioData = entry.getScenarioData(scenarioName);
			dto.setActiveContribution(scenarioData.getActiveContribution());
			dto.setBenchmarkContribution(scenarioData.getBenchmarkContribution());
			dto.setPortfolioContribution(scenarioData.getPortfolioContribution());
			dto.setAssetReturn(scenarioData.getAssetReturn());
			assetContributionDTOs.add(dto);
		}
		return assetContributionDTOs;
	}

	public static List<EntityDescriptionDTO> createEntityDescriptionDTOs(ReportParameters params,
			Map<EntityType, Integer> entityTypeToIdMap) {
		// Produces up to four description rows, in the order portfolio, benchmark, risk model,
		// classification, each tagged with the id of its entity type from entityTypeToIdMap; a
		// type absent from the map gives a null id.
		List<EntityDescriptionDTO> dtos = Lists.newArrayList();

		addEntityDescriptionDTOIfNameAndDescriptionAreNotBlank(params.getPortfolioName(),
				params.getPortfolioDescription(), entityTypeToIdMap.get(EntityType.PORTFOLIO), dtos);
		addEntityDescriptionDTOIfNameAndDescriptionAreNotBlank(params.getBenchmarkName(),
				params.getBenchmarkDescription(), entityTypeToIdMap.get(EntityType.BENCHMARK), dtos);
		addEntityDescriptionDTOIfNameAndDescriptionAreNotBlank(params.getRiskModelName(),
				params.getRiskModelDescription(), entityTypeToIdMap.get(EntityType.RISK_MODEL), dtos);
		addEntityDescriptionDTOIfNameAndDescriptionAreNotBlank(params.getClassificationName(),
				params.getClassificationDescription(), entityTypeToIdMap.get(EntityType.CLASSIFICATION), dtos);

		return dtos;
	}

	private static void addEntityDescriptionDTOIfNameAndDescriptionAreNotBlank(String name, String description,
			Integer entityTypeId, List<EntityDescriptionDTO> list) {
		// isNotBlank rejects null, empty and whitespace-only strings, so an entity is written only
		// when both its name and description have visible text.
		if (StringUtils.isNotBlank(name) && StringUtils.isNotBlank(description)) {
			EntityDescriptionDTO dto = new EntityDescriptionDTO(name, description, entityTypeId);
			list.add(dto);
		}
	}

	public static RAPortfolioCharacteristics buildPortfolioCharacteristicsModel(
			List<RAPortfolioCharacteristicsDTO> dtos, List<CharacteristicsDTO> characteristicsDTOs,
			CharacteristicFormatDAO characteristicFormatDao) throws SQLException {
		// Rebuilds portfolio characteristics, one data entry per stored row in row order; an empty
		// list returns null. Each row's Characteristics object is built anew, with one format
		// lookup per row.
		if (dtos.isEmpty()) {
			return null;
		}

		// Characteristics are matched to portfolio rows by characteristic ID.
		Map<Integer, CharacteristicsDTO> characteristicsIdMap = Maps.newHashMap();

		for (CharacteristicsDTO dto : characteristicsDTOs) {
			characteristicsIdMap.put(dto.getCharacteristicId(), dto);
		}

		RAPortfolioCharacteristics raPortfolioCharacteristics = new RAPortfolioCharacteristics();
		List<RAPortfolioCharacteristicsData> data = Lists.newLinkedList();
		raPortfolioCharacteristics.setData(data);

		for (RAPortfolioCharacteristicsDTO dto : dtos) {
			RAPortfolioCharacteristicsData value = new RAPortfolioCharacteristicsData();
			value.setPortfolioValue(dto.getPortfolioValue());
			value.setBenchmarkValue(dto.getBenchmarkValue());
			value.setPortfolioValuePrevPeriod(dto.getPortfolioValuePrevPeriod());
			value.setBenchmarkValuePrevPeriod(dto.getBenchmarkValuePrevPeriod());
			value.setCoverage(dto.getCoverage());

			// Each portfolio DTO needs the characteristics DTO of its characteristic ID. Without
			// one, the lookup returns null and the next line throws.
			CharacteristicsDTO characteristicsDTO = characteristicsIdMap.get(dto.getCharacteristicId());
			Characteristics characteristics = new Characteristics();
			characteristics.setAttributeName(characteristicsDTO.getAttributeName());
			characteristics.setLabel(characteristicsDTO.getLabel());

			// The stored format id is turned into a name by the DAO and then into the enum; a name
			// matching no constant throws IllegalArgumentException.
			CharacteristicFormat format = CharacteristicFormat.valueOf(characteristicFormatDao
					.findName(characteristicsDTO.getFormatId()));
			characteristics.setFormatInstance(format);

			PortfolioLevelAggregationMethod method = PortfolioLevelAggregationMethod
					.fromDescription(characteristicsDTO.getAggregationMethod());
			characteristics.setAggregationMethodInstance(method);

			characteristics.setFilter(characteristicsDTO.getFilter());
			characteristics.setWinsorized(characteristicsDTO.getWinsorized());
			characteristics.setLongOnly(characteristicsDTO.getLongOnly());
			value.setCharacteristics(characteristics);

			data.add(value);
		}
		return raPortfolioCharacteristics;
	}

	/**
	 * Characteristics are not copied here. They go through buildCharacteristicsDto, and the caller
	 * sets the saved characteristic ID, which is the key used to rejoin them on read.
	 */
	public static RAPortfolioCharacteristicsDTO buildPortfolioCharacteristicsDto(int reportDataId,
			RAPortfolioCharacteristicsData data) {
		RAPortfolioCharacteristicsDTO dto = new RAPortfolioCharacteristicsDTO();
		dto.setReportDataId(reportDataId);
		dto.setPortfolioValue(data.getPortfolioValue());
		dto.setPortfolioValuePrevPeriod(data.getPortfolioValuePrevPeriod());
		dto.setBenchmarkValue(data.getBenchmarkValue());
		dto.setBenchmarkValuePrevPeriod(data.getBenchmarkValuePrevPeriod());
		dto.setCoverage(data.getCoverage());

		return dto;
	}

	public static CharacteristicsDTO buildCharacteristicsDto(int reportDataId, Characteristics characteristics,
			Map<String, Integer> characteristicFormatIds) {
		// Builds a characteristic row with the format id looked up by format name, null when
		// absent, and the aggregation method as its description, which fromDescription reads back.
		// The characteristic id is not set here.
		CharacteristicsDTO dto = new CharacteristicsDTO();
		dto.setReportDataId(reportDataId);
		dto.setFormatId(characteristicFormatIds.get(characteristics.getFormat()));
		dto.setAttributeName(characteristics.getAttributeName());
		dto.setLabel(characteristics.getLabel());
		dto.setAggregationMethod(characteristics.getAggregationMethodInstance().getDescription());
		dto.setFilter(characteristics.getFilter());
		dto.setWinsorized(characteristics.getWinsorized());
		dto.setLongOnly(characteristics.getLongOnly());

		return dto;
	}
}
