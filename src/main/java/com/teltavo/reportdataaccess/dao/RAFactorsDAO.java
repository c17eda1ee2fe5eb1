package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAFactorsDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Reads the factors, which all reports share, and stores the ones a report names that are not stored yet.
 */
public class RAFactorsDAO {
  @Inject private SqlMapClient sqlMapClient;

  /**
   * Stores the (name, factor type id) pairs not stored yet and returns the factors of all pairs. Pairs with a null
   * name or type id are left out.
   */
  public List<RAFactorsDTO> findByFactorsBatch(Map<String, Integer> factorNameToFactorTypeId) throws SQLException {
    List<Map<String, Object>> pairs = new ArrayList<>();
    factorNameToFactorTypeId.forEach((name, typeId) -> {
      if (name != null && typeId != null) {
        pairs.add(Map.of("name", name, "factorTypeId", typeId));
      }
    });
    if (pairs.isEmpty()) {
      return new ArrayList<>();
    }
    Map<String, Object> param = Map.of("pairs", pairs);
    sqlMapClient.insert("RAFactors.insertMissing", param);
    return sqlMapClient.queryForList("RAFactors.findByPairs", param);
  }

  public List<RAFactorsDTO> findByFactorIdsBatch(Set<Integer> factorIds) throws SQLException {
    return factorIds.isEmpty() ? new ArrayList<>() : sqlMapClient.queryForList("RAFactors.findByIds", new ArrayList<>(factorIds));
  }
}
