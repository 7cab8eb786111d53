/*
 * Converts logistic entries between LogisticDto, keyed by a sub code, store and supplier, and the
 * LogisticModel form the DAOs use. Lookups and removals pass through LogisticDao after conversion,
 * with results returning through modelToDto; saves and the main-supplier change hand DTOs to
 * JDBCLogisticDao unchanged apart from audit fields. generateLogistic builds unsaved entries from
 * the sub-code-by-store and sub-code-by-supplier services for saveLogistic to store later. All
 * four collaborators are injected by setters and must be set before any call that uses them.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.JDBCLogisticDao;
import com.ss.c4.p4p.referential.dao.LogisticDao;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.LogisticDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.LogisticModel;
import com.ss.c4.p4p.referential.model.LogisticPk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.service.LogisticService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logistic Service Implementation class: surcharge, discount and markup per sub code, store and
 * supplier over dated periods. Reads through LogisticDao, writes through the PKUPDITMLGT
 * procedures of JDBCLogisticDao.
 */
public class LogisticServiceImpl implements LogisticService {

    /** LOG. */
    private Log logger = LogFactory.getLog(getClass());

    /**
     * Used for both findLogistic overloads and for removals.
     */
    private LogisticDao logisticDao;

    /**
     * Used for adds, updates and the main-supplier change; it receives DTOs, not models.
     */
    private JDBCLogisticDao jdbcLogisticDao;

    private SubCodeByStoreService subCodeByStoreService;

    private SubCodeBySupplierService subCodeBySupplierService;

    /**
     * A null item reaches the DAO as a null model and an item without an id as an empty ItemModel;
     * no matches yield null, not an empty list.
     */
    @Override
    public List<LogisticDto> findLogistic(ItemDto item) {
        return modelToDto(getLogisticDao().findLogistic(toItemModel(item)));
    }

    @Override
    public List<LogisticDto> findLogistic(ItemDto item, LogisticDto logistic, StoreDto store) {
        // Each null argument reaches the DAO as a null model.
        LogisticModel logisticModel = BeanUtil.isNull(logistic) ? null : dtoToModel(logistic);
        // Only the store code is copied onto the model.
        StoreModel storeModel = null;
        if (!BeanUtil.isNull(store)) {
            storeModel = new StoreModel();
            storeModel.setStoreCode(store.getCode());
        }
        return modelToDto(getLogisticDao().findLogistic(toItemModel(item), logisticModel, storeModel));
    }

    @Override
    public void removeLogistic(List<LogisticDto> logisticList, AdmUserDto removeBy) {
        // Each entry is deleted by its own DAO call on the model built by dtoToModel, so the DTO's
        // sub code, item, store, supplier and sequence decide what goes; an empty list does
        // nothing.
        if (!BeanUtil.isEmpty(logisticList)) {
            for (LogisticDto dto : logisticList) {
                getLogisticDao().removeLogistic(dtoToModel(dto));
            }
            logger.debug("Remove " + logisticList.size() + " successful.");
        }
    }

    /**
     * An entry with a sequence is an existing row and is updated; one without is added with the
     * default open end date when it has none. Every entry needs a start date.
     */
    @Override
    public void saveLogistic(List<LogisticDto> logisticList, AdmUserDto updateBy) {
        // Returns before updateBy is read, so an empty list needs no user.
        if (BeanUtil.isEmpty(logisticList)) {
            return;
        }
        // Every start date is checked before anything is written, so one missing date rejects the
        // whole list with nothing saved.
        for (LogisticDto dto : logisticList) {
            if (BeanUtil.isNull(dto.getStartDate())) {
                throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MISSING_START_DATE);
            }
        }
        // One timestamp for the whole call, so entries saved together share lastUpd and, for new
        // rows, cred.
        Date currentDate = new Date();
        for (LogisticDto dto : logisticList) {
            // The DTOs are changed in place, so after the call the caller's objects carry the
            // audit fields and any default end date.
            dto.setLastUpd(currentDate);
            dto.setLastUser(updateBy.getAdmUser());
            if (!BeanUtil.isEmpty(dto.getSequence())) {
                getJdbcLogisticDao().updateLogistic(dto);
            } else {
                // Only new rows get the default end date; an update keeps whatever end date the
                // DTO holds.
                if (BeanUtil.isNull(dto.getEndDate())) {
                    dto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
                }
                dto.setCred(currentDate);
                dto.setCreUser(updateBy.getAdmUser());
                getJdbcLogisticDao().addLogistic(dto);
            }
        }
    }

    /**
     * Builds unsaved entries, one per store row of the sub code times supplier row of that sub
     * code, each with the dates and values of the template logisticDto.
     */
    @Override
    public List<LogisticDto> generateLogistic(SupplierDto supplierDto, SubCodeDto subCodeDto,
            StoreDto storeDto, LogisticDto template) {
        List<LogisticDto> result = new ArrayList<LogisticDto>();
        // storeDto is passed on with subCodeDto to the store lookup; each store row's own sub
        // code, not subCodeDto, then drives the supplier lookup.
        List<SubCodeByStoreDto> byStoreLs = getSubCodeByStoreService().findSubCodeByStore(subCodeDto, storeDto);
        if (BeanUtil.isEmpty(byStoreLs)) {
            logger.debug("SubCodeByStore not found.");
            return result;
        }
        for (SubCodeByStoreDto byStore : byStoreLs) {
            List<SubCodeBySupplierDto> bySupplierLs =
                    getSubCodeBySupplierService().findSubCodeBySupplier(byStore.getSubCode(), supplierDto);
            if (BeanUtil.isEmpty(bySupplierLs)) {
                // A store row with no supplier rows adds nothing.
                continue;
            }
            for (SubCodeBySupplierDto bySupplier : bySupplierLs) {
                // Two store rows each with three supplier rows give six entries; the store comes
                // from the store row, the sub code and supplier from the supplier row.
                SubCodeByStoreBySupplierDto key = new SubCodeByStoreBySupplierDto();
                key.setStore(byStore.getStore());
                key.setSubCode(bySupplier.getSubCode());
                key.setSupplier(bySupplier.getSupplier());
                // When the supplier row's sub code lacks its item, the supplier row's item is set
                // on that same sub code object, so dtoToModel can later read an item id from it.
                if (BeanUtil.isNull(key.getSubCode().getItem())) {
                    key.getSubCode().setItem(bySupplier.getItem());
                }
                // No sequence is set, so saveLogistic will add these entries rather than update
                // them; template must not be null.
                LogisticDto dto = new LogisticDto();
                dto.setSubCodeByStoreBySupplier(key);
                dto.setStartDate(template.getStartDate());
                dto.setEndDate(BeanUtil.isNull(template.getEndDate())
                        ? RetailConstant.DEFAULT_END_DATE_APPLICATION : template.getEndDate());
                dto.setSurcharge(template.getSurcharge());
                dto.setDiscount(template.getDiscount());
                dto.setMarkup(template.getMarkup());
                result.add(dto);
            }
        }
        return result;
    }

    /**
     * previousMainSupplier is the item by store's main supplier before this change. Only a real
     * change of main supplier reaches the procedure.
     */
    @Override
    public void changeMainSuppFromWhToOther(ItemByStoreDto itemByStore, String previousMainSupplier) {
        // No call when the row has no main supplier, no previous code is given, or the codes
        // match: previous A with current A does nothing, previous A with current B calls the
        // procedure.
        if (BeanUtil.isNull(itemByStore.getMainSupplier())
                || BeanUtil.isEmpty(previousMainSupplier)
                || previousMainSupplier.equals(itemByStore.getMainSupplier().getSupplierCode())) {
            return;
        }
        getJdbcLogisticDao().changeMainSuppFromWhToOther(itemByStore, previousMainSupplier);
    }

    /**
     * Copies only the id; Integer.parseInt throws NumberFormatException for an id that is not a
     * whole number, such as 12a.
     */
    private ItemModel toItemModel(ItemDto item) {
        ItemModel itemModel = null;
        if (!BeanUtil.isNull(item)) {
            itemModel = new ItemModel();
            if (!BeanUtil.isEmpty(item.getItemId())) {
                itemModel.setItemId(Integer.parseInt(item.getItemId()));
            }
        }
        return itemModel;
    }

    /**
     * Builds all four key parts even when the DTO has no key, so the model's pk always holds
     * non-null item, sub code, store and supplier objects whose unset fields stay null; the item
     * id comes from the sub code's item.
     */
    private LogisticModel dtoToModel(LogisticDto dto) {
        LogisticPk pk = new LogisticPk();
        ItemModel item = new ItemModel();
        SubCodeModel subCode = new SubCodeModel();
        StoreModel store = new StoreModel();
        Supplier supplier = new Supplier();
        SubCodeByStoreBySupplierDto key = dto.getSubCodeByStoreBySupplier();
        if (!BeanUtil.isNull(key)) {
            if (!BeanUtil.isNull(key.getSubCode())) {
                subCode.setSubId(key.getSubCode().getSubId());
                if (!BeanUtil.isNull(key.getSubCode().getItem())
                        && !BeanUtil.isEmpty(key.getSubCode().getItem().getItemId())) {
                    item.setItemId(Integer.parseInt(key.getSubCode().getItem().getItemId()));
                }
            }
            if (!BeanUtil.isNull(key.getStore())) {
                store.setStoreCode(key.getStore().getCode());
            }
            if (!BeanUtil.isNull(key.getSupplier())) {
                supplier.setSupplierCode(key.getSupplier().getSupplierCode());
            }
        }
        pk.setItemModel(item);
        pk.setSubCodeModel(subCode);
        pk.setStoreModel(store);
        pk.setSupplierModel(supplier);
        pk.setSeq(dto.getSequence());
        LogisticModel model = new LogisticModel();
        model.setPk(pk);
        model.setStartDate(dto.getStartDate());
        model.setEndDate(dto.getEndDate());
        model.setSurcharge(dto.getSurcharge());
        model.setDiscount(dto.getDiscount());
        model.setMarkup(dto.getMarkup());
        // The last-update audit fields are not copied to the model.
        model.setCred(dto.getCred());
        model.setCreUser(dto.getCreUser());
        return model;
    }

    /** Null, not an empty list, when nothing matches. */
    private List<LogisticDto> modelToDto(List<LogisticModel> models) {
        // Both findLogistic overloads pass this null on to their callers.
        if (BeanUtil.isEmpty(models)) {
            logger.debug("Data not found.");
            return null;
        }
        List<LogisticDto> result = new ArrayList<LogisticDto>();
        for (LogisticModel model : models) {
            // Each model must have all four key parts loaded; a null item, sub code, store or
            // supplier model throws NullPointerException below.
            LogisticPk pk = model.getPk();
            ItemDto itemDto = new ItemDto();
            itemDto.setItemId(String.valueOf(pk.getItemModel().getItemId()));
            itemDto.setDeptCode(pk.getItemModel().getDeptCode());
            itemDto.setItemCode(pk.getItemModel().getItemCode());
            SubCodeDto subCodeDto = new SubCodeDto();
            subCodeDto.setSubId(pk.getSubCodeModel().getSubId());
            subCodeDto.setCode(pk.getSubCodeModel().getSubCd());
            subCodeDto.setItem(itemDto);
            StoreDto storeDto = new StoreDto();
            storeDto.setCode(pk.getStoreModel().getStoreCode());
            // Display names, the store's English description and the supplier's English name, are
            // carried over as well as the codes.
            storeDto.setNameEng(pk.getStoreModel().getStoreEDesc());
            SupplierDto supplierDto = new SupplierDto();
            supplierDto.setSupplierCode(pk.getSupplierModel().getSupplierCode());
            supplierDto.setSuppEngName(pk.getSupplierModel().getSuppEngName());
            SubCodeByStoreBySupplierDto key = new SubCodeByStoreBySupplierDto();
            key.setSubCode(subCodeDto);
            key.setStore(storeDto);
            key.setSupplier(supplierDto);
            LogisticDto dto = new LogisticDto();
            dto.setSubCodeByStoreBySupplier(key);
            dto.setSequence(pk.getSeq());
            dto.setStartDate(model.getStartDate());
            dto.setEndDate(model.getEndDate());
            dto.setSurcharge(model.getSurcharge());
            dto.setDiscount(model.getDiscount());
            dto.setMarkup(model.getMarkup());
            dto.setCred(model.getCred());
            dto.setCreUser(model.getCreUser());
            result.add(dto);
        }
        return result;
    }

    /**
     * The accessors below let the container inject each collaborator; the methods above read them
     * through the getters.
     */
    public LogisticDao getLogisticDao() {
        return logisticDao;
    }

    public void setLogisticDao(LogisticDao logisticDao) {
        this.logisticDao = logisticDao;
    }

    public JDBCLogisticDao getJdbcLogisticDao() {
        return jdbcLogisticDao;
    }

    public void setJdbcLogisticDao(JDBCLogisticDao jdbcLogisticDao) {
        this.jdbcLogisticDao = jdbcLogisticDao;
    }

    public SubCodeByStoreService getSubCodeByStoreService() {
        return subCodeByStoreService;
    }

    public void setSubCodeByStoreService(SubCodeByStoreService subCodeByStoreService) {
        this.subCodeByStoreService = subCodeByStoreService;
    }

    public SubCodeBySupplierService getSubCodeBySupplierService() {
        return subCodeBySupplierService;
    }

    public void setSubCodeBySupplierService(SubCodeBySupplierService subCodeBySupplierService) {
        this.subCodeBySupplierService = subCodeBySupplierService;
    }
}
