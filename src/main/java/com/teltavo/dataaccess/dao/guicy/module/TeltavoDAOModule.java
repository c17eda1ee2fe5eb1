package com.teltavo.dataaccess.dao.guicy.module;

import com.google.inject.AbstractModule;

/**
 * The common DAO layer: this library needs none of it, so nothing is bound here.
 */
public class TeltavoDAOModule extends AbstractModule {
}
