package com.teltavo.model;

/**
 * Kinds of entity whose description is stored with a report; names match the entity type lookup rows.
 */
public enum EntityType {
  PORTFOLIO, BENCHMARK, RISK_MODEL, CLASSIFICATION
}
