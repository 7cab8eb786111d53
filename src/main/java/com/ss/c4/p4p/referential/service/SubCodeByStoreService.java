package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface SubCodeByStoreService {
	List<SubCodeByStoreDto> findSubCodeByStore(SubCodeDto subCode, StoreDto store);
	/**
	 * The user parameter is named commonJob but is typed as AdmUserDto.
	 */
	void saveSubCodeByStore(List<SubCodeByStoreDto> subCodeByStores, AdmUserDto commonJob);
	
	/**
	 * Removal takes no user argument.
	 */
	void removeSubCodeByStore(List<SubCodeByStoreDto> array);
}
