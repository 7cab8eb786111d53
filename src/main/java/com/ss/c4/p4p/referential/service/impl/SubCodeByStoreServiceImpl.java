/*
 * Reads, saves and removes the per-store settings of item sub codes: facings, shelf capacities,
 * stock quantity, stop dates and active status. findSubCodeByStore turns the filter DTOs into
 * example models, queries the DAO and copies each row back into a DTO. saveSubCodeByStore checks
 * the user and each entry, then looks up the row by sub id and store code. It either updates the
 * row and hands any stop or release to the stop item service, or inserts a new row stamped with
 * creation and update data. removeSubCodeByStore turns each DTO into a key model for deletion, so
 * both collaborators must be injected through their setters before any call.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStorePk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SubCodeByStoreServiceImpl implements SubCodeByStoreService{
    	private final Log logger = LogFactory.getLog(getClass());
    	/**
    	 * Used for every lookup, query, update, insert and delete in this service.
    	 */
    	private SubCodeByStoreDao subCodeByStoreDao ;
    	/**
    	 * Only consulted in the update branch of saveSubCodeByStore, always through the getter.
    	 */
    	private StopItemService stopItemService;
    	
		
		 public SubCodeByStoreDao getSubCodeByStoreDao() {
			return subCodeByStoreDao;
		}
		public void setSubCodeByStoreDao(SubCodeByStoreDao subCodeByStoreDao) {
			this.subCodeByStoreDao = subCodeByStoreDao;
		}
		 /**
		  * @return StopItemService.
		  */
		 public StopItemService getStopItemService() {
		  return stopItemService;
		 }

		 /**
		  * @param stopItemService
		  */
		 public void setStopItemService(StopItemService stopItemService) {
		  this.stopItemService = stopItemService;
		 }
		/**
		 * Builds an example StoreModel from the store code and the entry codes of city, format,
		 * state, category, region and market potential. A field stays unset when its DTO value or
		 * nested entry is absent. The store itself is dereferenced without a check, so callers
		 * must pass a non-null store.
		 */
		private StoreModel convertStoreDtoToStoreModel(StoreDto storeDto) {
			StoreModel model = new StoreModel();
			if(!BeanUtil.isEmpty(storeDto.getCode())){
				model.setStoreCode(storeDto.getCode());
			}
			if(!BeanUtil.isNull(storeDto.getCity())){
				if(!BeanUtil.isEmpty(storeDto.getCity().getEntryCode())){
					model.setStoreCity(storeDto.getCity().getEntryCode());
				}
			}
			if(!BeanUtil.isNull(storeDto.getStoreFormat())){
				if(!BeanUtil.isEmpty(storeDto.getStoreFormat().getEntryCode())){
					model.setStoreFormat(storeDto.getStoreFormat().getEntryCode());
				}
			}
			if(!BeanUtil.isNull(storeDto.getState())){
				if(!BeanUtil.isEmpty(storeDto.getState().getEntryCode())){
					model.setStoreState(storeDto.getState().getEntryCode());
				}
			}
			if(!BeanUtil.isNull(storeDto.getStoreCategory())){
				if(!BeanUtil.isEmpty(storeDto.getStoreCategory().getEntryCode())){
					model.setStoreCategory(storeDto.getStoreCategory().getEntryCode());
				}
			}
			if(!BeanUtil.isNull(storeDto.getRegion())){
				if(!BeanUtil.isEmpty(storeDto.getRegion().getEntryCode())){
					model.setStoreRegion(storeDto.getRegion().getEntryCode());
				}
			}
			if(!BeanUtil.isNull(storeDto.getMarketPotential())){
				if(!BeanUtil.isEmpty(storeDto.getMarketPotential().getEntryCode())){
					model.setStoreMkt(storeDto.getMarketPotential().getEntryCode());
				}
			}
			
			return model;
		}
		
		/**
		 * Find list of sub code and store code with dto sub code and store code
		 */
		public List<SubCodeByStoreDto> findSubCodeByStore(SubCodeDto subCode, StoreDto store) {
				// Each filter field is copied only when present, so a null subCode yields an empty
				// example model.
				SubCodeModel subCodemodel = new SubCodeModel();
				StoreModel storeModel = null;
				ItemModel itemModel = new ItemModel();
			    if(!BeanUtil.isNull(subCode) && !BeanUtil.isNull(subCode.getSubId())){
			    	subCodemodel.setSubId(subCode.getSubId());
			    }
			    if(!BeanUtil.isNull(subCode) && !BeanUtil.isNull(subCode.getItem()) && !BeanUtil.isNull(subCode.getItem().getItemId())){
			    	// The DTO holds the item id as text and the model as an Integer, for example
			    	// "42" becomes 42; a non-numeric id makes Integer.parseInt throw
			    	// NumberFormatException.
			    	itemModel.setItemId(Integer.parseInt(subCode.getItem().getItemId()));
			    	subCodemodel.setItemModel(itemModel);
			    }
			    
			    if(!BeanUtil.isNull(subCode) && !BeanUtil.isNull(subCode.getCode())){
				   subCodemodel.setSubCd(subCode.getCode());
			    }
				storeModel = convertStoreDtoToStoreModel(store);
				// The result list is used directly, with no null check, for the size log and the
				// loop.
				List<SubCodeByStoreModel> ls=subCodeByStoreDao.findSubCodeByStoreByExample(subCodemodel,storeModel);
				List<SubCodeByStoreDto> dtoList=new ArrayList<SubCodeByStoreDto>();
				SubCodeByStoreDto dto=null;
				ParameterDto param=null;
				SubCodeDto subDto=null;
				StoreDto storeDto=null;
				ItemDto item=null;
				logger.debug("List size :" + ls.size());
				// Builds one DTO per row, in DAO order, copying each optional field only when the
				// row has it.
				for(SubCodeByStoreModel result:ls){
					dto=new SubCodeByStoreDto();
					if(!BeanUtil.isNull(result.getNumberFacing())){
						dto.setNumberFacing(result.getNumberFacing());
						
					}
					if(!BeanUtil.isNull(result.getShelfCapacity1())){
						dto.setShelfCapacity1(result.getShelfCapacity1());
					}
					if(!BeanUtil.isNull(result.getShelfCapacity2())){
						dto.setShelfCapacity2(result.getShelfCapacity2());
					}
					 if(BeanUtil.isNotEmpty(result.getStockQTY())){
						  dto.setStockQTY(result.getStockQTY());
					 }
					 if(BeanUtil.isNotEmpty(result.getStopStartDate())){
						  dto.setStopStartDate(result.getStopStartDate());
					 }
					 if(BeanUtil.isNotEmpty(result.getStopEndDate())){
						  dto.setStopEndDate(result.getStopEndDate());
					 }
					 if(BeanUtil.isNotEmpty(result.getStopItemReasonCode())){
						  // Only the reason's entry code is known here, so it is wrapped in a
						  // ParameterDto carrying just that code.
						  param = new ParameterDto();
						  param.setEntryCode(result.getStopItemReasonCode());
						  dto.setStopReason(param);
					 }
					 if(BeanUtil.isNotEmpty(result.getActiveStatus())){
						 dto.setActiveStatus(result.getActiveStatus());
					 }
					 // The row's key is read without a null check; the sub code inside it supplies
					 // id, code and both names.
					 if(BeanUtil.isNotEmpty(result.getPk().getItemSubCode())){
			    	       subDto = new SubCodeDto();
			    	       subDto.setSubId(result.getPk().getItemSubCode().getSubId());
			    	       subDto.setCode(result.getPk().getItemSubCode().getSubCd());
			    	       subDto.setNameEng(result.getPk().getItemSubCode().getSubEDesc());
			    	       subDto.setNameLocal(result.getPk().getItemSubCode().getSubLDesc());
			    	       dto.setSubCode(subDto);
		    	       }
		    	       if(BeanUtil.isNotEmpty(result.getStoreModel())){
		    	    	   	storeDto = new StoreDto();
		    	    	   	storeDto.setCode(result.getStoreModel().getStoreCode());
		    	    	   	storeDto.setNameEng(result.getStoreModel().getStoreEDesc());
		    	    	   	storeDto.setNameLocal(result.getStoreModel().getStoreLDesc());
		    	    	   	storeDto.setShortName(result.getStoreModel().getShortName());
		    	    	   	dto.setStore(storeDto);
		    	       } 
		    	       if (BeanUtil.isNotEmpty(result.getItemModel())) {
		    	        item = new ItemDto();
		    	        // A present item model must carry a non-null item id, since it is turned
		    	        // to text with toString.
		    	        item.setItemId(result.getItemModel().getItemId().toString());
		    	        item.setItemCode(result.getItemModel().getItemCode());
		    	        item.setEngName(result.getItemModel().getEngName());
		    	        item.setLocalName(result.getItemModel().getLocalName());
		    	        dto.setItemDto(item);
		    	       }
		    	       if(BeanUtil.isNotEmpty(result.getCred())){
		    	    	   dto.setCred(result.getCred());
		    	       }
		    	       if(BeanUtil.isNotEmpty(result.getLastUpd())){
		    	    	   dto.setLastUpd(result.getLastUpd());
		    	       }
		    	       if(BeanUtil.isNotEmpty(result.getLastUser())){
		    	    	   dto.setLastUser(result.getLastUser());
		    	       }
		    	       	dtoList.add(dto);
				}
				return dtoList;
			}

		/**
		 * Save sub code by store with dto list: update existing entries, add new ones
		 */
		@Override
		public void saveSubCodeByStore(List<SubCodeByStoreDto> subCodeByStoreList, AdmUserDto updateBy) {
			SubCodeByStoreModel model=null;
	    	SubCodeByStorePk pk=null;
	    	SubCodeModel subCodeModel=null;
	    	// One timestamp serves every entry in this call, so all rows written together share
	    	// the same creation and update time.
	    	Date date = new Date();
	    	String  checkStopRelase = null;
	    	SubCodeByStoreModel subCodeByStoreModelDb = null;
	    	ItemDto itemDto= null; 
	    	
	    	// The user is checked before any entry is touched, so a missing user writes nothing.
	    	if (BeanUtil.isNull(updateBy) || BeanUtil.isEmpty(updateBy.getAdmUser())) {
	    	    logger.error("Update user is null.");
	    	    throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
	    	}
	    	// A null or empty list makes the call a no-op.
	    	if(BeanUtil.isNotEmpty(subCodeByStoreList)){
	    		for(SubCodeByStoreDto subStore :subCodeByStoreList){
	    			//validate
	    			model=new SubCodeByStoreModel();
	    			pk=new SubCodeByStorePk();
	    			subCodeModel= new SubCodeModel();
	    			// Validation runs per entry inside the loop, so when an entry fails, the
	    			// entries before it have already been passed to the DAO.
	    			if(BeanUtil.isNull(subStore.getSubCode()) || BeanUtil.isEmpty(subStore.getSubCode().getSubId())){
	    				logger.error("Subcode is null. SubcodeDto : " + subStore.getSubCode());
	    				throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
	    			}
	    			
	    			if(BeanUtil.isNull(subStore.getStore()) || BeanUtil.isEmpty(subStore.getStore().getCode())){
	    				logger.error("Storcode is null. StoreDto : " + subStore.getStore());
	    				throw new DataValidationException(DataValidationExceptionMessage.INVALID_STORECODE);
	    			}
	    			// The key holds only the sub id and the store code; the item is not part of
	    			// the lookup.
	    			subCodeModel.setSubId(subStore.getSubCode().getSubId());
	    			pk.setItemSubCode(subCodeModel);
	    			pk.setStoreCode(subStore.getStore().getCode());
	    			// A found row means update, no row means insert.
	    			subCodeByStoreModelDb = subCodeByStoreDao.findSubCodeByStorePk(pk);
	    			if(BeanUtil.isNotEmpty(subCodeByStoreModelDb)){
	    				// Overwrites the fetched row's item and any non-empty quantities, facings
	    				// and status; creation fields and stop dates keep their stored values.
	    				subCodeByStoreModelDb =dtoToModel(subStore, subCodeByStoreModelDb);
	    				subCodeByStoreModelDb.setLastUser(updateBy.getAdmUser());
	    				subCodeByStoreModelDb.setLastUpd(date);
	    				subCodeByStoreDao.updateSubCodeByStore(subCodeByStoreModelDb);
	    				//Start stop item
						if(BeanUtil.isNull(subCodeByStoreModelDb.getItemModel()) || BeanUtil.isNull(subCodeByStoreModelDb.getItemModel().getItemId())){
							// The stored row's item id is required here because the stop and
							// release calls below receive the sub code DTO and need its item.
							logger.error("Item id from database(itmsubsto) is null. " 
			    					+ "subId : " + subStore.getSubCode().getSubId()
			    					+ "\tstoreCode : " + subStore.getStore()
			    					+ "\titemModel : " + subCodeByStoreModelDb.getItemModel());
							throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
						}
						
	    				itemDto = new ItemDto();
	    				itemDto.setItemId(NumberUtils.toString(subCodeByStoreModelDb.getItemModel().getItemId()));
	    				
	    				// Mutates the caller's SubCodeDto so the stop item service receives the
	    				// item taken from the stored row.
	    				subStore.getSubCode().setItem(itemDto);
	    				// Compares the requested stop dates with the stored ones; dtoToModel does
	    				// not copy stop dates, so the model still holds the database values. An
	    				// empty result means no change, "STOP" and "RELEASE_FLAG" pick a branch,
	    				// and any other value fails.
	    				checkStopRelase  = getStopItemService().checkingStopORRelease(subStore.getStopStartDate(),subStore.getStopEndDate(),subCodeByStoreModelDb.getStopStartDate(),subCodeByStoreModelDb.getStopEndDate());
	    				
	    				if(BeanUtil.isEmpty(checkStopRelase)){
	    					//DO nothing
	    				}else if("STOP".equals(checkStopRelase)){
	    					
	    					// Dates are validated against the stored period before the stop is
	    					// applied, so invalid dates abort before stop runs.
	    					getStopItemService().validateStopDateForUpdateStop(subStore.getStopStartDate(), subStore.getStopEndDate() 
									 , subCodeByStoreModelDb.getStopStartDate(),subCodeByStoreModelDb.getStopEndDate());
	    					
	    					getStopItemService().stop(subStore.getSubCode(), subStore.getStore(), subStore.getStopReason(), subStore.getStopStartDate(), subStore.getStopEndDate(), updateBy);
	    					
	    				}else if("RELEASE_FLAG".equals(checkStopRelase)){
	    					
	    					// Release validates only the requested dates and is called with no
	    					// reason.
	    					getStopItemService().validateStopDateForRelease(subStore.getStopStartDate(), subStore.getStopEndDate());
	    					
	    					getStopItemService().release(subStore.getSubCode(), subStore.getStore(), null, updateBy);
	    					
	    				}
	    				else{
	    					// Any result other than empty, STOP or RELEASE_FLAG aborts the save
	    					// with a validation error.
	    					logger.error("Checking stop release fail. result : " + checkStopRelase);
	    					throw new DataValidationException(DataValidationExceptionMessage.STOP_RELEASE_ITEM_PROCESS_FAIL);
	    				}
	    				//End stop item
	    			}else{
	    				// New rows take the DTO's item and settings but no stop dates, and the
	    				// stop item service is not called for them.
	    				model=dtoToModel(subStore, model);
		    			model.setPk(pk);
	    				// Creation and last update get the same timestamp, and the saving user is
	    				// recorded as both creator and last updater.
	    				model.setCred(date);
	    				model.setLastUpd(date);
	    				model.setCreUser(updateBy.getAdmUser());
	    				model.setLastUser(updateBy.getAdmUser());
	    				subCodeByStoreDao.addSubCodeByStore(model);
	    			}
	    		}
	    	}
		}
		
		/* (non-Javadoc)
		 * @see com.ss.c4.p4p.referential.service.SubCodeByStoreService#removeSubCodeByStore(java.util.List)
		 */
		@Override
		public void removeSubCodeByStore(List<SubCodeByStoreDto> subCodeByStoreList) {
			// A null or empty list removes nothing.
			if (BeanUtil.isNotEmpty(subCodeByStoreList)) {
			 SubCodeByStoreModel subCodeByStoreModel = null;
			 for (SubCodeByStoreDto subCodeByStoreDto : subCodeByStoreList) {
			  // The conversion throws when a sub code is given without an item id, stopping
			  // removal at that entry after earlier ones were already removed.
			  subCodeByStoreModel = dtoToModel(subCodeByStoreDto);
			  getSubCodeByStoreDao().removeSubCodeByStore(subCodeByStoreModel);
			 }
			}
		}
		
		 /**
		  * @param subCodeByStoreDto
		  * @return SubCodeByStoreModel.
		  */
		 public SubCodeByStoreModel dtoToModel(SubCodeByStoreDto subCodeByStoreDto) {
		  // Returns null for an empty DTO; otherwise builds a model whose key carries the sub id
		  // with its item attached and the store code, plus any audit fields present.
		  SubCodeByStoreModel model = null;
		  SubCodeByStorePk pk = null;
		  SubCodeModel subCodeModel = null;
		  ItemModel item = null;
		  if (BeanUtil.isNotEmpty(subCodeByStoreDto)) {
		   model = new SubCodeByStoreModel();
		   pk = new SubCodeByStorePk();
		   // With no sub code in the DTO the key gets no sub code part and no item check is made.
		   if (BeanUtil.isNotEmpty(subCodeByStoreDto.getSubCode())) {
		    subCodeModel = new SubCodeModel();
		    subCodeModel.setSubId(subCodeByStoreDto.getSubCode().getSubId());
		    if (BeanUtil.isNotEmpty(subCodeByStoreDto.getItemDto())
		      && BeanUtil.isNotEmpty(subCodeByStoreDto.getItemDto().getItemId())) {
		     item = new ItemModel();
		     item.setItemId(NumberUtils.toInteger(subCodeByStoreDto.getItemDto().getItemId()));
		     subCodeModel.setItemModel(item);
		     pk.setItemSubCode(subCodeModel);
		    }
		    else{
		       logger.error("Item id is null.");
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
		     }
		   }
		   // The store code is copied even when it is empty; only the store object itself is
		   // checked.
		   if (BeanUtil.isNotEmpty(subCodeByStoreDto.getStore())) {
		    pk.setStoreCode(subCodeByStoreDto.getStore().getCode());
		   }
		   model.setPk(pk);
		   // Audit fields are copied only when present, leaving the rest null on the new model.
		   if (BeanUtil.isNotEmpty(subCodeByStoreDto.getCreUser())) {
		    model.setCreUser(subCodeByStoreDto.getCreUser());
		   }
		   if (BeanUtil.isNotEmpty(subCodeByStoreDto.getCred())) {
		    model.setCred(subCodeByStoreDto.getCred());
		   }
		   if (BeanUtil.isNotEmpty(subCodeByStoreDto.getLastUpd())) {
		    model.setLastUpd(subCodeByStoreDto.getLastUpd());
		   }
		   if (BeanUtil.isNotEmpty(subCodeByStoreDto.getLastUser())) {
		    model.setLastUser(subCodeByStoreDto.getLastUser());
		   }
		  }
		  return model;
		 }
		
		/**
		 * Convert SubCodeByStoreDto to SubCodeByStoreModel 
		 * @param subStore
		 * @return
		 */
		private SubCodeByStoreModel dtoToModel(SubCodeByStoreDto subStore, SubCodeByStoreModel model) {
			
    		// Fills the passed model in place and returns the same instance, so on update it
    		// modifies the row fetched from the DAO.
    		ItemModel item = null;
			if(BeanUtil.isNotEmpty(subStore.getItemDto())){
				item = new ItemModel();
				// Any failure while converting the item id is rethrown as a plain RuntimeException
				// with a fixed message instead of a DataValidationException.
				try{
					item.setItemId(NumberUtils.toInteger(subStore.getItemDto().getItemId()));
				}catch(Exception e){
					throw new RuntimeException("Invalid ItemId from ItemDto");
				}
				model.setItemModel(item);
				// Only non-empty DTO values overwrite the model, so an empty field keeps the
				// model's current value, which on update is the stored one.
				if(BeanUtil.isNotEmpty(subStore.getStockQTY())){
					model.setStockQTY(subStore.getStockQTY());
				}
				if(BeanUtil.isNotEmpty(subStore.getShelfCapacity1())){
					model.setShelfCapacity1(subStore.getShelfCapacity1());
				}
				if(BeanUtil.isNotEmpty(subStore.getShelfCapacity2())){
					model.setShelfCapacity2(subStore.getShelfCapacity2());
				}
				if(BeanUtil.isNotEmpty(subStore.getNumberFacing())){
					model.setNumberFacing(subStore.getNumberFacing());
				}
				if(BeanUtil.isNotEmpty(subStore.getActiveStatus())){
					model.setActiveStatus(subStore.getActiveStatus());
				}
			}
			else{
				// An absent item DTO rejects the entry before any setting is copied.
				logger.error("Item code is null." + subStore.getItemDto());
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
			}
			return model;
		}
}
