/*
 * Looks up, inserts and clears report descriptors through the injected iBATIS SqlMapClient,
 * passing report types to the statements as their enum constant names.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.model.report.ReportType;
import com.teltavo.reportdataaccess.dto.ReportDescriptorDTO;
import com.google.common.collect.ImmutableMap;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the report descriptors, identified by (name, report type name).
 */
public class ReportDescriptorDAO {
  @Inject private SqlMapClient sqlMapClient;

  public ReportDescriptorDTO findByNameAndReportType(String name, ReportType reportType) throws SQLException {
    // Guava's ImmutableMap rejects null values, so a null name throws NullPointerException before
    // any query. A null reportType fails even earlier, on name().
    return (ReportDescriptorDTO) sqlMapClient.queryForObject("ReportDescriptor.findByNameAndReportType",
        ImmutableMap.of("name", name, "reportType", reportType.name()));
  }

  public List<ReportDescriptorDTO> findByReportType(ReportType reportType) throws SQLException {
    // The query receives the constant's name() string, so renaming a ReportType constant changes
    // the string that is looked up.
    return sqlMapClient.queryForList("ReportDescriptor.findByReportType", reportType.name());
  }

  public List<ReportDescriptorDTO> findAll() throws SQLException {
    return sqlMapClient.queryForList("ReportDescriptor.findAll");
  }

  public void save(ReportDescriptorDTO dto) throws SQLException {
    sqlMapClient.insert("ReportDescriptor.insert", dto);
  }

  public void deleteAll() throws SQLException {
    sqlMapClient.delete("ReportDescriptor.deleteAll");
  }
}
