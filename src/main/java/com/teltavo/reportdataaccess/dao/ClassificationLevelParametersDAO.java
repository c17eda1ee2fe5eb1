/*
 * Moves classification level parameter rows between the database and DTOs through two named iBatis
 * statements: one reads by report data id and one inserts.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.ClassificationLevelParametersDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the classification level parameters of a report, in saved order.
 */
public class ClassificationLevelParametersDAO {
  @Inject private SqlMapClient sqlMapClient;

  /**
   * Rows come back in saved order, and an empty list means the report has none.
   */
  public List<ClassificationLevelParametersDTO> findByReportDataId(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("ClassificationLevelParameters.find", reportDataId);
  }

  /**
   * Inserts one row per call and, unlike CharacteristicsDAO.save, returns nothing.
   */
  public void save(ClassificationLevelParametersDTO dto) throws SQLException {
    sqlMapClient.insert("ClassificationLevelParameters.insert", dto);
  }
}
