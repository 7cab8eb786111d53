/*
 * Serves source-table metadata from ActivityLogGeneratorDao and derives activity-log table
 * definitions from it. The list of table configurations drives both bulk methods: each
 * configuration's table name is looked up on its own, then returned as is or passed through
 * ActivityLogServiceHelper.createActivityLog. The DAO must be set through the setter before any
 * method is called.
 */
package com.ss.c4.p4p.activitylog.service;

import com.ss.c4.p4p.activitylog.bean.ActivityLogTableConfiguration;
import com.ss.c4.p4p.activitylog.bean.ActivityLogTableContainer;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.dao.ActivityLogGeneratorDao;

import java.util.ArrayList;
import java.util.List;

public class ActivityLogGeneratorServiceImpl implements ActivityLogGeneratorService {
	
	/**
	 * Null until the setter runs, and every method reads it, so calling any method before wiring
	 * throws NullPointerException.
	 */
	private ActivityLogGeneratorDao activityLogGeneratorDao;
	
	public void setActivityLogGeneratorDao(
			ActivityLogGeneratorDao activityLogGeneratorDao) {
		this.activityLogGeneratorDao = activityLogGeneratorDao;
	}

	public List<ActivityLogTableConfiguration> getTableConfigurations() {
		return activityLogGeneratorDao.getTableConfigurations();
	}
	
	public TableContainer getOriginalTable(String tableName) {
		return activityLogGeneratorDao.getOriginalTable(tableName);
	}
	
	public ActivityLogTableContainer getActivityLogTable(String tableName) {
		TableContainer original = getOriginalTable(tableName);
		return ActivityLogServiceHelper.createActivityLog(original);
	}
	
	/**
	 * Issues one DAO table lookup per configuration, so three configured tables mean four DAO
	 * calls in all; result order follows the configuration list, and an empty configuration list
	 * gives an empty result.
	 */
	public List<ActivityLogTableContainer> getActivityLogTables() {
		List<ActivityLogTableConfiguration> tableConfigurations = getTableConfigurations();
		List<ActivityLogTableContainer> activityLogTables = new ArrayList<ActivityLogTableContainer>();
		for(ActivityLogTableConfiguration tableConfiguration : tableConfigurations) {
			activityLogTables.add(getActivityLogTable(tableConfiguration.getTableName()));
		}
		return activityLogTables;
	}
	
	public List<TableContainer> getOriginalTables() {
		List<ActivityLogTableConfiguration> tableConfigurations = getTableConfigurations();
		List<TableContainer> tables = new ArrayList<TableContainer>();
		for(ActivityLogTableConfiguration tableConfiguration : tableConfigurations) {
			tables.add(getOriginalTable(tableConfiguration.getTableName()));
		}
		return tables;
	}

}
