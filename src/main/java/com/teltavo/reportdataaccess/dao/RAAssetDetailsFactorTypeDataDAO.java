/*
 * Loads a report's asset factor type rows by reportDataId and inserts new ones through the
 * injected iBATIS SqlMapClient, with one insert call per row.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorTypeDataDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the asset factor type rows of a Risk Analytics report.
 */
public class RAAssetDetailsFactorTypeDataDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RAAssetDetailsFactorTypeDataDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RAAssetDetailsFactorTypeData.find", reportDataId);
  }

  public void saveBatch(List<RAAssetDetailsFactorTypeDataDTO> dtos) throws SQLException {
    // Rows are inserted in list order. An SQLException stops the loop, so rows after the failing
    // one are not inserted.
    for (RAAssetDetailsFactorTypeDataDTO dto : dtos) {
      sqlMapClient.insert("RAAssetDetailsFactorTypeData.insert", dto);
    }
  }
}
