/*
 * Declares the lookups behind the activity-log screens: source table and column metadata, user and
 * table name lists narrowed by a filter string, and the report itself, which can be counted, paged
 * or exported as CSV for one FormCriteria.
 */
package com.ss.c4.p4p.activitylog.service;

import com.ss.c4.p4p.activitylog.bean.ActivityLogTableContainer;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.FormCriteria;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;
import com.ss.c4.p4p.activitylog.bean.TableContainer;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public interface ActivityLogService {
	TableContainer findOriginalTable(String tableName);
	ActivityLogTableContainer findActivityLogTable(String tableName);
	List<NameDescriptionPair> findOriginalTableNameDescriptionPairs(String filter);
	List<ColumnContainer> findOriginalColumns(String tableName);
	List<ColumnContainer> findOriginalColumns(String tableName, String filter);
	List<NameDescriptionPair> findUserNameDescription(String filter);
	List<String> findModifiedTables(String filter);
	Integer countActivityLog(FormCriteria formCriteria);
	/**
	 * startRow and pageSize pick which slice of the matching rows comes back, while
	 * countActivityLog gives the total for the same criteria.
	 */
	List<Map<String, String>> findActivityLog(FormCriteria formCriteria, int startRow, int pageSize);
	/**
	 * Returns nothing, because the CSV output is written to the given HTTP response.
	 */
	void findActivityLogCsv(FormCriteria formCriteria, HttpServletResponse response);
}
