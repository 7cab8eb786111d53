/*
 * Reads table, column and primary-key descriptions through JDBC DatabaseMetaData and maps them
 * into Table, Column and PrimaryKey beans. Each lookup runs inside a Spring JdbcTemplate
 * ConnectionCallback, which opens one metadata result set and closes it in a finally block.
 * findTables builds every Table by calling findColumns with the table name escaped as a LIKE
 * pattern, then findPrimaryKeys with the plain name, and attaches key details to columns by
 * matching column names. findColumns attaches keys itself as well, and findUniqueTable sits on top
 * of findTables.
 */
package com.ss.c4.p4p.acl.dao;

import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.PrimaryKey;
import com.ss.c4.p4p.acl.bean.Table;
import com.ss.c4.p4p.acl.comparator.ColumnOrdinalComparator;
import com.ss.c4.p4p.acl.enums.ColumnMetaColumn;
import com.ss.c4.p4p.acl.enums.PrimaryKeyMetaColumn;
import com.ss.c4.p4p.acl.enums.TableMetaColumn;
import com.ss.c4.p4p.acl.enums.TableType;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class MetaDataDaoImpl extends JdbcDaoSupport implements MetaDataDao {

	/**
	 * Returns only TABLE_NAME values in the order the driver yields them; no columns or keys are
	 * loaded.
	 */
	public List<String> findTableNames(final String catalog, final String schemaPattern,
			final String namePattern, final TableType[] tableTypes) {
		return (List<String>) getJdbcTemplate().execute(new ConnectionCallback() {

			public List<String> doInConnection(Connection conn) throws SQLException,
					DataAccessException {
				ResultSet rs = null;
				try {
					List<String> tableNames = new ArrayList<String>();
					DatabaseMetaData metaData = conn.getMetaData();
					rs = metaData.getTables(catalog, schemaPattern, namePattern,
							covertToJdbcNames(tableTypes));
					while (rs.next()) {
						tableNames.add(rs.getString(TableMetaColumn.TABLE_NAME.getJdbcName()));
					}
					return tableNames;
				} finally {
					// rs stays null when getMetaData or getTables threw, so the guard keeps the
					// finally block from replacing that exception.
					if (rs != null) {
						rs.close();
					}
				}
			}
		});
	}

	public List<Table> findTables(final String catalog, final String schemaPattern,
			final String namePattern, final TableType[] tableTypes) {
		return (List<Table>) getJdbcTemplate().execute(new ConnectionCallback() {

			public List<Table> doInConnection(Connection conn) throws SQLException,
					DataAccessException {
				ResultSet rs = null;
				try {
					List<Table> tables = new ArrayList<Table>();
					DatabaseMetaData metaData = conn.getMetaData();
					rs = metaData.getTables(catalog, schemaPattern, namePattern,
							covertToJdbcNames(tableTypes));
					while (rs.next()) {
						Table table = new Table();
						table.setCatalog(rs.getString(TableMetaColumn.TABLE_CAT.getJdbcName()));
						table.setSchema(rs.getString(TableMetaColumn.TABLE_SCHEM.getJdbcName()));
						table.setName(rs.getString(TableMetaColumn.TABLE_NAME.getJdbcName()));
						table.setRemarks(rs.getString(TableMetaColumn.REMARKS.getJdbcName()));
						table.setJdbcType(rs.getString(TableMetaColumn.TABLE_TYPE.getJdbcName()));
						// getColumns takes a LIKE pattern, so the literal name is escaped;
						// otherwise a name such as A_B would also match columns of a table AXB.
						List<Column> columns = findColumns(table.getCatalog(), table.getSchema(),
								escapePattern(table.getName(), metaData.getSearchStringEscape()), null);
						// getPrimaryKeys takes an exact table name, not a pattern, so the
						// unescaped name is passed here.
						Map<String, PrimaryKey> primaryKeys = findPrimaryKeys(table.getCatalog(),
								table.getSchema(), table.getName());
						// Columns with no entry in the map keep whatever key detail findColumns
						// already set.
						for (Column column : columns) {
							PrimaryKey primaryKey = primaryKeys.get(column.getName());
							if (primaryKey != null) {
								column.setPrimaryKeyDetail(primaryKey);
							}
						}
						table.setColumns(columns);
						tables.add(table);
					}
					return tables;
				} finally {
					if (rs != null) {
						rs.close();
					}
				}
			}
		});
	}

	public List<Column> findColumns(final String catalog, final String schemaPattern,
			final String tableNamePattern, final String columnNamePattern) {
		return (List<Column>) getJdbcTemplate().execute(new ConnectionCallback() {

			public List<Column> doInConnection(Connection conn) throws SQLException,
					DataAccessException {
				ResultSet rs = null;
				try {
					// TreeSet keeps columns in the order ColumnOrdinalComparator defines; rows the
					// comparator reports as equal are kept only once.
					SortedSet<Column> columns = new TreeSet<Column>(ColumnOrdinalComparator.INSTANCE);
					// Keys are fetched before the column cursor is opened, passing
					// tableNamePattern as the exact table name that getPrimaryKeys expects.
					Map<String, PrimaryKey> primaryKeys = findPrimaryKeys(catalog, schemaPattern, tableNamePattern);
					DatabaseMetaData metaData = conn.getMetaData();
					rs = metaData.getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
					while (rs.next()) {
						Column column = new Column();
						column.setName(rs.getString(ColumnMetaColumn.COLUMN_NAME.getJdbcName()));
						// JDBC getInt returns 0 for SQL NULL, so absent sizes, digits or radix
						// read as 0 rather than null.
						column.setDataType(rs.getInt(ColumnMetaColumn.DATA_TYPE.getJdbcName()));
						column.setTypeName(rs.getString(ColumnMetaColumn.TYPE_NAME.getJdbcName()));
						column.setColumnSize(rs.getInt(ColumnMetaColumn.COLUMN_SIZE.getJdbcName()));
						column.setDecimalDigits(rs.getInt(ColumnMetaColumn.DECIMAL_DIGITS.getJdbcName()));
						column.setRadix(rs.getInt(ColumnMetaColumn.NUM_PREC_RADIX.getJdbcName()));
						column.setNullable(rs.getInt(ColumnMetaColumn.NULLABLE.getJdbcName()));
						column.setRemarks(rs.getString(ColumnMetaColumn.REMARKS.getJdbcName()));
						column.setDefaultValue(rs.getString(ColumnMetaColumn.COLUMN_DEF.getJdbcName()));
						column.setOrdinalPosition(rs.getInt(ColumnMetaColumn.ORDINAL_POSITION.getJdbcName()));
						column.setIsNullable(rs.getString(ColumnMetaColumn.IS_NULLABLE.getJdbcName()));
						PrimaryKey primaryKey = primaryKeys.get(column.getName());
						if (primaryKey != null) {
							column.setPrimaryKeyDetail(primaryKey);
						}
						columns.add(column);
					}
					// Copying the sorted set into a list keeps the comparator order for callers.
					return new ArrayList<Column>(columns);
				} finally {
					if (rs != null) {
						rs.close();
					}
				}
			}
		});
	}

	/**
	 * Builds a map from column name to key detail; KEY_SEQ is the column's position within a
	 * composite key, and a name reported twice keeps the last row read.
	 */
	protected Map<String, PrimaryKey> findPrimaryKeys(final String catalog, final String schema, final String table) {
		return (Map<String, PrimaryKey>) getJdbcTemplate().execute(new ConnectionCallback() {

			public Map<String, PrimaryKey> doInConnection(Connection conn) throws SQLException,
					DataAccessException {
				ResultSet rs = null;
				try {
					Map<String, PrimaryKey> primaryKeys = new HashMap<String, PrimaryKey>();
					DatabaseMetaData metaData = conn.getMetaData();
					rs = metaData.getPrimaryKeys(catalog, schema, table);
					while (rs.next()) {
						PrimaryKey primaryKey = new PrimaryKey();
						primaryKey.setColumnName(rs.getString(PrimaryKeyMetaColumn.COLUMN_NAME.getJdbcName()));
						primaryKey.setKeySequence(rs.getShort(PrimaryKeyMetaColumn.KEY_SEQ.getJdbcName()));
						primaryKey.setPrimaryKeyName(rs.getString(PrimaryKeyMetaColumn.PK_NAME.getJdbcName()));
						primaryKeys.put(primaryKey.getColumnName(), primaryKey);
					}
					return primaryKeys;
				} finally {
					if (rs != null) {
						rs.close();
					}
				}
			}
		});
	}

	/**
	 * Returns null when nothing matches, the single Table when exactly one matches, and throws
	 * when a pattern such as ORD% matches both ORDERS and ORDER_ITEMS; all matches are fully
	 * loaded before the count check.
	 */
	public Table findUniqueTable(final String catalog, final String schemaPattern,
			final String namePattern, final TableType[] tableTypes) {
		Table table = null;
		List<Table> tables = findTables(catalog, schemaPattern, namePattern, tableTypes);
		if (tables != null && tables.size() > 0) {
			if (tables.size() != 1) {
				throw new IllegalStateException("More than 1 table found");
			}
			table = tables.get(0);
		}
		return table;
	}

	/**
	 * Doubles the escape string first so the escapes added for _ and % are not doubled again; with
	 * escape \ the name A_B becomes A\_B. A null name, or a null or empty escape, returns the name
	 * unchanged.
	 */
	private static String escapePattern(String name, String escape) {
		if (name == null || escape == null || escape.length() == 0) {
			return name;
		}
		return name.replace(escape, escape + escape).replace("_", escape + "_")
				.replace("%", escape + "%");
	}

	/**
	 * Maps each TableType to its JDBC name in the same order; null or empty input yields null.
	 */
	private String[] covertToJdbcNames(TableType[] tableTypes) {
		String[] jdbcNames = null;
		if (tableTypes != null && tableTypes.length > 0) {
			jdbcNames = new String[tableTypes.length];
			for (int i = 0; i < tableTypes.length; i++) {
				jdbcNames[i] = tableTypes[i].getJdbcName();
			}
		}
		return jdbcNames;
	}

}
