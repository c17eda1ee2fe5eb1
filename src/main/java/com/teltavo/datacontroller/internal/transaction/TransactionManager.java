package com.teltavo.datacontroller.internal.transaction;

import com.teltavo.db.commons.transaction.ITransactionManager;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Runs transactions on the SqlMapClient, which binds them to the calling thread. Nested calls
 * join the running transaction: only the outermost call starts, commits and ends it.
 */
public class TransactionManager implements ITransactionManager {

  private final ThreadLocal<Integer> depth = ThreadLocal.withInitial(() -> 0);
  private final SqlMapClient sqlMapClient;

  @Inject
  public TransactionManager(SqlMapClient sqlMapClient) {
    this.sqlMapClient = sqlMapClient;
  }

  @Override
  public void startTransaction() throws SQLException {
    int level = this.depth.get();
    if (level == 0) {
      this.sqlMapClient.startTransaction();
    }
    this.depth.set(level + 1);
  }

  @Override
  public void commitTransaction() throws SQLException {
    if (this.depth.get() == 1) {
      this.sqlMapClient.commitTransaction();
    }
  }

  @Override
  public void endTransaction() throws SQLException {
    int level = this.depth.get() - 1;
    this.depth.set(level);
    if (level == 0) {
      this.sqlMapClient.endTransaction();
    }
  }
}
