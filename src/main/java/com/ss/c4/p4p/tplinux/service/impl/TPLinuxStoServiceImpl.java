/*
 * Supplies store-class lists for combo boxes and store-code lookups by delegating to an injected
 * JDBC DAO. A type flag picks which of two class queries runs.
 */
package com.ss.c4.p4p.tplinux.service.impl;

import com.ss.c4.p4p.tplinux.dao.TPLinuxStoJDBCDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxStoClassDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxStogldDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxStoService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TPLinuxStoServiceImpl implements TPLinuxStoService {

	private TPLinuxStoJDBCDao tpLinuxStoJDBCDao;
																		  
	public TPLinuxStoJDBCDao getTpLinuxStoJDBCDao() {
		return tpLinuxStoJDBCDao;
	}

	public void setTpLinuxStoJDBCDao(TPLinuxStoJDBCDao tpLinuxStoJDBCDao) {
		this.tpLinuxStoJDBCDao = tpLinuxStoJDBCDao;
	}

	Log logger = LogFactory.getLog( getClass() );
	
	
	/**
	 * A type of "sp" in any letter case, such as "SP", selects findStcspForComboBox. Every other
	 * value, including an empty string, selects findStcppForComboBox. A null type throws
	 * NullPointerException because equalsIgnoreCase is called on it.
	 */
	public List<TPLinuxStoClassDto> findStoClassForComboBox(String departmentCode,String msCode,String code,String type) {
		List<TPLinuxStoClassDto> resultList = null;
		
		if(type.equalsIgnoreCase("sp")){
			
			resultList = getTpLinuxStoJDBCDao().findStcspForComboBox(departmentCode,msCode,code);
			
		}else{

			resultList = getTpLinuxStoJDBCDao().findStcppForComboBox(departmentCode,msCode,code);
		}
		
		return resultList;

	}
	
	/**
	 * Passes the store code through unchanged and returns the DAO's list as is.
	 */
	public List<TPLinuxStogldDto> findStoCodeForTPLinux(String stoCode) {
		List<TPLinuxStogldDto> resultList = null;
		
		resultList = getTpLinuxStoJDBCDao().findStoCodeForTPLinux(stoCode);
		
		return resultList;
	}
}
