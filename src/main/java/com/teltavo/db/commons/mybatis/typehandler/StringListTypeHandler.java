/*
 * Writes a List as a PostgreSQL text array through the statement's own connection, and reads an
 * array column back into a new mutable ArrayList.
 */
package com.teltavo.db.commons.mybatis.typehandler;

import com.ibatis.sqlmap.client.extensions.ParameterSetter;
import com.ibatis.sqlmap.client.extensions.ResultGetter;
import com.ibatis.sqlmap.client.extensions.TypeHandlerCallback;

import java.sql.Array;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Maps a List of Strings to a PostgreSQL text[] column and back; a null column reads as an empty list.
 */
public class StringListTypeHandler implements TypeHandlerCallback {
  public void setParameter(ParameterSetter setter, Object parameter) throws SQLException {
    if (parameter == null) {
      setter.setNull(Types.ARRAY);
    } else {
      // Any List works because its elements go in as Object[]; a parameter that is not a List
      // throws ClassCastException, and an empty list is stored as an empty array rather than NULL.
      setter.setArray(setter.getPreparedStatement().getConnection().createArrayOf("text", ((List<?>) parameter).toArray()));
    }
  }

  public Object getResult(ResultGetter getter) throws SQLException {
    Array array = getter.getArray();
    // The cast relies on the driver returning a String[] for text[]. NULL reads as an empty list,
    // so once read, NULL and an empty array cannot be told apart.
    return array == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList((String[]) array.getArray()));
  }

  public Object valueOf(String s) {
    return s;
  }
}
