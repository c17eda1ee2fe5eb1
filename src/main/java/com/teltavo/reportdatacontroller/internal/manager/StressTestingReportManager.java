/*
 * Persists and reloads the stress testing sections of RAReportData through five injected DAOs.
 * Saving writes the scenario parameter rows first, each stamped with the report data id. It then
 * writes summary, factor contribution and asset contribution rows, with the DTOs built by
 * ReportManagerUtil. Loading rebuilds the same four sections from rows keyed by the report id.
 * Each contribution and summary loader queries the parameter rows again to turn stored scenario
 * ids back into scenario names. The factor loader also rebuilds a tree from flat, level-numbered
 * rows.
 */
package com.teltavo.reportdatacontroller.internal.manager;

import com.teltavo.model.report.HistoricalStressTestingParameters;
import com.teltavo.model.report.RAReportData;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.ShockingFactorStressTestingParameters;
import com.teltavo.model.report.StressTestingAssetContributionByScenarioEntry;
import com.teltavo.model.report.StressTestingAssetContributionData;
import com.teltavo.model.report.StressTestingAssetContributionDataEntry;
import com.teltavo.model.report.StressTestingFactorContributionData;
import com.teltavo.model.report.StressTestingFactorContributionLevelEntry;
import com.teltavo.model.report.StressTestingScenarioType;
import com.teltavo.model.report.StressTestingSummaryData;
import com.teltavo.model.report.StressTestingSummaryEntry;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsDAO;
import com.teltavo.reportdataaccess.dao.StressTestingAssetContributionDAO;
import com.teltavo.reportdataaccess.dao.StressTestingFactorContributionDAO;
import com.teltavo.reportdataaccess.dao.StressTestingParametersDAO;
import com.teltavo.reportdataaccess.dao.StressTestingSummaryDAO;
import com.teltavo.reportdataaccess.dto.RAAssetDetailsDTO;
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.teltavo.reportdataaccess.dto.StressTestingAssetContributionDTO;
import com.teltavo.reportdataaccess.dto.StressTestingFactorContributionDTO;
import com.teltavo.reportdataaccess.dto.StressTestingParametersDTO;
import com.teltavo.reportdataaccess.dto.StressTestingSummaryDTO;
import com.teltavo.reportdatacontroller.internal.util.ReportManagerUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Handles loading / saving of the Stress Testing report artifacts. 
 */
public class StressTestingReportManager {
	
	/**
	 * Passed to ReportManagerUtil when building asset contribution rows, and queried on load to
	 * map asset details ids back to Teltavo ids.
	 */
	@Inject
	private RAAssetDetailsDAO reportAssetDetailsDao;
	//Stress Testing DAOs
	@Inject
	private StressTestingParametersDAO reportStressTestingParametersDAO;
	@Inject
	private StressTestingSummaryDAO  reportStressTestingSummaryDAO;
	@Inject
	private StressTestingFactorContributionDAO reportStressTestingFactorContributionDAO;
	@Inject
	private StressTestingAssetContributionDAO reportStressTestingAssetContributionDAO;

	/**
	 * Saves the supplied Stress Testing report data.
	 * 
	 * @param reportData - the report data to persist
	 */
	void saveStressTestingData(RAReportData reportData, ReportParametersDTO reportDto) throws SQLException {
		// Parameters go first because the summary step looks up each scenario's parameters DTO in
		// reportDto to get its scenario id.
		saveStressTestingParameters(reportDto);
		saveStressTestingSummaryData(reportData.getStressTestingSummaryData(), reportDto);
		saveStressTestingFactorContribution(reportData.getStressTestingFactorContributionData(), reportDto);
		saveStressTestingAssetContribution(reportData.getStressTestingAssetContributionData(), reportDto);
	}

	/**
	 * findStressTestingParameters writes into report.getParameters(), so the report must already
	 * carry a parameters object and its report id.
	 */
	void find(RAReportData report) throws SQLException {
		findStressTestingParameters(report);
		findStressTestingSummaryData(report);
		findStressTestingFactorContribution(report);
		findStressTestingAssetContribution(report);
	}
	
	private void saveStressTestingFactorContribution(StressTestingFactorContributionData factorContributionData, ReportParametersDTO reportDto)
	        throws SQLException {
		
		// A missing section or a tree with no root writes no factor rows at all.
		if (factorContributionData == null || factorContributionData.getRootEntry() == null) {
			return;
		}
		
		StressTestingFactorContributionLevelEntry entry = factorContributionData.getRootEntry();
		List<StressTestingFactorContributionDTO> factorContributionDTOs = buildStressTestingFactorContributionDTO(entry, reportDto);
		for (StressTestingFactorContributionDTO dto : factorContributionDTOs) {
			reportStressTestingFactorContributionDAO.save(dto);
		}
	}

	/**
	 * Saves the stress testing parameters, after setting the report data id of the parameters DTO on each of them.
	 * 
	 * @param reportDto
	 * @throws SQLException
	 */
	private void saveStressTestingParameters(ReportParametersDTO reportDto) throws SQLException {

		// Every parameter row takes the report data id of reportDto, overwriting whatever it held
		// before.
		for (StressTestingParametersDTO stressParamDto : reportDto.getStressTestingParameters()) {
			stressParamDto.setReportDataId(reportDto.getReportDataId());
			reportStressTestingParametersDAO.save(stressParamDto);
		}
	}

	private void saveStressTestingSummaryData(StressTestingSummaryData summaryData, ReportParametersDTO reportDto) throws SQLException {
		if (summaryData == null) {
			return;
		}

		for (String scenarioName : summaryData.getScenarioNames()) {
			// Every scenario name in the summary must have a matching parameters DTO; otherwise
			// checkNotNull throws NullPointerException with this message, possibly after earlier
			// scenarios were already saved.
			StressTestingParametersDTO paramDTO = reportDto.getStressTestingParameters(scenarioName);
			Preconditions.checkNotNull(paramDTO, "Inexistent StressTestingParametersDTO: " + scenarioName);

			StressTestingSummaryDTO summaryDTO = buildStressTestingSummaryDTO(paramDTO.getScenarioId(), summaryData.getStressTestingSummaryData(scenarioName));
			summaryDTO.setReportDataId(reportDto.getReportDataId());
			reportStressTestingSummaryDAO.save(summaryDTO);
		}
	}

	private void saveStressTestingAssetContribution(StressTestingAssetContributionData stressTestingAssetContributionData, ReportParametersDTO reportDto)
	        throws SQLException {

		if (stressTestingAssetContributionData == null) {
			return;
		}

		/*
		 * We need to load all StressTestingAssetContributionDTO in only one list and then call the save for each one of them
		 */
		List<StressTestingAssetContributionDTO> dtos = buildStressTestingAssetContributionDTO(stressTestingAssetContributionData,
		        reportAssetDetailsDao, reportDto);
		// All DTOs are built before the first save, so a SQLException thrown while building leaves
		// no asset contribution row of this call written.
		for (StressTestingAssetContributionDTO dto : dtos) {
			reportStressTestingAssetContributionDAO.save(dto);
		}
	}

	/**
	 * Build a StressTestingSummaryDTO using a StressTestingSummaryEntry
	 * 
	 * @param stressTestingSummaryData
	 *            an input StressTestingSummaryEntry
	 * @return A StressTestingSummaryDTO that represents stressTestingSummaryData
	 */
	protected StressTestingSummaryDTO buildStressTestingSummaryDTO(Integer scenarioId, StressTestingSummaryEntry stressTestingSummaryData) {
		// Protected so a subclass can replace the conversion; this version only delegates.
		return ReportManagerUtil.buildStressTestingSummaryDTO(scenarioId, stressTestingSummaryData);
	}

	/**
	 * Builds List<StressTestingFactorContributionDTO> using a StressTestingFactorContributionLevelEntry
	 * 
	 * @param entry
	 *            An input StressTestingFactorContributionLevelEntry
	 * @return A list of StressTestingFactorContributionDTO that represents entry
	 */
	protected List<StressTestingFactorContributionDTO> buildStressTestingFactorContributionDTO(
	        StressTestingFactorContributionLevelEntry entry, ReportParametersDTO reportDto) {
		return ReportManagerUtil.buildStressTestingFactorContributionDTO(entry, reportDto);
	}

	/**
	 * Builds List<StressTestingAssetContributionDTO> using a StressTestingAssetContributionData
	 * 
	 * @param stressTestingAssetContributionData
	 *            an input StressTestingAssetContributionData
	 * @return A List of StressTestingAssetContributionDTO that represents stressTestingAssetContributionData
	 */
	protected List<StressTestingAssetContributionDTO> buildStressTestingAssetContributionDTO(StressTestingAssetContributionData stressTestingAssetContributionData,
	        RAAssetDetailsDAO reportAssetDetailsDao, ReportParametersDTO reportDto) throws SQLException {
		List<StressTestingAssetContributionDTO> dtos = Lists.newArrayList();
		// Each asset's entry can expand into several DTOs. Results are appended in the order
		// getAssetIds returns.
		for (String assetId : stressTestingAssetContributionData.getAssetIds()) {
			StressTestingAssetContributionDataEntry value = stressTestingAssetContributionData.getStressTestingAssetContributionData(assetId);
			dtos.addAll(ReportManagerUtil.buildStressTestingAssetContributionDtoFromData(value, reportAssetDetailsDao, reportDto));
		}
		return dtos;
	}

	private void findStressTestingParameters(RAReportData report) throws SQLException {

		List<StressTestingParametersDTO> stressTestDtos = reportStressTestingParametersDAO.find(report.getReportId());

		ReportParameters reportParams = report.getParameters();
		/*
		 * Classify the stress testing parameters as Historical or Shock before adding them to report parameters
		 */
		List<HistoricalStressTestingParameters> historical = Lists.newArrayList();
		List<ShockingFactorStressTestingParameters> shock = Lists.newArrayList();
		if (stressTestDtos != null) {
			for (StressTestingParametersDTO dto : stressTestDtos) {
				// The stored type string is compared with the SHOCK constant's name. Any other
				// value, including null, is read as a historical scenario, whose scenario name
				// becomes the event name.
				if (StressTestingScenarioType.SHOCK.toString().equals(dto.getType())) {
					ShockingFactorStressTestingParameters param = new ShockingFactorStressTestingParameters();
					param.setAmount(dto.getAmount());
					param.setFactorName(dto.getFactorName());
					param.setRiskModelName(dto.getRiskModelName());
					param.setScenarioName(dto.getScenarioName());
					shock.add(param);
				} else {
					HistoricalStressTestingParameters param = new HistoricalStressTestingParameters();
					param.setStartDate(dto.getStartDate());
					param.setEndDate(dto.getEndDate());
					param.setEventName(dto.getScenarioName());
					historical.add(param);
				}
			}
		}
		// Both lists are always set, even when empty, replacing any parameters the report already
		// held.
		reportParams.setHistoricalStressTestingParameters(historical);
		reportParams.setShockAFactorParameters(shock);
	}

	private void findStressTestingSummaryData(RAReportData report) throws SQLException {
		List<StressTestingSummaryDTO> dtos = reportStressTestingSummaryDAO.find(report.getReportId());

		List<StressTestingParametersDTO> stressTestDtos = reportStressTestingParametersDAO.find(report.getReportId());

		// If two parameter rows share a scenario id, the later one's name wins.
		Map<Integer, String> scenarioIdToNameMap = Maps.newHashMap();
		if (stressTestDtos != null) {
			for (StressTestingParametersDTO dto : stressTestDtos) {
				scenarioIdToNameMap.put(dto.getScenarioId(), dto.getScenarioName());
			}
		}

		// A null result leaves the summary unset, while an empty list still installs an empty
		// StressTestingSummaryData.
		if (dtos != null) {
			StressTestingSummaryData data = new StressTestingSummaryData();
			report.setStressTestingSummaryData(data);

			for (StressTestingSummaryDTO dto : dtos) {
				StressTestingSummaryEntry entry = new StressTestingSummaryEntry();
				// A scenario id with no parameter row gives a null scenario name.
				entry.setScenarioName(scenarioIdToNameMap.get(dto.getScenarioId()));
				entry.setBenchamrkReturn(dto.getBenchmarkReturn());
				entry.setPortfolioReturnPercent(dto.getPortfolioReturnPercent());
				entry.setPortfolioReturnCurrency(dto.getPortfolioReturnCurrency());
				data.addStressTestingSummaryEntry(entry);
			}
		}
	}

	/**
	 * Loads the stress testing factor contribution tree of the report, with the contribution of each scenario per entry.
	 * 
	 * @param report
	 * @throws SQLException
	 */
	private void findStressTestingFactorContribution(RAReportData report) throws SQLException {

		List<StressTestingFactorContributionDTO> dtos = reportStressTestingFactorContributionDAO.findByReportDataId(report.getReportId());

		List<StressTestingParametersDTO> stressTestDtos = reportStressTestingParametersDAO.find(report.getReportId());

		Map<Integer, String> scenarioIdToNameMap = Maps.newHashMap();
		if (stressTestDtos != null) {
			for (StressTestingParametersDTO dto : stressTestDtos) {
				scenarioIdToNameMap.put(dto.getScenarioId(), dto.getScenarioName());
			}
		}

		if (dtos != null) {

			StressTestingFactorContributionLevelEntry rootEntry = null;
			Map<String, StressTestingFactorContributionLevelEntry> parentMap = Maps.newHashMap();
			StressTestingFactorContributionData data = new StressTestingFactorContributionData();
			report.setStressTestingFactorContributionData(data);
			// Rows are sorted by line number so that a parent entry is already in parentMap when
			// its children arrive. This holds only if every parent's line number is lower than its
			// children's.
			Collections.sort(dtos, new Comparator<StressTestingFactorContributionDTO>() {

				@Override
				public int compare(StressTestingFactorContributionDTO first, StressTestingFactorContributionDTO second) {
					return first.getLineNum().compareTo(second.getLineNum());
				}
			});

			for (StressTestingFactorContributionDTO dto : dtos) {
				// we need to create an entry for the current line, find it's leaf level
				StressTestingFactorContributionLevelEntry entry = new StressTestingFactorContributionLevelEntry();
				entry.setExposure(dto.getExposure());
				// Each row carries up to 20 scenario slots, as many as the save fills. Slots with a
				// null scenario id are skipped, and ids with no matching parameter row are keyed
				// under a null scenario name.
				for (int index = 1; index <= 20; ++index) {
					Integer id = dto.getScenarioId(index);
					if (id != null) {
						entry.setContribution(scenarioIdToNameMap.get(id), dto.getContribution(index));
					}
				}

				// The entry's depth is the highest of levels 10..1 that is non-null. For example,
				// level1="Total", level2="Equity", level3="Value" with the rest null gives level
				// 3, entry id "Value" and parent "Equity". If every level is null, the loop stops
				// at 1 and the entry id is null.
				int level = 10;
				while (level > 1 && dto.getLevel(level) == null) {
					--level;
				}

				entry.setEntryId(dto.getLevel(level));
				// Keyed by name alone, so a repeated name replaces the earlier entry, and later
				// children attach to the most recent one.
				parentMap.put(dto.getLevel(level), entry);
              
				if (level == 1) {
					// If several rows are at level 1, the last one in line order becomes the root
					// and earlier ones are dropped.
					rootEntry = entry;
				} else {
					String parentName = dto.getLevel(level - 1);
					// A parent name not yet seen returns null here, and addChild then throws
					// NullPointerException.
					StressTestingFactorContributionLevelEntry parent = parentMap.get(parentName);
					parent.addChild(entry);
				}
			}

			data.setRootEntry(rootEntry);
		}

	}

	private void findStressTestingAssetContribution(RAReportData report) throws SQLException {

		List<StressTestingAssetContributionDTO> dtos = reportStressTestingAssetContributionDAO.findByReportDataId(report.getReportId());

		// Unlike the DAO results below, this list is iterated without a null check.
		List<RAAssetDetailsDTO> details = reportAssetDetailsDao.find(report.getReportId());
		Map<Integer, String> detailsIdToAssetId = Maps.newHashMap();
		for (RAAssetDetailsDTO dto : details) {
			// Asset details ids map to Teltavo ids; a duplicate details id keeps the last Teltavo
			// id.
			detailsIdToAssetId.put(dto.getAssetDetailsId(), dto.getTeltavoId());
		}

		List<StressTestingParametersDTO> stressTestDtos = reportStressTestingParametersDAO.find(report.getReportId());

		Map<Integer, String> scenarioIdToNameMap = Maps.newHashMap();
		if (stressTestDtos != null) {
			for (StressTestingParametersDTO dto : stressTestDtos) {
				scenarioIdToNameMap.put(dto.getScenarioId(), dto.getScenarioName());
			}
		}

		if (dtos != null) {

			StressTestingAssetContributionData data = new StressTestingAssetContributionData();
			report.setStressTestingAssetContributionData(data);

			Map<String, StressTestingAssetContributionDataEntry> teltavoIdToEntry = Maps.newHashMap();
			for (StressTestingAssetContributionDTO dto : dtos) {
				// Rows are grouped into one entry per Teltavo id, with one scenario entry added per
				// row. Rows whose asset details id is unknown are all grouped under a null key.
				String teltavoId = detailsIdToAssetId.get(dto.getAssetDetailsId());
				StressTestingAssetContributionDataEntry entry = teltavoIdToEntry.get(teltavoId);
				if (entry == null) {
					entry = new StressTestingAssetContributionDataEntry();
					entry.setTeltavoId(teltavoId);
					teltavoIdToEntry.put(teltavoId, entry);
				}

				// An unknown scenario id gives a null scenario name on the scenario entry, as in
				// the summary loader.
				String scenarioName = scenarioIdToNameMap.get(dto.getScenarioId());
				StressTestingAssetContributionByScenarioEntry scenarioEntry = new StressTestingAssetContributionByScenarioEntry();
				scenarioEntry.setScenarioName(scenarioName);
				scenarioEntry.setActiveContribution(dto.getActiveContribution());
				scenarioEntry.setAssetReturn(dto.getAssetReturn());
				scenarioEntry.setBenchmarkContribution(dto.getBenchmarkContribution());
				scenarioEntry.setPortfolioContribution(dto.getPortfolioContribution());
				entry.addScenarioData(scenarioEntry);
			}

			// The entries come from a HashMap, so the order in which assets are set is
			// unspecified.
			for (Map.Entry<String, StressTestingAssetContributionDataEntry> mapEntry : teltavoIdToEntry.entrySet()) {
				data.setValuesForAsset(mapEntry.getKey(), mapEntry.getValue());
			}
		}
	}

}
