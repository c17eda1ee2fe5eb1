package com.teltavo.model.report;

/**
 * Kind of report: Risk Analytics or Post Analysis; stored by name.
 */
public enum ReportType {
  RA, PA
}
