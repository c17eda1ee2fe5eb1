package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Looks up the characteristic formats (named as the CharacteristicFormat constants) by name and by id.
 */
public class CharacteristicFormatDAO {
  @Inject private SqlMapClient sqlMapClient;

  public Integer findIdByName(String name) throws SQLException {
    return (Integer) sqlMapClient.queryForObject("CharacteristicFormat.findIdByName", name);
  }

  public String findName(Integer formatId) throws SQLException {
    return (String) sqlMapClient.queryForObject("CharacteristicFormat.findName", formatId);
  }
}
