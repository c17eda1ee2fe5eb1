/*
 * Loads and inserts a report's factor type time series rows, keyed by reportDataId, through the
 * injected iBATIS SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAFactorTypeTimeSeriesDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the factor type time series rows of a Risk Analytics report.
 */
public class RAFactorTypeTimeSeriesDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RAFactorTypeTimeSeriesDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RAFactorTypeTimeSeries.find", reportDataId);
  }

  public void saveBatch(List<RAFactorTypeTimeSeriesDTO> dtos) throws SQLException {
    // Each element is a separate insert, so a list of n rows means n statement executions.
    for (RAFactorTypeTimeSeriesDTO dto : dtos) {
      sqlMapClient.insert("RAFactorTypeTimeSeries.insert", dto);
    }
  }
}
