package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreClassDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface StoreClassService {
	/**
	 * Copy store class
	 *
	 * @param fromStoreCode
	 * @param toStoreCode
	 * @param bySupplier
	 * @param byMdStructure
	 * @param byPlanning
	 * @param currentUser
	 */
	public void copyStoreClass(String fromStoreCode, String toStoreCode, String bySupplier, String byMdStructure, String byPlanning, AdmUserDto currentUser);
	/**
	 * Find store class
	 *
	 * @param storeCode
	 * @param claLinkBySupplier
	 * @param claLinkByChannel
	 */
	public List<StoreClassDto> findStoreClass(String storeCode, String claLinkBySupplier, String claLinkByChannel);

	/**
	 * Saves a batch of store class rows under the given user.
	 */
	public void saveStoreClass(List<StoreClassDto> dtoArray, AdmUserDto currentUser);

	/**
	 * Lookup by claLevel and claUseItemCla only, with no store code, unlike findStoreClass.
	 */
	public List<StoreClassDto> findStoreClassByMdStructure(String claLevel, String claUseItemCla);
}
