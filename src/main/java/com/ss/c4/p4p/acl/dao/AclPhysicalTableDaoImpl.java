/*
 * Builds AclTable descriptions for the tables named in setup entries by combining JDBC metadata
 * from MetaDataDao with comments read from the USER_TAB_COMMENTS and USER_COL_COMMENTS dictionary
 * views. findAclTable asks metaDataDao for the table, then runs one query for the table comment
 * and one for all column comments, and merges them column by column. The metaDataDao property must
 * be injected before any lookup.
 */
package com.ss.c4.p4p.acl.dao;

import com.ss.c4.p4p.acl.bean.AclColumn;
import com.ss.c4.p4p.acl.bean.AclTable;
import com.ss.c4.p4p.acl.bean.AclTableSetUp;
import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.Table;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

@SuppressWarnings("unchecked")
public class AclPhysicalTableDaoImpl extends JdbcDaoSupport implements AclPhysicalTableDao {
	
	/**
	 * Both statements read dictionary views of the connected user and compare TABLE_NAME exactly,
	 * so the name must be in the case the dictionary stores.
	 */
	private static final String FIND_COLUMN_REMARKS_SQL = "SELECT COLUMN_NAME, COMMENTS FROM USER_COL_COMMENTS WHERE TABLE_NAME=?";
	private static final String FIND_TABLE_REMARKS_SQL = "SELECT COMMENTS FROM USER_TAB_COMMENTS WHERE TABLE_NAME=?";
	
	private MetaDataDao metaDataDao;

	@Override
	public AclTable findAclTable(AclTableSetUp aclTableSetUp) {
		
		// The setup name is passed as the table name pattern with no catalog, schema or type
		// filter; the found table's own name is used from here on.
		Table table = metaDataDao.findUniqueTable(null, null, aclTableSetUp.getName(), null); 
				
		AclTable aclTable = new AclTable();
		aclTable.setEntryCode(aclTableSetUp.getEntryCode());
		aclTable.setIndex(aclTableSetUp.getIndex());
		aclTable.setName(table.getName());
		aclTable.setReadableName(findTableRemarks(table.getName()));
		
		List<AclColumn> columns = new ArrayList<AclColumn>();
		List<AclColumn> primaryKeys = new ArrayList<AclColumn>();
		
		Map<String, String> columnRemarks = findColumnRemarks(table.getName());
		
		for(Column column: table.getColumns()) {
			AclColumn aclColumn = new AclColumn();
			// The entry code joins the setup index and the column position as two zero-padded
			// three-digit numbers: index 2 and position 5 give "002005".
			aclColumn.setEntryCode(String.format("%03d%03d", aclTableSetUp.getIndex(), column.getOrdinalPosition()));
			aclColumn.setIndex(column.getOrdinalPosition());
			aclColumn.setName(column.getName());
			aclColumn.setTypeName(column.getTypeName());
			// Columns without a comment row get a null readable name.
			aclColumn.setReadableName(columnRemarks.get(column.getName()));
			// Primary key columns go into both lists, carrying their position within the key.
			if(column.isPrimaryKey()) {
				aclColumn.setPrimaryKeyOrdinal(new Integer(column.getPrimaryKeyDetail().getKeySequence()));
				primaryKeys.add(aclColumn);
			}
			
			columns.add(aclColumn);
		}
		
		aclTable.setColumns(columns);
		aclTable.setPrimaryKeys(primaryKeys);
		
		return aclTable;
	}

	@Override
	public List<AclTable> findAclTables(List<AclTableSetUp> aclTableSetUps) {
		List<AclTable> aclTables = new ArrayList<AclTable>();
		// Results keep the order of the setup list; each entry costs its own metadata lookup and
		// two comment queries.
		for(AclTableSetUp aclTableSetUp: aclTableSetUps) {
			aclTables.add(findAclTable(aclTableSetUp));
		}
		return aclTables;
	}
	
	/**
	 * Returns null when the dictionary has no row for the table; ampersands in the comment become
	 * hyphens, so "R&D" reads "R-D".
	 */
	String findTableRemarks(final String tableName) {
		// JdbcTemplate supplies and releases the connection; the callback closes only the
		// statement and result set it opened.
		return (String) getJdbcTemplate().execute(new ConnectionCallback() {

			@Override
			public Object doInConnection(Connection conn) throws SQLException,
					DataAccessException {
						
				PreparedStatement ps = null;
				ResultSet rs = null;
				
				try{
					ps = conn.prepareStatement(FIND_TABLE_REMARKS_SQL);
					ps.setString(1, tableName);
					rs = ps.executeQuery();
					if(!rs.next()) {
						return null;
					}
					String comments = rs.getString("COMMENTS");
					return comments == null ? null : comments.replace("&", "-");
				}finally{
					if(rs != null) {
						rs.close();
					}
					if(ps != null) {
						ps.close();
					}
				}
			}
		});

	}

	/**
	 * Maps each column name to its comment with the same ampersand replacement; a table with no
	 * comments gives an empty map.
	 */
	Map<String, String> findColumnRemarks(final String tableName) {
		return (Map<String, String>)getJdbcTemplate().execute(new ConnectionCallback() {

			@Override
			public Object doInConnection(Connection conn) throws SQLException,
					DataAccessException {
				
				Map<String, String> columnRemarkPairs = new HashMap<String, String>();
				
				PreparedStatement ps = null;
				ResultSet rs = null;
				
				try{
					ps = conn.prepareStatement(FIND_COLUMN_REMARKS_SQL);
					ps.setString(1, tableName);
					rs = ps.executeQuery();
					
					while(rs.next()){
						String comments = rs.getString("COMMENTS");
						columnRemarkPairs.put(rs.getString("COLUMN_NAME"), comments == null ? null : comments.replace("&", "-"));
					}
					
					return columnRemarkPairs;
				}finally{
					if(rs != null) {
						rs.close();
					}
					if(ps != null) {
						ps.close();
					}
				}
			}
		});

	}

	public MetaDataDao getMetaDataDao() {
		return metaDataDao;
	}

	public void setMetaDataDao(MetaDataDao metaDataDao) {
		this.metaDataDao = metaDataDao;
	}
}
