/*
 * Stores a ten-deep path of level ids and level names for one report row, and lets callers reach
 * any level by its number instead of through twenty separate accessors. getLevel, setLevel,
 * getLevelName and setLevelName each map a number from 1 to 10 onto the matching field with a
 * switch. Any other number throws IllegalArgumentException from badLevel, so an out-of-range level
 * fails rather than being ignored.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * Base of the DTOs whose row carries a path of level ids and names 1 to 10 (private fields mapped to columns).
 */
public abstract class ReportTenLevelsDTO {
  private Integer reportDataId;
  private String level1, level2, level3, level4, level5, level6, level7, level8, level9, level10;
  private String levelName1, levelName2, levelName3, levelName4, levelName5, levelName6, levelName7, levelName8,
      levelName9, levelName10;

  /**
   * Returns rather than throws the exception, so the default branch of each switch can throw it
   * directly; for level 0 the message reads "level must be 1 to 10: 0".
   */
  static IllegalArgumentException badLevel(int level) {
    return new IllegalArgumentException("level must be 1 to 10: " + level);
  }

  public void setReportDataId(Integer v) { reportDataId = v; }
  public String getLevel(int level) {
    return switch (level) {
      case 1 -> level1; case 2 -> level2; case 3 -> level3; case 4 -> level4; case 5 -> level5; case 6 -> level6;
      case 7 -> level7; case 8 -> level8; case 9 -> level9; case 10 -> level10;
      default -> throw badLevel(level);
    };
  }
  /**
   * Levels are independent: setting level 3 neither clears levels 4 to 10 nor requires levels 1
   * and 2 to be set first.
   */
  public void setLevel(int level, String id) {
    switch (level) {
      case 1 -> level1 = id; case 2 -> level2 = id; case 3 -> level3 = id; case 4 -> level4 = id;
      case 5 -> level5 = id; case 6 -> level6 = id; case 7 -> level7 = id; case 8 -> level8 = id;
      case 9 -> level9 = id; case 10 -> level10 = id;
      default -> throw badLevel(level);
    }
  }
  public String getLevelName(int level) {
    return switch (level) {
      case 1 -> levelName1; case 2 -> levelName2; case 3 -> levelName3; case 4 -> levelName4; case 5 -> levelName5;
      case 6 -> levelName6; case 7 -> levelName7; case 8 -> levelName8; case 9 -> levelName9; case 10 -> levelName10;
      default -> throw badLevel(level);
    };
  }
  public void setLevelName(int level, String name) {
    switch (level) {
      case 1 -> levelName1 = name; case 2 -> levelName2 = name; case 3 -> levelName3 = name;
      case 4 -> levelName4 = name; case 5 -> levelName5 = name; case 6 -> levelName6 = name;
      case 7 -> levelName7 = name; case 8 -> levelName8 = name; case 9 -> levelName9 = name;
      case 10 -> levelName10 = name;
      default -> throw badLevel(level);
    }
  }
}
