/*
 * Loads, lists and saves report descriptors through the injected DAO, converting each DTO to a
 * ReportDescriptor model and back. Report formats are kept in the DTO as one string joined with
 * '|'. Read methods catch SQLException, log it, and return null or an empty list. Save and delete
 * instead rethrow it wrapped in DataException.
 */
package com.teltavo.reportdatacontroller.internal.manager;

import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.model.report.ReportDescriptor;
import com.teltavo.model.report.ReportType;
import com.teltavo.reportdataaccess.dao.ReportDescriptorDAO;
import com.teltavo.reportdataaccess.dto.ReportDescriptorDTO;
import com.google.common.collect.Lists;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public final class ReportDescriptorManager {

    /**
     * Used only by the read methods; the write methods report failures by throwing instead.
     */
    private static final Logger LOG = Logger.getLogger(ReportDescriptorManager.class);
    
    @Inject
    private ReportDescriptorDAO reportDescriptorDao;
    

    /** 
     * Find the ReportDescriptor using the specified report name and type.   The 
     * ReportDescriptor uniquely identified by the combination of report name
     * and type.
     */
    public ReportDescriptor findByNameAndReportType(String name, ReportType reportType) {
        // Stays null both when no row matches and when the query fails, so callers get the same
        // answer in both cases.
        ReportDescriptor report = null;
        
        try {
            ReportDescriptorDTO dto = reportDescriptorDao.findByNameAndReportType(name, reportType);
            if (dto != null) {
                report = toReportDescriptor(dto);
            }
        }catch(SQLException e) {
            // The next exception in an SQLException chain is not its cause, so the stack trace
            // would leave it out; its message is appended here, or nothing when there is none.
            String nextExceptionMsg = (e.getNextException() != null) ? e.getNextException().getMessage() : "";
            LOG.error("Error retreiving Report Descriptor\n" + nextExceptionMsg, e);
            report = null;
        }
        
        return report;
    }
    
    
    /**
     * Find the list of ReportDescriptor using the supplied report type.
     */
    public List<ReportDescriptor> findByReportType(ReportType reportType) {
        // Returned empty if the DAO query throws, because the exception comes before any element
        // is added.
        List<ReportDescriptor> reportDescriptors = Lists.newArrayList();

        try {
            List<ReportDescriptorDTO> dtos = reportDescriptorDao.findByReportType(reportType);
            for (ReportDescriptorDTO dto : dtos) {
                reportDescriptors.add(toReportDescriptor(dto));
            }
        } catch (SQLException e) {
            String nextExceptionMsg = (e.getNextException() != null) ? e.getNextException().getMessage() : "";
            LOG.error("Error retreiving Report Descriptor\n" + nextExceptionMsg, e);

        }

        return reportDescriptors;
    }
    
    /**
     * Find all report descriptors
     * 
     * @return The list of all report descriptors
     */
    public List<ReportDescriptor> findAll() {
        List<ReportDescriptor> reportDescriptors = Lists.newArrayList();

        try {
            // Same error handling as findByReportType: a failed query logs the error and yields an
            // empty list.
            List<ReportDescriptorDTO> dtos = reportDescriptorDao.findAll();
            for (ReportDescriptorDTO dto : dtos) {
                reportDescriptors.add(toReportDescriptor(dto));
            }
        } catch (SQLException e) {
            String nextExceptionMsg = (e.getNextException() != null) ? e.getNextException().getMessage() : "";
            LOG.error("Error retreiving Report Descriptor\n" + nextExceptionMsg, e);

        }

        return reportDescriptors;
    }

    
    /**
     * Save the ReportDescriptor.
     */
    public void save(ReportDescriptor reportDescriptor) {
        try {
            ReportDescriptorDTO dto = toDTO(reportDescriptor);
            reportDescriptorDao.save(dto);
        } catch (SQLException e) {
            // A null exception message is shown as "Unknown" in the DataException text.
            String cause = (e.getMessage() != null) ? e.getMessage() : "Unknown";
            throw new DataException("Error saving Report Descriptor. Cause: " + cause, e);
        }
    }
 
    
    private ReportDescriptor toReportDescriptor(ReportDescriptorDTO dto) {
        // ReportType.valueOf throws IllegalArgumentException when the stored type is not an exact
        // constant name. The formats string is split on '|', dropping empty tokens, so "PDF||XLS"
        // becomes [PDF, XLS]. Arrays.asList returns a fixed-size list.
        return new ReportDescriptor(dto.getName(), 
                    dto.getReportFolder(), 
                    dto.getTemplateName(), 
                    ReportType.valueOf(dto.getReportType()), 
                    dto.getFileNamePattern(), 
                    dto.getIsTeltavoReport(),
                    Arrays.asList(StringUtils.split(dto.getReportFormats(), '|')));
    }
    
    private ReportDescriptorDTO toDTO(ReportDescriptor rd) {
        // The first constructor argument is passed as null, so the DTO built here carries no value
        // there. Formats are joined with '|', the inverse of the split above, so [PDF, XLS]
        // becomes "PDF|XLS".
        return new ReportDescriptorDTO(null,
                                        rd.getName(), 
                                        rd.getReportFolder(), 
                                        rd.getTemplateName(), 
                                        rd.getReportType(), 
                                        rd.getFileNamePattern(), 
                                        rd.isTeltavoReport(), 
                                        StringUtils.join(rd.getReportFormats(), '|'));
    }
 
    /**
     * Deletes all the existing report descriptors. 
     */
    public void deleteAll(){
        try {
            // Unlike the read methods, a failure here is rethrown as DataException rather than
            // logged and swallowed.
            reportDescriptorDao.deleteAll();
        } catch (SQLException e) {
            throw new DataException("Error deleting all Report Descriptors", e);
        }
    }
}
