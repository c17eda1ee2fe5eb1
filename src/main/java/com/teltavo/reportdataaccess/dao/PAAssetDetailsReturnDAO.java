/*
 * Reads and inserts pa_asset_details_return rows of a PA report with one iBatis statement per
 * direction.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAAssetDetailsReturnDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_asset_details_return rows of a PA report, in saved order.
 */
public class PAAssetDetailsReturnDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * The cast from iBatis's raw List is unchecked. An empty list means nothing was saved for the
   * report.
   */
  @SuppressWarnings("unchecked")
  public List<PAAssetDetailsReturnDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PAAssetDetailsReturn.find", reportDataId);
  }

  /**
   * One insert per DTO in list order. A SQLException stops the loop, so the DTOs after the failing
   * one are not inserted.
   */
  public void saveBatch(List<PAAssetDetailsReturnDTO> dtos) throws SQLException {
    for (PAAssetDetailsReturnDTO dto : dtos) {
      sqlMapClient.insert("PAAssetDetailsReturn.insert", dto);
    }
  }
}
