/*
 * Loads a report's portfolio characteristics rows by reportDataId and inserts one row per save
 * call, through the injected iBATIS SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAPortfolioCharacteristicsDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the portfolio characteristics rows of a Risk Analytics report.
 */
public class RAPortfolioCharacteristicsDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RAPortfolioCharacteristicsDTO> findByReportDataId(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RAPortfolioCharacteristics.find", reportDataId);
  }

  /**
   * Takes a single row and has no list variant, so several rows need several calls.
   */
  public void save(RAPortfolioCharacteristicsDTO dto) throws SQLException {
    sqlMapClient.insert("RAPortfolioCharacteristics.insert", dto);
  }
}
