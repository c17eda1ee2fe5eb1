package com.teltavo.reportdatacontroller.internal.util;
import com.teltavo.model.report.PAClassifLinkedInfoReturn;
import com.teltavo.model.report.PAFactorStatsFactor;
import com.teltavo.model.report.PAFactorStatsFactorPeriodData;
import com.teltavo.model.report.PAGroupingResultsFactor;
import com.teltavo.model.report.PAGroupingResultsReturn;
import com.teltavo.model.report.PAPortResultsDecompFactor;
import com.teltavo.model.report.PAPortfolioResults;
import com.teltavo.model.report.PASubperiodResultsFactor;
import com.teltavo.model.report.PASubperiodResultsFactorPeriodData;
import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;
import com.teltavo.reportdataaccess.dto.PAFactorStatsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;
import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;
import com.teltavo.reportdataaccess.dto.PAPortfolioResultsDTO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsFactorPeriodDTO;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.joda.time.LocalDate;

public final class ReportManagerUtil
{       
   /**
    * Holds what processLevelInfo derives from one DTO: the entry's own level, its name at that
    * level and the name one level up. The tree builders use the last two to find the parent of
    * each entry.
    */
   private static class LevelInfo {
      String          currentMaxLevelName;
      String     previousMaxLevelName;
      int maxLevel;
      
      public LevelInfo(String currentMaxLevelName, String     previousMaxLevelName, int maxLevel){
         this.currentMaxLevelName = currentMaxLevelName;
         this.previousMaxLevelName = previousMaxLevelName; 
         this.maxLevel = maxLevel;
      }
   }
   
   /**
    * Builds a tree from flat rows. The first DTO becomes the root whatever its level. Every later
    * DTO is attached under the entry stored for (its level - 1) plus its previous-level name, so a
    * parent must come before its children in the list. An empty list returns null.
    */
   public static PAGroupingResultsReturn buildGroupingResultsReturnModel(List<PAGroupingResultsReturnDTO> dtos)
    {
        PAGroupingResultsReturn parentEntry = null;
        // Holder node only; it never reaches the caller, since its first child is returned.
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
           } catch (Exception e) {
              e.printStackTrace();
           }
           
           currentMaxLevelName =            levelInfo.currentMaxLevelName;
           previousMaxLevelName =     levelInfo.previousMaxLevelName;
           maxLevel = levelInfo.maxLevel;
                
           // Only the first row of the list takes this branch.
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
              
              // A level-3 row whose previous name is "Energy" looks up "2Energy". If no such entry
              // is stored, get returns null and addChild throws NullPointerException.
              PAGroupingResultsReturn levelParent = parentMap.get((maxLevel - 1)+previousMaxLevelName);                           
              levelParent.addChild(entry);
              
              // add entry to map
              parentMap.put(maxLevel+currentMaxLevelName,entry);
           }
        }
        
        PAGroupingResultsReturn result = null;
        // The holder gets exactly one child, the root, so this yields the root or null when the
        // input was empty.
        if(paGroupingResultsReturn.getChildren() != null && paGroupingResultsReturn.getChildren().size() > 0) {
           result = (PAGroupingResultsReturn)paGroupingResultsReturn.getChildren().get(0);
        }
        return result;
    }    
    
    /**
     * Builds one tree per period date. Each date's rows are linked as in
     * buildGroupingResultsReturnModel: the first row for a date is that date's root. An empty list
     * gives a model with an empty data map.
     */
    public static PAFactorStatsFactor buildFactorStatsFactorModel(List<PAFactorStatsFactorDTO> dtos)
    {
       PAFactorStatsFactor paFactorStatsFactor = new PAFactorStatsFactor();
       // The map is created before any rows are read, so callers get a map, never null, even with
       // no rows.
       paFactorStatsFactor.setDataMap(new HashMap<LocalDate, PAFactorStatsFactorPeriodData>());
       
       // group dtos by date
       
       Map<LocalDate, List<PAFactorStatsFactorDTO>> dtosGroupedByDate = new HashMap<LocalDate, List<PAFactorStatsFactorDTO>>();
       // Rows are grouped by date first, because parent lookup only works between rows of the same
       // date.
       for(PAFactorStatsFactorDTO dto : dtos)
       {         
          LocalDate date = dto.getPeriodDate();
          if(!dtosGroupedByDate.containsKey(date))
          {
             // A list keeps the input order within a date, and tree building depends on it:
             // parents before children.
             List<PAFactorStatsFactorDTO> dtoList = new LinkedList<PAFactorStatsFactorDTO>();
             dtoList.add(dto);
             dtosGroupedByDate.put(date, dtoList);
          } 
          else
          {
             dtosGroupedByDate.get(date).add(dto);
          }          	             
       }        
       
       // HashMap iteration order is unspecified, but each date's tree is built separately and
       // stored under its key, so the order of dates does not matter.
       for(Map.Entry<LocalDate, List<PAFactorStatsFactorDTO>> pair : dtosGroupedByDate.entrySet())
       {
          PAFactorStatsFactorPeriodData parentEntry = null;                     
          PAFactorStatsFactorPeriodData paFactorStatsFactorPeriodData = new PAFactorStatsFactorPeriodData();          
          // A fresh map per date, so a parent key from one date can never match a child row of
          // another date.
          Map<String, PAFactorStatsFactorPeriodData> parentMap = Maps.newHashMap(); 
          
          for(PAFactorStatsFactorDTO dto : pair.getValue())
          {
             
             String currentMaxLevelName = null;
             String     previousMaxLevelName = null;
             int  maxLevel;
          
             LevelInfo levelInfo = null;
             
             try {
                levelInfo = processLevelInfo(dto);
             } catch (Exception e) {
                e.printStackTrace();
             }
             
             currentMaxLevelName =            levelInfo.currentMaxLevelName;
             previousMaxLevelName =     levelInfo.previousMaxLevelName;
             maxLevel = levelInfo.maxLevel;
                  
             // True only for the first row of this date.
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
                
                // Same key scheme as the grouping tree: level 3 with previous name "Energy" looks
                // up "2Energy". A missing parent throws NullPointerException on addChild.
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
          
          // The stored value is this date's root node, not the holder.
          paFactorStatsFactor.getDataMap().put(pair.getKey(), result);
       }
       
       return paFactorStatsFactor;
    }

       
    /**
     * Copies one factor-stats row into a tree node. The period date and range are copied onto
     * every node, so each node carries its own period.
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
     * Copies one grouping row into a tree node. Classification node names and allocation effects
     * are stored by position 1 to 10, one per hierarchy level.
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
     * Unlike the other builders, every level-1 row is attached to the holder as a top-level entry.
     * Deeper rows attach under their parent at level - 1, so parents must come before children.
     * Only the first top-level entry is returned. An empty list returns null.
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
            } catch (Exception e) {
               e.printStackTrace();
            }
            
           currentMaxLevelName =            levelInfo.currentMaxLevelName;
           previousMaxLevelName =     levelInfo.previousMaxLevelName;
           maxLevel = levelInfo.maxLevel;
                
           // The parent is chosen by the level value, not by the row's position, so several rows
           // can sit at the top.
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
             
              // Uses the same level-plus-name key as the other builders. A row above level 1 whose
              // parent key is absent throws NullPointerException on addChild.
              PAClassifLinkedInfoReturn levelParent = parentMap.get((maxLevel - 1)+previousMaxLevelName);                                    
              levelParent.addChild(entry);
              
              // add entry to map
              parentMap.put(maxLevel+currentMaxLevelName,entry);
           }
        }        
        
        // Any top-level entries after the first are not returned.
        PAClassifLinkedInfoReturn result = null;
        if(paClassifLinkedInfoReturn.getChildren() != null && paClassifLinkedInfoReturn.getChildren().size() > 0)
        {
              result = (PAClassifLinkedInfoReturn)paClassifLinkedInfoReturn.getChildren().get(0);
        }
        return result;
    }
    
    /**
     * Copies one classification row into a tree node. Names and allocation effects are stored by
     * position 1 to 10, the same layout as the grouping entry.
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
     * Flattens the period data into DTOs, one per period in the order getData returns them. Each
     * DTO is stamped with reportDataId so rows can be tied back to their report. Empty data gives
     * an empty list.
     */
    public static List<PASubperiodResultsFactorPeriodDTO> buildSubperiodResultsFactorDtos(int reportDataId, PASubperiodResultsFactor paSubperiodResultsFactor) {
       List<PASubperiodResultsFactorPeriodDTO> paSubperiodResultsFactorDtos = new ArrayList<>();
       for (PASubperiodResultsFactorPeriodData data : paSubperiodResultsFactor.getData()) {
          PASubperiodResultsFactorPeriodDTO dto = new PASubperiodResultsFactorPeriodDTO();

          dto.setReportDataId           (reportDataId);
          dto.setTotalReturn            (data.getTotalReturn());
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
     * Copies the portfolio, benchmark and active figures into one DTO stamped with reportDataId.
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
}
