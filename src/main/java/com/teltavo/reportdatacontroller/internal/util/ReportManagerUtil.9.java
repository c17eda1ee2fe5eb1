package com.teltavo.reportdatacontroller.internal.util;

import com.teltavo.model.EntityType;
import com.teltavo.model.report.CharacteristicFormat;
import com.teltavo.model.report.Characteristics;
import com.teltavo.model.report.RAPortfolioCharacteristics;
import com.teltavo.model.report.RAPortfolioCharacteristicsData;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.StressTestingAssetContributionByScenarioEntry;
import com.teltavo.model.report.StressTestingAssetContributionDataEntry;
import com.teltavo.model.report.StressTestingFactorContributionLevelEntry;
import com.teltavo.model.report.StressTestingSummaryEntry;
import com.teltavo.model.report.portfoliolevelcharacteristicsparameters.PortfolioLevelAggregationMethod;
import com.teltavo.reportdataaccess.dao.CharacteristicFormatDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsDAO;
import com.teltavo.reportdataaccess.dto.CharacteristicsDTO;
import com.teltavo.reportdataaccess.dto.EntityDescriptionDTO;
import com.teltavo.reportdataaccess.dto.RAPortfolioCharacteristicsDTO;
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.teltavo.reportdataaccess.dto.StressTestingAssetContributionDTO;
import com.teltavo.reportdataaccess.dto.StressTestingFactorContributionDTO;
import com.teltavo.reportdataaccess.dto.StressTestingSummaryDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/*
 * Static helpers that turn stress testing, entity description and portfolio
 * characteristics data into report DTOs and models.
 */
public final class ReportManagerUtil {

	private static final Logger			LOG							= Logger.getLogger(ReportManagerUtil.class);
	
	private static String rootEntryError = "root entry cannot be null";
	private static String rootEntryNameError = "root entry name cannot be null or empty";

	public static StressTestingSummaryDTO buildStressTestingSummaryDTO(Integer scenarioId,
			StressTestingSummaryEntry stressTestingSummaryData) {
		// Only the scenario ID is checked. The summary entry is dereferenced below and must also
		// be non-null.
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

		List<StressTestingFactorContributionDTO> returnedDTOs = Lists.newArrayList();

		Preconditions.checkNotNull(rootEntry, rootEntryError);
		// The root entry ID must not be null or consist only of whitespace.
		Preconditions.checkArgument((rootEntry.getEntryId() != null && !rootEntry.getEntryId().trim().isEmpty()),
				rootEntryNameError);

		// Add Level and children entries as DTOs
		addChildren(reportDto, rootEntry, returnedDTOs);

		return returnedDTOs;
	}
	
	public static List<StressTestingAssetContributionDTO> buildStressTestingAssetContributionDtofromData(StressTestingAssetContributionDataEntry entry, 
			RAAssetDetailsDAO reportAssetDetailsDao, ReportParametersDTO reportParametersDTO) throws SQLException {
		List<StressTestingAssetContributionDTO> assetContributionDTOs = Lists.newArrayList();
		Integer assetDetailsId = reportAssetDetailsDao.findAssetDetailsIdByIds(
				reportParametersDTO.getReportDataId(), entry.getTeltavoId());
		
		// A null ID means no asset details row exists for this report and Teltavo ID. The whole
		// entry is logged and skipped with an empty list instead of failing the insert.
		if(assetDetailsId == null) {
			LOG.error("Skipped stresstesting asset data for teltavoId " + entry.getTeltavoId() +  " . Inexistent Asset Details ID. The INSERT statement conflicted with the FOREIGN KEY");
			return assetContributionDTOs;
		}

		// One DTO is produced per scenario name, so an entry with no scenario names gives an empty
		// list.
		for (String scenarioName : entry.getScenarioNames()){
			StressTestingAssetContributionDTO dto = new StressTestingAssetContributionDTO();
			dto.setAssetDetailsId(assetDetailsId);	
			// Every scenario name must have stress testing parameters in the report parameters, or
			// this lookup fails.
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
		List<EntityDescriptionDTO> dtos = Lists.newArrayList();

		// DTOs are added in the order portfolio, benchmark, risk model, classification, skipping
		// any blank ones.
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
		// Both the name and the description must be non-blank, otherwise the entity gets no
		// description row. The type ID may be null if the map lacks that type.
		if (StringUtils.isNotBlank(name) && StringUtils.isNotBlank(description)) {
			EntityDescriptionDTO dto = new EntityDescriptionDTO(name, description, entityTypeId);
			list.add(dto);
		}
	}

	public static RAPortfolioCharacteristics buildPortfolioCharacteristicsModel(
			List<RAPortfolioCharacteristicsDTO> dtos, List<CharacteristicsDTO> characteristicsDTOs,
			CharacteristicFormatDAO characteristicFormatDao) throws SQLException {
		// An empty list yields null rather than an empty model, and the characteristics list is
		// then never read.
		if (dtos.isEmpty()) {
			return null;
		}

		// Characteristics are matched to portfolio rows by report data ID. If two share an ID, the
		// later one in the list replaces the earlier.
		Map<Integer, CharacteristicsDTO> characteristicsIdMap = Maps.newHashMap();

		for (CharacteristicsDTO dto : characteristicsDTOs) {
			characteristicsIdMap.put(dto.getReportDataId(), dto);
		}

		RAPortfolioCharacteristics raPortfolioCharacteristics = new RAPortfolioCharacteristics();
		// A linked list keeps the rows in the same order as the input DTOs.
		List<RAPortfolioCharacteristicsData> data = Lists.newLinkedList();
		raPortfolioCharacteristics.setData(data);

		for (RAPortfolioCharacteristicsDTO dto : dtos) {
			RAPortfolioCharacteristicsData value = new RAPortfolioCharacteristicsData();
			value.setPortfolioValue(dto.getPortfolioValue());
			value.setBenchmarkValue(dto.getBenchmarkValue());
			value.setPortfolioValuePrevPeriod(dto.getPortfolioValuePrevPeriod());
			value.setBenchmarkValuePrevPeriod(dto.getBenchmarkValuePrevPeriod());
			value.setCoverage(dto.getCoverage());

			// Each portfolio DTO needs a characteristics DTO with the same report data ID. Without
			// one, the lookup returns null and the next line throws.
			CharacteristicsDTO characteristicsDTO = characteristicsIdMap.get(dto.getReportDataId());
			Characteristics characteristics = new Characteristics();
			characteristics.setAttributeName(characteristicsDTO.getAttributeName());
			characteristics.setLabel(characteristicsDTO.getLabel());

			// The format name from the DAO must exactly match a CharacteristicFormat constant, or
			// valueOf throws.
			CharacteristicFormat format = CharacteristicFormat.valueOf(characteristicFormatDao
					.findName(characteristicsDTO.getFormatId()));
			characteristics.setFormatInstance(format);

			// This reverses the getDescription() call in buildCharacteristicsDto, so the stored
			// description must still resolve here.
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
	 * Characteristics are not copied here. They go through buildCharacteristicsDto with the same
	 * report data ID, which is the key used to rejoin them on read.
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
		CharacteristicsDTO dto = new CharacteristicsDTO();
		dto.setReportDataId(reportDataId);
		// A format name missing from the map leaves the format ID null.
		dto.setFormatId(characteristicFormatIds.get(characteristics.getFormat()));
		dto.setAttributeName(characteristics.getAttributeName());
		dto.setLabel(characteristics.getLabel());
		// The aggregation method instance must be set, because its description is what gets
		// stored.
		dto.setAggregationMethod(characteristics.getAggregationMethodInstance().getDescription());
		dto.setFilter(characteristics.getFilter());
		dto.setWinsorized(characteristics.getWinsorized());
		dto.setLongOnly(characteristics.getLongOnly());

		return dto;
	}
}
