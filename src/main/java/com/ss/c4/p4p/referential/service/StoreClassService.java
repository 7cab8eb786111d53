package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreClassDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface StoreClassService {
	/**
	 * Copy store class
	 *
	 * @param deptCode
	 * @param mdsCodeSource
	 * @param mdsCodeDestFrom
	 * @param mdsCodeDestTo
	 * @param flag
	 * @param currentUser
	 */
	public void copyStoreClass(String deptCode, String mdsCodeSource, String mdsCodeDestFrom, String mdsCodeDestTo, String flag, AdmUserDto currentUser);
	/**
	 * Find store class
	 *
	 * @param deptCode
	 * @param mdsCodeFrom
	 * @param mdsCodeTo
	 */
	public List<StoreClassDto> findStoreClass(String deptCode, String mdsCodeFrom, String mdsCodeTo);

	/**
	 * Saves a batch of store class rows under the given user.
	 */
	public void saveStoreClass(List<StoreClassDto> dtoArray, AdmUserDto currentUser);

	/**
	 * Lookup by deptCode and mdsCode only, with no code range, unlike findStoreClass.
	 */
	public List<StoreClassDto> findStoreClassByMdStructure(String deptCode, String mdsCode);
}
