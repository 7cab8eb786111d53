/*
 * Reads and writes the staging rows of one promotion edit session, all keyed by one transaction
 * id: detail rows per store and item (TMPPRITSPDTLFECT), item rows (TMPPRITSPITMFECT), store rows
 * (TMPPRITSPSTOFECT) and partition rows (TMPPRITSPPRTFECT). The id comes from getTransactionID,
 * from updatePartition, or as the string returned by the PKTPSP generate functions, and every
 * later query, delete and function call needs that same id. Deletes cascade upward, so removing
 * detail rows can also remove the item, store and partition rows that nothing refers to any more.
 * Most methods catch every exception, log it and return false, "", null or 0; the callback-based
 * calls let Spring's translated exceptions reach the caller.
 */
package com.ss.c4.p4p.tplinux.dao.impl;

import com.ss.c4.p4p.tplinux.dao.TPLinuxPromotionJDBCDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenDetailDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenStoreDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionPrtDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.jdbc.support.rowset.SqlRowSet;

public class TPLinuxPromotionJDBCDaoImpl extends JdbcDaoSupport implements TPLinuxPromotionJDBCDao{

	/**
	 * Index of the function result in every "{ ? = call ... }" escape, so all input parameters
	 * start at index 2; the stored-function wrappers below rely on this offset when they number
	 * their inputs.
	 */
	private static final int RETURN_FROM_STORE_PROCEDURE = 1;
	
	/**
	 * Item type codes kept in the TSPIITMTYP and TSPDITMTYP columns; isExistRewardItem filters on
	 * the literal 2, the same value as ITEM_REWARD.
	 */
	public static final String ITEM_QUALIFIER = "1";
	public static final String ITEM_REWARD = "2";
	
	/**
	 * Partition modes written to TSPPMODE. Sliding partitions are found by sequence number and
	 * grouping partitions by group code, which is how updatePartition decides which key to match.
	 */
	public static final String PARTITION_GROUPPING = "G";
	public static final String PARTITION_SLIDING = "S";
	/**
	 * Limit on partition rows used by findGeneratePartitionGrouping (at the limit no next group is
	 * offered) and by isExistRewardItem (the reward count must exceed it for header type "160").
	 */
	public static final int PARTITION_MAXIMUM = 20;

	/**
	 * Discount schemes for which isDetailCancelAllItems first looks at the store rows and saved
	 * headers when the session has no detail rows, instead of comparing detail counts.
	 */
	public static final String DISCOUNT_SCHEME_SIMPLE_QUANTITY_DISCOUNT = "100";
	public static final String DISCOUNT_SCHEME_SLIDING_DISCOUNT = "110";
	public static final String DISCOUNT_SCHEME_TOTAL_TRANSACTION_DISCOUNT = "170";
	
	/**
	 * The UI flags "true"/"false" are stored in the database as 'Y'/'N'. Every flag other than
	 * "true", in any case, is stored as 'N'.
	 */
	private static final String DATABASE_CANCEL_YES = "Y";
	private static final String DATABASE_CANCEL_NO = "N";
	public static final String PROMOTION_CANCEL_YES = "true";
	public static final String PROMOTION_CANCEL_NO = "false";
	
	/**
	 * savePromotion maps the header's national flag the same way as the cancel flag: only "true",
	 * after trimming and lowercasing, becomes 'Y'.
	 */
	private static final String DATABASE_NATIONAL_STORE_YES = "Y";
	private static final String DATABASE_NATIONAL_STORE_NO = "N";
	public static final String NATIONAL_STORE_YES = "true";
	public static final String NATIONAL_STORE_NO = "false";	

	/**
	 * savePromotion sends 'Y' only when both happy hour times are non-blank, otherwise 'N'.
	 */
	public static final String HAPPY_HOUR_YES = "Y";
	public static final String HAPPY_HOUR_NO = "N";

	private Log logger = LogFactory.getLog(this.getClass());
	
	/**
	 * Returns true only when the session has detail rows and every one of them carries an error
	 * message. Example: 3 rows all with messages gives rowsWithoutError 0 and allRows 3, so true;
	 * 3 rows with one clean row gives false; no rows gives false. The result starts at true, so a
	 * failing query also returns true.
	 */
	public boolean isExistErrorReason(String txId){
		boolean errorResult = true;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			//records without error message
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDERRMSG IS  NULL ");
			// Two separate counts are needed because "every row has an error" cannot be told from
			// one count: a zero count of clean rows also happens when there are no rows at all.
			int rowsWithoutError = jt.queryForInt(sql.toString(),new Object[]{txId});
			sql = new StringBuilder();
			//all records
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ");
			int allRows = jt.queryForInt(sql.toString(),new Object[]{txId});
			// Any clean row, or an empty session, clears the error result.
			if(rowsWithoutError > 0 || allRows == 0){
				errorResult = false;
			}
			
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		return errorResult;
	}

	/**
	 * Unlike isExistErrorReason, this is true as soon as one detail row has an error message, and
	 * it starts at false, so a failing query reports no error.
	 */
	public boolean isExistErrorReasonForPromptSave(String txId){
		boolean errorResult = false;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDERRMSG IS NOT NULL ");
			int affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId});
			if(affectedRow > 0){
				errorResult = true;
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		return errorResult;
	}
	
	/**
	 * True when the session has at least one detail row for the store code; false on no rows or on
	 * any failure.
	 */
	public boolean isExistStoreInPromotionByStore(String txId, String stoCd){
		boolean returnValue = false;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDSTOCD = ? ");
			int affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId,stoCd});
			if(affectedRow > 0){
				returnValue = true;
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		return returnValue;
	}
	
	/**
	 * Matches on department and, when itmId is non-empty, on item, sub id and unit; with a null or
	 * empty itmId it matches only department-level rows whose item id is NULL. The store is not
	 * part of the filter.
	 */
	public boolean isExistItemInPromotionByStore(String txId, String dpCd, String itmId, String subId, String unCd){
		boolean returnValue = false;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDDPCD = ? " );
			// The SQL text and the parameter array are chosen by the same test, so each
			// placeholder count matches its array (5 with an item, 2 without).
			if(itmId != null && !itmId.equals("")){
				sql.append("AND TSPDITMID = ? ")
				   .append("AND TSPDSUBID = ? ")
				   .append("AND TSPDUNCD = ? ");
			}
			else{
				sql.append("AND TSPDITMID is null ");
			}
			int affectedRow = 0;
			if(itmId != null && !itmId.equals("")){
				affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId,dpCd,itmId,subId,unCd});
			}
			else{				
				affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId,dpCd});
			}
			if(affectedRow > 0){
				returnValue = true;
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		return returnValue;
	}
	
	/**
	 * Checks detail rows, not item rows, for the group code; the delete methods use it to decide
	 * whether a partition is still referenced.
	 */
	public boolean isExistItemInPromotionGroup(String txId, String grpCd){
		boolean returnValue = false;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDGRPCD = ? ");
			int affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId,grpCd});
			if(affectedRow > 0){
				returnValue = true;
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		return returnValue;
	}
	
	/**
	 * Removes one store from the session in three steps: item rows used only by this store, then
	 * the store's detail rows, then its store row. Each statement runs on its own, so a failure
	 * after the first leaves the earlier deletes in place unless a surrounding transaction rolls
	 * them back; any failure returns false.
	 */
	public boolean deleteStorePromotion(String txId, String stoCd){
		boolean returnValue = true;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql = new StringBuilder();
			
			//Delete all Item that only show in this store 
			sql.append("DELETE TMPPRITSPITMFECT I ")
			   .append("WHERE I.TSPITXID=? ")
			   .append("AND I.TSPIITMID IN ( ")
			   .append("    SELECT D.TSPDITMID FROM TMPPRITSPDTLFECT D ")
			   .append("    WHERE D.TSPDTXID=I.TSPITXID ")
			   .append("    AND D.TSPDSTOCD=? ")
			   .append("    AND ( ")
			   .append("        SELECT Count(*) FROM TMPPRITSPDTLFECT ")
			   .append("        WHERE TSPDTXID=I.TSPITXID ")
			   .append("        AND TSPDSTOCD<> D.TSPDSTOCD ")
			   .append("        AND TSPDITMID=D.TSPDITMID ")
			   .append("    ) = 0 ")
			   .append(") ");
			jt.update(sql.toString(),new Object[]{txId,stoCd});			
			
			sql = new StringBuilder();
			sql.append("DELETE TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDSTOCD = ? ");
			jt.update(sql.toString(),new Object[]{txId,stoCd});
			sql = new StringBuilder();
			sql.append("DELETE TMPPRITSPSTOFECT ")
			   .append("WHERE TSPSTXID = ? ")
			   .append("AND TSPSSTOCD = ? ");
			jt.update(sql.toString(),new Object[]{txId,stoCd});
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
			returnValue = false;
		}
		return returnValue;
	}
	
	public boolean deleteStore(String txId, String stoCd){
		boolean returnValue = true;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("DELETE TMPPRITSPSTOFECT ")
			   .append("WHERE TSPSTXID = ? ")
			   .append("AND TSPSSTOCD = ? ");
			jt.update(sql.toString(),new Object[]{txId,stoCd});
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
			returnValue = false;
		}
		return returnValue;
	}
	
	/**
	 * Deletes one store's detail rows for a department or item, then cleans up upward: the item
	 * rows when no store has the item left, the store when it has no detail rows left, and the
	 * partition when no detail row uses its group. A failure anywhere returns false.
	 */
	public boolean deleteItemPromotion(String txId, String stoCd, String dpCd, String itmId, String subId, String unCd,String itmType){
		boolean returnValue = true;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			// The group code is looked up first because the lookup joins through item rows that
			// the cleanup below may delete.
			String grpCd = getPartitionGroupFromItem(txId,dpCd,itmId,subId,unCd);
			StringBuilder sql = new StringBuilder();
			sql.append("DELETE TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDSTOCD = ? ")
			   .append("AND TSPDDPCD = ? ");
			// An empty itmId targets the department-level detail row (item id NULL); a non-empty
			// item type adds a filter on TSPDITMTYP. The four parameter arrays below follow these
			// two choices, with 3, 4, 6 or 7 values.
			if(itmId != null && !itmId.equals("")){
				sql.append("AND TSPDITMID = ? ")
				   .append("AND TSPDSUBID = ? ")
				   .append("AND TSPDUNCD = ? ");
			}
			else{
				sql.append("AND TSPDITMID is null ");
			}	
			if(itmType != null && !itmType.equals("")){
				sql.append("AND TSPDITMTYP = ? ");				
			}
			if(itmId != null && !itmId.equals("")){
				if(itmType != null && !itmType.equals(""))
					jt.update(sql.toString(),new Object[]{txId,stoCd,dpCd,itmId,subId,unCd,itmType});
				else
					jt.update(sql.toString(),new Object[]{txId,stoCd,dpCd,itmId,subId,unCd});
			}
			else{	
				if(itmType != null && !itmType.equals(""))
					jt.update(sql.toString(),new Object[]{txId,stoCd,dpCd,itmType});
			else
				jt.update(sql.toString(),new Object[]{txId,stoCd,dpCd});
			}			
			
			// This check ignores the store, so the item rows are kept while any other store still
			// has detail rows for the same department, item and type.
			if(!isItemExistInPromotionByStore(txId,dpCd,itmId,subId,unCd,itmType)){
				returnValue = deleteItem(txId,dpCd,itmId,subId,unCd,itmType);
			}
			if(!isExistStoreInPromotionByStore(txId,stoCd)){
				deleteStorePromotion(txId,stoCd);
			}
			//delete partition if no more items in the promotion
			if(!grpCd.trim().equals("")){
				if(!isExistItemInPromotionGroup(txId,grpCd)) {
					returnValue = deletePartitionFromGroupCode(txId,grpCd);
				}
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
			returnValue = false;
		}
		return returnValue;
	}
	
	/**
	 * Removes the partition by sequence number, the key used for sliding partitions; returns false
	 * only when the delete throws.
	 */
	public boolean deletePartition(String txId, int seqNo){
		boolean returnValue = true;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("DELETE TMPPRITSPPRTFECT ")
			   .append("WHERE TSPPTXID = ? ")
			   .append("AND TSPPSEQNO = ? ");
			jt.update(sql.toString(),new Object[]{txId,seqNo});
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
			returnValue = false;
		}
		return returnValue;
	}
	/**
	 * Same matching as isExistItemInPromotionByStore, plus an optional item type filter; it counts
	 * rows across all stores, which is what deleteItemPromotion needs before it deletes the shared
	 * item rows.
	 */
	private boolean isItemExistInPromotionByStore(String txId, String dpCd, String itmId,String subId,String unCd,String itmType){
		boolean returnValue = false;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPDTLFECT ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDDPCD = ? " );
			if(itmId != null && !itmId.equals("")){
				sql.append("AND TSPDITMID = ? ")
				   .append("AND TSPDSUBID = ? ")
				   .append("AND TSPDUNCD = ? ");
			}
			else{
				sql.append("AND TSPDITMID is null ");
			}
			if(itmType != null && !itmType.equals("")){
				sql.append("AND TSPDITMTYP = ? ");				
			}
			int affectedRow = 0;
			if(itmId != null && !itmId.equals("")){
				if(itmType != null && !itmType.equals(""))
					affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId,dpCd,itmId,subId,unCd,itmType});
				else
					affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId,dpCd,itmId,subId,unCd});
			}
			else{	
				if(itmType != null && !itmType.equals(""))
					affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId,dpCd,itmType});
			else
				affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId,dpCd});
			}
			if(affectedRow > 0){
				returnValue = true;
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		return returnValue;
	}
	/**
	 * Deletes item rows for a department-level entry (item id NULL) or for one exact item,
	 * optionally limited to one item type, and then drops the partition of the item's group once
	 * no detail row uses that group. Detail rows are not touched here.
	 */
	public boolean deleteItem(String txId, String dpCd, String itmId, String subId, String unCd,String itmType){
		boolean returnValue = true;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			// The group code is read before the item rows it is looked up from are deleted.
			String grpCd = getPartitionGroupFromItem(txId,dpCd,itmId,subId,unCd);
			StringBuilder sql = new StringBuilder();
			sql.append("DELETE TMPPRITSPITMFECT ")
			   .append("WHERE TSPITXID = ? ")
			   .append("AND TSPIDPCD = ? ");
			if(itmId != null && !itmId.equals("")){
				sql.append("AND TSPIITMID = ? ")
				   .append("AND TSPISUBID = ? ")
				   .append("AND TSPIUNCD = ? ");
			}
			else{
				sql.append("AND TSPIITMID is null ");
			}
			if(itmType != null && !itmType.equals("")){
				sql.append("AND TSPIITMTYP = ? ");				
			}
				   
			// Parameter arrays match the placeholders added above: 2 or 3 values without an item,
			// 5 or 6 with one.
			if(itmId != null && !itmId.equals("")){ 
				if(itmType != null && !itmType.equals(""))
					jt.update(sql.toString(),new Object[]{txId,dpCd,itmId,subId,unCd,itmType});
				else
					jt.update(sql.toString(),new Object[]{txId,dpCd,itmId,subId,unCd});				
			}
			else{
				if(itmType != null && !itmType.equals(""))
					jt.update(sql.toString(),new Object[]{txId,dpCd,itmType});
				else
					jt.update(sql.toString(),new Object[]{txId,dpCd});		
			}
			//delete partition if no more items in the promotion
			if(!grpCd.trim().equals("")){
				if(!isExistItemInPromotionGroup(txId,grpCd)){
					returnValue = deletePartitionFromGroupCode(txId,grpCd);					
				}
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
			returnValue = false;
		}
		return returnValue;
	}
	
	/**
	 * Removes every partition row of the session that has the group code; used by the delete
	 * methods once the group has no detail rows left.
	 */
	public boolean deletePartitionFromGroupCode(String txId, String grpCd){
		boolean returnValue = true;
		
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("DELETE TMPPRITSPPRTFECT ")
			   .append("WHERE TSPPTXID = ? ")
			   .append("AND TSPPGRPCD = ? ");
			jt.update(sql.toString(),new Object[]{txId,grpCd});
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
			returnValue = false;
		}
		return returnValue;
	}
	
	/**
	 * Finds the group code of partition rows joined to the session's item rows of the department.
	 * With a non-empty itmId the item, sub id and unit must match; with an empty one there is no
	 * item filter, so any item of the department can supply the group. Only the first row is read
	 * and there is no ORDER BY, so with several groups which one is returned is up to the
	 * database; no row or any failure gives "".
	 */
	public String getPartitionGroupFromItem(String txId, String dpCd, String itmId, String subId, String unCd){
		String returnValue = "";
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT DISTINCT P.TSPPGRPCD as GRPCD ")
			   .append("FROM TMPPRITSPPRTFECT p, TMPPRITSPITMFECT i ")
			   .append("WHERE (P.TSPPGRPCD = I.TSPIGRPCD) ")
			   .append("AND (I.TSPITXID=?) ")
			   .append("AND (I.TSPIDPCD=?) ");
			if(itmId != null && !itmId.equals("")){
				sql.append("AND (I.TSPIITMID=?) ")
				   .append("AND (I.TSPISUBID=?) ")
				   .append("AND (I.TSPIUNCD=?) ");
			}
			SqlRowSet rs = null;
			if(itmId != null && !itmId.equals("")){
				rs =  jt.queryForRowSet(sql.toString(), new Object[] {txId,dpCd,itmId,subId,unCd});
			}
			else{	
				rs =  jt.queryForRowSet(sql.toString(), new Object[] {txId,dpCd});
			}
			if(rs.next()){
				returnValue = rs.getString(1);
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
			returnValue = "";
		}
		
		return returnValue;
	}
	
	/**
	 * Decides whether the whole session counts as cancelled. For schemes 100, 110 and 170 with no
	 * detail rows it checks the store and header tables instead; otherwise it is true only when
	 * there are detail rows and all of them have TSPDCANCEL 'Y'. Any failure, including a null
	 * scheme, returns false.
	 */
	public boolean isDetailCancelAllItems(String txId, String discountScheme){
		boolean cancelAll = true;
		
		JdbcTemplate jtAll = getJdbcTemplate();
		JdbcTemplate jtCancel = getJdbcTemplate();
		
		try {
			boolean checkUnderlying=true; //if true check both Header In Underlying,else have only Header For Discount Type 100,110,170
			// Only these three schemes can switch off the detail comparison, and only when the
			// session has no detail rows.
			if (discountScheme.equals(DISCOUNT_SCHEME_SIMPLE_QUANTITY_DISCOUNT) || discountScheme.equals(DISCOUNT_SCHEME_SLIDING_DISCOUNT) || discountScheme.equals(DISCOUNT_SCHEME_TOTAL_TRANSACTION_DISCOUNT)){
				//if Detail Screen has no items, Dtl table has only Lan Id,Store,Dept,Item Id,Sub Id,Unit Cd,DiscountScheme,Promt No
				//For this condition if other user promt No exist in Start Date and End Date,if promt No exist, system will cancel All
				Integer cancelType100=0;
				//check whether the detail table has any rows
				StringBuilder sqlType100 = new StringBuilder();
				sqlType100.append("SELECT COUNT(*) FROM TMPPRITSPDTLFECT WHERE TSPDTXID=? ");
				// An empty detail table means the detail comparison would say false, so the answer
				// is taken from the store and header tables instead.
				if (jtAll.queryForInt(sqlType100.toString(),new Object[]{txId})==0){
					checkUnderlying=false;
					sqlType100=new StringBuilder();
					// A store row whose promotion number is the literal 'AUTO' makes the answer
					// false without looking at saved headers.
					sqlType100.append("SELECT Count(*) ")
							  .append("FROM TMPPRITSPSTOFECT ")
							  .append("WHERE TSPSPRMNO='AUTO' AND TSPSTXID=?");
					cancelType100 = jtAll.queryForInt(sqlType100.toString(),new Object[]{txId});	
					if (cancelType100>0){ //if promotion No is exited will not have error for new promotion
						cancelAll=false;
					}		
					else{						
						sqlType100=new StringBuilder();
						// Counts saved, not cancelled headers of the same scheme whose promotion
						// number appears in the session's store rows. For scheme 170 only headers
						// without a department count, for 100 and 110 only headers with one; any
						// match makes the answer false, and no match leaves it true.
						sqlType100.append("SELECT COUNT(H.TSPHDISSCM) ")
								  .append("FROM PRITSPHDR H INNER JOIN TMPPRITSPSTOFECT S ON H.TSPHPRMNO=S.TSPSPRMNO ");
								  if (discountScheme.equals(DISCOUNT_SCHEME_TOTAL_TRANSACTION_DISCOUNT)){
									  sqlType100.append("WHERE H.TSPHCANCEL='N' AND H.TSPHDISSCM=? AND H.TSPHDPCD IS NULL AND S.TSPSTXID=? ");
								  }
								  else {
									  sqlType100.append("WHERE H.TSPHCANCEL='N' AND H.TSPHDISSCM=? AND H.TSPHDPCD IS NOT NULL AND S.TSPSTXID=? ");									  
								  }
						cancelType100=jtAll.queryForInt(sqlType100.toString(),new Object[]{discountScheme,txId});
						if (cancelType100>0){ //if promotion No is exited will not have error for new promotion
							cancelAll=false;
						}						
					}
				}
			}
				
			if (checkUnderlying){
				Integer allRec = 0;
				Integer cancelRec = 0;
				
				StringBuilder sqlAll = new StringBuilder();
				
				sqlAll.append("SELECT COUNT(*) ")
					  .append("FROM TMPPRITSPDTLFECT ")
					  .append("WHERE TSPDTXID=? ");
				allRec = jtAll.queryForInt(sqlAll.toString(), new Object[] {txId});
	
				StringBuilder sqlCancel = new StringBuilder();
				
				sqlCancel.append("SELECT COUNT(*) ")
					    .append("FROM TMPPRITSPDTLFECT ")
					    .append("WHERE TSPDTXID=? ")
					    .append("AND TSPDCANCEL='Y' ");
				cancelRec = jtCancel.queryForInt(sqlCancel.toString(), new Object[] {txId});				
				
				// Example: 5 detail rows with 5 cancelled gives true; 5 with 4 cancelled gives
				// false; 0 rows gives false. equals compares the Integer values, not the
				// references.
				if (allRec != 0) {
					if (!allRec.equals(cancelRec)) {
						cancelAll = false;
					}
				}
				else {
					cancelAll = false;
				}
			}
		}
		catch(Exception e){
			cancelAll = false;
			logger.error(e.getMessage(), e);
		}
		return cancelAll;
	}

	/**
	 * Sets the cancel flag on every detail row of the session whose end date is still in the
	 * future; rows already ended keep their flag. DECODE keeps status 'N' as 'N' and turns any
	 * other status into 'U'. Returns false only when the flag is null or the update fails.
	 */
	public boolean cancelAll(String txId, String cancel){
		boolean resultFlag = true;
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("UPDATE TMPPRITSPDTLFECT ")
			   .append("SET TSPDCANCEL = ?, ")
			   .append("TSPDSTAT = DECODE(TSPDSTAT, 'N', 'N', 'U'),")
			   .append("TSPDUPD = SYSDATE ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDEDATE > SYSDATE ");
			String cancelParam = DATABASE_CANCEL_NO;
			// "true" in any case maps to 'Y', and anything else maps to 'N'. A null flag throws,
			// and false is returned.
			if(cancel.equalsIgnoreCase(PROMOTION_CANCEL_YES)){
				cancelParam = DATABASE_CANCEL_YES;
			}
			jt.update(sql.toString(), new Object[]{cancelParam,txId});
		}
		catch(Exception e){
			resultFlag = false;
			logger.error(e.getMessage(),e);
		}
		return resultFlag;
	}
	
	/**
	 * Same cancel-flag update as cancelAll, limited to one store and department. With a null or
	 * empty itmId there is no item filter at all, so every row of that store and department
	 * changes, item rows included, unlike the delete methods which then match only NULL item ids.
	 */
	public boolean cancelItemInPromotionByStore(String txId, String stoCd, String dpCd, String itmId, String subId, String unCd,String cancel){
		boolean resultFlag = true;
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("UPDATE TMPPRITSPDTLFECT ")
			   .append("SET TSPDCANCEL = ?, ")
			   .append("TSPDSTAT = DECODE(TSPDSTAT, 'N', 'N', 'U'),")
			   .append("TSPDUPD = SYSDATE ")
			   .append("WHERE TSPDTXID = ? ")
			   .append("AND TSPDSTOCD = ? ")
			   .append("AND TSPDDPCD = ? ");
			if(itmId != null && !itmId.equals("")){
				sql.append("AND TSPDITMID = ? ")
				   .append("AND TSPDSUBID = ? ")
				   .append("AND TSPDUNCD = ? ");
			}
			// Only rows whose end date is still in the future are changed.
			sql.append("AND TSPDEDATE > SYSDATE ");
			String cancelParam = DATABASE_CANCEL_NO;
			if(cancel.equalsIgnoreCase(PROMOTION_CANCEL_YES)){
				cancelParam = DATABASE_CANCEL_YES;
			}
			// Four parameters without an item, seven with one, matching the optional item clause
			// above.
			if(itmId != null && !itmId.equals("")){
				jt.update(sql.toString(), new Object[]{cancelParam,txId,stoCd,dpCd,itmId,subId,unCd});		
			}
			else{
				jt.update(sql.toString(), new Object[]{cancelParam,txId,stoCd,dpCd});
			}
		}
		catch(Exception e){
			resultFlag = false;
			logger.error(e.getMessage(),e);
		}
		return resultFlag;
	}
	
	/**
	 * Gets a new session id from the database function PKPSP.getTXID. On failure the stack trace
	 * is printed, nothing is logged, and "" is returned; the statement and connection are released
	 * in every case.
	 */
	public String getTransactionID(){
		CallableStatement cStmt = null;
		Connection con = null;
		String TxId = "";
		try {
			con = getConnection();
			cStmt = con.prepareCall("{? = call PKPSP.getTXID()}");
			cStmt.registerOutParameter(1, Types.VARCHAR);  

			cStmt.execute();
			TxId = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		return TxId;	
	}
	
	/**
	 * Sends the price with the literal 'SP' to PKROUNDING.convertValueToDecimal and returns the
	 * NUMERIC result as a BigDecimal. Nothing is caught here, so JdbcTemplate turns an
	 * SQLException into a DataAccessException for the caller.
	 */
	public BigDecimal getRounding(final BigDecimal price) {
		JdbcTemplate jdbc = getJdbcTemplate();
		
		return (BigDecimal) jdbc.execute(
              "{ ? = call PKROUNDING.convertValueToDecimal('SP', ? ) }", 
               new CallableStatementCallback()
               {
                    public Object doInCallableStatement(CallableStatement csmt) 
                    		throws SQLException, DataAccessException 
                    {
                    	csmt.registerOutParameter(1, Types.NUMERIC);  
                    	csmt.setBigDecimal(2, price);  
                    	csmt.execute();
                    	
                        return csmt.getBigDecimal(1);
                    }
               });	
	}
	
	/**
	 * Calls PKTPSP.generateStore with 15 store selection values at positions 2 to 16 and returns
	 * the function's string, kept as the session id. Positions must follow the function's
	 * parameter order. Any failure returns null after logging; the statement and connection are
	 * always released.
	 */
	public String generateStore(TPLinuxPromotionGenStoreDto genStoreDto){
		String txId = null;
		
		CallableStatement cStmt = null;
		Connection con = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{ ? = call PKTPSP.generateStore(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cStmt.registerOutParameter(RETURN_FROM_STORE_PROCEDURE,Types.VARCHAR);
			cStmt.setString(2,genStoreDto.getStoreCode());
			cStmt.setString(3,genStoreDto.getCity());
			cStmt.setString(4,genStoreDto.getState());
			cStmt.setString(5,genStoreDto.getRegion());
			cStmt.setString(6,genStoreDto.getStoreFormat());
			cStmt.setString(7,genStoreDto.getStoreCategory());
			cStmt.setString(8,genStoreDto.getMarketPotential());
			cStmt.setString(9,genStoreDto.getUser());
			cStmt.setString(10,genStoreDto.getTxId());
			cStmt.setString(11,genStoreDto.getDepartmentCodeSP());
			cStmt.setString(12,genStoreDto.getMsCodeSP());
			cStmt.setString(13,genStoreDto.getSpStoreGroupCode());
			cStmt.setString(14,genStoreDto.getDepartmentCodePP());
			cStmt.setString(15,genStoreDto.getMsCodePP());
			cStmt.setString(16,genStoreDto.getPpStoreGroupCode());
			cStmt.execute();
			txId = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();	
			logger.error(e.getMessage(),e);
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		
		return txId;
	}
	

	/**
	 * Calls PKTPSP.generateItem with 19 inputs and returns the function's string, or null on any
	 * failure. Numeric fields arrive as strings: a non-blank one is parsed (coefficient "1.5"
	 * binds 1.5 at position 12), a null or blank one binds SQL NULL, and an unparsable one such as
	 * a qualifier of "2.0" throws NumberFormatException, so null is returned.
	 */
	public String generateItem(TPLinuxPromotionGenItemDto genItemDto,String discountScheme){
		String txId = null;
		
		CallableStatement cStmt = null;
		Connection con = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{ ? = call PKTPSP.generateItem(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cStmt.registerOutParameter(RETURN_FROM_STORE_PROCEDURE,Types.VARCHAR);
			cStmt.setString(2,genItemDto.getDepartmentCode());
			cStmt.setString(3,genItemDto.getSupplierCode());
			cStmt.setString(4,genItemDto.getMsCode());
			cStmt.setString(5,genItemDto.getItemCode());
			cStmt.setString(6,genItemDto.getSubCode());
			cStmt.setString(7,genItemDto.getUnitCode());
			cStmt.setString(8,genItemDto.getPeriodFrom());
			cStmt.setString(9,genItemDto.getPeriodTo());
			cStmt.setString(10,genItemDto.getItemAttributeClass());
			cStmt.setString(11,genItemDto.getAttributeCode());
			// Coefficient and discount value are parsed as doubles; qualifier, type code and
			// mandatory quantity must be whole numbers for Integer.parseInt.
			if (genItemDto.getCoefficient() != null && !genItemDto.getCoefficient().trim().equals("")) {
				cStmt.setDouble(12, Double.parseDouble(genItemDto.getCoefficient()));
			} else {
				cStmt.setNull(12, Types.NUMERIC);
			}
			
			if (genItemDto.getQualifierReward() != null && !genItemDto.getQualifierReward().trim().equals("")) {
				cStmt.setInt(13, Integer.parseInt(genItemDto.getQualifierReward()));
			} else {
				cStmt.setNull(13, Types.NUMERIC);
			}
			cStmt.setString(14,genItemDto.getGroupCode());
			if (genItemDto.getTypeCode() != null && !genItemDto.getTypeCode().trim().equals("")) {
				cStmt.setInt(15, Integer.parseInt(genItemDto.getTypeCode()));
			} else {
				cStmt.setNull(15, Types.NUMERIC);
			}
			
			if (genItemDto.getDiscountValue() != null && !genItemDto.getDiscountValue().trim().equals("")) {
				cStmt.setDouble(16, Double.parseDouble(genItemDto.getDiscountValue()));
			} else {
				cStmt.setNull(16, Types.NUMERIC);
			}
			
			if (genItemDto.getMandatoryQuantity() != null && !genItemDto.getMandatoryQuantity().trim().equals("")) {
				cStmt.setInt(17, Integer.parseInt(genItemDto.getMandatoryQuantity()));
			} else {
				cStmt.setNull(17, Types.NUMERIC);
			}
			cStmt.setString(18,genItemDto.getUser());
			cStmt.setString(19,genItemDto.getTxId());
			cStmt.setString(20,discountScheme);
			
			cStmt.execute();
			txId = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();	
			logger.error(e.getMessage(),e);
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		
		return txId;
	}
	
	/**
	 * Department-wide form of generateItem: the same parsing and NULL rules, but without supplier,
	 * item, sub id, unit or attribute inputs, so the positions shift and end at 13.
	 */
	public String generateItemByDept(TPLinuxPromotionGenItemDto genItemDto,String discountScheme){
		String txId = null;
		
		CallableStatement cStmt = null;
		Connection con = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{ ? = call PKTPSP.generateItemByDept(?,?,?,?,?,?,?,?,?,?,?,?)}");
			cStmt.registerOutParameter(RETURN_FROM_STORE_PROCEDURE,Types.VARCHAR);
			cStmt.setString(2,genItemDto.getDepartmentCode());
			cStmt.setString(3,genItemDto.getPeriodFrom());
			cStmt.setString(4,genItemDto.getPeriodTo());
			if (genItemDto.getCoefficient() != null && !genItemDto.getCoefficient().trim().equals("")) {
				cStmt.setDouble(5, Double.parseDouble(genItemDto.getCoefficient()));
			} else {
				cStmt.setNull(5, Types.NUMERIC);
			}
			
			if (genItemDto.getQualifierReward() != null && !genItemDto.getQualifierReward().trim().equals("")) {
				cStmt.setInt(6, Integer.parseInt(genItemDto.getQualifierReward()));
			} else {
				cStmt.setNull(6, Types.NUMERIC);
			}
			cStmt.setString(7,genItemDto.getGroupCode());
			if (genItemDto.getTypeCode() != null && !genItemDto.getTypeCode().trim().equals("")) {
				cStmt.setInt(8, Integer.parseInt(genItemDto.getTypeCode()));
			} else {
				cStmt.setNull(8, Types.NUMERIC);
			}
			
			if (genItemDto.getDiscountValue() != null && !genItemDto.getDiscountValue().trim().equals("")) {
				cStmt.setDouble(9, Double.parseDouble(genItemDto.getDiscountValue()));
			} else {
				cStmt.setNull(9, Types.NUMERIC);
			}
			
			if (genItemDto.getMandatoryQuantity() != null && !genItemDto.getMandatoryQuantity().trim().equals("")) {
				cStmt.setInt(10, Integer.parseInt(genItemDto.getMandatoryQuantity()));
			} else {
				cStmt.setNull(10, Types.NUMERIC);
			}
			cStmt.setString(11, genItemDto.getUser());
			cStmt.setString(12,genItemDto.getTxId());
			cStmt.setString(13,discountScheme);
			
			cStmt.execute();
			txId = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage(),e);
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		
		return txId;
	}	
	
	/**
	 * Calls PKTPSP.generatePromotionbyStore with the session id, the user query string and the
	 * scheme, customer type and time window, and returns the function's string. Exceptions
	 * propagate as DataAccessException.
	 */
	public String generatePromotionByStore(final TPLinuxPromotionGenDetailDto genDetailDto,final String discountScheme,
			final String customerType,final String periodTimeFrom,final String periodTimeTo) {

		JdbcTemplate jdbc = getJdbcTemplate();
		
		return (String) jdbc.execute("{ ? = call PKTPSP.generatePromotionbyStore(?,?,?,?,?,?)}",
				new CallableStatementCallback() {

			public Object doInCallableStatement(CallableStatement csmt)
					throws SQLException, DataAccessException {
				
				csmt.registerOutParameter(1, Types.VARCHAR);  	
				csmt.setString(2, genDetailDto.getTxId());
				csmt.setString(3, genDetailDto.getUserQuery());
				csmt.setString(4, discountScheme);
				csmt.setString(5, customerType);
				csmt.setString(6, periodTimeFrom);
				csmt.setString(7, periodTimeTo);

				csmt.execute();
				
				return csmt.getString(1);
			}

		});
	}

	/**
	 * Generate Group for Promotion by Partition Grouping 
	 * 
	 * @return boolean true if the procedure call did not fail
	 */
	public boolean generateGroup(final String txId){
		// Stays false unless the function call finishes; the string it returns is not read, so
		// true means only that no exception was thrown.
		boolean resultValue = false;

		JdbcTemplate jdbc = getJdbcTemplate();
		
		try {
			jdbc.execute("{ ? = call PKTPSP.generateGroup(?)}",
					new CallableStatementCallback() {
				public Object doInCallableStatement(CallableStatement csmt)
						throws SQLException, DataAccessException {
					
					csmt.registerOutParameter(1, Types.VARCHAR);  	
					csmt.setString(2, txId);
					
					csmt.execute();
					
					return csmt.getString(1);
				}
	
			});
			
			resultValue = true;
		}
		catch (Exception e) {
			logger.error(e.getMessage(),e);
		}
		
		return resultValue;
	}

	/**
	 * Passes every value to PKTPSP.updBeforeSaveType100 as a string, so numeric checks happen in
	 * the database; returns the function's string and lets exceptions propagate.
	 */
	public String updBeforeSaveType100(final String txId,final String typeCode,final String discountValue,final String discountScheme,final String customerType,
			final String periodTimeFrom,final String periodTimeTo) {
	
		JdbcTemplate jdbc = getJdbcTemplate();
		
		return (String) jdbc.execute("{ ? = call PKTPSP.updBeforeSaveType100(?,?,?,?,?,?,?)}",
				new CallableStatementCallback() {

			public Object doInCallableStatement(CallableStatement csmt)
					throws SQLException, DataAccessException {
				
				csmt.registerOutParameter(1, Types.VARCHAR);  	
				csmt.setString(2, txId);
				csmt.setString(3, typeCode);
				csmt.setString(4, discountValue);
				csmt.setString(5, discountScheme);
				csmt.setString(6, customerType);
				csmt.setString(7, periodTimeFrom);
				csmt.setString(8, periodTimeTo);

				csmt.execute();
				
				return csmt.getString(1);
			}

		});
	
	}

	/**
	 * Passes 15 header values, all as strings, to PKTPSP.checkErrorByDept and returns its string
	 * unchanged; the session id is the first input.
	 */
	public String checkErrorByDepartment(final String txId,final String dpCd,final String periodDateFrom,final String periodDateTo,final String promotionNo,
			final String discountScheme,final String customerType,final String typeCode,final String discountValue,final String combinedTotalQty,
			final String totalAmount,final String maximumAmount,final String rewardQuantity,final String periodTimeFrom,final String periodTimeTo) {
	
		JdbcTemplate jdbc = getJdbcTemplate();
		
		return (String) jdbc.execute("{ ? = call PKTPSP.checkErrorByDept (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}",
				new CallableStatementCallback() {

			public Object doInCallableStatement(CallableStatement csmt)
					throws SQLException, DataAccessException {
				
				csmt.registerOutParameter(1, Types.VARCHAR);  	
				csmt.setString(2, txId);
				csmt.setString(3, dpCd);
				csmt.setString(4, periodDateFrom);
				csmt.setString(5, periodDateTo);
				csmt.setString(6, promotionNo);
				csmt.setString(7, discountScheme);
				csmt.setString(8, customerType);
				csmt.setString(9,typeCode);
				csmt.setString(10,discountValue);
				csmt.setString(11,combinedTotalQty);
				csmt.setString(12,totalAmount);
				csmt.setString(13,maximumAmount);
				csmt.setString(14,rewardQuantity);
				csmt.setString(15, periodTimeFrom);
				csmt.setString(16, periodTimeTo);

				csmt.execute();
				
				return csmt.getString(1);
			}

		});

	}

	/**
	 * Calls PKTPSP.checkBeforegenerateItem with the item selection values; unlike the other check
	 * calls the session id goes at position 19, after the user name. All values are bound as
	 * strings.
	 */
	public String checkBeforegenerateItem(final String txId,final String dpCd,final String supplier,final String msCd,final String itemCd,
				 final String subCd,final String unCd,final String periodDateFrom,final String periodDateTo,final String attrClass,final String attrCd,
				 final String promotionCoefficient,final String qualifierReward,final String grpCd,final String typeCd,final String discountValue,
				 final String minimumQuality,final String username,final String discountScheme){
		
		JdbcTemplate jdbc = getJdbcTemplate();
		
		return (String) jdbc.execute("{ ? = call PKTPSP.checkBeforegenerateItem (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}",
					new CallableStatementCallback() {
	
				public Object doInCallableStatement(CallableStatement csmt)
						throws SQLException, DataAccessException {
					
					csmt.registerOutParameter(1, Types.VARCHAR);  	
					csmt.setString(2, dpCd);
					csmt.setString(3, supplier);
					csmt.setString(4, msCd);
					csmt.setString(5, itemCd);
					csmt.setString(6, subCd);
					csmt.setString(7, unCd);
					csmt.setString(8, periodDateFrom);
					csmt.setString(9, periodDateTo);
					csmt.setString(10, attrClass); 
					csmt.setString(11,attrCd); 
					csmt.setString(12, promotionCoefficient);
					csmt.setString(13, qualifierReward);
					csmt.setString(14,grpCd);
					csmt.setString(15,typeCd);
					csmt.setString(16,discountValue);
					csmt.setString(17,minimumQuality);
					csmt.setString(18,username);
					csmt.setString(19,txId);
					csmt.setString(20, discountScheme);
	
					csmt.execute();
					
					// "TRUE", "FALSE" and "NO" in any case are returned in lower case, so "True"
					// becomes "true"; any other string, such as a message, is returned unchanged.
					// A null result makes equalsIgnoreCase throw a NullPointerException out of the
					// callback.
					String resultValue = csmt.getString(1);
					if(resultValue.equalsIgnoreCase("TRUE")){
						return "true";
					}else if(resultValue.equalsIgnoreCase("FALSE")){
						return "false";
					}else if(resultValue.equalsIgnoreCase("NO")){
						return "no";
					}else{
						return resultValue;
					}
					
				}

			});

	}

	/**
	 * Passes the item-level header values, all as strings, to PKTPSP.checkErrorByItem and returns
	 * its string unchanged; exceptions propagate.
	 */
	public String checkErrorByItem(final String txId,final String discountScheme,final String typeCode,final String discountValue,
			final String combinedTotalQuantity,final String totalAmount,final String maximumAmount,final String rewardQuantity,final String periodFrom,
			final String periodTo,final String applyAllItem,final String happyHourTimeFrom,final String happyHourTimeTo,final String customerTypeCode,
			final String promotionNumber){
		
		JdbcTemplate jdbc = getJdbcTemplate();
		
		return (String) jdbc.execute("{ ? = call PKTPSP.checkErrorByItem (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}",
					new CallableStatementCallback() {
	
				public Object doInCallableStatement(CallableStatement csmt)
						throws SQLException, DataAccessException {
					
					csmt.registerOutParameter(1, Types.VARCHAR);  	
					csmt.setString(2, txId);
					csmt.setString(3, discountScheme);
					csmt.setString(4, typeCode);
					csmt.setString(5, discountValue);
					csmt.setString(6, combinedTotalQuantity);
					csmt.setString(7, totalAmount);
					csmt.setString(8, maximumAmount); 
					csmt.setString(9,rewardQuantity); 
					csmt.setString(10, periodFrom);
					csmt.setString(11, periodTo);
					csmt.setString(12,applyAllItem);
					csmt.setString(13,happyHourTimeFrom);
					csmt.setString(14,happyHourTimeTo);
					csmt.setString(15,customerTypeCode);
					csmt.setString(16,promotionNumber);
	
					csmt.execute();
					return csmt.getString(1);
				}

			});

	}
	
	/**
	 * Counts the session's item rows of type 2. For header type "160" the result is true only when
	 * there are more than PARTITION_MAXIMUM such rows (20 gives false, 21 gives true); for any
	 * other type one row is enough. A failure returns false.
	 */
	public boolean isExistRewardItem(String txId, String discountTypeHdr){
		boolean returnValue = false;
		
		JdbcTemplate jt = getJdbcTemplate();

		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPITMFECT ")
			   .append("WHERE TSPIITMTYP = 2 ")
			   .append("AND TSPITXID = ? ");
			int affectedRow = jt.queryForInt(sql.toString(),new Object[]{txId});
			if(affectedRow > 0){
				if(discountTypeHdr.equals("160")){
					if(affectedRow > PARTITION_MAXIMUM){
						returnValue = true;
					}
				}
				else{
					returnValue = true;
				}
			}
		}
		catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		
		return returnValue;
	}

	/**
	 * Inserts or updates one partition row and returns the session id it used, or "" on any
	 * failure. A blank id on the dto is replaced by a new one from getTransactionID and written
	 * back to the dto, so later calls with the same dto reuse it.
	 */
	public String updatePartition(final TPLinuxPromotionPrtDto partitionDto, String user) {
		JdbcTemplate jt = getJdbcTemplate();
		String txId = "";
		try{
			if (BeanUtil.isEmpty(partitionDto.getTxId())) {
				txId = getTransactionID();
				partitionDto.setTxId(txId);
			}
			else{
				txId = partitionDto.getTxId();
			}
			//select existing partition
			StringBuilder sql = new StringBuilder();
			boolean existPartition = false;
			
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPPRTFECT ")
			   .append("WHERE TSPPTXID=? ");
			// Sliding partitions are matched by sequence number and all other modes by group code.
			// In sliding mode the sequence number must parse as an integer, or the method fails
			// and returns "".
			if(partitionDto.getPartitionMode().equals(PARTITION_SLIDING)){
				sql.append("AND TSPPSEQNO=? ");
				int affectedRow = jt.queryForInt(sql.toString(),new Object[]{partitionDto.getTxId(),Integer.parseInt(partitionDto.getSequenceNumnber())});
				if(affectedRow > 0){
					existPartition = true;
				}
			}
			else{ //PARTITION_GROUPPING
				sql.append("AND TSPPGRPCD=? ");
				int affectedRow = jt.queryForInt(sql.toString(),new Object[]{partitionDto.getTxId(),partitionDto.getGroupCode()});
				if(affectedRow > 0){
					existPartition = true;
				}
			}
			//decide insert or update
			sql = new StringBuilder();
			// New rows get status 'N', the user as creator and last updater, and SYSDATE for both
			// timestamps. Blank numeric fields bind NULL; non-blank ones must parse.
			if(!existPartition){
				sql.append("INSERT INTO TMPPRITSPPRTFECT ")
				   .append("(TSPPTXID, TSPPPRMNO, TSPPSEQNO, TSPPGRPCD, TSPPMDQTY, TSPPMODE, TSPPMINQTY, TSPPMAXQTY, TSPPDISAMT, TSPPTYPCD, TSPPCREUSR, TSPPCRE, TSPPUSR, TSPPUPD, TSPPSTAT) ")
				   .append("VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, ?, SYSDATE, 'N') ");
				jt.update(sql.toString(), new PreparedStatementSetter() {
					 
					public void setValues(PreparedStatement ps) throws SQLException {
						
						ps.setString(1, partitionDto.getTxId());
						ps.setString(2, partitionDto.getPromotionNumber());
						if(!BeanUtil.isEmpty(partitionDto.getSequenceNumnber())){
							ps.setInt(3, Integer.parseInt(partitionDto.getSequenceNumnber()));
					    }
					    else{
					    	ps.setNull(3, Types.NUMERIC);
					    }
						
						ps.setString(4, partitionDto.getGroupCode());
						if(!BeanUtil.isEmpty(partitionDto.getMandatoryQuality())){
							ps.setInt(5, Integer.parseInt(partitionDto.getMandatoryQuality()));
						}
						else{
					    	ps.setNull(5, Types.NUMERIC);
					    }
						ps.setString(6, partitionDto.getPartitionMode());
						if(!BeanUtil.isEmpty(partitionDto.getMinimumQuantity())){
							ps.setInt(7, Integer.parseInt(partitionDto.getMinimumQuantity()));
						}
						else{
					    	ps.setNull(7, Types.NUMERIC);
					    }
						if(!BeanUtil.isEmpty(partitionDto.getMaximumQuantity())){
							ps.setInt(8, Integer.parseInt(partitionDto.getMaximumQuantity()));
						}
						else{
					    	ps.setNull(8, Types.NUMERIC);
					    }
						if(!BeanUtil.isEmpty(partitionDto.getDiscountValue())){
							ps.setDouble(9, Double.parseDouble(partitionDto.getDiscountValue()));
						}
						else{
					    	ps.setNull(9, Types.DOUBLE);
					    }
						if(!BeanUtil.isEmpty(partitionDto.getTypeCode())){
							ps.setInt(10, Integer.parseInt(partitionDto.getTypeCode()));
						}
						else{
					    	ps.setNull(10, Types.NUMERIC);
					    }
						
						ps.setString(11, user);
						ps.setString(12, user);
					}
				});
			}
			else{
				// Updates use status 'U' and change every value field, but never the key column
				// used to find the row.
				sql.append( " UPDATE TMPPRITSPPRTFECT ")
				
				   .append("   SET TSPPPRMNO=?, ")
				   								
				   .append("	    TSPPMDQTY=?, ")
				   .append("	    TSPPMODE=?, ")
				   .append("	    TSPPMINQTY=?, ")
				   .append("	    TSPPMAXQTY=?, ")
				   .append("	    TSPPDISAMT=?, ")
				   .append("	    TSPPTYPCD=?, ")
				   .append("	    TSPPUSR=?, ")
				   .append("	    TSPPUPD=SYSDATE, ")
				   .append("	    TSPPSTAT='U' ")
				   .append(" WHERE TSPPTXID=? ");
				
				if(partitionDto.getPartitionMode().equals(PARTITION_SLIDING)){
					sql.append("   AND TSPPSEQNO=? ");
				}
				else{
					sql.append("   AND TSPPGRPCD=? ");
				}
				jt.update(sql.toString(), new PreparedStatementSetter() {
					 
					public void setValues(PreparedStatement ps) throws SQLException {
						
						ps.setString(1, partitionDto.getPromotionNumber());
						if(!BeanUtil.isEmpty(partitionDto.getMandatoryQuality())){
							ps.setInt(2, Integer.parseInt(partitionDto.getMandatoryQuality()));
						}
						else{
					    	ps.setNull(2, Types.NUMERIC);
					    }
						ps.setString(3, partitionDto.getPartitionMode());
						if(!BeanUtil.isEmpty(partitionDto.getMinimumQuantity())){
							ps.setInt(4, Integer.parseInt(partitionDto.getMinimumQuantity()));
						}
						else{
					    	ps.setNull(4, Types.NUMERIC);
					    }
						if(!BeanUtil.isEmpty(partitionDto.getMaximumQuantity())){
							ps.setInt(5, Integer.parseInt(partitionDto.getMaximumQuantity()));
						}
						else{
					    	ps.setNull(5, Types.NUMERIC);
					    }
						if(!BeanUtil.isEmpty(partitionDto.getDiscountValue())){
							ps.setDouble(6, Double.parseDouble(partitionDto.getDiscountValue()));
						}
						else{
					    	ps.setNull(6, Types.DOUBLE);
					    }
						if(!BeanUtil.isEmpty(partitionDto.getTypeCode())){
							ps.setInt(7, Integer.parseInt(partitionDto.getTypeCode()));
						}
						else{
					    	ps.setNull(7, Types.NUMERIC);
					    }						
						
						ps.setString(8, user);
						ps.setString(9, partitionDto.getTxId());						
						// Parameter 10 fills the key chosen above, so the mode test must match the
						// one that built the WHERE clause.
						if(partitionDto.getPartitionMode().equals(PARTITION_SLIDING)){
							if(!BeanUtil.isEmpty(partitionDto.getSequenceNumnber())){
								ps.setInt(10, Integer.parseInt(partitionDto.getSequenceNumnber()));
						    }
						    else{
						    	ps.setNull(10, Types.NUMERIC);
						    }
						}
						else{
							ps.setString(10, partitionDto.getGroupCode());
						}
					}
				});
			}
		}
		catch(Exception e){
			txId = "";
			logger.error(e.getMessage(),e);
		}
		return txId;
	}

	/**
	 * Returns the smallest TSPPMAXQTY among the session's sliding partitions; maximums of 5, 10
	 * and 15 give 5. With no sliding rows MIN is NULL and queryForInt returns 0; a failure also
	 * returns 0.
	 */
	public int getCombinedTotalQtyFromSliding(String txId) {
		int retrunMinTotalQty= 0;
		
		JdbcTemplate jt = getJdbcTemplate();
		
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT Min(TSPPMAXQTY) ")
			   .append("FROM TMPPRITSPPRTFECT ")
			   .append("WHERE TSPPMODE='"+PARTITION_SLIDING+"' ")
			   .append("AND TSPPTXID=? ");
			retrunMinTotalQty = jt.queryForInt(sql.toString(),new Object[]{txId});
				
		}catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		
		return retrunMinTotalQty;
	}
	
	/**
	 * Returns the sum of the mandatory quantities of the session's grouping partitions; 2 and 3
	 * give 5. No grouping rows give NULL, which queryForInt turns into 0; a failure also returns
	 * 0.
	 */
	public int getCombinedTotalQtyFromGrouping(String txId) {
		int retrunSumTotalQty= 0;
		
		JdbcTemplate jt = getJdbcTemplate();
		
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT SUM(TSPPMDQTY) ")
			   .append("FROM TMPPRITSPPRTFECT ")
			   .append("WHERE TSPPMODE='"+PARTITION_GROUPPING+"' ")
			   .append("AND TSPPTXID=? ");
			retrunSumTotalQty = jt.queryForInt(sql.toString(),new Object[]{txId});
				
		}catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		
		return retrunSumTotalQty;
	}

	/**
	 * Marks one store row as touched: status 'N' stays 'N' and any other becomes 'U', with the
	 * update time and user set. True only when at least one row matched; a failure or no match
	 * gives false.
	 */
	public boolean updateGenStore(TPLinuxPromotionStoDto storeDto,String user){
		boolean returnValue = false;
		Connection conn = null;
		PreparedStatement ps = null;
		try{
			JdbcTemplate jdbcTemplate = getJdbcTemplate();
			// The connection is taken straight from the data source and handed back through
			// releaseConnection in the finally block.
			conn = jdbcTemplate.getDataSource().getConnection();
			StringBuilder sql = new StringBuilder();
			sql.append(" UPDATE TMPPRITSPSTOFECT ")
			   .append("    SET TSPSSTAT = decode(TSPSSTAT, 'N', 'N', 'U'), ")
			   .append("        TSPSUPD = SYSDATE, ")
			   .append("        TSPSUSR = ? ")
			   .append("  WHERE (TSPSTXID = ?) ")
			   .append("    AND (TSPSSTOCD = ?) ");
			
			ps = conn.prepareStatement(sql.toString());
			ps.setString(1, user);
			ps.setString(2, storeDto.getTxId());
			ps.setString(3, storeDto.getStoreCode());
			
			int rowCount = ps.executeUpdate();
			ps.close();
			
			if(rowCount > 0){
				returnValue = true;
			}
		}catch (SQLException e) {
			e.printStackTrace();
			logger.error(e.getMessage(),e);
		}catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage(),e);
		}finally {
			JdbcUtils.closeStatement(ps);
			releaseConnection(conn);
		}
		return returnValue;
	}
	
	/**
	 * Updates one item row's type, group, type code, amounts and end date and marks it as touched.
	 * A null dto returns false without a query. The item id is always matched with "=", so a null
	 * item id matches no row and gives false.
	 */
	public boolean updateGenItem(TPLinuxPromotionItmDto itemDto,String user){
		
		boolean returnValue = false;
		if(!BeanUtil.isNull(itemDto)){
			Connection conn = null;
			PreparedStatement ps = null;
			try{
				JdbcTemplate jdbcTemplate = getJdbcTemplate();
				conn = jdbcTemplate.getDataSource().getConnection();
				
				StringBuilder sql = new StringBuilder();
				sql.append(" UPDATE TMPPRITSPITMFECT ")
				   .append("    SET TSPIITMTYP = ?, ")
				   .append("        TSPIGRPCD = ?, ")
				   .append("        TSPITYPCD = ?, ")
				   .append("        TSPIEXDAMT = ?, ")
				   .append("        TSPICOEFF = ?, ")
				   .append("        TSPIEDATE = ?, ")
				   .append("        TSPISTAT = decode(TSPISTAT, 'N', 'N', 'U'), ")
				   .append("        TSPIUPD = SYSDATE, ")
				   .append("        TSPIUSR = ? ")
				   .append("  WHERE (TSPITXID = ?) ")
				   .append("    AND (TSPISUBID = ?) ")
				   .append("    AND (TSPIUNCD = ?) ")
				   .append("    AND (TSPIDPCD = ?) ")
				   .append("    AND (TSPIITMID = ?) ");
				
				ps = conn.prepareStatement(sql.toString());

				ps.setString(1, itemDto.getItemType());
				ps.setString(2, itemDto.getGroupCode());
				ps.setString(3, itemDto.getTypeCode());
				// Blank amounts bind NULL; a non-blank one that is not a number throws and the
				// method returns false.
				if (itemDto.getDiscountValue() != null && !itemDto.getDiscountValue().trim().equals("")) {
					ps.setDouble(4,Double.parseDouble(itemDto.getDiscountValue()));
				}
				else{
					ps.setNull(4, Types.NUMERIC);
				}
				if (itemDto.getCoefficient() != null && !itemDto.getCoefficient().trim().equals("")) {
					ps.setDouble(5, Double.parseDouble(itemDto.getCoefficient()));
				}
				else{
					ps.setNull(5, Types.NUMERIC);
				}
				// DateUtils.parse turns the end date string into a date, and the column gets it as
				// java.sql.Date; a string it cannot parse makes the update fail with false.
				ps.setDate(6, new Date(DateUtils.parse(itemDto.getPeriodDateTo()).getTime()));
				ps.setString(7, user);
				ps.setString(8, itemDto.getTxId());
				ps.setString(9, itemDto.getSubId());
				ps.setString(10, itemDto.getUnitCode());
				ps.setString(11, itemDto.getDepartmentCode());
				ps.setString(12, itemDto.getItemId());
				
				int rowCount = ps.executeUpdate();
				ps.close();
				
				if(rowCount > 0){
					returnValue = true;
				}
			}catch (SQLException e) {
				e.printStackTrace();
				logger.error(e.getMessage(),e);
			}catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage(),e);
			}finally {
				JdbcUtils.closeStatement(ps);
				releaseConnection(conn);
			}
		}
		return returnValue;
	}
	
	/**
	 * Updates one detail row of a store, department and item with new amounts, end date, cancel
	 * flag, group and error message, and marks it as touched. With a null or empty item id it
	 * targets the department-level row whose item id is NULL. True only when a row changed; a null
	 * dto returns false.
	 */
	public boolean updatePromotionByStore(TPLinuxPromotionItmPrmDto detailDto,String user){
		boolean returnValue = false;
		if(!BeanUtil.isNull(detailDto)){
			Connection conn = null;
			PreparedStatement ps = null;
			try{
				JdbcTemplate jdbcTemplate = getJdbcTemplate();
				conn = jdbcTemplate.getDataSource().getConnection();
				
				StringBuilder sql = new StringBuilder();
				sql.append(" UPDATE TMPPRITSPDTLFECT ")
				   .append("    SET TSPDTYPCD = ?, ")
				   .append("        TSPDEXDAMT = ?, ")
				   .append("        TSPDCOEFF = ?, ")
				   .append("        TSPDEDATE = ?, ")
				   .append("        TSPDCANCEL = ?, ")
				   .append("        TSPDGRPCD = ?, ")
				   .append("        TSPDERRMSG = ?, ")
				   .append("        TSPDUPD = SYSDATE, ")
				   .append("        TSPDUSR = ?, ")
				   .append("        TSPDSTAT = decode(TSPDSTAT, 'N', 'N', 'U') ")
				   .append("  WHERE (TSPDTXID = ?) ")
				   .append("    AND (TSPDSTOCD = ?) ")
				   .append("    AND (TSPDDPCD = ?) ");
				if(detailDto.getItemId() != null && !"".equals(detailDto.getItemId())){
				   sql.append("    AND (TSPDITMID = ?) ")
				   .append("    AND (TSPDSUBID = ?) ")
				   .append("    AND (TSPDUNCD = ?) ");
				}
				else{
					sql.append("    AND TSPDITMID is null ");
				}
				ps = conn.prepareStatement(sql.toString());
				
				ps.setString(1, detailDto.getTypeCode());
				if (detailDto.getDiscountValue() != null && !detailDto.getDiscountValue().trim().equals("")) {
					ps.setDouble(2,Double.parseDouble(detailDto.getDiscountValue()));
				}
				else{
					ps.setNull(2, Types.NUMERIC);
				}
				if (detailDto.getCoefficient() != null && !detailDto.getCoefficient().trim().equals("")) {
					ps.setDouble(3, Double.parseDouble(detailDto.getCoefficient()));
				}
				else{
					ps.setNull(3, Types.NUMERIC);
				}
				ps.setDate(4, new Date(DateUtils.parse(detailDto.getPeriodDateTo()).getTime()));
				String cancel = DATABASE_CANCEL_NO;
				// The cancel flag becomes 'Y' only for "true" after trimming and lowercasing; a
				// null flag throws and the method returns false.
				if(detailDto.getCancelPromotion().trim().toLowerCase().equals(PROMOTION_CANCEL_YES)){
					cancel = DATABASE_CANCEL_YES;
				}
				ps.setString(5,cancel);
				ps.setString(6, detailDto.getGroupCode());
				ps.setString(7, detailDto.getErrorMessage());
				ps.setString(8, user);
				ps.setString(9, detailDto.getTxId());
				ps.setString(10, detailDto.getStoreCode());
				ps.setString(11, detailDto.getDepartmentCode());
				// Parameters 12 to 14 exist only when the item clause was added, so the same test
				// must guard both places.
				if(detailDto.getItemId() != null && !"".equals(detailDto.getItemId())){
					ps.setString(12, detailDto.getItemId());
					ps.setString(13, detailDto.getSubId());
					ps.setString(14, detailDto.getUnitCode());
				}
				
				int rowCount = ps.executeUpdate();
				ps.close();
				
				if(rowCount > 0){
					returnValue = true;
				}
			}catch (SQLException e) {
				e.printStackTrace();
				logger.error(e.getMessage(),e);
			}catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage(),e);
			}finally {
				JdbcUtils.closeStatement(ps);
				releaseConnection(conn);
			}
		}		
		return returnValue;
	}
	
	/**
	 * Despite the mode in its name, this returns every partition row of the session, of any mode,
	 * ordered by sequence number. Group names are set to "" because no lookup table is joined. An
	 * empty session gives an empty list; exceptions propagate.
	 */
	public List findAllPartitionSliding(final String txId){
		JdbcTemplate jdbc = getJdbcTemplate();
		
		String sql = new String();
		sql = "SELECT * FROM TMPPRITSPPRTFECT WHERE TSPPTXID=? ORDER BY TSPPSEQNO";
		
		return jdbc.query(sql, new PreparedStatementSetter() {

			public void setValues(PreparedStatement ps) throws SQLException {
				ps.setString(1, txId);

			}

		}, new RowMapper() {
			public Object mapRow(ResultSet resultSet, int i) throws SQLException {

				TPLinuxPromotionPrtDto partition = new TPLinuxPromotionPrtDto();
				partition.setTxId(resultSet.getString("TSPPTXID"));
				partition.setPromotionNumber(resultSet.getString("TSPPPRMNO"));
				partition.setSequenceNumnber(resultSet.getString("TSPPSEQNO"));
				partition.setGroupCode(resultSet.getString("TSPPGRPCD"));
				partition.setGroupEngName("");
				partition.setGroupLocalName("");
				partition.setMandatoryQuality(resultSet.getString("TSPPMDQTY"));
				partition.setPartitionMode(resultSet.getString("TSPPMODE"));
				partition.setMinimumQuantity(resultSet.getString("TSPPMINQTY"));
				partition.setMaximumQuantity(resultSet.getString("TSPPMAXQTY"));
				partition.setDiscountValue(resultSet.getString("TSPPDISAMT"));
				partition.setTypeCode(resultSet.getString("TSPPTYPCD"));
				partition.setCreUser(resultSet.getString("TSPPCREUSR"));
				partition.setCred(resultSet.getDate("TSPPCRE"));
				partition.setLastUser(resultSet.getString("TSPPUSR"));
				partition.setLastUpd(resultSet.getDate("TSPPUPD"));
				return partition;
			}
		});
		
	}
	
	/**
	 * Joins each partition to its description in TBLDTL table '615' by group code, so a partition
	 * whose group has no entry there is left out. Rows are ordered by the entry code, and
	 * exceptions propagate.
	 */
	public List findAllPartitionGrouping(final String txId){
		JdbcTemplate jdbc = getJdbcTemplate();
		
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT P.*, D.TBDEDESC, D.TBDLDESC ")
		   .append("FROM TMPPRITSPPRTFECT P, TBLDTL D ")
		   .append("WHERE P.TSPPGRPCD=D.TBDENTCD AND TSPPTXID=? AND (D.TBDTBNO='615') ")
		   .append("ORDER BY D.TBDENTCD");
		
		return jdbc.query(sql.toString(), new PreparedStatementSetter() {

			public void setValues(PreparedStatement ps) throws SQLException {
				ps.setString(1, txId);

			}

		}, new RowMapper() {
			public Object mapRow(ResultSet resultSet, int i) throws SQLException {

				TPLinuxPromotionPrtDto partition = new TPLinuxPromotionPrtDto();
				partition.setTxId(resultSet.getString("TSPPTXID"));
				partition.setPromotionNumber(resultSet.getString("TSPPPRMNO"));
				partition.setSequenceNumnber(resultSet.getString("TSPPSEQNO"));
				partition.setGroupCode(resultSet.getString("TSPPGRPCD"));
				partition.setGroupEngName(resultSet.getString("TBDEDESC"));
				partition.setGroupLocalName(resultSet.getString("TBDLDESC"));
				partition.setMandatoryQuality(resultSet.getString("TSPPMDQTY"));
				partition.setPartitionMode(resultSet.getString("TSPPMODE"));
				partition.setMinimumQuantity(resultSet.getString("TSPPMINQTY"));
				partition.setMaximumQuantity(resultSet.getString("TSPPMAXQTY"));
				partition.setDiscountValue(resultSet.getString("TSPPDISAMT"));
				partition.setTypeCode(resultSet.getString("TSPPTYPCD"));
				partition.setCreUser(resultSet.getString("TSPPCREUSR"));
				partition.setCred(resultSet.getDate("TSPPCRE"));
				partition.setLastUser(resultSet.getString("TSPPUSR"));
				partition.setLastUpd(resultSet.getDate("TSPPUPD"));
				
				return partition;
			}
		});
	}
	
	/**
	 * Find the partition groups available for grouping, including the next free group
	 * @param txId
	 * @return
	 */
	public List<TPLinuxPromotionPrtDto> findGeneratePartitionGrouping(final String txId) {
		// Builds the list of groups offered for grouping. At exactly PARTITION_MAXIMUM rows it
		// returns the existing grouped partitions with their values; with some rows it returns the
		// lookup entries for the existing group codes plus the largest code + 1; with none it
		// returns lookup entry 1. Any failure returns an empty list.
		JdbcTemplate jt = getJdbcTemplate();
		
		List<TPLinuxPromotionPrtDto> partitions = new ArrayList<TPLinuxPromotionPrtDto>();
		
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT COUNT(*) ")
			   .append("FROM TMPPRITSPPRTFECT ")
			   .append("WHERE TSPPTXID=? ");
			// The count covers partitions of every mode, while the next-group query below looks
			// only at grouping rows.
			int partitionCount = jt.queryForInt(sql.toString(),new Object[]{txId});
			
			if(partitionCount == PARTITION_MAXIMUM) {//if group already equals maximum group
				partitions = findAllPartitionGrouping(txId);				
			} else if ((partitionCount > 0)) {//group is not max but has already some partition
				//existing groups plus the next group number
				sql = new StringBuilder();
				// Example: grouping codes 1, 2 and 3 give lookup entries 1, 2, 3 and 4, provided
				// each exists in table '615'. UNION removes duplicates, and each code is copied
				// into both the sequence and the group field of its dto.
				sql.append("SELECT TBDENTCD, TBDEDESC, TBDLDESC ")
				   .append("FROM TBLDTL ")
				   .append("WHERE TBDTBNO='615' ")
				   .append("AND TBDENTCD IN ")
				   .append("( ")
				   .append("	SELECT cast(TSPPGRPCD AS number) TBDENTCD ")
				   .append("	FROM TMPPRITSPPRTFECT ")
				   .append("	WHERE (TSPPMODE='"+PARTITION_GROUPPING+"') AND (TSPPTXID=?) ")
				   .append("	UNION ")
				   .append("	SELECT cast(Max(TSPPGRPCD)+1 AS number) AS TBDENTCD ")
				   .append("	FROM TMPPRITSPPRTFECT ")
				   .append("	WHERE (TSPPMODE='"+PARTITION_GROUPPING+"') AND (TSPPTXID=?) ")
				   .append(") ")
				   .append("ORDER BY TBDENTCD ");
				
				partitions =  jt.query(sql.toString(), new PreparedStatementSetter() {

					public void setValues(PreparedStatement ps) throws SQLException {
						ps.setString(1, txId);
						ps.setString(2, txId);

					}

				}, new RowMapper() {
					public Object mapRow(ResultSet resultSet, int i) throws SQLException {

						TPLinuxPromotionPrtDto partition = new TPLinuxPromotionPrtDto();
						partition.setTxId(txId);
						partition.setSequenceNumnber(resultSet.getString("TBDENTCD"));
						partition.setGroupCode(resultSet.getString("TBDENTCD"));
						partition.setGroupEngName(resultSet.getString("TBDEDESC"));
						partition.setGroupLocalName(resultSet.getString("TBDLDESC"));
						
						return partition;
					}
				});
			} else { //if partition grouping doesn't here yet
				
				sql = new StringBuilder();
				// With no partitions yet, partitionCount + 1 is 1, so only the first lookup entry
				// is offered.
				sql.append("SELECT TBDENTCD, TBDEDESC, TBDLDESC ")
				   .append("FROM TBLDTL ")
				   .append("WHERE TBDTBNO='615' ")
				   .append("AND TBDENTCD=? ")
				   .append("ORDER BY TBDENTCD ");
				partitions =  jt.query(sql.toString(), new PreparedStatementSetter() {

					public void setValues(PreparedStatement ps) throws SQLException {
						ps.setInt(1, partitionCount + 1);
					}

				}, new RowMapper() {
					public Object mapRow(ResultSet resultSet, int i) throws SQLException {

						TPLinuxPromotionPrtDto partition = new TPLinuxPromotionPrtDto();
						partition.setTxId(txId);
						partition.setSequenceNumnber(resultSet.getString("TBDENTCD"));
						partition.setGroupCode(resultSet.getString("TBDENTCD"));
						partition.setGroupEngName(resultSet.getString("TBDEDESC"));
						partition.setGroupLocalName(resultSet.getString("TBDLDESC"));
						return partition;
					}
				});				
			}
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e.getMessage(),e);
		}
		return partitions;
	}

	/**
	 * queryForObject needs exactly one row: an unknown sequence number throws
	 * EmptyResultDataAccessException, and more than one row throws
	 * IncorrectResultSizeDataAccessException. Group names are set to "".
	 */
	public TPLinuxPromotionPrtDto findPartitionSliding(final String txId,final int seqNo) {
		JdbcTemplate jdbc = getJdbcTemplate();
		
		String sql = new String();
		sql = "SELECT * FROM TMPPRITSPPRTFECT WHERE TSPPTXID=? AND TSPPSEQNO=? ";
		return (TPLinuxPromotionPrtDto) jdbc.queryForObject(sql, new Object[] { txId,seqNo }, new RowMapper() {
			public Object mapRow(ResultSet resultSet, int row)	throws SQLException {

				TPLinuxPromotionPrtDto partition = new TPLinuxPromotionPrtDto();
				partition.setTxId(resultSet.getString("TSPPTXID"));
				partition.setPromotionNumber(resultSet.getString("TSPPPRMNO"));
				partition.setSequenceNumnber(resultSet.getString("TSPPSEQNO"));
				partition.setGroupCode(resultSet.getString("TSPPGRPCD"));
				partition.setGroupEngName("");
				partition.setGroupLocalName("");
				partition.setMandatoryQuality(resultSet.getString("TSPPMDQTY"));
				partition.setPartitionMode(resultSet.getString("TSPPMODE"));
				partition.setMinimumQuantity(resultSet.getString("TSPPMINQTY"));
				partition.setMaximumQuantity(resultSet.getString("TSPPMAXQTY"));
				partition.setDiscountValue(resultSet.getString("TSPPDISAMT"));
				partition.setTypeCode(resultSet.getString("TSPPTYPCD"));
				partition.setCreUser(resultSet.getString("TSPPCREUSR"));
				partition.setCred(resultSet.getDate("TSPPCRE"));
				partition.setLastUser(resultSet.getString("TSPPUSR"));
				partition.setLastUpd(resultSet.getDate("TSPPUPD"));
				return partition;
			}
		});
	}
	
	/**
	 * Same single-row rule as findPartitionSliding; a partition whose group has no entry in table
	 * '615' is not found and throws as well.
	 */
	public TPLinuxPromotionPrtDto findPartitionGrouping(final String txId,final String groupCode) {
		JdbcTemplate jdbc = getJdbcTemplate();
		
		String sql = new String();
		sql = "SELECT P.*, D.TBDEDESC, D.TBDLDESC FROM TMPPRITSPPRTFECT P, TBLDTL D WHERE P.TSPPGRPCD=D.TBDENTCD AND TSPPTXID=? AND TSPPGRPCD=? AND (D.TBDTBNO='615') ";
		return (TPLinuxPromotionPrtDto) jdbc.queryForObject(sql, new Object[] { txId,groupCode }, new RowMapper() {
			public Object mapRow(ResultSet resultSet, int row)	throws SQLException {

				TPLinuxPromotionPrtDto partition = new TPLinuxPromotionPrtDto();
				partition.setTxId(resultSet.getString("TSPPTXID"));
				partition.setPromotionNumber(resultSet.getString("TSPPPRMNO"));
				partition.setSequenceNumnber(resultSet.getString("TSPPSEQNO"));
				partition.setGroupCode(resultSet.getString("TSPPGRPCD"));
				partition.setGroupEngName(resultSet.getString("TBDEDESC"));
				partition.setGroupLocalName(resultSet.getString("TBDLDESC"));
				partition.setMandatoryQuality(resultSet.getString("TSPPMDQTY"));
				partition.setPartitionMode(resultSet.getString("TSPPMODE"));
				partition.setMinimumQuantity(resultSet.getString("TSPPMINQTY"));
				partition.setMaximumQuantity(resultSet.getString("TSPPMAXQTY"));
				partition.setDiscountValue(resultSet.getString("TSPPDISAMT"));
				partition.setTypeCode(resultSet.getString("TSPPTYPCD"));
				partition.setCreUser(resultSet.getString("TSPPCREUSR"));
				partition.setCred(resultSet.getDate("TSPPCRE"));
				partition.setLastUser(resultSet.getString("TSPPUSR"));
				partition.setLastUpd(resultSet.getDate("TSPPUPD"));
				return partition;
			}
		});
	}
	
	/**
	 * Sends the whole header to PKTPSP.saveTPSP with 27 inputs and returns the function's string.
	 * Dates are parsed with DateUtils.parse, blank amounts bind NULL, and nothing is caught, so a
	 * parse error or null flag leaves the callback as an exception.
	 */
	public String savePromotion(final TPLinuxPromotionGenHeaderDto headerDto) {
		
		JdbcTemplate jdbc = getJdbcTemplate();
		
		return (String) jdbc.execute("{ ? = call PKTPSP.saveTPSP(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}",
				new CallableStatementCallback() {

			public Object doInCallableStatement(CallableStatement csmt)
					throws SQLException, DataAccessException {
				
				csmt.registerOutParameter(1, Types.VARCHAR);  	
				csmt.setString(2, headerDto.getTxId());
				csmt.setString(3, headerDto.getPromotionNumber());
				csmt.setDate(4, new Date(DateUtils.parse(headerDto.getPeriodDateFrom()).getTime()));
				csmt.setDate(5, new Date(DateUtils.parse(headerDto.getPeriodDateTo()).getTime()));
				csmt.setString(6, headerDto.getDiscountTypeCode());
				csmt.setString(7, headerDto.getCustomerTypeCode());
				csmt.setString(8, headerDto.getDepartmentCode());
				csmt.setString(9, headerDto.getCombinedTotalQuantity());
				if (headerDto.getRequiredTotalAmount() != null && !headerDto.getRequiredTotalAmount().trim().equals("")) {
					csmt.setDouble(10, Double.parseDouble(headerDto.getRequiredTotalAmount()));
				}
				else{
					csmt.setNull(10, Types.NUMERIC);
				}				
				csmt.setString(11, headerDto.getMaximumTimes());
				String nationalPromotion = DATABASE_NATIONAL_STORE_NO;
				if(headerDto.getNationalPromotion().trim().toLowerCase().equals(NATIONAL_STORE_YES)){
					nationalPromotion = DATABASE_NATIONAL_STORE_YES;
				}
				csmt.setString(12, nationalPromotion);				
				csmt.setString(13, headerDto.getStoreFormatCode());
				csmt.setString(14, headerDto.getWeekday());
				// Happy hour is 'Y' only when both times are non-blank: "10:00" to "" gives 'N'. A
				// null time throws.
				String happyHour = HAPPY_HOUR_YES;
				if(headerDto.getHappyHourTimeFrom().trim().equals("")||headerDto.getHappyHourTimeTo().trim().equals("")){
					happyHour = HAPPY_HOUR_NO;
				}
				csmt.setString(15, happyHour);							
				csmt.setString(16, headerDto.getHappyHourTimeFrom());
				csmt.setString(17, headerDto.getHappyHourTimeTo());
				csmt.setString(18, headerDto.getPaymentMediaCode());
				csmt.setString(19, headerDto.getPromotionMediaCode());
				csmt.setString(20, headerDto.getRemark());
				if (headerDto.getCoefficient() != null && !headerDto.getCoefficient().trim().equals("")) {
					csmt.setDouble(21, Double.parseDouble(headerDto.getCoefficient()));
				}
				else{
					csmt.setNull(21, Types.NUMERIC);
				}
				csmt.setString(22, headerDto.getTypeCode());
				if (headerDto.getDiscountValue() != null && !headerDto.getDiscountValue().trim().equals("")) {
					csmt.setDouble(23, Double.parseDouble(headerDto.getDiscountValue()));
				}
				else{
					csmt.setNull(23, Types.NUMERIC);
				}
				String cancel = DATABASE_CANCEL_NO;
				if(headerDto.getCancelPromotion().trim().toLowerCase().equals(PROMOTION_CANCEL_YES)){
					cancel = DATABASE_CANCEL_YES;
				}
				csmt.setString(24, cancel);
				csmt.setString(25, headerDto.getUserQuery());
				csmt.setString(26, headerDto.getRewardItemQuantity());
				if (headerDto.getMaximumTransAmt() != null && !headerDto.getMaximumTransAmt().trim().equals("")) {
					csmt.setDouble(27, Double.parseDouble(headerDto.getMaximumTransAmt()));
				}else {
					csmt.setNull(27, Types.NUMERIC);
				}
				
				// applyAllItem is already an int on the dto, so it is bound without parsing.
				csmt.setInt(28, headerDto.getApplyAllItem());

				csmt.execute();
				return csmt.getString(1);
			}

		});
	
	}
	
	/**
	 * Calls PKTPSP.editQueryTPSPDtl with a promotion number and user and returns its string, kept
	 * as the session id for later calls; null on any failure.
	 */
	public String findGeneratedPromotionDetail(String promotionNumber, String user) {
		
		String txId = null;
		
		CallableStatement cStmt = null;
		Connection con = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{ ? = call PKTPSP.editQueryTPSPDtl(?,?)}");
			cStmt.registerOutParameter(RETURN_FROM_STORE_PROCEDURE,Types.VARCHAR);
			cStmt.setString(2,promotionNumber);
			cStmt.setString(3,user);
			cStmt.execute();
			txId = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();	
			logger.error(e.getMessage(),e);
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		
		return txId;
	}

	/**
	 * Calls PKTPSP.updatePromotionStartDate; here the two dates come before the session id, so the
	 * positions differ from the Java parameter order. Returns the function's string, or null on
	 * failure.
	 */
	public String updatePromotionStartDate(final String txId,final String periodDateFrom,final String periodDateTo,
			final String discountScheme,final String customerType,final String periodTimeFrom,final String periodTimeTo) {
		String returnValue = null;
		
		CallableStatement cStmt = null;
		Connection con = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{ ? = call PKTPSP.updatePromotionStartDate(?,?,?,?,?,?,?)}");
			cStmt.registerOutParameter(RETURN_FROM_STORE_PROCEDURE,Types.VARCHAR);
			cStmt.setString(2,periodDateFrom);
			cStmt.setString(3,periodDateTo);
			cStmt.setString(4,txId);
			cStmt.setString(5,discountScheme);
			cStmt.setString(6,customerType);
			cStmt.setString(7,periodTimeFrom);
			cStmt.setString(8,periodTimeTo);
			cStmt.execute();
			returnValue = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();	
			logger.error(e.getMessage(),e);
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		
		return returnValue;
	}
	
	/**
	 * Same parameter layout as updatePromotionStartDate, but calls PKTPSP.updatePromotionEndDate;
	 * null on failure.
	 */
	public String updatePromotionEndDate(final String txId,final String periodDateFrom,final String periodDateTo,
			final String discountScheme,final String customerType,final String periodTimeFrom,final String periodTimeTo) {
		String returnValue = null;
		
		CallableStatement cStmt = null;
		Connection con = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{ ? = call PKTPSP.updatePromotionEndDate(?,?,?,?,?,?,?)}");
			cStmt.registerOutParameter(RETURN_FROM_STORE_PROCEDURE,Types.VARCHAR);
			cStmt.setString(2,periodDateFrom);
			cStmt.setString(3,periodDateTo);
			cStmt.setString(4,txId);
			cStmt.setString(5,discountScheme);
			cStmt.setString(6,customerType);
			cStmt.setString(7,periodTimeFrom);
			cStmt.setString(8,periodTimeTo);
			cStmt.execute();
			returnValue = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();	
			logger.error(e.getMessage(),e);
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		
		return returnValue;
	}
	
	/**
	 * Checks one store and item entry with PKTPSP.checkErrorMessage and returns its string. The
	 * two BigDecimal prices go to positions 11 and 13 as numbers and everything else as strings.
	 * Unlike the other wrappers, a failure returns "" rather than null.
	 */
	public String checkErrorMessage(String storeCd, String deptCd, String itemId, String subId, String unitCd, String periodDateFrom,
			String periodDateTo, String promotionNo, String discountType, BigDecimal nsp, String typeCd, BigDecimal psp,
			String customerType, String periodTimeFrom, String periodTimeTo) {
		String returnValue = "";
		
		CallableStatement cStmt = null;
		Connection con = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{ ? = call PKTPSP.checkErrorMessage(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cStmt.registerOutParameter(RETURN_FROM_STORE_PROCEDURE,Types.VARCHAR);
			cStmt.setString(2, storeCd);
			cStmt.setString(3, deptCd);
			cStmt.setString(4, itemId);
			cStmt.setString(5, subId);
			cStmt.setString(6, unitCd);
			cStmt.setString(7, periodDateFrom);
			cStmt.setString(8, periodDateTo);
			cStmt.setString(9, promotionNo);
			cStmt.setString(10, discountType);
			cStmt.setBigDecimal(11, nsp);
			cStmt.setString(12, typeCd);
			cStmt.setBigDecimal(13, psp);
			cStmt.setString(14, customerType);
			cStmt.setString(15, periodTimeFrom);
			cStmt.setString(16, periodTimeTo);
			cStmt.execute();
			returnValue = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();	
			logger.error(e.getMessage(),e);
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		return returnValue;
	}
	
	/**
	 * Calls PKTPSP.updateErrorMessage for the whole session with its period, scheme, customer type
	 * and time window. Returns the function's string, or "" on failure.
	 */
	public String updateErrorMessage(String txId, String periodDateFrom,
			String periodDateTo, String discountType, String customerType,
			String periodTimeFrom, String periodTimeTo) {
		
		String returnValue = "";
		
		CallableStatement cStmt = null;
		Connection con = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{ ? = call PKTPSP.updateErrorMessage(?,?,?,?,?,?,?)}");
			cStmt.registerOutParameter(RETURN_FROM_STORE_PROCEDURE,Types.VARCHAR);
			cStmt.setString(2, txId);
			cStmt.setString(3, periodDateFrom);
			cStmt.setString(4, periodDateTo);
			cStmt.setString(5, discountType);
			cStmt.setString(6, customerType);
			cStmt.setString(7, periodTimeFrom);
			cStmt.setString(8, periodTimeTo);
			cStmt.execute();
			returnValue = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();	
			logger.error(e.getMessage(),e);
		} finally {
			JdbcUtils.closeStatement(cStmt);
			releaseConnection(con);
		}
		
		return returnValue;
	}
	
	
}
