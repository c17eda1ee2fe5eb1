package com.teltavo.reportdataaccess.dto;

import java.lang.reflect.Field;

/**
 * One line of a report's stress testing factor contribution tree: its ten levels, the exposure and up to twenty
 * (scenario id, contribution) slots. The slots are fields (scenarioId1, contribution1, ...) that the sqlmap maps;
 * the indexed accessors reach them by name and reject an index without a field.
 */
public class StressTestingFactorContributionDTO extends ReportTenLevelsDTO {
  private Integer lineNum;
  private Double exposure;
  private Integer scenarioId1, scenarioId2, scenarioId3, scenarioId4, scenarioId5, scenarioId6, scenarioId7,
      scenarioId8, scenarioId9, scenarioId10, scenarioId11, scenarioId12, scenarioId13, scenarioId14, scenarioId15,
      scenarioId16, scenarioId17, scenarioId18, scenarioId19, scenarioId20;
  private Double contribution1, contribution2, contribution3, contribution4, contribution5, contribution6,
      contribution7, contribution8, contribution9, contribution10, contribution11, contribution12, contribution13,
      contribution14, contribution15, contribution16, contribution17, contribution18, contribution19, contribution20;

  public Integer getLineNum() { return lineNum; }
  public void setLineNum(Integer lineNum) { this.lineNum = lineNum; }
  public Double getExposure() { return exposure; }
  public void setExposure(Double exposure) { this.exposure = exposure; }
  public Integer getScenarioId(int slot) { return (Integer) slot("scenarioId", slot, false, null); }
  public void setScenarioId(int slot, Integer id) { slot("scenarioId", slot, true, id); }
  public Double getContribution(int slot) { return (Double) slot("contribution", slot, false, null); }
  public void setContribution(int slot, Double value) { slot("contribution", slot, true, value); }

  private Object slot(String name, int index, boolean set, Object value) {
    try {
      Field field = StressTestingFactorContributionDTO.class.getDeclaredField(name + index);
      if (set) {
        field.set(this, value);
      }
      return field.get(this);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No slot " + name + index, e);
    }
  }
}
