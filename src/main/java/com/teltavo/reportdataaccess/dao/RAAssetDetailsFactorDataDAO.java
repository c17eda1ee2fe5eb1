package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorDataDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the asset factor rows of a Risk Analytics report; find orders them by asset, then in saved order.
 */
public class RAAssetDetailsFactorDataDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RAAssetDetailsFactorDataDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RAAssetDetailsFactorData.find", reportDataId);
  }

  public void saveBatch(List<RAAssetDetailsFactorDataDTO> dtos) throws SQLException {
    for (RAAssetDetailsFactorDataDTO dto : dtos) {
      sqlMapClient.insert("RAAssetDetailsFactorData.insert", dto);
    }
  }
}
