package com.teltavo.reportdatacontroller.internal.util;

import com.teltavo.model.report.PAAssetContributionFactor;
import com.teltavo.model.report.PAAssetContributionFactorData;
import com.teltavo.model.report.PAAssetContributionStyleFactor;
import com.teltavo.model.report.PAAssetContributionStyleFactorData;
import com.teltavo.model.report.PAAssetDetailsReturn;
import com.teltavo.model.report.PAAssetDetailsReturnData;
import com.teltavo.model.report.PASubperiodResultsReturn;
import com.teltavo.model.report.PASubperiodResultsReturnPeriodData;
import com.teltavo.model.report.RARiskDecomposition;
import com.teltavo.model.report.RARiskDecompositionEntry;
import com.teltavo.reportdataaccess.dto.PAAssetContributionFactorDTO;
import com.teltavo.reportdataaccess.dto.PAAssetContributionStyleFactorDTO;
import com.teltavo.reportdataaccess.dto.PAAssetDetailsReturnDTO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsReturnPeriodDTO;
import com.teltavo.reportdataaccess.dto.RARiskDecompositionDTO;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static converters between report model objects and data-access DTOs. The class holds no state.
 * Every builder returns new objects in the same order as its input rows.
 */
public final class ReportManagerUtil {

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
		
		for (RARiskDecompositionDTO raRiskDecompositionDTO : raRiskDecompositionDTOs) {
			// The checks run from level1 to level10 and each non-null level overwrites the one
			// before. The highest-numbered non-null level therefore wins, even across null levels
			// in between. Example: level1 "Total", level2 "Factor", level3 onward null gives a
			// level-2 entry named "Factor" with parent key "1Total". The parent name is always
			// read from the slot directly above the winning level, not from the nearest non-null
			// one.
			if (raRiskDecompositionDTO.getLevel1() != null) {
				currentMaxLevelName = raRiskDecompositionDTO.getLevel1();
				// A level-1 row has no parent name. If it is not the first row, its lookup key
				// becomes "0null", which nothing stores. Only the first row can stop at level 1.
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
			
			// parentEntry only marks whether the root exists yet. Once set it never changes, and
			// every later row finds its parent through parentMap instead.
			if (parentEntry == null) {
				parentEntry = createEntryFromDTO(raRiskDecompositionDTO);
				parentEntry.setEntryId(currentMaxLevelName);
				riskDecomposition.setRootEntry(parentEntry);
				// The root is stored under its own level and name like any other entry, so rows
				// one level below it can find it. Its depth is not checked: whatever level the
				// first row stops at, that row becomes the root.
				parentMap.put(maxLevel + currentMaxLevelName, parentEntry);
				continue;
			}
			
			RARiskDecompositionEntry entry = createEntryFromDTO(raRiskDecompositionDTO);
			// The entry id is the level name alone, without the level number, so entries at
			// different levels can share an id. Only the parentMap keys keep them apart.
			entry.setEntryId(currentMaxLevelName);
			// The key is (maxLevel - 1) + previousMaxLevelName. Java evaluates left to right, so
			// the subtraction runs before the concatenation: a level-3 row whose level2 is "Style"
			// looks up "2Style". If no earlier row stored that key, get returns null and addChild
			// throws a NullPointerException. So a parent's row must come before any of its
			// children's rows in the list.
			RARiskDecompositionEntry levelParent = parentMap.get(maxLevel - 1 + previousMaxLevelName);
			levelParent.addChild(entry);
			// Storing the entry under its own level and name lets later, deeper rows attach to it.
			// A second row with the same level and name replaces the map value. Rows after it then
			// attach to the newer entry, while the older entry stays in the tree with whatever
			// children it already has.
			parentMap.put(maxLevel + currentMaxLevelName, entry);
		}
		// An empty list returns a decomposition whose root was never set. A null list throws a
		// NullPointerException when the loop starts.
		return riskDecomposition;
	}

	/**
	 * Copies only the nine risk figures from the row. The caller sets the entry id and the
	 * children. The level names on the row are not stored on the entry, except through the entry
	 * id.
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

	/**
	 * Flattens the model's data rows into DTOs, one per row in input order, each stamped with
	 * reportDataId. A null data list throws a NullPointerException at the loop.
	 * buildAssetContributionFactorModel is the reverse mapping and must cover the same fields.
	 */
	public static List<PAAssetContributionFactorDTO> buildAssetContributionFactorDtos(int reportDataId, PAAssetContributionFactor paAssetContributionFactor) 
	{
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
    		// The model's contribution-excess-benchmark value is stored as the DTO's
    		// relative-return contribution. buildAssetContributionFactorModel maps it back the
    		// other way, so renaming either side means changing both builders.
    		paAssetContributionFactorDTO.setRelativeReturnContrib(paAssetContributionFactorData.getContributionExcessBenchmark());
    		paAssetContributionFactorDtos.add(paAssetContributionFactorDTO);
		}
    	return paAssetContributionFactorDtos;
	}

	/**
	 * Converts each style-factor row into a DTO stamped with reportDataId, copying the id, the ten
	 * levels with their names, and the contribution.
	 */
	public static List<PAAssetContributionStyleFactorDTO> buildAssetContributionStyleFactorDtos(
			int reportDataId, PAAssetContributionStyleFactor paAssetContributionStyleFactor) 
	{
		List<PAAssetContributionStyleFactorDTO> paAssetContributionStyleFactorDtos = new ArrayList<PAAssetContributionStyleFactorDTO>();
    	
    	for (PAAssetContributionStyleFactorData paAssetContributionStyleFactorData : paAssetContributionStyleFactor.getData()) {
    		PAAssetContributionStyleFactorDTO paAssetContributionStyleFactorDTO = new PAAssetContributionStyleFactorDTO();
    		
    		paAssetContributionStyleFactorDTO.setReportDataId(reportDataId);
    		paAssetContributionStyleFactorDTO.setTeltavoId(paAssetContributionStyleFactorData.getTeltavoId());

    		for (int i = 1; i <= 10; ++i) {
    			// Levels 1 to 10 are copied by index, and the DTO setters take the index first.
    			// buildAssetContributionStyleFactorModel copies them back over the same range.
    			paAssetContributionStyleFactorDTO.setLevel(i, paAssetContributionStyleFactorData.getLevel(i));
    			paAssetContributionStyleFactorDTO.setLevelName(i, paAssetContributionStyleFactorData.getLevelName(i));	
    		}
    		paAssetContributionStyleFactorDTO.setContrib(paAssetContributionStyleFactorData.getContrib());
    		paAssetContributionStyleFactorDtos.add(paAssetContributionStyleFactorDTO);
		}    	
    	return paAssetContributionStyleFactorDtos;
	}

	/**
	 * Converts each subperiod row into a DTO stamped with reportDataId. The ten numbered
	 * classification names and allocation effects are spread over the DTO's numbered setters.
	 */
	public static List<PASubperiodResultsReturnPeriodDTO> buildSubperiodResultsReturnDtos(int reportDataId,
			PASubperiodResultsReturn paSubperiodResultsReturn) 
	{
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

    		// Classification node name n must go to the setter numbered n. The DTO keeps a
    		// separate field for each of the ten levels, and an off-by-one here shifts every level
    		// name.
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
    		
    		// Each allocation effect and its cumulative value share the same index n. Both go into
    		// the setters numbered n, so the pairs stay aligned per classification level.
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

	/**
	 * Converts each asset-details row into a DTO stamped with reportDataId.
	 * buildAssetDetailsReturnModel is the reverse mapping and must cover the same fields.
	 */
	public static List<PAAssetDetailsReturnDTO> buildAssetDetailsReturnDtos(int reportDataId, PAAssetDetailsReturn paAssetDetailsReturn) 
	{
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
    		// The model's total excess return is stored in the DTO's total asset return.
    		// buildAssetDetailsReturnModel reverses this pairing, so both builders must change
    		// together.
    		paAssetDetailsReturnDTO.setTotalAssetReturn(paAssetDetailsReturnData.getTotalExcessReturn());
    		paAssetDetailsReturnDTO.setInteractionEffect(paAssetDetailsReturnData.getInteractionEffect());
    		paAssetDetailsReturnDTO.setCountryName(paAssetDetailsReturnData.getCountryName());
    		paAssetDetailsReturnDTO.setClassificationNodeName(paAssetDetailsReturnData.getClassificationNodeName());
    		paAssetDetailsReturnDTO.setIndustryName(paAssetDetailsReturnData.getIndustryName());    		
    		// Same paired rename as in the factor mapping: contribution-excess-benchmark becomes
    		// relative-return contribution, and buildAssetDetailsReturnModel maps it back.
    		paAssetDetailsReturnDTO.setRelativeReturnContrib(paAssetDetailsReturnData.getContributionExcessBenchmark());
    		paAssetDetailsReturnDTO.setCompositeEffect(paAssetDetailsReturnData.getCompositeEffect());
    		
    		paAssetDetailsReturnDtos.add(paAssetDetailsReturnDTO);
		}    	
    	return paAssetDetailsReturnDtos;
	}

	/**
	 * Rebuilds the factor model from stored DTOs in list order. The report data id on each DTO is
	 * not read. An empty list yields a model whose data list is empty rather than null.
	 */
	public static PAAssetContributionFactor buildAssetContributionFactorModel(List<PAAssetContributionFactorDTO> paAssetContributionFactorDTO) 
	{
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
    		// Reverse of the pairing in buildAssetContributionFactorDtos: the DTO's
    		// relative-return contribution becomes the model's contribution-excess-benchmark
    		// value.
    		paAssetContributionFactorData.setContributionExcessBenchmark(paAssetContributionFactorDTOObject.getRelativeReturnContrib());
    		paAssetContributionFactorDataList.add(paAssetContributionFactorData);
		}
		// The data list is attached only after every row is converted. An exception partway
		// through leaves no model returned.
		paAssetContributionFactor.setData(paAssetContributionFactorDataList);
		return paAssetContributionFactor;
	}

	/**
	 * Rebuilds the style-factor model from stored DTOs in list order. The report data id is not
	 * read, and an empty list gives an empty data list.
	 */
	public static PAAssetContributionStyleFactor buildAssetContributionStyleFactorModel(List<PAAssetContributionStyleFactorDTO> paAssetContributionStyleFactorDTO) 
	{
		PAAssetContributionStyleFactor paAssetContributionStyleFactor = new PAAssetContributionStyleFactor();
		List<PAAssetContributionStyleFactorData> paAssetContributionStyleFactorDataList = new ArrayList<PAAssetContributionStyleFactorData>();
		for (PAAssetContributionStyleFactorDTO paAssetContributionStyleFactorDTOObject : paAssetContributionStyleFactorDTO) {
			PAAssetContributionStyleFactorData paAssetContributionStyleFactorData = new PAAssetContributionStyleFactorData();
    		paAssetContributionStyleFactorData.setTeltavoId(paAssetContributionStyleFactorDTOObject.getTeltavoId());

    		for (int i = 1; i <= 10; ++i) {
    			// The model setters take the value first and the index second, the reverse of the
    			// DTO setters in buildAssetContributionStyleFactorDtos. Keep each call's argument
    			// order as it is when editing either loop.
    			paAssetContributionStyleFactorData.setLevel(paAssetContributionStyleFactorDTOObject.getLevel(i), i);
    			paAssetContributionStyleFactorData.setLevelName(paAssetContributionStyleFactorDTOObject.getLevelName(i), i);	
    		}
    		paAssetContributionStyleFactorData.setContrib(paAssetContributionStyleFactorDTOObject.getContrib());
    		paAssetContributionStyleFactorDataList.add(paAssetContributionStyleFactorData);
			
		}
		paAssetContributionStyleFactor.setData(paAssetContributionStyleFactorDataList);
		return paAssetContributionStyleFactor;
	}

	/**
	 * Rebuilds the asset-details model from stored DTOs in list order. The report data id is not
	 * read, and an empty list gives an empty data list.
	 */
	public static PAAssetDetailsReturn buildAssetDetailsReturnModel(List<PAAssetDetailsReturnDTO> paAssetDetailsReturnDTO) 
	{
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
    		// Reverse of buildAssetDetailsReturnDtos: the DTO's total asset return fills the
    		// model's total excess return.
    		paAssetDetailsReturnData.setTotalExcessReturn(paAssetDetailsReturnDTOObject.getTotalAssetReturn());
    		paAssetDetailsReturnData.setInteractionEffect(paAssetDetailsReturnDTOObject.getInteractionEffect());
    		paAssetDetailsReturnData.setCountryName(paAssetDetailsReturnDTOObject.getCountryName());
    		paAssetDetailsReturnData.setClassificationNodeName(paAssetDetailsReturnDTOObject.getClassificationNodeName());
    		paAssetDetailsReturnData.setIndustryName(paAssetDetailsReturnDTOObject.getIndustryName());
    		// Reverse of buildAssetDetailsReturnDtos: the DTO's relative-return contribution fills
    		// the model's contribution-excess-benchmark value.
    		paAssetDetailsReturnData.setContributionExcessBenchmark(paAssetDetailsReturnDTOObject.getRelativeReturnContrib());
    		paAssetDetailsReturnData.setCompositeEffect(paAssetDetailsReturnDTOObject.getCompositeEffect());
    		paAssetDetailsReturnDataList.add(paAssetDetailsReturnData);
		}
		paAssetDetailsReturn.setData(paAssetDetailsReturnDataList);
		return paAssetDetailsReturn;
	}
}
