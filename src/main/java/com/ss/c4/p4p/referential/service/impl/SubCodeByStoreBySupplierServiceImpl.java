/*
 * Manages records keyed by sub code, store and supplier that hold packing quantities (quantity per
 * pack, packs per layer, packs per box, layers per pallet, each with a "new" counterpart) plus
 * order-by and apmc parameter codes. Public methods check the order-by rules, convert between DTOs
 * and models with dtoToModel and modelToDto, stamp audit fields from the given user and the
 * current time, and hand persistence to the DAO. saveSubCodeByStoreBySupplier works as an upsert:
 * it looks each row up by its composite key, then updates the row it finds or inserts a new one.
 * The DAO must be injected through its setter before any other method is called.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.referential.dao.SubCodeByStoreBySupplierDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.service.SubCodeByStoreBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stateless apart from the injected DAO, so one instance can serve every call.
 */
public class SubCodeByStoreBySupplierServiceImpl implements SubCodeByStoreBySupplierService{

	private final Log logger = LogFactory.getLog(getClass());
	/**
	 * Every read and write goes through this DAO, mostly via its getter.
	 */
	private SubCodeByStoreBySupplierDao subCodeByStoreBySupplierDao;
	
	@Override
	public void addSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier, AdmUserDto updateBy) {
		SubCodeByStoreBySupplierModel model = null;
		// An empty DTO is silently ignored: nothing is stored and no exception is thrown.
		if(BeanUtil.isNotEmpty(subCodeByStoreBySupplier)){
			// Validation runs before conversion, so a DTO with a missing order-by field fails
			// before the DAO is touched.
			this.validateMandatoryFieldForOrderBy(subCodeByStoreBySupplier);
			model = this.dtoToModel(subCodeByStoreBySupplier);
			if(BeanUtil.isNotEmpty(model)){
				// updateBy must be non-null here, since both the creator and the last updater are
				// taken from it.
				model.setLastUser(updateBy.getAdmUser());
				model.setCreUser(updateBy.getAdmUser());
				// One Date instance makes the creation and last-update timestamps identical.
				Date date = new Date();
				model.setCred(date);
				model.setLastUpd(date);
				this.getSubCodeByStoreBySupplierDao().addSubCodeByStoreBySupplier(model);
			}else {
				// Reached only when dtoToModel returns an empty model.
				throw new RuntimeException("Converting dto to model.");
			}
		}
	}

	@Override
	public List<SubCodeByStoreBySupplierDto> findSubCodeByStoreBySupplier(SubCodeDto subCode, StoreDto store, SupplierDto supplier) {
		SubCodeModel subCodeModel = null;
		List<SubCodeByStoreBySupplierDto> listDto = null;
		List<SubCodeByStoreBySupplierModel> listModel = null;
		
		if(BeanUtil.isNotEmpty(subCode) && BeanUtil.isNotEmpty(subCode.getSubId())){
			subCodeModel = new SubCodeModel();
			subCodeModel.setSubId(subCode.getSubId());
		}

		StoreModel storeModel = null;
		if(BeanUtil.isNotEmpty(store) && BeanUtil.isNotEmpty(store.getCode())){
			storeModel = new StoreModel();
			storeModel.setStoreCode(store.getCode());
		}
		
		Supplier supplierModel = null;
		if(BeanUtil.isNotEmpty(supplier) && BeanUtil.isNotEmpty(supplier.getSupplierCode())){
			supplierModel = new Supplier();
			supplierModel.setSupplierCode(supplier.getSupplierCode());
		}
		listModel = this.getSubCodeByStoreBySupplierDao().findSubCodeByStoreBySupplier(subCodeModel,storeModel,supplierModel);
		
		// Returns null rather than an empty list when the DAO finds nothing, so callers must check
		// for null.
		if(BeanUtil.isNotEmpty(listModel)){
			listDto = new ArrayList<SubCodeByStoreBySupplierDto>();
			for(int i=0;i<listModel.size();i++){
				listDto.add(this.modelToDto(listModel.get(i)));
			}
		} else {
			logger.debug("Result of findSubCodeByStoreBySupplier is null.");
		}
		return listDto;
	}

	@Override
	public void removeSubCodeByStoreBySupplier(List<SubCodeByStoreBySupplierDto> subCodeByStoreBySupplierList, AdmUserDto updateBy) {
		if(BeanUtil.isNotEmpty(subCodeByStoreBySupplierList)){
			// Each element is removed separately through the single-record overload.
			for(int i=0;i<subCodeByStoreBySupplierList.size();i++){
				this.removeSubCodeByStoreBySupplier(subCodeByStoreBySupplierList.get(i),updateBy);
			}
		}
	}

	@Override
	public void removeSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier, AdmUserDto updateBy) {
		if(BeanUtil.isNotEmpty(subCodeByStoreBySupplier)){
			// Removal goes through dtoToModel, so a DTO whose sub code lacks an item id throws
			// DataValidationException instead of being removed.
			this.getSubCodeByStoreBySupplierDao().removeSubCodeByStoreBySupplier(this.dtoToModel(subCodeByStoreBySupplier));
		}
	}

	@Override
	public void saveSubCodeByStoreBySupplier(List<SubCodeByStoreBySupplierDto> subCodeByStoreBySupplierList, AdmUserDto updateBy) {
		SubCodeByStoreBySupplierDto dto = null;
		SubCodeByStoreBySupplierModel chkRecordExistsModel = null;
		SubCodeByStoreBySupplierPk pk = null;
		SubCodeByStoreBySupplierModel model = null;
		StoreModel storeModel = null;
		Supplier supp = null;
		
		if(BeanUtil.isNotEmpty(subCodeByStoreBySupplierList)){
			// One timestamp is shared by every row in the batch.
			Date currentDate = new Date();
			for(int i=0;i<subCodeByStoreBySupplierList.size();i++){
				dto = subCodeByStoreBySupplierList.get(i);
				// If a row fails validation, the loop stops, but rows earlier in the list have
				// already been handed to the DAO.
				this.validateMandatoryFieldForOrderBy(dto);
				if(!BeanUtil.isNotEmpty(dto)){
					throw new NullPointerException("SubCodeByStoreBySupplierDto is null");
				}
				
				// The composite key needs sub id, store code and supplier code, and each missing
				// part raises its own DataValidationException before any lookup.
				pk = new SubCodeByStoreBySupplierPk();
				if(BeanUtil.isNotEmpty(dto.getSubCode())){
					pk.setSubId(dto.getSubCode().getSubId());
				}else{
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
				}
				
				if(BeanUtil.isNotEmpty(dto.getStore()) && BeanUtil.isNotEmpty(dto.getStore().getCode())){
					storeModel = new StoreModel();
					storeModel.setStoreCode(dto.getStore().getCode());
					pk.setStoreCode(storeModel);
				}else{
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_STORECODE);
				}
				
				if(BeanUtil.isNotEmpty(dto.getSupplier()) && BeanUtil.isNotEmpty(dto.getSupplier().getSupplierCode())){
					supp = new Supplier();
					supp.setSupplierCode(dto.getSupplier().getSupplierCode());
					pk.setSuppCode(supp);	
				}else{
					throw new DataValidationException(DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
				}
				
				// If a row with this key already exists, it is updated in place instead of
				// inserted.
				chkRecordExistsModel = this.getSubCodeByStoreBySupplierDao().findSubCodeByStoreBySupplierByPk(pk);
				if(BeanUtil.isNotEmpty(chkRecordExistsModel)){
					// Quantity fields are always overwritten, even with null, while order-by and
					// apmc below change only when the DTO supplies them.
					chkRecordExistsModel.setQtyPerPack(dto.getQtyPerPack());
					chkRecordExistsModel.setPackPerLayer(dto.getPackPerLayer());
					chkRecordExistsModel.setPackPerBox(dto.getPackPerBox());
					chkRecordExistsModel.setLayerPerPallet(dto.getLayerPerPallet());
					chkRecordExistsModel.setNewQtyPerPack(dto.getNewQtyPerPack());
					chkRecordExistsModel.setNewPackPerLayer(dto.getNewPackPerLayer());
					chkRecordExistsModel.setNewPackPerBox(dto.getNewPackPerBox());
					chkRecordExistsModel.setNewLayerPerPallet(dto.getNewLayerPerPallet());
					if(BeanUtil.isNotEmpty(dto.getOrderBy()))
						chkRecordExistsModel.setOrderBy(dto.getOrderBy().getEntryCode());
					if(BeanUtil.isNotEmpty(dto.getApmc()))
						chkRecordExistsModel.setApmc(dto.getApmc().getEntryCode());
					
					chkRecordExistsModel.setLastUpd(currentDate);
					// The user check happens only on this update branch; the insert branch assumes
					// updateBy is non-null.
					if(!BeanUtil.isNotEmpty(updateBy)){
						throw new NullPointerException("AdmUserDto is null.");
					}
					chkRecordExistsModel.setLastUser(updateBy.getAdmUser());
					this.getSubCodeByStoreBySupplierDao().updateSubCodeByStoreBySupplier(chkRecordExistsModel);
				}else if(BeanUtil.isNotEmpty(dto)) {
					model = this.dtoToModel(dto);
					if(BeanUtil.isNotEmpty(model)){
						model.setLastUser(updateBy.getAdmUser());
						model.setCreUser(updateBy.getAdmUser());
						model.setLastUpd(currentDate);
						model.setCred(currentDate);
						this.getSubCodeByStoreBySupplierDao().addSubCodeByStoreBySupplier(model);
					}else {
						throw new RuntimeException("Converting dto to model fail.");
					}
				}
			}
		}
	}

	@Override
	public void updateSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier, AdmUserDto updateBy) {
		SubCodeByStoreBySupplierModel model = null;
		if(BeanUtil.isNotEmpty(subCodeByStoreBySupplier)){
			this.validateMandatoryFieldForOrderBy(subCodeByStoreBySupplier);
			model = this.dtoToModel(subCodeByStoreBySupplier);
			model = this.subCodeByStoreBySupplierDao.findSubCodeByStoreBySupplierByPk(model.getPk());
			if(BeanUtil.isNotEmpty(model)){
				// getOrderBy() is non-null here because validation at the top would have thrown
				// otherwise; getApmc() below has no such guarantee and must be supplied.
				model.setOrderBy(subCodeByStoreBySupplier.getOrderBy().getEntryCode());
				model.setQtyPerPack(subCodeByStoreBySupplier.getQtyPerPack());
				model.setNewQtyPerPack(subCodeByStoreBySupplier.getNewQtyPerPack());
				model.setPackPerLayer(subCodeByStoreBySupplier.getPackPerLayer());
				model.setNewPackPerLayer(subCodeByStoreBySupplier.getNewPackPerLayer());
				model.setPackPerBox(subCodeByStoreBySupplier.getPackPerBox());
				model.setNewPackPerBox(subCodeByStoreBySupplier.getNewPackPerBox());
				model.setLayerPerPallet(subCodeByStoreBySupplier.getLayerPerPallet());
				model.setNewLayerPerPallet(subCodeByStoreBySupplier.getNewLayerPerPallet());
				model.setApmc(subCodeByStoreBySupplier.getApmc().getEntryCode());
				model.setLastUser(updateBy.getAdmUser());
				model.setLastUpd(new Date());
				this.getSubCodeByStoreBySupplierDao().updateSubCodeByStoreBySupplier(model);
			}else {
				// Thrown when no stored row matches the key.
				throw new RuntimeException("Converting dto to model.");
			}
		}
	}
	
	/**
	 * Requires an order-by entry code. Code "L" also requires packPerLayer, and code "P" requires
	 * both packPerLayer and layerPerPallet. Any other code needs nothing more. Example: code "P"
	 * with packPerLayer 4 and layerPerPallet null throws MissingMandatoryFieldException.
	 */
	private void validateMandatoryFieldForOrderBy(SubCodeByStoreBySupplierDto dto){
		if(!BeanUtil.isNull(dto.getOrderBy()) && !BeanUtil.isEmpty(dto.getOrderBy().getEntryCode())){
			if(dto.getOrderBy().getEntryCode().equals("L")){
				if(BeanUtil.isNull(dto.getPackPerLayer())){
					throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
				}
			}else if(dto.getOrderBy().getEntryCode().equals("P")){
				if(BeanUtil.isNull(dto.getPackPerLayer())){
					throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
				}
				if(BeanUtil.isNull(dto.getLayerPerPallet())){
					throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
				}
			}
		}else{
			throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
		}
	}

	/**
	 * Returns null when the model or its key is empty. Otherwise the key's store and supplier and
	 * the model's item must be non-null, because they are dereferenced without checks. Last-update
	 * user and time are not copied to the DTO.
	 */
	public SubCodeByStoreBySupplierDto modelToDto(SubCodeByStoreBySupplierModel model) {
		SubCodeByStoreBySupplierDto dto = null;
		if(BeanUtil.isNotEmpty(model) && BeanUtil.isNotEmpty(model.getPk())){
			dto = new SubCodeByStoreBySupplierDto();
			SubCodeDto subCode = new SubCodeDto();
			subCode.setSubId(model.getPk().getSubId());
			
			StoreDto store = new StoreDto();
			store.setCode(model.getPk().getStoreCode().getStoreCode());
			store.setNameEng(model.getPk().getStoreCode().getStoreEDesc());
			store.setShortName(model.getPk().getStoreCode().getShortName());
			
			SupplierDto supplier = new SupplierDto();
			supplier.setSupplierCode(model.getPk().getSuppCode().getSupplierCode());
			supplier.setSuppEngName(model.getPk().getSuppCode().getSuppEngName());
			
			ItemDto itemDto = new ItemDto();
			itemDto.setItemId(String.valueOf(model.getItem().getItemId()));
			subCode.setItem(itemDto);
			dto.setSubCode(subCode);
			
			dto.setStore(store);
			dto.setSupplier(supplier);
			dto.setLayerPerPallet(model.getLayerPerPallet());
			dto.setNewLayerPerPallet(model.getNewLayerPerPallet());
			
			// Order-by and apmc are wrapped in new ParameterDto objects that carry only the entry
			// code.
			ParameterDto orderBy = new ParameterDto();
			orderBy.setEntryCode(model.getOrderBy());
			dto.setOrderBy(orderBy);
			
			dto.setPackPerLayer(model.getPackPerLayer());
			dto.setNewPackPerLayer(model.getNewPackPerLayer());
			dto.setPackPerBox(model.getPackPerBox());
			dto.setNewPackPerBox(model.getNewPackPerBox());
			dto.setQtyPerPack(model.getQtyPerPack());
			dto.setNewQtyPerPack(model.getNewQtyPerPack());
			
			ParameterDto apmc = new ParameterDto();
			apmc.setEntryCode(model.getApmc());
			dto.setApmc(apmc);
			
			dto.setCred(model.getCred());
			dto.setCreUser(model.getCreUser());
		}
		return dto;
	}
	
	/**
	 * Returns null for an empty DTO. Key parts are filled only when their DTO objects are present,
	 * so a missing store or supplier leaves that key part null. Last-update fields are not set, so
	 * callers set them.
	 */
	public SubCodeByStoreBySupplierModel dtoToModel(SubCodeByStoreBySupplierDto dto) {
		SubCodeByStoreBySupplierModel model = null;
		StoreModel storeModel = null;
		Supplier supp = null;

		if(BeanUtil.isNotEmpty(dto)){
			model = new SubCodeByStoreBySupplierModel();
			
			SubCodeByStoreBySupplierPk pk = new SubCodeByStoreBySupplierPk();
			if(BeanUtil.isNotEmpty(dto.getSubCode())){
				pk.setSubId(dto.getSubCode().getSubId());
				ItemModel item = null;
				// A sub code without an item, or an item without an id, is logged and rejected.
				if(!BeanUtil.isNotEmpty(dto.getSubCode().getItem()) || !BeanUtil.isNotEmpty(dto.getSubCode().getItem().getItemId())){
					logger.error("Item id is null.");
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
				}else{
					item = new ItemModel();
					// The DTO holds the item id as a string, and NumberUtils.toInteger converts it
					// to the model's integer id.
					item.setItemId(NumberUtils.toInteger(dto.getSubCode().getItem().getItemId()));
					model.setItem(item);
				}
			}
			
			if(BeanUtil.isNotEmpty(dto.getStore())){
				storeModel = new StoreModel();
				storeModel.setStoreCode(dto.getStore().getCode());
				pk.setStoreCode(storeModel);
			}

			if(BeanUtil.isNotEmpty(dto.getSupplier())){
				supp = new Supplier();
				supp.setSupplierCode(dto.getSupplier().getSupplierCode());
				pk.setSuppCode(supp);
			}
			
			model.setPk(pk);
			model.setQtyPerPack(dto.getQtyPerPack());
			model.setNewQtyPerPack(dto.getNewQtyPerPack());
			// These use an isNotNull check instead of isNotEmpty, so a present parameter with an
			// empty entry code is still copied.
			if(BeanUtil.isNotNull(dto.getOrderBy()))
				model.setOrderBy(dto.getOrderBy().getEntryCode());
			model.setPackPerLayer(dto.getPackPerLayer());
			model.setNewPackPerLayer(dto.getNewPackPerLayer());
			model.setPackPerBox(dto.getPackPerBox());
			model.setNewPackPerBox(dto.getNewPackPerBox());
			if(BeanUtil.isNotNull(dto.getApmc()))
				model.setApmc(dto.getApmc().getEntryCode());
			model.setLayerPerPallet(dto.getLayerPerPallet());
			model.setNewLayerPerPallet(dto.getNewLayerPerPallet());
			
		    // Creation audit values come from the DTO; the add paths then overwrite them with the
		    // current user and time.
		    model.setCred(dto.getCred());
		    model.setCreUser(dto.getCreUser());
		}
		return model;
	}

	/**
	 * Used by most methods, though updateSubCodeByStoreBySupplier also reads the field directly
	 * for its lookup.
	 */
	public SubCodeByStoreBySupplierDao getSubCodeByStoreBySupplierDao() {
		return subCodeByStoreBySupplierDao;
	}

	public void setSubCodeByStoreBySupplierDao(	SubCodeByStoreBySupplierDao subCodeByStoreBySupplierDao) {
		this.subCodeByStoreBySupplierDao = subCodeByStoreBySupplierDao;
	}
	
}
