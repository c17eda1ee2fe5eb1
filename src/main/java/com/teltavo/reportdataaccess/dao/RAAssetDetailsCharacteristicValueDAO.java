/*
 * Each method maps to one named iBatis statement: find reads by report data id and saveBatch
 * inserts row by row.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAAssetDetailsCharacteristicValueDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the asset characteristic values of a Risk Analytics report.
 */
public class RAAssetDetailsCharacteristicValueDAO {
  @Inject private SqlMapClient sqlMapClient;

  /**
   * Returns iBatis's raw List without a cast or a suppression, so the DTO element type is assumed.
   * No rows gives an empty list.
   */
  public List<RAAssetDetailsCharacteristicValueDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RAAssetDetailsCharacteristicValue.find", reportDataId);
  }

  /**
   * Inserts each DTO separately in list order. The first SQLException stops the loop, and the rest
   * stay unsaved.
   */
  public void saveBatch(List<RAAssetDetailsCharacteristicValueDTO> dtos) throws SQLException {
    for (RAAssetDetailsCharacteristicValueDTO dto : dtos) {
      sqlMapClient.insert("RAAssetDetailsCharacteristicValue.insert", dto);
    }
  }
}
