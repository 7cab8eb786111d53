package com.ss.c4.p4p.acl.dao;

import com.ss.c4.p4p.acl.bean.SqlGeneratorResult;

import java.util.List;
import java.util.Map;

/**
 * 
 * This class is to provide activity log upper level reporting operations
 *
 */

public interface AclReportDao {

	/**
	 * This function is to count activity logs based on the conditions
	 * @param sqlGeneratorResult
	 * @return
	 */
	public Integer countActivityLog(SqlGeneratorResult sqlGeneratorResult);
	
	/**
	 * This function is to find activity logs based on the conditions
	 * @param sqlGeneratorResult
	 * @return
	 */
	public List<Map<String, String>> findActivityLog(SqlGeneratorResult sqlGeneratorResult);
}
