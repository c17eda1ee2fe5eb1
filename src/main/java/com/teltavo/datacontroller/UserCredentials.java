/*
 * Holds a user name and password pair; both are set once in the constructor and cannot change
 * afterwards.
 */
package com.teltavo.datacontroller;

import com.teltavo.idatacontroller.IUserCredentials;

/**
 * A user name and password pair.
 */
public class UserCredentials implements IUserCredentials {

  private final String user;
  private final String password;

  /**
   * Stores both values as given; null or empty strings are not rejected.
   */
  public UserCredentials(String user, String password) {
    this.user = user;
    this.password = password;
  }
}
