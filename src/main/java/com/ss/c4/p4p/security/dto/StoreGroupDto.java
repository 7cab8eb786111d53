package com.ss.c4.p4p.security.dto;

import com.ss.base.dto.BaseDto;

import java.util.List;

/**
 * Transfer Object
 * 
 * Transfer object used to operate the StoreGroup domain object.
 * This class is subclass of BaseDto.
 * 
 */
public class StoreGroupDto extends BaseDto {
	private static final long serialVersionUID = 2192021551242086345L;

	/**
	 * StoreGroupId
	 */
	private String storeGroupId;

	/**
	 * StoreGroupName
	 */
	private String storeGroupName;

    /**
     * List of StoreCode
     */
    private List storeCode;

    /**
     * Set the Store Group Id.
     * 
     * @param storeGroupId
     *            a String object.
     */
    public void setStoreGroupId(String storeGroupId) {
        this.storeGroupId = storeGroupId;
    }

    /**
     * Get the Store Group Id.
     * 
     * @return String object.
     */
    public String getStoreGroupId() {
        return this.storeGroupId;
    }

    /**
     * Set the Store Group Name.
     * 
     * @param storeGroupName
     *            a String object.
     */
    public void setStoreGroupName(String storeGroupName) {
        this.storeGroupName = storeGroupName;
    }

    /**
     * Get the Store Group Name.
     * 
     * @return String object.
     */
    public String getStoreGroupName() {
        return this.storeGroupName;
    }

    /**
     * Raw list. In convertModelToDto it holds four strings of one store (code, getStoreEDesc,
     * getStoreLDesc, short name), not a list of store codes.
     */
    public void setStoreCode(List storeCode) {
        this.storeCode = storeCode;
    }

    public List getStoreCode() {
        return this.storeCode;
    }

	/**
	 * Orders by store group id only. Either id being null throws NullPointerException, and a
	 * non-StoreGroupDto argument throws ClassCastException.
	 */
	public int compareTo(Object o){
		StoreGroupDto s    = (StoreGroupDto) o; 
		return this.storeGroupId.compareTo( s.getStoreGroupId() );
	} 

}
