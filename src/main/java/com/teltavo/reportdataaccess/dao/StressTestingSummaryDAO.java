/*
 * Loads a report's stress testing summary rows by reportDataId and inserts them one per save call,
 * through the injected iBATIS SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.StressTestingSummaryDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the stress testing summary rows of a report.
 */
public class StressTestingSummaryDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<StressTestingSummaryDTO> find(Integer reportDataId) throws SQLException {
    // The only key is reportDataId. The order of the returned list comes from the mapped
    // statement.
    return sqlMapClient.queryForList("StressTestingSummary.find", reportDataId);
  }

  public void save(StressTestingSummaryDTO dto) throws SQLException {
    sqlMapClient.insert("StressTestingSummary.insert", dto);
  }
}
