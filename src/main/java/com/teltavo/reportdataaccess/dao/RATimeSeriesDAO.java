package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RATimeSeriesPeriodDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Reads and writes the time series periods of a Risk Analytics report; saveBatch sets their generated periodIds.
 */
public class RATimeSeriesDAO {
  @Inject private SqlMapClient sqlMapClient;

  public List<RATimeSeriesPeriodDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("RATimeSeries.find", reportDataId);
  }

  public List<RATimeSeriesPeriodDTO> findByPeriodIdsBatch(Set<Integer> periodIds) throws SQLException {
    return periodIds.isEmpty() ? new ArrayList<>() : sqlMapClient.queryForList("RATimeSeries.findByIds", new ArrayList<>(periodIds));
  }

  /** Returns the saved rows, with their periodId, in a new list. */
  public List<RATimeSeriesPeriodDTO> saveBatch(List<RATimeSeriesPeriodDTO> dtos) throws SQLException {
    for (RATimeSeriesPeriodDTO dto : dtos) {
      sqlMapClient.insert("RATimeSeries.insert", dto);
    }
    return new ArrayList<>(dtos);
  }
}
