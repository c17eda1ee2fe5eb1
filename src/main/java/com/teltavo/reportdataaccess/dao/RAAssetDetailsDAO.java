package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAAssetDetailsDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads and writes the asset details rows of a Risk Analytics report; saveBatch sets their generated ids.
 */
public class RAAssetDetailsDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RAAssetDetailsDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RAAssetDetails.find", reportDataId);
  }

  /** Returns the saved rows, with their assetDetailsId, in a new list. */
  public List<RAAssetDetailsDTO> saveBatch(List<RAAssetDetailsDTO> dtos) throws SQLException {
    for (RAAssetDetailsDTO dto : dtos) {
      sqlMapClient.insert("RAAssetDetails.insert", dto);
    }
    return new ArrayList<>(dtos);
  }

  /** The lowest id of the report's rows with this teltavoId, or null if there is none. */
  public Integer findAssetDetailsIdByIds(Integer reportDataId, String teltavoId) throws SQLException {
    Map<String, Object> param = new HashMap<>();
    param.put("reportDataId", reportDataId);
    param.put("teltavoId", teltavoId);
    return (Integer) sqlMapClient.queryForObject("RAAssetDetails.findIdByTeltavoId", param);
  }
}
