/*
 * Reads and inserts pa_asset_contribution_style_factor rows of one PA report through two named
 * iBatis statements.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAAssetContributionStyleFactorDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_asset_contribution_style_factor rows of a PA report, in saved order.
 */
public class PAAssetContributionStyleFactorDAO {
  /**
   * Field-injected, so the client stays null until the injector sets it. An instance created with
   * new fails on first use.
   */
  @Inject
  private SqlMapClient sqlMapClient;

  @SuppressWarnings("unchecked")
  public List<PAAssetContributionStyleFactorDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PAAssetContributionStyleFactor.find", reportDataId);
  }

  /**
   * Inserts the DTOs one by one in list order. An empty list does nothing, and a null list throws
   * NullPointerException.
   */
  public void saveBatch(List<PAAssetContributionStyleFactorDTO> dtos) throws SQLException {
    for (PAAssetContributionStyleFactorDTO dto : dtos) {
      sqlMapClient.insert("PAAssetContributionStyleFactor.insert", dto);
    }
  }
}
