package com.teltavo.reportdatacontroller.internal.util;

import com.teltavo.model.report.CharacteristicFormat;
import com.teltavo.model.report.Characteristics;
import com.teltavo.model.report.ClassificationLevelParameters;
import com.teltavo.model.report.HistoricalStressTestingParameters;
import com.teltavo.model.report.RAFactorTimeSeriesPeriodData;
import com.teltavo.model.report.RAFactorTypeTimeSeriesPeriodData;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.ShockingFactorStressTestingParameters;
import com.teltavo.model.report.StressTestingScenarioType;
import com.teltavo.model.report.portfoliolevelcharacteristicsparameters.CharacteristicFilterSerializer;
import com.teltavo.model.report.portfoliolevelcharacteristicsparameters.PortfolioLevelAggregationMethod;
import com.teltavo.reportdataaccess.dao.RAFactorTypeDAO;
import com.teltavo.reportdataaccess.dao.RAFactorsDAO;
import com.teltavo.reportdataaccess.dto.CharacteristicsDTO;
import com.teltavo.reportdataaccess.dto.ClassificationLevelParametersDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTimeSeriesPeriodDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeDTO;
import com.teltavo.reportdataaccess.dto.RAFactorTypeTimeSeriesDTO;
import com.teltavo.reportdataaccess.dto.RAFactorsDTO;
import com.teltavo.reportdataaccess.dto.ReportParameterNamesDTO;
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.teltavo.reportdataaccess.dto.StressTestingParametersDTO;
import com.teltavo.utils.IdentityName;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.log4j.Logger;

/**
 * Stateless static conversions between report models and their persistence DTOs. The private
 * constructor blocks instances.
 */
public final class ReportManagerUtil {
    private static final Logger LOG = Logger.getLogger(ReportManagerUtil.class);    
    private static String rootEntryError = "root entry cannot be null";
    private static String rootEntryNameError = "root entry name cannot be null or empty";


    private ReportManagerUtil() {
    }

    /**
     * Converts a stored DTO into the report model. The stress-testing, classification-level and
     * characteristics lists on the DTO must be non-null, since each is walked with for-each. Empty
     * lists give empty model lists.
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
            rptParm.setRiskModelName(dto.getRiskModelId());
            rptParm.setRiskType(dto.getRiskType());
            rptParm.setNumberOfDataRollForwardDays(dto.getNumberOfDataRollForwardDays());
            rptParm.setNumberOfTopBottomAssets(dto.getNumberOfTopBottomAssets());
            rptParm.setAlphaAttributeName(dto.getAlphaAttributeId());
            rptParm.setStartDate(dto.getStartDate());
            rptParm.setEndDate(dto.getEndDate());
            rptParm.setReturnsStrategyName(dto.getReturnsStrategyName());
            rptParm.setNumRegressionPeriods(dto.getNumRegressionPeriods());
            // computeAdjustedPA has no DTO field of its own. It is derived here, and only a
            // positive count turns it on. For example, 3 periods sets it true, while null or 0
            // leaves the model's default untouched rather than forcing false.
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

            for (StressTestingParametersDTO stressTestingParameterDTO : dto.getStressTestingParameters()) {
                // Enum.valueOf throws IllegalArgumentException for an unknown type string and
                // NullPointerException for null, so one bad row aborts the whole conversion.
                StressTestingScenarioType type = StressTestingScenarioType.valueOf(stressTestingParameterDTO.getType());
                switch (type) {
                    case HISTORICAL:
                        historicalStressTestingParameters.add(new HistoricalStressTestingParameters(
                                stressTestingParameterDTO.getScenarioName(), stressTestingParameterDTO.getStartDate(),
                                stressTestingParameterDTO.getEndDate()));
                        break;
				case SHOCK:
					// The risk model name becomes the prefix and the factor name the name.
					// buildStressTestingParameters reads them back with getPrefix and getName, so
					// both sides must keep this pairing.
					IdentityName name = new IdentityName(stressTestingParameterDTO.getRiskModelName(),
							stressTestingParameterDTO.getFactorName());
					shockingFactorStressTestingParameters.add(new ShockingFactorStressTestingParameters(name,
							stressTestingParameterDTO.getAmount()));
					break;
				// Any other scenario type is dropped without a warning.
				default:
					break;
                }
            }

            rptParm.setHistoricalStressTestingParameters(historicalStressTestingParameters);
            rptParm.setShockAFactorParameters(shockingFactorStressTestingParameters);


            List<ClassificationLevelParameters> classificationLevelParametersList = Lists.newArrayList();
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
            // A null format map skips all characteristics and leaves an empty list.
            // buildCharacteristicsParameters does the same on the way out.
            if (characteristicFormatIds != null) {
                for (CharacteristicsDTO characteristicsDTO : dto.getCharacteristicsParameters()) {
                    String attName = characteristicsDTO.getAttributeName();
                    String label = characteristicsDTO.getLabel();
                    String method = characteristicsDTO.getAggregationMethod();
                    String filter = characteristicsDTO.getFilter();
                    Integer formatId = characteristicsDTO.getFormatId();
                    // The map is read id -> format name, the reverse of the name -> id map used in
                    // buildCharacteristicsParameters. An id missing from it gives null, and
                    // Enum.valueOf then throws NullPointerException.
                    String format = characteristicFormatIds.get(formatId);
                    Boolean winsorized = characteristicsDTO.getWinsorized();
                    Boolean longOnly = characteristicsDTO.getLongOnly();

                    // The aggregation method is read back by description, matching getDescription
                    // in buildCharacteristicsParameters.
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
        // A new DTO is filled by buildReportDtoFromParameters, so the null checks there also apply
        // here.
        ReportParametersDTO dto = new ReportParametersDTO();
        buildReportDtoFromParameters(dto, parameters, characteristicFormatIds);
        return dto;
    }

    /**
     * Fills the names DTO from the clean-name getters, except alpha, which uses
     * getAlphaAttributeName.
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
		// checkArgument reports a null argument as IllegalArgumentException, not
		// NullPointerException.
		Preconditions.checkArgument(rptParm != null, "ReportParameters rptParam cannot be null");
		Preconditions.checkArgument(reportDto != null, "ReportParametersDTO reportDto cannot be null");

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
		// Writing numRegressionPeriods is what carries computeAdjustedPA across, because
		// buildReportParametersModel derives that flag from a count above zero.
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

		// Historical scenarios are listed before shock scenarios. Reading back splits them by
		// type, so order is kept within each type only.
		List<StressTestingParametersDTO> stressTestingParameterDTOList = buildStressTestingParameters(rptParm);
		reportDto.setStressTestingParameters(stressTestingParameterDTOList);

		buildClassificationLevelParameters(reportDto, rptParm);

		List<CharacteristicsDTO> characteristicsParametersDTOs = buildCharacteristicsParameters(rptParm,
				characteristicFormatIds);
		reportDto.setCharacteristicsParameters(characteristicsParametersDTOs);
	}

    /**
     * Overload that stores the converted list on the DTO. The list-returning overload below does
     * the conversion.
     */
    private static void buildClassificationLevelParameters(ReportParametersDTO reportDto, ReportParameters rptParm) {
        List<ClassificationLevelParametersDTO> classificationLevelParametersDTOs = buildClassificationLevelParameters(rptParm);
        reportDto.setClassificationLevelParameters(classificationLevelParametersDTOs);
    }

    private static List<StressTestingParametersDTO> buildStressTestingParameters(ReportParameters rptParm) {

        List<StressTestingParametersDTO> stressTestingParameterDTOList = Lists.newArrayList();

        for (HistoricalStressTestingParameters hstp : rptParm.getHistoricalStressTestingParameters()) {
            StressTestingParametersDTO dto = new StressTestingParametersDTO();
            // The stored type string must stay readable by StressTestingScenarioType.valueOf in
            // buildReportParametersModel.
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
            dto.setRiskModelName(sfstp.getFactorIdentityName().getPrefix());
            dto.setFactorName(sfstp.getFactorIdentityName().getName());
            dto.setAmount(sfstp.getAmount());
            stressTestingParameterDTOList.add(dto);
        }
        return stressTestingParameterDTOList;
    }

    private static List<ClassificationLevelParametersDTO> buildClassificationLevelParameters(ReportParameters rptParm) {
        List<ClassificationLevelParametersDTO> classificationLevelParametersDTOList = Lists.newArrayList();
        for (ClassificationLevelParameters param : rptParm.getClassificationLevelsParameters()) {
            // Each DTO is built straight from its model object, one per entry, in the same order.
            classificationLevelParametersDTOList.add(new ClassificationLevelParametersDTO(param));
        }
        return classificationLevelParametersDTOList;
    }

    private static List<CharacteristicsDTO> buildCharacteristicsParameters(ReportParameters rptParm, Map<String, Integer> characteristicFormatIds) {
        List<CharacteristicsDTO> characteristicsDTOList = Lists.newArrayList();

        // If no characteristic format map is supplied, then just
        // return
        if (characteristicFormatIds == null)
            return characteristicsDTOList;
        for (Characteristics param : rptParm.getCharacteristicsParameters()) {
            // A format not in the map gives a null formatId in the DTO rather than an error.
            Integer formatId = characteristicFormatIds.get(param.getFormat());
            characteristicsDTOList.add(new CharacteristicsDTO(param.getAttributeName(), param.getLabel(), formatId, param.getAggregationMethodInstance().getDescription(), param.getFilter(), param.getWinsorized(), param.getLongOnly()));
        }
        return characteristicsDTOList;
    }

    /**
     * Keyed by name, not id, because one name can appear under several factor types.
     * getFactorIdFromDB then picks the entry by type. Each row must carry a factor id, or
     * checkNotNull throws NullPointerException.
     */
    public static Multimap<String, RAFactorsDTO> populateFactorNamesMap(Map<String, Integer> factorMap, RAFactorsDAO reportFactorsDao) throws SQLException {

        List<RAFactorsDTO> raFactorsDTOList = reportFactorsDao.findByFactorsBatch(factorMap);

        if (raFactorsDTOList == null || raFactorsDTOList.isEmpty()) {
            // A null or empty DAO result still yields a fresh, mutable, empty multimap, so callers
            // never get null.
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
     * Returns the id of the factor whose type matches the type recorded for factorName, or null if
     * none matches. A name missing from factorNamesAndTypes gives a null type, which no equals
     * call matches, so the result is null. If several rows match, the last one iterated wins.
     */
    public static Integer getFactorIdFromDB(String factorName, Multimap<String, RAFactorsDTO> factorNamesFromDB, Map<String, Integer> factorNamesAndTypes) {
        Integer factorId = null;
        Integer factorType = factorNamesAndTypes.get(factorName);
        // Guava's Multimap.get returns an empty collection for an absent key, so an unknown name
        // skips the loop instead of failing.
        for (RAFactorsDTO factorDTO : factorNamesFromDB.get(factorName)) {
            if (factorDTO.getFactorTypeId().equals(factorType))
                factorId = factorDTO.getFactorId();
        }
        return factorId;
    }

    /**
     * Resolves every factor type name to its id and creates any missing type on the way, using the
     * name as its description. Later calls therefore see the new row.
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
            // This only runs with -ea. Without it, the map relies on saveOrUpdate returning the
            // stored row with its id filled in.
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


    /**
     * This ignores raFactorTimeSeriesMap and gives the same result as the one-argument overload.
     */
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
}
