package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads, writes and deletes report parameter rows. Deleting one removes the whole report (the other report
 * tables refer to it ON DELETE CASCADE). The ExcludingDates lookups match every parameter column but the dates.
 */
public class ReportParametersDAO {
  @Inject private SqlMapClient sqlMapClient;

  /** The parameters with their stress testing, classification level and characteristics lists, or null. */
  public ReportParametersDTO find(Integer reportDataId) throws SQLException {
    ReportParametersDTO dto = (ReportParametersDTO) sqlMapClient.queryForObject("ReportParameters.find", reportDataId);
    if (dto != null) {
      dto.setStressTestingParameters(sqlMapClient.queryForList("StressTestingParameters.find", reportDataId));
      dto.setClassificationLevelParameters(sqlMapClient.queryForList("ClassificationLevelParameters.find", reportDataId));
      dto.setCharacteristicsParameters(sqlMapClient.queryForList("Characteristics.find", reportDataId));
    }
    return dto;
  }

  /** Inserts the parameters row (not the lists) and returns the argument with its new reportDataId. */
  public ReportParametersDTO save(ReportParametersDTO dto) throws SQLException {
    sqlMapClient.insert("ReportParameters.insert", dto);
    return dto;
  }

  /** The id of the newest matching report, or null. */
  public Integer findIdByParametersExcludingDates(ReportParametersDTO probe) throws SQLException {
    return (Integer) sqlMapClient.queryForObject("ReportParameters.findIdExcludingDates", probe);
  }

  /** All matching reports, newest first, each with its characteristics list. */
  public List<ReportParametersDTO> findByParametersExcludingDates(ReportParametersDTO probe) throws SQLException {
    List<ReportParametersDTO> dtos = sqlMapClient.queryForList("ReportParameters.findExcludingDates", probe);
    for (ReportParametersDTO dto : dtos) {
      dto.setCharacteristicsParameters(sqlMapClient.queryForList("Characteristics.find", dto.getReportDataId()));
    }
    return dtos;
  }

  public void delete(Integer reportDataId) throws SQLException {
    sqlMapClient.delete("ReportParameters.delete", reportDataId);
  }
}
