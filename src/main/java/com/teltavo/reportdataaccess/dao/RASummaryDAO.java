/*
 * Loads and inserts the single summary row of a report through the injected iBATIS SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RASummaryDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Reads and writes the summary row of a Risk Analytics report.
 */
public class RASummaryDAO {
  @Inject private SqlMapClient sqlMapClient;

  public RASummaryDTO find(Integer reportDataId) throws SQLException {
    // iBATIS queryForObject yields null when no row matches, so a report with no summary comes
    // back as null.
    return (RASummaryDTO) sqlMapClient.queryForObject("RASummary.find", reportDataId);
  }

  public void save(RASummaryDTO dto) throws SQLException {
    sqlMapClient.insert("RASummary.insert", dto);
  }
}
