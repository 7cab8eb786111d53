/*
 * Maps gate keeper margin rows between the DTOs that callers use and the persistence models, and
 * drives their lookup, deletion, generation, saving and end-dating. The finders turn DTO filters
 * into models for GateKeeperMarginDao and convert the results back through modelToDto.
 * saveGateKeeperMargin drops rows whose start date is not after today and groups the rest under a
 * sub id|store code|supplier code key. It then updates rows that carry a sequence and inserts the
 * others through JDBCGkmDao, calling generateNormalSellingPrice after an insert. generateGKM
 * builds unsaved rows for each store and supplier of a sub code, and the DAOs and services are
 * injected through setters.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.GateKeeperMarginDao;
import com.ss.c4.p4p.referential.dao.GenerateNormalPurchasePriceDao;
import com.ss.c4.p4p.referential.dao.JDBCGkmDao;
import com.ss.c4.p4p.referential.dto.GateKeeperMarginDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.GateKeeperMarginPk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.service.GateKeeperMarginService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Gate Keeper Margin Service Implementation class.
 */
public class GateKeeperMarginServiceImpl implements GateKeeperMarginService {

    /** LOG. */
    private Log logger = LogFactory.getLog(getClass());

    /** gkmDao . */
    private GateKeeperMarginDao gkmDao;
    
    /** subCodeBySupplierService. */
    private SubCodeBySupplierService subCodeBySupplierService;
    
    /** subCodeByStoreService. */
    private SubCodeByStoreService subCodeByStoreService;
    
    /** DELIMITER. */
    private final String DELIMITER = "|";
    /** generateNormalPurchasePriceDao. */
    private GenerateNormalPurchasePriceDao generateNormalPurchasePriceDao;
    
    /** jdbcGkmDao. */
    private JDBCGkmDao jdbcGkmDao;
    
    /**
	 * Getter subCodeBySupplierService.
	 * 
	 * @return the subCodeBySupplierService
	 */
    
	public SubCodeBySupplierService getSubCodeBySupplierService() {
		return subCodeBySupplierService;
	}

	/**
	 * Setter subCodeBySupplierService.
	 * 
	 * @param subCodeBySupplierService
	 *            the subCodeBySupplierService to set
	 */
	public void setSubCodeBySupplierService(SubCodeBySupplierService subCodeBySupplierService) {
		this.subCodeBySupplierService = subCodeBySupplierService;
	}

	/**
	 * Getter subCodeByStoreService.
	 * @return the subCodeByStoreService
	 */
    
    public SubCodeByStoreService getSubCodeByStoreService() {
		return subCodeByStoreService;
	}

	/**
	 * Setter subCodeByStoreService.
	 * @param subCodeByStoreService the subCodeByStoreService to set
	 */
	public void setSubCodeByStoreService(
			SubCodeByStoreService subCodeByStoreService) {
		this.subCodeByStoreService = subCodeByStoreService;
	}

	/* (non-Javadoc).
     * @see com.ss.c4.p4p.referential.service.GateKeeperMarginService#
     * findGateKeeperMargin(com.ss.c4.p4p.referential.dto.ItemDto)
     */
    @Override
    public List<GateKeeperMarginDto> findGateKeeperMargin(ItemDto item) {
        // Builds the item filter; a blank item id leaves the model's id unset, and a non-numeric
        // id makes Integer.parseInt throw NumberFormatException.
        ItemModel itemModel = new ItemModel();
        if (!BeanUtil.isEmpty(item.getItemId())) {
            itemModel.setItemId(Integer.parseInt(item.getItemId()));
        }
        // Results are converted only when non-empty; otherwise the method returns null, so callers
        // must null-check rather than test for an empty list.
        List<GateKeeperMarginModel> gkmModelLs =
                getGkmDao().findGateKeeperMargin(itemModel);
        List<GateKeeperMarginDto> gkmDtoLs = null;
        if (!BeanUtil.isEmpty(gkmModelLs)) {
            gkmDtoLs = modelToDto(gkmModelLs);
        } else {
            logger.debug("Data not found.");
        }
        return gkmDtoLs;
    }

    /* (non-Javadoc).
     * @see com.ss.c4.p4p.referential.service.GateKeeperMarginService#
     * findGateKeeperMargin(
     * com.ss.c4.p4p.referential.dto.ItemDto,
     * com.ss.c4.p4p.referential.dto.GateKeeperMarginDto,
     * com.ss.c4.p4p.referential.dto.StoreDto)
     */
    @Override
    public List<GateKeeperMarginDto> findGateKeeperMargin(ItemDto item,
            GateKeeperMarginDto gkm, StoreDto store) {
        // Each argument the caller leaves null stays null in the DAO call, so the DAO gets only
        // the filters supplied; a non-null item with a blank id still yields an empty ItemModel.
        ItemModel itemModel = null;
        if (!BeanUtil.isNull(item)) {
            itemModel = new ItemModel();
            if (!BeanUtil.isEmpty(item.getItemId())) {
                itemModel.setItemId(Integer.parseInt(item.getItemId()));
            }
        }
        GateKeeperMarginModel gkmModel = null;
        if (!BeanUtil.isNull(gkm)) {
            // dtoToModel copies the composite key (item, sub code, store, supplier, sequence), the
            // dates, the creator and the percent.
            gkmModel = dtoToModel(gkm);
        }
        StoreModel storeModel = null;
        if (!BeanUtil.isNull(store)) {
			// Only the store code and the entry codes of its lookup attributes reach the DAO.
			storeModel = storeDtoToStoreModel(store);
		}
        List<GateKeeperMarginModel> gkmModelLs =
                getGkmDao().findGateKeeperMargin(itemModel, gkmModel, storeModel);
        List<GateKeeperMarginDto> gkmDtoLs = null;
        if (!BeanUtil.isEmpty(gkmModelLs)) {
            gkmDtoLs = modelToDto(gkmModelLs);
        } else {
            logger.debug("Data not found.");
        }
        return gkmDtoLs;
    }

    /* (non-Javadoc).
     * @see com.ss.c4.p4p.referential.service.GateKeeperMarginService#
     * removeGateKeeperMargin(java.util.List,
     * com.ss.c4.p4p.security.dto.AdmUserDto)
     */
    @Override
    public void removeGateKeeperMargin(List<GateKeeperMarginDto> gkmList, 
    								AdmUserDto removeBy) {
        // A null or empty list only logs. Each entry is converted and deleted in its own DAO call,
        // so a failure part way leaves the earlier entries already passed to the DAO.
        if (!BeanUtil.isEmpty(gkmList)) {
            logger.debug("gkm size :" + gkmList.size());
            GateKeeperMarginModel gkmModel = null;
            GateKeeperMarginDto gkmDto = null;
            for (int i = 0; i < gkmList.size(); i++) {
                gkmDto = gkmList.get(i);
                // The delete relies on the key built by createGateKeeperMarginPk, including the
                // sequence copied from the DTO.
                gkmModel = dtoToModel(gkmDto);
                getGkmDao().removeGateKeeperMargin(gkmModel);
            }
            // The count logged is the input size; the DAO's per-row outcome is not checked.
            logger.debug("Remove " + gkmList.size() + " successful.");
        } else {
            logger.debug("gkm list is null or empty gkm list.");
        }
    }

    /* (non-Javadoc).
     * @see com.ss.c4.p4p.referential.service.GateKeeperMarginService#
     * saveGateKeeperMargin(java.util.List,
     * com.ss.c4.p4p.security.dto.AdmUserDto)
     */
    @Override
    public void saveGateKeeperMargin(List<GateKeeperMarginDto> gkmList,
    								AdmUserDto updateBy) {
    	// One timestamp is taken up front so that the start-date filter and every update's
    	// last-update stamp agree; count tracks new rows per key across the write loop below.
    	Date nowDate = new Date();
    	int count = 0;
        if (!BeanUtil.isEmpty(gkmList)) {
            GateKeeperMarginModel gkmModelFind = null;
            GateKeeperMarginDto gkmDto = null;
            List<GateKeeperMarginDto> validStartDateGkmDtoLs =
            		new ArrayList<GateKeeperMarginDto>();
            List<GateKeeperMarginDto> validPeriodGkmDtoLs =
            		new ArrayList<GateKeeperMarginDto>();
            // Keep only entries starting after today.
            String key = null;
            for (int i = 0; i < gkmList.size(); i++) {
                gkmDto = gkmList.get(i);
                
                // A missing start date aborts the whole save before anything is written, because
                // the filter below cannot compare a null date.
                if(BeanUtil.isNull(gkmDto.getStartDate())) {
                	throw new RuntimeException("START-DATE-IS-NOT-SET-FROM-CONTROLLER");
                }
                
                // Rows starting at or before today's midnight are dropped. For example, with the
                // clock at 14:30, a start of 00:00 that day is dropped, while a start of 00:01 the
                // same day is kept.
                if(!isLessThanEqualsNowDate(gkmDto.getStartDate(), nowDate)) {
                	validStartDateGkmDtoLs.add(gkmDto);
                }
            }
            
            // Group by sub code, store and supplier.
            Collections.sort(validStartDateGkmDtoLs);
            // Rows are sorted by GateKeeperMarginDto's natural ordering first, so each key's list
            // keeps that order. Rows whose key parts are missing all share the null key, which
            // HashMap accepts.
            Map<String ,List<GateKeeperMarginDto>> validPeriodMap = 
            		new HashMap<String ,List<GateKeeperMarginDto>>();
            
            List<GateKeeperMarginDto> keyList = null;
            for(int i = 0 ; i < validStartDateGkmDtoLs.size() ; i++) {
            	gkmDto = validStartDateGkmDtoLs.get(i);
            	key = genKeyGKM(gkmDto);
            	if(validPeriodMap.get(key) != null) {
            		validPeriodMap.get(key).add(gkmDto);
            	}  else {
            		keyList = new ArrayList<GateKeeperMarginDto>();
            		keyList.add(gkmDto);
            		validPeriodMap.put(key, keyList);
            	}
            }
            
            // Remove invalid period.
            Iterator<String> itr = validPeriodMap.keySet().iterator();
            List<GateKeeperMarginDto> tmpList = null;
            while(itr.hasNext()) {
            	key = itr.next();
            	// removeInvalidPeriod works on the list held in the map, so any change it makes is
            	// seen by the second get before the rows are collected.
            	removeInvalidPeriod(validPeriodMap.get(key));
            	tmpList = validPeriodMap.get(key);
            	for(int i = 0 ; i < tmpList.size() ; i++) {
            		gkmDto = tmpList.get(i);
            		validPeriodGkmDtoLs.add(gkmDto);
            	}
            }
            
            // Re-sorted because HashMap iteration has no defined order, so the writes below follow
            // the DTOs' natural order.
            Collections.sort(validPeriodGkmDtoLs);
            // Raw map used as a set of keys already inserted in this call; only the presence of a
            // key is read.
            Map map = new HashMap();
            gkmModelFind = new GateKeeperMarginModel();
            // Inserts get their own timestamp, taken after filtering, so it can differ slightly
            // from the nowDate used for updates.
            Date currentDate = new Date();
            for(int i = 0 ; i < validPeriodGkmDtoLs.size() ; i++) {
            	gkmDto = validPeriodGkmDtoLs.get(i);
            	key = genKeyGKM(gkmDto);
            	logger.debug("Key : "+key);
            	// A non-empty sequence marks an existing row. It is updated with nowDate and the
            	// caller's user, and its end date and creation fields go to the DAO as the DTO
            	// carries them.
            	if(!BeanUtil.isEmpty(gkmDto.getSequence())) {
            		gkmDto.setLastUpd(nowDate);
            		gkmDto.setLastUser(updateBy.getAdmUser());
            		jdbcGkmDao.updateGkm(gkmDto);
            	} else {
            		// count restarts at 1 on each first-seen key and grows on any repeat, so the
            		// second new row for any key throws. For example, keys A, B, A give counts 1,
            		// 1, 2; rows earlier in the loop have already been passed to jdbcGkmDao by
            		// then.
            		if(BeanUtil.isNull(map.get(key))) {
            			map.put(key,"");
            			count = 1;
            		} else {
            			count++;
            		}
            		
            		if(count > 1) {
            			throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CREATE_MORE_1_RECORD);
            		}
            		
            		// New rows are always stored open-ended, whatever end date the caller set.
            		gkmDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
            		
            		gkmDto.setCred(currentDate);
            		gkmDto.setCreUser(updateBy.getAdmUser());
            		gkmDto.setLastUpd(currentDate);
            		gkmDto.setLastUser(updateBy.getAdmUser());
            		// addGkm answers with a string; only the exact text "true" skips price
            		// generation for this row.
            		String v_is_duplicae_gkm = jdbcGkmDao.addGkm(gkmDto);
            		
            		// If no GKM can be inserted,not insert to NPP.
            		if(!v_is_duplicae_gkm.equals(String.valueOf(true))) {
            			// Passing true selects the insert case, so generateNormalSellingPrice
            			// skips the lookup by key and calls the price DAO with isGen true.
            			generateNormalSellingPrice(dtoToModel(gkmDto) , true);
            		} 
            	}
            }
        }
    }
    
    /**
	 * removeInvalidPeriod.
	 * 
	 * @param gkmLs
	 *            List<GateKeeperMarginDto>
	 */
    private void removeInvalidPeriod(List<GateKeeperMarginDto> gkmLs) {
    	GateKeeperMarginDto baseGKMDto = null;
    	GateKeeperMarginDto chkGKMDto = null;
    	
    	// Walks neighbouring pairs (i, i+1); the last index is skipped because it has no
    	// successor.
    	for(int i = 0 ; i < gkmLs.size() ; i++) {
    		
    		if(i != (gkmLs.size() - 1)) {
    			baseGKMDto = gkmLs.get(i);
    			chkGKMDto = gkmLs.get(i + 1);
    			
    			
    			if(isSubSetAnotherPeriod(baseGKMDto, chkGKMDto)) {
    				gkmLs.remove(i);
    			}
    			
    			if(isSubSetAnotherPeriod(chkGKMDto, baseGKMDto)) {
    				gkmLs.remove(i + 1);
    			}
    		}
    	}
    }
    
    /**
	 * isSubSetAnotherPeriod.
	 * 
	 * @param baseGKMDto
	 *            GateKeeperMarginDto
	 * @param chkGKMDto
	 *            GateKeeperMarginDto
	 * @return boolean
	 */
    private boolean isSubSetAnotherPeriod(GateKeeperMarginDto  baseGKMDto , GateKeeperMarginDto chkGKMDto) {
    	boolean flag = false;
    	
    	// Any null start or end date on either row throws, so two rows that share a key must both
    	// carry both dates.
    	if(BeanUtil.isNull(baseGKMDto.getStartDate()) ||
    			BeanUtil.isNull(baseGKMDto.getEndDate()) ||
    			BeanUtil.isNull(chkGKMDto.getStartDate()) ||
    			BeanUtil.isNull(chkGKMDto.getEndDate())) {
    		throw new RuntimeException("START DATE OR END DATE IN GKM DTO IS NULL");
    	}
    	
    	int chkStartValue = DateUtils.compareDate(baseGKMDto.getStartDate(), chkGKMDto.getStartDate());
    	int chkEndValue = DateUtils.compareDate(baseGKMDto.getEndDate(), chkGKMDto.getEndDate());
    	
    	if(chkStartValue == 0 && (chkEndValue == 0 || chkEndValue < 0)) {
    		flag = true;
    	}
    	
    	if(chkStartValue > 0 && (chkEndValue == 0 || chkEndValue < 0)) {
    		flag = true;
    	}
    	return false;
    }
    
    /**
	 * genKeyGKM.
	 * 
	 * @param gkm
	 *            GateKeeperMarginDto
	 * @return String
	 */
    private String genKeyGKM(GateKeeperMarginDto gkm) {
    	String result = null;
    	// Returns null unless the sub-code-by-store-by-supplier, its sub code's item and its
    	// supplier are all present. For example, sub id 12, store code S01 and supplier code V9
    	// give "12|S01|V9".
    	if(!BeanUtil.isNull(gkm.getSubCodeByStoreBySupplier()) && 
    			!BeanUtil.isNull(gkm.getSubCodeByStoreBySupplier().getSubCode().getItem()) &&
    			!BeanUtil.isNull(gkm.getSubCodeByStoreBySupplier().getSupplier())) {
    		
    		result = gkm.getSubCodeByStoreBySupplier().getSubCode().getSubId() +
    					DELIMITER +
    					gkm.getSubCodeByStoreBySupplier().getStore().getCode() +
    					DELIMITER +
    					gkm.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode();
    	} 
    	
    	return result;
    }
    
    /**
	 * isLessThanEqualsNowDate.
	 * 
	 * @param date
	 *            Date
	 * @param nowDate
	 *            Date
	 * @return boolean
	 */
    private boolean isLessThanEqualsNowDate(Date date, Date nowDate) {
		// Truncates a copy of nowDate to midnight in the default time zone. Both HOUR and
		// HOUR_OF_DAY are cleared so the result is 00:00 whatever the AM/PM field holds.
		Calendar checkDate = Calendar.getInstance();
		checkDate.setTime(nowDate);
		
		checkDate.set(Calendar.HOUR, 0);
		checkDate.set(Calendar.HOUR_OF_DAY, 0);
		checkDate.set(Calendar.MINUTE, 0);
		checkDate.set(Calendar.SECOND, 0);
		checkDate.set(Calendar.MILLISECOND, 0);
		// True for any date up to and including that midnight, so any later time on the same day
		// returns false.
		return date.equals(checkDate.getTime()) || 
				date.before(checkDate.getTime());
	}

    /**
     * Getter gkmDao.
     * @return GateKeeperMarginDao the gkmDao
     */
    public GateKeeperMarginDao getGkmDao() {
        // gkmDao handles finding, deleting and lookup by key; inserts, updates and end-dating go
        // through jdbcGkmDao instead.
        return gkmDao;
    }

    /**
     * Setter gkmDao.
     * @param gkmDao the gkmDao to set
     */
    public void setGkmDao(GateKeeperMarginDao gkmDao) {
        this.gkmDao = gkmDao;
    }

    /**
     * dtoToModel.
     * @param dto GateKeeperMarginDto
     * @return GateKeeperMarginModel
     */
    private GateKeeperMarginModel dtoToModel(GateKeeperMarginDto dto) {
        // The percent is copied only when non-null; the last-update fields are not carried over to
        // the model.
        GateKeeperMarginModel model = new GateKeeperMarginModel();
        GateKeeperMarginPk pk = createGateKeeperMarginPk(dto);
        model.setPk(pk);
        model.setCred(dto.getCred());
        model.setCreUser(dto.getCreUser());
        if (!BeanUtil.isNull(dto.getGateKeeperMarginPercent())) {
            model.setGkmPercent(dto.getGateKeeperMarginPercent());
        }
        model.setEndDate(dto.getEndDate());
        model.setStartDate(dto.getStartDate());
        return model;
    }

    /**
     * modelToDto.
     * @param model GateKeeperMarginModel
     * @return GateKeeperMarginDto
     */
    private GateKeeperMarginDto modelToDto(GateKeeperMarginModel model) {
        // Builds the full nested DTO graph from the model's key. The key's store, supplier, sub
        // code and item models are each dereferenced directly, so all must be non-null.
        GateKeeperMarginDto dto = new GateKeeperMarginDto();
        dto.setCred(model.getCred());
        dto.setCreUser(model.getCreUser());
        dto.setEndDate(model.getEndDate());
        dto.setSequence(model.getPk().getSeq());
        dto.setStartDate(model.getStartDate());
        if (!BeanUtil.isNull(model.getGkmPercent())) {
            dto.setGateKeeperMarginPercent(model.getGkmPercent());
        }
        SubCodeByStoreBySupplierDto subCodeByStoreBySupplierDto =
                new SubCodeByStoreBySupplierDto();
        StoreDto storeDto = new StoreDto();
        storeDto.setCode(model.getPk().getStoreModel().getStoreCode());
        storeDto.setNameEng(model.getPk().getStoreModel().getStoreEDesc());
        storeDto.setNameLocal(model.getPk().getStoreModel().getStoreLDesc());
        storeDto.setShortName(model.getPk().getStoreModel().getShortName());

        SupplierDto supplierDto = new SupplierDto();
        supplierDto.setSupplierCode(
                model.getPk().getSupplierModel().getSupplierCode());
        supplierDto.setSuppEngName(
                model.getPk().getSupplierModel().getSuppEngName());
        supplierDto.setSuppLocalName(
                model.getPk().getSupplierModel().getSuppLocalName());
        SubCodeDto subCodeDto = new SubCodeDto();
        subCodeDto.setSubId(model.getPk().getSubCodeModel().getSubId());
        subCodeDto.setCode(model.getPk().getSubCodeModel().getSubCd());
        subCodeDto.setNameEng(model.getPk().getSubCodeModel().getSubEDesc());
        subCodeDto.setNameLocal(model.getPk().getSubCodeModel().getSubLDesc());
        ItemDto itemDto = new ItemDto();
        itemDto.setItemId(String.valueOf(model.getPk().getItemModel()
                .getItemId()));
        itemDto.setDeptCode(model.getPk().getItemModel().getDeptCode());
        itemDto.setItemCode(model.getPk().getItemModel().getItemCode());
        itemDto.setEngName(model.getPk().getItemModel().getEngName());
        itemDto.setLocalName(model.getPk().getItemModel().getLocalName());
        subCodeDto.setItem(itemDto);
        subCodeByStoreBySupplierDto.setSubCode(subCodeDto);
        subCodeByStoreBySupplierDto.setSupplier(supplierDto);
        subCodeByStoreBySupplierDto.setStore(storeDto);
        dto.setSubCodeByStoreBySupplier(subCodeByStoreBySupplierDto);
        return dto;
    }

    /**
     * createGateKeeperMarginPk.
     * @param dto GateKeeperMarginDto
     * @return GateKeeperMarginPk
     */
    private GateKeeperMarginPk createGateKeeperMarginPk(
            GateKeeperMarginDto dto) {
        // Every key part gets a fresh model even when the DTO lacks it, so the key always has all
        // four components; absent parts just keep their fields unset.
        GateKeeperMarginPk pk = new GateKeeperMarginPk();
        ItemModel item = new ItemModel();
        SubCodeModel subCode = new SubCodeModel();
        StoreModel store = new StoreModel();
        Supplier supplier = new Supplier();
        if (!BeanUtil.isNull(dto.getSubCodeByStoreBySupplier())) {
            if (!BeanUtil.isNull(dto.getSubCodeByStoreBySupplier()
                    .getSubCode())) {
                subCode.setSubId(
                        dto.getSubCodeByStoreBySupplier().getSubCode().getSubId());
                // The item id is parsed only when present and non-blank; a non-numeric id throws
                // NumberFormatException.
                if (!BeanUtil.isNull(dto.getSubCodeByStoreBySupplier().getSubCode().getItem())
                        && !BeanUtil.isEmpty(dto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId())) {
                	item.setItemId(Integer.parseInt(dto.getSubCodeByStoreBySupplier()
                            .getSubCode().getItem().getItemId()));
                }
            }
            if (!BeanUtil.isNull(dto.getSubCodeByStoreBySupplier().getStore())) {
                store.setStoreCode(
                        dto.getSubCodeByStoreBySupplier().getStore().getCode());
            }
            if (!BeanUtil.isNull(dto.getSubCodeByStoreBySupplier()
                    .getSupplier())) {
                supplier.setSupplierCode(dto.getSubCodeByStoreBySupplier()
                        .getSupplier().getSupplierCode());
            }
        }
        pk.setItemModel(item);
        pk.setStoreModel(store);
        pk.setSubCodeModel(subCode);
        pk.setSupplierModel(supplier);
        pk.setSeq(dto.getSequence());
        return pk;
    }
    
    /**
     * storeDtoToStoreModel.
     * @param dto StoreDto
     * @return StoreModel
     */
    private StoreModel storeDtoToStoreModel(StoreDto dto) {
    	// Returns null for a null DTO; each lookup attribute contributes only its entry code, and
    	// absent ones stay unset.
    	StoreModel model = null;
        if (!BeanUtil.isNull(dto)) {
        	model = new StoreModel();
        	model.setStoreCode(dto.getCode());
        	if(!BeanUtil.isNull(dto.getCity())) {
        		model.setStoreCity(dto.getCity().getEntryCode());
        	}
        	
        	if(!BeanUtil.isNull(dto.getState())) {
        		model.setStoreState(dto.getState().getEntryCode());
        	}
        	
        	if(!BeanUtil.isNull(dto.getRegion())) {
        		model.setStoreRegion(dto.getRegion().getEntryCode());
        	}
        	
        	if(!BeanUtil.isNull(dto.getStoreFormat())) {
        		model.setStoreFormat(dto.getStoreFormat().getEntryCode());
        	}
        	
        	if(!BeanUtil.isNull(dto.getStoreCategory())) {
        		model.setStoreCategory(dto.getStoreCategory().getEntryCode());
        	}
        	
        	if(!BeanUtil.isNull(dto.getMarketPotential())) {
        		model.setStoreMkt(dto.getMarketPotential().getEntryCode());
        	}
        }
        return model;
    }
    
    
    /**
     * modelToDto.
     * @param gkmModelLs List<GateKeeperMarginModel>
     * @return List<GateKeeperMarginDto>
     */
    private List<GateKeeperMarginDto> modelToDto(
            List<GateKeeperMarginModel> gkmModelLs) {
        // Converts each model in input order through the single-model overload, and returns null
        // rather than an empty list for null or empty input.
        List<GateKeeperMarginDto> gkmDtoLs = null;
        if (!BeanUtil.isEmpty(gkmModelLs)) {
            gkmDtoLs = new ArrayList<GateKeeperMarginDto>();
            GateKeeperMarginModel gkmModel = null;
            GateKeeperMarginDto gkmDto = null;
            for (int i = 0; i < gkmModelLs.size(); i++) {
                gkmModel = gkmModelLs.get(i);
                gkmDto = modelToDto(gkmModel);
                gkmDtoLs.add(gkmDto);
            }
        } else {
            logger.debug("gkm model list is null or empty.");
        }
        return gkmDtoLs;
    }

	/* (non-Javadoc).
	 * @see com.ss.c4.p4p.referential.service.GateKeeperMarginService#generateGKM(com.ss.c4.p4p.referential.dto.SupplierDto,
	 * com.ss.c4.p4p.referential.dto.SubCodeDto, com.ss.c4.p4p.referential.dto.StoreDto,
	 *  java.util.Date, java.math.BigDecimal)
	 */
	@Override
	public List<GateKeeperMarginDto> generateGKM(SupplierDto supplierDto,
			SubCodeDto subCodeDto, StoreDto storeDto, Date startDate,
			BigDecimal gkmPercent) {
		// Each store row found for the sub code and store drives one batch of generated rows; the
		// result is never null, only empty when nothing matches.
		List<SubCodeByStoreDto> subCodeByStoreDtoLs = 
				getSubCodeByStoreService().findSubCodeByStore(subCodeDto, 
								storeDto);
		List<GateKeeperMarginDto> gkmDtoLs = new ArrayList<GateKeeperMarginDto>();
		if(!BeanUtil.isEmpty(subCodeByStoreDtoLs)) {
			Integer tempSubId = null;
			SubCodeByStoreDto subCodeByStoreDto = null;
			
			List<SubCodeBySupplierDto> subCodeBySupplierDtoLs = null;
			SubCodeBySupplierDto subCodeBySupplierDto = null;
			SubCodeByStoreBySupplierDto subCodeByStoreBySupplierDto = null;
			GateKeeperMarginDto gkmDto = null;
			for(int i = 0 ; i < subCodeByStoreDtoLs.size() ; i++) {
				subCodeByStoreDto = subCodeByStoreDtoLs.get(i);
				
				// Supplier rows are cached only for the last sub id seen, so consecutive store
				// rows with the same sub id share one lookup. For example, sub ids 5, 5, 7 make
				// two service calls, while 5, 7, 5 make three.
				if(!subCodeByStoreDto.getSubCode().getSubId().equals(tempSubId)) {
					logger.debug("SubId :"+subCodeByStoreDto.getSubCode().getSubId()+
							" is not in SubCodeMap, call SubCodeBySupplierService.");
					subCodeBySupplierDto = new SubCodeBySupplierDto();
					subCodeBySupplierDto.setSubCode(subCodeByStoreDto.getSubCode());
					subCodeBySupplierDto.setSupplier(supplierDto);
					subCodeBySupplierDtoLs = 
							subCodeBySupplierService.findSubCodeBySupplierBaseOnMrpAndMop
											(subCodeBySupplierDto);
					tempSubId = subCodeByStoreDto.getSubCode().getSubId();
				} else {
					logger.debug("Sub Id :"+subCodeByStoreDto.getSubCode().
							getSubId()+" is found in SubCodeMap do not.");
				}
				
				
				// When the lookup branch above was skipped, this reuses the list from the previous
				// store row, pairing the same suppliers with the new store.
				if(!BeanUtil.isEmpty(subCodeBySupplierDtoLs)) {
					logger.debug("SubCode by Supplier list size :"+
				subCodeBySupplierDtoLs.size());
					for(int j = 0 ; j < subCodeBySupplierDtoLs.size() ; j++) {
						gkmDto = new GateKeeperMarginDto();
						subCodeByStoreBySupplierDto = new SubCodeByStoreBySupplierDto();
						subCodeBySupplierDto = subCodeBySupplierDtoLs.get(j);
						// Attaches the item to the supplier row's own SubCodeDto, changing that
						// object, which then becomes the sub code of the generated row.
						subCodeBySupplierDto.getSubCode().setItem(subCodeBySupplierDto.getItem());
						subCodeByStoreBySupplierDto.setStore(subCodeByStoreDto.getStore());
						subCodeByStoreBySupplierDto.setSubCode(subCodeBySupplierDto.getSubCode());
						subCodeByStoreBySupplierDto.setSupplier(subCodeBySupplierDto.getSupplier());
						
						// No sequence is set on these rows; the start date, default end date and
						// percent are shared by every generated row.
						gkmDto.setSubCodeByStoreBySupplier(subCodeByStoreBySupplierDto);
						gkmDto.setStartDate(startDate);
						gkmDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
						gkmDto.setGateKeeperMarginPercent(gkmPercent);
						gkmDtoLs.add(gkmDto);
					}
				}
			}
		} else {
			logger.debug("SubCodeByStore not found.");
		}
		return gkmDtoLs;
	}
	
	/** 
	 * generateNormalSellingPrice.
	 * Analyse cases.
	 * @param gkmModel GateKeeperMarginModel
	 * @param isInsert Boolean
	 * @return String
	 */
	private String generateNormalSellingPrice(GateKeeperMarginModel gkmModel, Boolean isInsert) {

		// Insert always calls the price DAO with isGen true. Otherwise the stored row is re-read
		// by key: a changed start date calls with isGen true, a changed percent alone calls with
		// isGen false, and no change skips the call and returns null.
		String vReturn = null;
		boolean callProcedure = false;
		boolean isGen = false;
		if(isInsert) {
			// INSERT
			//CASE-1	: Create new GKM when create new NPP.
			callProcedure = true;
			isGen = true;
		} else {
			// The non-insert path needs the row to exist already; a missing row throws instead of
			// generating.
			GateKeeperMarginModel gkmModelDb = getGkmDao().findGateKeeperMarginByPk(gkmModel.getPk());
			
			if(BeanUtil.isNull(gkmModelDb)) {
				throw new RuntimeException("GENERATE NPP FAILED : SERACH GKM BY PK  RESULT IS NULL");
			}
			
			// The start date is checked first, so a row with both a new start date and a new
			// percent is handled as the start-date case.
			int compareDateValue = DateUtils.compareDate(gkmModelDb.getStartDate(), gkmModel.getStartDate());
			if(compareDateValue != 0) {
				//CASE-2 : Modification in start date
				callProcedure = true;
				isGen = true;
			} else if(!gkmModelDb.getGkmPercent().equals(gkmModel.getGkmPercent())){
				//CASE-3 : Modification only GKM
				callProcedure = true;
			}
		}
		
		logger.info("Generate Normal Purchase Price Flag = "+callProcedure);
		if(callProcedure) {
			// vReturn carries whatever the DAO returns; saveGateKeeperMargin does not read it.
			vReturn = getGenerateNormalPurchasePriceDao().generateNormalPurchasePrice(gkmModel, isGen);
		}
		
		return vReturn;
	}
	 /**
	 * (non-Javadoc).
	 * 
	 * @see com.ss.c4.p4p.referential.service.GateKeeperMarginService#endGateKeeperMargin
	 *      (com.ss.c4.p4p.referential.dto.SubCodeDto, com.ss.c4.p4p.referential.dto.SupplierDto, java.util.Date)
	 */
	@Override
	public void endGateKeeperMargin(SubCodeDto subCode, SupplierDto supplier , Date changedDate) {
		// Only the sub id and the supplier code are filled into the models handed to the DAO.
		SubCodeModel subCodeModel = new SubCodeModel();
		subCodeModel.setSubId(subCode.getSubId());
		Supplier supplierModel = new Supplier();
		supplierModel.setSupplierCode(supplier.getSupplierCode());
		logger.debug("SubId :" + subCode.getSubId() + "  Supplier code :"
						+ supplier.getSupplierCode() + "  ChangeDate :"
						+ changedDate);
		// Removal runs before the end-date update, both with the same changedDate, so rows deleted
		// here cannot also be end-dated by the second call.
		jdbcGkmDao.removeNotYetStartedGkm(subCodeModel, supplierModel,
						changedDate);
		jdbcGkmDao.updateEndDateGkmByItemBySubCodeBySupplier(subCodeModel,
				supplierModel, changedDate);
	}

	/**
	 * Getter generateNormalPurchasePriceDao.
	 * @return the generateNormalPurchasePriceDao
	 */
	public GenerateNormalPurchasePriceDao getGenerateNormalPurchasePriceDao() {
		// Used only by generateNormalSellingPrice.
		return generateNormalPurchasePriceDao;
	}

	/**
	 * Setter generateNormalPurchasePriceDao.
	 * @param generateNormalPurchasePriceDao the generateNormalPurchasePriceDao to set
	 */
	public void setGenerateNormalPurchasePriceDao(
			GenerateNormalPurchasePriceDao generateNormalPurchasePriceDao) {
		this.generateNormalPurchasePriceDao = generateNormalPurchasePriceDao;
	}

	/**
	 * Getter jdbcGkmDao.
	 * @return the jdbcGkmDao
	 */
	public JDBCGkmDao getJdbcGkmDao() {
		return jdbcGkmDao;
	}

	/**
	 * Setter jdbcGkmDao.
	 * @param jdbcGkmDao the jdbcGkmDao to set
	 */
	public void setJdbcGkmDao(JDBCGkmDao jdbcGkmDao) {
		this.jdbcGkmDao = jdbcGkmDao;
	}
	
}
