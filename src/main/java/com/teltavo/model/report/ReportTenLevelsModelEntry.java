package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Node of a report tree of at most ten levels: keeps its children in the order they were added and
 * knows its parent, so the path of level ids and names from the root down to it can be read.
 */
public abstract class ReportTenLevelsModelEntry {
  private String entryId, entryName;
  private ReportTenLevelsModelEntry parentEntry;
  private final List<ReportTenLevelsModelEntry> children = new ArrayList<>();

  public String getEntryId() { return entryId; }
  public void setEntryId(String entryId) { this.entryId = entryId; }
  public String getEntryName() { return entryName; }
  public void setEntryName(String entryName) { this.entryName = entryName; }
  public ReportTenLevelsModelEntry getParentEntry() { return parentEntry; }
  public List<ReportTenLevelsModelEntry> getChildren() { return children; }

  public void addChild(ReportTenLevelsModelEntry child) {
    child.parentEntry = this;
    children.add(child);
  }

  public List<String> getTenLevelIds() { return path(false); }
  public List<String> getTenLevelNames() { return path(true); }

  private List<String> path(boolean names) {
    LinkedList<String> path = new LinkedList<>();
    for (ReportTenLevelsModelEntry e = this; e != null; e = e.parentEntry) {
      path.addFirst(names ? e.entryName : e.entryId);
    }
    return path;
  }
}
