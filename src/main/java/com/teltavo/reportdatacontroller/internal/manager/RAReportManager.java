/*
 * Loads and saves one risk analytics report across many report tables. find reads the parameter
 * row, then each section in turn (summary and returns, time series, factor and factor-type series,
 * risk decomposition, asset details, portfolio characteristics), and hands the assembled report to
 * the stress testing manager. save writes in dependency order: parameters first, which yields the
 * report id, then classification levels and the summary. It then writes factor types, time-series
 * periods whose generated period ids link the factor rows, risk decomposition, and characteristics
 * whose ids link asset rows, then asset details and their child rows, and finally stress testing
 * data. Two pieces of instance state are shared: the id of the last saved report and a lazily
 * filled cache of characteristic format ids.
 */
package com.teltavo.reportdatacontroller.internal.manager;

import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.model.report.CharacteristicFormat;
import com.teltavo.model.report.Characteristics;
import com.teltavo.model.report.RAAssetDetails;
import com.teltavo.model.report.RAAssetDetailsData;
import com.teltavo.model.report.RAAssetDetailsFactorData;
import com.teltavo.model.report.RAFactorTimeSeries;
import com.teltavo.model.report.RAFactorTimeSeriesPeriodData;
import com.teltavo.model.report.RAFactorTypeTimeSeries;
import com.teltavo.model.report.RAFactorTypeTimeSeriesPeriodData;
import com.teltavo.model.report.RAFactors;
import com.teltavo.model.report.RAPortfolioCharacteristics;
import com.teltavo.model.report.RAPortfolioCharacteristicsData;
import com.teltavo.model.report.RAReportData;
import com.teltavo.model.report.RAReturnsSummary;
import com.teltavo.model.report.RARiskDecomposition;
import com.teltavo.model.report.RASummary;
import com.teltavo.model.report.RATimeSeries;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.reportdataaccess.dao.CharacteristicFormatDAO;
import com.teltavo.reportdataaccess.dao.CharacteristicsDAO;
import com.teltavo.reportdataaccess.dao.ClassificationLevelParametersDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsCharacteristicValueDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsFactorDataDAO;
import com.teltavo.reportdataaccess.dao.RAAssetDetailsFactorTypeDataDAO;
import com.teltavo.reportdataaccess.dao.RAFactorTimeSeriesDAO;
import com.teltavo.reportdataaccess.dao.RAFactorTypeDAO;
import com.teltavo.reportdataaccess.dao.RAFactorTypeTimeSeriesDAO;
import com.teltavo.reportdataaccess.dao.RAFactorsDAO;
import com.teltavo.reportdataaccess.dao.RAPortfolioCharacteristicsDAO;
import com.teltavo.reportdataaccess.dao.RAReturnPeriodTypeDAO;
import com.teltavo.reportdataaccess.dao.RAReturnsSummaryDAO;
import com.teltavo.reportdataaccess.dao.RARiskDecompositionDAO;
import com.teltavo.reportdataaccess.dao.RASummaryDAO;
import com.teltavo.reportdataaccess.dao.RATimeSeriesDAO;
import com.teltavo.reportdataaccess.dao.StressTestingParametersDAO;
import com.teltavo.reportdataaccess.dto.CharacteristicsDTO;
import com.teltavo.reportdataaccess.dto.ClassificationLevelParametersDTO;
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
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.teltavo.reportdataaccess.dto.ReturnPeriodTypeDTO;
import com.teltavo.reportdatacontroller.internal.util.AssetDetailsKey;
import com.teltavo.reportdatacontroller.internal.util.ReportManagerUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.log4j.Logger;
import org.joda.time.LocalDate;

public final class RAReportManager extends AbstractReportManager<RAReportData>
{
  private static final Logger LOG = Logger.getLogger(RAReportManager.class);

  @Inject
  private ClassificationLevelParametersDAO classificationLevelParametersDao;
  
  @Inject
  private StressTestingParametersDAO reportStressTestingParametersDAO;

  @Inject
  private RASummaryDAO reportSummaryDao;

  @Inject
  private RAReturnPeriodTypeDAO returnPeriodTypeDAO;

  @Inject
  private RAReturnsSummaryDAO returnsSummaryDao;

  @Inject
  private RATimeSeriesDAO reportTimeSeriesDao;

  @Inject
  private RAFactorTimeSeriesDAO reportFactorTimeSeriesDao;

  @Inject
  private RAFactorsDAO reportFactorsDao;

  @Inject
  private RAFactorTypeTimeSeriesDAO reportFactorTypeTimeSeriesDao;

  @Inject
  private RAFactorTypeDAO reportFactorTypeDao;

  @Inject
  private RARiskDecompositionDAO riskDecompositionDao;

  @Inject
  private RAAssetDetailsDAO reportAssetDetailsDao;

  @Inject
  private RAAssetDetailsFactorDataDAO reportAssetDetailsFactorDataDao;

  @Inject
  private RAAssetDetailsFactorTypeDataDAO reportAssetDetailsFactorTypeDataDao;

  @Inject
  private RAAssetDetailsCharacteristicValueDAO reportAssetDetailsCharacteristicsDao;

  @Inject
  private RAPortfolioCharacteristicsDAO portfolioCharacteristicsDao;

  @Inject
  private CharacteristicsDAO characteristicsDao;

  @Inject
  private CharacteristicFormatDAO characteristicFormatDao;
  
  @Inject
  private StressTestingReportManager stressTestingReportManager;
  
  /**
   * Id of the report most recently written by save; set before any child rows are written and read
   * by the classification-level and characteristics steps. find does not touch it.
   */
  private int reportId;

  /**
   * Lazy cache of characteristic format database id to format enum name, null until the first
   * complete load in getCharacteristicFormatIds.
   */
  private BiMap<Integer, String> characteristicFormatIds;


  /**
   * Retrieve Risk Analytics report data.
   * 
   * @param reportId
   * @return
   */
  public RAReportData find(int reportId)
  {
    // Report data structure
    try
    {
      // Returns null when no parameter row exists, so callers can tell "no report" from a failed
      // lookup, which throws DataException.
      ReportParametersDTO dto = reportParameterDao.find(reportId);
      if (dto == null)
      {
        return null;
      }

      RAReportData report = new RAReportData();

      report.setReportId(reportId);
      report.setReportDateTime(dto.getReportDateTime());

      report.setParameters(buildReportParametersModel(dto));

      RASummaryDTO raSummaryDTO = reportSummaryDao.find(reportId);

      // A report without a summary row keeps a null summary; the returns summary below depends on
      // this check.
      if (raSummaryDTO != null)
      {
        report.setRaSummary(buildSummaryModel(raSummaryDTO));
      }
      // Summary Return
      List<RAReturnOverviewDTO> returnSummaryDtos = returnsSummaryDao.findAll(reportId);

      List<ReturnPeriodTypeDTO> periodTypeDtos = returnPeriodTypeDAO.findAll();

      // Returns are attached to the summary object, so a missing summary row means they are
      // dropped even if return rows exist, and getRaSummary() is never dereferenced while null.
      if (raSummaryDTO != null && periodTypeDtos != null && returnSummaryDtos != null)
      {
        report.getRaSummary().setReturnsSummaryList(buildReturnsSummary(periodTypeDtos, returnSummaryDtos));
      }
      // Time series
      report.setRaTimeSeries(buildTimeSeriesModel(reportTimeSeriesDao.find(reportId)));

      // Factor time series
      report.setRaFactorTimeSeries(buildFactorTimeSeriesModel(reportFactorTimeSeriesDao.find(reportId), reportTimeSeriesDao, reportFactorsDao,
        reportFactorTypeDao));
      // Factor type time series
      report.setRaFactorTypeTimeSeries(buildFactorTypeTimeSeriesModel(reportFactorTypeTimeSeriesDao.find(reportId),
        reportTimeSeriesDao.find(reportId), reportFactorTypeDao));
      // Risk Decomposition
      report.setRaRiskDecomposition(buildRiskDecompositionModel(riskDecompositionDao.find(reportId)));
      // Asset details
      report.setRaAssetDetails(buildAssetDetailsModel(reportAssetDetailsDao.find(reportId), reportAssetDetailsFactorDataDao.find(reportId),
        reportAssetDetailsFactorTypeDataDao.find(reportId), reportAssetDetailsCharacteristicsDao.find(reportId), characteristicsDao.findByReportDataId(reportId), reportFactorsDao, reportFactorTypeDao, characteristicFormatDao));
      // Portfolio characteristics
      report.setPortfolioCharacteristics(buildPortfolioCharacteristicsModel(portfolioCharacteristicsDao.findByReportDataId(reportId), characteristicsDao.findByReportDataId(reportId), characteristicFormatDao));

      //Stress testing
      stressTestingReportManager.find(report);
      
      return report;
    } catch (SQLException e)
    {
      // Print debugging info
      String nextExceptionMsg = (e.getNextException() != null ? e.getNextException().getMessage() : "");
      // getNextException carries the driver's chained error, often the real cause for batch
      // statements; with no chained exception the suffix is an empty string.
      LOG.error("Error retrieving Report data\n" + nextExceptionMsg, e);
      // Throw a descriptor DataException
      throw new DataException("Error retrieving Report data\n" + nextExceptionMsg, e);
    }
  }

  /**
   * Retrieve RA report data using specified parameters.
   * 
   * @param parameters
   * @return
   */
  public RAReportData getRaReport(ReportParameters parameters)
  {
    // Get DTO based on parameters
    Integer reportId = getReportId(parameters);
    // getReportId has already turned SQL failures into DataException, so null here only means no
    // report matches.
    if (reportId != null)
    {
      return find(reportId);
    }

    return null;

  }

  /**
   * Retrieve the database id for the report associated with the parameter set.
   * 
   * @param parameters
   * @return The report identifier associated with the specified parameter set, or null if no matching report exists.
   */
  public Integer getReportId(ReportParameters parameters)
  {
    // Convert parameters to DTO
    ReportParametersDTO dto = buildRaReportParameters(parameters);
    
    try
    {
      // Matching ignores report dates, so the id found is for a report with the same settings
      // regardless of its date fields.
      return reportParameterDao.findIdByParametersExcludingDates(dto);
    } catch (SQLException e)
    {
      // Print debugging info
      String nextExceptionMsg = (e.getNextException() != null ? e.getNextException().getMessage() : "");
      LOG.error("Error looking up report\n" + nextExceptionMsg, e);
      // Throw a descriptor DataException
      throw new DataException("Error looking up report\n" + nextExceptionMsg, e);
    }
  }

  @Override
  public void save(RAReportData reportData, IUserCredentials credentials)
  {
    LOG.debug("Saving RA report...");
	// Parameters are checked before any write, so a report without them fails with a
	// NullPointerException and nothing is stored.
	ReportParameters rptParm = reportData.getParameters();
    Preconditions.checkNotNull(rptParm, "ReportParameters cannot be null");

    try
    {
		
      // Persist shared report data
      ReportParametersDTO reportDto = saveCommonReportData(rptParm);
	  
	  // Remember the new report ID
      setReportId(reportDto.getReportDataId());
		
      // Each classification level row is tied to the new report id before saving; reportId was set
      // on the previous line.
      for (ClassificationLevelParametersDTO levelDTO : reportDto.getClassificationLevelParameters())
      {
          LOG.debug("Saving classification level parameters");
          levelDTO.setReportDataId(reportId);
          classificationLevelParametersDao.save(levelDTO);
      }

      if (reportData.getRaSummary() != null)
      {
        // Persist summary information
        LOG.debug("Saving summary...");
        RASummaryDTO summaryDto = buildSummaryDto(reportData.getRaSummary());
        summaryDto.setReportDataId(reportDto.getReportDataId());
        // The summary row is written before the returns so that a report without a summary also
        // gets no returns rows, mirroring find.
        reportSummaryDao.save(summaryDto);

        if (reportData.getRaSummary().getReturnsSummaryList() != null)
        {
          LOG.debug("Saving returns summary...");
          List<RAReturnsSummary> returnsSummary = reportData.getRaSummary().getReturnsSummaryList();
          // Period types are read fresh from the table so each returns row can be linked to the id
          // of its period type.
          List<ReturnPeriodTypeDTO> periodTypeDtos = returnPeriodTypeDAO.findAll();

          List<RAReturnOverviewDTO> dtos = buildReturnsSummaryDtos(reportDto.getReportDataId(), periodTypeDtos, returnsSummary);
          returnsSummaryDao.saveBatch(dtos);
        }
      }
      // These stay null when the report has no factor or factor-type series; the period loop below
      // uses null to mean "section absent".
      Map<LocalDate, Map<String, RAFactorTimeSeriesPeriodData>> factorTimeSeriesMap = null;
      Multimap<String, RAFactorsDTO> factorNamesMap = null;

      Set<String> factorTypes = null;
      Map<String, Integer> factorTypesMap = null;
      Map<String, Integer> factorNamesAndTypeIdMap = null;

      // Starts as every factor type name already in the table with its id and grows as new types
      // are inserted, so later steps can resolve any type name used in this report.
      Map<String, Integer> factorTypeNameAndTypeIdMap = Maps.newHashMap();

      List<RAFactorTypeDTO> factorTypeDtos = reportFactorTypeDao.findAll();
      for (RAFactorTypeDTO dto : factorTypeDtos)
      {
        factorTypeNameAndTypeIdMap.put(dto.getName(), dto.getFactorTypeId());
      }

      if (reportData.getRaFactorTypeTimeSeries() != null)
      {
        Map<LocalDate, List<RAFactorTypeTimeSeriesPeriodData>> factorTypePeriodMap = reportData.getRaFactorTypeTimeSeries().getFactorTypePeriodMap();

        // Only the type names on the first date the map iterates are collected, so every date is
        // expected to list the same factor types.
        factorTypes = getFactorTypes(factorTypePeriodMap);

        LOG.debug("Saving factor types...");
        for (String factorType : factorTypes)
        {
          // Only types missing from the table are inserted; saveOrUpdate returns the DTO carrying
          // the generated id, which is added to the lookup so later rows can use it.
          if (!factorTypeNameAndTypeIdMap.containsKey(factorType))
          {
            RAFactorTypeDTO dto = new RAFactorTypeDTO();
            dto.setName(factorType);
            dto.setDescription(factorType);
            dto = reportFactorTypeDao.saveOrUpdate(dto);

            factorTypeNameAndTypeIdMap.put(dto.getName(), dto.getFactorTypeId());
          }
        }
      }

      if (reportData.getRaFactorTimeSeries() != null)
      {
        factorTimeSeriesMap = reportData.getRaFactorTimeSeries().getFactorDataMap();

        factorNamesAndTypeIdMap = Maps.newHashMap();

        // An empty factor map leaves factorNamesMap null, so no factor row gets a factor id and
        // the period loop adds nothing for factors.
        if (!factorTimeSeriesMap.isEmpty())
        {
          // Factor names and types come only from the first date the map iterates, so every date
          // is expected to carry the same factor set.
          LocalDate firstDay = factorTimeSeriesMap.keySet().iterator().next();

          for (Entry<String, RAFactorTimeSeriesPeriodData> entry : factorTimeSeriesMap.get(firstDay).entrySet())
          {
            String factorName = entry.getKey();
            String factorTypeName = entry.getValue().getFactorType();

            // Null when the factor's type is neither in the table nor created above, for example
            // when the report has no factor-type series.
            Integer factorTypeId = factorTypeNameAndTypeIdMap.get(factorTypeName);

            factorNamesAndTypeIdMap.put(factorName, factorTypeId);
          }

          // Resolves each factor name, with its type id, to its stored factors via
          // ReportManagerUtil; the result is a multimap, so one name can map to several factors.
          factorNamesMap = populateFactorNamesMap(factorNamesAndTypeIdMap, reportFactorsDao);
        }
      }

      Map<LocalDate, List<RAFactorTypeTimeSeriesPeriodData>> factorTypePeriodMap = null;

      if (reportData.getRaFactorTypeTimeSeries() != null)
      {
        factorTypePeriodMap = reportData.getRaFactorTypeTimeSeries().getFactorTypePeriodMap();

        // factorTypes is non-null here because it is set in the identical check above; the result
        // maps each type name to its id for the factor-type rows below.
        factorTypesMap = populateFactorTypesMap(factorTypes, reportFactorTypeDao);
      }

      // Persist time series
      LOG.debug("Saving time series...");
      List<RATimeSeriesPeriodDTO> timeSeriesDTOList = buildTimeSeriesDto(reportDto.getReportDataId(), reportData.getRaTimeSeries());
      // saveBatch returns the stored periods with their generated period ids; these ids, not the
      // input DTOs, link factor and factor-type rows to periods.
      List<RATimeSeriesPeriodDTO> timeSeriesDtos = reportTimeSeriesDao.saveBatch(timeSeriesDTOList);
      timeSeriesDTOList.clear();

      // Persist Factor time series and factor type time series
      List<RAFactorTimeSeriesPeriodDTO> factorTimeSeriesDtos = Lists.newArrayList();

      List<RAFactorTypeTimeSeriesDTO> factorTypeTimeSeriesDtos = Lists.newArrayList();

      // Factor and factor-type rows are built only per saved period, so a date present in the
      // factor maps but absent from the time series produces no rows.
      if (timeSeriesDtos != null)
      {
        for (RATimeSeriesPeriodDTO dto : timeSeriesDtos)
        {
          if (factorTimeSeriesMap != null)
          {
            // Lookup is by the period's LocalDate, so the factor map keys must equal the
            // time-series period dates exactly.
            Map<String, RAFactorTimeSeriesPeriodData> map = factorTimeSeriesMap.get(dto.getPeriodDate());
            if (map != null)
            {
              for (Entry<String, RAFactorTimeSeriesPeriodData> entry : map.entrySet())
              {
                String factorName = entry.getKey();

                RAFactorTimeSeriesPeriodData data = entry.getValue();

                RAFactorTimeSeriesPeriodDTO raFactorTimeSeriesPeriodDTO = buildFactorTimeSeriesDtoFromData(data, factorNamesAndTypeIdMap);
                raFactorTimeSeriesPeriodDTO.setReportDataId(dto.getReportDataId());
                raFactorTimeSeriesPeriodDTO.setPeriodId(dto.getPeriodId());
                
                // factorNamesMap is null when the factor map was empty; rows are then built
                // without a factor id.
                if (factorNamesMap != null)
                {
                  // The factor id is chosen using both the name and its type id, because the
                  // multimap can hold several factors under one name.
                  Integer factorId = ReportManagerUtil.getFactorIdFromDB(factorName, factorNamesMap, factorNamesAndTypeIdMap);
                  raFactorTimeSeriesPeriodDTO.setFactorId(factorId);
                }
                
                factorTimeSeriesDtos.add(raFactorTimeSeriesPeriodDTO);
              }
            }
          }

          if (factorTypePeriodMap != null)
          {
            // A saved period date with no factor-type list here gets no factor-type rows.
            List<RAFactorTypeTimeSeriesPeriodData> factorTypeList = factorTypePeriodMap.getOrDefault(dto.getPeriodDate(), Lists.newArrayList());

            for (RAFactorTypeTimeSeriesPeriodData data : factorTypeList)
            {
              RAFactorTypeTimeSeriesDTO raFactorTypeTimeSeriesDto = buildFactorTypeTimeSeriesDtoFromData(data);
              raFactorTypeTimeSeriesDto.setReportDataId(dto.getReportDataId());
              raFactorTypeTimeSeriesDto.setPeriodId(dto.getPeriodId());
              // factorTypesMap is non-null here since it is filled in the same branch as
              // factorTypePeriodMap; an unknown type name gives a null id.
              raFactorTypeTimeSeriesDto.setFactorTypeId(factorTypesMap.get(data.getFactorType()));

              factorTypeTimeSeriesDtos.add(raFactorTypeTimeSeriesDto);
            }
          }
        }
      }

      LOG.debug("Saving factor time series...");
      // Both batches are saved even when empty, for instance when the report has no factor series.
      reportFactorTimeSeriesDao.saveBatch(factorTimeSeriesDtos);
      
      LOG.debug("Saving factor type time series...");
      reportFactorTypeTimeSeriesDao.saveBatch(factorTypeTimeSeriesDtos);
      
      // Clear lists
      factorTimeSeriesDtos.clear();      
      factorTypeTimeSeriesDtos.clear();
      
      // Save risk decomposition
      LOG.debug("Saving risk decomposition...");
      List<RARiskDecompositionDTO> riskDecompositionDtos = buildRiskDecompositionDtos(reportDto.getReportDataId(), reportData.getRaRiskDecomposition());
      riskDecompositionDao.saveBatch(riskDecompositionDtos);
      
      // Clear lists
      riskDecompositionDtos.clear();

      // Characteristics are saved before asset details because asset characteristic rows need the
      // generated characteristic ids returned here.
      Map<Characteristics, Integer> characteristicIds = savePortfolioCharacteristics(reportData, reportId);

      // Persist asset details
      if ((reportData.getRaAssetDetails() != null) && !reportData.getRaAssetDetails().getData().isEmpty())
      {

        Map<String, Integer> assetDetailsFactorMap = Maps.newHashMap();

        List<RAAssetDetailsData> raAssetDetailsData = reportData.getRaAssetDetails().getData();

        // Asset factor names and types are read only from the first asset row, so every row is
        // expected to carry the same factors. An empty list is skipped above.
        Map<String, Pair<RAFactors, RAAssetDetailsFactorData>> raAssetDetailsMap = raAssetDetailsData.get(0).getFactorValueMap();

        for (Entry<String, Pair<RAFactors, RAAssetDetailsFactorData>> entry : raAssetDetailsMap.entrySet())
        {
          String factorName = entry.getKey();
          String factorTypeName = entry.getValue().getLeft().getFactorType();

          Integer factorTypeId = factorTypeNameAndTypeIdMap.get(factorTypeName);
          assetDetailsFactorMap.put(factorName, factorTypeId);
        }

        // Replaces the factor lookup built for the time series with one built from the asset
        // factors, since asset rows may use a different factor set.
        factorNamesMap = populateFactorNamesMap(assetDetailsFactorMap, reportFactorsDao);

        LOG.debug("Saving asset details...");
        List<RAAssetDetailsDTO> raAssetDetailsDtos = buildAssetDetailsDtos(reportDto.getReportDataId(), reportData.getRaAssetDetails());
        // Reassigned to the returned list so the generated asset detail ids are available for the
        // key map and the child builders.
        raAssetDetailsDtos = reportAssetDetailsDao.saveBatch(raAssetDetailsDtos);

        // Child rows find their parent asset by (teltavo id, benchmark flag, composite flag). If
        // two saved rows share a key, the later id wins.
        Map<AssetDetailsKey, Integer> assetDetailsKeyToId = Maps.newHashMap();
        for (RAAssetDetailsDTO raAssetDetailsDto : raAssetDetailsDtos)
        {
          AssetDetailsKey key = new AssetDetailsKey(raAssetDetailsDto.getTeltavoId(), raAssetDetailsDto.getIsBenchmark(), raAssetDetailsDto.getIsComposite());
          assetDetailsKeyToId.put(key, raAssetDetailsDto.getAssetDetailsId());
        }
        
        LOG.debug("Saving asset details factor data...");
        List<RAAssetDetailsFactorDataDTO> raAssetDetailsFactorDataDtos = buildAssetDetailsFactorDataDtos(reportDto.getReportDataId(), 
          raAssetDetailsDtos, 
          factorNamesMap,
          reportData.getRaAssetDetails(), 
          assetDetailsFactorMap,
          assetDetailsKeyToId);
        reportAssetDetailsFactorDataDao.saveBatch(raAssetDetailsFactorDataDtos);

        // Clear list
        raAssetDetailsFactorDataDtos.clear();

        LOG.debug("Saving asset details factor type data...");
        // The type-name-to-id map built at the top of save is passed, so asset factor types
        // resolve to the ids saved or found earlier.
        List<RAAssetDetailsFactorTypeDataDTO> raAssetDetailsFactorTypeDataDtos = buildAssetDetailsFactorTypeDataDtos(reportDto.getReportDataId(),
          raAssetDetailsDtos,
          reportData.getRaAssetDetails(), factorTypeNameAndTypeIdMap, assetDetailsKeyToId);
        reportAssetDetailsFactorTypeDataDao.saveBatch(raAssetDetailsFactorTypeDataDtos);

        LOG.debug("Saving asset details characterisitics data...");
        List<RAAssetDetailsCharacteristicValueDTO> raAssetDetailsCharacteristicDTOs = buildAssetDetailsCharacteristicDtos(reportDto.getReportDataId(),
          raAssetDetailsDtos,
          reportData.getRaAssetDetails(),
          assetDetailsKeyToId,
          characteristicIds);

        reportAssetDetailsCharacteristicsDao.saveBatch(raAssetDetailsCharacteristicDTOs);

        // Clear lists
        raAssetDetailsFactorTypeDataDtos.clear();
        raAssetDetailsDtos.clear();
      }
      
      LOG.debug("Saving stress testing data...");
      // Runs last and receives the saved parameter DTO, so stress testing rows can reference the
      // report id and its parameters.
      stressTestingReportManager.saveStressTestingData(reportData, reportDto);

    } catch (SQLException ex)
    {
      // Failures are wrapped as unchecked DataException with the driver message, or "Unknown" when
      // the message is null; unlike find, nothing is logged here.
      String cause = (ex.getMessage() != null ? ex.getMessage() : "Unknown");
      throw new DataException("Error saving Report data. Cause: " + cause, ex);
    }
  }

  /**
   * Saves each portfolio characteristic definition and then its portfolio value row linked to the
   * new characteristic id, and returns characteristic to id for the asset characteristic rows. A
   * report without portfolio characteristics returns an empty map.
   */
  private Map<Characteristics, Integer> savePortfolioCharacteristics(RAReportData reportData, Integer reportDataId) throws SQLException
  {
    Map<Characteristics, Integer> characteristicsIds = Maps.newHashMap();

    if (reportData.getPortfolioCharacteristics() != null)
    {
      // Get characteristic format IDs
      Map<String, Integer> characteristicFormatIds = Maps.newHashMap();
      // Format ids are looked up by enum name on every call rather than taken from the cached
      // field, giving name-to-id for the DTO builder.
      for (CharacteristicFormat format : CharacteristicFormat.values())
      {
        Integer id = characteristicFormatDao.findIdByName(format.name());
        characteristicFormatIds.put(format.name(), id);
      }
      List<RAPortfolioCharacteristicsData> portfolioCharacteristics = reportData.getPortfolioCharacteristics().getData();

      // Save characteristics
      for (RAPortfolioCharacteristicsData data : portfolioCharacteristics)
      {
        CharacteristicsDTO characteristicsDto = ReportManagerUtil.buildCharacteristicsDto(reportDataId, data.getCharacteristics(), characteristicFormatIds);
        characteristicsDto = characteristicsDao.save(characteristicsDto);

        // Keyed by the Characteristics model object, so asset rows must hold equal Characteristics
        // to find their id; if two rows carry equal characteristics, the later id replaces the
        // earlier.
        characteristicsIds.put(data.getCharacteristics(), characteristicsDto.getCharacteristicId());

        RAPortfolioCharacteristicsDTO dto = ReportManagerUtil.buildPortfolioCharacteristicsDto(reportDataId, data);

        dto.setCharacteristicId(characteristicsDto.getCharacteristicId());

        portfolioCharacteristicsDao.save(dto);
      }

      // Clear lists
      portfolioCharacteristics.clear();
    }

    return characteristicsIds;
  }

  /**
   * Deletes the report whose parameters match, ignoring dates; with no match it does nothing.
   * Lookup failures come from getReportId as DataException, and this catch handles only the
   * delete.
   */
  public void deleteRAReportData(ReportParameters parameters)
  {
    try
    {
      Integer reportId = getReportId(parameters);
      if (reportId != null)
      {
        reportParameterDao.delete(reportId);
      }

    } catch (SQLException e)
    {
      throw new DataException("Error deleting Report data by parameters", e);
    }

  }

  /**
   * Saves reports one by one in the set's iteration order; a failure stops the loop, leaving
   * earlier reports saved, and afterwards reportId holds the last saved report's id.
   */
  public void saveSet(Set<? extends RAReportData> objects, IUserCredentials credentials)
  {
    for (RAReportData reportData : objects)
    {
      save(reportData, credentials);
    }
  }

  /**
   * Reads factor type names from the list of the first date the map iterates; an empty map yields
   * an empty set.
   */
  private Set<String> getFactorTypes(Map<LocalDate, List<RAFactorTypeTimeSeriesPeriodData>> factorTypePeriodMap)
  {
    Set<String> factorTypes = Sets.newHashSet();

    if (factorTypePeriodMap.isEmpty())
    {
      return factorTypes;
    }

    List<RAFactorTypeTimeSeriesPeriodData> factorTypePeriods = factorTypePeriodMap.get(factorTypePeriodMap.keySet().iterator().next());

    for (RAFactorTypeTimeSeriesPeriodData factorTypePeriod : factorTypePeriods)
    {
      factorTypes.add(factorTypePeriod.getFactorType());
    }

    return factorTypes;
  }

  public int getReportId()
  {
    return reportId;
  }

  public void setReportId(int reportId)
  {
    this.reportId = reportId;
  }

  /**
   * Converts with the cached id-to-name format map, loading it on first use.
   */
  @Override
  protected ReportParameters buildReportParametersModel(ReportParametersDTO dto)
  {
    return ReportManagerUtil.buildReportParametersModel(dto, getCharacteristicFormatIds());
  }

  /**
   * Keys are database ids and values enum names; callers that build DTOs use inverse() for the
   * name-to-id direction. Every enum constant is looked up, so one failing query throws
   * DataException for the whole call.
   */
  private BiMap<Integer, String> getCharacteristicFormatIds()
  {
    if (characteristicFormatIds == null)
    {
      // Filled locally and kept only when every lookup succeeded, so a failure is retried next call.
      BiMap<Integer, String> formatIds = HashBiMap.create();

      for (CharacteristicFormat format : CharacteristicFormat.values())
      {
        try
        {
          formatIds.put(characteristicFormatDao.findIdByName(format.name()), format.name());
        } catch (SQLException e)
        {
          throw new DataException(e);
        }
      }
      characteristicFormatIds = formatIds;
    }

    return characteristicFormatIds;
  }

  /**
   * Build a ReportParametersDTO object from the specified ReportParameters model object.
   * 
   * @param parameters
   *          The ReportParameters model object that will be the basis for the DTO returned by this method.
   * @return The ReportParametersDTO object created from the specified {@link ReportParameters} model object.
   */
  ReportParametersDTO buildRaReportParameters(ReportParameters parameters)
  {
    // inverse() turns the cached id-to-name map into name-to-id, which the DTO builder needs to
    // store format ids.
    return ReportManagerUtil.buildReportParameters(parameters, getCharacteristicFormatIds().inverse());
  }

  @Override
  protected void buildReportDtoFromParameters(ReportParametersDTO reportDto, ReportParameters rptParm)
  {
    // Uses the same name-to-id view as buildRaReportParameters so saved and searched parameters
    // encode formats alike.
    ReportManagerUtil.buildReportDtoFromParameters(reportDto, rptParm, getCharacteristicFormatIds().inverse());
  }

  /**
   * Create a map with key=factor name, value=factor.
   * 
   * @param factorMap
   *          Map of factor names to factor type IDs.
   * @return Map with key=factor name, value=factor.
   * @throws SQLException
   */
  Multimap<String, RAFactorsDTO> populateFactorNamesMap(Map<String, Integer> factorMap, RAFactorsDAO reportFactorsDao) throws SQLException
  {
    // Delegates to ReportManagerUtil, which may query the factors DAO passed in; SQLException
    // propagates to the caller's catch.
    return ReportManagerUtil.populateFactorNamesMap(factorMap, reportFactorsDao);
  }

  /**
   * Create a map of factor types to their IDs.
   * 
   * @param factorTypes
   *          Set of factor type names.
   * @return Map with key=factor type name, value=factor type ID.
   * @throws SQLException
   */
  Map<String, Integer> populateFactorTypesMap(Set<String> factorTypes, RAFactorTypeDAO reportFactorTypeDao) throws SQLException
  {
    // Delegates to ReportManagerUtil; save calls it only when a factor-type series exists, so
    // factorTypes is non-null there.
    return ReportManagerUtil.populateFactorTypesMap(factorTypes, reportFactorTypeDao);
  }

  RAFactorTimeSeriesPeriodDTO buildFactorTimeSeriesDtoFromData(RAFactorTimeSeriesPeriodData data, Map<String, Integer> raFactorTimeSeriesMap)
  {
    // The name-to-type-id map passed in is the one built from the first factor series date in
    // save.
    return ReportManagerUtil.buildFactorTimeSeriesDtoFromData(data, raFactorTimeSeriesMap);
  }

  RAFactorTypeTimeSeriesDTO buildFactorTypeTimeSeriesDtoFromData(RAFactorTypeTimeSeriesPeriodData data)
  {
    return ReportManagerUtil.buildFactorTypeTimeSeriesDtoFromData(data);
  }

  RASummaryDTO buildSummaryDto(RASummary summary)
  {
    return ReportManagerUtil.buildSummaryDto(summary);
  }

  List<RAReturnOverviewDTO> buildReturnsSummaryDtos(Integer reportDataId, List<ReturnPeriodTypeDTO> periodTypes, List<RAReturnsSummary> returnsSummary)
  {
    return ReportManagerUtil.buildReturnsSummaryDtos(reportDataId, periodTypes, returnsSummary);
  }

  List<RARiskDecompositionDTO> buildRiskDecompositionDtos(Integer reportDataId, RARiskDecomposition riskDecomposition)
  {
    return ReportManagerUtil.buildRiskDecompositionDtos(reportDataId, riskDecomposition);
  }

  List<RAAssetDetailsDTO> buildAssetDetailsDtos(int reportDataId, RAAssetDetails raAssetDetails)
  {
    return ReportManagerUtil.buildAssetDetailsDtos(reportDataId, raAssetDetails);
  }

  /**
   * Each child row is linked to its parent through assetDetailsKeyToId, the map from (teltavo id,
   * benchmark flag, composite flag) to the saved asset detail id.
   */
  List<RAAssetDetailsFactorDataDTO> buildAssetDetailsFactorDataDtos(int reportDataId, 
    List<RAAssetDetailsDTO> raAssetDetailsDtos, 
    Multimap<String, RAFactorsDTO> factorNamesMap, 
    RAAssetDetails raAssetDetails, 
    Map<String, Integer> factorNamesAndTypeIdMap,
    Map<AssetDetailsKey, Integer> assetDetailsKeyToId)
  {
    return ReportManagerUtil.buildAssetDetailsFactorDataDtos(reportDataId, raAssetDetailsDtos, factorNamesMap, raAssetDetails, factorNamesAndTypeIdMap, assetDetailsKeyToId);
  }

  List<RAAssetDetailsFactorTypeDataDTO> buildAssetDetailsFactorTypeDataDtos(int reportDataId, List<RAAssetDetailsDTO> raAssetDetailsDtos, RAAssetDetails raAssetDetails, Map<String, Integer> factorNamesAndTypeIdMap, Map<AssetDetailsKey, Integer> assetDetailsKeyToId)
  {
    return ReportManagerUtil.buildAssetDetailsFactorTypeDataDtos(reportDataId, raAssetDetailsDtos, raAssetDetails, factorNamesAndTypeIdMap, assetDetailsKeyToId);
  }

  /**
   * savedPortfolioCharacteristics supplies the characteristic ids returned by
   * savePortfolioCharacteristics, so this must run after it.
   */
  List<RAAssetDetailsCharacteristicValueDTO> buildAssetDetailsCharacteristicDtos(int reportDataId, 
    List<RAAssetDetailsDTO> raAssetDetailsDtos, 
    RAAssetDetails raAssetDetails, 
    Map<AssetDetailsKey, Integer> assetDetailsKeyToId,
    Map<Characteristics, Integer> savedPortfolioCharacteristics)
  {
    return ReportManagerUtil.buildAssetDetailsCharacteristicDtos(reportDataId, raAssetDetailsDtos, raAssetDetails, assetDetailsKeyToId, savedPortfolioCharacteristics);
  }

  List<RATimeSeriesPeriodDTO> buildTimeSeriesDto(int reportDataId, RATimeSeries timeSeries)
  {
    return ReportManagerUtil.buildTimeSeriesDto(reportDataId, timeSeries);
  }
  
  /**
   * Retrieve report parameters from data store by excluding dates
   * @param parameters
   * @return  List of <code>ReportParameters</code>
   */
  public List<ReportParameters> getReportParametersExcludingDates(ReportParameters parameters)
  {
    // Convert parameters to DTO
    ReportParametersDTO dto = buildRaReportParameters(parameters);
    
    // For each report matching the parameters apart from dates, the stored stress testing and
    // classification level parameters are attached before conversion, which costs two extra
    // queries per match.
    List<ReportParameters> results = Lists.newArrayList();
    try
    {
      List<ReportParametersDTO> resultDtos = reportParameterDao.findByParametersExcludingDates(dto);
      for (ReportParametersDTO rp : resultDtos)
      {
        rp.setStressTestingParameters(reportStressTestingParametersDAO.find(rp.getReportDataId()));
        rp.setClassificationLevelParameters(classificationLevelParametersDao.findByReportDataId(rp.getReportDataId()));
        // Uses the cached id-to-name format map, so format ids stored in the rows come back as
        // enum names.
        results.add(ReportManagerUtil.buildReportParametersModel(rp, getCharacteristicFormatIds()));
      }
      return results;
    } catch (SQLException e)
    {
      // Print debugging info
      String nextExceptionMsg = (e.getNextException() != null ? e.getNextException().getMessage() : "");
      LOG.error("Error looking up report parameters\n" + nextExceptionMsg, e);
      // Throw a descriptor DataException
      throw new DataException("Error looking up report parameters\n" + nextExceptionMsg, e);
    }
  }

  RASummary buildSummaryModel(RASummaryDTO dto)
  {
    return ReportManagerUtil.buildSummaryModel(dto);
  }

  List<RAReturnsSummary> buildReturnsSummary(List<ReturnPeriodTypeDTO> typeDtos, List<RAReturnOverviewDTO> overviewDtos)
  {
    return ReportManagerUtil.buildReturnsSummary(typeDtos, overviewDtos);
  }

  RATimeSeries buildTimeSeriesModel(List<RATimeSeriesPeriodDTO> timeSeriesDTO)
  {
    return ReportManagerUtil.buildTimeSeriesModel(timeSeriesDTO);
  }  

  /**
   * Declares SQLException, which find's catch turns into a logged DataException.
   */
  RAFactorTimeSeries buildFactorTimeSeriesModel(List<RAFactorTimeSeriesPeriodDTO> raFactorTimeSeriesPeriodDTO, RATimeSeriesDAO reportTimeSeriesDao, RAFactorsDAO reportFactorsDao, RAFactorTypeDAO reportFactorTypeDao) throws SQLException
  {
    return ReportManagerUtil.buildFactorTimeSeriesModel(raFactorTimeSeriesPeriodDTO, reportTimeSeriesDao, reportFactorsDao, reportFactorTypeDao);
  }

  /**
   * Receives the report's time-series periods so factor-type rows can be placed on their period
   * dates.
   */
  RAFactorTypeTimeSeries buildFactorTypeTimeSeriesModel(List<RAFactorTypeTimeSeriesDTO> raFactorTypeTimeSeriesDtoList, List<RATimeSeriesPeriodDTO> raTimeSeriesDtoList, RAFactorTypeDAO reportFactorTypeDao) throws SQLException
  {
    return ReportManagerUtil.buildFactorTypeTimeSeriesModel(raFactorTypeTimeSeriesDtoList, raTimeSeriesDtoList, reportFactorTypeDao);
  }

  RARiskDecomposition buildRiskDecompositionModel(List<RARiskDecompositionDTO> dtos)
  {
    return ReportManagerUtil.buildRiskDecompositionModel(dtos);
  }

  /**
   * SQLException is wrapped here as unchecked DataException, so it bypasses find's catch and
   * reaches the caller without the logging done there.
   */
  RAAssetDetails buildAssetDetailsModel(List<RAAssetDetailsDTO> dtos, 
    List<RAAssetDetailsFactorDataDTO> factorDataDtos, 
    List<RAAssetDetailsFactorTypeDataDTO> factorTypeDataDtos, 
    List<RAAssetDetailsCharacteristicValueDTO> characteristicValueDtos, 
    List<CharacteristicsDTO> characteristicDtos, 
    RAFactorsDAO reportFactorsDao, 
    RAFactorTypeDAO reportFactorTypeDao, 
    CharacteristicFormatDAO characteristicFormatDao)
  {
    try
    {
      return ReportManagerUtil.buildAssetDetailsModel(dtos, factorDataDtos, factorTypeDataDtos, characteristicValueDtos, characteristicDtos, reportFactorsDao, reportFactorTypeDao, characteristicFormatDao);
    } catch (SQLException e)
    {
      throw new DataException(e);
    }
  }

  /**
   * Like buildAssetDetailsModel, wraps SQLException in DataException so it escapes find's catch
   * and is not logged by find.
   */
  RAPortfolioCharacteristics buildPortfolioCharacteristicsModel(List<RAPortfolioCharacteristicsDTO> dtos,
    List<CharacteristicsDTO> characteristics,
    CharacteristicFormatDAO characteristicFormatDao)
  {
    try
    {
      return ReportManagerUtil.buildPortfolioCharacteristicsModel(dtos, characteristics, characteristicFormatDao);
    } catch (SQLException e)
    {
      throw new DataException(e);
    }
  }
}
