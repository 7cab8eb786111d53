/*
 * Answers the activity-log screens by passing metadata lookups to ActivityLogDao and report
 * queries to ActivityLogReportDao. The three report methods share one path: load the source table
 * named in the FormCriteria, rebuild its activity-log definition with ActivityLogServiceHelper,
 * have ActivityLogSqlGenerator turn the criteria and those columns into SQL, then run it through
 * the report DAO. Both DAOs are set through setters and must be wired before use.
 */
package com.ss.c4.p4p.activitylog.service;

import com.ss.c4.p4p.activitylog.bean.ActivityLogTableContainer;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.FormCriteria;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;
import com.ss.c4.p4p.activitylog.bean.SqlGeneratorResult;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.dao.ActivityLogDao;
import com.ss.c4.p4p.activitylog.dao.ActivityLogReportDao;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogSqlGenerator;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class ActivityLogServiceImpl implements ActivityLogService {
	
	private ActivityLogDao activityLogDao;
	private ActivityLogReportDao activityLogReportDao;
	
	public TableContainer findOriginalTable(String tableName) {
		return activityLogDao.findOriginalTable(tableName);
	}
	
	/**
	 * Nothing is cached, so each count, page or CSV request makes a table lookup and rebuilds the
	 * definition before its own query runs.
	 */
	public ActivityLogTableContainer findActivityLogTable(String tableName) {
		TableContainer original = findOriginalTable(tableName);
		return ActivityLogServiceHelper.createActivityLog(original);
	}
	
	public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs(String filter) {
		return activityLogDao.findOriginalTableNameDescriptionPairs(filter);
	}
	
	public List<ColumnContainer> findOriginalColumns(String tableName) {
		return activityLogDao.findOriginalColumns(tableName);
	}
	
	public List<ColumnContainer> findOriginalColumns(String tableName, String filter) {
		return activityLogDao.findOriginalColumns(tableName, filter);
	}
	
	public List<NameDescriptionPair> findUserNameDescription(String filter) {
		return activityLogDao.findUserNameDescription(filter);
	}
	
	public List<String> findModifiedTables(String filter) {
		return activityLogReportDao.findModifiedTables(filter);
	}
	
	public Integer countActivityLog(FormCriteria formCriteria) {
		ActivityLogTableContainer table = findActivityLogTable(formCriteria.getTableName());
		SqlGeneratorResult sqlGeneratorResult = ActivityLogSqlGenerator.generateCountStatement(formCriteria, 
				table.getColumns());
		return activityLogReportDao.countActivityLog(sqlGeneratorResult);
	}
	
	/**
	 * The count and the page each rebuild the definition separately, so the total and the page
	 * line up only if the table metadata does not change between the two calls.
	 */
	public List<Map<String, String>> findActivityLog(FormCriteria formCriteria, int startRow, int pageSize) {
		ActivityLogTableContainer table = findActivityLogTable(formCriteria.getTableName());
		SqlGeneratorResult sqlGeneratorResult = ActivityLogSqlGenerator.generateSelectPagingStatement(formCriteria, 
				table.getColumns(), startRow, pageSize);
		return activityLogReportDao.findActivityLog(sqlGeneratorResult);
	}
	
	/**
	 * Uses the unpaged select, and the report DAO writes the rows to the response instead of
	 * returning them.
	 */
	public void findActivityLogCsv(FormCriteria formCriteria, HttpServletResponse response) {
		ActivityLogTableContainer table = findActivityLogTable(formCriteria.getTableName());
		SqlGeneratorResult sqlGeneratorResult = ActivityLogSqlGenerator.generateSelectStatement(formCriteria, 
				table.getColumns());
		activityLogReportDao.findActivityLogCsv(sqlGeneratorResult, response);
	}

	public ActivityLogDao getActivityLogDao() {
		return activityLogDao;
	}

	public void setActivityLogDao(ActivityLogDao activityLogDao) {
		this.activityLogDao = activityLogDao;
	}

	public ActivityLogReportDao getActivityLogReportDao() {
		return activityLogReportDao;
	}

	public void setActivityLogReportDao(ActivityLogReportDao activityLogReportDao) {
		this.activityLogReportDao = activityLogReportDao;
	}

}
