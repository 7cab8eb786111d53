/*
 * Maps sub-code-by-supplier records between DTOs and persistence models, and saves them through
 * DAOs supplied by setters. The finder methods turn DTO filters into model examples, query
 * SubCodeBySupplierDao and convert each returned model with modelToDto. Saving checks each DTO's
 * order-by rule and builds the sub-code/supplier key. It then updates the existing row with only
 * the DTO's non-null fields, or inserts a new row. On update, a switch to direct entry from MRP or
 * MOP first removes and end-dates GKM records, and MOP records too, and when allChange is given
 * the matching store-level rows take the new pack values.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.JDBCGkmDao;
import com.ss.c4.p4p.referential.dao.JDBCMopDao;
import com.ss.c4.p4p.referential.dao.SubCodeByStoreBySupplierDao;
import com.ss.c4.p4p.referential.dao.SubCodeBySupplierDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SubCodeBySupplierServiceImpl implements SubCodeBySupplierService {
    private Log logger = LogFactory.getLog(getClass());
    /**
     * All four DAOs are set only through the setters at the end of the class, so each must be
     * injected before any method that uses it runs.
     */
    private SubCodeBySupplierDao subCodeBySupplierDao;
    private SubCodeByStoreBySupplierDao subCodeByStoreBySupplierDao;
    private JDBCGkmDao jdbcGkmDao;
    private JDBCMopDao jdbcMopDao;

    /**
     * The sub-code filter is always a non-null model: it carries a sub id only when one is given,
     * and an item only when the DTO has one. The supplier filter stays null unless a non-empty
     * supplier code is given. The result is null when the DAO returns null, otherwise one DTO per
     * returned model.
     */
    public List<SubCodeBySupplierDto> findSubCodeBySupplier(SubCodeDto subCode, SupplierDto supplierDto) {
        SubCodeModel subCodeModel = new SubCodeModel();
        if (!BeanUtil.isNull(subCode) && !BeanUtil.isNull(subCode.getSubId())) {
            subCodeModel.setSubId(subCode.getSubId());
        }
        if (BeanUtil.isNotNull(subCode)) {
            ItemModel item = null;
            if (BeanUtil.isNotNull(subCode.getItem())) {
                item = new ItemModel();
                // The item id is a String on the DTO and is converted with NumberUtils.toInteger
                // for the model.
                item.setItemId(NumberUtils.toInteger(subCode.getItem().getItemId()));
            }
            subCodeModel.setItemModel(item);
        }

        Supplier supplierModel = null;
        if (!BeanUtil.isNull(supplierDto) && !BeanUtil.isEmpty(supplierDto.getSupplierCode())) {
            supplierModel = new Supplier();
            supplierModel.setSupplierCode(supplierDto.getSupplierCode());
        }

        List<SubCodeBySupplierModel> listModel = subCodeBySupplierDao.findSubCodeBySupplier(subCodeModel, supplierModel);

        List<SubCodeBySupplierDto> listDto = null;
        if (!BeanUtil.isNull(listModel)) {
            listDto = new ArrayList<SubCodeBySupplierDto>();
            for (SubCodeBySupplierModel result : listModel) {
                listDto.add(modelToDto(result));
            }
        } else {
            logger.debug(" Result findSubCodeBySupplier is null.");
        }
        return listDto;
    }


    /**
     * The example holds an empty key and only the item id, so the match is by item alone. The
     * DAO's model list is returned unconverted.
     */
    public List<SubCodeBySupplierModel> findSubCodeBySupplierByExample(ItemDto itemDto) {

        List<SubCodeBySupplierModel> ls = new ArrayList<SubCodeBySupplierModel>();
        SubCodeBySupplierModel subCodeBySupplierModel = new SubCodeBySupplierModel();
        ItemModel itemModel = new ItemModel();
        SubCodeBySupplierPk pk = new SubCodeBySupplierPk();

        itemModel.setItemId(NumberUtils.toInteger(itemDto.getItemId()));
        subCodeBySupplierModel.setPk(pk);
        subCodeBySupplierModel.setItem(itemModel);

        if (!BeanUtil.isNull(itemDto)) {
            ls = subCodeBySupplierDao.findSubCodeBySupplierByExample(subCodeBySupplierModel);
        }
        return ls;
    }


    /**
     * A null result, not an empty list, comes back when BeanUtil.isEmpty reports the DAO list
     * empty. The filter is built by dtoToModel, so sub code, supplier and negotiation type all
     * take part.
     */
    public List<SubCodeBySupplierDto> findSubCodeBySupplierByNegoType(SubCodeBySupplierDto subCodeBySupplier) {
        SubCodeBySupplierModel subCodebySupplierModel = dtoToModel(subCodeBySupplier);
        List<SubCodeBySupplierModel> subSupModelList = subCodeBySupplierDao.findSubCodeBySupplierByNegoType(subCodebySupplierModel);
        List<SubCodeBySupplierDto> subSupDtoList = null;
        if (!BeanUtil.isEmpty(subSupModelList)) {
            subSupDtoList = new ArrayList<SubCodeBySupplierDto>();

            for (int i = 0; i < subSupModelList.size(); i++) {
                subSupDtoList.add(modelToDto(subSupModelList.get(i)));
            }
        }
        return subSupDtoList;
    }

    /**
     * Same shape as findSubCodeBySupplierByNegoType, using the DAO's MRP/MOP query: null on an
     * empty result, otherwise each model converted by modelToDto.
     */
    public List<SubCodeBySupplierDto> findSubCodeBySupplierBaseOnMrpAndMop(SubCodeBySupplierDto subCodeBySupplier) {
        SubCodeBySupplierModel subCodebySupplierModel = dtoToModel(subCodeBySupplier);
        List<SubCodeBySupplierModel> subSupModelList = subCodeBySupplierDao.findSubCodeBySupplierBaseOnMrpAndMop(subCodebySupplierModel);
        List<SubCodeBySupplierDto> subSupDtoList = null;
        if (!BeanUtil.isEmpty(subSupModelList)) {
            subSupDtoList = new ArrayList<SubCodeBySupplierDto>();

            for (int i = 0; i < subSupModelList.size(); i++) {
                subSupDtoList.add(modelToDto(subSupModelList.get(i)));
            }
        }
        return subSupDtoList;
    }

    /**
     * subCodeBySupplier itself must be non-null because its getters are called directly. The key's
     * sub-code model is always present, even when empty, while the supplier stays null unless a
     * non-empty code is given. Only the negotiation type is copied besides the key.
     */
    private SubCodeBySupplierModel dtoToModel(SubCodeBySupplierDto subCodeBySupplier) {

        SubCodeModel subCodeModel = new SubCodeModel();
        SubCodeDto subCode = subCodeBySupplier.getSubCode();
        if (BeanUtil.isNotNull(subCode)) {
            ItemModel item = null;
            if (BeanUtil.isNotNull(subCode.getItem())) {
                item = new ItemModel();
                item.setItemId(NumberUtils.toInteger(subCode.getItem().getItemId()));
            }
            subCodeModel.setSubId(subCode.getSubId());
            subCodeModel.setItemModel(item);
        }

        Supplier supplierModel = null;
        SupplierDto supplierDto = subCodeBySupplier.getSupplier();
        if (!BeanUtil.isNull(supplierDto) && !BeanUtil.isEmpty(supplierDto.getSupplierCode())) {
            supplierModel = new Supplier();
            supplierModel.setSupplierCode(supplierDto.getSupplierCode());
        }

        SubCodeBySupplierModel subCodebySupplierModel = new SubCodeBySupplierModel();
        SubCodeBySupplierPk subCodebySupplierPk = new SubCodeBySupplierPk();
        subCodebySupplierPk.setSubCode(subCodeModel);
        subCodebySupplierPk.setSupplier(supplierModel);
        subCodebySupplierModel.setPk(subCodebySupplierPk);
        subCodebySupplierModel.setNegoType(subCodeBySupplier.getNegoType());
        return subCodebySupplierModel;
    }


    /**
     * The order-by code is mandatory. "L" also needs pack-per-layer, and "P" needs both
     * pack-per-layer and layers-per-pallet. Any other non-empty value passes without further
     * checks. Example: orderBy "P" with packPerLayer 4 and layPerpallet null throws
     * MissingMandatoryFieldException.
     */
    private void validateMandatoryFieldForOrderBy(SubCodeBySupplierDto dto) {
        if (!BeanUtil.isEmpty(dto.getOrderBy())) {
            if (dto.getOrderBy().equals("L")) {
                if (BeanUtil.isNull(dto.getPackPerLayer())) {
                    throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
                }

            } else if (dto.getOrderBy().equals("P")) {
                if (BeanUtil.isNull(dto.getPackPerLayer())) {
                    throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
                }
                if (BeanUtil.isNull(dto.getLayPerpallet())) {
                    throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
                }

            }

        } else {
            throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
        }


    }

    /**
     * Passes allChange as null, so the store-level lookup in the three-argument overload is
     * skipped entirely.
     */
    public void saveSubCodeBySupplier(List<SubCodeBySupplierDto> dtoList, AdmUserDto createBy) {
        saveSubCodeBySupplier(dtoList, null, createBy);
    }

    /**
     * Each DTO is validated and saved in list order, and an exception stops the loop after earlier
     * entries have already gone to the DAO. A null list does nothing.
     */
    public void saveSubCodeBySupplier(List<SubCodeBySupplierDto> dtoList, Boolean allChange, AdmUserDto createBy) {
        SubCodeBySupplierModel model = null;
        SubCodeBySupplierPk pk = null;
        SubCodeBySupplierModel checkExist = null;
        SubCodeModel subCodeModel = null;
        ItemModel itemModel = null;
        Supplier supp = null;
        // One timestamp is taken per call, so every row written and every GKM/MOP cut-off in this
        // call shares the same date.
        Date sysdate = new Date();

        List<SubCodeByStoreBySupplierModel> lsSubCodeByStoreBySupplier = new ArrayList<SubCodeByStoreBySupplierModel>();

        if (!BeanUtil.isNull(dtoList)) {
            for (SubCodeBySupplierDto dto : dtoList) {

                // Validation runs before the key is built, so a bad order-by rule throws even when
                // the sub code or supplier is also missing.
                validateMandatoryFieldForOrderBy(dto);
                pk = new SubCodeBySupplierPk();
                // A sub id is required, otherwise INVALID_SUBCODE is thrown. A supplier code is
                // then required, otherwise SUPPLIERCODE_IS_NULL is thrown.
                if (!BeanUtil.isNull(dto.getSubCode()) && !BeanUtil.isNull(dto.getSubCode().getSubId())) {
                    subCodeModel = new SubCodeModel();
                    subCodeModel.setSubId(dto.getSubCode().getSubId());
                    pk.setSubCode(subCodeModel);
                    if (!BeanUtil.isNull(dto.getSupplier()) && !BeanUtil.isNull(dto.getSupplier().getSupplierCode())) {
                        supp = new Supplier();
                        supp.setSupplierCode(dto.getSupplier().getSupplierCode());
                        pk.setSupplier(supp);
                        model = new SubCodeBySupplierModel();
                        model.setPk(pk);
                        /* check exist*/
                        checkExist = subCodeBySupplierDao.findSubCodeBySupplierPk(pk);
                        if (!BeanUtil.isNull(checkExist)) {

                            // The stored pack values are read before the DTO overwrites them,
                            // because the allChange false lookup below matches store rows on these
                            // previous values.
                            Integer oldQtyPerPack = checkExist.getPack();
                            Integer newQtyPerPack = checkExist.getNewPack();

                            Integer oldPackPerBox = checkExist.getPackPerBox();
                            Integer newPackPerBox = checkExist.getNewPackPerBox();

                            Integer oldPackPerLayer = checkExist.getPackPerLayer();
                            Integer newPackPerLayer = checkExist.getNewPackPerLayer();

                            Integer oldLayPerpallet = checkExist.getLayPerpallet();
                            Integer newLayPerpallet = checkExist.getNewLayPerpallet();


                            logger.debug("New Negotiation type : " +  dto.getNegoType() + "  Old Negotiation type : " + checkExist.getNegoType());
                            // Leaving MRP or MOP for direct entry removes the not-yet-started
                            // records and end-dates the current ones at sysdate. GKM is cleared
                            // for both previous types, and MOP only when the previous type was
                            // MOP. The sub-code model passed carries only the sub id.
                            if (dto.getNegoType() == RetailConstant.NEGO_TYPE_DIRECT_ENTRY) {
                                if (checkExist.getNegoType() == RetailConstant.NEGO_TYPE_MRP) {
                                    // remove data GKM
                                    jdbcGkmDao.removeNotYetStartedGkm(subCodeModel, supp, sysdate);//GKM remove all not yet started recode
                                    jdbcGkmDao.updateEndDateGkmByItemBySubCodeBySupplier(subCodeModel, supp, sysdate);

                                } else if (checkExist.getNegoType() == RetailConstant.NEGO_TYPE_MOP) {
                                    // remove data GKM and MOP.
                                    jdbcGkmDao.removeNotYetStartedGkm(subCodeModel, supp, sysdate);//GKM remove all not yet started recode
                                    jdbcGkmDao.updateEndDateGkmByItemBySubCodeBySupplier(subCodeModel, supp, sysdate);

                                    jdbcMopDao.removeNotYetStartedMop(subCodeModel, supp, sysdate);//MOP remove all not yet started recode
                                    jdbcMopDao.updateEndDateMopByItemBySubCodeBySupplier(subCodeModel, supp, sysdate);

                                }
                            }

                            // Only non-null DTO fields overwrite the stored row, so a partial DTO
                            // leaves the other columns as they were.
                            if (!BeanUtil.isNull(dto.getNegoType())) {
                                checkExist.setNegoType(dto.getNegoType());
                            }

                            if (!BeanUtil.isNull(dto.getOrderBy())) {
                                checkExist.setOrderBy(dto.getOrderBy());
                            }
                            if (!BeanUtil.isNull(dto.getPack())) {
                                checkExist.setPack(dto.getPack());
                            }
                            if (!BeanUtil.isNull(dto.getPackPerBox())) {
                                checkExist.setPackPerBox(dto.getPackPerBox());
                            }
                            if (!BeanUtil.isNull(dto.getPackPerLayer())) {
                                checkExist.setPackPerLayer(dto.getPackPerLayer());
                            }
                            if (!BeanUtil.isNull(dto.getLayPerpallet())) {
                                checkExist.setLayPerpallet(dto.getLayPerpallet());
                            }

                            if (!BeanUtil.isNull(dto.getNewPack())) {
                                checkExist.setNewPack(dto.getNewPack());
                            }
                            if (!BeanUtil.isNull(dto.getNewPackPerBox())) {
                                checkExist.setNewPackPerBox(dto.getNewPackPerBox());
                            }
                            if (!BeanUtil.isNull(dto.getNewPackPerLayer())) {
                                checkExist.setNewPackPerLayer(dto.getNewPackPerLayer());
                            }
                            if (!BeanUtil.isNull(dto.getNewLayPerpallet())) {
                                checkExist.setNewLayPerpallet(dto.getNewLayPerpallet());
                            }

                            // createBy must be non-null here; unlike the insert path, there is no
                            // null guard.
                            checkExist.setLastUser(createBy.getAdmUser());

                            //save
                            if (!BeanUtil.isNull(dto.getItem()) && !BeanUtil.isNull(dto.getItem().getItemId())) {
                                itemModel = new ItemModel();
                                itemModel.setItemId(Integer.parseInt(dto.getItem().getItemId()));
                                checkExist.setItem(itemModel);
                                checkExist.setLastUpd(sysdate);

                                subCodeBySupplierDao.updateSubCodeBySupplier(checkExist);

                                // update subCodeByStoreBySupplier
                                SubCodeByStoreBySupplierModel subCodeByStoreBySupplier = new SubCodeByStoreBySupplierModel();
                                SubCodeByStoreBySupplierPk subCodeByStoreBySupplierPk = new SubCodeByStoreBySupplierPk();
                                // The store-level key reuses the sub id and supplier of the
                                // supplier-level key.
                                subCodeByStoreBySupplierPk.setSubId(pk.getSubCode().getSubId());
                                subCodeByStoreBySupplierPk.setSuppCode(pk.getSupplier());

                                // With allChange null no store-level lookup happens. With true the
                                // example holds only key and item. With false it also holds the
                                // previous and pending pack values, narrowing the lookup to store
                                // rows that still match them.
                                if (BeanUtil.isNotNull(allChange)) {
                                    SubCodeByStoreBySupplierModel subCodeByStoreBySupplierModel = null;

                                    if (allChange) {
                                        subCodeByStoreBySupplier.setItem(itemModel);
                                        subCodeByStoreBySupplier.setPk(subCodeByStoreBySupplierPk);
                                    } else if (!allChange) {
                                        subCodeByStoreBySupplier.setItem(itemModel);
                                        subCodeByStoreBySupplier.setPk(subCodeByStoreBySupplierPk);
                                        subCodeByStoreBySupplier.setQtyPerPack(oldQtyPerPack);
                                        subCodeByStoreBySupplier.setPackPerBox(oldPackPerBox);
                                        subCodeByStoreBySupplier.setPackPerLayer(oldPackPerLayer);
                                        subCodeByStoreBySupplier.setLayerPerPallet(oldLayPerpallet);
                                        subCodeByStoreBySupplier.setNewQtyPerPack(newQtyPerPack);
                                        subCodeByStoreBySupplier.setNewPackPerBox(newPackPerBox);
                                        subCodeByStoreBySupplier.setNewPackPerLayer(newPackPerLayer);
                                        subCodeByStoreBySupplier.setNewLayerPerPallet(newLayPerpallet);
                                    }

                                    lsSubCodeByStoreBySupplier = subCodeByStoreBySupplierDao.findSubCodeByStoreBySupplierByExample(subCodeByStoreBySupplier);

                                    if (BeanUtil.isNotEmpty(lsSubCodeByStoreBySupplier)) {
                                        // Each matching store row receives the DTO's pack values
                                        // as they are, nulls included, unlike the null-guarded
                                        // copy onto the supplier row. It is stamped with this
                                        // call's date and user and then put back into the list.
                                        for (int i = 0; i < lsSubCodeByStoreBySupplier.size(); i++) {
                                            subCodeByStoreBySupplierModel = lsSubCodeByStoreBySupplier.get(i);
                                            subCodeByStoreBySupplierModel.setQtyPerPack(dto.getPack());
                                            subCodeByStoreBySupplierModel.setPackPerBox(dto.getPackPerBox());
                                            subCodeByStoreBySupplierModel.setPackPerLayer(dto.getPackPerLayer());
                                            subCodeByStoreBySupplierModel.setLayerPerPallet(dto.getLayPerpallet());
                                            subCodeByStoreBySupplierModel.setNewQtyPerPack(dto.getNewPack());
                                            subCodeByStoreBySupplierModel.setNewPackPerLayer(dto.getNewPackPerLayer());
                                            subCodeByStoreBySupplierModel.setNewPackPerBox(dto.getNewPackPerBox());
                                            subCodeByStoreBySupplierModel.setNewLayerPerPallet(dto.getNewLayPerpallet());

                                            subCodeByStoreBySupplierModel.setLastUpd(sysdate);
                                            subCodeByStoreBySupplierModel.setLastUser(createBy.getAdmUser());

                                            lsSubCodeByStoreBySupplier.set(i, subCodeByStoreBySupplierModel);
                                        }
                                    }
                                }
                            } else {
                                throw new NullPointerException(" Item is null ");
                            }
                        } else {
                            // For a new row only non-null DTO fields are set. The pending "new"
                            // pack values are not copied on insert.
                            if (!BeanUtil.isNull(dto.getNegoType())) {
                                model.setNegoType(dto.getNegoType());
                            }
                            if (!BeanUtil.isNull(dto.getOrderBy())) {
                                model.setOrderBy(dto.getOrderBy());
                            }
                            if (!BeanUtil.isNull(dto.getPack())) {
                                model.setPack(dto.getPack());
                            }
                            if (!BeanUtil.isNull(dto.getPackPerBox())) {
                                model.setPackPerBox(dto.getPackPerBox());
                            }
                            if (!BeanUtil.isNull(dto.getPackPerLayer())) {
                                model.setPackPerLayer(dto.getPackPerLayer());
                            }
                            if (!BeanUtil.isNull(dto.getLayPerpallet())) {
                                model.setLayPerpallet(dto.getLayPerpallet());
                            }

                            // Creator and last user are set only when both the user DTO and its
                            // user value are present.
                            if (!BeanUtil.isNull(createBy) && !BeanUtil.isNull(createBy.getAdmUser())) {
                                model.setCreUser(createBy.getAdmUser());
                                model.setLastUser(createBy.getAdmUser());
                            }
                            //save
                            if (!BeanUtil.isNull(dto.getItem()) && !BeanUtil.isNull(dto.getItem().getItemId())) {
                                itemModel = new ItemModel();
                                itemModel.setItemId(Integer.parseInt(dto.getItem().getItemId()));
                                model.setItem(itemModel);
                            }
                            model.setCred(sysdate);
                            model.setLastUpd(sysdate);
                            subCodeBySupplierDao.addSubCodeBySupplier(model);
                        }

                    } else {
                        throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
                    }
                } else {
                    throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
                }
            }
        }
    }

    /**
     * Returns null when the model or its key is null. Sub code, item and supplier DTOs are
     * attached only when the model has them, and the other fields are copied only when non-null.
     */
    public SubCodeBySupplierDto modelToDto(SubCodeBySupplierModel model) {
        SubCodeBySupplierDto dto = null;

        if (!BeanUtil.isNull(model) && !BeanUtil.isNull(model.getPk())) {
            dto = new SubCodeBySupplierDto();
            SubCodeDto subCode = new SubCodeDto();
            if (!BeanUtil.isNull(model.getPk().getSubCode())) {
                subCode.setSubId(model.getPk().getSubCode().getSubId());
                subCode.setCode(model.getPk().getSubCode().getSubCd());
                subCode.setNameEng(model.getPk().getSubCode().getSubEDesc());
                subCode.setNameLocal(model.getPk().getSubCode().getSubLDesc());

                dto.setSubCode(subCode);
            }
            ItemDto item = new ItemDto();
            if (!BeanUtil.isNull(model.getItem())) {
                // The model's integer item id is turned into the DTO's String id.
                item.setItemId(model.getItem().getItemId().toString());
                item.setItemCode(model.getItem().getItemCode());
                item.setEngName(model.getItem().getEngName());
                item.setLocalName(model.getItem().getLocalName());
                dto.setItem(item);
            }
            SupplierDto supplier = new SupplierDto();
            if (!BeanUtil.isNull(model.getPk().getSupplier())) {
                supplier.setSupplierCode(model.getPk().getSupplier().getSupplierCode());
                supplier.setSuppEngName(model.getPk().getSupplier().getSuppEngName());
                supplier.setSuppLocalName(model.getPk().getSupplier().getSuppLocalName());
                dto.setSupplier(supplier);
            }
            if (!BeanUtil.isNull(model.getNegoType())) {
                dto.setNegoType(model.getNegoType());
            }
            if (!BeanUtil.isNull(model.getOrderBy())) {
                dto.setOrderBy(model.getOrderBy());
            }
            if (!BeanUtil.isNull(model.getPack())) {
                dto.setPack(model.getPack());

            }
            if (!BeanUtil.isNull(model.getNewPack())) {
                dto.setNewPack(model.getNewPack());
            }
            if (!BeanUtil.isNull(model.getPackPerBox())) {
                dto.setPackPerBox(model.getPackPerBox());
            }
            if (!BeanUtil.isNull(model.getNewPackPerBox())) {
                dto.setNewPackPerBox(model.getNewPackPerBox());
            }
            if (!BeanUtil.isNull(model.getPackPerLayer())) {
                dto.setPackPerLayer(model.getPackPerLayer());

            }
            if (!BeanUtil.isNull(model.getNewPackPerLayer())) {
                dto.setNewPackPerLayer(model.getNewPackPerLayer());
            }
            if (!BeanUtil.isNull(model.getLayPerpallet())) {
                dto.setLayPerpallet(model.getLayPerpallet());
            }
            if (!BeanUtil.isNull(model.getNewLayPerpallet())) {
                dto.setNewLayPerpallet(model.getNewLayPerpallet());
            }
            if(!BeanUtil.isNull(model.getCred())){
                dto.setCred(model.getCred());
            }

        }
        return dto;
    }

    public SubCodeBySupplierDao getSubCodeBySupplierDao() {
        return subCodeBySupplierDao;
    }

    public void setSubCodeBySupplierDao(SubCodeBySupplierDao subCodeBySupplierDao) {
        this.subCodeBySupplierDao = subCodeBySupplierDao;
    }

    public JDBCGkmDao getJdbcGkmDao() {
        return jdbcGkmDao;
    }

    public void setJdbcGkmDao(JDBCGkmDao jdbcGkmDao) {
        this.jdbcGkmDao = jdbcGkmDao;
    }

    public JDBCMopDao getJdbcMopDao() {
        return jdbcMopDao;
    }

    public void setJdbcMopDao(JDBCMopDao jdbcMopDao) {
        this.jdbcMopDao = jdbcMopDao;
    }

    public SubCodeByStoreBySupplierDao getSubCodeByStoreBySupplierDao() {
        return subCodeByStoreBySupplierDao;
    }

    public void setSubCodeByStoreBySupplierDao(SubCodeByStoreBySupplierDao subCodeByStoreBySupplierDao) {
        this.subCodeByStoreBySupplierDao = subCodeByStoreBySupplierDao;
    }


}
