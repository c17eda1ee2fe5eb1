/*
 * Reads and inserts pa_classif_linked_info_return rows of a PA report through two named iBatis
 * statements.
 */
package com.teltavo.reportdataaccess.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves and finds the pa_classif_linked_info_return rows of a PA report, in saved order.
 */
public class PAClassifLinkedInfoReturnDAO {
  @Inject
  private SqlMapClient sqlMapClient;

  /**
   * Unchecked cast of the raw iBatis List. The result comes back in saved order, or empty when
   * there are no rows.
   */
  @SuppressWarnings("unchecked")
  public List<PAClassifLinkedInfoReturnDTO> find(Integer reportDataId) throws SQLException {
    return sqlMapClient.queryForList("PAClassifLinkedInfoReturn.find", reportDataId);
  }

  /**
   * Iterates the list in order with one insert each. A null list throws NullPointerException
   * before anything is saved.
   */
  public void saveBatch(List<PAClassifLinkedInfoReturnDTO> dtos) throws SQLException {
    for (PAClassifLinkedInfoReturnDTO dto : dtos) {
      sqlMapClient.insert("PAClassifLinkedInfoReturn.insert", dto);
    }
  }
}
