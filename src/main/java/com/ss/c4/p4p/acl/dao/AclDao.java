package com.ss.c4.p4p.acl.dao;

import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.SqlGeneratorResult;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;

import java.util.List;
import java.util.Map;

/**
 * Read-only lookups for the ACL filter screens. Parameters named table or column are used as name
 * prefixes. The overloads with fewer arguments widen the search: without a table, every context in
 * the log table is listed; without a column prefix, every column of the table is listed.
 */
public interface AclDao {
	
	/**
	 * This function is to list all columns that can be used for filtering based on a table and a column prefix
	 * @param table
	 * @param column
	 * @return
	 */
	public List<Column> findBusinessColumns(String table, String column)	;
	
	/**
	 * This function is to retrieve business names based on their code
	 * @param sqlGeneratorResult
	 * @return
	 */
	public Map<String, Map<String, String>> findTableBusinessKeysPairs(SqlGeneratorResult sqlGeneratorResult);
	
	/**
	 * This function is to query all user information based on a prefix
	 * @param userName
	 * @return
	 */
	public List<NameDescriptionPair> findUserNameDescription(String userName);

	/**
	 * This function is to list all contexts in log table
	 * @return
	 */
	public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs();
	
	/**
	 * This function is to list all contexts in log table based on a context require
	 * @param table
	 * @return
	 */
	public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs(String table);
	
	/**
	 * This function is to list columns by table
	 * @param table
	 * @return
	 */
	public List<ColumnContainer> findOriginalColumns(String table);	
	
	/**
	 * This function is to list column based on table Name and column Name prefix. 
	 * @param table
	 * @param column
	 * @return
	 */
	public List<ColumnContainer> findOriginalColumns(String table, String column);	
	
}
