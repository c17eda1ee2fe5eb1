package com.teltavo.utils.exception;

/**
 * Thrown when a data source or its schema is not fit for use.
 */
public class ValidationException extends Exception {

  public ValidationException(String message) {
    super(message);
  }

  public ValidationException(String message, Throwable cause) {
    super(message, cause);
  }
}
