/*
 * Builds table containers for configured tables for the activity log generator by combining the
 * injected table configurations with database metadata. setTableConfigurations must run first,
 * because it fills the name-keyed map that getOriginalTable reads. getOriginalTable takes the
 * index, entry code and name from the configuration and the comment from USER_TAB_COMMENTS. Its
 * columns come from JDBC metadata merged with primary key details and USER_COL_COMMENTS, sorted by
 * ordinal position. Table and column comments are cleaned the same way: ampersands and apostrophes
 * become hyphens, newlines become spaces, and the text is cut to 40 characters.
 */
package com.ss.c4.p4p.activitylog.dao;

import com.ss.c4.p4p.activitylog.bean.ActivityLogTableConfiguration;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.PrimaryKeyContainer;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.comparator.OrdinalColumnComparator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * An implementation to return main tables for which audit logs are generated. Used by activity log generator.
 * 
 */
public class ActivityLogGeneratorDaoImpl extends JdbcDaoSupport implements ActivityLogGeneratorDao {

  private static final String GET_COLUMN_REMARKS_SQL = "SELECT COLUMN_NAME, COMMENTS FROM USER_COL_COMMENTS WHERE TABLE_NAME=?";

  private static final String GET_TABLE_REMARKS_SQL = "SELECT COMMENTS FROM USER_TAB_COMMENTS WHERE TABLE_NAME=?";

  private List<ActivityLogTableConfiguration> tableConfigurations;

  /**
   * Lookup by table name for getOriginalTable, rebuilt from scratch each time the list is set.
   */
  private Map<String, ActivityLogTableConfiguration> tableNameConfigurationPairs;

  public List<ActivityLogTableConfiguration> getTableConfigurations() {
    return tableConfigurations;
  }

  public void setTableConfigurations(List<ActivityLogTableConfiguration> tableConfigurations) {
    this.tableConfigurations = tableConfigurations;

    // Hydrate map from list
    tableNameConfigurationPairs = new HashMap<String, ActivityLogTableConfiguration>();
    // If two configurations share a table name, the later one in the list replaces the earlier one
    // in the map.
    for (ActivityLogTableConfiguration tableConfiguration : tableConfigurations) {
      tableNameConfigurationPairs.put(tableConfiguration.getTableName(), tableConfiguration);
    }

  }

  List<ColumnContainer> getOriginalColumns(final String tableName) {
    // ConnectionCallback lets JdbcTemplate obtain and release the connection around the metadata
    // reads.
    return (List<ColumnContainer>) getJdbcTemplate().execute(new ConnectionCallback() {
      public Object doInConnection(Connection conn) throws SQLException, DataAccessException {
        return getOriginalColumns(conn, tableName);
      }
    });
  }

  public TableContainer getOriginalTable(String tableName) {
    // The name must be a configured table, because the lookup result is used without a null check.
    ActivityLogTableConfiguration generatedConfiguration = tableNameConfigurationPairs.get(tableName);

    TableContainer tableContainer = new TableContainer();
    tableContainer.setTableIndex(generatedConfiguration.getTableIndex());
    tableContainer.setTableEntryCode(generatedConfiguration.getTableEntryCode());
    tableContainer.setTableName(generatedConfiguration.getTableName());
    tableContainer.setRemarks(getTableRemarks(tableName));
    List<ColumnContainer> columns = getOriginalColumns(tableName);

    // Each column is given the configured table index, the same value set on the container.
    for (ColumnContainer column : columns) {
      column.setTableIndex(generatedConfiguration.getTableIndex());
    }

    tableContainer.setColumns(columns);
    return tableContainer;
  }

  String getTableRemarks(final String tableName) {
    return (String) getJdbcTemplate().execute(new ConnectionCallback() {
      public Object doInConnection(Connection conn) throws SQLException, DataAccessException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
          ps = conn.prepareStatement(GET_TABLE_REMARKS_SQL);
          ps.setString(1, tableName);
          rs = ps.executeQuery();
          // If the table has no comment row, reading COMMENTS fails and the catch returns an empty
          // string, the same result as a null comment.
          rs.next();
          if (rs.getString("COMMENTS") != null) {
            String comment = rs.getString("COMMENTS").replace("&", "-").replace("'", "-").replace("\n", " ");
            // A 55-character comment keeps its first 40 characters, and a comment of 40 or fewer
            // is returned whole.
            if (comment.length() > 40) {
              comment = comment.substring(0, 40);
            }
            return comment;
          } else {
            return "";
          }
        } catch (Exception e) {
          e.printStackTrace();
          return "";
        } finally {
          if (rs != null) {
            rs.close();
          }
          if (ps != null) {
            ps.close();
          }
        }
      }
    });
  }

  List<ColumnContainer> getOriginalColumns(Connection conn, String tableName) {
    ResultSet rsColumns = null, rsPks = null;
    try {
      try {
        // getPrimaryKeys takes an exact table name, whereas getColumns takes a LIKE pattern, so
        // only the second call escapes the name.
        rsPks = conn.getMetaData().getPrimaryKeys(null, null, tableName);
        Map<String, PrimaryKeyContainer> primaryKeys = extractPrimaryKeys(rsPks);
        Map<String, String> columnRemarkPairs = getColumnRemarkPairs(conn, tableName);
        String escape = conn.getMetaData().getSearchStringEscape();
        // The escape string is doubled first, then underscores and percent signs are escaped, so
        // with a backslash escape "AB_CD" becomes the literal pattern "AB\_CD". Reversing the
        // order would double the escapes just added.
        rsColumns = conn.getMetaData().getColumns(null, null,
            tableName.replace(escape, escape + escape).replace("_", escape + "_").replace("%", escape + "%"), null);
        return extractColumns(rsColumns, primaryKeys, columnRemarkPairs);
      } finally {
        if (rsColumns != null) {
          rsColumns.close();
        }
        if (rsPks != null) {
          rsPks.close();
        }
      }
    } catch (Exception e) {
      // Any failure, including one while closing the result sets, is wrapped with the table name
      // in an unchecked exception.
      throw new IllegalStateException("Cannot get column metadata from table " + tableName, e);
    }
  }

  Map<String, PrimaryKeyContainer> extractPrimaryKeys(ResultSet rsPks) throws SQLException {
    Map<String, PrimaryKeyContainer> primaryKeys = new HashMap<String, PrimaryKeyContainer>();
    PrimaryKeyContainer primaryKey = null;
    // Keys are column names, and KEY_SEQ is the column's position within a composite primary key,
    // starting at 1.
    while (rsPks.next()) {
      primaryKey = new PrimaryKeyContainer();
      primaryKey.setColumnName(rsPks.getString("COLUMN_NAME"));
      primaryKey.setKeySeq(rsPks.getShort("KEY_SEQ"));
      primaryKey.setPkName(rsPks.getString("PK_NAME"));
      primaryKeys.put(primaryKey.getColumnName(), primaryKey);
    }
    return primaryKeys;
  }

  List<ColumnContainer> extractColumns(ResultSet rsColumns, Map<String, PrimaryKeyContainer> primaryKeys, Map<String, String> columnRemarkPairs)
      throws SQLException {
    // Sorting by ordinal position makes the list follow table column order whatever order the
    // driver returns rows in. Rows with an equal position collapse into one.
    Set<ColumnContainer> columns = new TreeSet<ColumnContainer>(OrdinalColumnComparator.INSTANCE);
    ColumnContainer column = null;
    while (rsColumns.next()) {
      column = new ColumnContainer();
      column.setColumnName(rsColumns.getString("COLUMN_NAME"));
      column.setColumnSize(rsColumns.getInt("COLUMN_SIZE"));
      column.setDecimalDigits(rsColumns.getInt("DECIMAL_DIGITS"));
      column.setTypeName(rsColumns.getString("TYPE_NAME"));
      column.setOrdinalPosition(rsColumns.getInt("ORDINAL_POSITION"));
      // A column missing from the comment map gets a null remark, while a comment stored as null
      // in the database was mapped to an empty string. A non-key column gets a null primary key
      // container.
      column.setRemarks(columnRemarkPairs.get(column.getColumnName()));
      column.setPrimaryKeyContainer(primaryKeys.get(column.getColumnName()));
      columns.add(column);
    }
    return new ArrayList<ColumnContainer>(columns);
  }

  Map<String, String> getColumnRemarkPairs(Connection conn, String tableName) throws SQLException {
    Map<String, String> columnRemarkPairs = new HashMap<String, String>();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      ps = conn.prepareStatement(GET_COLUMN_REMARKS_SQL);
      ps.setString(1, tableName);
      rs = ps.executeQuery();
      while (rs.next()) {
        String comment = "";
        if (rs.getString("COMMENTS") != null) {
          comment = rs.getString("COMMENTS").replace("&", "-").replace("'", "-").replace("\n", " ");
          if (comment.length() > 40) {
            comment = comment.substring(0, 40);
          }
        }
        columnRemarkPairs.put(rs.getString("COLUMN_NAME"), rs.getString("COMMENTS") != null ? comment : "");
      }
      return columnRemarkPairs;
    } finally {
      if (rs != null) {
        rs.close();
      }
      if (ps != null) {
        ps.close();
      }
    }
  }
}
