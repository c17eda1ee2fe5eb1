/*
 * Moves pa_asset_contribution_factor rows between the database and DTOs with two iBatis
 * statements: read by report data id, and insert.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAAssetContributionFactorDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_asset_contribution_factor rows of a PA report, in saved order.
 */
public class PAAssetContributionFactorDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * Unchecked because iBatis hands back a raw List.
   */
  @SuppressWarnings("unchecked")
  public List<PAAssetContributionFactorDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PAAssetContributionFactor.find", reportDataId);
  }

  /**
   * Runs one insert per DTO in list order. The first failing insert ends the loop, and later DTOs
   * stay unsaved.
   */
  public void saveBatch(List<PAAssetContributionFactorDTO> dtos) throws SQLException {
    for (PAAssetContributionFactorDTO dto : dtos) {
      sqlMapClient.insert("PAAssetContributionFactor.insert", dto);
    }
  }
}
