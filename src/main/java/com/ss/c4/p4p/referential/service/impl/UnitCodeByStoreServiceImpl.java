/*
 * Loads, converts and stores the settings that tie an item's unit code to a store: the target
 * margin and the not-for-sale flag. Each public method turns incoming DTOs into models through
 * dtoToModel, which builds the composite key with createUnitCodeByStorePk. It then calls
 * UnitCodeByStoreDao and maps any results back with modelToDto. saveUnitCodeByStore rejects
 * duplicate rows and margins above the item's structure maximum, then updates or inserts each row.
 * generateUnitCodeByStore only builds unsaved rows, pairing unit codes with the sub code's stores.
 * The DAOs and the sub-code-by-store service are injected through setters and stay null until set.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.dao.UnitCodeByStoreDao;
import com.ss.c4.p4p.referential.dao.UnitCodeDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeByStoreDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStoreModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStorePk;
import com.ss.c4.p4p.referential.model.UnitCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodePk;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.UnitCodeByStoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class UnitCodeByStoreServiceImpl  implements UnitCodeByStoreService {

	/**
	 * Collaborators set through the setters below; nothing here creates them, so a method that
	 * uses one before its setter has run fails with a NullPointerException.
	 */
	private UnitCodeByStoreDao unitCodeByStoreDao;
	private ItemDao itemDao;
	private MdStructureDao mdStructureDao;
	private SubCodeByStoreService subCodeByStoreService;
	private UnitCodeDao unitCodeDao;
	

	public ItemDao getItemDao() {
		return itemDao;
	}

	public void setItemDao(ItemDao itemDao) {
		this.itemDao = itemDao;
	}

	public MdStructureDao getMdStructureDao() {
		return mdStructureDao;
	}
	
	public void setMdStructureDao(MdStructureDao mdStructureDao) {
		this.mdStructureDao = mdStructureDao;
	}

	public UnitCodeByStoreDao getUnitCodeByStoreDao() {
		return unitCodeByStoreDao;
	}

	public void setUnitCodeByStoreDao(UnitCodeByStoreDao unitCodeByStoreDao) {
		this.unitCodeByStoreDao = unitCodeByStoreDao;
	}
	
	public SubCodeByStoreService getSubCodeByStoreService() {
		return subCodeByStoreService;
	}

	public void setSubCodeByStoreService(
			SubCodeByStoreService subCodeByStoreService) {
		this.subCodeByStoreService = subCodeByStoreService;
	}

	public void setUnitCodeDao(UnitCodeDao unitCodeDao) {
		this.unitCodeDao = unitCodeDao;
	}

	public UnitCodeDao getUnitCodeDao() {
		return unitCodeDao;
	}
	
	/**
	 * Creation and last-update stamps share one Date instance and the user from createBy,
	 * replacing any audit values the DTO carried; a null createBy throws before the DAO is
	 * reached.
	 */
	public void addUnitCodeByStore(UnitCodeByStoreDto unitCodeByStoreDto, AdmUserDto createBy) {
		UnitCodeByStoreModel unitCodeByStoreModel = dtoToModel(unitCodeByStoreDto);
		Date date = new Date();
		unitCodeByStoreModel.setCred(date);
		unitCodeByStoreModel.setLastUpd(date);
		unitCodeByStoreModel.setCreUser(createBy.getAdmUser());
		unitCodeByStoreModel.setLastUser(createBy.getAdmUser());
		unitCodeByStoreDao.addUnitCodeByStore(unitCodeByStoreModel);
	}

	/**
	 * The DTO becomes an example model, so only the fields it sets act as filters. When the DAO
	 * result fails BeanUtil.isNotEmpty, this returns null rather than an empty list.
	 */
	public List<UnitCodeByStoreDto> findUnitCodeByStore(UnitCodeByStoreDto unitCodeByStoreDto) {
		UnitCodeByStoreModel unitCodeByStoreModel = dtoToModel(unitCodeByStoreDto);
		List<UnitCodeByStoreModel> unitCodeByStoreModelLs = unitCodeByStoreDao.findUnitCodeByStoreExample(unitCodeByStoreModel);
		UnitCodeByStoreDto unitCodeByStoreDto2 = null;
		List<UnitCodeByStoreDto> unitCodeByStoreDtoLs = null;
		if (BeanUtil.isNotEmpty(unitCodeByStoreModelLs)) {
			unitCodeByStoreDtoLs = new ArrayList<UnitCodeByStoreDto>();
			for (UnitCodeByStoreModel unitCodeByStoreModel2 : unitCodeByStoreModelLs) {
				unitCodeByStoreDto2 = modelToDto(unitCodeByStoreModel2);
				unitCodeByStoreDtoLs.add(unitCodeByStoreDto2);
			}
		}
		return unitCodeByStoreDtoLs;
	}
	
	/**
	 * Rows are removed one DAO call at a time in list order; a null or empty list does nothing.
	 */
	public void removeUnitCodeByStore(List<UnitCodeByStoreDto> unitCodeByStoreDtoLs) {
		UnitCodeByStoreModel unitCodeByStoreModel = null;
		if (BeanUtil.isNotEmpty(unitCodeByStoreDtoLs)) {
			for (UnitCodeByStoreDto unitCodeByStoreDto : unitCodeByStoreDtoLs) {
				unitCodeByStoreModel = dtoToModel(unitCodeByStoreDto);
				unitCodeByStoreDao.removeUnitCodeByStore(unitCodeByStoreModel);
			}
		}
	}

	/**
	 * Only identifiers are copied into the key: the sub id, the unit code and the store code.
	 * Parts missing from the DTO stay unset, so the key can be partial when used for searching.
	 * Returns null when the DTO itself fails BeanUtil.isNotEmpty.
	 */
	private UnitCodeByStorePk createUnitCodeByStorePk(UnitCodeByStoreDto unitCodeByStoreDto) {
		UnitCodeByStorePk unitCodeByStorePk = null;
		SubCodeModel subCodeModel = null;
		StoreModel storeModel = null;
		if (BeanUtil.isNotEmpty(unitCodeByStoreDto)) {
			unitCodeByStorePk = new UnitCodeByStorePk();

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getSubCodeDto())) {
				subCodeModel = new SubCodeModel();
				subCodeModel.setSubId(unitCodeByStoreDto.getSubCodeDto().getSubId());			
				unitCodeByStorePk.setSubCodeModel(subCodeModel);
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getUnitCode())) {
				unitCodeByStorePk.setUnitCode(unitCodeByStoreDto.getUnitCode());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getStoreDto())) {
				storeModel = new StoreModel();
				storeModel.setStoreCode(unitCodeByStoreDto.getStoreDto().getCode());
				unitCodeByStorePk.setStoreModel(storeModel);
			}

		}
		return unitCodeByStorePk;
		
	}
	/**
	 * Reverse of dtoToModel, but richer. The store's English name, local name and short name are
	 * copied, while the sub code carries only its id. Fields that fail the emptiness checks are
	 * left unset on the new DTO.
	 */
	private UnitCodeByStoreDto modelToDto(UnitCodeByStoreModel unitCodeByStoreModel) {
		final String chkTrueValue = "1";
		
		UnitCodeByStoreDto unitCodeByStoreDto = new UnitCodeByStoreDto();
		SubCodeDto subCodeDto = null;
		StoreDto storeDto = null;
		if (BeanUtil.isNotEmpty(unitCodeByStoreModel)) {
			if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getPk())) {
				if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getPk().getSubCodeModel())) {
					subCodeDto = new SubCodeDto();
					subCodeDto.setSubId(unitCodeByStoreModel.getPk().getSubCodeModel().getSubId());
					unitCodeByStoreDto.setSubCodeDto(subCodeDto);
				}

				if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getPk().getStoreModel())) {
					storeDto = new StoreDto();
					storeDto.setCode(unitCodeByStoreModel.getPk().getStoreModel().getStoreCode());
					storeDto.setNameEng(unitCodeByStoreModel.getPk().getStoreModel().getStoreEDesc());
					storeDto.setNameLocal(unitCodeByStoreModel.getPk().getStoreModel().getStoreLDesc());
					storeDto.setShortName(unitCodeByStoreModel.getPk().getStoreModel().getShortName());
					unitCodeByStoreDto.setStoreDto(storeDto);
				}

				if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getPk().getUnitCode())) {
					unitCodeByStoreDto.setUnitCode(unitCodeByStoreModel.getPk().getUnitCode());
				}
			}

			// The item is copied only when it has an id, which becomes a string; dtoToModel parses
			// it back with NumberUtils.toInteger.
			if (BeanUtil.isNotNull(unitCodeByStoreModel.getItem()) && BeanUtil.isNotEmpty(unitCodeByStoreModel.getItem().getItemId())) {
				ItemDto itemDto = new ItemDto();
				itemDto.setItemId(unitCodeByStoreModel.getItem().getItemId().toString());
				itemDto.setEngName(unitCodeByStoreModel.getItem().getEngName());
				itemDto.setItemCode(unitCodeByStoreModel.getItem().getItemCode());
				unitCodeByStoreDto.setItemDto(itemDto);
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getTargetMargin())) {
				unitCodeByStoreDto.setTargetMargin(unitCodeByStoreModel.getTargetMargin());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getNotForSale())) {
				// The model stores the flag as a number. It maps to true only when its string form
				// is exactly "1", so 1 gives true and 0 or any other value gives false.
				unitCodeByStoreDto.setNotForSale(chkTrueValue.equals(unitCodeByStoreModel.getNotForSale().toString()));
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getCreUser())) {
				unitCodeByStoreDto.setCreUser(unitCodeByStoreModel.getCreUser());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getCred())) {
				unitCodeByStoreDto.setCred(unitCodeByStoreModel.getCred());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getLastUser())) {
				unitCodeByStoreDto.setLastUser(unitCodeByStoreModel.getLastUser());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreModel.getLastUpd())) {
				unitCodeByStoreDto.setLastUpd(unitCodeByStoreModel.getLastUpd());
			}
		}
		return unitCodeByStoreDto;
	}
	
	/**
	 * Always returns a new model, even for an empty DTO; in that case the model has no key and no
	 * fields set.
	 */
	private UnitCodeByStoreModel dtoToModel(UnitCodeByStoreDto unitCodeByStoreDto) {
		UnitCodeByStoreModel unitCodeByStoreModel = new UnitCodeByStoreModel();
		UnitCodeByStorePk unitCodeByStorePk = null;

		if (BeanUtil.isNotEmpty(unitCodeByStoreDto)) {
			unitCodeByStorePk = createUnitCodeByStorePk(unitCodeByStoreDto);
			unitCodeByStoreModel.setPk(unitCodeByStorePk);

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getTargetMargin())) {
				unitCodeByStoreModel.setTargetMargin(unitCodeByStoreDto.getTargetMargin());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getNotForSale())) {
				// Stored as 1 for true and 0 for false, the form modelToDto reads back.
				unitCodeByStoreModel.setNotForSale(unitCodeByStoreDto.getNotForSale() ? 1 : 0);
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getCreUser())) {
				unitCodeByStoreModel.setCreUser(unitCodeByStoreDto.getCreUser());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getCred())) {
				unitCodeByStoreModel.setCred(unitCodeByStoreDto.getCred());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getLastUser())) {
				unitCodeByStoreModel.setLastUser(unitCodeByStoreDto.getLastUser());
			}

			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getLastUpd())) {
				unitCodeByStoreModel.setLastUpd(unitCodeByStoreDto.getLastUpd());
			}
			
			if (BeanUtil.isNotNull(unitCodeByStoreDto.getItemDto()) && BeanUtil.isNotEmpty(unitCodeByStoreDto.getItemDto().getItemId())) {
			   ItemModel itemModel = new ItemModel();
			   // Any exception from the conversion is replaced by a RuntimeException with a fixed
			   // message. For example, an id of "12a" surfaces only as "ItemId is invalid format."
			   try {
				 itemModel.setItemId(NumberUtils.toInteger(unitCodeByStoreDto.getItemDto().getItemId()));   
			   }catch(Exception e) {
				   throw new RuntimeException("ItemId is invalid format.");
			   }
			   unitCodeByStoreModel.setItem(itemModel);
			}
		}
		return unitCodeByStoreModel;
	}
	
	/**
	 * Exact-key lookup. Returns null when the DTO is empty or no row matches the key.
	 */
	public UnitCodeByStoreDto findUnitCodeByStorePk(UnitCodeByStoreDto unitCodeByStoreDto) {
		
		UnitCodeByStorePk unitCodeByStorePk = null;
		UnitCodeByStoreModel unitCodeByStoreModel = null;
		UnitCodeByStoreDto unitCodeByStoreDto2 = null;
		
		
		if (BeanUtil.isNotEmpty(unitCodeByStoreDto)) {
			unitCodeByStorePk = createUnitCodeByStorePk(unitCodeByStoreDto);
			unitCodeByStoreModel = unitCodeByStoreDao.findUnitCodeByStoreByPk(unitCodeByStorePk);
			if (BeanUtil.isNotEmpty(unitCodeByStoreModel)) {
				unitCodeByStoreDto2 = modelToDto(unitCodeByStoreModel);
			}
		}
		
		return unitCodeByStoreDto2;
	}
	@Override
	public void saveUnitCodeByStore(List<UnitCodeByStoreDto> unitCodeByStoreDtoList, AdmUserDto updateBy) {
		UnitCodeByStoreDto unitCodeByStoreDto = null;
		UnitCodeByStoreModel unitCodeByStoreModel = null;
		UnitCodeByStoreModel existUnitCodeByStoreModel = null;
		
		Date updDate = new Date();
		
		//Check duplicate UnitCode by Store
		Set<UnitCodeByStoreDto> set = new TreeSet<UnitCodeByStoreDto>();
		//Check for Maximum Commercial Margin
		ItemModel itemModel = null;
		//To prevent query same ItemModel (We assume that all UnitCodeByStore Dtos will be query with the same ItemModel)
		boolean mustQueriedItem = true;
		// TreeSet decides duplicates by the DTO's ordering, not by equals, so UnitCodeByStoreDto
		// must be Comparable. With three DTOs of which two compare equal, the set holds 2 against
		// a list size of 3, and the whole batch is rejected before anything is written.
		for(int j=0;j<unitCodeByStoreDtoList.size();j++){
		    set.add(unitCodeByStoreDtoList.get(j));
		}
		if(set.size()==unitCodeByStoreDtoList.size()){	
			for (int i=0;i<unitCodeByStoreDtoList.size();i++) {
				unitCodeByStoreDto = unitCodeByStoreDtoList.get(i);
				unitCodeByStoreModel = dtoToModel(unitCodeByStoreDto);
				//Check for Maximum Commercial Margin
				if(mustQueriedItem){
					itemModel = getItemDao().findItemByItemId(unitCodeByStoreModel.getItem().getItemId());
					mustQueriedItem = false;
				}
				// Validation happens inside the loop, so when a later DTO fails, the earlier DTOs
				// in the list have already been passed to the DAO.
				if(isOverMaximumCommMargin(unitCodeByStoreModel.getTargetMargin(),itemModel)){
					throw new DataValidationException(DataValidationExceptionMessage.TARGET_MARGIN_IS_TOO_LARGE);
				}
				
				// The key comes from dtoToModel. An existing row decides between the update branch
				// and the insert branch.
				existUnitCodeByStoreModel = getUnitCodeByStoreDao().findUnitCodeByStoreByPk(unitCodeByStoreModel.getPk());
				
				 
				// For an existing row, only the margin, the flag and the last-update audit fields
				// change; the creation user and date are kept.
				if (BeanUtil.isNotNull(existUnitCodeByStoreModel)) {
					existUnitCodeByStoreModel.setLastUpd(updDate);
					existUnitCodeByStoreModel.setLastUser(updateBy.getAdmUser());
					existUnitCodeByStoreModel.setTargetMargin(unitCodeByStoreModel.getTargetMargin());
					existUnitCodeByStoreModel.setNotForSale(unitCodeByStoreModel.getNotForSale());
					getUnitCodeByStoreDao().updateUnitCodeByStore(existUnitCodeByStoreModel);
				} else {
					// A new row gets the same timestamp and user for both creation and last
					// update.
					unitCodeByStoreModel.setCred(updDate);
					unitCodeByStoreModel.setCreUser(updateBy.getAdmUser());
					unitCodeByStoreModel.setLastUpd(updDate);
					unitCodeByStoreModel.setLastUser(updateBy.getAdmUser());
					getUnitCodeByStoreDao().addUnitCodeByStore(unitCodeByStoreModel);
				}
				
			}
		}else{
			throw new DataValidationException(DataValidationExceptionMessage.DUP_UNITCODE_BY_STORE);
		}
		
	}

	/**
	 * Builds one unsaved DTO for each pair of matching unit code and store from the sub code's
	 * store list. For example, 2 unit codes and 3 stores give 6 DTOs. The input must have a sub
	 * code DTO whenever it has an item. If either lookup comes back empty, an empty list is
	 * returned, never null.
	 */
	@Override
	public List<UnitCodeByStoreDto> generateUnitCodeByStore(StoreDto pickedStoreDto, UnitCodeByStoreDto unitCodeByStoreDto) {
		List<UnitCodeByStoreDto> listUnitCodeByStore = new ArrayList<UnitCodeByStoreDto>();
		
		if (BeanUtil.isNotEmpty(unitCodeByStoreDto) && BeanUtil.isNotEmpty(unitCodeByStoreDto.getItemDto())) {
			
			UnitCodeModel unitCodeModel = new UnitCodeModel();
			UnitCodePk unitCodePk = new UnitCodePk();
			SubCodeModel subModel = new SubCodeModel();
			subModel.setSubId(unitCodeByStoreDto.getSubCodeDto().getSubId());
			unitCodePk.setItemSubCodeId(subModel);
			// A null unit code leaves that part of the example unset, so every unit code of the
			// sub code can match.
			unitCodePk.setItemUnitCode(unitCodeByStoreDto.getUnitCode());
			unitCodeModel.setPk(unitCodePk);
			
			// get unit code
			List<UnitCodeModel> unitModelList = getUnitCodeDao().findUnitCodeByExample(unitCodeModel);
			
			// get sub code by store base on picked store
			List<SubCodeByStoreDto> listSubCodeByStore = subCodeByStoreService.findSubCodeByStore(unitCodeByStoreDto.getSubCodeDto(), pickedStoreDto);
			if(BeanUtil.isNotEmpty(listSubCodeByStore))
			{
				// init unit code by store
				if(BeanUtil.isNotEmpty(unitModelList))
				{
					for (UnitCodeModel unit : unitModelList) {
						for (SubCodeByStoreDto store : listSubCodeByStore) {
							UnitCodeByStoreDto unitCodeByStore = new UnitCodeByStoreDto();
							
							unitCodeByStore.setUnitCode(unit.getPk().getItemUnitCode());
							unitCodeByStore.setItemDto(unitCodeByStoreDto.getItemDto());
							unitCodeByStore.setStoreDto(store.getStore());
							
							unitCodeByStore.setNotForSale(unitCodeByStoreDto.getNotForSale());
							// init target margin by store
							if(BeanUtil.isNotEmpty(unitCodeByStoreDto.getTargetMargin())){
								unitCodeByStore.setTargetMargin(unitCodeByStoreDto.getTargetMargin());
							}else{
								unitCodeByStore.setTargetMargin(unit.getTargetMargin());	
							}
							unitCodeByStore.setSubCodeDto(unitCodeByStoreDto.getSubCodeDto());
							listUnitCodeByStore.add(unitCodeByStore);
						}
					}
				}
			}
		}
		
		return listUnitCodeByStore;
	}

	
	/**
	 * The limit comes from the MD structure keyed by the item's MDS code and department code. A
	 * missing item, a missing structure and a missing maximum all end in the same validation error.
	 */
	private BigDecimal getMaximumComMargin(ItemModel itemModel){
		BigDecimal maxComMMargin = null;
		MdStructureModel mdModel = null;
		if(BeanUtil.isNotNull(itemModel)){
			MdStructurePk mdPk = new MdStructurePk();
			mdPk.setMdStructureCode(itemModel.getMdsCode());
			mdPk.setDeptCode(itemModel.getDeptCode());
			// Both key parts come from the item as the DAO loaded it, so the item's MDS code and
			// department code must match a stored structure.
			mdModel = getMdStructureDao().findMdStructureByPk(mdPk);
		}
		if(BeanUtil.isNotNull(mdModel)){
			maxComMMargin = mdModel.getMaxCommercMargin();
		}
		if(BeanUtil.isNull(maxComMMargin)){
			throw new DataValidationException(DataValidationExceptionMessage.MAX_COM_PERCENT_NOT_FOUND);
		}
		return maxComMMargin;
	}
	/**
	 * A null target margin counts as 0, and the comparison is done in double. Only a strictly
	 * larger value fails: with a maximum of 30, a margin of 30.00 passes and 30.01 fails.
	 */
	private boolean isOverMaximumCommMargin(BigDecimal baseValue,ItemModel itemModel){
		boolean flag = false;
		double maxComMargin = 0;
		double tempBaseValue = 0;
		if(!BeanUtil.isNull(baseValue)){
			tempBaseValue = baseValue.doubleValue();
		}
			
		// getMaximumComMargin throws instead of returning null, so a non-null maximum has been
		// read whenever this test runs. Each call does its own structure lookup.
		if(!BeanUtil.isNull(getMaximumComMargin(itemModel))){
			maxComMargin = getMaximumComMargin(itemModel).doubleValue();
		}
				
		if(tempBaseValue>maxComMargin){
			flag = true;
		}
		return flag;
	}
}
