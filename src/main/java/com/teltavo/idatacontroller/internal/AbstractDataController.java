package com.teltavo.idatacontroller.internal;

import com.teltavo.idatacontroller.IDataControllerContext;

/**
 * Base of the data controllers: holds the context that the factory sets.
 */
public abstract class AbstractDataController {

  private IDataControllerContext context;

  public void setContext(IDataControllerContext context) {
    this.context = context;
  }

  protected IDataControllerContext getContext() {
    return this.context;
  }
}
