/*
 * Declares finding sub code entries for a sub code and store, saving a list with the updating
 * user, and removing a list without one.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface SubCodeByStoreService {
	List<SubCodeByStoreDto> findSubCodeByStore(SubCodeDto subCode, StoreDto store);
	void saveSubCodeByStore(List<SubCodeByStoreDto> subCodeByStores, AdmUserDto updateBy);
	
	void removeSubCodeByStore(List<SubCodeByStoreDto> array);
}
