/*
 * Loads a report's factor time series periods by reportDataId and inserts new ones through the
 * injected iBATIS SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAFactorTimeSeriesPeriodDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the factor time series rows of a Risk Analytics report.
 */
public class RAFactorTimeSeriesDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RAFactorTimeSeriesPeriodDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RAFactorTimeSeries.find", reportDataId);
  }

  public void saveBatch(List<RAFactorTimeSeriesPeriodDTO> dtos) throws SQLException {
    // An empty list makes no database call. A failing insert ends the loop, and the remaining
    // periods are not sent.
    for (RAFactorTimeSeriesPeriodDTO dto : dtos) {
      sqlMapClient.insert("RAFactorTimeSeries.insert", dto);
    }
  }
}
