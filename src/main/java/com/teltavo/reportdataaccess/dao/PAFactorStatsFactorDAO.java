/*
 * Reads and inserts pa_factor_stats_factor rows of a PA report with one iBatis statement each way.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAFactorStatsFactorDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_factor_stats_factor rows of a PA report, in saved order.
 */
public class PAFactorStatsFactorDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * Suppressed because the raw List from iBatis is returned as a typed list unchecked.
   */
  @SuppressWarnings("unchecked")
  public List<PAFactorStatsFactorDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PAFactorStatsFactor.find", reportDataId);
  }

  /**
   * Issues one insert per DTO in list order. An empty list does nothing, and the first
   * SQLException ends the loop.
   */
  public void saveBatch(List<PAFactorStatsFactorDTO> dtos) throws SQLException {
    for (PAFactorStatsFactorDTO dto : dtos) {
      sqlMapClient.insert("PAFactorStatsFactor.insert", dto);
    }
  }
}
