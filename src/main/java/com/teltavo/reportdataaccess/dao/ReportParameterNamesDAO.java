/*
 * Inserts a report's clean parameter names row through the injected iBATIS SqlMapClient; there is
 * no read method here.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.ReportParameterNamesDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Writes the clean parameter names of a report.
 */
public class ReportParameterNamesDAO {
  @Inject private SqlMapClient sqlMapClient;

  public void save(ReportParameterNamesDTO dto) throws SQLException {
    sqlMapClient.insert("ReportParameterNames.insert", dto);
  }
}
