/*
 * Reads and inserts pa_subperiod_results_return rows of a PA report as
 * PASubperiodResultsReturnPeriodDTO objects through two iBatis statements.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsReturnPeriodDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_subperiod_results_return rows of a PA report, in saved order.
 */
public class PASubperiodResultsReturnDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * Unchecked cast of the raw List that iBatis returns. No rows gives an empty list.
   */
  @SuppressWarnings("unchecked")
  public List<PASubperiodResultsReturnPeriodDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PASubperiodResultsReturn.find", reportDataId);
  }

  /**
   * One insert per DTO in list order. A null list throws NullPointerException, and a failing
   * insert ends the loop.
   */
  public void saveBatch(List<PASubperiodResultsReturnPeriodDTO> dtos) throws SQLException {
    for (PASubperiodResultsReturnPeriodDTO dto : dtos) {
      sqlMapClient.insert("PASubperiodResultsReturn.insert", dto);
    }
  }
}
