package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.StressTestingFactorContributionDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the stress testing factor contribution lines of a report (ordered by line number).
 */
public class StressTestingFactorContributionDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<StressTestingFactorContributionDTO> findByReportDataId(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("StressTestingFactorContribution.find", reportDataId);
  }

  public void save(StressTestingFactorContributionDTO dto) throws SQLException {
    sqlMapClient.insert("StressTestingFactorContribution.insert", dto);
  }
}
