package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAFactorTypeDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the factor types, which all reports share.
 */
public class RAFactorTypeDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RAFactorTypeDTO> findAll() throws SQLException {
    return sqlMapClient.queryForList("RAFactorType.findAll", null);
  }

  public RAFactorTypeDTO findByName(String name) throws SQLException {
    return (RAFactorTypeDTO) sqlMapClient.queryForObject("RAFactorType.findByName", name);
  }

  public RAFactorTypeDTO findById(Integer factorTypeId) throws SQLException {
    return (RAFactorTypeDTO) sqlMapClient.queryForObject("RAFactorType.findById", factorTypeId);
  }

  /** Stores the type (or updates the description of the one with its name) and returns it with its factorTypeId. */
  public RAFactorTypeDTO saveOrUpdate(RAFactorTypeDTO dto) throws SQLException {
    sqlMapClient.insert("RAFactorType.saveOrUpdate", dto);
    return dto;
  }
}
