package com.teltavo.model.report;

/**
 * RA risk decomposition section: holds the root of the tree (null when there are no rows).
 */
public class RARiskDecomposition {
  private RARiskDecompositionEntry rootEntry;

  public RARiskDecompositionEntry getRootEntry() { return rootEntry; }
  public void setRootEntry(RARiskDecompositionEntry rootEntry) { this.rootEntry = rootEntry; }
}
