/*
 * Builds an activity-log table definition from a source table's metadata. createActivityLog copies
 * the table attributes, then assembles columns in a fixed order: a generated primary key, start
 * SCN, end SCN and operation columns, a copy of each source column, and one flag column per source
 * column; generateOrdinal then numbers them from 1. Names of the new columns are the activity-log
 * table name plus suffixes from ActivityLogConfiguration. The two public lookups find a column by
 * parameter type or index columns by name.
 */
package com.ss.c4.p4p.activitylog.service;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.ActivityLogTableContainer;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.PrimaryKeyContainer;
import com.ss.c4.p4p.activitylog.bean.TableContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

public class ActivityLogServiceHelper {
	
	/**
	 * For a source table with 3 columns the result has 4 + 3 + 3 = 10 columns with ordinals 1 to
	 * 10; a null column list on original throws NullPointerException in the first loop.
	 */
	public static ActivityLogTableContainer createActivityLog(TableContainer original) {
		
		ActivityLogTableContainer activityLog = new ActivityLogTableContainer();
		
		// table attributes
		activityLog.setTableIndex(original.getTableIndex());
		activityLog.setTableEntryCode(original.getTableEntryCode());
		activityLog.setTableName(getActivityLogTableName(original));
		// String concatenation turns a null source remark into the text "null" followed by the
		// suffix, and the same holds for each remark built below.
		activityLog.setRemarks(original.getRemarks() + " Activity Log Table");
		activityLog.setOriginalColumns(original.getColumns());
		activityLog.setOriginalPrimaryKeys(original.getPrimaryKeys());
		
		// add new columns
		List<ColumnContainer> columns = new ArrayList<ColumnContainer>();

		// The four log columns are added first so they take ordinals 1 to 4, ahead of the copied
		// source columns.
		ColumnContainer primaryKey = createActivityLogPrimaryKey(original, activityLog.getTableName());
		columns.add(primaryKey);
		
		ColumnContainer startScn = createStartScn(original, activityLog.getTableName());
		columns.add(startScn);
		
		ColumnContainer endScn = createEndScn(original, activityLog.getTableName());
		columns.add(endScn);
		
		ColumnContainer operation = createOperation(original, activityLog.getTableName());
		columns.add(operation);
		
		// add all original columns
		for(ColumnContainer originalColumn : original.getColumns()) {
			columns.add(createColumn(originalColumn));
		}
		
		// add all flag columns
		for(ColumnContainer originalColumn : original.getColumns()) {
			columns.add(createFlagColumn(originalColumn));
		}

		// and generate ordinal position
		generateOrdinal(columns);
		
		// and set the columns
		activityLog.setColumns(columns);
		
		return activityLog;
	}
	
	/**
	 * Scans the whole list and keeps the last match, so with duplicate types the later column
	 * wins; a null or blank result, from no match or from a match with an empty name, raises
	 * IllegalArgumentException. type must not be null, since equals is called on it.
	 */
	public static String getColumnNameByColumnParameterType(List<ColumnContainer> columns, Integer type) {
		String result = null;
		for(ColumnContainer column : columns) {
			if(type.equals(column.getColumnParameterType())) {
				result = column.getColumnName();
			}
		}
		if(!StringUtils.hasText(result)) {
			throw new IllegalArgumentException("Cannot find column parameter type " + type);
		}
		return result;
	}
	
	/**
	 * A duplicate column name keeps the later column, and a null name becomes the HashMap's null
	 * key.
	 */
	public static Map<String, ColumnContainer> getNameColumnPairs(List<ColumnContainer> columns) {
		Map<String, ColumnContainer> pairs = new HashMap<String, ColumnContainer>();
		for(ColumnContainer column : columns) {
			pairs.put(column.getColumnName(), column);
		}
		return pairs;
	}
	
	static String getActivityLogTableName(TableContainer original) {
		return ActivityLogConfiguration.AL_TABLE_PREFIX + original.getTableName();
	}
	
	/**
	 * The key column is the only member of its primary key, hence key sequence 1, and its
	 * constraint name is built from the activity-log table name.
	 */
	static ColumnContainer createActivityLogPrimaryKey(TableContainer original, String activityLogTableName) {
		ColumnContainer column = new ColumnContainer();
		column.setColumnName(activityLogTableName + ActivityLogConfiguration.AL_PRIMARY_KEY_SUFFIX);
		column.setColumnSize(ActivityLogConfiguration.AL_PRIMARY_KEY_SIZE);
		column.setDecimalDigits(ActivityLogConfiguration.AL_PRIMARY_KEY_DECIMAL_DIGITS);
		column.setTypeName(ActivityLogConfiguration.AL_PRIMARY_KEY_TYPE);
		column.setRemarks(original.getRemarks() + " Activity Log Sequence");
		column.setTableIndex(original.getTableIndex());
		// and set the primary key(s)
		PrimaryKeyContainer primaryKey = new PrimaryKeyContainer();
		primaryKey.setColumnName(column.getColumnName());
		primaryKey.setKeySeq(Short.valueOf("1"));
		primaryKey.setPkName(activityLogTableName + ActivityLogConfiguration.AL_PRIMARY_KEY_CONSTRAINT_SUFFIX);
		column.setPrimaryKeyContainer(primaryKey);
		return column;
	}
	
	static ColumnContainer createStartScn(TableContainer original, String activityLogTableName) {
		ColumnContainer column = new ColumnContainer();
		column.setColumnName(activityLogTableName + ActivityLogConfiguration.AL_START_SCN_SUFFIX);
		column.setColumnSize(ActivityLogConfiguration.AL_SCN_SIZE);
		column.setDecimalDigits(ActivityLogConfiguration.AL_SCN_DECIMAL_DIGITS);
		column.setTypeName(ActivityLogConfiguration.AL_SCN_TYPE);
		column.setRemarks(original.getRemarks() + " Activity Log Start SCN");
		column.setTableIndex(original.getTableIndex());
		return column;
	}
	
	static ColumnContainer createEndScn(TableContainer original, String activityLogTableName) {
		ColumnContainer column = new ColumnContainer();
		column.setColumnName(activityLogTableName + ActivityLogConfiguration.AL_END_SCN_SUFFIX);
		column.setColumnSize(ActivityLogConfiguration.AL_SCN_SIZE);
		column.setDecimalDigits(ActivityLogConfiguration.AL_SCN_DECIMAL_DIGITS);
		column.setTypeName(ActivityLogConfiguration.AL_SCN_TYPE);
		column.setRemarks(original.getRemarks() + " Activity Log End SCN");
		column.setTableIndex(original.getTableIndex());
		return column;
	}
	
	/**
	 * Unlike the SCN and flag columns, no decimal digits are set here, so that field keeps
	 * whatever ColumnContainer starts with.
	 */
	static ColumnContainer createOperation(TableContainer original, String activityLogTableName) {
		ColumnContainer column = new ColumnContainer();
		column.setColumnName(activityLogTableName + ActivityLogConfiguration.AL_OPERATION_SUFFIX);
		column.setColumnSize(ActivityLogConfiguration.AL_OPERATION_SIZE);
		column.setTypeName(ActivityLogConfiguration.AL_OPERATION_TYPE);
		column.setRemarks(original.getRemarks() + " Activity Log Operation");
		column.setTableIndex(original.getTableIndex());
		return column;
	}
	
	/**
	 * Copies the descriptive fields only; no primary key container is set on the copy, and its
	 * ordinal is assigned later by generateOrdinal.
	 */
	static ColumnContainer createColumn(ColumnContainer original) {
		ColumnContainer column = new ColumnContainer();
		column.setColumnName(original.getColumnName());
		column.setColumnSize(original.getColumnSize());
		column.setDecimalDigits(original.getDecimalDigits());
		column.setTypeName(original.getTypeName());
		column.setRemarks(original.getRemarks());
		column.setTableIndex(original.getTableIndex());
		return column;
	}
	
	static ColumnContainer createFlagColumn(ColumnContainer original) {
		ColumnContainer column = new ColumnContainer();
		column.setColumnName(original.getColumnName() + ActivityLogConfiguration.AL_FLAG_SUFFIX);
		column.setColumnSize(ActivityLogConfiguration.AL_FLAG_SIZE);
		column.setDecimalDigits(ActivityLogConfiguration.AL_FLAG_DECIMAL_DIGITS);
		column.setTypeName(ActivityLogConfiguration.AL_FLAG_TYPE);
		column.setRemarks(original.getRemarks() + " flag");
		column.setTableIndex(original.getTableIndex());
		return column;
	}
	
	/**
	 * Positions are 1-based in list order and overwrite any earlier value; an empty list is left
	 * unchanged.
	 */
	static void generateOrdinal(List<ColumnContainer> columns) {
		for(int i = 0; i < columns.size(); i++) {
			ColumnContainer column = columns.get(i);
			column.setOrdinalPosition(i + 1);
		}
	}
	
}
