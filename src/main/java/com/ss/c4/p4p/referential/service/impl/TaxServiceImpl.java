/*
 * Service for dated tax periods: it converts tax DTOs to persistence models and back, runs lookups
 * through TaxDao, and keeps each tax code's chain of periods connected on save and remove. Every
 * public method goes through dtoToModel/createPk on the way in and modelToDto on the way out. When
 * a future period is inserted, moved or deleted, the latest-ending earlier period of the same code
 * gets a new end date: the day before the new start, or the default open end date. Periods whose
 * start is not after the current time cannot be removed, and edits or inserts for them write
 * nothing. The DAOs and the parameter service come in through setters and must be set before any
 * call.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.JDBCTaxDao;
import com.ss.c4.p4p.referential.dao.TaxDao;
import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.referential.model.TaxModel;
import com.ss.c4.p4p.referential.model.TaxPk;
import com.ss.c4.p4p.referential.service.TaxService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TaxServiceImpl implements TaxService {

	/**
	 * Handles every read, insert, update, start-date change and delete of tax rows, plus the
	 * period queries used to join neighbouring periods.
	 */
	private TaxDao taxDao;
	/**
	 * Used only by saveTax, to check a tax type entry code against parameter table 30.
	 */
	private ParameterService parameterService;
	/**
	 * Used only by removeTax, to ask whether a tax code is still in use.
	 */
	private JDBCTaxDao jdbcTaxDao;
	private Log logger = LogFactory.getLog(getClass());
	/**
	 * Answer from isTaxUsed that blocks a delete.
	 */
	private static final String FLAG_Y = "Y";

	public TaxDao getTaxDao() {
		return taxDao;
	}

	public void setTaxDao(TaxDao taxDao) {
		this.taxDao = taxDao;
	}

	/**
	 * Returns null, not an empty list, when the input is empty or nothing matches, so callers must
	 * check for null. The filter comes from dtoToModel, so it holds only the DTO's non-empty
	 * fields, and a tax rate of 1000 or more throws before any query runs.
	 */
	@Override
	public List<TaxDto> findTaxByExample(TaxDto tax) {

		TaxDto dto = null;
		List<TaxDto> dtoLs = null;
		TaxModel model = null;
		List<TaxModel> modelLs = null;

		if (BeanUtil.isNotEmpty(tax)) {
			model = dtoToModel(tax);
			modelLs = taxDao.findTaxByExample(model);
			if (BeanUtil.isNotEmpty(modelLs)) {
				dtoLs = new ArrayList<TaxDto>();
				for (TaxModel taxModel : modelLs) {
					dto = modelToDto(taxModel);
					dtoLs.add(dto);
				}
			}
		}
		return dtoLs;
	}

	/**
	 * Same conversion and null-on-empty rules as findTaxByExample; only the DAO query differs.
	 */
	@Override
	public List<TaxDto> findTax(TaxDto tax) {

		TaxDto dto = null;
		List<TaxDto> dtoLs = null;
		TaxModel model = null;
		List<TaxModel> modelLs = null;

		if (BeanUtil.isNotEmpty(tax)) {
			model = dtoToModel(tax);
			modelLs = taxDao.findTax(model);
			if (BeanUtil.isNotEmpty(modelLs)) {
				dtoLs = new ArrayList<TaxDto>();
				for (TaxModel taxModel : modelLs) {
					dto = modelToDto(taxModel);
					dtoLs.add(dto);
				}
			}
		}
		return dtoLs;
	}

	/**
	 * The key is built by createPk, which takes startDateOld over startDate. A DTO that was read
	 * through modelToDto and then had its start date edited still finds its stored row. Returns
	 * null when the input is null or no row exists.
	 */
	@Override
	public TaxDto findTaxByPk(TaxDto tax) {
		TaxDto dto = null;
		TaxPk pk = null;
		TaxModel model = null;
		if (BeanUtil.isNotNull(tax)) {
			pk = createPk(tax);
			model = taxDao.findTaxByPk(pk);
			if (BeanUtil.isNotNull(model)) {
				dto = modelToDto(model);
			}
		}
		return dto;
	}

	@Override
	public void removeTax(List<TaxDto> taxList) {
		TaxModel taxTemp = null;
		TaxModel taxModel = null;
		List<TaxModel> taxModelLs = null;
		// Taken once, so every entry in this call is compared against the same instant.
		Date currentDate = new Date();
		TaxModel checkEndDate = null;
		Calendar cal = new GregorianCalendar();
		cal.setTime(currentDate);

		String taxUsed = null;

		if (BeanUtil.isNotEmpty(taxList)) {
			for (TaxDto tax : taxList) {
				taxModel = dtoToModel(tax);
				// The usage check runs before the row lookup. A used code throws even when no row
				// matches, and entries earlier in the list have already been processed by then.
				taxUsed = jdbcTaxDao.isTaxUsed(taxModel.getPk().getTaxCode());
				if (FLAG_Y.equals(taxUsed)) {
					throw new DataValidationException(
							DataValidationExceptionMessage.UNABLE_TO_DELETE);
				}

				// When no row has this key, the entry is skipped without an error.
				taxTemp = taxDao.findTaxByPk(taxModel.getPk());

				if (BeanUtil.isNotNull(taxTemp)) {
					// Only a period that starts after the current time may be deleted. One that
					// has already started, or starts today, throws CAN_NOT_REMOVE_USE_TAX.
					if (DateUtils.compareDate(taxTemp.getPk().getStartDate(),
							currentDate) > 0) {
						taxDao.removeTax(taxTemp);
						// After the delete, the earlier periods of the same code are fetched so
						// that one of them can be reopened and the code keeps an open-ended
						// period.
						taxModelLs = taxDao.findPreviousPeriodTax(taxTemp
								.getPk().getTaxCode(), taxTemp.getPk()
								.getStartDate());
						if (BeanUtil.isNotEmpty(taxModelLs)) {

							checkEndDate = taxModelLs.get(0);
							// Picks the latest end date. Because the test is <= 0, ties go to the
							// later list element: for end dates Jan 31, Mar 31, Mar 31, the third
							// entry wins.
							for (int i = 1; i < taxModelLs.size(); i++) {
								if (DateUtils
										.compareDate(checkEndDate.getEndDate(),
												taxModelLs.get(i).getEndDate()) <= 0) {
									checkEndDate = taxModelLs.get(i);
								}
							}

							checkEndDate
									.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
							taxDao.updateTax(checkEndDate);
						}
					} else {
						throw new DataValidationException(
								DataValidationExceptionMessage.CAN_NOT_REMOVE_USE_TAX);
					}
				}
			}
		}

	}

	@Override
	public void saveTax(List<TaxDto> taxList, AdmUserDto updateBy) {

		TaxPk pk = null;
		TaxModel taxModel = null;
		TaxModel taxModelTemp = null;
		List<TaxModel> taxTempLs = null;
		TaxModel taxTempPeriod = null;
		List<TaxModel> taxFutureLs = null;
		Calendar cal = new GregorianCalendar();
		Date currentDate = new Date();
		cal.setTime(currentDate);
		TaxModel checkEndDate = null;
		ParameterDto parameterDto = null;

		// Sorts the caller's list in place by TaxDto's natural order, so entries are handled in
		// that order. A null list throws here, before the emptiness check.
		Collections.sort(taxList);

		if (BeanUtil.isNotEmpty(taxList)) {

			for (TaxDto rs : taxList) {

				// Both branches build the same key, because createPk already takes startDateOld
				// first; a DTO with neither date does no lookup.
				if (BeanUtil.isNotNull(rs.getStartDateOld())) {
					pk = createPk(rs);
					taxModel = taxDao.findTaxByPk(pk);
				} else if (BeanUtil.isNotNull(rs.getStartDate())) {
					pk = createPk(rs);
					taxModel = taxDao.findTaxByPk(pk);
				}

				if (BeanUtil.isNotEmpty(rs.getTaxType())) {

					// A given entry code must exist in parameter table 30, otherwise
					// INVALID_TAX_TYPE. A DTO without a tax type skips this check.
					if (BeanUtil.isNotEmpty(rs.getTaxType().getEntryCode())) {
						parameterDto = parameterService
								.findParameterByEntryCode(30, rs.getTaxType()
										.getEntryCode());
						if (BeanUtil.isNull(parameterDto)) {
							throw new DataValidationException(
									DataValidationExceptionMessage.INVALID_TAX_TYPE);
						}
					}

				}

				// Applies only to a new entry (no startDateOld): a stored row with the same code
				// and start date is a duplicate.
				if (BeanUtil.isNotNull(taxModel)
						&& BeanUtil.isNull(rs.getStartDateOld())
						&& (taxModel.getPk().getTaxCode())
								.equals(rs.getTaxCode())
						&& (taxModel.getPk().getStartDate())
								.equals(rs.getStartDate())) {

					throw new DataValidationException(
							DataValidationExceptionMessage.DUP_TAX_CODE_WITH_THE_SAME_START_DATE);

				}

				// Update path: the DTO came from a stored row (it has startDateOld) and that row
				// was found.
				if (BeanUtil.isNotEmpty(rs.getStartDateOld())
						&& BeanUtil.isNotNull(taxModel)) {
					// update old data
					logger.debug("update old record");
					// Only runs when the new start date is after the current time. Otherwise this
					// entry writes nothing and raises no error.
					if (DateUtils.compareDate(rs.getStartDate(), currentDate) > 0) {

						// Restores the stored start date in the key, so the model still names the
						// existing row when it is passed to updateStartDate.
						taxModel.getPk().setStartDate(rs.getStartDateOld());
						if (BeanUtil.isNotEmpty(rs.getTaxDescription())) {
							taxModel.setTaxDescription(rs.getTaxDescription());
						}

						// Unlike the other fields, the location is copied even when empty, so an
						// edit can clear it.
						taxModel.setTaxlocation(rs.getTaxlocation());
						if (BeanUtil.isNotEmpty(rs.getTaxRate())) {
							// Same limit as dtoToModel: a rate of 1000 or more is rejected.
							if ((rs.getTaxRate().doubleValue() < 1000)) {
								taxModel.setTaxRate(rs.getTaxRate());
							} else {
								throw new DataValidationException(
										DataValidationExceptionMessage.THE_LENGTH_OF_VALUE_TOO_LONG);
							}
						}
						if (BeanUtil.isNotEmpty(rs.getTaxRefund())) {
							taxModel.setTaxRefund(rs.getTaxRefund());
						}
						if (BeanUtil.isNotEmpty(rs.getEndDate())) {
							taxModel.setEndDate(rs.getEndDate());
						}

						if (BeanUtil.isNotEmpty(rs.getAlphaNumeric1())) {
							taxModel.setAlphaNumeric1(rs.getAlphaNumeric1());
						}
						if (BeanUtil.isNotEmpty(rs.getAlphaNumeric2())) {
							taxModel.setAlphaNumeric2(rs.getAlphaNumeric2());
						}
						if (BeanUtil.isNotEmpty(rs.getNatureCode())) {
							taxModel.setNatureCode(rs.getNatureCode());
						}
						if (BeanUtil.isNotEmpty(rs.getNumeric1())) {
							taxModel.setNumeric1(NumberUtils.toBigDecimal(rs
									.getNumeric1()));
						}
						if (BeanUtil.isNotEmpty(rs.getNumeric2())) {
							taxModel.setNumeric2(NumberUtils.toBigDecimal(rs
									.getNumeric2()));
						}

						if (BeanUtil.isNotEmpty(rs
								.getChargedOnSupplierInvoice())) {
							taxModel.setChargedOnSupplierInvoice(rs
									.getChargedOnSupplierInvoice());
						}
						if (BeanUtil.isNotEmpty(rs.getCodeAmount())) {
							taxModel.setCodeAmount(rs.getCodeAmount());
						}
						if (BeanUtil.isNotEmpty(rs
								.getCodeAmountOfCustomer())) {
							taxModel.setCodeAmountOfCustomer(rs
									.getCodeAmountOfCustomer());
						}
						if (BeanUtil.isNotEmpty(rs.getPosAccumulator())) {
							taxModel.setPosAccumulator(rs.getPosAccumulator());
						}
						if (BeanUtil.isNotEmpty(rs.getVatIncluded())) {
							taxModel.setVatIncluded(rs.getVatIncluded());
						}

						// modify the record's last update datetime
						taxModel.setLastUpd(currentDate);
						// set update operator
						taxModel.setLastUser(updateBy.getAdmUser());
						// The key is changed only when the start date actually moved.
						if (!rs.getStartDateOld().equals(rs.getStartDate())) {
							taxDao.updateStartDate(taxModel,
									rs.getStartDate());
						}

						// Fetches the earlier periods relative to the old and new start dates; the
						// one ending latest is cut so it ends the day before the new start.
						taxTempLs = taxDao.findPreviousPeriodTaxStartDateNew(
								taxModel.getPk().getTaxCode(), rs
										.getStartDateOld(), rs.getStartDate());

						if (BeanUtil.isNotEmpty(taxTempLs)
								&& taxTempLs.size() > 0) {

							checkEndDate = taxTempLs.get(0);
							if (taxTempLs.size() > 1) {
								for (int i = 1; i < taxTempLs.size(); i++) {
									// Strictly greater, so among equal end dates the first one in
									// the list is kept.
									if (DateUtils
											.compareDate(
													taxTempLs.get(i)
															.getEndDate(),
													checkEndDate.getEndDate()) > 0) {
										checkEndDate = taxTempLs.get(i);
									}
								}
							}
							// A fresh calendar is used. Adding -1 to DAY_OF_YEAR rolls over month
							// and year boundaries, so a start on the 1st of March gives an end on
							// the last day of February.
							cal = Calendar.getInstance();

							cal.setTime(rs.getStartDate());

							cal.add(Calendar.DAY_OF_YEAR, -1);

							checkEndDate.setEndDate(cal.getTime());
							taxDao.updateTax(checkEndDate);
						}
					}
				} else {
					// save the new record
					logger.debug("save new record");
					// Insert path. If an earlier period exists, any period for this code starting
					// after the current time blocks the insert, so only one future period can be
					// queued at a time.
					taxTempLs = taxDao.findPreviousPeriodTax(rs.getTaxCode(),
							rs.getStartDate());
					if (BeanUtil.isNotEmpty(taxTempLs) && taxTempLs.size() > 0) {
						taxFutureLs = taxDao.findFutureTax(rs.getTaxCode(),
								currentDate);
						if (BeanUtil.isNotEmpty(taxFutureLs)
								&& taxFutureLs.size() > 0) {
							throw new DataValidationException(
									DataValidationExceptionMessage.CAN_NOT_INSERT_FUTUREPERIODS);
						}
						// Unlike the loop in removeTax, ties keep the first period with the latest
						// end date.
						checkEndDate = taxTempLs.get(0);
						
						for(int i=1;i<taxTempLs.size(); i++){
							if(DateUtils.compareDate(taxTempLs.get(i).getEndDate(),checkEndDate.getEndDate())>0){
								checkEndDate=taxTempLs.get(i);
							}
						}
						
						// The earlier period is closed only when the new one is inserted below.
						if (DateUtils.compareDate(rs.getStartDate(), currentDate) > 0) {
							// Clears the calendar fields before reuse. A start on the 10th gives
							// the earlier period an end date on the 9th.
							cal.clear();
							cal.setTime(rs.getStartDate());
							cal.add(Calendar.DAY_OF_YEAR, -1);
							checkEndDate.setEndDate(cal.getTime());
							checkEndDate.setLastUpd(currentDate);
							checkEndDate.setLastUser(updateBy.getAdmUser());
							taxDao.updateTax(checkEndDate);
						}
					} else {
						// With no earlier period, a period that findSingleTaxPeriod returns for
						// this code and start date blocks the insert with the same error.
						taxTempPeriod = taxDao.findSingleTaxPeriod(rs
								.getTaxCode(), rs.getStartDate());
						if (BeanUtil.isNotEmpty(taxTempPeriod)) {
							throw new DataValidationException(
									DataValidationExceptionMessage.CAN_NOT_INSERT_FUTUREPERIODS);
						}
					}
					// Only a start date after today is inserted. For an earlier start date nothing
					// is added, and the earlier period keeps its end date.
					if (DateUtils.compareDate(rs.getStartDate(), currentDate) > 0) {
						// The new row takes both creator and last user from updateBy. Its end date
						// is forced to the default open end, whatever end date the DTO held.
						taxModelTemp = dtoToModel(rs);
						taxModelTemp.setCred(currentDate);
						taxModelTemp.setLastUpd(currentDate);
						taxModelTemp.setCreUser(updateBy.getAdmUser());
						taxModelTemp.setLastUser(updateBy.getAdmUser());
						taxModelTemp
								.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
						taxDao.addTax(taxModelTemp);
					}
				}
			}
		}
	}

	/**
	 * An empty code or date leaves that key field unset. startDateOld is used as it stands, while
	 * startDate goes through DateUtils.toDate.
	 */
	private TaxPk createPk(TaxDto dto) {
		TaxPk pk = new TaxPk();
		if (BeanUtil.isNotNull(dto)) {
			if (BeanUtil.isNotEmpty(dto.getTaxCode())) {
				pk.setTaxCode(dto.getTaxCode());
			}
			if (BeanUtil.isNotEmpty(dto.getStartDateOld())) {
				pk.setStartDate(dto.getStartDateOld());
			} else if (BeanUtil.isNotEmpty(dto.getStartDate())) {
				pk.setStartDate(DateUtils.toDate(dto.getStartDate()));
			}

		}
		return pk;

	}

	/**
	 * Returns null for a null DTO. Only non-empty fields are copied, the tax type is reduced to
	 * its entry code, and a rate of 1000 or more throws THE_LENGTH_OF_VALUE_TOO_LONG.
	 */
	private TaxModel dtoToModel(TaxDto dto) {

		TaxModel model = null;
		TaxPk pk = null;
		if (BeanUtil.isNotNull(dto)) {
			model = new TaxModel();
			pk = createPk(dto);
			model.setPk(pk);
			if (BeanUtil.isNotEmpty(dto.getTaxType())) {
				if (BeanUtil.isNotEmpty(dto.getTaxType().getEntryCode())) {
					model.setTaxType(dto.getTaxType().getEntryCode());
				}
			}
			if (BeanUtil.isNotEmpty(dto.getTaxDescription())) {
				model.setTaxDescription(dto.getTaxDescription());
			}
			if (BeanUtil.isNotEmpty(dto.getTaxlocation())) {
				model.setTaxlocation(dto.getTaxlocation());
			}
			if (BeanUtil.isNotEmpty(dto.getTaxRate())) {
				if ((dto.getTaxRate().doubleValue() < 1000)) {
					model.setTaxRate(dto.getTaxRate());
				} else {
					throw new DataValidationException(
							DataValidationExceptionMessage.THE_LENGTH_OF_VALUE_TOO_LONG);
				}
			}
			if (BeanUtil.isNotEmpty(dto.getTaxRefund())) {
				model.setTaxRefund(dto.getTaxRefund());
			}
			if (BeanUtil.isNotEmpty(dto.getEndDate())) {
				model.setEndDate(DateUtils.toDate(dto.getEndDate()));
			}

			if (BeanUtil.isNotEmpty(dto.getCreUser())) {
				model.setCreUser(dto.getCreUser());
			}
			if (BeanUtil.isNotEmpty(dto.getCred())) {
				model.setCred(dto.getCred());
			}
			if (BeanUtil.isNotEmpty(dto.getLastUser())) {
				model.setLastUser(dto.getLastUser());
			}
			if (BeanUtil.isNotEmpty(dto.getLastUpd())) {
				model.setLastUpd(dto.getLastUpd());
			}
			if (BeanUtil.isNotEmpty(dto.getAlphaNumeric1())) {
				model.setAlphaNumeric1(dto.getAlphaNumeric1());
			}
			if (BeanUtil.isNotEmpty(dto.getAlphaNumeric2())) {
				model.setAlphaNumeric2(dto.getAlphaNumeric2());
			}
			if (BeanUtil.isNotEmpty(dto.getNatureCode())) {
				model.setNatureCode(dto.getNatureCode());
			}
			if (BeanUtil.isNotEmpty(dto.getNumeric1())) {
				model.setNumeric1(NumberUtils.toBigDecimal(dto.getNumeric1()));
			}
			if (BeanUtil.isNotEmpty(dto.getNumeric2())) {
				model.setNumeric2(NumberUtils.toBigDecimal(dto.getNumeric2()));
			}

			if (BeanUtil.isNotEmpty(dto.getChargedOnSupplierInvoice())) {
				model.setChargedOnSupplierInvoice(dto
						.getChargedOnSupplierInvoice());
			}
			if (BeanUtil.isNotEmpty(dto.getCodeAmount())) {
				model.setCodeAmount(dto.getCodeAmount());
			}
			if (BeanUtil.isNotEmpty(dto.getCodeAmountOfCustomer())) {
				model.setCodeAmountOfCustomer(dto.getCodeAmountOfCustomer());
			}
			if (BeanUtil.isNotEmpty(dto.getPosAccumulator())) {
				model.setPosAccumulator(dto.getPosAccumulator());
			}
			if (BeanUtil.isNotEmpty(dto.getVatIncluded())) {
				model.setVatIncluded(dto.getVatIncluded());
			}
		}

		return model;
	}

	/**
	 * Never returns null; a null model yields an empty DTO.
	 */
	private TaxDto modelToDto(TaxModel model) {

		TaxDto dto = new TaxDto();
		ParameterDto param = null;

		if (BeanUtil.isNotNull(model)) {
			if (BeanUtil.isNotNull(model.getPk())) {
				if (BeanUtil.isNotEmpty(model.getPk().getTaxCode())) {
					dto.setTaxCode(model.getPk().getTaxCode());
				}
				// The tax type is rebuilt as a table-30 parameter holding only the entry code. It
				// is read only when the key is present.
				if (BeanUtil.isNotEmpty(model.getTaxType())) {
					param = new ParameterDto();
					param.setTableNo("30");
					param.setEntryCode(model.getTaxType());
					dto.setTaxType(param);
				}
				// Both start dates get the stored value, so when this DTO is saved again it takes
				// the update path and createPk rebuilds the stored key.
				if (BeanUtil.isNotEmpty(model.getPk().getStartDate())) {
					dto.setStartDate(model.getPk().getStartDate());
					dto.setStartDateOld(model.getPk().getStartDate());
				}
			}
			if (BeanUtil.isNotEmpty(model.getTaxDescription())) {
				dto.setTaxDescription(model.getTaxDescription());
			}
			if (BeanUtil.isNotEmpty(model.getTaxlocation())) {
				dto.setTaxlocation(model.getTaxlocation());
			}
			if (BeanUtil.isNotEmpty(model.getTaxRate())) {
				dto.setTaxRate(model.getTaxRate());
			}
			if (BeanUtil.isNotEmpty(model.getTaxRefund())) {
				dto.setTaxRefund(model.getTaxRefund());
			}
			if (BeanUtil.isNotEmpty(model.getEndDate())) {
				dto.setEndDate(model.getEndDate());
			}
			if (BeanUtil.isNotEmpty(model.getCreUser())) {
				dto.setCreUser(model.getCreUser());
			}
			if (BeanUtil.isNotEmpty(model.getCred())) {
				dto.setCred(model.getCred());
			}
			if (BeanUtil.isNotEmpty(model.getLastUser())) {
				dto.setLastUser(model.getLastUser());
			}
			if (BeanUtil.isNotEmpty(model.getLastUpd())) {
				dto.setLastUpd(model.getLastUpd());
			}
			if (BeanUtil.isNotEmpty(model.getAlphaNumeric1())) {
				dto.setAlphaNumeric1(model.getAlphaNumeric1());
			}
			if (BeanUtil.isNotEmpty(model.getAlphaNumeric2())) {
				dto.setAlphaNumeric2(model.getAlphaNumeric2());
			}
			if (BeanUtil.isNotEmpty(model.getNatureCode())) {
				dto.setNatureCode(model.getNatureCode());
			}
			// The BigDecimal values become strings; dtoToModel converts them back with
			// NumberUtils.toBigDecimal.
			if (BeanUtil.isNotEmpty(model.getNumeric1())) {
				dto.setNumeric1(model.getNumeric1().toString());
			}
			if (BeanUtil.isNotEmpty(model.getNumeric2())) {
				dto.setNumeric2(model.getNumeric2().toString());
			}

			if (BeanUtil.isNotEmpty(model.getChargedOnSupplierInvoice())) {
				dto.setChargedOnSupplierInvoice(model
						.getChargedOnSupplierInvoice());
			}
			if (BeanUtil.isNotEmpty(model.getCodeAmount())) {
				dto.setCodeAmount(model.getCodeAmount());
			}
			if (BeanUtil.isNotEmpty(model.getCodeAmountOfCustomer())) {
				dto.setCodeAmountOfCustomer(model.getCodeAmountOfCustomer());
			}
			if (BeanUtil.isNotEmpty(model.getPosAccumulator())) {
				dto.setPosAccumulator(model.getPosAccumulator());
			}
			// Tests the model rather than the field, so vatIncluded is copied even when it is
			// empty.
			if (BeanUtil.isNotEmpty(model)) {
				dto.setVatIncluded(model.getVatIncluded());
			}

		}
		return dto;
	}

	/**
	 * Unlike the other finders, this returns an empty list when nothing matches. A null DTO is
	 * passed to the DAO as a null model.
	 */
	@Override
	public List<TaxDto> findPeriodTax(TaxDto taxDto, Date sysDate) {
		TaxModel taxModel = dtoToModel(taxDto);

		List<TaxModel> list = taxDao.findPeriodTax(taxModel, sysDate);
		
		TaxDto taxRs=null;
		List<TaxDto> listTax= new ArrayList<TaxDto>();
		for(TaxModel rs : list){
			taxRs=modelToDto(rs);
			listTax.add(taxRs);
		}

		return listTax;
	}

	public ParameterService getParameterService() {
		return parameterService;
	}

	/**
	 * Must be set before saveTax checks a tax type.
	 */
	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}

	public JDBCTaxDao getJdbcTaxDao() {
		return jdbcTaxDao;
	}

	/**
	 * Must be set before removeTax runs its usage check.
	 */
	public void setJdbcTaxDao(JDBCTaxDao jdbcTaxDao) {
		this.jdbcTaxDao = jdbcTaxDao;
	}
	
	
}
