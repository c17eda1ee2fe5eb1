/*
 * Reads and inserts pa_port_results_decomp_factor rows of a PA report, each direction through one
 * named iBatis statement.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_port_results_decomp_factor rows of a PA report, in saved order.
 */
public class PAPortResultsDecompFactorDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * The raw iBatis List is treated as DTOs unchecked. An empty list means no rows for the report.
   */
  @SuppressWarnings("unchecked")
  public List<PAPortResultsDecompFactorDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PAPortResultsDecompFactor.find", reportDataId);
  }

  /**
   * Inserts DTOs one at a time in list order. A failure stops the loop and leaves the remaining
   * DTOs unsaved.
   */
  public void saveBatch(List<PAPortResultsDecompFactorDTO> dtos) throws SQLException {
    for (PAPortResultsDecompFactorDTO dto : dtos) {
      sqlMapClient.insert("PAPortResultsDecompFactor.insert", dto);
    }
  }
}
