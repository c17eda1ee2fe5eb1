package com.teltavo.reportdatacontroller.internal.util;

import com.teltavo.model.report.PACurrencyAttributionReturns;
import com.teltavo.model.report.PACurrencyAttributionReturnsData;
import com.teltavo.model.report.PAGroupingResultsFactor;
import com.teltavo.model.report.PAPortResultsDecompFactor;
import com.teltavo.model.report.PAPortfolioSummaryFactor;
import com.teltavo.model.report.PAPortfolioSummaryReturns;
import com.teltavo.model.report.PASubperiodResultsFactor;
import com.teltavo.model.report.PASubperiodResultsFactorPeriodData;
import com.teltavo.model.report.PASubperiodResultsReturn;
import com.teltavo.model.report.PASubperiodResultsReturnPeriodData;
import com.teltavo.reportdataaccess.dto.PACurrencyAttributionReturnsDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;
import com.teltavo.reportdataaccess.dto.PAPortfolioResultsDTO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsFactorPeriodDTO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsReturnPeriodDTO;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that turn report dtos into model objects. The list-based builders keep the input
 * order. The two tree builders depend on that order, because each parent row must come first.
 */
public final class ReportManagerUtil {

    /**
     * Per-row level data. maxLevel is the deepest level the row fills, and currentMaxLevelName is
     * the name at that level, which becomes the entry id. previousMaxLevelName is the name one
     * level up, which the tree builders use to find the row's parent.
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
     * Copies each period dto field by field into one data row. Output order and count match the
     * input. An empty list gives a model with an empty data list.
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
     * Copies each period row one to one, keeping input order. Classification names and allocation
     * effects are spread over ten numbered levels, and each value goes to the level index matching
     * its getter.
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
            // The second argument is the classification level, 1 through 10. Each level's node
            // name is stored against its own index.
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
            // Allocation effect and its cumulative value are copied as a pair for each level, 1
            // through 10, using the same index as the node names above.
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
     * Copies each currency row one to one in input order. Portfolio, benchmark and active values
     * for weights, excess returns and cross products are carried over without being recomputed.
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
     * Copies the summary fields from a single dto. No value is derived here.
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
     * Same copy as buildPortfolioSummaryReturnsModel, with three extra trading-effect statistics:
     * information ratio, risk and t-stat.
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
        // These three trading-effect fields are set only on the factor summary, not on the returns
        // summary.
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
     * Builds a tree from flat rows in one pass, in input order, and returns its first top-level
     * entry. Each row's depth and names come from its level info: the deepest filled level, the
     * name at that level, and the name one level above.
     */
    public static PAPortResultsDecompFactor buildPortResultsDecompFactorModel(List<PAPortResultsDecompFactorDTO> dtos) {
        PAPortResultsDecompFactor paPortResultsDecompFactor = new PAPortResultsDecompFactor();
        // Keys are the level number followed by the entry name, for example "1Equity" or
        // "2Energy". The prefix keeps equal names at different levels apart. A later row with the
        // same level and name replaces the earlier mapping, so children that come after it attach
        // to the newer entry. The older entry stays in the tree.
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

            // The exception is only printed here. Placing the row still requires levelInfo to have
            // been set.
            try {
                levelInfo = processLevelInfo(dto);
            } catch (Exception e) {
                e.printStackTrace();
            }

            currentMaxLevelName = levelInfo.currentMaxLevelName;
            previousMaxLevelName = levelInfo.previousMaxLevelName;
            maxLevel = levelInfo.maxLevel;


            // Level-1 rows hang directly under the local holder object, which is never returned
            // itself. They are registered under "1" plus their name so that level-2 rows can find
            // them.
            if ( 1 == maxLevel ) {
                PAPortResultsDecompFactor parentEntry = createEntryFromDTO(dto);
                parentEntry.setEntryId(currentMaxLevelName);
                paPortResultsDecompFactor.addChild(parentEntry);
                parentMap.put(maxLevel + currentMaxLevelName, parentEntry);
            } else {
                PAPortResultsDecompFactor entry = createEntryFromDTO(dto);
                entry.setEntryId(currentMaxLevelName);
                // The parent is looked up under the key its own row was stored with, one level up:
                // for a level-3 row whose previous level name is "Energy", the key is "2Energy".
                // Rows must therefore arrive parent before child, because a child whose parent row
                // has not been seen yet gets null here.
                PAPortResultsDecompFactor levelParent = parentMap.get((maxLevel - 1 ) + previousMaxLevelName );
                levelParent.addChild(entry);
                // Every entry is registered, not only the ones that end up with children, because
                // any row may become the parent of a later row one level deeper.
                parentMap.put(maxLevel + currentMaxLevelName, entry);
            }

        }

        PAPortResultsDecompFactor result = null;
        // Only the first level-1 entry is returned, together with its subtree. Any further level-1
        // entries are attached to the local holder, but the result cannot reach them. An empty dto
        // list gives null.
        if ( (paPortResultsDecompFactor.getChildren() != null ) && (paPortResultsDecompFactor.getChildren().size() > 0) ) {
            // The cast holds because every child of the holder was created and added as this type
            // in the loop above.
            result = (PAPortResultsDecompFactor)paPortResultsDecompFactor.getChildren().get(0);
        }

        return result;
    }

    /**
     * Same tree construction as buildPortResultsDecompFactorModel, applied to grouping rows. The
     * same ordering rule applies: a parent row must come before its children. Equal level-and-name
     * keys behave the same way, with the later row replacing the earlier one as the parent for
     * rows that follow. Only the first level-1 entry is returned.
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
            } catch (Exception e) {
                e.printStackTrace();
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
                // The key uses level maxLevel - 1 and the previous level name. This lookup is null
                // unless that parent row appeared earlier in dtos.
                PAGroupingResultsFactor parentGroupingResultsFactor = parentMap.get((maxLevel - 1 ) + previousMaxLevelName );
                parentGroupingResultsFactor.addChild(entry);
                parentMap.put(maxLevel + currentMaxLevelName, entry);
            }

        }

        PAGroupingResultsFactor result = null;
        if ( (paGroupingResultsFactor.getChildren() != null ) && (paGroupingResultsFactor.getChildren().size() > 0) ) {
            // Further level-1 entries are dropped from the result. An empty list returns null.
            result = (PAGroupingResultsFactor)paGroupingResultsFactor.getChildren().get(0);
        }

        return result;
    }

}
