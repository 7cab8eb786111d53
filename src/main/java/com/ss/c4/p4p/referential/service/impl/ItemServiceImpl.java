/*
 * Manages item records by converting between ItemDto, which wraps codes in ParameterDto,
 * SupplierDto and MdStructureDto objects, and the flat codes and flags of ItemModel, and by
 * delegating storage to the injected DAOs. addItem checks or generates the item code, rejects
 * duplicates, inserts the model and then applies any stop dates through StopItemService.
 * updateItem reloads the stored model, notes stop changes, moves item-by-store rows to a new sp
 * type, overwrites the model, pushes pack quantities to sub-code rows and then runs stop or
 * release. The query methods map each result with convertModelToDto, which also reads Md Structure
 * descriptions. Every collaborator is injected by a setter and must be set before use, and
 * convertDtoToModel shares the formatter and capacity-string fields.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.referential.dao.GenerateItemCodeDao;
import com.ss.c4.p4p.referential.dao.ItemByStoreDao;
import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.dao.ItemLovDao;
import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.dao.SubCodeByStoreBySupplierDao;
import com.ss.c4.p4p.referential.dao.SubCodeBySupplierDao;
import com.ss.c4.p4p.referential.dao.SubCodeDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.ItemListingDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemByStorePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierPk;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps no per-call state beyond the injected collaborators and the formatting fields, so each
 * public method works only from its arguments and DAO results.
 */
public class ItemServiceImpl implements ItemService {

    /**
     * Main item DAO for lookups, inserts, updates and duplicate checks; several methods reach it
     * through getItemServiceDao rather than the field.
     */
    private ItemDao itemServiceDao;

    /**
     * Used only by the two item LOV finders, which return the reduced dto from modelToDtoLov.
     */
    private ItemLovDao itemLovDao;

    /**
     * Read through getStopItemService in addItem and updateItem to validate stop dates and to stop
     * or release an item.
     */
    private StopItemService stopItemService;

    /**
     * The log is named after the runtime class, so a subclass logs under its own name.
     */
    private Log logger = LogFactory.getLog(this.getClass());

    /**
     * Supplies the item-code generation flag in isAutoGenerateItemCode and the item type rows in
     * isItemHasNoSupplier.
     */
    private ParameterService parameterService;

    /**
     * Called only when an item code has to be generated, with the department and Md Structure
     * codes as input.
     */
    private GenerateItemCodeDao generateItemCodeDao;

    /**
     * Used by convertModelToDto to fill Md Structure descriptions and by getMarkupPercentByItemId
     * to walk up the structure levels.
     */
    private MdStructureDao mdStructureDao;

    /**
     * Used in updateItem to find the item-by-store rows that still carry the previous sp type.
     */
    private ItemByStoreDao itemByStoreDao;

    private SubCodeDao subCodeDao;

    /**
     * Queried in updateItem to find the per-supplier sub-code rows whose pack values follow the
     * item.
     */
    private SubCodeBySupplierDao subCodeBySupplierDao;

    /**
     * Queried in updateItem to find the per-store, per-supplier sub-code rows whose pack
     * quantities follow the item.
     */
    private SubCodeByStoreBySupplierDao subCodeByStoreBySupplierDao;

    /**
     * Formats a selling capacity that has a decimal point, with grouping and two decimals, so
     * 1234.5 becomes "1,234.50".
     */
    DecimalFormat decf = new DecimalFormat("#,##0.00");

    /**
     * Formats a whole selling capacity with grouping and no decimals, so 1500 becomes "1,500".
     */
    DecimalFormat intf = new DecimalFormat("#,##0");

    /**
     * Separates the parts of the composed capacity text built in convertDtoToModel, such as "1.50
     * KG X 6".
     */
    String capaDelimeter = " ";

    /**
     * Placed between the capacity unit and the multiplier, and only when the multiplier is greater
     * than 1.
     */
    String capaMultiplierSymbol = "X";

    /**
     * Converts item models to the reduced dtos used by the item LOV.
     */
    public List<ItemDto> modelToDtoLov(List<ItemModel> listModel) {
        // Copies only id, department, code and both names, which is all the LOV needs; itemId must
        // be non-null because toString is called on it.
        List<ItemDto> list = new ArrayList<ItemDto>();
        for (ItemModel model : listModel) {
            ItemDto dto = new ItemDto();
            dto.setItemId(model.getItemId().toString());
            dto.setDeptCode(model.getDeptCode());
            dto.setItemCode(model.getItemCode());
            dto.setEngName(model.getEngName());
            dto.setLocalName(model.getLocalName());
            list.add(dto);
        }
        return list;
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#findItemLov(java.lang.String,
     *         java.lang.String, java.lang.String, com.ss.c4.p4p.security.dto.AdmUserDto)
     */
    public List<ItemDto> findItemLov(String deptCode, String itemCode, String msCode, AdmUserDto userDto) {
        // Passes the three codes and the user to the LOV query unchanged; null codes are not
        // replaced here as they are in findItemLOV.
        List<ItemModel> list = itemLovDao.findItemLovList(deptCode, itemCode, msCode, userDto);
        return modelToDtoLov(list);
    }

    /**
     * Finds the item LOV, treating missing department, item and Md Structure codes as empty.
     */
    public List<ItemDto> findItemLOV(ItemDto item, AdmUserDto userDto) {
        // When the criteria dto is empty the method returns an empty list without calling the DAO.
        if (BeanUtil.isNotEmpty(item)) {
            // Null department and item codes are written back as empty strings, so the caller's
            // dto is changed and the DAO always receives non-null strings from this path.
            item.setDeptCode(item.getDeptCode() == null ? "" : item.getDeptCode());
            item.setItemCode(item.getItemCode() == null ? "" : item.getItemCode());
            // A missing Md Structure, or one with a blank code, is replaced by a new dto whose
            // code is "", so reading getMdsCode().getCode() for the query cannot fail on a null
            // structure.
            if (BeanUtil.isNull(item.getMdsCode())
                    || BeanUtil.isEmpty(item.getMdsCode().getCode())) {
                MdStructureDto mdStructureDto = new MdStructureDto();
                mdStructureDto.setCode("");
                item.setMdsCode(mdStructureDto);
            }
            List<ItemModel> list = itemLovDao.findItemLovList(item.getDeptCode(), item
                    .getItemCode(), item.getMdsCode().getCode(), userDto);
            return modelToDtoLov(list);
        }
        return new ArrayList<ItemDto>();
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#addItem(com.ss.c4.p4p.referential.dto.ItemDto,
     *         com.ss.c4.p4p.security.dto.AdmUserDto)
     */
    public ItemDto addItem(ItemDto item, AdmUserDto createBy) {
        // Passing false leaves the choice between checking the given code and generating one
        // entirely to the parameter read by isAutoGenerateItemCode.
        return addItem(item, false, createBy);
    }

    /**
     * 
     * @param isAutoGenItemCode true : generate ItemCode. false : use the given ItemCode unless
     *            the parameter requires it to be generated.
     */
    public ItemDto addItem(ItemDto item, Boolean isAutoGenItemCode, AdmUserDto createBy) {
        ItemModel itmModel = null;
        ItemModel newModel = new ItemModel();
        ItemModel tempModel = new ItemModel();
        List<ItemModel> ls = null;
        ItemModel temp = null;
        Date currentDate = new Date();
        // The "save" flag makes convertDtoToModel store itemCompleted as "0" when the dto leaves
        // it unset.
        String flag = "save";
        if (BeanUtil.isNotEmpty(item)) {
            // The given code is kept only when the parameter does not ask for generation and the
            // caller passed false; isAutoGenItemCode is unboxed here, so it must not be null.
            if (isAutoGenerateItemCode() != true && isAutoGenItemCode == false) {
                DepartmentModel departmentModel = new DepartmentModel();
                departmentModel.setCode(item.getDeptCode());
                ItemModel itemModel = new ItemModel();
                itemModel.setItemCode(item.getItemCode());
                // The DAO reports whether the code is free in the department; a false answer stops
                // the add with ITEMCODE_DUPLICATE before any model is built.
                boolean checkDup = itemServiceDao.isItemCodeUseable(departmentModel, itemModel);
                if (checkDup != true) {
                    throw new DataValidationException(
                            DataValidationExceptionMessage.ITEMCODE_DUPLICATE);
                }
            } else {
                // item code is generated from the department and Md Structure code
                item.setItemCode(generateItemCodeDao.generateItemCode(item
                        .getDeptCode(), item.getMdsCode().getCode()));
            }

            // The conversion can throw the 20-character capacity error or the missing shelf life
            // error, and either stops the add before anything is inserted.
            itmModel = convertDtoToModel(item, newModel, flag);
            // Creation and last-update fields get the same user and timestamp, replacing the
            // creation values that the conversion copied from the dto.
            itmModel.setCreUser(createBy.getAdmUser());
            itmModel.setCred(currentDate);
            itmModel.setLastUser(createBy.getAdmUser());
            itmModel.setLastUpd(currentDate);
            // A second duplicate check by example on department and item code, which also covers
            // generated codes that skipped the earlier check.
            tempModel.setDeptCode(item.getDeptCode());
            tempModel.setItemCode(item.getItemCode());
            ls = itemServiceDao.findItemByExample(tempModel);
            if (BeanUtil.isNotEmpty(ls)) {
                throw new DataValidationException(DataValidationExceptionMessage.ITEMCODE_DUPLICATE);
            }
            // The DAO result decides the outcome: with no returned model or no id, the method
            // returns null instead of the dto.
            temp = itemServiceDao.addItem(itmModel);
            if (BeanUtil.isNotNull(temp) && BeanUtil.isNotEmpty(temp.getItemId())) {
                // The new id is written back into the caller's dto, which is then returned, so
                // later stop processing and the caller see the persisted id.
                item.setItemId(temp.getItemId().toString());
                // Stop handling runs only after the insert because it needs the new item id; there
                // are no earlier stop dates, so null is passed for them to the validation.
                if (BeanUtil.isNotEmpty(item.getStopStartDate())
                        || BeanUtil.isNotEmpty(item.getStopEndDate())) {
                    this.getStopItemService().validateStopDateForUpdateStop(
                            item.getStopStartDate(), item.getStopEndDate(), null, null);

                    // The item is stopped with the dto's reason and dates, and the creating user
                    // is recorded as the one who stopped it.
                    this.getStopItemService().stop(item, null,
                            item.getStopItemReasonCode(), item.getStopStartDate(),
                            item.getStopEndDate(), createBy);
                }
            } else {
                item = null;
            }
        }
        return item;
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#findItem(ItemDto item)
     */
    public List<ItemDto> findItem(ItemDto item) {
        // An empty criteria dto yields an empty list without a DAO call.
        List<ItemDto> dtoList = new ArrayList<ItemDto>();
        List<ItemModel> resultList = null;
        if (BeanUtil.isNotEmpty(item)) {
            ItemModel newModel = new ItemModel();
            // A null flag leaves itemCompleted null when the criteria omit it, instead of
            // defaulting it to "0" as the save path does.
            ItemModel model = convertDtoToModel(item, newModel, null);
            resultList = itemServiceDao.findItemByExample(model);
            ItemDto temp = null;
            for (ItemModel res : resultList) {
                // Each result goes through convertModelToDto, which reads one Md Structure for
                // every item that has an Md Structure code.
                temp = convertModelToDto(res);
                dtoList.add(temp);
            }
        }
        return dtoList;
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#findItemByItemId(java.lang.String)
     */
    public ItemDto findItemByItemId(String itemId) {
        ItemDto dto = null;
        // An empty id returns null at once; a non-numeric id makes parseInt throw
        // NumberFormatException.
        if (BeanUtil.isEmpty(itemId)) {
            return null;
        }
        // A missing item leads to a null result rather than an exception, unlike updateItem.
        ItemModel itemModel = itemServiceDao.findItemByItemId((Integer.parseInt(itemId)));
        if (BeanUtil.isNotEmpty(itemModel)) {
            dto = convertModelToDto(itemModel);
        } else {
            dto = null;
        }
        return dto;
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#updateItem(com.ss.c4.p4p.referential.dto.ItemDto
     */
    public Integer updateItem(ItemDto item, AdmUserDto updateBy) {
        // A null allChange skips the sub-code pack propagation entirely.
        return updateItem(item, null, updateBy);
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#updateItem(com.ss.c4.p4p.referential.dto.ItemDto
     */
    public Integer updateItem(ItemDto item, Boolean allChange, AdmUserDto updateBy) {
        // The returned value is the number of item-by-store rows found with the old sp type; it
        // stays null when the sp type is absent or unchanged, or when the dto has no id.
        String checkStopRelase = null;
        ItemModel itmModel = null;
        Integer updatedItemByStore = null;
        Date currentDate = new Date();

        List<SubCodeBySupplierModel> lsSubCodeBySupplier = new ArrayList<SubCodeBySupplierModel>();
        List<SubCodeByStoreBySupplierModel> lsSubCodeByStoreBySupplier = new ArrayList<SubCodeByStoreBySupplierModel>();
        boolean isStoppedInfoModified = false;
        // A dto without an id changes nothing and the method returns null.
        if (BeanUtil.isNotEmpty(item.getItemId())) {
            itmModel = itemServiceDao.findItemByItemId(Integer.parseInt(item.getItemId()));
            // Unlike findItemByItemId, an unknown id is treated as an error and raises a
            // RuntimeException naming the id.
            if (!BeanUtil.isNotEmpty(itmModel)) {
                String errMsg = "Item : " + item.getItemId() + " not found. ";
                throw new RuntimeException(errMsg);
            }
            String flag = "save";
            // Check stopped info is modified.
            if (DateUtils.compareDate(itmModel.getStopStartDate(), item.getStopStartDate()) != 0) {
                logger.debug("Stop start date is modified.");
                isStoppedInfoModified = true;
            }
            if (DateUtils.compareDate(itmModel.getStopEndDate(), item.getStopEndDate()) != 0) {
                logger.debug("Stop end date is modified.");
                isStoppedInfoModified = true;
            }
            // When a reason is stored, a change is counted only if the dto carries a reason with a
            // different entry code; a null dto reason is not counted as a change.
            if (!BeanUtil.isEmpty(itmModel.getStopItemReasonCode())) {
                if (!BeanUtil.isNull(item.getStopItemReasonCode())
                        && !itmModel.getStopItemReasonCode().equals(
                                item.getStopItemReasonCode().getEntryCode())) {
                    logger.debug("Stop reason is modified.");
                    isStoppedInfoModified = true;
                }
            } else {
                // When no reason is stored, a change is counted only if the dto supplies a reason
                // with a non-empty entry code.
                if (!BeanUtil.isNull(item.getStopItemReasonCode())
                        && !BeanUtil.isEmpty(item.getStopItemReasonCode().getEntryCode())) {
                    logger.debug("Stop reason is modified.");
                    isStoppedInfoModified = true;
                }
            }
            // The sp type is compared only when the dto carries one, and its entry code must be
            // non-null because equals is called on it.
            if (!BeanUtil.isNull(item.getSpTypeCode())) {
                String newSpType = item.getSpTypeCode().getEntryCode();
                String oldSpType = itmModel.getSpTypeCode();
                logger.debug("New Sp Type :" + newSpType + " Old Sp Type :" + oldSpType);

                // On a change, rows are matched by item and by the old sp type, so rows already
                // set to another sp type are left out.
                if (!(newSpType.equals(oldSpType))) {
                    ItemByStoreModel itemByStoreModel = new ItemByStoreModel();
                    ItemByStorePk pk = new ItemByStorePk();
                    logger.debug("Criteria itemId :" + itmModel.getItemId() + "  Sp type :"
                            + oldSpType);
                    pk.setItemModel(itmModel);
                    itemByStoreModel.setPk(pk);
                    itemByStoreModel.setSpType(oldSpType);
                    List<ItemByStoreModel> itemByStoreModelList = itemByStoreDao
                            .findItemByStoreExample(itemByStoreModel);
                    // The size is taken before any row is changed and becomes the method's return
                    // value, even when the list is empty.
                    updatedItemByStore = itemByStoreModelList.size();

                    logger.debug("updatedItemByStore :" + updatedItemByStore);

                    if (!BeanUtil.isEmpty(itemByStoreModelList)) {
                        // The loaded rows get the new sp type and audit fields in memory; this
                        // method makes no DAO call to save them.
                        for (int i = 0; i < itemByStoreModelList.size(); i++) {
                            itemByStoreModelList.get(i).setSpType(newSpType);
                            itemByStoreModelList.get(i).setLastUpd(currentDate);
                            itemByStoreModelList.get(i).setLastUser(updateBy.getAdmUser());
                        }
                    }
                }
            }

            // Both pack values are read from the stored model before convertDtoToModel overwrites
            // it, because they act as filters when allChange is false.
            Integer oldQtyPerPack = itmModel.getQtyperPack();
            Integer NewQtyPerPack = itmModel.getNewQtyperPack();
            SubCodeBySupplierModel subCodeBySupplier = new SubCodeBySupplierModel();
            SubCodeByStoreBySupplierModel subCodeByStoreBySupplier = new SubCodeByStoreBySupplierModel();
            SubCodeByStoreBySupplierPk subCodeByStoreBySupplierPk = new SubCodeByStoreBySupplierPk();
            SubCodeBySupplierPk subCodeBySupplierPk = new SubCodeBySupplierPk();

            // Creation date and user are saved first because convertDtoToModel copies the dto's
            // creation fields onto this same object.
            Date oldCred = itmModel.getCred();
            String oldCreUser = itmModel.getCreUser();
            // The stored model is passed in, so model and itmModel are one object; fields the dto
            // leaves empty keep stored values, while stop dates and reason are not touched by the
            // conversion and stay as stored.
            ItemModel model = convertDtoToModel(item, itmModel, flag);
            model.setLastUser(updateBy.getAdmUser());
            model.setLastUpd(currentDate);
            // keep the original creation info
            model.setCred(oldCred);
            model.setCreUser(oldCreUser);
            // The item is saved before the sub-code rows are adjusted, and those rows take their
            // pack values from their own item reference.
            itemServiceDao.updateItem(model);

            SubCodeBySupplierModel subCodeBySupplierModel = null;
            SubCodeByStoreBySupplierModel subCodeByStoreBySupplierModel = null;

            // When allChange is true the example holds only the item, so every sub-code row of the
            // item is selected and takes the item's pack and new pack.
            if (BeanUtil.isNotNull(allChange) && (allChange == true)) {
                // update the pack of all sub codes of the item
                subCodeBySupplier.setPk(subCodeBySupplierPk);
                subCodeBySupplier.setItem(model);
                lsSubCodeBySupplier = subCodeBySupplierDao
                        .findSubCodeBySupplierByExample(subCodeBySupplier);
                // Each row is written back to its own list slot after changing pack and audit
                // fields; this method makes no DAO save call for the list.
                for (int i = 0; i < lsSubCodeBySupplier.size(); i++) {
                    subCodeBySupplierModel = lsSubCodeBySupplier.get(i);
                    subCodeBySupplierModel.setPack(subCodeBySupplierModel.getItem()
                            .getQtyperPack());
                    subCodeBySupplierModel.setNewPack(subCodeBySupplierModel.getItem()
                            .getNewQtyperPack());
                    subCodeBySupplierModel.setLastUpd(currentDate);
                    subCodeBySupplierModel.setLastUser(updateBy.getAdmUser());
                    lsSubCodeBySupplier.set(i, subCodeBySupplierModel);
                }
                // The per-store, per-supplier rows are selected by item alone and receive the same
                // pack quantities as the per-supplier rows.
                subCodeByStoreBySupplier.setItem(model);
                subCodeByStoreBySupplier.setPk(subCodeByStoreBySupplierPk);
                lsSubCodeByStoreBySupplier = subCodeByStoreBySupplierDao
                        .findSubCodeByStoreBySupplierByExample(subCodeByStoreBySupplier);
                for (int i = 0; i < lsSubCodeByStoreBySupplier.size(); i++) {
                    subCodeByStoreBySupplierModel = lsSubCodeByStoreBySupplier.get(i);
                    subCodeByStoreBySupplierModel.setQtyPerPack(subCodeByStoreBySupplierModel
                            .getItem().getQtyperPack());
                    subCodeByStoreBySupplierModel.setNewQtyPerPack(subCodeByStoreBySupplierModel
                            .getItem().getNewQtyperPack());
                    subCodeByStoreBySupplierModel.setLastUpd(currentDate);
                    subCodeByStoreBySupplierModel.setLastUser(updateBy.getAdmUser());
                    lsSubCodeByStoreBySupplier.set(i, subCodeByStoreBySupplierModel);
                }
            } else if (BeanUtil.isNotNull(allChange) && (allChange == false)) {
                // update only the sub codes still having the item's previous pack
                subCodeBySupplier.setPk(subCodeBySupplierPk);
                subCodeBySupplier.setItem(model);
                subCodeBySupplier.setPack(oldQtyPerPack);
                subCodeBySupplier.setNewPack(NewQtyPerPack);
                lsSubCodeBySupplier = subCodeBySupplierDao
                        .findSubCodeBySupplierByExample(subCodeBySupplier);
                for (int i = 0; i < lsSubCodeBySupplier.size(); i++) {
                    subCodeBySupplierModel = lsSubCodeBySupplier.get(i);
                    subCodeBySupplierModel.setPack(subCodeBySupplierModel.getItem()
                            .getQtyperPack());
                    subCodeBySupplierModel.setNewPack(subCodeBySupplierModel.getItem()
                            .getNewQtyperPack());
                    subCodeBySupplierModel.setLastUpd(currentDate);
                    subCodeBySupplierModel.setLastUser(updateBy.getAdmUser());
                    lsSubCodeBySupplier.set(i, subCodeBySupplierModel);
                }
                subCodeByStoreBySupplier.setItem(model);
                subCodeByStoreBySupplier.setPk(subCodeByStoreBySupplierPk);
                // The same previous pack values filter the per-store, per-supplier rows, so rows
                // with their own quantities are left as they are.
                subCodeByStoreBySupplier.setQtyPerPack(oldQtyPerPack);
                subCodeByStoreBySupplier.setNewQtyPerPack(NewQtyPerPack);
                lsSubCodeByStoreBySupplier = subCodeByStoreBySupplierDao
                        .findSubCodeByStoreBySupplierByExample(subCodeByStoreBySupplier);
                for (int i = 0; i < lsSubCodeByStoreBySupplier.size(); i++) {
                    subCodeByStoreBySupplierModel = lsSubCodeByStoreBySupplier.get(i);
                    subCodeByStoreBySupplierModel.setQtyPerPack(subCodeByStoreBySupplierModel
                            .getItem().getQtyperPack());
                    subCodeByStoreBySupplierModel.setNewQtyPerPack(subCodeByStoreBySupplierModel
                            .getItem().getNewQtyperPack());
                    subCodeByStoreBySupplierModel.setLastUpd(currentDate);
                    subCodeByStoreBySupplierModel.setLastUser(updateBy.getAdmUser());
                    lsSubCodeByStoreBySupplier.set(i, subCodeByStoreBySupplierModel);
                }
            }
            // Stop or release runs last, after the item update, and only when a stop date or the
            // reason changed.
            if (isStoppedInfoModified) {
                logger.debug("Start stop/release item process ");
                // checking stop/release flag
                checkStopRelase = this.getStopItemService().checkingStopORRelease(
                        item.getStopStartDate(), item.getStopEndDate(), itmModel.getStopStartDate(),
                        itmModel.getStopEndDate());
                if (!BeanUtil.isEmpty(checkStopRelase)) {
                    // A stop result validates the new dates against the stored ones and then stops
                    // the item with the dto's reason and dates.
                    if ("STOP".equals(checkStopRelase)) {
                        logger.debug("Stop flag.");
                        // validate stop date
                        this.getStopItemService().validateStopDateForUpdateStop(
                                item.getStopStartDate(), item.getStopEndDate(),
                                itmModel.getStopStartDate(), itmModel.getStopEndDate());
                        // update stop status
                        this.getStopItemService().stop(item, null, item.getStopItemReasonCode(),
                                item.getStopStartDate(), item.getStopEndDate(), updateBy);
                    } else if ("RELEASE_FLAG".equals(checkStopRelase)) {
                        // A release result validates the stored stop dates and then releases the
                        // item with no store or reason.
                        logger.debug("Release flag.");
                        // validate release date
                        this.getStopItemService().validateStopDateForRelease(
                                itmModel.getStopStartDate(), itmModel.getStopEndDate());
                        // update release status
                        this.getStopItemService().release(item, null, null, updateBy);
                    } else {
                        // Any other result is only logged; the item update already made is not
                        // undone and no exception is thrown.
                        logger.error("Checking stop release fail. result : " + checkStopRelase);
                    }
                }
                logger.debug("End stop/release item process\t");
            }
        }
        return updatedItemByStore;
    }

    /** ******************PRIVATE METHOD ******************************************** */
    private ItemDto convertModelToDto(ItemModel model) {
        ItemDto dto = new ItemDto();
        // itemId must be non-null because toString is called on it.
        dto.setItemId(model.getItemId().toString());
        dto.setItemCode(model.getItemCode());

        // Any failure converting the stored selling capacity is rethrown as an unchecked
        // RuntimeException that wraps the original.
        if (BeanUtil.isNotEmpty(model.getSellingCapacity())) {
            try {
            dto.setSellingCapacity(NumberUtils.toBigDecimal(model.getSellingCapacity()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        
        if (BeanUtil.isNotEmpty(model.getSellingCapacityUnitMulti())) {
            dto.setSellingCapacityUnitMulti(model.getSellingCapacityUnitMulti());
        }
        // The multiplier is copied even when null, unlike the guarded fields around it.
        dto.setCapacityMultiplier(model.getCapacityMultiplier());

        if (BeanUtil.isNotEmpty(model.getCapacityUnit())) {
            ParameterDto capacUom = new ParameterDto();
            capacUom.setTableNo("3");
            capacUom.setEntryCode(model.getCapacityUnit());
            dto.setCapacityUnit(capacUom);
        }

        dto.setCollectionNo(model.getCollectionNo());
        // "1" maps to true and any other non-empty value to false; an empty value leaves the dto
        // field unset.
        if (BeanUtil.isNotEmpty(model.getCommonAssortment())) {
            if (model.getCommonAssortment().equals("1")) {
                dto.setCommonAssortment(true);
            } else {
                dto.setCommonAssortment(false);
            }
        }

        if (BeanUtil.isNotEmpty(model.getCountryOfOrigin())) {
            ParameterDto paramCountry = new ParameterDto();
            paramCountry.setTableNo("48");
            paramCountry.setEntryCode(model.getCountryOfOrigin());
            dto.setCountryOfOrigin(paramCountry);
        }
        // The stored day text is parsed as an integer, so non-numeric text throws
        // NumberFormatException.
        if (BeanUtil.isNotEmpty(model.getDeliveryDay())) {
            dto.setDeliveryDay(Integer.parseInt(model.getDeliveryDay()));
        }

        // Only the supplier code is filled; no other supplier data is loaded here.
        if (BeanUtil.isNotEmpty(model.getDirectSupplier())) {
            SupplierDto sup = new SupplierDto();
            sup.setSupplierCode(model.getDirectSupplier());
            dto.setDirectSupplier(sup);
        }
        dto.setStopEndDate(model.getStopEndDate());
        dto.setEngName(model.getEngName());
        // The grade ParameterDto gets an entry code but no table number, unlike most coded fields.
        if (BeanUtil.isNotEmpty(model.getGrade())) {
            ParameterDto grd = new ParameterDto();
            grd.setEntryCode(model.getGrade());
            dto.setGrade(grd);
        }
        dto.setInputDate(model.getInputDate());
        dto.setLeadTime(model.getLeadTime());
        dto.setLocalName(model.getLocalName());
        if (BeanUtil.isNotEmpty(model.getMainSupplier())) {
            SupplierDto msup = new SupplierDto();
            msup.setSupplierCode(model.getMainSupplier());
            dto.setMainSupplier(msup);
        }
        // The structure is read by code and department, and its English and local descriptions are
        // read without a null check, so the record has to exist.
        if (BeanUtil.isNotEmpty(model.getMdsCode())) {
            MdStructurePk mdSPk = new MdStructurePk();
            mdSPk.setMdStructureCode(model.getMdsCode());
            mdSPk.setDeptCode(model.getDeptCode());
            MdStructureModel mdSModel = mdStructureDao.findMdStructureByPk(mdSPk);
            MdStructureDto mdsCode = new MdStructureDto();
            mdsCode.setCode(model.getMdsCode());
            mdsCode.setDeptCode(model.getDeptCode());
            mdsCode.setMsEngDesc(mdSModel.getMsEngDesc());
            mdsCode.setMsLocalDesc(mdSModel.getMsLocalDesc());

            dto.setMdsCode(mdsCode);
        }
        // Parsed like the delivery day, so non-numeric text throws NumberFormatException.
        if (BeanUtil.isNotEmpty(model.getOrderDay())) {
            dto.setOrderDay(Integer.parseInt(model.getOrderDay()));
        }

        if (BeanUtil.isNotEmpty(model.getOrderPeriod())) {
            dto.setOrderPeriod(model.getOrderPeriod());
        }
        if (BeanUtil.isNotEmpty(model.getRebatePercent())) {
            dto.setRebatePercent(model.getRebatePercent());
        }
        // The pack quantity is copied as it is, while the new pack quantity is copied only when
        // non-empty.
        dto.setQtyPerPack(model.getQtyperPack());

        if (BeanUtil.isNotEmpty(model.getNewQtyperPack())) {
            dto.setNewQtyPerPack(model.getNewQtyperPack());
        }

        if (BeanUtil.isNotEmpty(model.getSeasonCode())) {

            ParameterDto season = new ParameterDto();
            season.setTableNo("6");
            season.setEntryCode(model.getSeasonCode());
            dto.setSeasonCode(season);
        }
        if (BeanUtil.isNotEmpty(model.getSensitivenss())) {
            ParameterDto sensit = new ParameterDto();
            sensit.setTableNo("7");
            sensit.setEntryCode(model.getSensitivenss());
            dto.setSensitiveness(sensit);
        }
        if (BeanUtil.isNotEmpty(model.getShelfTagSize())) {
            ParameterDto shelf = new ParameterDto();
            shelf.setTableNo("32");
            shelf.setEntryCode(model.getShelfTagSize());
            dto.setShelfTagSize(shelf);
        }
        if (BeanUtil.isNotEmpty(model.getSpecificItem())) {
            ParameterDto specItem = new ParameterDto();
            specItem.setTableNo("356");
            specItem.setEntryCode(model.getSpecificItem());
            dto.setSpecificItem(specItem);
        }
        if (BeanUtil.isNotEmpty(model.getSpTypeCode())) {
            ParameterDto spt = new ParameterDto();
            spt.setTableNo("4");
            spt.setEntryCode(model.getSpTypeCode());
            dto.setSpTypeCode(spt);
        }
        if (BeanUtil.isNotEmpty(model.getStockUnit())) {
            ParameterDto stock = new ParameterDto();
            stock.setTableNo("25");
            stock.setEntryCode(model.getStockUnit());
            dto.setStockUnit(stock);
        }
        dto.setStopEndDate(model.getStopEndDate());
        if (BeanUtil.isNotEmpty(model.getStopItemReasonCode())) {
            ParameterDto stopReason = new ParameterDto();
            stopReason.setTableNo("10");
            stopReason.setEntryCode(model.getStopItemReasonCode());
            dto.setStopItemReasonCode(stopReason);
        }
        dto.setShortName(model.getShortName());
        // "1" maps to true and any other non-empty value to false.
        if (BeanUtil.isNotEmpty(model.getAutoReplenishment())) {

            if (model.getAutoReplenishment().equals("1")) {
                dto.setAutoReplenishment(true);
            } else {
                dto.setAutoReplenishment(false);
            }

        }
        if (BeanUtil.isNotEmpty(model.getTypeOfSale())) {

            ParameterDto typeOfsales = new ParameterDto();
            typeOfsales.setTableNo("5");
            typeOfsales.setEntryCode(model.getTypeOfSale());
            dto.setTypeOfSale(typeOfsales);
        }
        if (BeanUtil.isNotEmpty(model.getItemType())) {

            ParameterDto itmType = new ParameterDto();
            itmType.setTableNo("27");
            itmType.setEntryCode(model.getItemType());
            dto.setItemType(itmType);
        }
        if (BeanUtil.isNotEmpty(model.getVatCode())) {

            ParameterDto vat = new ParameterDto();
            vat.setEntryCode(model.getVatCode());
            vat.setTableNo("8");
            dto.setVatCode(vat);
        }
        // "Y" maps to true and any other non-empty value to false.
        if (BeanUtil.isNotEmpty(model.getWeight())) {

            if (model.getWeight().equals("Y")) {
                dto.setWeight(true);
            } else {
                dto.setWeight(false);
            }

        }
        dto.setDeptCode(model.getDeptCode());
        dto.setCred(model.getCred());
        dto.setCreUser(model.getCreUser());
        // The stored flag is read the other way round from the others: "N" gives false and any
        // other non-empty value gives true.
        if (BeanUtil.isNotEmpty(model.getDeletionFlag())) {
            if (model.getDeletionFlag().equals("N")) {
                dto.setDeletionFlag(false);
            } else {
                dto.setDeletionFlag(true);
            }
        }
        if (BeanUtil.isNotEmpty(model.getSoldBy())) {
            ParameterDto soldBy = new ParameterDto();
            soldBy.setTableNo("28");
            soldBy.setEntryCode(model.getSoldBy());
            dto.setSoldBy(soldBy);
        }
        dto.setStopStartDate(model.getStopStartDate());

        dto.setDisplayCapacity(model.getDisplayCapacity());

        if (BeanUtil.isNotEmpty(model.getDisplayCapacityUnit())) {
            ParameterDto displayCapaUnit = new ParameterDto();
            displayCapaUnit.setEntryCode(model.getDisplayCapacityUnit());
            dto.setDisplayCapacityUnit(displayCapaUnit);
        }

        // "1" gives true and "0" gives false; any other value, including an empty string, leaves
        // the dto field unset.
        if (BeanUtil.isNotNull(model.getItemCompleted())) {
            if ("1".equals(model.getItemCompleted())) {
                dto.setItemCompleted(true);
            } else if ("0".equals(model.getItemCompleted())) {
                dto.setItemCompleted(false);
            }
        }
        dto.setItemTab(model.getItemTab());

        if (BeanUtil.isNotEmpty(model.getItemReturnable())) {
            // The integer 1 gives true and any other non-empty value gives false.
            if (model.getItemReturnable().intValue() == 1) {
                dto.setItemReturnable(true);
            } else {
                dto.setItemReturnable(false);
            }
        }

        if (BeanUtil.isNotEmpty(model.getItemShelflife())) {
            ParameterDto itemShelflife = new ParameterDto();
            itemShelflife.setTableNo("47");
            itemShelflife.setEntryCode(model.getItemShelflife());
            dto.setItemShelflife(itemShelflife);
        }

        if (BeanUtil.isNotEmpty(model.getItemShelflifeValue())) {
            dto.setItemShelflifeValue(model.getItemShelflifeValue());
        }

        if (BeanUtil.isNotEmpty(model.getItemWarranty())) {
            if (model.getItemWarranty().intValue() == 1) {
                dto.setItemWarranty(true);
            } else {
                dto.setItemWarranty(false);
            }
        }

        if (BeanUtil.isNotEmpty(model.getItemBrand())) {
            dto.setItemBrand(model.getItemBrand());
        }

        if (BeanUtil.isNotEmpty(model.getSubstituteTax())) {
            ParameterDto substituteTax = new ParameterDto();
            substituteTax.setEntryCode(model.getSubstituteTax());
            dto.setSubstituteTax(substituteTax);
        }

        // Only a null check is made, so any non-null value is copied as it is.
        if (BeanUtil.isNotNull(model.getLastNoOfNonweightIntenalBarcode())) {
            dto.setLastNoOfNonweightIntenalBarcode(model.getLastNoOfNonweightIntenalBarcode());
        }

        if (BeanUtil.isNotEmpty(model.getItemAllStop())) {
            dto.setItemAllStop(model.getItemAllStop());
        }

        if (BeanUtil.isNotEmpty(model.getItemExternalCode())) {
            dto.setItemExternalCode(model.getItemExternalCode());
        }

        if (BeanUtil.isNotEmpty(model.getLogisticItem())) {
            dto.setLogisticItem(model.getLogisticItem());
        }
        dto.setItemSubBrand(model.getItemSubBrand());
        return dto;
    }

    /**
     * Convert dto to model.
     * 
     * @param flag "save" sets itemCompleted to "0" when the dto has no value; otherwise it is
     *            set to null.
     */
    private ItemModel convertDtoToModel(ItemDto dto, ItemModel model, String flag) {
        if (BeanUtil.isNotEmpty(dto.getSpTypeCode())) {
            model.setSpTypeCode(dto.getSpTypeCode().getEntryCode());
        }
        model.setDisplayCapacity(dto.getDisplayCapacity());
        model.setItemCode(dto.getItemCode());
        model.setCreUser(dto.getCreUser());
        model.setCred(dto.getCred());
        // The capacity text is composed only when both the selling capacity and the display
        // capacity unit are present, and then the capacity unit must also be set because its entry
        // code is read without a check.
        if (BeanUtil.isNotEmpty(dto.getSellingCapacity())) {

            model.setSellingCapacity(dto.getSellingCapacity());
            if (BeanUtil.isNotEmpty(dto.getDisplayCapacityUnit())) {
                model.setDisplayCapacityUnit(dto.getDisplayCapacityUnit().getEntryCode());

                model.setCapacityMultiplier(dto.getCapacityMultiplier());

                // Calculate to result string, then validate for 20 characters max
                int maxlength = 20;
                StringBuilder result = new StringBuilder();
                String resultStr = null;
                String sellingCapa = null;

                // The decimal check looks at the text form, so 2.0 becomes "2.00", 1.5 becomes
                // "1.50" and 1500 becomes "1,500".
                if (dto.getSellingCapacity().toString().contains(".")) {
                    sellingCapa = decf.format(dto.getSellingCapacity().doubleValue());
                } else {
                    sellingCapa = intf.format(dto.getSellingCapacity().intValue());     
                }

                result.append(sellingCapa);
                result.append(capaDelimeter);
                result.append(dto.getCapacityUnit().getEntryCode());

                if (BeanUtil.isNotEmpty(dto.getCapacityMultiplier())) {
                    // A multiplier of 1 or below is left out, so 1.5 with unit KG and multiplier 6
                    // gives "1.50 KG X 6", while multiplier 1 gives "1.50 KG".
                    if (dto.getCapacityMultiplier().intValue() > 1) {
                        result.append(capaDelimeter);
                        result.append(capaMultiplierSymbol);
                        result.append(capaDelimeter);
                        result.append(dto.getCapacityMultiplier());
                    }
                }
                
                // The limit counts the full text, so "1,234,567.50 KG X 12" at 20 characters
                // passes and one more character fails; the exception comes before the text is
                // stored, but earlier fields are already set.
                if (result.toString().length()> maxlength) {
                    throw new DataValidationException(DataValidationExceptionMessage.CAPACITY_MUST_NOT_OVER_20_CHARACTERS);
                }
                
                resultStr = result.toString();
                model.setSellingCapacityUnitMulti(resultStr);
            }
        }

        if (BeanUtil.isNotEmpty(dto.getAutoReplenishment())) {

            if (dto.getAutoReplenishment() == true) {
                model.setAutoReplenishment("1");
            } else {
                model.setAutoReplenishment("0");
            }
        }
        model.setCollectionNo(dto.getCollectionNo());
        if (BeanUtil.isNotEmpty(dto.getCommonAssortment())) {
            if (dto.getCommonAssortment() == true) {
                model.setCommonAssortment("1");
            } else {
                model.setCommonAssortment("0");

            }
        }
        if (BeanUtil.isNotEmpty(dto.getCountryOfOrigin())) {
            if (BeanUtil.isNotEmpty(dto.getCountryOfOrigin().getEntryCode())) {
                model.setCountryOfOrigin(dto.getCountryOfOrigin().getEntryCode());
            }
        }
        if (BeanUtil.isNotEmpty(dto.getDeliveryDay())) {
            model.setDeliveryDay(dto.getDeliveryDay().toString());
        }
        model.setDeptCode(dto.getDeptCode());
        // A missing direct supplier clears the stored value, whereas a missing main supplier keeps
        // the value the model already has.
        if (BeanUtil.isNotEmpty(dto.getDirectSupplier())) {
            model.setDirectSupplier(dto.getDirectSupplier().getSupplierCode());
        } else {
            model.setDirectSupplier(null);
        }
        model.setEngName(dto.getEngName());
        if (BeanUtil.isNotEmpty(dto.getGrade())) {
            model.setGrade(dto.getGrade().getEntryCode());
        }
        model.setInputDate(dto.getInputDate());
        if (BeanUtil.isNotEmpty(dto.getSpecificItem())) {
            model.setSpecificItem(dto.getSpecificItem().getEntryCode());
        }

        if (BeanUtil.isNotEmpty(dto.getItemType())) {
            model.setItemType(dto.getItemType().getEntryCode());
        }
        if (BeanUtil.isNotEmpty(dto.getShelfTagSize())) {
            model.setShelfTagSize(dto.getShelfTagSize().getEntryCode());
        }
        if (BeanUtil.isNotEmpty(dto.getSeasonCode())) {
            model.setSeasonCode(dto.getSeasonCode().getEntryCode());
        }
        if (BeanUtil.isNotEmpty(dto.getSensitiveness())) {
            model.setSensitivenss(dto.getSensitiveness().getEntryCode());
        }
        model.setShortName(dto.getShortName());
        if (BeanUtil.isNotEmpty(dto.getStockUnit())) {
            model.setStockUnit(dto.getStockUnit().getEntryCode());
        }
        model.setLeadTime(dto.getLeadTime());
        model.setLocalName(dto.getLocalName());
        if (BeanUtil.isNotEmpty(dto.getMainSupplier())) {
            model.setMainSupplier(dto.getMainSupplier().getSupplierCode());
        }
        if (BeanUtil.isNotEmpty(dto.getMdsCode())) {
            model.setMdsCode(dto.getMdsCode().getCode());
        }
        if (BeanUtil.isNotEmpty(dto.getOrderDay())) {
            model.setOrderDay(dto.getOrderDay().toString());
        }
        if (BeanUtil.isNotEmpty(dto.getOrderPeriod())) {
            model.setOrderPeriod(dto.getOrderPeriod());
        }
        if (BeanUtil.isNotEmpty(dto.getSoldBy())) {
            model.setSoldBy(dto.getSoldBy().getEntryCode());
        }
        // Only positive quantities are copied, so 0, a negative value or an empty value keeps the
        // model's current pack.
        if (BeanUtil.isNotEmpty(dto.getQtyPerPack()) && dto.getQtyPerPack() > 0) {
            model.setQtyperPack(dto.getQtyPerPack());
        }
        if (BeanUtil.isNotEmpty(dto.getNewQtyPerPack()) && dto.getNewQtyPerPack() > 0) {
            model.setNewQtyperPack(dto.getNewQtyPerPack());
        }
        if (BeanUtil.isNotEmpty(dto.getRebatePercent())) {
            model.setRebatePercent(dto.getRebatePercent());
        }

        if (BeanUtil.isNotEmpty(dto.getTypeOfSale())) {
            model.setTypeOfSale(dto.getTypeOfSale().getEntryCode());
        }

        if (BeanUtil.isNotEmpty(dto.getVatCode())) {
            model.setVatCode(dto.getVatCode().getEntryCode());
        }
        if (BeanUtil.isNotEmpty(dto.getWeight())) {

            if (dto.getWeight() == true) {
                model.setWeight("Y");

            } else {
                model.setWeight("N");

            }

        }
        // True is stored as "Y" and false as "N", which convertModelToDto reads back in the same
        // sense.
        if (BeanUtil.isNotEmpty(dto.getDeletionFlag())) {
            if (dto.getDeletionFlag() == true) {
                model.setDeletionFlag("Y");

            } else {
                model.setDeletionFlag("N");

            }

        }

        // With "save" an unset itemCompleted becomes "0"; with any other flag, null included, it
        // becomes null so that a search example does not filter on it.
        if (BeanUtil.isNotEmpty(flag) && flag.equalsIgnoreCase("save")) {
            if (BeanUtil.isNotNull(dto.getItemCompleted())) {
                if (dto.getItemCompleted() == true) {
                    model.setItemCompleted("1");
                } else {
                    model.setItemCompleted("0");
                }
            } else {
                model.setItemCompleted("0");
            }
        } else {
            if (BeanUtil.isNotNull(dto.getItemCompleted())) {
                if (dto.getItemCompleted() == true) {
                    model.setItemCompleted("1");
                } else {
                    model.setItemCompleted("0");
                }
            } else {
                model.setItemCompleted(null);
            }
        }
        model.setItemTab(dto.getItemTab());

        if (BeanUtil.isNotEmpty(dto.getItemReturnable())) {
            if (dto.getItemReturnable()) {
                model.setItemReturnable(1);
            } else {
                model.setItemReturnable(0);
            }
        }

        // shelf life and its value must be given together
        if (BeanUtil.isNotEmpty(dto.getItemShelflife())
                && BeanUtil.isNotEmpty(dto.getItemShelflife().getEntryCode())) {
            if (BeanUtil.isNotEmpty(dto.getItemShelflifeValue())) {
                model.setItemShelflife(dto.getItemShelflife().getEntryCode());
                model.setItemShelflifeValue(dto.getItemShelflifeValue());
            } else {
                throw new MissingMandatoryFieldException(
                        MissingMandatoryFieldExceptionMessage.SHELF_LIFE_INFO_IS_MISSING);
            }
        } else if (BeanUtil.isNotEmpty(dto.getItemShelflifeValue())) {
            if (BeanUtil.isNotNull(dto.getItemShelflife())
                    && BeanUtil.isNotEmpty(dto.getItemShelflife().getEntryCode())) {
                model.setItemShelflifeValue(dto.getItemShelflifeValue());
                model.setItemShelflife(dto.getItemShelflife().getEntryCode());
            } else {
                throw new MissingMandatoryFieldException(
                        MissingMandatoryFieldExceptionMessage.SHELF_LIFE_INFO_IS_MISSING);
            }
        }

        // With no value and either no shelf life dto or a blank code, both model fields are
        // cleared, so on update the stored shelf life is removed.
        if (BeanUtil.isEmpty(dto.getItemShelflifeValue()) && BeanUtil.isNull(dto.getItemShelflife())) {
            model.setItemShelflife(null);
            model.setItemShelflifeValue(null);
        } else if (BeanUtil.isEmpty(dto.getItemShelflifeValue()) && BeanUtil.isNotNull(dto.getItemShelflife())
                    && BeanUtil.isEmpty(dto.getItemShelflife().getEntryCode())) {
            model.setItemShelflife(null);
            model.setItemShelflifeValue(null);
        }

        if (BeanUtil.isNotEmpty(dto.getItemWarranty())) {
            if (dto.getItemWarranty()) {
                model.setItemWarranty(1);
            } else {
                model.setItemWarranty(0);
            }
        }

        // Brand and sub-brand are overwritten even when null, unlike most other fields.
        model.setItemBrand(dto.getItemBrand());

        if (BeanUtil.isNotNull(dto.getLastNoOfNonweightIntenalBarcode())) {
            model.setLastNoOfNonweightIntenalBarcode(dto.getLastNoOfNonweightIntenalBarcode());
        }

        model.setItemSubBrand(dto.getItemSubBrand());

        // The capacity unit code is stored after the capacity text is built; the text reads the
        // unit from the dto directly, so the order has no effect on it.
        if (BeanUtil.isNotEmpty(dto.getCapacityUnit())) {
            model.setCapacityUnit(dto.getCapacityUnit().getEntryCode());
        }
        if (BeanUtil.isNotEmpty(dto.getSubstituteTax())) {
            model.setSubstituteTax(dto.getSubstituteTax().getEntryCode());
        }

        if (BeanUtil.isNotEmpty(dto.getItemExternalCode())) {
            model.setItemExternalCode(dto.getItemExternalCode());
        }
        
        if (BeanUtil.isNotEmpty(dto.getLogisticItem())) {
            model.setLogisticItem(dto.getLogisticItem());
        }
        
        return model;
    }

    /********* GETTER & SETTER********************************************************************/
    public StopItemService getStopItemService() {
        return stopItemService;
    }

    public void setStopItemService(StopItemService stopItemService) {
        this.stopItemService = stopItemService;
    }

    public ItemDao getItemServiceDao() {
        return itemServiceDao;
    }

    public void setItemServiceDao(ItemDao itemServiceDao) {
        this.itemServiceDao = itemServiceDao;
    }

    /**
     * Item codes are generated when parameter 521 / "16" has a first numeric value of 0.
     */
    public boolean isAutoGenerateItemCode() {
        // The parameter must exist because its first numeric value is read without a null check.
        ParameterDto dto = parameterService.findParameterByEntryCode(521, "16");

        // Exactly 0 turns generation on; any other value keeps the given item code.
        if (dto.getNumValue1().doubleValue() == 0.0) {
            return true;
        }
        return false;
    }

    public ParameterService getParameterService() {
        return parameterService;
    }

    public void setParameterService(ParameterService parameterService) {
        this.parameterService = parameterService;
    }

    /**
     * Returns the markup of the item's Md Structure, falling back to its parent and then its
     * grandparent when no markup is set.
     */
    public Double getMarkupPercentByItemId(ItemDto itemDto) {
        // Stays 0 when the dto has no id, when no structure is found, or when none of the three
        // levels has a markup.
        Double result = 0D;

        ItemModel item = null;
        MdStructurePk mdSPk = null;
        MdStructureModel mdSModelSup = null;
        MdStructureModel mdSModelFamily = null;
        MdStructureModel mdSModelGroupFamily = null;

        if (BeanUtil.isNotEmpty(itemDto) && BeanUtil.isNotEmpty(itemDto.getItemId())) {
            // The item must exist because its Md Structure and department codes are read without a
            // null check.
            item = itemServiceDao.findItemByItemId(NumberUtils.toInteger(itemDto.getItemId()));

            // Get Md Structure for check Markup (SuppGroup)
            mdSPk = new MdStructurePk();
            mdSPk.setMdStructureCode(item.getMdsCode());
            mdSPk.setDeptCode(item.getDeptCode());

            mdSModelSup = mdStructureDao.findMdStructureByPk(mdSPk);

            // A structure with its own markup returns it at once; only an empty markup starts the
            // walk up to the parent.
            if (BeanUtil.isNotNull(mdSModelSup) && BeanUtil.isEmpty(mdSModelSup.getMarkUp())) {
                // Check for Family Group
                mdSPk = new MdStructurePk();

                // Without a parent code the key holds only the department, and the lookup result
                // decides whether the walk goes on.
                if (BeanUtil.isNotEmpty(mdSModelSup.getMsParent())) {
                    mdSPk.setMdStructureCode(mdSModelSup.getMsParent());
                }

                mdSPk.setDeptCode(item.getDeptCode());

                mdSModelFamily = mdStructureDao.findMdStructureByPk(mdSPk);

                // If the parent has a markup it is used; if it is also empty, the grandparent is
                // tried.
                if (BeanUtil.isNotEmpty(mdSModelFamily)
                        && BeanUtil.isEmpty(mdSModelFamily.getMarkUp())) {
                    // Check for Full Group
                    mdSPk = new MdStructurePk();

                    if (BeanUtil.isNotEmpty(mdSModelFamily.getMsParent())) {
                        mdSPk.setMdStructureCode(mdSModelFamily.getMsParent());
                    }

                    mdSPk.setDeptCode(item.getDeptCode());

                    mdSModelGroupFamily = mdStructureDao
                            .findMdStructureByPk(mdSPk);

                    // Only a grandparent with a markup changes the result, so with empty markups
                    // at the item's level and at the parent and 25 at the grandparent, the result
                    // is 25.0.
                    if (BeanUtil.isNotEmpty(mdSModelGroupFamily)
                            && BeanUtil.isNotEmpty(mdSModelGroupFamily.getMarkUp())) {
                        result = mdSModelGroupFamily.getMarkUp().doubleValue();
                    }

                } else if (BeanUtil.isNotEmpty(mdSModelFamily)) {
                    result = mdSModelFamily.getMarkUp().doubleValue();
                }

            } else if (BeanUtil.isNotEmpty(mdSModelSup)) {
                result = mdSModelSup.getMarkUp().doubleValue();
            }

        }

        return result;
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#findItemListing(com.ss.c4.p4p.referential.dto.ItemListingDto)
     */
    public List<ItemListingDto> findItemListing(ItemListingDto search) {
        // Passes the search straight to the DAO, which returns the listing dtos without conversion
        // here.
        return getItemServiceDao().findItemListingDto(search);
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#isItemHasNoSupplier
     */
    public boolean isItemHasNoSupplier(String itemType) {
        // A null item type counts as having no supplier, while an empty string skips the lookup
        // and reaches the final false.
        if (BeanUtil.isNull(itemType)) {
            return true;
        }

        List<ParameterDto> listOfParameter = new ArrayList<ParameterDto>();

        if (BeanUtil.isNotEmpty(itemType)) {
            // Looks up the item type code among the rows of parameter table 27 in
            // parameterService.
            listOfParameter = parameterService.findListParameterByEntryCode(27, itemType);
            // With exactly one match, the list is replaced by all rows of the table whose number
            // is that entry's third numeric value; with more matches, the matched entries
            // themselves are scanned.
            if (listOfParameter.size() == 1) {
                ParameterDto itemTypeParameterDto = listOfParameter.get(0);
                listOfParameter = parameterService.findParameterByTableNo(itemTypeParameterDto
                        .getNumValue3().intValue());
            }
        }

        // The first row whose second string value is "B" decides: third string value "N" gives
        // true and anything else gives false; no such row gives false.
        for (ParameterDto dto : listOfParameter) {
            if (dto.getStringValue2().equalsIgnoreCase("B")) {
                if (dto.getStringValue3().equalsIgnoreCase("N")) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#refreshItem(com.ss.c4.p4p.referential.dto.ItemDto)
     */
    public void refreshItem(ItemDto itemDto) {
        // An empty dto or id, or an id with no stored item, does nothing and raises no error.
        if (BeanUtil.isNotEmpty(itemDto) && BeanUtil.isNotEmpty(itemDto.getItemId())) {
            ItemModel model = getItemServiceDao().findItemByItemId(
                    NumberUtils.toInteger(itemDto.getItemId()));

            if (BeanUtil.isNotEmpty(model)) {
                getItemServiceDao().refreshItem(model);
            }
        }
    }

    /**
     * Reloads the item and changes only tab, completion and audit fields, skipping
     * convertDtoToModel so other stored fields are kept; the item must exist.
     */
    public void updateItemTab(ItemDto item, AdmUserDto updateBy) {
        ItemModel itmModel = itemServiceDao.findItemByItemId(NumberUtils.toInteger(item.getItemId()));

        itmModel.setLastUpd(new Date());
        itmModel.setLastUser(updateBy.getAdmUser());
        itmModel.setItemTab(item.getItemTab());
        String itemComplete = "0";
        // itemCompleted is unboxed, so it must be non-null; true stores "1" and false stores "0".
        if (item.getItemCompleted())
            itemComplete = "1";
        itmModel.setItemCompleted(itemComplete);

        itemServiceDao.updateItem(itmModel);
    }

    /**
     * Works like findItem but asks the DAO to limit the search by store code; the null flag leaves
     * an unset itemCompleted out of the criteria.
     */
    public List<ItemDto> findItemForLov(ItemDto item, String storeCode) {
        List<ItemDto> dtoList = new ArrayList<ItemDto>();
        List<ItemModel> resultList = null;
        if (BeanUtil.isNotEmpty(item)) {
            ItemModel newModel = new ItemModel();
            ItemModel model = convertDtoToModel(item, newModel, null);
            resultList = getItemServiceDao().findItemForLov(model, storeCode);
            ItemDto temp = null;
            for (ItemModel res : resultList) {
                temp = convertModelToDto(res);
                dtoList.add(temp);
            }
        }
        return dtoList;
    }

    public List<ItemDto> findItemByDeptCodeAndItemCode(String deptCode, String itemCode) {
        // No empty check is made on the codes; each returned model is mapped with
        // convertModelToDto.
        List<ItemModel> resultList = itemServiceDao.findItemByItemCodeAndDeptCode(deptCode,
                itemCode);
        ItemDto temp = null;
        List<ItemDto> dtoList = new ArrayList<ItemDto>();
        for (ItemModel res : resultList) {
            temp = convertModelToDto(res);
            dtoList.add(temp);
        }
        return dtoList;
    }

    public ItemLovDao getItemLovDao() {
        return itemLovDao;
    }

    public void setItemLovDao(ItemLovDao itemLovDao) {
        this.itemLovDao = itemLovDao;
    }

    public MdStructureDao getMdStructureDao() {
        return mdStructureDao;
    }

    public void setMdStructureDao(MdStructureDao mdStructureDao) {
        this.mdStructureDao = mdStructureDao;
    }

    public GenerateItemCodeDao getGenerateItemCodeDao() {
        return generateItemCodeDao;
    }

    public void setGenerateItemCodeDao(GenerateItemCodeDao generateItemCodeDao) {
        this.generateItemCodeDao = generateItemCodeDao;
    }

    public ItemByStoreDao getItemByStoreDao() {
        return itemByStoreDao;
    }

    public void setItemByStoreDao(ItemByStoreDao itemByStoreDao) {
        this.itemByStoreDao = itemByStoreDao;
    }

    public SubCodeDao getSubCodeDao() {
        return subCodeDao;
    }

    public void setSubCodeDao(SubCodeDao subCodeDao) {
        this.subCodeDao = subCodeDao;
    }

    public SubCodeBySupplierDao getSubCodeBySupplierDao() {
        return subCodeBySupplierDao;
    }

    public void setSubCodeBySupplierDao(SubCodeBySupplierDao subCodeBySupplierDao) {
        this.subCodeBySupplierDao = subCodeBySupplierDao;
    }

    public SubCodeByStoreBySupplierDao getSubCodeByStoreBySupplierDao() {
        return subCodeByStoreBySupplierDao;
    }

    public void setSubCodeByStoreBySupplierDao(
            SubCodeByStoreBySupplierDao subCodeByStoreBySupplierDao) {
        this.subCodeByStoreBySupplierDao = subCodeByStoreBySupplierDao;
    }

    /**
     * Unlike findItem, there is no empty check, so criteria must be non-null before the
     * conversion.
     */
    public List<ItemDto> findItemLovByDepartment(ItemDto criteria, String userlanguage) {
        ItemModel newModel = new ItemModel();
        ItemModel model = convertDtoToModel(criteria, newModel, null);
        // The user language is passed to the DAO as given; each result is mapped with
        // convertModelToDto.
        List<ItemModel> resultList = itemServiceDao.findItemLovByDepartment(model, userlanguage);
        ItemDto temp = null;
        List<ItemDto> dtoList = new ArrayList<ItemDto>();
        for (ItemModel res : resultList) {
            temp = convertModelToDto(res);
            dtoList.add(temp);
        }
        return dtoList;
    }

    /**
     * @return @see com.ss.c4.p4p.referential.service.ItemService#isItemCodeUseable(DepartmentDto departmentDto, ItemDto itemDto)
     */
    public Boolean isItemCodeUseable(DepartmentDto departmentDto, ItemDto itemDto) {
        // Starts as true, so a null department or item dto reports the code as usable without a
        // DAO call.
        Boolean isItemCodeUseable = true;
        if (BeanUtil.isNotNull(departmentDto) && BeanUtil.isNotNull(itemDto)) {
            ItemModel itemModel = new ItemModel();
            itemModel.setItemCode(itemDto.getItemCode());
            DepartmentModel departmentModel = new DepartmentModel(); 
            departmentModel.setCode(departmentDto.getCode());
            // Only the department code and the item code are passed to the DAO check.
            isItemCodeUseable = getItemServiceDao().isItemCodeUseable(departmentModel, itemModel);
        }
        return isItemCodeUseable;
    }

    /**
     * Returns a copy set to midnight in the default time zone, so 14:35:10.250 becomes
     * 00:00:00.000 on the same day; a null date gives null.
     */
    public Date removeTime(Date date) {
        Calendar checkDate = Calendar.getInstance();
        if (BeanUtil.isNotNull(date)) {
            checkDate.setTime(date);
            checkDate.set(Calendar.HOUR, 0);
            checkDate.set(Calendar.HOUR_OF_DAY, 0);
            checkDate.set(Calendar.MINUTE, 0);
            checkDate.set(Calendar.SECOND, 0);
            checkDate.set(Calendar.MILLISECOND, 0);
            return checkDate.getTime();
        }
        return null;
    }
}
