/*
 * Reads and inserts pa_currency_attribution_returns rows of a PA report through two named iBatis
 * statements keyed by report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PACurrencyAttributionReturnsDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_currency_attribution_returns rows of a PA report, in saved order.
 */
public class PACurrencyAttributionReturnsDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * iBatis returns an untyped List, so the element type is assumed, and the warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  public List<PACurrencyAttributionReturnsDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PACurrencyAttributionReturns.find", reportDataId);
  }

  /**
   * Inserts each DTO separately in list order. If one insert throws, the loop stops and the DTOs
   * after it remain unsaved.
   */
  public void saveBatch(List<PACurrencyAttributionReturnsDTO> dtos) throws SQLException {
    for (PACurrencyAttributionReturnsDTO dto : dtos) {
      sqlMapClient.insert("PACurrencyAttributionReturns.insert", dto);
    }
  }
}
