/*
 * Converts between Joda LocalDate values and SQL DATE columns for iBATIS, and maps null to SQL
 * NULL in both directions.
 */
package com.teltavo.db.commons.mybatis.typehandler;

import com.ibatis.sqlmap.client.extensions.ParameterSetter;
import com.ibatis.sqlmap.client.extensions.ResultGetter;
import com.ibatis.sqlmap.client.extensions.TypeHandlerCallback;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;

import org.joda.time.LocalDate;

/**
 * Stores a Joda LocalDate in a SQL DATE column.
 */
public class LocalDateTypeHandlerCallback implements TypeHandlerCallback {

  @Override
  public void setParameter(ParameterSetter setter, Object parameter) throws SQLException {
    if (parameter == null) {
      setter.setNull(Types.DATE);
    } else {
      // Goes through the ISO yyyy-MM-dd text that LocalDate.toString gives and Date.valueOf reads;
      // a parameter of another type whose text has a different form makes valueOf throw
      // IllegalArgumentException.
      setter.setDate(Date.valueOf(parameter.toString()));
    }
  }

  @Override
  public Object getResult(ResultGetter getter) throws SQLException {
    Date date = getter.getDate();
    // fromDateFields takes the year, month and day fields of the Date.
    return date == null ? null : LocalDate.fromDateFields(date);
  }

  @Override
  public Object valueOf(String s) {
    // Parses ISO date text; malformed text throws.
    return LocalDate.parse(s);
  }
}
