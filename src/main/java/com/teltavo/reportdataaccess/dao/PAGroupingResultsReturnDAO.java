/*
 * Reads and inserts pa_grouping_results_return rows of a PA report through two named iBatis
 * statements.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_grouping_results_return rows of a PA report, in saved order.
 */
public class PAGroupingResultsReturnDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * Returns iBatis's raw List as a typed list, which is unchecked.
   */
  @SuppressWarnings("unchecked")
  public List<PAGroupingResultsReturnDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PAGroupingResultsReturn.find", reportDataId);
  }

  /**
   * Unlike the factor variant, returns nothing. It inserts each DTO in list order and stops at the
   * first SQLException.
   */
  public void saveBatch(List<PAGroupingResultsReturnDTO> dtos) throws SQLException {
    for (PAGroupingResultsReturnDTO dto : dtos) {
      sqlMapClient.insert("PAGroupingResultsReturn.insert", dto);
    }
  }
}
