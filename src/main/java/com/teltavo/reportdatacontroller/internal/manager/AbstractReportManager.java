package com.teltavo.reportdatacontroller.internal.manager;

import com.teltavo.datacontroller.internal.manager.IDataManagerSaveUnEncrypted;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.model.EntityType;
import com.teltavo.model.report.AbstractReportData;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.reportdataaccess.dao.EntityDescriptionDAO;
import com.teltavo.reportdataaccess.dao.ReportParameterNamesDAO;
import com.teltavo.reportdataaccess.dao.ReportParametersDAO;
import com.teltavo.reportdataaccess.dao.ReportSchemaVersionDAO;
import com.teltavo.reportdataaccess.dto.EntityDescriptionDTO;
import com.teltavo.reportdataaccess.dto.ReportParameterNamesDTO;
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.teltavo.reportdataaccess.dto.ReportSchemaVersionDTO;
import com.teltavo.reportdatacontroller.internal.util.ReportManagerUtil;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * This is the report parent-class.  Encapsulates the common functionality between the report's Running Analytics and Post Analysis data.
 */
public abstract class AbstractReportManager<T extends AbstractReportData> implements IDataManagerSaveUnEncrypted<T>
{
  private final static Logger LOG = Logger.getLogger(AbstractReportManager.class);

  // DAOs
  @Inject protected ReportSchemaVersionDAO schemaVersionDao;
  @Inject protected ReportParametersDAO reportParameterDao;
  @Inject private ReportParameterNamesDAO reportParametersNamesDao;
  @Inject private EntityDescriptionDAO entityDescriptionDao;

  /** internal product version, read from git.properties */
  private final String programVersion;

  /**
   * Reads the version once per manager instance from the classpath resource /git.properties. A
   * missing resource or read error leaves the fallback text.
   */
  protected AbstractReportManager()
  {
    // get program version number
    Properties prop = new Properties();
    InputStream in = getClass().getResourceAsStream("/git.properties");
    try {
      if (in != null) {
        prop.load(in);
        in.close();
      }
    } catch (IOException ex) {
      // nothing we can do
    }
    // With no resource or no git.build.version key, this stores "ERROR: version unknown", and that
    // text is then written as the app version on every save.
    this.programVersion = prop.getProperty("git.build.version", "ERROR: version unknown");
  }

  /**
   * Returns the ReportParameters object for the report that matches the given id.
   * @param reportId The ID of the report that we are seeking.
   * @return  The ReportParameters object for the found report.
   */
  public ReportParameters getReportParametersForId(Integer reportId)
  {
    // Returns null when no row exists; a failed query is rethrown as DataException.
    try {
      ReportParametersDTO dto = this.reportParameterDao.find(reportId);

      if (dto == null) {
        return null;
      }
      else {
        return buildReportParametersModel(dto);
      }
    }
    catch (SQLException se) {
      // The chained next exception's message is appended to the log text; it is empty when there
      // is none.
      String nextExceptionMsg = se.getNextException() != null ? se.getNextException().getMessage() : "";
      LOG.error("Error retrieving Report data\n" + nextExceptionMsg, se);
      throw new DataException("Error retrieving Report data\n" + nextExceptionMsg, se);
    }
  }

  /**
   * Abstract implementation - build the Reports Model Object.
   */
  protected abstract ReportParameters buildReportParametersModel(final ReportParametersDTO reportDto);


  /**
   * Helper method.  Save the common data to the database. 
   * @param reportParameters the report parameters
   * @throws SQLException
   */
  public ReportParametersDTO saveCommonReportData(ReportParameters reportParameters) throws SQLException
  {
    // Writes a schema version row with the program version on every save, before the report row. A
    // failed save throws at that step without undoing earlier rows here.
    ReportSchemaVersionDTO schemaVersion = new ReportSchemaVersionDTO();
    schemaVersion.setAppVersion(this.programVersion);
    this.schemaVersionDao.save(schemaVersion);

    ReportParametersDTO reportDto = new ReportParametersDTO();
    buildReportDtoFromParameters(reportDto, reportParameters);

    LOG.debug("Saving report parameters...");
    // Reassigned to the returned DTO because the report data id is read from it and stamped on the
    // name and description rows below.
    reportDto = this.reportParameterDao.save(reportDto);

    Integer reportDataId = reportDto.getReportDataId();

    LOG.debug("Saving parameter names...");
    ReportParameterNamesDTO parameterNamesDTO = buildParameterNamesDto(reportParameters);
    parameterNamesDTO.setReportDataId(reportDataId);
    this.reportParametersNamesDao.save(parameterNamesDTO);

    LOG.debug("Saving entity descriptions...");
    // Entity type ids are loaded once per save and used to map every description.
    Map<EntityType, Integer> entityTypeIds = this.entityDescriptionDao.getEntityTypeIds();    
    List<EntityDescriptionDTO> entityDescriptionDTOs = ReportManagerUtil.createEntityDescriptionDTOs(reportParameters, entityTypeIds);
    // An empty description list saves nothing further.
    for (EntityDescriptionDTO entityDescriptionDto : entityDescriptionDTOs) {
      entityDescriptionDto.setReportDataId(reportDataId);
      this.entityDescriptionDao.save(entityDescriptionDto);
    }

    return reportDto;
  }

  /**
   * Subclasses copy their report-specific fields from the parameters into the DTO.
   */
  protected abstract void buildReportDtoFromParameters(final ReportParametersDTO reportDto, final ReportParameters reportParameters);

  /**
   * Builds the parameter names dto. Override this to add additional members to the DTO
   */
  ReportParameterNamesDTO buildParameterNamesDto(ReportParameters reportParameters)
  {
    // Package-private, so only managers in this package can override it.
    return ReportManagerUtil.buildParameterNamesDto(reportParameters);
  }
}
