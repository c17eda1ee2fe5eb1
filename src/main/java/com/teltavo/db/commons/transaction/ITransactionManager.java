package com.teltavo.db.commons.transaction;

import java.sql.SQLException;

/**
 * Starts, commits and ends the database transaction of the current thread. A transaction started
 * while one runs joins it: only the outermost commit and end take effect.
 */
public interface ITransactionManager {

  void startTransaction() throws SQLException;

  void commitTransaction() throws SQLException;

  /** Ends the transaction; one that was not committed is rolled back. */
  void endTransaction() throws SQLException;
}
