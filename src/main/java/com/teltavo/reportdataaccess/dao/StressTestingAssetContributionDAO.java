/*
 * Loads a report's stress testing asset contributions by reportDataId and inserts them one row per
 * save call, through the injected iBATIS SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.StressTestingAssetContributionDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the stress testing asset contributions of a report.
 */
public class StressTestingAssetContributionDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<StressTestingAssetContributionDTO> findByReportDataId(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("StressTestingAssetContribution.find", reportDataId);
  }

  /**
   * Each call inserts exactly one DTO, so saving several contributions takes one call per row.
   */
  public void save(StressTestingAssetContributionDTO dto) throws SQLException {
    sqlMapClient.insert("StressTestingAssetContribution.insert", dto);
  }
}
