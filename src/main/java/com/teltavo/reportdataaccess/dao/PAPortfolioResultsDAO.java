/*
 * Holds one row per report. It reads that row by report data id and inserts it from a DTO.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAPortfolioResultsDTO;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Saves and finds the single pa_portfolio_results row of a PA report.
 */
public class PAPortfolioResultsDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * Returns null when the report has no row.
   */
  public PAPortfolioResultsDTO find(Integer reportDataId) throws SQLException {
    return (PAPortfolioResultsDTO) sqlMapClient.queryForObject("PAPortfolioResults.find", reportDataId);
  }

  /**
   * Inserts the row and returns nothing, so callers keep their own reference to the DTO.
   */
  public void save(PAPortfolioResultsDTO dto) throws SQLException {
    sqlMapClient.insert("PAPortfolioResults.insert", dto);
  }
}
