/*
 * Declares the operations for reading the configured source tables and deriving their activity-log
 * table definitions, either for one table by name or for every configured table at once.
 */
package com.ss.c4.p4p.activitylog.service;

import com.ss.c4.p4p.activitylog.bean.ActivityLogTableConfiguration;
import com.ss.c4.p4p.activitylog.bean.ActivityLogTableContainer;
import com.ss.c4.p4p.activitylog.bean.TableContainer;

import java.util.List;

public interface ActivityLogGeneratorService {

	List<ActivityLogTableConfiguration> getTableConfigurations();
	TableContainer getOriginalTable(String tableName);
	List<TableContainer> getOriginalTables();
	ActivityLogTableContainer getActivityLogTable(String tableName);
	List<ActivityLogTableContainer> getActivityLogTables();
	
}
