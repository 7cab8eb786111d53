/*
 * Reads activity log entries for reporting, as a count or as grid rows, from statements the caller
 * has generated with their criteria. findActivityLog turns each log row into a map keyed by the
 * grid header constants, gathers the keys of every row's ACLDETAIL JSON, fetches descriptions for
 * those keys in one further query, and then rewrites each detail so its keys are the descriptions.
 * That second query runs from inside the first extractor, while the first result set is still
 * open.
 */
package com.ss.c4.p4p.acl.dao;

import com.ss.c4.p4p.acl.bean.AclBeanConfiguration;
import com.ss.c4.p4p.acl.bean.SqlGeneratorResult;
import com.ss.c4.p4p.acl.dao.helper.AclSqlGenerator;
import com.ss.c4.p4p.acl.util.OperationFormatter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.sf.json.JSONObject;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class AclReportDaoImpl extends JdbcDaoSupport implements AclReportDao {

	
	@Override
	public Integer countActivityLog(SqlGeneratorResult sqlGeneratorResult) {
		
		// The statement is expected to yield a single number, which queryForInt returns as the
		// count.
		return getJdbcTemplate().queryForInt(sqlGeneratorResult.getSqlStatement(), sqlGeneratorResult.getCriteria().toArray());
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Map<String, String>> findActivityLog( final SqlGeneratorResult sqlGeneratorResult) 	{				
				
		return (List<Map<String, String>>)getJdbcTemplate().query(sqlGeneratorResult.getSqlStatement(), 
														   		  sqlGeneratorResult.getCriteria().toArray(), 
														   			new ResultSetExtractor() {

															@Override
															public Object extractData(ResultSet rs)
																	throws SQLException,
																	DataAccessException {
																	
				 												// The TreeSet holds each detail key once across all
				 												// rows, so the name lookup asks for every distinct
				 												// key a single time.
				 												List<Map<String, String>> results = new ArrayList<Map<String, String>>();
																Set<String> keySet = new TreeSet<String>();				 												
																
																while(rs.next()){	
																	
																	Map<String, String> result = new HashMap<String, String>();
																	 
																	// The start time is stored as the text form of the
																	// JDBC timestamp.
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_UPD_DATE, rs.getTimestamp("ACLSTRTIME").toString());
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_TABLE_CODE, rs.getString("ACLTBLCD"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_TABLE_NAME, rs.getString("TBDEDESC"));
																	// The raw ACLOPER value is passed through
																	// OperationFormatter before display.
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_OPERATION, OperationFormatter.format(rs.getString("ACLOPER")));																	
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK1, rs.getString("ACLPK1"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK2, rs.getString("ACLPK2"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK3, rs.getString("ACLPK3"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK4, rs.getString("ACLPK4"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK5, rs.getString("ACLPK5"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK6, rs.getString("ACLPK6"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK7, rs.getString("ACLPK7"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK8, rs.getString("ACLPK8"));
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_BK9, rs.getString("ACLPK9"));
																	// The raw JSON is kept for now and replaced after
																	// the loop, once the key descriptions are known.
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_CHANGED, rs.getString("ACLDETAIL"));
																	
																	keySet.addAll(JSONObject.fromObject(rs.getString("ACLDETAIL")).keySet());
																	
																	result.put(AclBeanConfiguration.AL_GRIDHEADER_UPD_USER, rs.getString("ACLUSR"));
																	
																	results.add(result);
																	
																}
																
																// This local shadows the method parameter; it holds
																// the generated statement for the distinct detail
																// keys, built with a fresh criteria list.
																SqlGeneratorResult sqlGeneratorResult = AclSqlGenerator.generateSelectTableNameStatement(keySet, new ArrayList<Object>());												
																Map<String, String> tableNamePairs = tableNamePairs(sqlGeneratorResult);
																
																JSONObject jsonDetail;
																JSONObject newJsonDetail;
																
																for(Map<String, String> map: results){
																
																	jsonDetail = JSONObject.fromObject(map.get(AclBeanConfiguration.AL_GRIDHEADER_CHANGED));
																	newJsonDetail = new JSONObject();
																	// Only keys with a description survive: with
																	// {"CUSNAME":"Bob","X":"1"} and CUSNAME described as
																	// "Customer name", the detail becomes {"Customer
																	// name":"Bob"} and X is dropped.
																	for(Map.Entry<String, String> entry: (Set<Map.Entry<String, String>>) jsonDetail.entrySet()){
																		
																		if(tableNamePairs.containsKey(entry.getKey())){
																					newJsonDetail.put(tableNamePairs.get(entry.getKey()), entry.getValue());
																					}
																				}
																	// Each row's map is updated in place, so the list
																	// already built is returned with rewritten details.
																	map.put(AclBeanConfiguration.AL_GRIDHEADER_CHANGED, newJsonDetail.toString());
																}
																
																return results;
															}
														});						
		
	}

	/**
	 * Maps TBDCHA1 codes to their TBDEDESC descriptions; if a code occurs twice the later row
	 * wins.
	 */
	@SuppressWarnings("unchecked")
	private Map<String, String> tableNamePairs(SqlGeneratorResult sqlGeneratorResult){
			
		return (Map<String, String>)getJdbcTemplate().query(sqlGeneratorResult.getSqlStatement(), 
														sqlGeneratorResult.getCriteria().toArray(), 
														 									new ResultSetExtractor() {

														@Override
														public Object extractData(ResultSet rs)
																throws SQLException,
																DataAccessException {
															
															 Map<String, String> stringMap = new HashMap<String, String>();
															 
															 	while(rs.next()) {
															 						stringMap.put(rs.getString("TBDCHA1"), rs.getString("TBDEDESC"));														
															 						}

															 		  return stringMap;
														                          }
																						  }
								                  );
			}
}
