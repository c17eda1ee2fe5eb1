package com.teltavo.idatacontroller.exception;

/**
 * Unchecked exception for a database error met while reading or writing report data.
 */
public class DataException extends RuntimeException {

  public DataException(String message, Throwable cause) {
    super(message, cause);
  }

  public DataException(Throwable cause) {
    super(cause);
  }
}
