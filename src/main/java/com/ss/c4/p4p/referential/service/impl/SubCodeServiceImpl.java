/*
 * Creates, updates, removes and looks up the subcodes of items, turning SubCodeDto values into
 * SubCodeModel records through dtoToModel and back through modelToDto. saveSubCode is the main
 * path. When its subId matches a stored record, it edits that record and, if the stop dates or
 * stop reason changed, lets StopItemService decide whether to stop or release the subcode.
 * Otherwise it inserts a new subcode, gives it a unit code, copies the item's store and supplier
 * links onto it, and carries over any stop from the item. For the supplier links, packing values
 * are copied from the item's earlier subcode found by findTheLeastSubCode, or set to defaults when
 * the item had no subcode yet. All DAOs and services are injected through the setters and must be
 * set before any business method runs.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.ItemByStoreDao;
import com.ss.c4.p4p.referential.dao.ItemBySupplierDao;
import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.dao.SubCodeBySupplierDao;
import com.ss.c4.p4p.referential.dao.SubCodeDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStorePk;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.referential.service.UnitCodeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Subcode business logic: creation, update, removal and lookup of subcodes
 * together with their unit codes, store and supplier links.
 */
public class SubCodeServiceImpl implements SubCodeService {

    private final Log logger = LogFactory.getLog(getClass());
    /**
     * Read both through getSubCodeDao() and directly by removeSubCode, findTheLeastSubCode and
     * findSubCodeByNegoType.
     */
    private SubCodeDao subCodeDao;
    private UnitCodeService unitCodeService;
    private MdStructureService mdStructureService;
    private ItemService itemService;
    private StopItemService stopItemService;
    private ItemByStoreDao itemByStoreDao;
    private ItemBySupplierDao itemBySupplierDao;
    private SubCodeByStoreDao subCodeByStoreDao;
    private SubCodeBySupplierDao subCodeBySupplierDao;
    private SupplierService supplierService;
    /**
     * Upper bound for stop start and end dates. addSubCode and saveSubCode parse it with
     * DateUtils.parse on every call and reject any later date. A date equal to the bound passes,
     * because the test is a strict greater-than.
     */
    private static final String EndDate = "31/12/2049";
    /**
     * Key of the Boolean that findTheLeastSubCode stores in its result map. saveSubCode casts the
     * value back to a primitive boolean.
     */
    private final String MAP_VALUE_isFirstCreation = "isFirstCreation";
    /**
     * Key of the SubCodeModel stored by findTheLeastSubCode. The value is null when the item had
     * no subcode.
     */
    private final String MAP_VALUE_theLeastSubCode = "theLeastSubCode";

    /**
     * Default constructor
     */
    public SubCodeServiceImpl() {
    }

    /**
     * Adds a subcode together with its reference unit code.
     * 
     * @param subCode
     * @param createBy
     * @return the added subcode, holding its id
     */
    @Override
    public SubCodeDto addSubCode(SubCodeDto subCode, AdmUserDto createBy) {

        SubCodeDto subDto = null;
        SubCodeModel model = null;
        SubCodeModel result = null;
        UnitCodeDto unitDto = null;
        ParameterDto param = null;
        MdStructureDto mdsResult = null;
        ItemDto itemDto = null;
        Date date = new Date();
        // Parsed on each call. Stop dates are compared as epoch milliseconds against this bound.
        Date lastSystemDate = DateUtils.parse(EndDate);

        // A null user throws before anything is read. A null subCode, by contrast, saves nothing
        // and makes the method return null.
        if (BeanUtil.isNotNull(createBy)) {
            if (BeanUtil.isNotNull(subCode)) {
                // The code is trimmed before its length is checked. For example, " A1 " trims to
                // "A1", which has length 2 and is rejected, while " AB1" trims to "AB1" and is
                // accepted.
                if (subCode.getCode().trim().length() != 3) {
                    throw new RuntimeException(
                            " SubCode Invalid format.");
                }
                // dtoToModel throws NullPointerException when the DTO's item id is not numeric, so
                // a bad item id stops the insert here.
                model = dtoToModel(subCode);
                if (!BeanUtil.isNull(model)) {
                    // Creation and last-update stamps share one Date instance and the same user
                    // name.
                    model.setCred(date);
                    model.setCreUser(createBy.getAdmUser());
                    model.setLastUpd(date);
                    model.setLastUser(createBy.getAdmUser());
                    // The start date is checked first, so when both dates are past the bound only
                    // the start-date error is raised.
                    if (BeanUtil.isNotEmpty(model.getStartStopDate()) && model.getStartStopDate().getTime() > lastSystemDate.getTime()) {
                        throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MISSING_START_DATE);
                    } else if (BeanUtil.isNotEmpty(model.getEndStopDate()) && model.getEndStopDate().getTime() > lastSystemDate.getTime()) {
                        throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MISSING_END_DATE);
                    }

                    // The DAO result supplies the generated subId that the new unit code is linked
                    // to.
                    result = this.getSubCodeDao().addSubCode(model);
                    logger.debug("subId : " + result.getSubId());
                    // when add subcode, it must be add unitcode also.
                    if (BeanUtil.isNotNull(result)) {
                        // The returned DTO carries only the new subId, not the other subcode
                        // fields.
                        subDto = new SubCodeDto();
                        subDto.setSubId(result.getSubId());
                        unitDto = new UnitCodeDto();
                        unitDto.setSubCode(subDto);
                        // Each new subcode gets reference unit code "01", with an SNI parameter of
                        // entry code "0".
                        unitDto.setCode("01");
                        unitDto.setReferenceUnitCode(true);
                        param = new ParameterDto();
                        param.setEntryCode("0");
                        unitDto.setSni(param);
                        // When the saved subcode has no item, the unit code is added without an
                        // item id, target margin, tolerance or not-for-sale value.
                        if (BeanUtil.isNotNull(result.getItemModel())) {
                            logger.debug("itemId : "
                                    + result.getItemModel().getItemId());
                            // Target margin and tolerance come from the item's
                            // MD structure, else they are set to 0.
                            itemDto = getItemService().findItemByItemId(
                                    result.getItemModel().getItemId()
                                            .toString());
                            unitDto.setItemId(result.getItemModel().getItemId());
                            BigDecimal zero = BigDecimal.ZERO;
                            mdsResult = getMdStructureService()
                                    .findMdStructureByPk(itemDto.getMdsCode());
                            // A target margin that BeanUtil finds empty is replaced by
                            // BigDecimal.ZERO. The tolerance below follows the same rule.
                            if (BeanUtil.isNotEmpty(mdsResult.getTargetMargin())) {
                                unitDto.setTargetMargin(mdsResult
                                        .getTargetMargin());
                            } else {
                                unitDto.setTargetMargin(zero);
                            }
                            // Inside this item branch the unit code is always marked as for sale.
                            unitDto.setNotForSale(false);
                            if (BeanUtil.isNotEmpty(mdsResult
                                    .getSellingPriceTolerance())) {
                                unitDto.setTolerance(mdsResult
                                        .getSellingPriceTolerance());
                            } else {
                                unitDto.setTolerance(zero);
                            }
                        }
                        // The unit code is added after the subcode row exists, because it refers
                        // to the subcode by the new subId.
                        this.getUnitCodeService().addUnitCode(unitDto,
                                createBy);
                    }
                }
            }
        } else {
            logger.error("AdmUserDto is null.");
            throw new RuntimeException("AdmUserDto is null.");
        }

        return subDto;
    }

    /**
     * Find SubCode by Item
     * 
     * @param item
     * @return
     */
    @Override
    public List<SubCodeDto> findSubCodeByItem(ItemDto item) {
        SubCodeModel model = null;
        List<SubCodeDto> listDto = null;
        List<SubCodeModel> listModel = null;
        ItemModel itemModel = null;
        // A null item skips the query, so the method returns null rather than an empty list.
        if (BeanUtil.isNotNull(item)) {
            model = new SubCodeModel();
            itemModel = new ItemModel();
            try {
                // The item id is held as a string in ItemDto. A non-numeric value such as "12x"
                // makes Integer.valueOf throw, and that is rethrown as NullPointerException with
                // the id in the message.
                itemModel.setItemId(Integer.valueOf(item.getItemId()));
                model.setItemModel(itemModel);
            } catch (Exception e) {
                logger.error("Invalid Item Id : " + item.getItemId());
                throw new NullPointerException("Invalid Item Id : "
                        + item.getItemId());
            }
            // The example model has only the item set, so the query matches on item alone.
            listModel = this.getSubCodeDao().findSubCodeByExample(model);
            // A null list from the DAO gives null. An empty list gives an empty result list. Each
            // model is converted through modelToDto.
            if (!BeanUtil.isNull(listModel)) {
                listDto = new ArrayList<SubCodeDto>();
                for (int i = 0; i < listModel.size(); i++) {
                    listDto.add(this.modelToDto(listModel.get(i)));
                }
            }
        }
        return listDto;
    }

    /**
     * Find Subcode by any condition
     * 
     * @param subCodeDto
     * @return
     */
    @Override
    public List<SubCodeDto> findSubCodeByExample(SubCodeDto subCodeDto) {
        List<SubCodeModel> listModel = null;
        List<SubCodeDto> listDto = null;
        // A null example returns null. The item is optional, but when present its id must parse as
        // an integer, or a RuntimeException is thrown.
        if (!BeanUtil.isNull(subCodeDto)) {
            SubCodeModel subCodeModel = new SubCodeModel();
            ItemModel itemModel = new ItemModel();
            if (!BeanUtil.isNull(subCodeDto.getItem())) {
                try {
                    itemModel.setItemId(Integer.valueOf(subCodeDto.getItem()
                            .getItemId()));
                    subCodeModel.setItemModel(itemModel);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Invalid format for item id :"
                                    + subCodeDto.getItem().getItemId());
                }
            }
            // The subcode code is copied as given, even when it is null. How a null field is
            // matched is left to the DAO's example query.
            subCodeModel.setSubCd(subCodeDto.getCode());
            listModel = this.getSubCodeDao().findSubCodeByExample(subCodeModel);
            // Each matching model goes through modelToDto, keeping the DAO's order.
            if (BeanUtil.isNotNull(listModel)) {
                listDto = new ArrayList<SubCodeDto>();
                for (int i = 0; i < listModel.size(); i++) {
                    listDto.add(this.modelToDto(listModel.get(i)));
                }
            }
        }
        return listDto;
    }

    /**
     * Builds the same example as findSubCodeByExample (item id parsed when present, code copied)
     * but runs the DAO's typology query, then converts each result with modelToDto.
     */
    @Override
    public List<SubCodeDto> findSubCodeByExampleForTypology(
            SubCodeDto subCodeDto) {
        List<SubCodeModel> listModel = null;
        List<SubCodeDto> listDto = null;
        // A null example returns null, and no query is run.
        if (!BeanUtil.isNull(subCodeDto)) {
            SubCodeModel subCodeModel = new SubCodeModel();
            ItemModel itemModel = new ItemModel();
            if (!BeanUtil.isNull(subCodeDto.getItem())) {
                try {
                    itemModel.setItemId(Integer.valueOf(subCodeDto.getItem()
                            .getItemId()));
                    subCodeModel.setItemModel(itemModel);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Invalid format for item id :"
                                    + subCodeDto.getItem().getItemId());
                }
            }
            subCodeModel.setSubCd(subCodeDto.getCode());
            listModel = this.getSubCodeDao().findSubCodeByExampleForTypology(
                    subCodeModel);
            if (BeanUtil.isNotNull(listModel)) {
                listDto = new ArrayList<SubCodeDto>();
                for (int i = 0; i < listModel.size(); i++) {
                    listDto.add(this.modelToDto(listModel.get(i)));
                }

            }
        }
        return listDto;
    }

    /**
     * Find Subcode by SubcodeId
     * 
     * @param subCodeId
     * @return
     */
    @Override
    public SubCodeDto findSubCodeBySubCodeId(int subCodeId) {
        // modelToDto returns null for a null model, so an unknown id gives null here.
        return this.modelToDto(this.getSubCodeDao().findSubCodeBySubCodeId(
                subCodeId));
    }

    /**
     * Remove Subcodes
     * 
     * @param subCodeList
     * @param updateBy
     */
    @Override
    public void removeSubCode(List<SubCodeDto> subCodeList, AdmUserDto updateBy) {
        SubCodeDto subCode = null;
        // A null list is ignored. Each element is removed in list order through the single-subcode
        // overload.
        if (BeanUtil.isNotNull(subCodeList)) {
            for (int i = 0; i < subCodeList.size(); i++) {
                subCode = subCodeList.get(i);
                this.removeSubCode(subCode, updateBy);
            }
        }
    }

    /**
     * 
     * Remove Subcode
     * 
     * @param subCode
     * @param updateBy
     */
    @Override
    public void removeSubCode(SubCodeDto subCode, AdmUserDto updateBy) {
        if (BeanUtil.isNotNull(subCode)) {
            // The record is reloaded by subId so that the DAO removes the persisted model rather
            // than one built from the DTO.
            SubCodeModel subCodeModel = subCodeDao.findSubCodeBySubCodeId(subCode.getSubId());
            getSubCodeDao().removeSubCode(subCodeModel);
        }
    }

    /**
     * 
     * Save SubCode
     * 
     * @param subCode
     * @param unitCodeDto
     * @param updateBy
     * @return subCode
     */
    @Override
    public SubCodeDto saveSubCode(SubCodeDto subCode, UnitCodeDto unitCodeDto,
            AdmUserDto updateBy) {

        SubCodeDto dto = null;
        SubCodeDto subDto = null;
        StoreDto storeDto = null;
        SubCodeModel model = null;
        SubCodeModel chkRecordExists = null;
        ItemModel itemModel = null;
        SubCodeModel result = null;
        UnitCodeDto unitDto = null;
        List<UnitCodeDto> unitCodeList = null;
        ItemDto itemDto = null;
        String checkStopRelase = null;
        Boolean updateStopFromHigherLevel = false;
        boolean isStoppedInfoModified = false;
        Date date = new Date();
        // Same bound as in addSubCode. It is checked before any user validation or database
        // access.
        Date lastSystemDate = DateUtils.parse(EndDate);

        // Stop dates past the bound are rejected before anything is written, with the start date
        // checked first.
        if (BeanUtil.isNotEmpty(subCode.getStartStopDate()) && subCode.getStartStopDate().getTime() > lastSystemDate.getTime()) {
            throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MISSING_START_DATE);
        } else if (BeanUtil.isNotEmpty(subCode.getEndStopDate()) && subCode.getEndStopDate().getTime() > lastSystemDate.getTime()) {
            throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MISSING_END_DATE);
        }

        // Unlike addSubCode, a user whose admUser name is empty is also refused with a
        // RuntimeException.
        if (!BeanUtil.isNull(updateBy) && !BeanUtil.isEmpty(updateBy.getAdmUser())) {
            if (BeanUtil.isNotNull(subCode)) {
                // edit subcode case
                model = new SubCodeModel();

                // Only subId is set on this model, and it is used to decide the branch. A subId
                // that finds a stored record leads to an edit; a missing or unknown subId leads to
                // a new insert.
                model.setSubId(subCode.getSubId());

                if (BeanUtil.isNotEmpty(model.getSubId())) {
                    chkRecordExists = this.getSubCodeDao().findSubCodeBySubCodeId(
                            model.getSubId());
                }

                if (BeanUtil.isNotNull(chkRecordExists)) {
                    // Any difference between the stored and incoming stop start date, or stop end
                    // date, marks the stop information as modified. That flag triggers the
                    // stop/release step after the update.
                    if (DateUtils.compareDate(
                            chkRecordExists.getStartStopDate(),
                            subCode.getStartStopDate()) != 0) {
                        logger.debug("Stop start date is modified.");
                        isStoppedInfoModified = true;
                    }
                    if (DateUtils.compareDate(
                            chkRecordExists.getEndStopDate(),
                            subCode.getEndStopDate()) != 0) {
                        logger.debug("Stop end date is modified.");
                        isStoppedInfoModified = true;
                    }
                    // A change of reason counts only in two cases: the stored reason is non-empty
                    // and the incoming entry code differs from it, or the stored reason is present
                    // but empty and the incoming entry code is non-empty. When the stored reason
                    // is null, setting a new reason alone does not set the flag.
                    if (!BeanUtil.isEmpty(chkRecordExists.getStopItemReason())) {
                        if (!BeanUtil.isNull(subCode.getStopReason())
                                && !chkRecordExists.getStopItemReason().equals(
                                subCode
                                        .getStopReason()
                                        .getEntryCode())) {
                            logger.debug("Stop reason is modified.");
                            isStoppedInfoModified = true;
                        }
                    } else if (!BeanUtil.isNull(chkRecordExists
                            .getStopItemReason())
                            && !BeanUtil.isNull(subCode.getStopReason())
                            && !BeanUtil.isEmpty(subCode
                            .getStopReason().getEntryCode())) {
                        logger.debug("Stop reason is modified.");
                        isStoppedInfoModified = true;
                    }
                    // The editable fields are overwritten from the DTO, including with null
                    // values. The item is replaced only when the DTO carries one.
                    chkRecordExists.setSubCd(subCode.getCode());
                    if (BeanUtil.isNotNull(subCode.getItem())) {
                        itemModel = new ItemModel();
                        itemModel.setItemId(Integer.valueOf(subCode.getItem()
                                .getItemId()));
                        chkRecordExists.setItemModel(itemModel);
                    }

                    chkRecordExists.setSubEDesc(subCode.getNameEng());
                    chkRecordExists.setSubLDesc(subCode.getNameLocal());
                    chkRecordExists.setProductCharacteristic(subCode
                            .getCharacteristic());
                    // Every edit resets the deletion-request flag to "N" and the rotation class to
                    // "3".
                    chkRecordExists.setRequestDeletionFlag("N");
                    chkRecordExists.setRotationClass("3");
                    chkRecordExists.setLastUpd(date);
                    chkRecordExists
                            .setLastUser(updateBy.getAdmUser());

                    // The stop dates are not copied onto chkRecordExists, so the stored dates are
                    // still on it when they are passed below as the previous values.
                    this.getSubCodeDao().updateSubCode(chkRecordExists);
                    // In the edit case the caller's own DTO is returned unchanged, not a reloaded
                    // record.
                    dto = subCode;
                    if (isStoppedInfoModified) {
                        logger.debug("Start stop/release item process");
                        // stop item
                        checkStopRelase = getStopItemService()
                                .checkingStopORRelease(
                                        subCode.getStartStopDate(),
                                        subCode.getEndStopDate(),
                                        chkRecordExists.getStartStopDate(),
                                        chkRecordExists.getEndStopDate());
                        if (!BeanUtil.isEmpty(checkStopRelase)) {
                            if ("STOP".equals(checkStopRelase)) {
                                getStopItemService()
                                        .validateStopDateForUpdateStop(
                                                subCode.getStartStopDate(),
                                                subCode.getEndStopDate(),
                                                chkRecordExists
                                                        .getStartStopDate(),
                                                chkRecordExists.getEndStopDate());
                                getStopItemService().stop(subCode, null,
                                        subCode.getStopReason(),
                                        subCode.getStartStopDate(),
                                        subCode.getEndStopDate(), updateBy);

                            } else if ("RELEASE_FLAG".equals(checkStopRelase)) {
                                getStopItemService()
                                        .validateStopDateForRelease(
                                                subCode.getStartStopDate(),
                                                subCode.getEndStopDate());
                                getStopItemService().release(subCode, null,
                                        null, updateBy);
                            } else {
                                logger.error("Checking stop release fail. result : " + checkStopRelase);
                            }
                        }
                        logger.debug("End stop/release item process");
                    }
                    // generate unit code case
                    unitCodeList = unitCodeService.findUnitCodeBySubCode(subCode);
                    if (BeanUtil.isEmpty(unitCodeList)) {
                        this.genNewUnitCode(chkRecordExists, updateBy);
                    }
                } else {
                    // Called before the insert, so the new subcode is not counted. isFirstCreation
                    // is true only when the item had no subcode yet. The item must be present in
                    // the DTO on this path.
                    Map<String, Object> tempMap = this.findTheLeastSubCode(NumberUtils
                            .toInteger(subCode.getItem().getItemId()));

                    boolean isFirstCreation = (Boolean) tempMap
                            .get(MAP_VALUE_isFirstCreation);
                    SubCodeModel theLeastSubcode = (SubCodeModel) tempMap
                            .get(MAP_VALUE_theLeastSubCode);

                    logger.debug("isFirstCreation : " + isFirstCreation
                            + " theLeastSubcode : " + theLeastSubcode);

                    SubCodeBySupplierModel initSubCodeBySup = null;

                    // add subcode case
                    model = this.dtoToModel(subCode);
                    model.setCred(date);
                    model.setCreUser(updateBy.getAdmUser());
                    model.setLastUpd(date);
                    model.setLastUser(updateBy.getAdmUser());
                    result = this.getSubCodeDao().addSubCode(model);
                    itemDto = new ItemDto();
                    // itemDto is rebuilt from the saved model's item id and is used for every
                    // isStop check that follows.
                    itemDto.setItemId(NumberUtils.toString(result.getItemModel()
                            .getItemId()));
                    subDto = new SubCodeDto();
                    subDto.setSubId(result.getSubId());
                    subDto.setItem(itemDto);
                    // a stopped item passes its stop on to the new subcode
                    if (getStopItemService().isStop(itemDto, null)) {
                        updateStopFromHigherLevel = true;
                        getStopItemService().updateStop(subDto, null, updateBy);
                    }
                    if (!BeanUtil.isNull(result)) {
                        // A fresh DTO holding only subId is linked to the unit code. It receives
                        // the item further down, before the store stop checks.
                        subDto = new SubCodeDto();
                        subDto.setSubId(result.getSubId());
                        unitDto = new UnitCodeDto();
                        unitDto.setSubCode(subDto);

                        // A caller-supplied unit code is used only when its code is non-empty, and
                        // its fields are copied across. Otherwise the default "01" unit code is
                        // generated.
                        if (BeanUtil.isNotNull(unitCodeDto)
                                && BeanUtil.isNotEmpty(unitCodeDto.getCode())) {
                            unitDto.setCode(unitCodeDto.getCode());
                            unitDto.setReferenceUnitCode(unitCodeDto
                                    .isReferenceUnitCode());
                            unitDto.setSni(unitCodeDto.getSni());
                            unitDto.setTargetMargin(unitCodeDto
                                    .getTargetMargin());
                            if (unitCodeDto.isNotForSale()) {
                                unitDto.setNotForSale(true);
                            } else {
                                unitDto.setNotForSale(false);
                            }
                            unitDto.setTolerance(unitCodeDto.getTolerance());
                            unitDto.setItemId(unitCodeDto.getItemId());

                            this.getUnitCodeService().addUnitCode(unitDto,
                                    updateBy);

                        } else {
                            // genNewUnitCode also writes the department code onto result's item
                            // model. The supplier loop below reads that value for its department
                            // lookup.
                            this.genNewUnitCode(result, updateBy);
                        }
                        // subcode by store
                        List<ItemByStoreModel> itmByStoreLs = this
                                .getItemByStoreDao().findItemByStore(
                                        result.getItemModel(), null);
                        SubCodeByStoreModel subCodeByStore = null;
                        SubCodeByStorePk subStorePk = null;
                        subDto.setItem(itemDto);

                        for (ItemByStoreModel itmStore : itmByStoreLs) {
                            subCodeByStore = new SubCodeByStoreModel();
                            subCodeByStore.setItemModel(result.getItemModel());
                            subStorePk = new SubCodeByStorePk();
                            subStorePk.setItemSubCode(result);
                            subStorePk.setStoreCode(itmStore.getPk()
                                    .getStoCd());
                            subCodeByStore.setPk(subStorePk);
                            // The store's active status is stored as a string on the item link and
                            // parsed as an integer. It is left unset when empty; a non-numeric
                            // value would throw NumberFormatException.
                            if (BeanUtil.isNotEmpty(itmStore.getActiveStatus())) {
                                subCodeByStore.setActiveStatus(Integer
                                        .valueOf(itmStore.getActiveStatus()));
                            }

                            subCodeByStore.setCred(date);
                            subCodeByStore.setLastUpd(date);
                            subCodeByStore.setCreUser(updateBy.getAdmUser());
                            subCodeByStore.setLastUser(updateBy.getAdmUser());
                            getSubCodeByStoreDao().addSubCodeByStore(
                                    subCodeByStore);

                            storeDto = new StoreDto();
                            storeDto.setCode(itmStore.getPk().getStoCd());
                            // stop item
                            if (updateStopFromHigherLevel
                                    || getStopItemService()
                                            .isStop(itemDto, storeDto)) {
                                getStopItemService().updateStop(subDto,
                                        storeDto, updateBy);
                            }
                        }
                        // subcode by supplier
                        List<ItemBySupplierModel> itmSuppLs = this
                                .getItemBySupplierDao().findItemBySupplier(
                                        result.getItemModel(), null);
                        SubCodeBySupplierModel subCodeSupp = null;
                        SubCodeBySupplierPk subSuppPk = null;
                        SubCodeBySupplierPk subSuppPk2 = null;
                        DepartmentDto deptDto = null;
                        SupplierByDeptDto suppDeptDto = null;
                        SupplierDto supplierDto = null;
                        List<SupplierByDeptDto> suppDeptLs = null;
                        // The item is loaded once. Its quantity per pack becomes the pack value of
                        // every supplier link.
                        ItemDto itemTemp = itemService.findItemByItemId(subCode
                                .getItem().getItemId());
                        Supplier suppModel = null;

                        for (ItemBySupplierModel itmSupp : itmSuppLs) {
                            subCodeSupp = new SubCodeBySupplierModel();
                            subSuppPk = new SubCodeBySupplierPk();
                            subCodeSupp.setItem(result.getItemModel());
                            subSuppPk.setSubCode(result);
                            suppModel = new Supplier();
                            suppModel.setSupplierCode(itmSupp.getPk()
                                    .getSupCd());
                            subSuppPk.setSupplier(suppModel);
                            subCodeSupp.setPk(subSuppPk);

                            deptDto = new DepartmentDto();
                            deptDto.setCode(result.getItemModel()
                                    .getDeptCode());

                            supplierDto = new SupplierDto();
                            supplierDto.setSupplierCode(itmSupp.getPk()
                                    .getSupCd());

                            suppDeptDto = new SupplierByDeptDto();
                            suppDeptDto.setDeptDto(deptDto);
                            suppDeptDto.setSupplierDto(supplierDto);

                            // nego type comes from the supplier by department, else 1
                            suppDeptLs = this.getSupplierService()
                                    .getSupplierDepartmentList(suppDeptDto);
                            if (BeanUtil.isNotEmpty(suppDeptLs)
                                    && suppDeptLs.size() > 0) {
                                if (BeanUtil.isNotEmpty(suppDeptLs.get(0)
                                        .getSuppDepNegoType())) {
                                    subCodeSupp.setNegoType(NumberUtils
                                            .toInteger(suppDeptLs.get(0)
                                                    .getSuppDepNegoType()));
                                } else {
                                    subCodeSupp
                                            .setNegoType(RetailConstant.NEGO_TYPE_MRP);
                                }
                            } else {
                                subCodeSupp.setNegoType(RetailConstant.NEGO_TYPE_MRP);
                            }

                            // Every new supplier link gets the fixed order-by value "B".
                            subCodeSupp.setOrderBy("B");

                            subCodeSupp.setCred(date);
                            subCodeSupp.setLastUpd(date);
                            subCodeSupp.setCreUser(updateBy.getAdmUser());
                            subCodeSupp.setLastUser(updateBy.getAdmUser());
                            subCodeSupp.setPack(itemTemp.getQtyPerPack());

                            // For the item's first subcode, the packing values per box, per layer
                            // and layers per pallet take the RetailConstant defaults. For later
                            // subcodes they are copied from the earlier subcode's link with the
                            // same supplier.
                            if (isFirstCreation) {
                                subCodeSupp
                                        .setLayPerpallet(RetailConstant.DEFAULT_VALUE_LAYER_PER_PALL);
                                subCodeSupp
                                        .setPackPerLayer(RetailConstant.DEFAULT_VALUE_PACK_PER_LAYER);
                                subCodeSupp
                                        .setPackPerBox(RetailConstant.DEFAULT_VALUE_PACK_PER_BOX);
                            } else {
                                // copy the packing of the existing subcode for this supplier
                                subSuppPk2 = new SubCodeBySupplierPk();
                                subSuppPk2.setSubCode(theLeastSubcode);
                                subSuppPk2.setSupplier(subSuppPk.getSupplier());
                                // Looked up by the composite key of the earlier subcode and this
                                // supplier. Each packing field that is null falls back to its own
                                // default on its own, independently of the others.
                                initSubCodeBySup = subCodeBySupplierDao
                                        .findSubCodeBySupplierPk(subSuppPk2);

                                if (BeanUtil.isNull(initSubCodeBySup
                                        .getPackPerBox())) {
                                    subCodeSupp
                                            .setPackPerBox(RetailConstant.DEFAULT_VALUE_PACK_PER_BOX);
                                } else {
                                    subCodeSupp.setPackPerBox(initSubCodeBySup
                                            .getPackPerBox());
                                }

                                if (BeanUtil.isNull(initSubCodeBySup
                                        .getLayPerpallet())) {
                                    subCodeSupp
                                            .setLayPerpallet(RetailConstant.DEFAULT_VALUE_LAYER_PER_PALL);
                                } else {
                                    subCodeSupp
                                            .setLayPerpallet(initSubCodeBySup
                                                    .getLayPerpallet());
                                }

                                if (BeanUtil.isNull(initSubCodeBySup
                                        .getPackPerLayer())) {
                                    subCodeSupp
                                            .setPackPerLayer(RetailConstant.DEFAULT_VALUE_PACK_PER_LAYER);
                                } else {
                                    subCodeSupp
                                            .setPackPerLayer(initSubCodeBySup
                                                    .getPackPerLayer());
                                }
                            }

                            getSubCodeBySupplierDao().addSubCodeBySupplier(
                                    subCodeSupp);
                        }
                    }
                    // return the saved model as dto
                    if (!BeanUtil.isNull(result)) {
                        dto = this.modelToDto(result);
                    }
                    // stop the new subcode when its own stop dates call for it
                    if (!updateStopFromHigherLevel
                            && "STOP"
                                    .equals(getStopItemService()
                                            .checkingStopORRelease(
                                                    subCode.getStartStopDate(),
                                                    subCode.getEndStopDate(),
                                                    null, null))) {
                        getStopItemService().validateStopDateForUpdateStop(
                                subCode.getStartStopDate(),
                                subCode.getEndStopDate(), null, null);
                        getStopItemService().stop(subDto, null,
                                subCode.getStopReason(),
                                subCode.getStartStopDate(),
                                subCode.getEndStopDate(), updateBy);
                    }
                }
            }
        } else {
            logger.error("AdmUserDto is null.");
            throw new RuntimeException("AdmUserDto is null.");
        }

        // Returns null when subCode is null and the user passed the checks.
        return dto;
    }

    /**
     * Save SubCode without a given unit code.
     * 
     * @param subCode
     * @param updateBy
     * @return SubCodeDto
     */
    @Override
    public SubCodeDto saveSubCode(SubCodeDto subCode, AdmUserDto updateBy) {
        // A null unit code makes the create branch generate the default "01" unit code.
        return this.saveSubCode(subCode, null, updateBy);
    }

    /**
     * This method is used to find the least subcode of given item. If the item
     * has no subcode yet, this is the first creation.
     * 
     * @param itemId
     * @return
     */
    private Map<String, Object> findTheLeastSubCode(int itemId) {
        // The result map holds exactly the two keys, MAP_VALUE_isFirstCreation and
        // MAP_VALUE_theLeastSubCode, and both are always present.
        Map<String, Object> result = new HashMap<String, Object>();
        boolean isFirstCreation = false;
        SubCodeModel theLeastSubcode = null;
        ItemModel itemModel = new ItemModel();
        itemModel.setItemId(itemId);
        SubCodeModel subCodeModel = new SubCodeModel();
        subCodeModel.setItemModel(itemModel);
        // Every subcode of the item is fetched through an example that has only the item id set.
        List<SubCodeModel> subCodeList = subCodeDao
                .findSubCodeByExample(subCodeModel);

        // A null or empty list means the item has no subcode yet. The chosen subcode is then null,
        // and saveSubCode uses packing defaults instead of copying them.
        if (BeanUtil.isEmpty(subCodeList) || subCodeList.size() < 1) {
            isFirstCreation = true;
        } else {
            isFirstCreation = false;
            // The first element in the DAO's order is taken. No sort is done here, so which
            // subcode counts as least depends on how the DAO orders its results.
            theLeastSubcode = subCodeList.get(0);
            // takes the first one of the list
        }

        result.put(MAP_VALUE_isFirstCreation, isFirstCreation);
        result.put(MAP_VALUE_theLeastSubCode, theLeastSubcode);

        return result;
    }

    /**
     * 
     * This method is used to generate the new unit code.
     * 
     * @param result
     * @param updateBy
     */
    public void genNewUnitCode(SubCodeModel result, AdmUserDto updateBy) {
        SubCodeDto subDto;
        UnitCodeDto unitDto;
        // Add unit code
        subDto = new SubCodeDto();
        // Only the subId links the unit code to its subcode, so result must already be saved.
        subDto.setSubId(result.getSubId());
        unitDto = new UnitCodeDto();
        unitDto = new UnitCodeDto();
        unitDto.setSubCode(subDto);
        // Uses the same defaults as addSubCode: unit code "01", reference unit code true, SNI
        // entry code "0".
        unitDto.setCode("01");
        unitDto.setReferenceUnitCode(true);
        ParameterDto param = new ParameterDto();
        param.setEntryCode("0");
        unitDto.setSni(param);

        // Without an item, the unit code is added with no item id, target margin or tolerance.
        if (!BeanUtil.isNull(result.getItemModel())) {
            // Target margin from the item's MD structure, else 0.
            ItemDto itemDto = getItemService().findItemByItemId(
                    result.getItemModel().getItemId().toString());
            // This changes the caller's model. The department code from the reloaded item is
            // written onto result's item model, where later code reads it.
            result.getItemModel().setDeptCode(itemDto.getDeptCode());
            unitDto.setItemId(result.getItemModel().getItemId());
            BigDecimal zero = BigDecimal.ZERO;
            MdStructureDto mdsResult = getMdStructureService()
                    .findMdStructureByPk(itemDto.getMdsCode());
            // The target margin and the selling price tolerance are each taken from the MD
            // structure when non-empty, and otherwise set to BigDecimal.ZERO.
            if (BeanUtil.isNotEmpty(mdsResult.getTargetMargin())) {
                unitDto.setTargetMargin(mdsResult.getTargetMargin());
            } else {
                unitDto.setTargetMargin(zero);
            }

            // Tolerance from the MD structure's selling price tolerance, else 0
            if (BeanUtil.isNotEmpty(mdsResult.getSellingPriceTolerance())) {
                unitDto.setTolerance(mdsResult.getSellingPriceTolerance());
            } else {
                unitDto.setTolerance(zero);
            }
        }

        // This adds a new unit code without checking whether one already exists. saveSubCode calls
        // it only after finding that none exists, or right after an insert.
        this.getUnitCodeService().addUnitCode(unitDto, updateBy);

    }

    /**
     * This method is used for updating an existing subcode
     * 
     * @param subCode
     * @param updateBy
     */
    public void updateSubCode(SubCodeDto subCode, AdmUserDto updateBy) {

        // Performs the same edit as saveSubCode's edit branch, but it neither checks stop dates
        // against EndDate nor generates a missing unit code.
        SubCodeModel chkRecordExists = null;
        SubCodeModel model = null;
        ItemModel itemModel = null;
        Date date = new Date();

        String checkStopRelase = null;
        boolean isStoppedInfoModified = false;
        if (BeanUtil.isNotNull(subCode)) {
            // edit subcode case
            model = new SubCodeModel();
            // Only the subId selects the record. A null DTO, or a subId that finds no record,
            // leaves the database untouched.
            model.setSubId(subCode.getSubId());
            // look up the existing record by subId
            if (BeanUtil.isNotEmpty(model.getSubId())) {
                chkRecordExists = this.getSubCodeDao().findSubCodeBySubCodeId(
                        model.getSubId());
            }
            if (BeanUtil.isNotNull(chkRecordExists)) {
                // Here the code is copied before the change detection. It is saved together with
                // the other fields in the single update below.
                chkRecordExists.setSubCd(subCode.getCode());
                // A change in either stop date marks the stop information as modified. The reason
                // is compared with the same two-case rule that saveSubCode uses.
                if (DateUtils.compareDate(chkRecordExists.getStartStopDate(),
                        subCode.getStartStopDate()) != 0) {
                    logger.debug("Stop start date is modified.");
                    isStoppedInfoModified = true;
                }
                if (DateUtils.compareDate(chkRecordExists.getEndStopDate(),
                        subCode.getEndStopDate()) != 0) {
                    logger.debug("Stop end date is modified.");
                    isStoppedInfoModified = true;
                }
                if (!BeanUtil.isEmpty(chkRecordExists.getStopItemReason())) {
                    if (!BeanUtil.isNull(subCode.getStopReason())
                            && !chkRecordExists.getStopItemReason().equals(
                            subCode.getStopReason().getEntryCode())) {
                        logger.debug("Stop reason is modified.");
                        isStoppedInfoModified = true;
                    }
                } else if (!BeanUtil.isNull(chkRecordExists.getStopItemReason())
                        && !BeanUtil.isNull(subCode.getStopReason())
                        && !BeanUtil.isEmpty(subCode
                        .getStopReason().getEntryCode())) {
                    logger.debug("Stop reason is modified.");
                    isStoppedInfoModified = true;
                }

                // The item is replaced only when the DTO carries one. Its id must parse as an
                // integer.
                if (!BeanUtil.isNull(subCode.getItem())) {
                    itemModel = new ItemModel();
                    itemModel.setItemId(Integer.valueOf(subCode.getItem()
                            .getItemId()));
                    chkRecordExists.setItemModel(itemModel);
                }
                chkRecordExists.setSubEDesc(subCode.getNameEng());
                chkRecordExists.setSubLDesc(subCode.getNameLocal());
                chkRecordExists.setProductCharacteristic(subCode
                        .getCharacteristic());
                // As in saveSubCode, every edit resets the deletion-request flag to "N" and the
                // rotation class to "3".
                chkRecordExists.setRequestDeletionFlag("N");
                chkRecordExists.setRotationClass("3");
                chkRecordExists.setLastUpd(date);
                chkRecordExists.setLastUser(updateBy.getAdmUser());

                // The stored stop dates are still on chkRecordExists after this update, so they
                // serve as the previous values in the check below.
                this.getSubCodeDao().updateSubCode(chkRecordExists);

                if (isStoppedInfoModified) {
                    // stop item
                    checkStopRelase = getStopItemService()
                            .checkingStopORRelease(subCode.getStartStopDate(),
                                    subCode.getEndStopDate(),
                                    chkRecordExists.getStartStopDate(),
                                    chkRecordExists.getEndStopDate());
                    if (!BeanUtil.isEmpty(checkStopRelase)) {
                        if ("STOP".equals(checkStopRelase)) {
                            getStopItemService()
                                    .validateStopDateForUpdateStop(
                                            subCode.getStartStopDate(),
                                            subCode.getEndStopDate(),
                                            chkRecordExists.getStartStopDate(),
                                            chkRecordExists.getEndStopDate());

                            getStopItemService().stop(subCode, null,
                                    subCode.getStopReason(),
                                    subCode.getStartStopDate(),
                                    subCode.getEndStopDate(), updateBy);

                        } else if ("RELEASE_FLAG".equals(checkStopRelase)) {
                            getStopItemService()
                                    .validateStopDateForRelease(
                                            subCode.getStartStopDate(),
                                            subCode.getEndStopDate());
                            getStopItemService().release(subCode, null, null,
                                    updateBy);
                        } else {
                            logger.error("Checking stop release fail. result : " + checkStopRelase);
                        }
                    }
                }
            }
        }
    }

    /**
     * 
     * This method is used to convert DTO object to Model object.
     * 
     * @param dto
     * @return
     */
    public SubCodeModel dtoToModel(SubCodeDto dto) {
        SubCodeModel model = null;
        ItemModel itemModel = null;
        // A null DTO gives a null model.
        if (!BeanUtil.isNull(dto)) {
            model = new SubCodeModel();
            model.setSubId(dto.getSubId());
            model.setSubCd(dto.getCode());
            if (!BeanUtil.isNull(dto.getItem())) {
                itemModel = new ItemModel();
                // A non-numeric item id is logged, and a NullPointerException is thrown whose
                // message does not include the id.
                try {
                    itemModel.setItemId(Integer
                            .valueOf(dto.getItem().getItemId()));
                    model.setItemModel(itemModel);
                } catch (Exception e) {
                    logger.error("Invalid Item Id : "
                            + dto.getItem().getItemId());
                    throw new NullPointerException(
                            "ItemBySupplier PK is null.");
                }
            }
            // Stop dates, stop reason and audit fields are not copied. Callers set the audit
            // fields themselves after conversion.
            model.setSubEDesc(dto.getNameEng());
            model.setSubLDesc(dto.getNameLocal());
            model.setProductCharacteristic(dto.getCharacteristic());
            // The deletion-request flag is always "N" on a converted model.
            model.setRequestDeletionFlag("N");
            // allStop is copied only when non-empty. Otherwise the model keeps whatever value it
            // starts with.
            if (BeanUtil.isNotEmpty(dto.getAllStop())) {
                model.setAllStop(dto.getAllStop());
            }
        }
        return model;
    }

    /**
     * 
     * This method is used to convert Model object to DTO object.
     * 
     * @param model
     * @return
     */
    public SubCodeDto modelToDto(SubCodeModel model) {
        SubCodeDto dto = null;
        ItemDto itmDto = null;
        ParameterDto paramDto = null;
        // A null model gives a null DTO.
        if (BeanUtil.isNotNull(model)) {
            dto = new SubCodeDto();
            dto.setSubId(model.getSubId());
            dto.setCharacteristic(model.getProductCharacteristic());
            dto.setCode(model.getSubCd());
            dto.setCred(model.getCred());
            dto.setCreUser(model.getCreUser());
            // The item is filled in only when both the item model and its id are present;
            // otherwise only an error is logged and the DTO item stays null. Only the id, code and
            // department code are copied.
            if (!BeanUtil.isNull(model.getItemModel())
                    && !BeanUtil.isNull(model.getItemModel().getItemId())) {
                itmDto = new ItemDto();
                itmDto.setItemId(model.getItemModel().getItemId().toString());
                itmDto.setItemCode(model.getItemModel().getItemCode());
                itmDto.setDeptCode(model.getItemModel().getDeptCode());
                dto.setItem(itmDto);
            } else {
                logger.error("Item id from model is null.");
            }
            dto.setNameEng(model.getSubEDesc());
            dto.setNameLocal(model.getSubLDesc());
            dto.setStartStopDate(model.getStartStopDate());
            dto.setEndStopDate(model.getEndStopDate());
            // A ParameterDto is always set as the stop reason, even when the stored reason is
            // null, so getStopReason() on a converted DTO is never null.
            paramDto = new ParameterDto();
            paramDto.setEntryCode(model.getStopItemReason());
            dto.setStopReason(paramDto);
            dto.setAllStop(model.getAllStop());
        }
        return dto;
    }

    /**
     * Injection accessors. Some methods read the fields subCodeDao, unitCodeService, itemService
     * and subCodeBySupplierDao directly instead of using the getters.
     */
    public SubCodeDao getSubCodeDao() {
        return subCodeDao;
    }

    public void setSubCodeDao(SubCodeDao subCodeDao) {
        this.subCodeDao = subCodeDao;
    }

    public UnitCodeService getUnitCodeService() {
        return unitCodeService;
    }

    public void setUnitCodeService(UnitCodeService unitCodeService) {
        this.unitCodeService = unitCodeService;
    }

    public MdStructureService getMdStructureService() {
        return mdStructureService;
    }

    public void setMdStructureService(MdStructureService mdStructureService) {
        this.mdStructureService = mdStructureService;
    }

    public ItemService getItemService() {
        return itemService;
    }

    public void setItemService(ItemService itemService) {
        this.itemService = itemService;
    }

    public StopItemService getStopItemService() {
        return stopItemService;
    }

    public void setStopItemService(StopItemService stopItemService) {
        this.stopItemService = stopItemService;
    }

    public ItemByStoreDao getItemByStoreDao() {
        return itemByStoreDao;
    }

    public void setItemByStoreDao(ItemByStoreDao itemByStoreDao) {
        this.itemByStoreDao = itemByStoreDao;
    }

    public ItemBySupplierDao getItemBySupplierDao() {
        return itemBySupplierDao;
    }

    public void setItemBySupplierDao(ItemBySupplierDao itemBySupplierDao) {
        this.itemBySupplierDao = itemBySupplierDao;
    }

    public SubCodeByStoreDao getSubCodeByStoreDao() {
        return subCodeByStoreDao;
    }

    public void setSubCodeByStoreDao(SubCodeByStoreDao subCodeByStoreDao) {
        this.subCodeByStoreDao = subCodeByStoreDao;
    }

    public SubCodeBySupplierDao getSubCodeBySupplierDao() {
        return subCodeBySupplierDao;
    }

    public void setSubCodeBySupplierDao(SubCodeBySupplierDao subCodeBySupplierDao) {
        this.subCodeBySupplierDao = subCodeBySupplierDao;
    }

    public SupplierService getSupplierService() {
        return supplierService;
    }

    public void setSupplierService(SupplierService supplierService) {
        this.supplierService = supplierService;
    }

    /**
     * Lists the item's subcodes that have at least one supplier link with the given negotiation
     * type. Each such subcode is added once, taken from the key of its first matching link. For
     * example, if subcodes A and B exist and only B has a matching link, the result is [B]. The
     * method returns null when the item has no subcode and an empty list when none match.
     */
    @Override
    public List<SubCodeDto> findSubCodeByNegoType(Integer itemId,
                                                  Integer negoType) {
        SubCodeModel subCodeModel = new SubCodeModel();
        ItemModel itemModel = new ItemModel();
        itemModel.setItemId(itemId);
        subCodeModel.setItemModel(itemModel);
        SubCodeBySupplierModel subSupp = null;
        SubCodeBySupplierPk subSuppPk = null;
        List<SubCodeModel> subCodeList = subCodeDao.
                findSubCodeByExample(subCodeModel);
        List<SubCodeBySupplierModel> subSuppLs = null;
        List<SubCodeDto> subCodeDtoLs = null;
        SubCodeDto subCodeDto = null;
        SubCodeModel subCodeTempModel = null;
        if (BeanUtil.isNotEmpty(subCodeList)) {
            subCodeDtoLs = new ArrayList<SubCodeDto>();
            for (SubCodeModel sub : subCodeList) {
                // The example link carries the subcode, its item and the negotiation type. The
                // supplier is left unset, so links to every supplier are considered.
                subSuppPk = new SubCodeBySupplierPk();
                subSuppPk.setSubCode(sub);
                subSupp = new SubCodeBySupplierModel();
                subSupp.setItem(sub.getItemModel());
                subSupp.setPk(subSuppPk);
                subSupp.setNegoType(negoType);
                subSuppLs = this.subCodeBySupplierDao.
                        findSubCodeBySupplierByNegoType(subSupp);
                if (BeanUtil.isNotEmpty(subSuppLs)) {
                    // The returned subcode comes from the link's key, not from the loop variable.
                    // modelToDto then converts it.
                    subCodeTempModel = subSuppLs.get(0).
                            getPk().getSubCode();
                    subCodeDto = modelToDto(subCodeTempModel);
                    subCodeDtoLs.add(subCodeDto);
                }
            }
        }
        return subCodeDtoLs;
    }

}
