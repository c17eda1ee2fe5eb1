/*
 * Loads a report's returns summary rows by reportDataId and inserts new ones row by row through
 * the injected iBATIS SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAReturnOverviewDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the returns summary rows of a Risk Analytics report.
 */
public class RAReturnsSummaryDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RAReturnOverviewDTO> findAll(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RAReturnsSummary.find", reportDataId);
  }

  public void saveBatch(List<RAReturnOverviewDTO> dtos) throws SQLException {
    // Issues one insert per element, in list order. An empty list does nothing.
    for (RAReturnOverviewDTO dto : dtos) {
      sqlMapClient.insert("RAReturnsSummary.insert", dto);
    }
  }
}
