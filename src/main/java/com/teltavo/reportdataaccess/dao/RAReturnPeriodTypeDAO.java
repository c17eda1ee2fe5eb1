/*
 * Loads every return period type row through the injected iBATIS SqlMapClient.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.ReturnPeriodTypeDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the return period type lookup.
 */
public class RAReturnPeriodTypeDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<ReturnPeriodTypeDTO> findAll() throws SQLException {
    // The lookup takes no parameter, so null is passed as the parameter object.
    return sqlMapClient.queryForList("RAReturnPeriodType.findAll", null);
  }
}
