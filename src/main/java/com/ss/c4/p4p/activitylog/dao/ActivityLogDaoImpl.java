/*
 * Answers lookups of tables, columns, table descriptions, updating users and user descriptions
 * through the inherited JdbcTemplate. SQL text and result mapping come from helper classes, except
 * for users, where the statement is built inline. A filter that contains text becomes a prefix
 * match by appending '%', and a null or blank filter falls back to the unfiltered query. The
 * shorter overloads pass a null filter to the fuller versions.
 */
package com.ss.c4.p4p.activitylog.dao;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.bean.TableNameUpdatedUserPair;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogOriginalColumn;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogOriginalTableByTableName;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogOriginalTableNameDescription;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogOriginalTableNameDescriptionByTableName;
import com.ss.c4.p4p.activitylog.dao.helper.TableNameUpdatedUser;
import com.ss.c4.p4p.activitylog.rowmapper.GetUserDescriptionRowMapper;

import java.util.List;

import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.util.StringUtils;

/**
 * A data access object implementation to return main tables for which audit logs are generated and to provide details
 * for SQL generator to determine SQL statement.
 * 
 */
public class ActivityLogDaoImpl extends JdbcDaoSupport implements ActivityLogDao {

  public TableContainer findOriginalTable(String tableName) {
    // The configured parameter number is bound twice before the table name, so the argument order
    // must match the placeholder order in the helper SQL. The extractor's result is cast to a
    // table container.
    return (TableContainer) getJdbcTemplate().query(ActivityLogOriginalTableByTableName.SQL,
        new Object[] { ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER, ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER,
            tableName },
        ActivityLogOriginalTableByTableName.RESULT_SET_EXTRACTOR);
  }

  public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs() {
    return findOriginalTableNameDescriptionPairs(null);
  }

  public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs(String tableName) {
    List<NameDescriptionPair> pairs = null;
    // hasText rejects null, empty and whitespace-only names. Otherwise "ORD" becomes the pattern
    // "ORD%", which matches every table name starting with ORD.
    if (StringUtils.hasText(tableName)) {
      pairs = getJdbcTemplate().query(ActivityLogOriginalTableNameDescriptionByTableName.SQL, new Object[] { tableName
          + '%' }, ActivityLogOriginalTableNameDescriptionByTableName.ROW_MAPPER);
    } else {
      pairs = getJdbcTemplate().query(ActivityLogOriginalTableNameDescription.SQL, ActivityLogOriginalTableNameDescription.ROW_MAPPER);
    }
    return pairs;
  }

  public List<ColumnContainer> findOriginalColumns(String tableName) {
    return findOriginalColumns(tableName, null);
  }

  public List<ColumnContainer> findOriginalColumns(String tableName, String columnName) {
    List<ColumnContainer> columns = null;
    // With a column filter, the column query binds the same leading parameters plus a prefix
    // pattern and returns only the columns whose names start with it. Without one, every column of
    // the table comes from findOriginalTable.
    if (StringUtils.hasText(columnName)) {
      TableContainer table = (TableContainer) getJdbcTemplate().query(ActivityLogOriginalColumn.SQL,
          new Object[] { ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER, ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER,
              tableName, columnName + '%' }, ActivityLogOriginalColumn.RESULT_SET_EXTRACTOR);
      columns = table.getColumns();
    }

    else {
      TableContainer table = findOriginalTable(tableName);
      columns = table.getColumns();
    }
    return columns;
  }

  public List<TableNameUpdatedUserPair> findTableNameUpdatedUserPairs() {
    return getJdbcTemplate().query(TableNameUpdatedUser.SQL, TableNameUpdatedUser.ROW_MAPPER);
  }

  public List<NameDescriptionPair> findUserNameDescription(String userName) {
    StringBuilder statement = new StringBuilder();
    Object[] parameters = null;
    statement.append(" SELECT ADUUSER, ADUDESC FROM ADMUSER ");
    if (StringUtils.hasText(userName)) {
      // UPPER on both sides makes the prefix match case-insensitive: "ab" becomes "ab%", which
      // matches a user named ABC.
      statement.append(" WHERE UPPER(ADUUSER) LIKE UPPER(?) ");
      parameters = new Object[] { userName + '%' };
    }

    else {
      // An empty argument array fits the unfiltered statement, which has no placeholder.
      parameters = new Object[] {};
    }
    return getJdbcTemplate().query(statement.toString(), parameters, GetUserDescriptionRowMapper.INSTANCE);
  }

}
