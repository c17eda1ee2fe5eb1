/*
 * Serves as the report controller's public API by handing each call to one of three injected
 * managers: RA calls to the RA manager, PA calls to the PA manager, and descriptor calls to the
 * descriptor manager. The class-level Transactional annotation makes Guice wrap every method in
 * the transaction interceptor. Saves take the user credentials from the context, so setContext,
 * which the factory calls right after getting the instance, must run before any save.
 */
package com.teltavo.reportdatacontroller.internal.entity;

import com.teltavo.datacontroller.internal.transaction.Transactional;
import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.idatacontroller.internal.AbstractDataController;
import com.teltavo.model.report.PAReportData;
import com.teltavo.model.report.RAReportData;
import com.teltavo.model.report.ReportDescriptor;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.model.report.ReportType;
import com.teltavo.reportdatacontroller.internal.manager.PAReportManager;
import com.teltavo.reportdatacontroller.internal.manager.RAReportManager;
import com.teltavo.reportdatacontroller.internal.manager.ReportDescriptorManager;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * <code>DataControllerReport</code> is the main DataController abstraction of the Reports package.
 * Intended for public use, it encapsulates multiple manager classes, and exposes
 * and publishes their CRUD and I/O methods as its main API.
 *
 */
@Transactional
public class DataControllerReport extends AbstractDataController implements IDataControllerReport
{

  /**
   * These fields are injected, so they are filled only when Guice builds the object, and each
   * manager is a singleton within its injector, shared by every controller from that injector.
   */
  @Inject private RAReportManager raManager;
  @Inject private PAReportManager paManager;
  @Inject private ReportDescriptorManager reportDescriptorManager;

  @Override
  public void saveRAReport(final RAReportData report)
  {
    // A null report is rejected with a NullPointerException carrying this message before the
    // manager or the context is touched.
    Preconditions.checkNotNull(report, "report cannot be null");
    
    this.raManager.save(report, this.getContext().getUserCredentials());
  }

  @Override
  public void deleteReport(final ReportParameters reportParameters)
  {
    // The RA data is cleared first and the PA data second, for the same parameters and inside the
    // one intercepted call, and a null argument is not checked here.
    this.raManager.deleteRAReportData(reportParameters);
    this.paManager.deletePAReportData(reportParameters);
  }

  @Override
  public RAReportData getRAReport(ReportParameters reportParameters)
  {
    return this.raManager.getRaReport(reportParameters);
  }

  @Override
  public RAReportData getRAReportById(Integer reportDataId)
  {
    return this.raManager.find(reportDataId);
  }

  @Override
  public Integer getReportId(ReportParameters reportParameters)
  {
    return this.raManager.getReportId(reportParameters);
  }

  @Override	
  public void savePAReport(final PAReportData report)
  {
    Preconditions.checkNotNull(report, "report cannot be null");

    this.paManager.save(report, this.getContext().getUserCredentials());
  }

  @Override
  public PAReportData getPAReport(ReportParameters reportParameters)
  {
    return this.paManager.getPaReport(reportParameters);
  }

  @Override
  public PAReportData getPAReportById(Integer reportDataId)
  {
    return this.paManager.find(reportDataId);
  }

  @Override
  public List<ReportParameters> getReportParametersExcludingDates(ReportParameters reportParameters)
  {
    // Only the RA manager answers this lookup, and PA data is not consulted.
    return this.raManager.getReportParametersExcludingDates(reportParameters);
  }

  @Override
  public ReportParameters getRAReportParametersForId(Integer reportDataId)
  {
    return this.raManager.getReportParametersForId(reportDataId);
  }

  @Override
  public ReportParameters getPAReportParametersForId(Integer reportDataId)
  {
    return this.paManager.getReportParametersForId(reportDataId);
  }

  @Override
  public void deleteAllReportDescriptors()
  {
    // Every stored descriptor is removed through the descriptor manager, with no filter by report
    // type.
    this.reportDescriptorManager.deleteAll();
  }

  @Override
  public ReportDescriptor getReportDescriptor(String name, ReportType reportType)
  {
    return this.reportDescriptorManager.findByNameAndReportType(name, reportType);
  }

  @Override
  public List<ReportDescriptor> getAllReportDescriptors()
  {
    return this.reportDescriptorManager.findAll();
  }

  @Override
  public List<ReportDescriptor> getReportDescriptorsByReportType(ReportType reportType)
  {
    return this.reportDescriptorManager.findByReportType(reportType);
  }

  @Override
  public void saveReportDescriptor(ReportDescriptor reportDescriptor)
  {
    this.reportDescriptorManager.save(reportDescriptor);
  }

}
