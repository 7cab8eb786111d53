package com.ss.c4.p4p.security.service.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.security.dao.StoreGroupDao;
import com.ss.c4.p4p.security.dao.StoreGroupJDBCDao;
import com.ss.c4.p4p.security.dto.StoreGroupDto;
import com.ss.c4.p4p.security.model.StoreGroup;
import com.ss.c4.p4p.security.model.StoreGroupDtl;
import com.ss.c4.p4p.security.model.StoreGroupDtlPk;
import com.ss.c4.p4p.security.service.StoreGroupService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @see com.ss.c4.p4p.security.service.StoreGroupService
 */
public class StoreGroupServiceImpl implements StoreGroupService {
	/**
	 * Named after the runtime class, so subclasses log under their own name.
	 */
	Log logger = LogFactory.getLog(getClass());
	/**
	 * The DAOs are injected through the setters and used without null checks.
	 */
	StoreGroupDao storeGroupDao;
	
	StoreDao storeDao;
	StoreGroupJDBCDao storeGroupJDBCDao;

	public StoreGroupJDBCDao getStoreGroupJDBCDao() {
		return storeGroupJDBCDao;
	}

	public void setStoreGroupJDBCDao(StoreGroupJDBCDao storeGroupJDBCDao) {
		this.storeGroupJDBCDao = storeGroupJDBCDao;
	}


	/**
	 * @return Returns the storeGroupDao.
	 */
	public StoreGroupDao getStoreGroupDao(){
		return storeGroupDao;
	}
	
	/**
	* @param storeGroupDao The storeGroupDao to set.
	*/
	public void setStoreGroupDao(StoreGroupDao storeGroupDao){
		this.storeGroupDao = storeGroupDao;
	}

	/**
	 * @return Returns the storeDao.
	 */
	public StoreDao getStoreDao(){
		return storeDao;
	}
	
	/**
	* @param storeDao The storeDao to set.
	*/
	public void setStoreDao(StoreDao storeDao){
		this.storeDao = storeDao;
	}
    /**
     * Create StoreGroup in System.
     * @param store Store Group to be created
     */
    public Serializable createStoreGroup(StoreGroup store){
    	// Any failure, checked or not, is logged and replaced by DataIntegrityException with a
    	// generic message. The cause is not attached.
    	try {
	    	return storeGroupDao.addData(store);
	    } catch (Exception e) {
	    	logger.error(e,e);
	    	throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
	    }
    }

	/**
     * Delete Store Group.
     * 
     * @param store Store Group to be deleted.
     * @return Primary Key of this newly deleted Objects.
     */
    public Serializable deleteStoreGroup(StoreGroup store){
    	try {
    		return storeGroupDao.deleteData(store);
    	} catch (Exception e) {
    		logger.error(e,e);
        	throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }
    }

    public void removeStoreFromGroup(Map parameter){
    	try{
			List storeGroupDtl = getStoreGroupDao().findStoreGroupDtl(parameter);
			
			// Each row's user store update runs before the row is removed. Rows handled before a
			// failure are not restored here.
			for (int i=0; i<storeGroupDtl.size(); i++ ) {
				StoreGroupDtl storeGroupDtlObj = (StoreGroupDtl) storeGroupDtl.get(i);
				// update the storeGroupUser
                getStoreGroupJDBCDao().assignUserStore(storeGroupDtlObj);

                // remove storeGroupDtl
				getStoreGroupDao().removeStoreGroupDtl(storeGroupDtlObj);
			}              
    	} catch (Exception e) {
    		logger.error(e,e);
        	throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }
    } 

    public void removeStoreFromGroup(StoreGroup storeGroup, List parameter){
        try{
            // find the store group use the param.
            StoreGroup foundStoreGroup = getStoreGroupDao().getStoregroupByIdName(storeGroup);

            for (int i=0; i<parameter.size(); i++) {
                // Elements must be Strings, otherwise ClassCastException.
                StoreGroupDtl dtl = getStoreGroupDao().findStoreGroupDtl(foundStoreGroup.getStoreGroupId(), (String)parameter.get(i));
                if (dtl != null) {
                    getStoreGroupJDBCDao().assignUserStore(dtl);
                    getStoreGroupDao().removeStoreGroupDtl(dtl);
                }
            }              
        } catch (Exception e) {
            logger.error(e,e);
            throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }
    } 

    /**
     * Update Store Group.
     * 
     * @param storeGroup Store Group to be updated.
     * @return Primary Key of this newly Updated Object.
     */
    public Serializable updateStoreGroup(StoreGroup storeGroup){
    	try {
	    	return storeGroupDao.updateData(storeGroup);
    	} catch (Exception e) {
        	logger.error(e,e);
        	throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }      
    }
        
    
    /**
     * Find Store assigned by StoreGroup from system.
     * @param storeGroup StoreGroup to find the store belong to group.
     */
    public List<StoreDto> getStoreByStoreGroup(StoreGroup storeGroup){
    	List<StoreModel> list = null;
    	List<StoreDto> dtoList = new ArrayList<StoreDto>();    	
    	StoreDto dto = null;
    	
       	// Not wrapped in try, so DAO exceptions reach the caller unchanged. A null list fails on
       	// the size call below.
       	list = storeGroupDao.getStoreByStoreGroup(storeGroup);
       	logger.debug(" storesByGroup: "+list.size());
    	for (StoreModel result : list) {
    		dto = new StoreDto();
    		dto.setCode(result.getStoreCode());
    		dto.setNameEng(result.getStoreEDesc());
			// Each field pairs a fixed parameter table number with the store's entry code.
			// Changing a number makes that field resolve against another table.
			ParameterDto storeCity = new ParameterDto();
			storeCity.setTableNo("21");
			storeCity.setEntryCode(result.getStoreCity());
			dto.setCity(storeCity);
			
			ParameterDto storeState = new ParameterDto();
			storeState.setTableNo("37");
			storeState.setEntryCode(result.getStoreState());
			dto.setState(storeState);
			
			ParameterDto storeRegion = new ParameterDto();
			storeRegion.setTableNo("1");
			storeRegion.setEntryCode(result.getStoreRegion());
			dto.setRegion(storeRegion);
			
			ParameterDto storeFormat = new ParameterDto();
			storeFormat.setTableNo("34");
			storeFormat.setEntryCode(result.getStoreFormat());
			dto.setStoreFormat(storeFormat);
			
			ParameterDto storeCategory = new ParameterDto();
			storeCategory.setTableNo("36");
			storeCategory.setEntryCode(result.getStoreCategory());
			dto.setStoreCategory(storeCategory);

			dtoList.add(dto);
    	}
 		return dtoList;
    }
    
    /**
     * Assign the given stores to the store group.
     * @param storeList stores to assign
     * @param storeGroup target store group
     */
    public void assignStoreGroup(List<StoreModel> storeList, StoreGroup storeGroup){
    	try {
		    // Nothing checks for an existing membership, so assigning a store already in the group
		    // is passed straight to addStoreGroupDetail.
		    for (int i=0; i<storeList.size(); i++ ) {
		    	StoreModel storemodel = storeList.get(i); // get the store to assign in that store group

		    	StoreGroupDtl storeGroupDtl = new StoreGroupDtl();
		    	StoreGroupDtlPk pk = new StoreGroupDtlPk();
		    	pk.setStoreCode(storemodel.getStoreCode());  // assign Store_cd, and storeGrp Code to pk variable
		    	// pk and storeGroup take the id from the same group so that the key and the
		    	// relation agree.
		    	pk.setStoreGroupCode(storeGroup.getStoreGroupId());
		    	storeGroupDtl.setPk(pk); // assign pk to storeGroupDtl
		    	storeGroupDtl.setStoreGroup(storeGroup);
		    	// Two separate new Date() calls, so cred and lastUpd may differ by a few
		    	// milliseconds.
		    	storeGroupDtl.setCred(new Date());
		    	storeGroupDtl.setCreUser(storeGroup.getCreUser());
		    	storeGroupDtl.setLastUpd(new Date());
		    	storeGroupDtl.setLastUser(storeGroup.getLastUser());
			
		    	getStoreGroupDao().addStoreGroupDetail(storeGroupDtl);

			    // update the storeGroupUser
			    getStoreGroupJDBCDao().assignUserStore(storemodel);
		    }              
    	} catch (Exception e) {
    		logger.error(e,e);
        	throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }
    } 
    
    /**
     * Get List of StoreGroup by criteria
     *  
     * @param parameter Map parameters of storegroup
     * @return List of store groups
     */
    public List<StoreGroupDto> getStoreGroupByCriteria(Map parameter){
    	List<StoreGroup> list = null;
    	List<StoreGroupDto> dtoList = new ArrayList<StoreGroupDto>();    	
    	StoreGroupDto dto = null;
    	
       	// Only id, name, cred and creUser are copied. The DTO's other fields stay unset. DAO
       	// exceptions propagate unwrapped.
       	list = storeGroupDao.getStoreGroupByCriteria(parameter);
    	for (StoreGroup result : list) {
	    	dto = new StoreGroupDto();
		    dto.setStoreGroupId(result.getStoreGroupId());
		    dto.setStoreGroupName(result.getStoreGroupName());			
		    dto.setCred(result.getCred());
		    dto.setCreUser(result.getCreUser());
		    dtoList.add(dto);
    	}
    	return dtoList;
    }

    /**
     * Auto Assign New Store to Group 
     *  
     * @param parameter new store and reference store 
     * @return total store group that new store in
     */
    public int autoAssignNewStore(Map parameter) {
    	Map newCriteria = new HashMap();
    	Map refCriteria = new HashMap();
    	Integer result=0;

	    // Both codes must be Strings. A missing key gives null, which is passed on as the
	    // criterion.
	    String newStoreCd = (String)parameter.get("newStoreCd");
	    String refStoreCd = (String)parameter.get("refStoreCd");
	    refCriteria.put("storeCodeId",refStoreCd);
	    newCriteria.put("storeCodeId",newStoreCd);
 
	    logger.debug("ref: "+refStoreCd+" new: "+newStoreCd);

    	// Both lists are read before any change, so the reference groups reflect the state before
    	// the new store is removed. These lookups sit outside the try, so their failures are not
    	// wrapped.
    	List rl = getStoreGroupByCriteria( refCriteria ); // store group list that reference store in  	  	
    	List nl = getStoreGroupByCriteria( newCriteria ); // list of assigned store group to new store	
    	
    	try {
	    	// Example: new store in A and B, reference store in B and C. The new store is removed
	    	// from A and B, then added to B and C, and 2 is returned.
	    	for ( int i = 0; i<nl.size(); i++ ) {
		    	StoreGroupDto sgDto = (StoreGroupDto) nl.get(i);
		    	String storeGrpId = sgDto.getStoreGroupId();

		    	logger.debug("new store's Group: "+storeGrpId);

		    	// create new object model
		    	StoreGroup sgObj 	  = new StoreGroup();
		    	sgObj.setStoreGroupId(storeGrpId);
		    	List lParam = new ArrayList();
		    	logger.debug("store to delete: "+newStoreCd);
		    	lParam.add(newStoreCd);
		    	removeStoreFromGroup(sgObj, lParam); // remove new store from existing group(if any)
	    	}
	    	for ( int j = 0; j<rl.size(); j++ ) {
		    	StoreGroupDto sgDto = (StoreGroupDto) rl.get(j);  // use groupId of store that we are copying
		    	String storeGrpId = sgDto.getStoreGroupId();
		    	logger.debug("ref store's Group: "+sgDto.getStoreGroupId());

		    	// create store group object model 
		    	StoreGroup sgObj 	  = new StoreGroup();
		    	sgObj.setStoreGroupId(storeGrpId);   
		    	// Detail rows written here carry "system" as creating and last user.
		    	sgObj.setCreUser("system");
		    	sgObj.setLastUser("system");
		    	List storeList = new ArrayList();
		    	StoreModel stoModel = new StoreModel();
		    	stoModel.setStoreCode(newStoreCd);
		    	storeList.add(stoModel);      	
		    	assignStoreGroup(storeList,sgObj);  // assign store to new group (no need to check exist)
		    	result++;
		    	
		    	logger.debug("assigned: "+newStoreCd+" to group "+storeGrpId);
	    	}
	    } catch (Exception e) {
	    		logger.error(e,e);
	        	throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
	    }	
	    return result;
    }
	    
	    /**
	     * Returns null for a null model. storeList.get(0) throws on a group with no stores, and
	     * the element's toString must yield a store code.
	     */
	    private StoreGroupDto convertModelToDto (StoreGroup model){
	    	StoreGroupDto dto = null;
	    	if (model !=null){
	    		dto = new StoreGroupDto();
	    		if(model.getStoreGroupId()!=null){
	    			dto.setStoreGroupId(model.getStoreGroupId());
	    		}
	    		if(model.getStoreGroupName()!=null){
	    			dto.setStoreGroupName(model.getStoreGroupName());
	    		}
	    		
	    		if (model!=null){
					// Look up the first store of the group and keep its code and descriptions.
					List storeList = storeGroupDao.getStoreByStoreGroup(model);
					StoreModel storeModel = storeDao.findStoreByStoreCode(storeList.get(0).toString());
	    			List<String> list = new ArrayList<String>();
					list.add(storeModel.getStoreCode());
					list.add(storeModel.getStoreEDesc());
					list.add(storeModel.getStoreLDesc());
	    			list.add(storeModel.getShortName());

					dto.setStoreCode(list);				
				}
	    	}
	    	return dto;
	    }
    
	    /**
	     * Never returns null. A null dto yields an empty StoreGroup.
	     */
	    private StoreGroup convertDtoToModel (StoreGroupDto dto){
	    	StoreGroup model = new StoreGroup();
	    	if (dto!=null){
	    		if (dto.getStoreGroupId()!=null){
	    			model.setStoreGroupId(dto.getStoreGroupId());
	    	
	    		}
	    		if (dto.getStoreGroupName()!=null){
	    			model.setStoreGroupName(dto.getStoreGroupName());
	    		}
	    	}
	    	return model;
	    }
	    
	    public List getUserStoreGroup(String userId, String storeCode){
	    	List ls = storeGroupDao.getStoreByUser(userId,storeCode);
	    	List stoList = new ArrayList();
	    	
	    	for(int i=0;i<ls.size();i++){
	    		logger.debug(ls.get(i));
	    		StoreModel sm = new StoreModel();
	    		try{
	    		// A failed lookup is logged at debug level only, and the blank StoreModel stays in
	    		// its slot, so the result has one entry per code. A null return is added as is.
	    		sm = storeDao.findStoreByStoreCode(ls.get(i).toString());
	    		}catch(Exception e){
	    			logger.debug(e);
	    		}
	    		logger.debug(sm);
	    		stoList.add(sm);
	    	}
	    	return stoList;
	    }
	    
	}
