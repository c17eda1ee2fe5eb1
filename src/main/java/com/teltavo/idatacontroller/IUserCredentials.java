package com.teltavo.idatacontroller;

/**
 * The credentials of the user a data controller works for.
 */
public interface IUserCredentials {
}
