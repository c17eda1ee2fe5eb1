package com.teltavo.model.report.portfoliolevelcharacteristicsparameters;

/**
 * Reads a stored characteristic filter; the filter is kept as its text.
 */
public final class CharacteristicFilterSerializer {
  private CharacteristicFilterSerializer() {
  }

  public static String fromString(String filter) {
    return filter;
  }
}
