package com.ss.c4.p4p.tplinux.service;

import com.ss.c4.p4p.tplinux.dto.TPLinuxStoClassDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxStogldDto;

import java.util.List;

/**
 * Store lookups. Every argument is a String, and the lists returned hold class rows and store-code
 * rows respectively.
 */
public interface TPLinuxStoService {
	
	/**
	 * Find Sto Class 
	 * 
	 * @return List
	 */
	public List<TPLinuxStoClassDto> findStoClassForComboBox(String departmentCode, 
			String msCode,  String code, String type);
	
	/**
	 * Find Sto Code for TPLinux
	 * 
	 * @param searchStoreCode String
	 * @return List
	 */
	public List<TPLinuxStogldDto> findStoCodeForTPLinux(String searchStoreCode);
	

}
