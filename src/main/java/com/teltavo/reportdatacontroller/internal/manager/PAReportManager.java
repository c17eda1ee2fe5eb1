/*
 * Stores, loads and deletes performance attribution reports that are split across one parameters
 * record and many section tables, all keyed by a single report data id. Saving first writes the
 * common parameters through the inherited saveCommonReportData, then writes each present section
 * through its injected DAO using the id that call produced. Loading reverses this: it reads the
 * parameters first and returns null when they are absent, then reads every section for that id.
 * The presence of a risk model name decides whether the portfolio summary is treated as
 * return-based or factor-based, and save and find apply the same rule. All conversion between
 * models and row DTOs is delegated to ReportManagerUtil, and SQL failures reach callers as
 * DataException.
 */
package com.teltavo.reportdatacontroller.internal.manager;

import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.model.report.PAAssetContributionFactor;
import com.teltavo.model.report.PAAssetContributionStyleFactor;
import com.teltavo.model.report.PAAssetDetailsReturn;
import com.teltavo.model.report.PAClassifLinkedInfoReturn;
import com.teltavo.model.report.PACurrencyAttributionReturns;
import com.teltavo.model.report.PAFactorStatsFactor;
import com.teltavo.model.report.PAGroupingResultsFactor;
import com.teltavo.model.report.PAGroupingResultsReturn;
import com.teltavo.model.report.PAPortResultsDecompFactor;
import com.teltavo.model.report.PAPortfolioResults;
import com.teltavo.model.report.PAPortfolioSummaryFactor;
import com.teltavo.model.report.PAPortfolioSummaryReturns;
import com.teltavo.model.report.PAReportData;
import com.teltavo.model.report.PASubperiodResultsFactor;
import com.teltavo.model.report.PASubperiodResultsReturn;
import com.teltavo.model.report.ReportParameters;
import com.teltavo.reportdataaccess.dao.PAAssetContributionFactorDAO;
import com.teltavo.reportdataaccess.dao.PAAssetContributionStyleFactorDAO;
import com.teltavo.reportdataaccess.dao.PAAssetDetailsReturnDAO;
import com.teltavo.reportdataaccess.dao.PAClassifLinkedInfoReturnDAO;
import com.teltavo.reportdataaccess.dao.PACurrencyAttributionReturnsDAO;
import com.teltavo.reportdataaccess.dao.PAFactorStatsFactorDAO;
import com.teltavo.reportdataaccess.dao.PAGroupingResultsFactorDAO;
import com.teltavo.reportdataaccess.dao.PAGroupingResultsReturnDAO;
import com.teltavo.reportdataaccess.dao.PAPortResultsDecompFactorDAO;
import com.teltavo.reportdataaccess.dao.PAPortfolioResultsDAO;
import com.teltavo.reportdataaccess.dao.PASubperiodResultsFactorDAO;
import com.teltavo.reportdataaccess.dao.PASubperiodResultsReturnDAO;
import com.teltavo.reportdataaccess.dto.PAAssetContributionFactorDTO;
import com.teltavo.reportdataaccess.dto.PAAssetContributionStyleFactorDTO;
import com.teltavo.reportdataaccess.dto.PAAssetDetailsReturnDTO;
import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;
import com.teltavo.reportdataaccess.dto.PACurrencyAttributionReturnsDTO;
import com.teltavo.reportdataaccess.dto.PAFactorStatsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;
import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;
import com.teltavo.reportdataaccess.dto.PAPortfolioResultsDTO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsFactorPeriodDTO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsReturnPeriodDTO;
import com.teltavo.reportdataaccess.dto.ReportParameterNamesDTO;
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.teltavo.reportdatacontroller.internal.util.ReportManagerUtil;
import com.google.common.base.Preconditions;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * PA Specific report manager
 *
 */
public final class PAReportManager extends AbstractReportManager<PAReportData> {
	
	private static final Logger LOG = Logger.getLogger(PAReportManager.class);
	/**
	 * Id of the report most recently written by save on this instance. It stays zero until the
	 * first save and is not changed by find, whose parameter of the same name shadows it. Calls on
	 * one shared instance overwrite each other's value.
	 */
	private int reportId;
	
	/**
	 * One DAO per report section, each read by report id in find and written in save. They are
	 * field-injected, so they are null unless the injector creates the instance.
	 */
	@Inject
	private PAAssetContributionFactorDAO paAssetContributionFactorDao;
	@Inject
	private PAAssetContributionStyleFactorDAO paAssetContributionStyleFactorDao;
	@Inject
	private PAAssetDetailsReturnDAO paAssetDetailsReturnDao;
	@Inject
	private PAClassifLinkedInfoReturnDAO paClassifLinkedInfoReturnDao;
	@Inject
	private PAFactorStatsFactorDAO paFactorStatsFactorDao;
	@Inject
	private PAGroupingResultsFactorDAO paGroupingResultsFactorDao;
	@Inject
	private PAGroupingResultsReturnDAO paGroupingResultsReturnDao;
	/**
	 * Decomposition rows are read and written only on the factor branch, nested under the
	 * portfolio summary factor.
	 */
	@Inject
	private PAPortResultsDecompFactorDAO paPortResultsDecompFactorDao;
	/**
	 * Holds one row per report, which is read and written either as a return summary or as a
	 * factor summary depending on the risk model name.
	 */
	@Inject
	private PAPortfolioResultsDAO paPortfolioResultsDao;
	@Inject
	private PASubperiodResultsFactorDAO paSubperiodResultsFactorDao;
	@Inject
	private PASubperiodResultsReturnDAO paSubperiodResultsReturnDao;
	@Inject 
	private PACurrencyAttributionReturnsDAO paCurrencyAttributionReturnsDao;
	
	/**
	 * Rebuilds a full report for a stored id and returns null only when no parameters record
	 * exists for it. Every section table is queried whether or not it was saved, and each result
	 * goes straight to its model builder.
	 */
	public PAReportData find(int reportId) {
		try {
			// Get the main report parameters
			final ReportParametersDTO dto = reportParameterDao.find(reportId);
			
			// A missing parameters row means the id is unknown, so no section table is queried.
			if (dto == null) {
				return null;
			}
			
			final PAReportData report = new PAReportData();
			
			report.setReportId(reportId);
			report.setReportDateTime(dto.getReportDateTime());
			// The parameters must be set before the risk model check below, because that check
			// reads them back from the report.
			report.setParameters(buildReportParametersModel(dto));
			report.setPaAssetContributionFactor(buildAssetContributionFactorModel(paAssetContributionFactorDao.find(reportId)));
			report.setPaAssetContributionStyleFactor(buildAssetContributionStyleFactorModel(paAssetContributionStyleFactorDao.find(reportId)));
			report.setPaAssetDetailsReturn(buildAssetDetailsReturnModel(paAssetDetailsReturnDao.find(reportId)));
			report.setPaClassifLinkedInfoReturn(buildClassifLinkedInfoReturnModel(paClassifLinkedInfoReturnDao.find(reportId)));
			report.setPaFactorStatsFactor(buildFactorStatsFactorModel(paFactorStatsFactorDao.find(reportId)));
			report.setPaGroupingResultsFactor(buildGroupingResultsFactorModel(paGroupingResultsFactorDao.find(reportId)));
			report.setPaGroupingResultsReturn(buildGroupingResultsReturnModel(paGroupingResultsReturnDao.find(reportId)));
			
			// With no risk model name, the portfolio results row is read as summary returns and no
			// decomposition rows are loaded. With a name, the same row is read as a factor
			// summary. This mirrors the branch at the end of save, so changing one requires
			// changing the other.
			if (report.getParameters().getRiskModelName() == null){
				PAPortfolioResultsDTO returnsDTO = paPortfolioResultsDao.find(reportId);
				// The summary stays unset when no portfolio results row exists.
				if (returnsDTO != null){
					report.setPaPortfolioSummaryReturns(buildPortfolioSummaryReturnsModel(returnsDTO));
				}
			}else{
				PAPortfolioResultsDTO factorDTO =paPortfolioResultsDao.find(reportId);
				if (factorDTO != null){
					report.setPaPortfolioSummaryFactor(buildPortfolioSummaryFactorModel(factorDTO));
					// This runs only when the summary row exists. Without that row there is no
					// object to hold the result, so decomposition rows for the id would go unread.
					PAPortResultsDecompFactor portResultsDecompFactor = buildPortResultsDecompFactorModel(paPortResultsDecompFactorDao.find(reportId));
					// The decomposed factors are kept inside the portfolio summary factor model
					report.getPaPortfolioSummaryFactor().setPortResultsDecompFactor(portResultsDecompFactor);
				}
			}
			
			report.setPaSubperiodResultsFactor(buildSubperiodResultsFactorModel(paSubperiodResultsFactorDao.find(reportId)));
			report.setPaSubperiodResultsReturn(buildSubperiodResultsReturnModel(paSubperiodResultsReturnDao.find(reportId)));
			report.setPaCurrencyAttributionReturns(buildCurrencyAttributionReturnsModel(paCurrencyAttributionReturnsDao.find(reportId)));
			
			return report;
		} catch (final SQLException e) {
			// SQLException chains further errors through getNextException, separately from
			// getCause. Its message is appended so that it reaches both the log and the caller;
			// with no chained exception the suffix is empty.
			final String nextExceptionMsg = (e.getNextException() != null) ? e.getNextException().getMessage() : "";
			LOG.error("Error retreiving Report data\n" + nextExceptionMsg, e);
			throw new DataException("Error retreiving Report data\n" + nextExceptionMsg, e);
		}
	}
	
	/**
	 * Resolves the parameters to an id while ignoring dates, then loads that report. A null result
	 * means either that nothing matched or that find found no parameters row.
	 */
	public PAReportData getPaReport(final ReportParameters parameters) {
		final Integer reportId = getReportId(parameters);
		
		if (reportId != null) {
			return find(reportId);
		}
		return null;
		
	}
	
	/**
	 * Converts the model parameters to a DTO and looks up a stored report whose parameters match
	 * apart from dates, so parameters that differ only in dates are treated as the same report.
	 * Returns null when nothing matches, and SQL errors are logged and rethrown as DataException.
	 * Unlike the no-argument overload, it never touches the reportId field.
	 */
	public Integer getReportId(final ReportParameters parameters) {
		final ReportParametersDTO dto = buildPaReportParameters(parameters);
		try {
			return reportParameterDao.findIdByParametersExcludingDates(dto);
		} catch (final SQLException e) {
			final String nextExceptionMsg = (e.getNextException() != null) ? e.getNextException().getMessage() : "";
			LOG.error("Error looking up report\n" + nextExceptionMsg, e);
			throw new DataException("Error looking up report\n" + nextExceptionMsg, e);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teltavo.reportdatacontroller.internal.manager.AbstractReportManager#save
	 * (com.teltavo.idatacontroller.IReportData,
	 * com.teltavo.idatacontroller.IUserCredentials)
	 */
	@Override
	public void save(final PAReportData reportData, final IUserCredentials credentials) {
		// The parameters record is written first because its generated reportDataId is the key
		// every section row is built with. Each present section is then written in turn. Some
		// sections are skipped when either the section or its getData() is null. Classification
		// info, factor stats, grouping results and currency attribution are checked only for a
		// non-null section object.
		LOG.debug("Saving PA Report...");
		// Extract report parameters
		final ReportParameters rptParm = reportData.getParameters();
		// Fails fast with a NullPointerException before anything is written, since both the common
		// record and the portfolio branch below depend on the parameters.
		Preconditions.checkNotNull(rptParm, "ReportParameters cannot be null");
		
		// The id returned by saveCommonReportData is stored in the reportId field and reused as
		// the foreign key for every section below. If a later section fails, the field already
		// holds the new id.
		try {
			// Save base Report data
			final ReportParametersDTO reportDto = saveCommonReportData(rptParm);
			// Update the set reportId
			setReportId(reportDto.getReportDataId());
			
			// Save PA report data
			if ((reportData.getPaAssetContributionFactor() != null) && (reportData.getPaAssetContributionFactor().getData() != null)) {
				LOG.debug("Saving asset contribution factors...");
				final List<PAAssetContributionFactorDTO> paAssetContributionFactorDtos = buildAssetContributionFactorDtos(reportDto.getReportDataId(), reportData.getPaAssetContributionFactor());
				paAssetContributionFactorDao.saveBatch(paAssetContributionFactorDtos);
				// The DTO list is not used after saveBatch and is cleared here. The same pattern
				// repeats for each list section below.
				paAssetContributionFactorDtos.clear();
			}
			if ((reportData.getPaAssetContributionStyleFactor() != null) && (reportData.getPaAssetContributionStyleFactor().getData() != null)) {
				LOG.debug("Saving asset contribution style factors...");
				final List<PAAssetContributionStyleFactorDTO> paAssetContributionStyleFactorDtos = buildAssetContributionStyleFactorDtos(reportDto.getReportDataId(), reportData.getPaAssetContributionStyleFactor());
				paAssetContributionStyleFactorDao.saveBatch(paAssetContributionStyleFactorDtos);
				paAssetContributionStyleFactorDtos.clear();
			}
			if ((reportData.getPaSubperiodResultsFactor() != null) && (reportData.getPaSubperiodResultsFactor().getData() != null)) {
				final List<PASubperiodResultsFactorPeriodDTO> paSubperiodResultsFactorDtos = buildSubperiodResultsFactorDtos(reportDto.getReportDataId(), reportData.getPaSubperiodResultsFactor());
				LOG.debug("Saving subperiod result factor...");
				paSubperiodResultsFactorDao.saveBatch(paSubperiodResultsFactorDtos);
				paSubperiodResultsFactorDtos.clear();
			}
			// Unlike the sections above, this one is saved whenever the section object exists,
			// without checking its data. The same holds for factor stats, grouping results and
			// currency attribution below.
			if (reportData.getPaClassifLinkedInfoReturn() != null) {
				final List<PAClassifLinkedInfoReturnDTO> paClassifLinkedInfoReturnDtos = buildClassifLinkedInfoReturnDtos(reportDto.getReportDataId(), reportData.getPaClassifLinkedInfoReturn());
				LOG.debug("Saving classification linked info return...");
				paClassifLinkedInfoReturnDao.saveBatch(paClassifLinkedInfoReturnDtos);
				paClassifLinkedInfoReturnDtos.clear();
			}
			if (reportData.getPaFactorStatsFactor() != null) {
				final List<PAFactorStatsFactorDTO> paFactorStatsFactorDtos = buildFactorStatsFactorDtos(reportDto.getReportDataId(), reportData.getPaFactorStatsFactor());
				LOG.debug("Saving factor stats factor...");
				paFactorStatsFactorDao.saveBatch(paFactorStatsFactorDtos);
				paFactorStatsFactorDtos.clear();
			}
			if ((reportData.getPaAssetDetailsReturn() != null) && (reportData.getPaAssetDetailsReturn().getData() != null)) {
				final List<PAAssetDetailsReturnDTO> paAssetDetailsReturnDtos = buildAssetDetailsReturnDtos(reportDto.getReportDataId(), reportData.getPaAssetDetailsReturn());
				LOG.debug("Saving asset details return...");
				paAssetDetailsReturnDao.saveBatch(paAssetDetailsReturnDtos);
				paAssetDetailsReturnDtos.clear();
			}
			if ((reportData.getPaSubperiodResultsReturn() != null) && (reportData.getPaSubperiodResultsReturn().getData() != null)) {
				final List<PASubperiodResultsReturnPeriodDTO> paSubperiodResultsReturnDtos = buildSubperiodResultsReturnDtos(reportDto.getReportDataId(), reportData.getPaSubperiodResultsReturn());
				LOG.debug("Saving subperiod result return...");
				paSubperiodResultsReturnDao.saveBatch(paSubperiodResultsReturnDtos);
				paSubperiodResultsReturnDtos.clear();
			}
			if (reportData.getPaGroupingResultsReturn() != null) {
				final List<PAGroupingResultsReturnDTO> paGroupingResultsReturnDtos = buildGroupingResultsReturnDtos(reportDto.getReportDataId(), reportData.getPaGroupingResultsReturn());
				LOG.debug("Saving grouping result return...");
				paGroupingResultsReturnDao.saveBatch(paGroupingResultsReturnDtos);
				paGroupingResultsReturnDtos.clear();
			}
			if (reportData.getPaGroupingResultsFactor() != null) {
				final List<PAGroupingResultsFactorDTO> paGroupingResultsFactorDtos = buildGroupingResultsFactorDtos(reportDto.getReportDataId(), reportData.getPaGroupingResultsFactor());
				LOG.debug("Saving grouping results factor...");
				paGroupingResultsFactorDao.saveBatch(paGroupingResultsFactorDtos);
				paGroupingResultsFactorDtos.clear();
			}
			if (reportData.getPaCurrencyAttributionReturns() != null) {
				final List<PACurrencyAttributionReturnsDTO> paCurrencyAttributionReturnsDtos = buildCurrencyAttributionReturnsDtos(reportDto.getReportDataId(), reportData.getPaCurrencyAttributionReturns());
				LOG.debug("Saving currency attribution returns...");
				paCurrencyAttributionReturnsDao.saveBatch(paCurrencyAttributionReturnsDtos);
				paCurrencyAttributionReturnsDtos.clear();
			}
			// Applies the same risk model test as find: return summaries are saved without a risk
			// model and factor summaries with one, both into the portfolio results table. A
			// summary of the other kind is not written. For example, summary returns set while
			// riskModelName is non-null lead to no portfolio results row at all.
			if (reportData.getParameters().getRiskModelName() == null){
				if (reportData.getPaPortfolioSummaryReturns() != null){
					LOG.debug("Saving portfolio results...");
					final PAPortfolioResultsDTO paPortfolioSummaryReturnsDto = buildPortfolioSummaryReturnsDto(reportDto.getReportDataId(), reportData.getPaPortfolioSummaryReturns());
					// A single row per report, written with save rather than saveBatch.
					paPortfolioResultsDao.save(paPortfolioSummaryReturnsDto);
				}
			}else{
				if (reportData.getPaPortfolioSummaryFactor() != null){
					final PAPortfolioResultsDTO paPortfolioSummaryFactorDto = buildPortfolioSummaryFactorDto(reportDto.getReportDataId(), reportData.getPaPortfolioSummaryFactor());
					LOG.debug("Saving portfolio summary factor...");
					paPortfolioResultsDao.save(paPortfolioSummaryFactorDto);
					// If the Port results decomposition factors have been created, then also save those
					if (reportData.getPaPortfolioSummaryFactor().getPortResultsDecompFactor() != null) {
						// Decomposition rows are saved only on the factor branch and only when the
						// factor summary exists, matching how find reads them back.
						List<PAPortResultsDecompFactorDTO> paPortResultsDecompFactorDtos =  buildPortResultsDecompFactorDtos(reportDto.getReportDataId(), reportData.getPaPortfolioSummaryFactor().getPortResultsDecompFactor());
						paPortResultsDecompFactorDao.saveBatch(paPortResultsDecompFactorDtos);
					}
				}
			}
			
		} catch (final SQLException e) {
			// Unlike find and getReportId, this path does not log the error or append the chained
			// next-exception message.
			throw new DataException("Error saving Report data", e);
		}
	}
	
	/**
	 * Saves each report separately in iteration order, and each gets its own parameters record and
	 * id. Afterwards the reportId field holds the id of the last report saved. The first
	 * DataException stops the loop, so later reports are not attempted. An empty set does nothing.
	 */
	public void saveSet(final Set<? extends PAReportData> objects, final IUserCredentials credentials) {
		Iterator<? extends PAReportData> iter = objects.iterator();
		while (iter.hasNext()) {
			PAReportData reportData = iter.next();
			save(reportData, credentials);
		}
	}
	
	/**
	 * Deletes the stored report whose parameters match apart from dates, and does nothing when
	 * nothing matches. Only the parameters row is deleted directly through reportParameterDao.
	 * Lookup errors arrive as DataException from getReportId, while delete errors are wrapped
	 * here.
	 */
	public void deletePAReportData(final ReportParameters parameters) {
		try {
			final Integer reportId = getReportId(parameters);
			
			if (reportId != null) {
				reportParameterDao.delete(reportId);
			}
		} catch (final SQLException e) {
			throw new DataException("Error deleting Report data by parameters", e);
		}
	}
	
	/**
	 * Returns the id recorded by the last save on this instance; it performs no lookup, unlike the
	 * overload that takes parameters.
	 */
	public int getReportId() {
		return reportId;
	}
	
	public void setReportId(int reportId) {
		this.reportId = reportId;
	}
	
	/**
	 * Parameter mapping is shared through ReportManagerUtil, and this manager passes null for the
	 * extra argument in each such call.
	 */
	@Override
	protected ReportParameters buildReportParametersModel(ReportParametersDTO dto) {
		return ReportManagerUtil.buildReportParametersModel(dto, null);
	}
	
	/**
	 * Builds a fresh DTO that getReportId uses as the lookup key.
	 */
	ReportParametersDTO buildPaReportParameters(ReportParameters parameters) {
		return ReportManagerUtil.buildReportParameters(parameters, null);
	}
	
	/**
	 * Overrides the AbstractReportManager hook that fills an existing DTO in place from the model
	 * parameters, instead of returning a new one.
	 */
	@Override
	protected void buildReportDtoFromParameters(ReportParametersDTO reportDto, ReportParameters rptParm) {
		ReportManagerUtil.buildReportDtoFromParameters(reportDto, rptParm, null);
	}
	
	@Override
	ReportParameterNamesDTO buildParameterNamesDto(final ReportParameters parameters) {
		return ReportManagerUtil.buildParameterNamesDto(parameters);
	}
	
	/**
	 * The DTO builders below take the id returned when the parameters record was saved and turn
	 * one model section into rows. All the work happens in ReportManagerUtil.
	 */
	List<PAAssetContributionFactorDTO> buildAssetContributionFactorDtos(final int reportDataId, final PAAssetContributionFactor paAssetContributionFactor) {
		return ReportManagerUtil.buildAssetContributionFactorDtos(reportDataId, paAssetContributionFactor);
	}
	
	List<PAAssetContributionStyleFactorDTO> buildAssetContributionStyleFactorDtos(final int reportDataId, final PAAssetContributionStyleFactor paAssetContributionStyleFactor) {
		return ReportManagerUtil.buildAssetContributionStyleFactorDtos(reportDataId, paAssetContributionStyleFactor);
	}
	
	List<PASubperiodResultsReturnPeriodDTO> buildSubperiodResultsReturnDtos(final int reportDataId, final PASubperiodResultsReturn paSubperiodResultsReturn) {
		return ReportManagerUtil.buildSubperiodResultsReturnDtos(reportDataId, paSubperiodResultsReturn);
	}
	
	List<PAAssetDetailsReturnDTO> buildAssetDetailsReturnDtos(final int reportDataId, final PAAssetDetailsReturn paAssetDetailsReturn) {
		return ReportManagerUtil.buildAssetDetailsReturnDtos(reportDataId, paAssetDetailsReturn);
	}
	
	List<PASubperiodResultsFactorPeriodDTO> buildSubperiodResultsFactorDtos(final int reportDataId, final PASubperiodResultsFactor paSubperiodResultsFactor) {
		return ReportManagerUtil.buildSubperiodResultsFactorDtos(reportDataId, paSubperiodResultsFactor);
	}
	
	PAPortfolioResultsDTO buildPortfolioResultsDto(final int reportDataId, final PAPortfolioResults paPortfolioResults) {
		return ReportManagerUtil.buildPortfolioResultsDto(reportDataId, paPortfolioResults);
	}
	
	/**
	 * Return summaries and factor summaries both map to PAPortfolioResultsDTO, matching the single
	 * portfolio results table used by both branches of save.
	 */
	PAPortfolioResultsDTO buildPortfolioSummaryReturnsDto(final int reportDataId, final PAPortfolioSummaryReturns paPortfolioSummaryReturns) {
		return ReportManagerUtil.buildPortfolioSummaryReturnsDto(reportDataId, paPortfolioSummaryReturns);
	}
	
	PAPortfolioResultsDTO buildPortfolioSummaryFactorDto(final int reportDataId, final PAPortfolioSummaryFactor paPortfolioSummaryFactor) {
		return ReportManagerUtil.buildPortfolioSummaryFactorDto(reportDataId, paPortfolioSummaryFactor);
	}
	
	/**
	 * Some builders take Integer rather than int; save passes the int id, which is boxed.
	 */
	List<PAPortResultsDecompFactorDTO> buildPortResultsDecompFactorDtos(final Integer reportDataId, final PAPortResultsDecompFactor paPortResultsDecompFactor) {
		return ReportManagerUtil.buildPortResultsDecompFactorDtos(reportDataId, paPortResultsDecompFactor);
	}
	
	List<PAClassifLinkedInfoReturnDTO> buildClassifLinkedInfoReturnDtos(final Integer reportDataId, final PAClassifLinkedInfoReturn paClassifLinkedInfoReturn) {
		return ReportManagerUtil.buildClassifLinkedInfoReturnDtos(reportDataId, paClassifLinkedInfoReturn);
	}
	
	List<PAGroupingResultsReturnDTO> buildGroupingResultsReturnDtos(final Integer reportDataId, final PAGroupingResultsReturn paGroupingResultsReturn) {
		return ReportManagerUtil.buildGroupingResultsReturnDtos(reportDataId, paGroupingResultsReturn);
	}
	
	List<PAGroupingResultsFactorDTO> buildGroupingResultsFactorDtos(final Integer reportDataId, final PAGroupingResultsFactor paGroupingResultsFactor) {
		return ReportManagerUtil.buildGroupingResultsFactorDtos(reportDataId, paGroupingResultsFactor);
	}
	
	List<PACurrencyAttributionReturnsDTO> buildCurrencyAttributionReturnsDtos(Integer reportDataId, PACurrencyAttributionReturns paCurrencyAttributionReturns) {
		return ReportManagerUtil.buildCurrencyAttributionReturnsDtos(reportDataId, paCurrencyAttributionReturns);
	}
	
	List<PAFactorStatsFactorDTO> buildFactorStatsFactorDtos(final Integer reportDataId, final PAFactorStatsFactor paFactorStatsFactor) {
		return ReportManagerUtil.buildFactorStatsFactorDtos(reportDataId, paFactorStatsFactor);
	}
	
	/**
	 * The model builders below reverse the DTO builders, turning rows read in find back into model
	 * sections.
	 */
	PAGroupingResultsFactor buildGroupingResultsFactorModel(final List<PAGroupingResultsFactorDTO> dtos) {
		return ReportManagerUtil.buildGroupingResultsFactorModel(dtos);
	}
	
	PAGroupingResultsReturn buildGroupingResultsReturnModel(final List<PAGroupingResultsReturnDTO> dtos) {
		return ReportManagerUtil.buildGroupingResultsReturnModel(dtos);
	}
	
	PAFactorStatsFactor buildFactorStatsFactorModel(final List<PAFactorStatsFactorDTO> dtos) {
		return ReportManagerUtil.buildFactorStatsFactorModel(dtos);
	}
	
	/**
	 * This builder and the next take a single row rather than a list, and find calls them only
	 * when that row exists.
	 */
	PAPortfolioSummaryReturns buildPortfolioSummaryReturnsModel(final PAPortfolioResultsDTO dto) {
		return ReportManagerUtil.buildPortfolioSummaryReturnsModel(dto);
	}
	
	PAPortfolioSummaryFactor buildPortfolioSummaryFactorModel(final PAPortfolioResultsDTO dto) {
		return ReportManagerUtil.buildPortfolioSummaryFactorModel(dto);
	}
	
	PAPortResultsDecompFactor buildPortResultsDecompFactorModel(final List<PAPortResultsDecompFactorDTO> dtos) {
		return ReportManagerUtil.buildPortResultsDecompFactorModel(dtos);
	}
	
	PAClassifLinkedInfoReturn buildClassifLinkedInfoReturnModel(final List<PAClassifLinkedInfoReturnDTO> dtos) {
		return ReportManagerUtil.buildClassifLinkedInfoReturnModel(dtos);
	}
	
	PAAssetContributionFactor buildAssetContributionFactorModel(final List<PAAssetContributionFactorDTO> dtos) {
		return ReportManagerUtil.buildAssetContributionFactorModel(dtos);
	}
	
	PAAssetContributionStyleFactor buildAssetContributionStyleFactorModel(final List<PAAssetContributionStyleFactorDTO> dtos) {
		return ReportManagerUtil.buildAssetContributionStyleFactorModel(dtos);
	}
	
	PAAssetDetailsReturn buildAssetDetailsReturnModel(final List<PAAssetDetailsReturnDTO> dtos) {
		return ReportManagerUtil.buildAssetDetailsReturnModel(dtos);
	}
	
	PASubperiodResultsFactor buildSubperiodResultsFactorModel(final List<PASubperiodResultsFactorPeriodDTO> dtos) {
		return ReportManagerUtil.buildSubperiodResultsFactorModel(dtos);
	}
	
	PASubperiodResultsReturn buildSubperiodResultsReturnModel(final List<PASubperiodResultsReturnPeriodDTO> dtos) {
		return ReportManagerUtil.buildSubperiodResultsReturnModel(dtos);
	}
	
	/**
	 * Currency attribution is loaded and saved like the other list sections, with no dependence on
	 * the risk model.
	 */
	PACurrencyAttributionReturns buildCurrencyAttributionReturnsModel(final List<PACurrencyAttributionReturnsDTO> dtos) {
		return ReportManagerUtil.buildCurrencyAttributionReturnsModel(dtos);
	}
}
