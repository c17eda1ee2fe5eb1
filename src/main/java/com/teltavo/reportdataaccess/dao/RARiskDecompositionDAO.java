package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RARiskDecompositionDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the risk decomposition tree of a Risk Analytics report; find returns the rows in saved order.
 */
public class RARiskDecompositionDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RARiskDecompositionDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RARiskDecomposition.find", reportDataId);
  }

  public void saveBatch(List<RARiskDecompositionDTO> dtos) throws SQLException {
    for (RARiskDecompositionDTO dto : dtos) {
      sqlMapClient.insert("RARiskDecomposition.insert", dto);
    }
  }
}
