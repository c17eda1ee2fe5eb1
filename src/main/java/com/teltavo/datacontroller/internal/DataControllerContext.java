/*
 * Pairs the user credentials with the data source properties a controller was made for; both
 * references are fixed at construction.
 */
package com.teltavo.datacontroller.internal;

import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.utils.DataSourceProperties;

/**
 * The credentials and data source a controller was created for.
 */
public class DataControllerContext implements IDataControllerContext {

  private final IUserCredentials userCredentials;
  private final DataSourceProperties dataSourceProperties;

  /**
   * Stores both references as given; nulls are accepted, and the credentials getter then returns
   * null.
   */
  public DataControllerContext(IUserCredentials userCredentials, DataSourceProperties dsp) {
    this.userCredentials = userCredentials;
    this.dataSourceProperties = dsp;
  }

  @Override
  public IUserCredentials getUserCredentials() {
    return this.userCredentials;
  }
}
