/*
 * Reads and inserts pa_subperiod_results_factor rows of a PA report as
 * PASubperiodResultsFactorPeriodDTO objects through two iBatis statements.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsFactorPeriodDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_subperiod_results_factor rows of a PA report, in saved order.
 */
public class PASubperiodResultsFactorDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * The cast from iBatis's raw List is unchecked. Rows come back in saved order.
   */
  @SuppressWarnings("unchecked")
  public List<PASubperiodResultsFactorPeriodDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PASubperiodResultsFactor.find", reportDataId);
  }

  /**
   * Inserts each period DTO in list order. An empty list does nothing, and the first SQLException
   * stops the loop.
   */
  public void saveBatch(List<PASubperiodResultsFactorPeriodDTO> dtos) throws SQLException {
    for (PASubperiodResultsFactorPeriodDTO dto : dtos) {
      sqlMapClient.insert("PASubperiodResultsFactor.insert", dto);
    }
  }
}
