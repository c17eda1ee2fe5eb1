package com.teltavo.reportdatacontroller.internal.util;
import com.teltavo.model.report.Characteristics;
import com.teltavo.model.report.PAClassifLinkedInfoReturn;
import com.teltavo.model.report.PAFactorStatsFactor;
import com.teltavo.model.report.PAFactorStatsFactorPeriodData;
import com.teltavo.model.report.PAGroupingResultsFactor;
import com.teltavo.model.report.PAGroupingResultsReturn;
import com.teltavo.model.report.PAPortResultsDecompFactor;
import com.teltavo.model.report.RAAssetDetails;
import com.teltavo.model.report.RAAssetDetailsCharacteristic;
import com.teltavo.model.report.RAAssetDetailsData;
import com.teltavo.model.report.RAAssetDetailsFactorData;
import com.teltavo.model.report.RAAssetDetailsFactorTypeData;
import com.teltavo.model.report.RAFactors;
import com.teltavo.model.report.RARiskDecompositionEntry;
import com.teltavo.model.report.ReportTenLevelsModelEntry;
import com.teltavo.model.report.StressTestingFactorContributionLevelEntry;
import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;
import com.teltavo.reportdataaccess.dto.PAFactorStatsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;
import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsCharacteristicValueDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorDataDTO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorTypeDataDTO;
import com.teltavo.reportdataaccess.dto.RAFactorsDTO;
import com.teltavo.reportdataaccess.dto.RARiskDecompositionDTO;
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.teltavo.reportdataaccess.dto.ReportTenLevelsDTO;
import com.teltavo.reportdataaccess.dto.StressTestingFactorContributionDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.LocalDate;

/**
 * Static helpers that flatten report model objects, mostly trees of up to ten levels, into DTO
 * rows, one row per node or data item.
 */
public final class ReportManagerUtil {

	private static String rootEntryError = "root entry cannot be null";
	private static String rootEntryNameError = "root entry name cannot be null or empty";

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
		// A null argument throws NullPointerException with this message.
		Preconditions.checkNotNull(paFactorStatsFactor, "PAFactorStatsFactor cannot be null");
		List<PAFactorStatsFactorDTO> dtos = Lists.newArrayList();
		// The keys are copied into a new list so they can be sorted, which makes DTOs come out in
		// date order, earliest first.
		List<LocalDate> entryList = new ArrayList<LocalDate>(paFactorStatsFactor.getDataMap().keySet());
		Collections.sort(entryList);
		for (LocalDate date : entryList) {
			PAFactorStatsFactorPeriodData data = paFactorStatsFactor.getDataMap().get(date);

			// Each date collects its rows in its own list and appends them only after the whole
			// tree is walked. If one date throws, none of that date's rows are kept, and the other
			// dates are still processed.
			List<PAFactorStatsFactorDTO> paFactorStatsFactorDtos = Lists.newArrayList();
			ReportTenLevelsModelEntry rootEntry = getRootEntry(data);
			// The root id must be non-blank because it becomes level 1 of every row built from
			// this tree.
			Preconditions.checkNotNull(rootEntry, rootEntryError);
			Preconditions.checkArgument(rootEntry.getEntryId() != null && !rootEntry.getEntryId().trim().isEmpty(),
					rootEntryNameError);
			try {
				addChildren(reportDataId, Lists.<String> newArrayList(), Lists.<String> newArrayList(), rootEntry,
						paFactorStatsFactorDtos, PAFactorStatsFactorDTO.class);
				dtos.addAll(paFactorStatsFactorDtos);
			} catch (Exception e) {
				e.printStackTrace();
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
		// A null argument throws NullPointerException with this message.
		Preconditions.checkNotNull(paPortResultsDecompFactor, "PAPortResultsDecompFactor cannot be null");
		List<PAPortResultsDecompFactorDTO> paPortResultsDecompFactorDtos = Lists.newArrayList();
		ReportTenLevelsModelEntry rootEntry = getRootEntry(paPortResultsDecompFactor);
		Preconditions.checkNotNull(rootEntry, rootEntryError);
		Preconditions.checkArgument(rootEntry.getEntryId() != null && !rootEntry.getEntryId().trim().isEmpty(),
				rootEntryNameError);
		// Rows go straight into the returned list. If the walk throws partway, the rows added
		// before the failure are still returned.
		try {
			addChildren(reportDataId, Lists.<String> newArrayList(), Lists.<String> newArrayList(), rootEntry,
					paPortResultsDecompFactorDtos, PAPortResultsDecompFactorDTO.class);
		} catch (Exception e) {
			e.printStackTrace();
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
		List<RAAssetDetailsDTO> raAssetDetailsDtos = new ArrayList<RAAssetDetailsDTO>();
		// A null RAAssetDetails yields an empty list rather than an exception.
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
		List<RAAssetDetailsFactorDataDTO> raAssetDetailsFactorDataDtos = new ArrayList<RAAssetDetailsFactorDataDTO>();
		// raAssetDetails must be non-null here, as must the factor value map of each data item.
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
				Integer factorId = getFactorIdFromDB(entry.getKey(), factorNamesMap, factorNamesAndTypeIdMap);
				dto.setFactorId(factorId);
				// Only the right side of the pair is persisted; the RAFactors side is not read
				// here.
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
		List<RAAssetDetailsFactorTypeDataDTO> raAssetDetailsFactorTypeDataDtos = new ArrayList<RAAssetDetailsFactorTypeDataDTO>();
		// raAssetDetails must be non-null here, as must the factor type value map of each data
		// item.
		for (RAAssetDetailsData data : raAssetDetails.getData()) {
			AssetDetailsKey key = new AssetDetailsKey(data.getTeltavoId(), data.getIsBenchmark(), data.getIsComposite());
			Integer assetDetailsId = assetDetailsKeyToId.get(key);
			for (Map.Entry<String, RAAssetDetailsFactorTypeData> entry : data.getFactorTypeValueMap().entrySet()) {
				RAAssetDetailsFactorTypeDataDTO dto = new RAAssetDetailsFactorTypeDataDTO();
				dto.setReportDataId(reportDataId);
				dto.setAssetDetailsId(assetDetailsId);
				// A factor type name absent from the map gives a null factorTypeId.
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
		List<RAAssetDetailsCharacteristicValueDTO> raAssetDetailsCharacteristicDTO = Lists.newArrayList();
		// raAssetDetails must be non-null here, as must the characteristics list of each data
		// item.
		for (RAAssetDetailsData data : raAssetDetails.getData()) {
			AssetDetailsKey key = new AssetDetailsKey(data.getTeltavoId(), data.getIsBenchmark(), data.getIsComposite());
			Integer assetDetailsId = assetDetailsKeyToId.get(key);
			for (RAAssetDetailsCharacteristic assetDetailsCharacterisitcs : data.getAssetDetailsCharacteristics()) {
				RAAssetDetailsCharacteristicValueDTO dto = new RAAssetDetailsCharacteristicValueDTO();
				dto.setReportDataId(reportDataId);
				dto.setAssetDetailsId(assetDetailsId);
				// A characteristic absent from savedCharacteristics gives a null characteristicId.
				dto.setCharacteristicId(savedCharacteristics.get(assetDetailsCharacterisitcs.getCharacteristics()));
				dto.setValue(assetDetailsCharacterisitcs.getValue());
				dto.setValuePrevPeriod(assetDetailsCharacterisitcs.getValuePrevPeriod());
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
		// The parent path is copied so that the recursive calls for siblings do not share one
		// list.
		List<String> levelWithChild = Lists.newArrayList(levelNames);
		levelWithChild.add(entry.getEntryId());
		Preconditions.checkArgument(levelNames.size() <= 10, "only 10 levels of entries are allowed");

		RARiskDecompositionDTO dto = new RARiskDecompositionDTO();
		for (int i = 0; i < levelWithChild.size(); i++) {
			// Level numbering is 1-based, so the first path element is level 1.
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

		riskDecompositionDTOs.add(dto);
		for (ReportTenLevelsModelEntry child : entry.getChildren()) {
			// Every child in this tree must be an RARiskDecompositionEntry, or the cast throws
			// ClassCastException.
			RARiskDecompositionEntry typedChild = (RARiskDecompositionEntry) child;
			addChildren(reportDataId, levelWithChild, typedChild, riskDecompositionDTOs);
		}
	}

	private static void addChildren(ReportParametersDTO reportParametersDTO,
			StressTestingFactorContributionLevelEntry entry,
			List<StressTestingFactorContributionDTO> returnedDTOList) {
		// At most 20 scenarios per row are allowed. Contribution and scenario id slots are filled
		// from 1 upward in the order getScenarioNames returns them.
		Preconditions.checkArgument(entry.getScenarioNames().size() <= 20,
				"Cannot persist more than 20 scenario factor contributions");
		// levelNames must be at least as long as levels, since both are read by the same index.
		List<String> levels = entry.getTenLevelIds();
		List<String> levelNames = entry.getTenLevelNames();

		StressTestingFactorContributionDTO dto = new StressTestingFactorContributionDTO();
		for (int i = 0; i < levels.size(); i++) {
			// Level numbering is 1-based, so the first path element is level 1.
			int level = i + 1; // levels start from 1
			dto.setLevel(level, levels.get(i));
			dto.setLevelName(level, levelNames.get(i));
		}
		dto.setReportDataId(reportParametersDTO.getReportDataId());

		dto.setExposure(entry.getExposure());
		int contributionIndex = 1;
		for (String scenarioName : entry.getScenarioNames()) {
			Double contribution = entry.getContribution(scenarioName);
			dto.setContribution(contributionIndex, contribution);
			// Every scenario name needs matching stress testing parameters, because getScenarioId
			// is called on the result directly.
			Integer scenarioId = reportParametersDTO.getStressTestingParameters(scenarioName).getScenarioId();
			dto.setScenarioId(contributionIndex, scenarioId);
			contributionIndex++;
		}
		returnedDTOList.add(dto);

		// lineNum is set after the add, so it equals the row's 1-based position in the list.
		// Numbering is pre-order: a parent always gets a lower number than its children. For
		// example, a root with two leaf children gives lineNums 1, 2 and 3.
		dto.setLineNum(returnedDTOList.size());
		for (ReportTenLevelsModelEntry child : entry.getChildren()) {
			// Every child must be a StressTestingFactorContributionLevelEntry, or the cast throws
			// ClassCastException.
			StressTestingFactorContributionLevelEntry typedChild = (StressTestingFactorContributionLevelEntry) child;
			addChildren(reportParametersDTO, typedChild, returnedDTOList);
		}
	}

	/**
	 * Walks the tree depth first and emits one DTO per node, parent before children. Each DTO
	 * carries the full path of ids and names from the root, stored at levels starting from 1. For
	 * example, root "A" with child "B" yields rows [A] and [A, B].
	 */
	public static <V extends ReportTenLevelsDTO> void addChildren(Integer reportDataId, List<String> levelIds,
			List<String> levelNames, ReportTenLevelsModelEntry entry, List<V> dtos, Class<V> clazz)
					throws IllegalArgumentException, IllegalAccessException {
		Preconditions.checkNotNull(levelIds, "levelNames cannot be null");
		// The limit applies to the parent path passed in, before this entry's id is appended.
		Preconditions.checkArgument(levelIds.size() <= 10, "only 10 levels of entries are allowed");
		Preconditions.checkNotNull(dtos, "dto cannot be null");

		// The path lists are copied per node so that sibling subtrees never see each other's ids
		// or names.
		List<String> levelWithChild = Lists.newArrayList(levelIds);
		levelWithChild.add(entry.getEntryId());

		List<String> levelNamesWithChild = Lists.newArrayList(levelNames);
		levelNamesWithChild.add(entry.getEntryName());

		V dto = null;
		try {
			// clazz must have an accessible no-argument constructor.
			dto = clazz.newInstance();
		} catch (InstantiationException | IllegalAccessException e1) {
			e1.printStackTrace();
		}
		for (int i = 1; i <= levelWithChild.size(); i++) {
			dto.setLevel(i, levelWithChild.get(i - 1));
			dto.setLevelName(i, levelNamesWithChild.get(i - 1));
		}

		// The entry must be the model type that matches the DTO class, or the cast throws
		// ClassCastException. A DTO class not listed here gets only its levels and reportDataId.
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

		dto.setReportDataId(reportDataId);
		// The node is added before its children are visited, which keeps the list in pre-order.
		dtos.add(dto);
		for (ReportTenLevelsModelEntry child : entry.getChildren()) {
			addChildren(reportDataId, levelWithChild, levelNamesWithChild, child, dtos, clazz);
		}
	}
}
