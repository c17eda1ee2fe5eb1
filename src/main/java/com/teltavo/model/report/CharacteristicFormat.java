package com.teltavo.model.report;

/**
 * How a characteristic value is shown; names match the characteristic format lookup rows.
 */
public enum CharacteristicFormat {
  NUMBER, PERCENT, CURRENCY
}
