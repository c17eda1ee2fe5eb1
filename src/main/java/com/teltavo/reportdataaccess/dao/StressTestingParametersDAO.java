package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.StressTestingParametersDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the stress testing scenarios of a report; save sets the generated scenarioId on its argument.
 */
public class StressTestingParametersDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<StressTestingParametersDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("StressTestingParameters.find", reportDataId);
  }

  public void save(StressTestingParametersDTO dto) throws SQLException {
    sqlMapClient.insert("StressTestingParameters.insert", dto);
  }
}
