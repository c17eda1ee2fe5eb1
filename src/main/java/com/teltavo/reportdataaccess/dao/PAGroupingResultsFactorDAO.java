/*
 * Reads and inserts pa_grouping_results_factor rows of a PA report through two named iBatis
 * statements.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_grouping_results_factor rows of a PA report, in saved order.
 */
public class PAGroupingResultsFactorDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * Unchecked cast of iBatis's raw List, returned in saved order.
   */
  @SuppressWarnings("unchecked")
  public List<PAGroupingResultsFactorDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PAGroupingResultsFactor.find", reportDataId);
  }

  /**
   * Inserts the DTOs in list order, then returns the same list it was given. Unlike
   * RAAssetDetailsDAO.saveBatch, it does not wrap it in a new ArrayList.
   */
  public List<PAGroupingResultsFactorDTO> saveBatch(List<PAGroupingResultsFactorDTO> dtos) throws SQLException {
    for (PAGroupingResultsFactorDTO dto : dtos) {
      sqlMapClient.insert("PAGroupingResultsFactor.insert", dto);
    }
    return dtos;
  }
}
