package com.teltavo.idatacontroller;

/**
 * What a data controller knows of its caller.
 */
public interface IDataControllerContext {

  IUserCredentials getUserCredentials();
}
