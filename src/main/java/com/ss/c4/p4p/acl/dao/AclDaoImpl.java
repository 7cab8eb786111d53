/*
 * Looks up the filter choices offered for activity log data: business columns, business key
 * descriptions, users, logged tables and their columns, each read through the JdbcTemplate
 * supplied by JdbcDaoSupport. Most methods take an optional prefix; when it has text they append
 * "%" and run a LIKE-filtered query, otherwise they run the unfiltered variant. The no-argument
 * overloads delegate with null, so both paths share one implementation. Row shaping is left to the
 * helper classes' mappers and extractors, whose SQL fixes the order of the positional parameters
 * passed here.
 */
package com.ss.c4.p4p.acl.dao;

import com.ss.c4.p4p.acl.bean.AclBeanConfiguration;
import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.SqlGeneratorResult;
import com.ss.c4.p4p.acl.bean.Table;
import com.ss.c4.p4p.acl.dao.helper.AclBusinessColumn;
import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogOriginalColumn;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogOriginalTableByTableName;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogOriginalTableNameDescription;
import com.ss.c4.p4p.activitylog.dao.helper.ActivityLogOriginalTableNameDescriptionByTableName;
import com.ss.c4.p4p.activitylog.rowmapper.GetUserDescriptionRowMapper;
import com.ss.util.BeanUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.util.StringUtils;

public class AclDaoImpl extends JdbcDaoSupport implements AclDao {
	
	
	 @SuppressWarnings("unchecked")
	 @Override
	public List<Column> findBusinessColumns(String table, String column) {
			
			// Stays null when the table check fails, so callers get null rather than an empty
			// list.
			List<Column> columns = null;
			
			if (BeanUtil.isNotNull(table)) {
			
					// With a column prefix the parameters go in the order number, table, number,
					// pattern to match the placeholders of SQL_COLUMN_NAME; a prefix of "CUS"
					// becomes the pattern "CUS%".
					if (StringUtils.hasText(column)) {
		
					Table result = (Table) getJdbcTemplate().query(
																	AclBusinessColumn.SQL_COLUMN_NAME,
																	new Object[]{AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER, table,																		
																			     AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER, column + "%" }, 
																	AclBusinessColumn.RESULT_SET_EXTRACTOR
													);
								
					 columns = result.getColumns();		     
																					
					} else {
								
									// Without a prefix the same extractor is used, but the
									// statement takes only three parameters, the trailing pattern
									// being dropped.
									Table result = (Table) getJdbcTemplate().query(
																			AclBusinessColumn.SQL,
																			new Object[] {AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER, table,
																						  AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER }, 
																			AclBusinessColumn.RESULT_SET_EXTRACTOR
																               );													
									 columns = result.getColumns();
								
			}	}		
			return columns;
		}
	 	/**
		 * This function is to retrieve business names based on their code
		 * @param sqlGeneratorResult
	 	 * @return
		 */
		@Override
		public Map<String, Map<String, String>> findTableBusinessKeysPairs(final SqlGeneratorResult sqlGeneratorResult) {
		
			
			// Runs the caller-built statement with its criteria in list order and folds the rows
			// into KEYGROUP -> (TBDNUM4 -> TBDCHA3).
			return (Map<String, Map<String, String>>) this.getJdbcTemplate().query(
														sqlGeneratorResult.getSqlStatement(),
														sqlGeneratorResult.getCriteria().toArray(),
														new ResultSetExtractor() {

									@Override
									public Object extractData(ResultSet rs)
											throws SQLException, DataAccessException {
															
															 Map<String, Map<String, String>> resultMap = new HashMap<String, Map<String, String>>();						
															 Map<String, String> childMap = new HashMap<String, String>();							
															
													while(rs.next()){
													
													// An existing group adds to childMap, which is the
													// map created for the latest new group, so rows of
													// one KEYGROUP are expected to arrive together. Rows
													// (A,1,x), (A,2,y), (B,1,z) give {A={1=x, 2=y},
													// B={1=z}}.
													if(resultMap.containsKey(rs.getString("KEYGROUP")))	{
														
														childMap.put(rs.getString("TBDNUM4"), rs.getString("TBDCHA3"));
													
														} else{
																
																childMap = new HashMap<String, String>();
																childMap.put(rs.getString ("TBDNUM4"), rs.getString("TBDCHA3"));
												
																}
													
																// Putting the same map again on each row changes
																// nothing; a repeated TBDNUM4 within a group keeps
																// the last TBDCHA3.
																resultMap.put(rs.getString("KEYGROUP"), childMap);																							
													}
													
												return resultMap;
												}
									
												}
									);
			}

		
		@Override
		public List<NameDescriptionPair> findUserNameDescription(String userName) {
		
			StringBuilder statement = new StringBuilder();
			Object[] parameters = null;
			
			statement.append(" SELECT ADUUSER, ADUDESC FROM ADMUSER ");
			
			  // The match is a case-insensitive prefix: "ad" becomes "ad%" and both sides are
			  // upper-cased, so "ADMIN" matches.
			  if (StringUtils.hasText(userName)) { 
				  statement.append(" WHERE UPPER(ADUUSER) LIKE UPPER(?) ");
				  parameters = new Object[1];
				  parameters[0] = userName + "%";
				} else{
					 // An empty parameter array keeps the same query call when the statement has
					 // no placeholder.
					 parameters = new Object[0];
					}
				
			  // Sorting on the lower-cased id orders users regardless of the case they were stored
			  // in.
			  statement.append(" ORDER BY LOWER(ADUUSER) ASC ");
			  		  
			return getJdbcTemplate().query(statement.toString(), parameters,GetUserDescriptionRowMapper.INSTANCE);
  }


	@Override
	public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs() {
		// Null makes the overload below take its unfiltered branch.
		return findOriginalTableNameDescriptionPairs(null);
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<NameDescriptionPair> findOriginalTableNameDescriptionPairs(String table) {
		
		List<NameDescriptionPair> pairs =  null;
		
		  if (StringUtils.hasText(table)) {
							// The table text is matched as a prefix, e.g. "ORD" becomes "ORD%".
							pairs = getJdbcTemplate().query(	            	  						
							            			  						ActivityLogOriginalTableNameDescriptionByTableName.SQL,
							            			  						new Object[] { table + "%" },
							            			  						ActivityLogOriginalTableNameDescriptionByTableName.ROW_MAPPER	     
				                          );
							}else{
									pairs = getJdbcTemplate().query(	            	  						
																		ActivityLogOriginalTableNameDescription.SQL,
																		ActivityLogOriginalTableNameDescription.ROW_MAPPER	     
											                       );
									}
		
		return pairs;
	}


	@Override
	public List<ColumnContainer> findOriginalColumns(String table) {
		// A null column sends the call to findOriginalTable, returning every column of the table.
		return findOriginalColumns(table, null);
	}


	@Override
	public List<ColumnContainer> findOriginalColumns(String table, String column) {
		
	    List<ColumnContainer> columns = null;					
			
			if (StringUtils.hasText(column)) {
				
											// Parameter order here is number, number, table,
											// pattern, unlike findBusinessColumns, because it must
											// follow the placeholders of
											// ActivityLogOriginalColumn.SQL.
											TableContainer result = (TableContainer) getJdbcTemplate().query(	            	  						
					            																				ActivityLogOriginalColumn.SQL,
					            			  						      										new Object[] {ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER, 
					            				  															  			  ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER, 
					            				  															  			  table,
					            				  															  			  column + "%"
					            			  						      																 },
					            			  						      									ActivityLogOriginalColumn.RESULT_SET_EXTRACTOR	     
				                                            		          																 );
			
											columns = result.getColumns();
			
		
			}else{
												TableContainer result = findOriginalTable(table);			
												columns = result.getColumns();
				}
			return columns;
		}


	/**
	 * Loads a logged table with all its columns in one extractor pass; it is public but not on
	 * AclDao, and findOriginalColumns uses it when no column prefix is given.
	 */
	@SuppressWarnings("unchecked")
	public TableContainer findOriginalTable(String table){
			
		return (TableContainer) getJdbcTemplate().query(	            	  						 
   															ActivityLogOriginalTableByTableName.SQL,
   															new Object[] {ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER, 																										 																			 
   								  														   ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER,
   								  														   table
   															},
   															ActivityLogOriginalTableByTableName.RESULT_SET_EXTRACTOR	     
                                        					);
               	}
	
}
