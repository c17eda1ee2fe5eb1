/*
 * Each method runs one named statement from the iBatis SQL map and passes any SQLException
 * straight to the caller.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.CharacteristicsDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the characteristics of a report; save sets the generated characteristicId.
 */
public class CharacteristicsDAO {
  @Inject private SqlMapClient sqlMapClient;

  /**
   * iBatis returns a raw List here, so the element type is assumed rather than checked. No rows
   * gives an empty list.
   */
  public List<CharacteristicsDTO> findByReportDataId(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("Characteristics.find", reportDataId);
  }

  /**
   * Returns the very instance it was given, not a new object.
   */
  public CharacteristicsDTO save(CharacteristicsDTO dto) throws SQLException {
    sqlMapClient.insert("Characteristics.insert", dto);
    return dto;
  }
}
