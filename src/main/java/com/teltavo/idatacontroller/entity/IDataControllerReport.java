/*
 * Declares the report store's operations. RA and PA reports are saved whole and found either by
 * ReportParameters or by Integer id, reports are deleted by parameters, and report descriptors are
 * found by name and ReportType.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.model.report.PAReportData;
import com.teltavo.model.report.RAReportData;
import com.teltavo.model.report.ReportDescriptor;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.ReportType;

import java.util.List;

/**
 * Saves, finds and deletes Risk Analytics and Post Analysis reports and report descriptors.
 */
public interface IDataControllerReport {

  /**
   * AbstractDataController has a public setContext with this same signature, so an implementation
   * that extends it already meets this method.
   */
  void setContext(IDataControllerContext context);

  void saveRAReport(RAReportData report);

  void deleteReport(ReportParameters reportParameters);

  RAReportData getRAReport(ReportParameters reportParameters);

  RAReportData getRAReportById(Integer reportDataId);

  Integer getReportId(ReportParameters reportParameters);

  void savePAReport(PAReportData report);

  PAReportData getPAReport(ReportParameters reportParameters);

  PAReportData getPAReportById(Integer reportDataId);

  List<ReportParameters> getReportParametersExcludingDates(ReportParameters reportParameters);

  ReportParameters getRAReportParametersForId(Integer reportDataId);

  ReportParameters getPAReportParametersForId(Integer reportDataId);

  void deleteAllReportDescriptors();

  /**
   * Looks up one descriptor by the pair of a name and a ReportType;
   * getReportDescriptorsByReportType lists descriptors by type alone.
   */
  ReportDescriptor getReportDescriptor(String name, ReportType taskType);

  List<ReportDescriptor> getAllReportDescriptors();

  List<ReportDescriptor> getReportDescriptorsByReportType(ReportType reportType);

  void saveReportDescriptor(ReportDescriptor reportDescriptor);
}
