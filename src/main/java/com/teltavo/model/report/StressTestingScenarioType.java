package com.teltavo.model.report;

/**
 * Kind of stress scenario; stored by name.
 */
public enum StressTestingScenarioType {
  HISTORICAL, SHOCK
}
