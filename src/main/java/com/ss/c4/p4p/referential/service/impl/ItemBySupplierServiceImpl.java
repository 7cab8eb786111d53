/*
 * Maintains the links between items and their suppliers, converting between ItemBySupplierDto and
 * ItemBySupplierModel and passing storage to the injected DAOs. When the item is found, adding a
 * link also creates one sub-code-by-supplier row per sub code of the item. Each row's logistic
 * values come from the first stored row for that sub code that differs from the defaults. Saving a
 * batch checks each supplier against the item's department, updates or adds each link, links
 * direct suppliers to the item, and rewrites the item's main-supplier data. Removal is refused
 * while item-by-store rows still reference the pair, and lookups rebuild DTOs through modelToDto.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.ItemByStoreDao;
import com.ss.c4.p4p.referential.dao.ItemBySupplierDao;
import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.dao.SubCodeBySupplierDao;
import com.ss.c4.p4p.referential.dao.SupplierDao;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierPk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.SupplierByDepartmentPk;
import com.ss.c4.p4p.referential.model.SupplierByDeptByStorePk;
import com.ss.c4.p4p.referential.model.SupplierDepartment;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps no state between calls beyond the logger and the injected collaborators, so its public
 * methods can be called in any order once the setters have run.
 */
public class ItemBySupplierServiceImpl implements ItemBySupplierService {
	private final Log logger = LogFactory.getLog(getClass());
	
	/**
	 * These are assigned only through the setters at the end of the class and are never created
	 * here, so each must be set before any method that uses it is called.
	 */
	private ItemBySupplierDao itemBySupplierDao;
	private ItemByStoreDao itemByStoreDao;
	private SupplierDao supplierDao;
	private ItemDao itemDao;
	private SubCodeBySupplierDao subCodeBySupplierDao;
	private SubCodeService subCodeService;
	private SupplierService supplierService;
	
	/**
	 * Keys of the map built by getDefaultLogisticValue and read back in addItemBySupplier; both
	 * sides use these same constants, so the get calls there find all three values.
	 */
	private final String MAP_VALUE_DEFAULT_VALUE_LAYER_PER_PALL = "defaule_layer_per_pallet";
	private final String MAP_VALUE_DEFAULT_VALUE_PACK_PER_LAYER = "defaule_pack_per_layer";
	private final String MAP_VALUE_DEFAULT_VALUE_PACK_PER_BOX = "defaule_pack_per_box";
	
	/**
	 * Inserts the link and then seeds supplier-specific sub-code rows. createBy must be non-null
	 * because its user stamps the link and every sub-code row; a null DTO does nothing.
	 */
	public void addItemBySupplier(ItemBySupplierDto itemBySupplier, AdmUserDto createBy){
		ItemBySupplierModel model = null;
		ItemModel itemModel = null;
		SupplierDepartment suppDept = null;
		SupplierByDepartmentPk suppDeptPk = null;
		SubCodeBySupplierModel subSuppModel = null;
		SubCodeBySupplierPk subSuppPk = null;
		List<SubCodeDto> subCodeDtoLs = null;
		SubCodeModel subCodeModel = null;
		Supplier supplier = null;
		
		if(!BeanUtil.isNull(itemBySupplier)){
			model = dtoToModel(itemBySupplier);
			
			// dtoToModel returns null only for null input, which the outer check already excludes.
			if(BeanUtil.isNull(model)){
				throw new RuntimeException("Converting dto to model.");
			}else {
				// One timestamp is shared so the link and all its sub-code rows carry identical
				// creation and update times.
				Date currentDate = new Date();
				model.setCreUser(createBy.getAdmUser());
				model.setCred(currentDate);
				model.setLastUser(createBy.getAdmUser());
				model.setLastUpd(currentDate);
				
				itemBySupplierDao.addItemBySupplier(model);
				
				//Insert sub code by supplier list
				itemModel = itemDao.findItemByItemId(NumberUtils.toInteger(itemBySupplier.getItem().getItemId()));
				// The item was reloaded by its numeric id just above; if it is not found, no
				// sub-code rows are written, but the link inserted above remains.
				if(BeanUtil.isNotEmpty(itemModel)){
					suppDeptPk = new SupplierByDepartmentPk();
					suppDeptPk.setDeptCode(itemModel.getDeptCode());
					suppDeptPk.setSupCode(model.getPk().getSupCd());
					// The supplier-department row for the item's department and this supplier
					// provides the negotiation type; it may be absent.
					suppDept = supplierDao.getSupplierDepartmentDesc(suppDeptPk);
					
					// Each sub code of the item yields one row for this supplier; the result is
					// iterated without a null check, so the service must return a list.
					subCodeDtoLs = subCodeService.findSubCodeByItem(itemBySupplier.getItem());
					
					for(SubCodeDto subCodeDto : subCodeDtoLs){
						subSuppPk = new SubCodeBySupplierPk();
						subCodeModel = new SubCodeModel();
						subCodeModel.setSubId(subCodeDto.getSubId());
						subCodeModel.setItemModel(itemModel);
						subSuppPk.setSubCode(subCodeModel);								
						
						supplier = new Supplier();
						supplier.setSupplierCode(itemBySupplier.getSupplier().getSupplierCode());
						subSuppPk.setSupplier(supplier);
						
						subSuppModel = new SubCodeBySupplierModel();
						subSuppModel.setPk(subSuppPk);
						// The department's negotiation type is parsed to an integer; when the
						// department row or its type is missing, RetailConstant.NEGO_TYPE_MRP is
						// used instead.
						if(BeanUtil.isNotEmpty(suppDept) && BeanUtil.isNotEmpty(suppDept.getSuppDepNegoType())){
							subSuppModel.setNegoType(NumberUtils.toInteger(suppDept.getSuppDepNegoType()));
						}else{
							subSuppModel.setNegoType(RetailConstant.NEGO_TYPE_MRP);
						}
						subSuppModel.setOrderBy("B");
						// Pack sizes, current and new, come from the stored item, not from the
						// DTO.
						subSuppModel.setPack(itemModel.getQtyperPack());
						subSuppModel.setNewPack(itemModel.getNewQtyperPack());
						
						// Logistic values are borrowed from rows already stored for the same sub
						// code, falling back to the RetailConstant defaults; the map always holds
						// all three keys.
						Map<String, Integer> resultMap = getDefaultLogisticValue(subCodeDto.getSubId());
						subSuppModel.setPackPerLayer(resultMap.get(MAP_VALUE_DEFAULT_VALUE_PACK_PER_LAYER));
						subSuppModel.setLayPerpallet(resultMap.get(MAP_VALUE_DEFAULT_VALUE_LAYER_PER_PALL));
						subSuppModel.setPackPerBox(resultMap.get(MAP_VALUE_DEFAULT_VALUE_PACK_PER_BOX));
						subSuppModel.setCred(currentDate);
						subSuppModel.setLastUpd(currentDate);
						subSuppModel.setCreUser(createBy.getAdmUser());
						subSuppModel.setLastUser(createBy.getAdmUser());
						subSuppModel.setItem(itemModel);
						
						subCodeBySupplierDao.addSubCodeBySupplier(subSuppModel);
					}
				}
			}
		}
	}
	
	/**
	 * If SubCodeBySupplier is not empty, get layer per pallet, pack per layer and pack per box of the first
	 * entry whose values are all set and differ from the defaults.<BR>
	 * Otherwise, get values from constant.
	 * 
	 * @param subId
	 * @return Map of layer per pallet, pack per layer, pack per box
	 */
	private Map<String, Integer> getDefaultLogisticValue(Integer subId){
		SubCodeModel subCodeModel = new SubCodeModel();
		subCodeModel.setSubId(subId);
		
		// Only the sub id is set on the criterion model.
		List<SubCodeBySupplierModel> subCodeBySupList =
			subCodeBySupplierDao.findSubCodeBySupplier(subCodeModel, null);
		
		Map<String, Integer> resultMap = new HashMap<String, Integer>();
		
		// Starting from the defaults means an empty list, or a list with no usable row, returns
		// them unchanged.
		int layerPerPallet = RetailConstant.DEFAULT_VALUE_LAYER_PER_PALL;
		int packPerLayer = RetailConstant.DEFAULT_VALUE_PACK_PER_LAYER;
		int packPerBox = RetailConstant.DEFAULT_VALUE_PACK_PER_BOX;
		
		if(!BeanUtil.isEmpty(subCodeBySupList)){
			if (logger.isDebugEnabled())
				logger.debug("SubCodeBySupplier list " + subCodeBySupList.size());
			
			SubCodeBySupplierModel subcodeBySup = null;
			for(int i = 0; i < subCodeBySupList.size(); i++){
				subcodeBySup = subCodeBySupList.get(i);
				// A row with any of the three values null is skipped, even if the other two are
				// set.
				if(BeanUtil.isNull(subcodeBySup.getPackPerLayer()) 
						|| BeanUtil.isNull(subcodeBySup.getLayPerpallet())
						|| BeanUtil.isNull(subcodeBySup.getPackPerBox())) {
					continue;
				}else if(subcodeBySup.getPackPerLayer().intValue() != RetailConstant.DEFAULT_VALUE_PACK_PER_LAYER
						|| subcodeBySup.getLayPerpallet().intValue() != RetailConstant.DEFAULT_VALUE_LAYER_PER_PALL
						|| subcodeBySup.getPackPerBox().intValue() != RetailConstant.DEFAULT_VALUE_PACK_PER_BOX){
					// The first complete row that differs from the defaults in at least one value
					// wins, and all three of its values are taken together. For example, a row
					// equal to the defaults except for pack per box replaces all three, while a
					// row equal in all three is skipped and the loop goes on.
					packPerBox = subcodeBySup.getPackPerBox();
					layerPerPallet = subcodeBySup.getLayPerpallet();
					packPerLayer = subcodeBySup.getPackPerLayer();
					break;
				}
			}
			
		}else {
			if (logger.isDebugEnabled())
				logger.debug("SubCodeBySupplier is empty.");
		}
		if (logger.isDebugEnabled())
			logger.debug("layerPerPallet : " + layerPerPallet + " " + " packPerLayer : " + packPerLayer);
		resultMap.put(MAP_VALUE_DEFAULT_VALUE_LAYER_PER_PALL, layerPerPallet);
		resultMap.put(MAP_VALUE_DEFAULT_VALUE_PACK_PER_LAYER, packPerLayer);
		resultMap.put(MAP_VALUE_DEFAULT_VALUE_PACK_PER_BOX, packPerBox);
		
		return resultMap;
	}
	
	/**
	 * Returns null for a null item; otherwise it returns a list, which is empty when the DAO
	 * returns null. A non-numeric item id is logged and rethrown as a NullPointerException
	 * carrying the id.
	 */
	public List<ItemBySupplierDto> findSupllierByItem(ItemDto item, Boolean isActive){
		ItemModel itemModel = null;
		List<ItemBySupplierDto> ls = null;
		List<ItemBySupplierModel> lsModel = null;
		
		
		if(!BeanUtil.isNull(item)){
			itemModel = new ItemModel();
			ls = new ArrayList<ItemBySupplierDto>();
			
			try{
				itemModel.setItemId(Integer.valueOf(item.getItemId()));
			}catch(Exception e){
				logger.warn("Invalid Item Id : " + item.getItemId());
				throw new NullPointerException("Invalid Item Id : " + item.getItemId());
			}
			
			lsModel = this.getItemBySupplierDao().findItemBySupplier(itemModel, isActive);
			
			if(!BeanUtil.isNull(lsModel)){
				if (logger.isDebugEnabled())
					logger.debug("List size : " + lsModel.size());
				
				// The full item is loaded so modelToDto can mark the main-supplier row and copy
				// its schedule; the department code for the supplier-department lookup comes from
				// the caller's DTO, not from this item.
				itemModel = itemDao.findItemByItemId(NumberUtils.toInteger(item.getItemId()));
				
				for(int i=0;i<lsModel.size();i++){
					ls.add(modelToDtoIncludeSupDep(lsModel.get(i), item.getDeptCode(), itemModel));
				}
			}else{
				if (logger.isDebugEnabled())
					logger.debug("Result of findSupllierByItem is null.");
			}
		}
		
		return ls;
	}
	
	/*
	 * @return: list of ItemBySupplierDto
	 * Find by ItemBySupplierDto's properties (no isActive filter)
	 */
	public List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto itemBySupplier, Boolean active) {
		 // Delegates with both the active filter and the stop-date filter set to null.
		 return findSupllierByItemByExample(itemBySupplier, null, null);
	}
	
	public List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto itemBySupplier){
		// Delegates with isActive true and no stop-date filter.
		return findSupllierByItemByExample(itemBySupplier, true, null);
	}
	
	public List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto itemBySupplier
			, Boolean isActive, Boolean isStopDateDefined){
		// The query example comes from dtoToModel, so only the fields it copies (key parts, stop
		// date and reason, direct supplier, creation data) can act as criteria.
		ItemBySupplierModel itmBySup = dtoToModel(itemBySupplier);
		List<ItemBySupplierModel> itemBySupModelLs = itemBySupplierDao.findItemBySupplierByExample(itmBySup, isActive, isStopDateDefined);
		List<ItemBySupplierDto> itemBySupDtoLs = null;
		
		// Returns null, not an empty list, when nothing matches; DTOs are built without an item
		// model, so main-supplier flags and item schedules stay unset.
		if(!BeanUtil.isEmpty(itemBySupModelLs)){
			if (logger.isDebugEnabled())
				logger.debug("Find supplier by ItemBySupplier(Example) size :" + itemBySupModelLs.size());
			
			itemBySupDtoLs = new ArrayList<ItemBySupplierDto>();
			
			ItemBySupplierDto itemBySupDto = null;
			for(int i=0; i< itemBySupModelLs.size(); i++){
				itmBySup = itemBySupModelLs.get(i);
				itemBySupDto = modelToDto(itmBySup, null);
				itemBySupDtoLs.add(itemBySupDto);
			}
		}else {
			if (logger.isDebugEnabled())
				logger.debug("No data found.");
		}
		return itemBySupDtoLs;
	}
	
	/**
	 * Row filter by supplier department, supplier store<br>
	 * @param itemBySupplierDto
	 * @param supByDeptByStoreDto
	 * @param isActive
	 * @param enableLikeForSupplier
	 * @return List of ItemBySupplierDto
	 */
	public List<ItemBySupplierDto> findItemBySupplierValidInSupSto(ItemBySupplierDto itemBySupplierDto
			, SupplierByDeptByStoreDto supByDeptByStoreDto, Boolean isActive
			, Boolean isStopOrderDefined, boolean isStopBusinessAtStore, boolean enableLikeForSupplier){
		
		// The item, the supplier and the store DTO must be non-null, since their codes are read
		// without checks to build the supplier-department-store key.
		ItemBySupplierModel itemBySupplierModel = dtoToModel(itemBySupplierDto);
		SupplierDeptStore supByDeptBySto = new SupplierDeptStore();
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setDeptCode(itemBySupplierDto.getItem().getDeptCode());
		pk.setSupCode(itemBySupplierDto.getSupplier().getSupplierCode());
		pk.setStoreCode(supByDeptByStoreDto.getStoreDto().getCode());
		supByDeptBySto.setPk(pk);
		List<ItemBySupplierModel> itemBySupplierModelList = itemBySupplierDao.
		findItemBySupplierValidInSupSto(itemBySupplierModel, supByDeptBySto, isActive, isStopOrderDefined,
				isStopBusinessAtStore, enableLikeForSupplier);
		// Unlike findSupllierByItemByExample, this returns an empty list when nothing matches; the
		// DAO result is iterated without a null check.
		List<ItemBySupplierDto> itemBySupplierDtoList = new ArrayList<ItemBySupplierDto>();
		ItemBySupplierDto itemBySupDto = null;
		for(ItemBySupplierModel itemBySupplierModel2 : itemBySupplierModelList){
			itemBySupDto = modelToDto(itemBySupplierModel2, null);
			itemBySupplierDtoList.add(itemBySupDto);
		}
		return itemBySupplierDtoList;
	}
	
	/*
	 * @param : supplier dto, Admin user dto
	 * Removes the item by supplier unless it is still used by an item by store
	 */
	public void removeItemBySupplier(ItemBySupplierDto itemBySupplier, AdmUserDto updateBy){
		if(!BeanUtil.isNull(itemBySupplier)){
			
			// Any item-by-store row that still refers to this item and supplier blocks the removal
			// with CANNOT_REMOVE_DATA_IS_MAINSUPPLIER.
			List<ItemByStoreModel> itemByStore = getItemByStoreDao().findItemByStoreBySupplier(itemBySupplier.getItem().getItemId()
					, itemBySupplier.getSupplier().getSupplierCode());
			
			if(!BeanUtil.isEmpty(itemByStore)){
				throw new DataValidationException(DataValidationExceptionMessage.CANNOT_REMOVE_DATA_IS_MAINSUPPLIER);
			}
			
			// The stored row is loaded by its key and that loaded instance is removed;
			// createItemBySupplierPk throws a NullPointerException if the item or supplier is
			// missing or the id is not numeric.
			getItemBySupplierDao().removeItemBySupplier(itemBySupplierDao.findItemBySupplierByPk(createItemBySupplierPk(itemBySupplier)));
		}
	}
	
	/**
	 * Removes entries one at a time in list order; an entry that fails throws and stops the loop,
	 * so later entries are not processed.
	 */
	public void removeItemBySupplier(List<ItemBySupplierDto> supplierList, AdmUserDto updateBy){
		ItemBySupplierDto itemBySupplier = null;
		if(!BeanUtil.isNull(supplierList)){
			for(int i=0; i<supplierList.size(); i++){
				itemBySupplier = supplierList.get(i);
				removeItemBySupplier(itemBySupplier, updateBy);
			}
		}
	}
	
	/**
	 * Builds the key from the item id, parsed through NumberUtils.parse, and the supplier code. A
	 * missing item or supplier and an unparsable id both raise NullPointerException, but with
	 * different messages, so the two cases can be told apart.
	 */
	public ItemBySupplierPk createItemBySupplierPk(ItemBySupplierDto itemBySupplier){
		ItemBySupplierPk pk = new ItemBySupplierPk();
		if(!BeanUtil.isNull(itemBySupplier) && !BeanUtil.isNull(itemBySupplier.getItem()) && !BeanUtil.isNull(itemBySupplier.getSupplier())){
			pk = new ItemBySupplierPk();
			try{
				pk.setItemId(NumberUtils.parse(itemBySupplier.getItem().getItemId()).intValue());
			}catch(Exception e){
				throw new NullPointerException("Invalid Item Id : " + itemBySupplier.getItem().getItemId());
			}
			pk.setSupCd(itemBySupplier.getSupplier().getSupplierCode());
		}else{
			throw new NullPointerException("ItemBySupplier PK is null.");
		}
		return pk;
	}
	
	private void validateStopStartDate(ItemBySupplierDto itemBySupplierDto, ItemBySupplierModel modelFromDb, Date currentDate){
		// Rejects a changed stop date that lies before currentDate, and only when both the
		// incoming and the stored stop date are set, so a first stop date or a cleared one passes.
		// Dates are compared after DateUtils.toDate on both sides.
		if(!BeanUtil.isNull(itemBySupplierDto.getStopSupplier()) && !BeanUtil.isNull(modelFromDb.getStopSupp()) && 
				!DateUtils.toDate(itemBySupplierDto.getStopSupplier()).equals(DateUtils.toDate(modelFromDb.getStopSupp())) && 
					DateUtils.before(itemBySupplierDto.getStopSupplier(), currentDate)){
			throw new DataValidationException(DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW);
		}
	}

	public void saveItemBySuppliers(List<ItemBySupplierDto> itemBySupplierList, AdmUserDto updateBy){
		// Delegates with no store type, so the stop-date check counts item-by-store rows of every
		// store type.
		saveItemBySuppliers(itemBySupplierList, updateBy, null);
	}
	
	public void saveItemBySuppliers(List<ItemBySupplierDto> itemBySupplierList, AdmUserDto updateBy, String stoType){
		// The list must be non-empty and every entry must refer to the same item, since the item
		// and its department come from the first entry only. Entries are processed in order, and a
		// failure throws mid-way after earlier entries were already added or changed.
		if(!BeanUtil.isNull(itemBySupplierList)){
			ItemBySupplierDto itemBySupplier = null;
			ItemBySupplierModel chkRecordExists = null;
			ItemBySupplierModel chkRecordExists2 = null;
			ItemBySupplierPk pk = null;
			ItemBySupplierDto itemBySuplierDs = null;
			ItemDto itemDtoDs = null;
			SupplierDto supplierDto = null;
			ItemModel item = itemDao.findItemByItemId(NumberUtils.toInteger(itemBySupplierList.get(0).getItem().getItemId()));
			String deptCode = item.getDeptCode();
			
			// criteriaMap is reused across iterations: deptCode stays fixed, supCode is replaced
			// for each entry, and the stop-business flag is added only for the second lookup.
			Map<String, String> criteriaMap = new HashMap<String, String>();
			criteriaMap.put("deptCode", deptCode);
			List<SupplierDepartment> supdepList = null;
			// Records the item|directSupplier pairs already handled in this call, so each direct
			// supplier is added at most once.
			Map<String, String> itemBySupMap = new HashMap<String, String>();
			Date currentDate = new Date();
			List<ItemByStoreModel> tempItemByStoreLs = null;
			
			//1. check exist mainSupplierCode
			String oldMainSupplierCode = item.getMainSupplier();
			
			/** 1.1 get direct supplier old and new */
			String oldDirectSupplier = null;
			String newDirectSupplier = null;
			
			for(int i=0;i<itemBySupplierList.size();i++){
				itemBySupplier = itemBySupplierList.get(i);
				criteriaMap.put("supCode", itemBySupplier.getSupplier().getSupplierCode());
				// Removes the flag left by a previous entry's stop-business check, so this lookup
				// only confirms that the supplier exists in the department.
				criteriaMap.remove("suppDepStopBusinessDate");
				supdepList = supplierDao.getSupplierDepartmentList(criteriaMap);
				//Check exist supplier code.				
				if(BeanUtil.isEmpty(supdepList)){
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUPPLIER_CODE,new String[]{itemBySupplier.getSupplier().getSupplierCode()});
				}
				pk = createItemBySupplierPk(itemBySupplier);
				
				if(logger.isDebugEnabled()){
					logger.debug("Item Id : " + pk.getItemId() + " Supplier Code : " + pk.getSupCd());
				}
				
				// The stored row decides between the update and add branches below.
				chkRecordExists = getItemBySupplierDao().findItemBySupplierByPk(pk);
				
				/** 1.2 get old direct supplier from the stored item by supplier */
				if(!BeanUtil.isNotNull(chkRecordExists)){
					// do nothing
				}else{
					oldDirectSupplier = chkRecordExists.getDirectSupp();
				}
				
				/** 1.3 if old direct supplier code is null, replace it by empty, otherwise keep old data */
				if(!BeanUtil.isNull(oldDirectSupplier)){
					// do nothing
				}else{
					// A missing old code becomes an empty string, so equals can compare it with
					// the new code without a null check on this side.
					oldDirectSupplier = "";
				}
				
				// The new code is empty when no direct-supplier DTO is given, but may still be
				// null if that DTO carries no code.
				newDirectSupplier = "";
				if(BeanUtil.isNotNull(itemBySupplier.getDsSupplier())){
					newDirectSupplier = itemBySupplier.getDsSupplier().getSupplierCode();
				}
				/** 2. New record, main supplier, or changed direct supplier */
				if(BeanUtil.isNull(chkRecordExists) || itemBySupplier.isMainSupplier() || (itemBySupplier.isMainSupplier() && !itemBySupplier.getSupplier().getSupplierCode().equals(oldMainSupplierCode)
						|| !oldDirectSupplier.equals(newDirectSupplier))
						){
					
					//Check supplier department is stop business
					criteriaMap.put("suppDepStopBusinessDate", "Y");
					// This check runs for new rows, main-supplier entries and entries whose direct
					// supplier changed, and an empty result raises SUPPLIER_IS_STOP. For example,
					// an existing non-main row whose direct supplier stays S2 skips it, while a
					// change from S2 to S3 triggers it.
					supdepList = supplierDao.getSupplierDepartmentList(criteriaMap);						
					if(BeanUtil.isEmpty(supdepList)){
						throw new DataValidationException(DataValidationExceptionMessage.SUPPLIER_IS_STOP,new String[]{itemBySupplier.getSupplier().getSupplierCode()});
					}
				}
				
				if(!BeanUtil.isNull(chkRecordExists)){//Update
					// On update, changes are written onto the loaded model, and its key is reset
					// to the one derived from the DTO.
					this.validateStopStartDate(itemBySupplier, chkRecordExists, currentDate);
					chkRecordExists.setPk(pk);
					if(!BeanUtil.isNull(itemBySupplier.getStopSupplier())){
						// A stop date counts as changed when none was stored or its
						// DateUtils.toString form differs. Only then is item-by-store usage
						// checked, filtered by stoType when one is given, and any referencing row
						// blocks the stop.
						if(BeanUtil.isNull(chkRecordExists.getStopSupp()) || !DateUtils.toString(
								itemBySupplier.getStopSupplier()).equals(DateUtils.toString(chkRecordExists.getStopSupp()))){
							if(BeanUtil.isNotNull(stoType))
								tempItemByStoreLs = itemByStoreDao.findItemByStoreBySupplier(itemBySupplier.getItem().getItemId()
										, itemBySupplier.getSupplier().getSupplierCode(), stoType);
							else
								tempItemByStoreLs = itemByStoreDao.findItemByStoreBySupplier(itemBySupplier.getItem().getItemId()
										, itemBySupplier.getSupplier().getSupplierCode());
							if(!BeanUtil.isEmpty(tempItemByStoreLs) && tempItemByStoreLs.size()>0){
								throw new DataValidationException(DataValidationExceptionMessage.THIS_SUPP_IS_UNABLE_TO_STOPPED);
							}
							chkRecordExists.setStopSupp(itemBySupplier.getStopSupplier());
						}
					}else{
						// A null incoming stop date clears the stored one without a usage check.
						chkRecordExists.setStopSupp(itemBySupplier.getStopSupplier());
					}
					
					/** The stop reason is kept only together with a stop date, otherwise it is cleared. */
					if(BeanUtil.isNotEmpty(itemBySupplier.getStopSupplier())){
						if(!BeanUtil.isNull(itemBySupplier.getStopReason())){
							chkRecordExists.setStopSuppReason(itemBySupplier.getStopReason().getEntryCode());
						}else{
							chkRecordExists.setStopSuppReason(null);
						}
					}else{
						chkRecordExists.setStopSuppReason(null);
					}
					
					// Unlike dtoToModel, a missing direct supplier clears the stored value here.
					if(!BeanUtil.isNull(itemBySupplier.getDsSupplier())){
						chkRecordExists.setDirectSupp(itemBySupplier.getDsSupplier().getSupplierCode());
					}else{
						chkRecordExists.setDirectSupp(null);
					}
					
					chkRecordExists.setLastUpd(currentDate);
					chkRecordExists.setLastUser(updateBy.getAdmUser());
				}else{//Add
					this.addItemBySupplier(itemBySupplier, updateBy);
				}
				
				// A direct supplier with a code that was not handled earlier in this call is
				// linked to the item itself. For example, item 1001 with direct supplier S2 is
				// tracked under the key 1001|S2.
				if(!BeanUtil.isNull(itemBySupplier.getDsSupplier()) && !BeanUtil.isEmpty(itemBySupplier.getDsSupplier().getSupplierCode())
						&& BeanUtil.isNull(itemBySupMap.get(itemBySupplier.getItem().getItemId() + "|" + itemBySupplier.getDsSupplier().getSupplierCode()))){
					if(logger.isDebugEnabled()){
						logger.debug("Add new direct supplier :" + itemBySupplier.getItem().getItemId() + "|" + itemBySupplier.getDsSupplier().getSupplierCode());
					}
					itemBySupMap.put(itemBySupplier.getItem().getItemId() + "|" + itemBySupplier.getDsSupplier().getSupplierCode(), "");
					itemBySuplierDs = new ItemBySupplierDto();
					itemDtoDs = itemBySupplier.getItem();
					supplierDto = itemBySupplier.getDsSupplier();
					itemBySuplierDs.setItem(itemDtoDs);
					itemBySuplierDs.setSupplier(supplierDto);
					if(logger.isDebugEnabled()){
						logger.debug("Is direct supplier in supplier list :" + itemBySupplierList.contains(itemBySuplierDs));
					}
					// The pair is added only when it is not itself an entry of the batch, as
					// judged by ItemBySupplierDto.equals, and no stored row exists yet. This
					// reassigns pk, which the next entry computes again.
					if(!itemBySupplierList.contains(itemBySuplierDs)){
						pk = createItemBySupplierPk(itemBySuplierDs);
						chkRecordExists2 = getItemBySupplierDao().findItemBySupplierByPk(pk);
						if(BeanUtil.isNull(chkRecordExists2)){
							this.addItemBySupplier(itemBySuplierDs, updateBy);
						}
					}
				}
				
				if(itemBySupplier.isMainSupplier()){
					// The item is reloaded for each main-supplier entry. Its main supplier, direct
					// supplier, order and delivery schedule, lead time and audit fields are then
					// overwritten from the entry.
					ItemModel itemModel = itemDao.findItemByItemId(NumberUtils.parse(itemBySupplier.getItem().getItemId()).intValue());
					itemModel.setMainSupplier(itemBySupplier.getSupplier().getSupplierCode());
					
					if(BeanUtil.isNotEmpty(itemBySupplier.getDsSupplier()) && BeanUtil.isNotEmpty(itemBySupplier.getDsSupplier().getSupplierCode())){
						itemModel.setDirectSupplier(itemBySupplier.getDsSupplier().getSupplierCode());
					}else{
						itemModel.setDirectSupplier(null);
					}
					

					if(!BeanUtil.isNull(itemBySupplier.getItem().getOrderDay())){
						// Order and delivery days are stored on the item as strings, and set to
						// null when the DTO has none.
						itemModel.setOrderDay(NumberUtils.toString(itemBySupplier.getItem().getOrderDay()));
					}else{
						itemModel.setOrderDay(null);
					}
					
					itemModel.setOrderPeriod(itemBySupplier.getItem().getOrderPeriod());
					
					if(!BeanUtil.isNull(itemBySupplier.getItem().getDeliveryDay())){
						itemModel.setDeliveryDay(NumberUtils.toString(itemBySupplier.getItem().getDeliveryDay()));
					}else{
						itemModel.setDeliveryDay(null);
					}
					
					itemModel.setLeadTime(itemBySupplier.getItem().getLeadTime());
					itemModel.setLastUpd(new Date());
					itemModel.setLastUser(updateBy.getAdmUser());
					
					/** New main supplier in ItemBySupplier:<br>
					 * update rebate percent of the item from the main supplier's department */
					Map<String, String> param = new HashMap<String, String>();
					param.put("supCode", itemBySupplier.getSupplier().getSupplierCode());
					param.put("deptCode", itemModel.getDeptCode());
					
					// The rebate percent is taken from the first supplier-department row for the
					// main supplier and the item's department.
					List<SupplierByDeptDto> listOfSupplierByDeptDto = supplierService.getSupplierDepartmentList(param);
					itemModel.setRebatePercent(listOfSupplierByDeptDto.get(0).getSuppDepPercentRebate());
					
					getItemDao().updateItem(itemModel);
				}
			}
		}
	}
	
	public void updateItemBySupplier(ItemBySupplierDto itemBySupplier, AdmUserDto updateBy){
		ItemBySupplierModel model = null;
		
		if(!BeanUtil.isNull(itemBySupplier)){
			// Builds a fresh model from the DTO and updates it as a whole, so fields that
			// dtoToModel does not set keep the model's defaults. updateBy must be non-null.
			model = dtoToModel(itemBySupplier);
			model.setLastUser(updateBy.getAdmUser());
			model.setLastUpd(new Date());
			
			getItemBySupplierDao().updateItemBySupplier(model);
		}
	}
	
	public ItemBySupplierModel dtoToModel(ItemBySupplierDto itemBySupplier){
		// Returns null for null input. Key parts are set only for the parts present on the DTO, so
		// a partial key can act as a query example. A non-numeric item id logs a warning and
		// throws a NullPointerException.
		ItemBySupplierModel model = null;
		if(!BeanUtil.isNull(itemBySupplier)){
			model = new ItemBySupplierModel();
			ItemBySupplierPk pk = new ItemBySupplierPk();
			
			if(!BeanUtil.isNull(itemBySupplier.getItem())){
				try{
					pk.setItemId(Integer.valueOf(itemBySupplier.getItem().getItemId()));
				}catch(Exception e){
					logger.warn("Invalid Item Id : " + itemBySupplier.getItem().getItemId());
					throw new NullPointerException("ItemBySupplier PK is null.");
				}
			}
			
			if(!BeanUtil.isNull(itemBySupplier.getSupplier())){
				pk.setSupCd(itemBySupplier.getSupplier().getSupplierCode());
			}
			model.setPk(pk);
			// add stop supplier
			model.setStopSupp(itemBySupplier.getStopSupplier());
			
			// The stop reason's entry code is kept only alongside a stop date; otherwise it is
			// cleared.
			if(BeanUtil.isNotEmpty(itemBySupplier.getStopSupplier())){
				if(!BeanUtil.isNull(itemBySupplier.getStopReason())){
					model.setStopSuppReason(itemBySupplier.getStopReason().getEntryCode());
				}else{
					model.setStopSuppReason(null);
				}
			}else{
				model.setStopSuppReason(null);
			}
			
			if(!BeanUtil.isNull(itemBySupplier.getDsSupplier())){
				model.setDirectSupp(itemBySupplier.getDsSupplier().getSupplierCode());
			}
			// Creation data is copied from the DTO as given, whereas addItemBySupplier stamps its
			// own afterwards.
			model.setCred(itemBySupplier.getCred());
			model.setCreUser(itemBySupplier.getCreUser());
		}
		return model;
	}

	private ItemBySupplierDto modelToDtoIncludeSupDep(ItemBySupplierModel itemBySupplier, String deptCode, ItemModel itemModel){
		// Adds supplier-department scheduling data from the first row matching the supplier and
		// the given department code; with no match, supplierByDep stays unset. dto.getSupplier()
		// is read without a check, so the model must have a key.
		ItemBySupplierDto dto = modelToDto(itemBySupplier, itemModel);
		Map<String, String> parameter = new HashMap<String, String>();
		parameter.put("supCode", dto.getSupplier().getSupplierCode());
		parameter.put("deptCode", deptCode);
		List<SupplierDepartment> supDepLs = supplierDao.getSupplierDepartmentList(parameter);
		
		if(!BeanUtil.isEmpty(supDepLs)){
			SupplierByDeptDto supDepDto = new SupplierByDeptDto();
			SupplierDepartment supDepModel = supDepLs.get(0);
			supDepDto.setSuppDepStopBusinessDate(supDepModel.getSuppDepStopBusinessDate());
			supDepDto.setSuppDepOrderDay(supDepModel.getSuppDepOrderDay());
			supDepDto.setSuppDepOrderPeriod(supDepModel.getSuppDepOrderPeriod());
			supDepDto.setSuppDepDeliveryDay(supDepModel.getSuppDepDeliveryDay());
			supDepDto.setSuppDepLeadTime(supDepModel.getSuppDepLeadTime());
			supDepDto.setSuppDepNature(supDepModel.getSuppDepNature());
			dto.setSupplierByDep(supDepDto);
		}else{
			if(logger.isDebugEnabled())
				logger.debug("Supplier by department not found.");			
		}
		
		return dto;
	}
	
	private ItemBySupplierDto modelToDto(ItemBySupplierModel itemBySupplier, ItemModel itemModel){
		// Returns null for a null model, and a DTO without item or supplier when the model's key
		// is null.
		ItemBySupplierDto dto = null;
		
		if(!BeanUtil.isNull(itemBySupplier)){
			dto = new ItemBySupplierDto();
			if(!BeanUtil.isNull(itemBySupplier.getPk())){
				ItemDto item = new ItemDto();
				if(!BeanUtil.isNull(itemBySupplier.getPk().getItemId())){
					item.setItemId(itemBySupplier.getPk().getItemId().toString());
				}
				dto.setItem(item);
				
				SupplierDto supplier = new SupplierDto();
				if(!BeanUtil.isNull(itemBySupplier.getPk())){
					supplier.setSupplierCode(itemBySupplier.getPk().getSupCd());
				}
				
				if(!BeanUtil.isNull(itemBySupplier.getSupModel())){
					supplier.setSuppEngName(itemBySupplier.getSupModel().getSuppEngName());
					supplier.setSuppLocalName(itemBySupplier.getSupModel().getSuppLocalName());
				}
				
				// Flags and schedule are set only when an item model with a main supplier is
				// passed; otherwise isMainSupplier is left untouched. Only the row whose supplier
				// equals the main supplier receives the item's order and delivery days (parsed
				// when non-empty), order period and lead time.
				if(!BeanUtil.isNull(itemModel) && !BeanUtil.isNull(itemModel.getMainSupplier())){
					if(itemModel.getMainSupplier().equals(itemBySupplier.getPk().getSupCd())){
						if(!BeanUtil.isEmpty(itemModel.getDeliveryDay()))
							dto.getItem().setDeliveryDay(NumberUtils.parse(itemModel.getDeliveryDay()).intValue());
						dto.getItem().setOrderPeriod(itemModel.getOrderPeriod());
						if(!BeanUtil.isEmpty(itemModel.getOrderDay()))
							dto.getItem().setOrderDay(NumberUtils.parse(itemModel.getOrderDay()).intValue());
						dto.getItem().setLeadTime(itemModel.getLeadTime());
						
						dto.setIsMainSupplier(true);
					}else{
						dto.setIsMainSupplier(false);
					}
				}
				
				dto.setSupplier(supplier);
				
				// add stop supplier
				dto.setStopSupplier(itemBySupplier.getStopSupp());
				
				// A stop reason DTO is always attached, even when the stored reason is null.
				ParameterDto stopReason = new ParameterDto();
				stopReason.setTableNo("10");
				stopReason.setEntryCode(itemBySupplier.getStopSuppReason());
				dto.setStopReason(stopReason);
				
				// A direct-supplier DTO is always attached. Its names are loaded only when the
				// stored code is non-empty, and supplierDao.getSupplier must then return a
				// supplier.
				SupplierDto dsSupplier = new SupplierDto();
				dsSupplier.setSupplierCode(itemBySupplier.getDirectSupp());
				dto.setDsSupplier(dsSupplier);
				if(!BeanUtil.isEmpty(itemBySupplier.getDirectSupp())){
					Supplier supplierTmp = supplierDao.getSupplier(itemBySupplier.getDirectSupp());
					dsSupplier.setSuppEngName(supplierTmp.getSuppEngName());
					dsSupplier.setSuppLocalName(supplierTmp.getSuppLocalName());
				}
				
				dto.setCred(itemBySupplier.getCred());
				dto.setCreUser(itemBySupplier.getCreUser());
			}
		}
		
		return dto;
	}
	
	/**
	 * Accessors for the injected collaborators; the setters are the only place these fields are
	 * assigned.
	 */
	public ItemBySupplierDao getItemBySupplierDao() {
		return itemBySupplierDao;
	}

	public void setItemBySupplierDao(ItemBySupplierDao itemBySupplierDao) {
		this.itemBySupplierDao = itemBySupplierDao;
	}

	public SupplierDao getSupplierDao() {
		return supplierDao;
	}

	public void setSupplierDao(SupplierDao supplierDao) {
		this.supplierDao = supplierDao;
	}

	public ItemDao getItemDao() {
		return itemDao;
	}

	public void setItemDao(ItemDao itemDao) {
		this.itemDao = itemDao;
	}

	public SubCodeService getSubCodeService() {
		return subCodeService;
	}

	public void setSubCodeService(SubCodeService subCodeService) {
		this.subCodeService = subCodeService;
	}

	public SubCodeBySupplierDao getSubCodeBySupplierDao() {
		return subCodeBySupplierDao;
	}

	public void setSubCodeBySupplierDao(SubCodeBySupplierDao subCodeBySupplierDao) {
		this.subCodeBySupplierDao = subCodeBySupplierDao;
	}

	public ItemByStoreDao getItemByStoreDao() {
		return itemByStoreDao;
	}

	public void setItemByStoreDao(ItemByStoreDao itemByStoreDao) {
		this.itemByStoreDao = itemByStoreDao;
	}

	/**
	 * @return the supplierService
	 */
	public SupplierService getSupplierService() {
		return supplierService;
	}

	/**
	 * @param supplierService the supplierService to set
	 */
	public void setSupplierService(SupplierService supplierService) {
		this.supplierService = supplierService;
	}

}
