/*
 * Inserts entity description rows and turns the entity type lookup rows into a map from EntityType
 * to database id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.model.EntityType;
import com.teltavo.reportdataaccess.dto.EntityDescriptionDTO;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Writes the entity descriptions of a report and reads the entity type ids.
 */
public class EntityDescriptionDAO {
  @Inject private SqlMapClient sqlMapClient;

  public Map<EntityType, Integer> getEntityTypeIds() throws SQLException {
    Map<String, Integer> rows = sqlMapClient.queryForMap("EntityDescription.findEntityTypes", null, "name", "id");
    // EnumMap iterates in the enum's declaration order, whatever order the rows arrived in.
    Map<EntityType, Integer> ids = new EnumMap<>(EntityType.class);
    // valueOf needs an exact, case-sensitive constant name. A row whose name has no matching
    // constant throws IllegalArgumentException, and no map is returned.
    rows.forEach((name, id) -> ids.put(EntityType.valueOf(name), id));
    return ids;
  }

  public void save(EntityDescriptionDTO dto) throws SQLException {
    sqlMapClient.insert("EntityDescription.insert", dto);
  }
}
