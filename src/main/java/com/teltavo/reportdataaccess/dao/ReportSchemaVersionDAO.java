package com.teltavo.reportdataaccess.dao;

import com.teltavo.db.commons.dto.SchemaVersionDTO;
import com.teltavo.reportdataaccess.dto.ReportSchemaVersionDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Reads the newest schema version row of the reports schema; save adds a row with that version and an app version.
 */
public class ReportSchemaVersionDAO {
  @Inject private SqlMapClient sqlMapClient;

  public SchemaVersionDTO getSchemaVersion() throws SQLException {
    return (SchemaVersionDTO) sqlMapClient.queryForObject("ReportSchemaVersion.find");
  }

  public void save(ReportSchemaVersionDTO dto) throws SQLException {
    sqlMapClient.insert("ReportSchemaVersion.insert", dto);
  }
}
