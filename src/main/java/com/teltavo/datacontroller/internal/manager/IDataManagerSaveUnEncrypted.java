package com.teltavo.datacontroller.internal.manager;

import com.teltavo.idatacontroller.IUserCredentials;

/**
 * A manager that saves objects of type T as they are, without encryption.
 */
public interface IDataManagerSaveUnEncrypted<T> {

  void save(T object, IUserCredentials credentials);
}
