/*
 * Manages an item's dated attribute rows: reads them into DTOs, proposes missing mandatory
 * attributes, checks and saves edits and inserts, and deletes. Data goes from the DAOs through
 * modelToDto to callers, and comes back through saveAttribute, which splits DTOs by whether
 * startDateOld is set and runs updates before inserts. The attribute class's uniqueness flag
 * decides whether the period overlap query is narrowed by value code. modelToDto copies the start
 * date into startDateOld, so rows read here come back as updates. After a row is written, the
 * owning item is reloaded and passed to ItemService.updateItem.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.AttributeClassDao;
import com.ss.c4.p4p.referential.dao.AttributeCodeDao;
import com.ss.c4.p4p.referential.dao.ItemAttributeDao;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.ItemAttributeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MandatoryByDepartmentDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.AttributeCodeModel;
import com.ss.c4.p4p.referential.model.AttributeCodePk;
import com.ss.c4.p4p.referential.model.ItemAttributeModel;
import com.ss.c4.p4p.referential.model.ItemAttributePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.referential.service.ItemAttributeService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MandatoryByDepartmentService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ItemAttributeServiceImpl implements ItemAttributeService {

	/**
	 * Collaborators are injected through the setters further down. None is created here, so a call
	 * that reaches an unset one throws NullPointerException.
	 */
	public ItemAttributeDao itemAttributeDao;
	public AttributeClassService attributeClassService;
	public AttributeCodeDao attrCodeDao;
	public MandatoryByDepartmentService mandatoryByDepartmentService;
	public ItemService itemService;
	public AttributeClassDao attributeClassDao;

	private Log logger = LogFactory.getLog(getClass());

	public ItemAttributeDao getItemAttributeDao() {
		return this.itemAttributeDao;
	}

	public void setItemAttributeDao(ItemAttributeDao itemAttributeDao) {
		this.itemAttributeDao = itemAttributeDao;
	}

	/**
	 * Returns null, not an empty list, when the attribute class is unknown or no stored row
	 * overlaps the period. For a unique class (flag 1), the value code is passed as null so any
	 * value of that class counts as a hit. Otherwise only rows with the same value code count.
	 */
	public List<ItemAttributeDto> findAttributeByClassByPeriod(
			ItemAttributeDto itemAttributeDto) {

		List<ItemAttributeModel> itemAttModelLs = null;
		List<ItemAttributeDto> itemAttDtoLs = null;
		AttributeClassModel attrClassModel = null;
		ItemAttributeModel itemAttributeModel = null;
		ItemAttributeDto itemAttributeDtoTemp = null;

		attrClassModel = attributeClassDao
				.findAttributeClassByPk(itemAttributeDto
						.getAttributeClassCode());

		if (BeanUtil.isNotEmpty(attrClassModel)) {
			if (attrClassModel.getAttrClassUniq().equals(1)) {
				itemAttModelLs = itemAttributeDao
						.findAttributeByClassByPeriod(
								itemAttributeDto.getItemId(), attrClassModel,
								null, itemAttributeDto.getStartDate(),
								itemAttributeDto.getEndDate());
			} else {
				itemAttModelLs = itemAttributeDao
						.findAttributeByClassByPeriod(
								itemAttributeDto.getItemId(), attrClassModel,
								itemAttributeDto.getAttributeValueCode(),
								itemAttributeDto.getStartDate(),
								itemAttributeDto.getEndDate());
			}

			if (BeanUtil.isNotEmpty(itemAttModelLs)) {

				itemAttDtoLs = new ArrayList<ItemAttributeDto>();

				for (int i = 0; i < itemAttModelLs.size(); i++) {

					itemAttributeModel = itemAttModelLs.get(i);

					itemAttributeDtoTemp = modelToDto(itemAttributeModel);

					itemAttDtoLs.add(itemAttributeDtoTemp);

				}

			}

		}

		return itemAttDtoLs;
	}

	/**
	 * Builds an example model holding only the item id. parseInt throws NumberFormatException for
	 * a non-numeric id. The result is an empty list, never null, when nothing matches.
	 */
	public List<ItemAttributeDto> findAttribute(ItemDto item) {
		List<ItemAttributeDto> dtoList = new ArrayList<ItemAttributeDto>();
		ItemAttributeDto dto = null;
		ItemAttributeModel model = new ItemAttributeModel();
		ItemAttributePk pk = new ItemAttributePk();
		pk.setItemId(Integer.parseInt(item.getItemId()));
		model.setPk(pk);

		List<ItemAttributeModel> attLs = itemAttributeDao
				.findAttributeExample(model);

		// Lookup ClassAttribute to create mandatory flag
		AttributeClassModel attClssModel = null;

		if (BeanUtil.isNotEmpty(attLs)) {
			for (ItemAttributeModel att : attLs) {

				// One class lookup per row. The mandatory flag stays at the DTO's default when the
				// class is missing or its flag is null.
				attClssModel = attributeClassDao
						.findAttributeClassByPk(att.getPk()
								.getAttributeClassCode().getAttrClassCode());
				dto = modelToDto(att);
				if (BeanUtil.isNotEmpty(attClssModel)
						&& BeanUtil.isNotEmpty(attClssModel.getAttrClassMan())) {
					if (attClssModel.getAttrClassMan().equals(1)) {
						dto.setMandatory(true);
					} else {
						dto.setMandatory(false);
					}

				}

				dtoList.add(dto);
			}
		}
		return dtoList;
	}

	/**
	 * Returns one pre-filled DTO for each mandatory item-level class that the item still lacks.
	 * Step one collects candidate classes, step two removes classes that already have an unexpired
	 * row, and step three builds a DTO for each class left. Example: classes A, B, C are
	 * mandatory; B has department rules only for dept X and the item is in dept Y, so B is never
	 * added; A has an unexpired row, so it is removed; only C is returned.
	 */
	public List<ItemAttributeDto> generateMandatoryAttribute(ItemDto item) {

		List<AttributeCodeModel> attrCodeModelLs = null;
		List<ItemAttributeDto> itemAttDtoLs = null;
		ItemAttributeDto itemAtt = null;
		List<MandatoryByDepartmentDto> mandatoryDtoLs = null;
		AttributeClassModel attrClassModel = null;
		AttributeCodeModel attrCodeModel = null;

		AttributeClassDto attClassTemp = null;

		AttributeCodePk codePk = null;

		AttributeClassDto attriDto = new AttributeClassDto();
		attriDto.setAttrCItm(true);
		attriDto.setAttrCMan(true);
		List<AttributeClassDto> attributeDtoLs = attributeClassService
				.findAttributeClass(attriDto);

		// The set collapses a class added twice, for example when several department rules for it
		// match the item's department.
		Set set = new HashSet<String>();

		// Collect mandatory attribute classes that apply to the item's department
		if (BeanUtil.isNotEmpty(attributeDtoLs)) {
			for (AttributeClassDto att : attributeDtoLs) {

				mandatoryDtoLs = mandatoryByDepartmentService
						.findMandatoryByDepartment(att);

				// A class with no department rules is mandatory for every department. Otherwise
				// the item's department code must match one rule, ignoring case.
				if (BeanUtil.isEmpty(mandatoryDtoLs)) {
					set.add(att.getAttrCCode());
				} else {
					for (MandatoryByDepartmentDto mandatoryDto : mandatoryDtoLs) {
						if (item.getDeptCode().equalsIgnoreCase(
								mandatoryDto.getDeptDto().getCode())) {
							set.add(att.getAttrCCode());
						}
					}
				}

			}
		}

		// Tomorrow is the current instant plus one day. It becomes the proposed start date,
		// because new rows must start after today (see validateStopStartDate).
		Calendar cal = new GregorianCalendar();
		cal.clear();
		cal.setTime(new java.util.Date());
		cal.add(Calendar.DAY_OF_YEAR, 1);
		java.util.Date tomorrow = cal.getTime();

		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(new Integer(item.getItemId()));

		List<ItemAttributeModel> itemAttModelLs = itemAttributeDao
				.findNotExpiredAttribute(itemModel);
		if (BeanUtil.isNotEmpty(itemAttModelLs)) {
			for (ItemAttributeModel attModel : itemAttModelLs) {
				set.remove(attModel.getPk().getAttributeClassCode()
						.getAttrClassCode());
			}
		}

		itemAttDtoLs = new ArrayList<ItemAttributeDto>();
		Iterator it = set.iterator();
		while (it.hasNext()) {
			Object o = it.next();

			attrClassModel = new AttributeClassModel();
			attrClassModel.setAttrClassCode(o.toString());
			attrCodeModel = new AttributeCodeModel();

			codePk = new AttributeCodePk();
			codePk.setAttributeClassModel(attrClassModel);
			attrCodeModel.setPk(codePk);
			// Asks only for the class's default value (attrValDef 1).
			attrCodeModel.setAttrValDef(1);

			attrCodeModelLs = attrCodeDao.findAttributeCode(attrClassModel,
					attrCodeModel);
			itemAtt = new ItemAttributeDto();
			// Value fields are pre-filled only when exactly one default exists. With zero or
			// several defaults, the DTO still gets the class, dates and mandatory flag, but no
			// value.
			if (BeanUtil.isNotEmpty(attrCodeModelLs)
					&& attrCodeModelLs.size() == 1) {
				for (AttributeCodeModel code : attrCodeModelLs) {

					// Type 1 to 4 selects the alphanumeric, number, date or time field. The type
					// string is set even when the matching value is empty.
					if (BeanUtil.isNotEmpty(code.getAttrValType())) {
						if (code.getAttrValType().intValue() == 1
								&& BeanUtil.isNotEmpty(code.getAttrValAlph())) {
							itemAtt.setAlphaNumericeValue(code.getAttrValAlph());
						}
						if (code.getAttrValType().intValue() == 2
								&& BeanUtil.isNotEmpty(code.getAttrValNumber())) {
							itemAtt.setNumber(code.getAttrValNumber());
						}
						if (code.getAttrValType().intValue() == 3
								&& BeanUtil.isNotEmpty(code.getAttrValDate())) {
							itemAtt.setDate(code.getAttrValDate());
						}
						if (code.getAttrValType().intValue() == 4
								&& BeanUtil.isNotEmpty(code.getAttrValTime())) {
							itemAtt.setTime(code.getAttrValTime());
						}

						itemAtt.setAlphaNumericeValueType(code.getAttrValType()
								.toString());

					}

					itemAtt.setAttributeValueCode(code.getPk()
							.getAttrValCode());
					itemAtt.setAttributeClassDesc(code.getPk()
							.getAttributeClassModel().getAttrClassName());
					itemAtt.setAttributeValueDesc(code.getAttrValName());

				}

			}

			itemAtt.setItemId(Integer.parseInt(item.getItemId()));
			itemAtt.setAttributeClassCode(attrClassModel.getAttrClassCode());

			// Overwrites the class description set from the code row with the one from the class
			// service.
			attClassTemp = attributeClassService
					.findAttributeClassByPk(attrClassModel.getAttrClassCode());
			itemAtt.setAttributeClassDesc(attClassTemp.getAttrCName());

			itemAtt.setStartDate(DateUtils.toDate(tomorrow));
			itemAtt.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
			itemAtt.setMandatory(true);

			itemAttDtoLs.add(itemAtt);
		}

		return itemAttDtoLs;
	}

	/**
	 * Each row is looked up by the key built from the DTO's current start date and then deleted. A
	 * DTO whose start date was edited but not yet saved will not match its stored row.
	 */
	public void removeAttribute(List<ItemAttributeDto> attributeList,
			AdmUserDto updateBy) {

		ItemAttributeModel model = null;
		ItemAttributePk itemAttPk = null;
		for (ItemAttributeDto dto : attributeList) {
			itemAttPk = createPk(dto);
			model = itemAttributeDao.findAttributeByPk(itemAttPk);
			itemAttributeDao.removeAttribute(model);
		}
	}

	/**
	 * A start-date check applies only when the submitted start date differs from the stored key.
	 * It throws if the new start date is before currentDate. An end-date check applies only when
	 * the end date differs from the stored one. It throws if the submitted end date is before the
	 * submitted start date.
	 */
	private void validateStopStartDate(ItemAttributeDto itemAttributeDto,
			ItemAttributeModel modelFromDb, Date currentDate) {
		// Both sides go through DateUtils.toDate, so a start date that is unchanged by value
		// passes, even if it is held in a different form. Example: stored start 10th, submitted
		// end changed to 8th, start still 10th, so the second check throws
		// STOP_END_DATE_LESSTHAN_STOP_START_DATE.
		if (!DateUtils.toDate(itemAttributeDto.getStartDate()).equals(
				DateUtils.toDate(modelFromDb.getPk().getStartDate()))) {

			if (DateUtils.before(itemAttributeDto.getStartDate(), currentDate)) {
				throw new DataValidationException(
						DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW);
			}
		}

		if (!DateUtils.toDate(itemAttributeDto.getEndDate()).equals(
				DateUtils.toDate(modelFromDb.getEndDate()))) {
			if (DateUtils.before(DateUtils.toDate(itemAttributeDto.getEndDate()),
					itemAttributeDto.getStartDate())) {
				throw new DataValidationException(
						DataValidationExceptionMessage.STOP_END_DATE_LESSTHAN_STOP_START_DATE);
			}

		}

	}

	/**
	 * Sorts the caller's list in place using ItemAttributeDto's own ordering. DTOs with
	 * startDateOld go to the update path and the rest to the insert path. Updates run first, so
	 * the insert overlap queries see the already updated rows.
	 */
	public void saveAttribute(List<ItemAttributeDto> attributeList,
			AdmUserDto updateBy) {
		List<ItemAttributeDto> listUpdate = new ArrayList<ItemAttributeDto>();
		List<ItemAttributeDto> listAdd = new ArrayList<ItemAttributeDto>();

		// Sorting attribute list
		Collections.sort(attributeList);
		for (ItemAttributeDto dto : attributeList) {
			if (BeanUtil.isNotEmpty(dto.getStartDateOld())) {
				listUpdate.add(dto);
			} else {
				listAdd.add(dto);
			}
		}
		if (BeanUtil.isNotEmpty(listUpdate)) {
			updateItemAttributeList(listUpdate, updateBy);
		}

		if (BeanUtil.isNotEmpty(listAdd)) {
			insertItemAttributeList(listAdd, updateBy);
		}
	}

	/**
	 * First loop writes every changed row, second loop checks overlaps afterwards. A DATA_OVERLAP
	 * thrown in the second loop comes after the writes; this method does not undo them.
	 */
	private void updateItemAttributeList(List<ItemAttributeDto> dtoList,
			AdmUserDto admUser) {

		ItemAttributeModel model = null;

		Date currentDate = new Date();
		Date startDate = null;
		Date startDateOld = null;
		ItemDto itemDto = null;

		AttributeClassModel attrClassModel = null;

		List<ItemAttributeModel> itemAttLs = null;
		ItemAttributeModel tempModel = null;
		ItemAttributePk pk = null;
		String tempCreUser = null;
		Date tempCreDate = null;

		for (ItemAttributeDto dto : dtoList) {

			// Update when startDateOld not null
			if (BeanUtil.isNotEmpty(dto.getStartDateOld())) {

				// Check if startDate = startDateOld
				startDate = DateUtils.toDate(dto.getStartDate());

				startDateOld = DateUtils.toDate(dto.getStartDateOld());
				logger.debug("startDateOld not null ," + "Start date :"
						+ startDate + "  Start date old :" + startDateOld);
				// Start date unchanged means the key is unchanged, so the row is updated in place.
				// Only the value field matching the type string is copied, and end date and audit
				// fields are always refreshed.
				if (startDateOld.equals(startDate)) {
					logger.debug("Start date is equal to Start old date.");
					// Start date unchanged:
					// 1. find the record in the database
					// 2. validate start date, end date; if invalid throw
					// DataValidationException
					// 3. update value, endDate, lastUser, lastUpdate

					pk = createPk(dto);
					tempModel = itemAttributeDao.findAttributeByPk(pk);

					validateStopStartDate(dto, tempModel, currentDate);

					if (BeanUtil.isNotEmpty(dto
							.getAlphaNumericeValueType())
							&& dto.getAlphaNumericeValueType().equals("1")) {
						tempModel.setAlphaNumericValue(dto
								.getAlphaNumericeValue());
					} else if (BeanUtil.isNotEmpty(dto
							.getAlphaNumericeValueType())
							&& dto.getAlphaNumericeValueType().equals("2")) {
						tempModel.setNumber(dto.getNumber());
					} else if (BeanUtil.isNotEmpty(dto
							.getAlphaNumericeValueType())
							&& dto.getAlphaNumericeValueType().equals("3")) {
						tempModel.setItadate(dto.getDate());
					} else if (BeanUtil.isNotEmpty(dto
							.getAlphaNumericeValueType())
							&& dto.getAlphaNumericeValueType().equals("4")) {
						tempModel.setItatime(dto.getTime());
					}
					tempModel.setEndDate(DateUtils.toDate(dto.getEndDate()));
					tempModel.setLastUpd(currentDate);
					tempModel.setLastUser(admUser.getAdmUser());
					itemAttributeDao.updateAttribute(tempModel);

				} else if (BeanUtil.isNotEmpty(dto.getStartDateOld())
						&& !startDateOld.equals(startDate)) {
					logger.debug("Start date is not equal to Start old date.");
					// If the start date has changed the primary key of the item
					// attribute
					// is updated.
					// This is performed by deleting the record corresponding to
					// the item attribute
					// and adding a new record.

					pk = createPk(dto);
					// createPk used the new start date. It is replaced with startDateOld so the
					// lookup finds the stored row. If no row is found, nothing is written.
					pk.setStartDate(dto.getStartDateOld());
					model = itemAttributeDao.findAttributeByPk(pk);

					if (BeanUtil.isNotEmpty(model)) {
						itemAttributeDao.removeAttribute(model);
						tempCreDate = model.getCred();
						tempCreUser = model.getCreUser();

						model = dtoToModel(dto);
						model.setCred(tempCreDate);
						model.setCreUser(tempCreUser);
						model.setLastUpd(currentDate);
						model.setLastUser(admUser.getAdmUser());
						model.getPk().setStartDate(dto.getStartDate());
						itemAttributeDao.addAttribute(model);
					}

				}
				// Runs for both branches, even when the changed-key branch found no row.
				itemDto = itemService.findItemByItemId(dto.getItemId()
						.toString());
				itemService.updateItem(itemDto, admUser);
			}
		}

		// The period query now includes the just-written row itself, so one hit passes and more
		// than one is an overlap. Example: item 5 with a unique class has Jan–Jun edited to
		// Jan–Aug while a Jul–Dec row exists, so 2 hits throw DATA_OVERLAP. Zero hits also pass.
		for (ItemAttributeDto dto : dtoList) { // check the updated list for overlaps
			attrClassModel = attributeClassDao.findAttributeClassByPk(dto
					.getAttributeClassCode());

			// Skip this step if found no attribute class
			if (BeanUtil.isNotEmpty(attrClassModel)) {
				logger.debug("Attribute class is not null");

				if (attrClassModel.getAttrClassUniq().equals(1)) {
					logger.debug("Attribute class Uniq is is equal 1");
					itemAttLs = itemAttributeDao
							.findAttributeByClassByPeriod(dto.getItemId(),
									attrClassModel, null,
									dto.getStartDate(), dto.getEndDate());

					if (BeanUtil.isNotEmpty(itemAttLs) && itemAttLs.size() == 1) {
						logger
								.debug("Size of Item Attribute list from database = 1");
						// Only the updated record itself: validation passes
					} else if (BeanUtil.isNotEmpty(itemAttLs) && itemAttLs.size() > 1) {
						// If error size more than 1 mean found data overlap
						throw new DataValidationException(
								DataValidationExceptionMessage.DATA_OVERLAP);
					}

				} else {
					logger.debug("Attribute class is null");
					itemAttLs = itemAttributeDao
							.findAttributeByClassByPeriod(dto.getItemId(),
									attrClassModel, dto
											.getAttributeValueCode(), dto
											.getStartDate(), dto.getEndDate());

					if (BeanUtil.isNotEmpty(itemAttLs) && itemAttLs.size() == 1) {
						// Only the updated record itself: validation passes

					} else if (BeanUtil.isNotEmpty(itemAttLs) && itemAttLs.size() > 1) {
						// If error size more than 1 mean found data overlap
						throw new DataValidationException(
								DataValidationExceptionMessage.DATA_OVERLAP);
					}
				}

			}

		}

	}

	/**
	 * Each DTO is checked against the database before it is written, and is written before the
	 * next DTO is checked. A later DTO in the same list is therefore checked against earlier
	 * inserts.
	 */
	private void insertItemAttributeList(List<ItemAttributeDto> dtoList,
			AdmUserDto admUser) {

		ItemAttributeModel model = null;

		Date currentDate = new Date();
		ItemDto itemDto = null;

		AttributeClassModel attrClassModel = null;
		List<ItemAttributeModel> itemAttLs = null;
		ItemAttributeModel tempModel = null;
		ItemAttributePk pk = null;

		for (ItemAttributeDto dto : dtoList) {
			// Check overlap between the new data and the database;
			// if duplicate or overlapping data is found, throw
			// DataValidationException

			attrClassModel = attributeClassDao.findAttributeClassByPk(dto
					.getAttributeClassCode());

			if (BeanUtil.isNotEmpty(attrClassModel)) {
				logger.debug("Attribute class is not null");
				if (attrClassModel.getAttrClassUniq().equals(1)) {
					logger.debug("Attribute class Uniq is is equal 1");
					itemAttLs = itemAttributeDao
							.findAttributeByClassByPeriod(
									dto.getItemId(),
									attrClassModel,
									null, dto
											.getStartDate(), dto.getEndDate());

					// The new row is not stored yet, so a single hit for a DTO without
					// startDateOld is another row. Unique classes report DUP_ATTRIBUTE, others
					// report DATA_OVERLAP.
					if (BeanUtil.isNotEmpty(itemAttLs) && itemAttLs.size() == 1) {
						logger.debug("Size of Item Attribute list from database = 1");
						if (BeanUtil.isNull(dto.getStartDateOld())) {
							// DUP ATTRIBUTE
							throw new DataValidationException(
									DataValidationExceptionMessage.DUP_ATTRIBUTE);
						}


					} else if (BeanUtil.isNotEmpty(itemAttLs) && itemAttLs.size() > 1) {
						// If error size more than 1 mean found data overlap
						throw new DataValidationException(
								DataValidationExceptionMessage.DATA_OVERLAP);
					}

				} else {
					logger.debug("Attribute class is null");
					itemAttLs = itemAttributeDao
							.findAttributeByClassByPeriod(dto.getItemId(),
									attrClassModel, dto
											.getAttributeValueCode(), dto
											.getStartDate(), dto.getEndDate());
					if (BeanUtil.isNotEmpty(itemAttLs) && itemAttLs.size() == 1) {
						if (BeanUtil.isNull(dto.getStartDateOld())) {
							throw new DataValidationException(
									DataValidationExceptionMessage.DATA_OVERLAP);
						}

					} else if (BeanUtil.isNotEmpty(itemAttLs) && itemAttLs.size() > 1) {
						// If error size more than 1 mean found data overlap
						throw new DataValidationException(
								DataValidationExceptionMessage.DATA_OVERLAP);
					}
				}

			}

			// Check Insert Data and data already exist in the database
			if (BeanUtil.isNull(dto.getStartDateOld())) {
				logger.debug("Start date old is null.");
				pk = createPk(dto);
				tempModel = itemAttributeDao.findAttributeByPk(pk);

				if (BeanUtil.isNull(tempModel)) {
					// No record exist in the database then prepared to add
					// record.
					model = dtoToModel(dto);
					// Creation and last-update fields both get the same instant and the same user,
					// since the row is new.
					model.setCred(currentDate);
					model.setLastUpd(currentDate);
					model.setCreUser(admUser.getAdmUser());
					model.setLastUser(admUser.getAdmUser());

					itemAttributeDao.addAttribute(model);

					itemDto = itemService.findItemByItemId(model.getPk()
							.getItemId().toString());

					itemService.updateItem(itemDto, admUser);
				} else {
					throw new DataValidationException(
							DataValidationExceptionMessage.DUP_ATTRIBUTE);
				}

			}

		}
	}

	/**
	 * Returns null for a null model. Each converted row costs one attribute code lookup, which
	 * supplies the value type string and value description.
	 */
	private ItemAttributeDto modelToDto(ItemAttributeModel model) {
		ItemAttributeDto dto = null;
		if (BeanUtil.isNotEmpty(model)) {
			dto = new ItemAttributeDto();
			dto.setItemId(model.getPk().getItemId());
			dto.setStartDate(model.getPk().getStartDate());

			// Set startDateOld equal to startDate. Because it will not change
			// when program get data from database.
			dto.setStartDateOld(model.getPk().getStartDate());
			dto.setAttributeClassCode(model.getPk().getAttributeClassCode()
					.getAttrClassCode());
			dto.setAttributeValueCode(model.getPk().getAttributeValueCode());

			if (BeanUtil.isNotEmpty(model.getAlphaNumericValue())) {
				dto.setAlphaNumericeValue(model.getAlphaNumericValue());
			}

			if (BeanUtil.isNotEmpty(model.getItadate())) {
				dto.setDate(model.getItadate());
			}

			if (BeanUtil.isNotEmpty(model.getItatime())) {
				dto.setTime(model.getItatime());
			}

			if (BeanUtil.isNotEmpty(model.getNumber())) {
				dto.setNumber(model.getNumber());
			}

			// These unconditional assignments leave date, time and number equal to the model's
			// values, nulls included. The alphanumeric value is copied only when it is not empty.
			dto.setTime(model.getItatime());
			dto.setDate(model.getItadate());

			dto.setEndDate(model.getEndDate());
			dto.setNumber(model.getNumber());
			dto.setCreUser(model.getCreUser());
			dto.setCred(model.getCred());

			// Query alpha numeric type from attribute code ,
			// Set to dto
			AttributeClassModel attrClass = new AttributeClassModel();
			attrClass.setAttrClassCode(dto.getAttributeClassCode());

			AttributeCodePk codePk = new AttributeCodePk();
			codePk.setAttrValCode(dto.getAttributeValueCode());
			codePk.setAttributeClassModel(attrClass);

			AttributeCodeModel attrCode = attrCodeDao
					.findAttributeCodeByPk(codePk);

			if (BeanUtil.isNotEmpty(attrCode.getAttrValType())) {
				dto
						.setAlphaNumericeValueType(attrCode.getAttrValType()
								.toString());
			}

			dto.setAttributeClassDesc(model.getPk().getAttributeClassCode()
					.getAttrClassName());
			dto.setAttributeValueDesc(attrCode.getAttrValName());
		}
		return dto;
	}

	/**
	 * A null DTO yields a model whose key was never set. The start date is formatted and reparsed
	 * through DateUtils, so the key holds only what that format keeps. createPk builds its key the
	 * same way, so its lookups match rows written from this model.
	 */
	private ItemAttributeModel dtoToModel(ItemAttributeDto dto) {
		ItemAttributeModel model = new ItemAttributeModel();

		ItemAttributePk pk = new ItemAttributePk();
		if (BeanUtil.isNotEmpty(dto)) {

			AttributeClassModel attrClass = new AttributeClassModel();
			attrClass.setAttrClassCode(dto.getAttributeClassCode());

			pk.setAttributeClassCode(attrClass);
			pk.setAttributeValueCode(dto.getAttributeValueCode());
			pk.setItemId(dto.getItemId());

			String startDateStr = DateUtils.toString(dto.getStartDate());
			Date startDate = DateUtils.parse(startDateStr);

			pk.setStartDate(startDate);
			model.setPk(pk);

			// Alpha numeric value type
			// 1=AN ,2=N ,3=D ,4=T

			if (BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType())
					&& dto.getAlphaNumericeValueType().equals("1")) {
				model.setAlphaNumericValue(dto.getAlphaNumericeValue());
			} else if (BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType())
					&& dto.getAlphaNumericeValueType().equals("2")) {
				model.setNumber(dto.getNumber());
			} else if (BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType())
					&& dto.getAlphaNumericeValueType().equals("3")) {
				model.setItadate(dto.getDate());
			} else if (BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType())
					&& dto.getAlphaNumericeValueType().equals("4")) {
				model.setItatime(dto.getTime());
			}

			model.setCred(dto.getCred());
			model.setCreUser(dto.getCreUser());
			model.setEndDate(DateUtils.toDate(dto.getEndDate()));

		}

		return model;
	}

	/**
	 * Builds the same key as dtoToModel, including the start date round trip, so findAttributeByPk
	 * locates rows that dtoToModel created. A null DTO gives a key with no fields set.
	 */
	private ItemAttributePk createPk(ItemAttributeDto itemAttDto) {
		ItemAttributePk pk = new ItemAttributePk();
		if (BeanUtil.isNotNull(itemAttDto)) {
			pk.setItemId(itemAttDto.getItemId());

			AttributeClassModel attrClass = new AttributeClassModel();
			attrClass.setAttrClassCode(itemAttDto.getAttributeClassCode());

			pk.setAttributeClassCode(attrClass);

			pk.setAttributeValueCode(itemAttDto.getAttributeValueCode());

			String startDateStr = DateUtils.toString(itemAttDto.getStartDate());
			Date startDate = DateUtils.parse(startDateStr);
			pk.setStartDate(startDate);
		}
		return pk;
	}

	/**
	 * Accessor pairs for injection. Setter order does not matter, because no collaborator is used
	 * until a service method runs.
	 */
	public AttributeCodeDao getAttrCodeDao() {
		return this.attrCodeDao;
	}

	public void setAttrCodeDao(AttributeCodeDao attrCodeDao) {
		this.attrCodeDao = attrCodeDao;
	}

	public AttributeClassService getAttributeClassService() {
		return this.attributeClassService;
	}

	public void setAttributeClassService(
			AttributeClassService attributeClassService) {
		this.attributeClassService = attributeClassService;
	}

	public MandatoryByDepartmentService getMandatoryByDepartmentService() {
		return this.mandatoryByDepartmentService;
	}

	public void setMandatoryByDepartmentService(
			MandatoryByDepartmentService mandatoryByDepartmentService) {
		this.mandatoryByDepartmentService = mandatoryByDepartmentService;
	}

	public ItemService getItemService() {
		return this.itemService;
	}

	public void setItemService(ItemService itemService) {
		this.itemService = itemService;
	}

	public AttributeClassDao getAttributeClassDao() {
		return this.attributeClassDao;
	}

	public void setAttributeClassDao(AttributeClassDao attributeClassDao) {
		this.attributeClassDao = attributeClassDao;
	}

}
