/*
 * Reads and changes the detail rows of one promotion sell price transaction in the temp table
 * tmppspdtlfect, always keyed by transaction id, through the JdbcTemplate that JdbcDaoSupport
 * supplies. A batch update copies edited DTO values into their matching rows. Count queries turn
 * error, cancel and delete states into counts or booleans. Separate statements delete flagged
 * rows, cancel rows that are still open, or overwrite the price fields of a whole transaction.
 * Stored calls into PKPSP and PKROUNDING supply a new transaction id, the maximum promotion number
 * and a rounded price. Most methods log exceptions and swallow them, each returning its own
 * fallback value instead of throwing.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.PromotionSellPriceJDBCDao;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class PromotionSellPriceJDBCDaoImpl extends JdbcDaoSupport implements PromotionSellPriceJDBCDao{
	/**
	 * Logger named after the runtime class, so a subclass logs under its own name.
	 */
	private Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Writes every DTO in updLs to its matching temp row in one JDBC batch: the creator builds the
	 * statement once, and the callback binds each DTO and queues it. No exception is caught here,
	 * so SQL errors leave through JdbcTemplate's translation to DataAccessException, and parse
	 * errors leave as thrown.
	 */
	public void updatePromotionItem(final List<PromotionSellPriceDetDto> updLs, final String user) {
		logger.debug("--== Start Update To Temp Table ==--\n");
		getJdbcTemplate().execute(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
				PreparedStatement pre = null;
				StringBuilder sql = new StringBuilder();  
				// The 19 placeholders are bound by position in the callback, so their order here
				// must match the setter indexes 1 to 19. decode keeps a status of N as N and sets
				// any other status to U, and pspdupd takes the database clock.
				if(updLs.size()>0){
					sql.append(" UPDATE tmppspdtlfect ")
					   .append("    SET pspdprmprice = ?, ")
					   .append("        pspdprmpct = ?, ")
					   .append("        pspdgm = ?, ")
					   .append("        pspdcoeff = ?, ")
					   .append("        pspdsdate = ?, ")
					   .append("        pspdedate = ?, ")
					   .append("        pspdusr = ?, ")
					   .append("        pspstat = decode(pspstat, 'N', 'N', 'U'),")
					   .append("        pspdcancel = ?, ")
					   .append("        psperrmsg = ?, ")
					   .append("        pspdupd = SYSDATE, ")
					   .append("        pspdelstat = ?, ")
					   .append("        pspdptun = ?, ")
					   .append("        pspdptreq = ?, ")
					   .append("        pspdmaxpt = ?, ")
					   .append("        pspdmdqty = ? ")
					   .append("  WHERE psptxid = ? ")
					   .append("    AND pspditmid = ? ")
					   .append("    AND pspdsubid = ? ")
					   .append("    AND pspddpcd = ? ")
					   .append("    AND pspduncd = ? ");
				}
				pre = conn.prepareStatement(sql.toString());
				return pre;
			}
		}, new PreparedStatementCallback() {
			// Each loop pass binds one DTO and adds it to the batch; nothing reaches the database
			// until executeBatch after the loop.
			public Object doInPreparedStatement(PreparedStatement pre) throws SQLException, DataAccessException{
				// Cancel and delete flags are stored as Y/N
				String cancel = "N";
				String delete = "N";
				for(PromotionSellPriceDetDto detDto : updLs){
					// A null or blank numeric string becomes SQL NULL. Any other value goes
					// through Double.parseDouble, so a value such as "12a" throws
					// NumberFormatException and aborts the batch before it is sent.
					if(detDto.getSellingPromotionPrice() != null && !detDto.getSellingPromotionPrice().trim().equals("")) {
						pre.setDouble(1, Double.parseDouble(detDto.getSellingPromotionPrice()));
					} else {
						pre.setNull(1, Types.NUMERIC);
					}
					
					if(detDto.getDiscountPercent() != null && !detDto.getDiscountPercent().trim().equals("")) {
						pre.setDouble(2, Double.parseDouble(detDto.getDiscountPercent()));
					} else {
						pre.setNull(2, Types.NUMERIC);
					}
					if(detDto.getGrossMargin() != null && !detDto.getGrossMargin().trim().equals(""))
						pre.setDouble(3, Double.parseDouble(detDto.getGrossMargin()));
					else
						pre.setNull(3, Types.NUMERIC);
					
					if(detDto.getCoefficient() != null && !detDto.getCoefficient().trim().equals("")) {
						pre.setDouble(4, Double.parseDouble(detDto.getCoefficient()));
					} else {
						pre.setNull(4, Types.NUMERIC);
					}
					
					// Unlike the numeric fields, dates have no blank check, so every DTO must
					// carry start and end dates that DateUtils.parse accepts.
					pre.setDate(5, new java.sql.Date(DateUtils.parse(detDto.getStartDate()).getTime()));
					pre.setDate(6, new java.sql.Date(DateUtils.parse(detDto.getEndDate()).getTime()));
					pre.setString(7, user);
					// Reset on every pass, so a Y set for an earlier DTO does not carry into the
					// next one.
					cancel = "N";
					delete = "N";
					// Only the text true, in any case and with surrounding spaces ignored, maps to
					// Y: " TRUE " gives Y and "yes" gives N. getCancel and getDeleteFlg must not
					// return null.
					if(detDto.getCancel().trim().toLowerCase().equals("true"))
						cancel = "Y";
					
					if(detDto.getDeleteFlg().trim().toLowerCase().equals("true"))
						delete = "Y";
					
					pre.setString(8, cancel);
					pre.setString(9, detDto.getErrorReason());
                    pre.setString(10, delete);
                    
                    // Point and quantity values are bound as strings exactly as given, with no
                    // blank check or parsing here.
                    pre.setString(11, detDto.getPointUnit());
                    pre.setString(12, detDto.getPointReq());
                    pre.setString(13, detDto.getMaxRewardQty());
                    pre.setString(14, detDto.getMdQty());

					// Positions 15 to 19 fill the WHERE clause that picks the single detail row.
					pre.setString(15, detDto.getTxId());
					pre.setString(16, detDto.getItemID());
					pre.setString(17, detDto.getSubID());
					pre.setString(18, detDto.getDeptCode());
					pre.setString(19, detDto.getUnitCode());
					pre.addBatch();
				}
				
				// executeBatch returns one count per queued DTO. The array leaves the callback,
				// but updatePromotionItem discards it.
				int[] updateCounts = pre.executeBatch();
				logger.debug("Update success "+updateCounts.length+" record.");
				return updateCounts;
			}
			
		});
	}
	
	/**
	 * Counts the records of the transaction that carry an error (overlap) message
	 **/
	@SuppressWarnings("unused")
	public Integer checkOverlapInPromotion(String txId){
		JdbcTemplate jt = getJdbcTemplate();
		// Starts at 0, so a failed query is logged and reported as zero error rows.
		Integer recOver = 0;
        try{
        	StringBuilder sql = new StringBuilder();
            sql.append("  SELECT COUNT (*) ")
               .append("    FROM tmppspdtlfect ")
               .append("   WHERE psptxid = ? ")
               .append("     AND psperrmsg IS NOT NULL ");
            
            recOver = jt.queryForInt(sql.toString(), new Object[]{txId});
        }catch(Exception e){
            logger.error(e.getMessage(), e);
        }
        return recOver;
	}
	
	/**
	 * Checks whether all records of the transaction have an error
	 **/
	@SuppressWarnings("unused")
	public boolean isAllRecordError(String txId){
		JdbcTemplate jt = getJdbcTemplate();
		Integer errRow = 0, allRow = 0;
		// Starts true, so if either count fails the transaction is reported as entirely in error.
		boolean result = true;
        try{
        	StringBuilder sql = new StringBuilder();
            sql.append("  SELECT COUNT (*) ")
               .append("    FROM tmppspdtlfect ")
               .append("   WHERE psptxid = ? ")
               .append("     AND psperrmsg IS NOT NULL ");
            
            errRow = jt.queryForInt(sql.toString(), new Object[]{txId});
            
            sql = new StringBuilder();
            sql.append("  SELECT COUNT (*) ")
            .append("    FROM tmppspdtlfect ")
            .append("   WHERE psptxid = ? ");
            
            allRow = jt.queryForInt(sql.toString(), new Object[]{txId});
            
            // Any row without an error message makes allRow exceed errRow. With 10 rows and 3
            // errors the result is false. With 0 rows both counts are 0 and the result is true.
            if(allRow > errRow){
            	result = false;
            } else {
            	result = true;
            }
        }catch(Exception e){
            logger.error(e.getMessage(), e);
        }
        return result;
	}
	
	/**
	 * Returns true when any item of type 1 or type 2 in the transaction has an error message; rows
	 * of other types are not counted. A failed query leaves the default true.
	 */
	public boolean checkOverlapInPromotionType5(String txId){
		JdbcTemplate jt = getJdbcTemplate();
		Integer qualifierErrRecord = 0, rewardErrRecord = 0;
		boolean isErrorExist = true;
        try{
        	StringBuilder sql = new StringBuilder();
            sql.append("  SELECT COUNT (*) ")
               .append("    FROM tmppspdtlfect ")
               .append("   WHERE psptxid = ? ")
               .append("     AND pspditmtyp = 1 ")
               .append("     AND psperrmsg IS NOT NULL ");
            
            qualifierErrRecord = jt.queryForInt(sql.toString(), new Object[]{txId});
            
            sql = new StringBuilder();
            sql.append("  SELECT COUNT (*) ")
               .append("    FROM tmppspdtlfect ")
               .append("   WHERE psptxid = ? ")
               .append("     AND pspditmtyp = 2 ")
               .append("     AND psperrmsg IS NOT NULL ");
            
            rewardErrRecord = jt.queryForInt(sql.toString(), new Object[]{txId});
            
            if(qualifierErrRecord > 0 || rewardErrRecord > 0){
            	isErrorExist = true;
            } else {
            	isErrorExist = false;
            }
        }catch(Exception e){
            logger.error(e.getMessage(), e);
        }
        return isErrorExist;
	}
	
	/**
	 * Checks whether a type 5 transaction lacks error-free qualifier or reward records
	 **/
	public boolean isAllRecordErrorType5(String txId){
		JdbcTemplate jt = getJdbcTemplate();
		Integer qualifierRow = 0, rewardRow = 0;
		// Starts true, so a failed count reports the transaction as all in error.
		boolean isAllError = true;
        try{
        	StringBuilder sql = new StringBuilder();
            sql.append("  SELECT COUNT (*) ")
               .append("    FROM tmppspdtlfect ")
               .append("   WHERE psptxid = ? ")
               .append("   	 AND pspditmtyp = 1 ")
               .append("     AND psperrmsg IS NULL ");
            
            qualifierRow = jt.queryForInt(sql.toString(), new Object[]{txId});
            
            sql = new StringBuilder();
            sql.append("  SELECT COUNT (*) ")
               .append("    FROM tmppspdtlfect ")
               .append("   WHERE psptxid = ? ")
               .append("   	 AND pspditmtyp = 2 ")
               .append("     AND psperrmsg IS NULL ");
            
            rewardRow = jt.queryForInt(sql.toString(), new Object[]{txId});
            
            // Returns false only when both types keep at least one error-free row. For example, 2
            // clean type 1 rows and 0 clean type 2 rows still give true.
            if(qualifierRow > 0 && rewardRow > 0){
            	isAllError = false;
            } else {
            	isAllError = true;
            }
        }catch(Exception e){
            logger.error(e.getMessage(), e);
        }
        return isAllError;
	}
	
	/**
	 * Removes the rows of the transaction that are flagged for delete and whose status is N.
	 * Returns the exception message on failure and an empty string on success, so callers test the
	 * string rather than catch.
	 */
	public String deleteFromTemp(String txId){
		String retStr = "";
		JdbcTemplate jt = getJdbcTemplate();
        try{
        	StringBuilder sql = new StringBuilder();
            sql.append(" DELETE FROM tmppspdtlfect ")
               .append("       WHERE pspdelstat = 'Y' ")
               .append("         AND pspstat = 'N' ")
               .append("         AND psptxid = ? ");
            
            jt.update(sql.toString(), new Object[]{txId});
        }catch(Exception e){
        	retStr = e.getMessage();
            logger.error(e.getMessage(), e);
        }
        return retStr;
	}
	
	/**
	 * Sets the cancel flag on all not yet ended records in Temp
	 **/
	@SuppressWarnings("unused")
	public boolean cancelAll(String txId, String cancel){
		boolean ret = true;
		JdbcTemplate jt = getJdbcTemplate();
        try{
        	StringBuilder sql = new StringBuilder();
            // Only rows whose end date is later than the database's current time receive the flag.
            // Their status changes through the same decode as in updatePromotionItem. The method
            // returns false only when the update throws.
            sql.append(" UPDATE tmppspdtlfect ")
               .append("    SET pspdcancel = ?, ")
               .append("        pspstat = decode(pspstat, 'N', 'N', 'U'),")
               .append("        pspdupd = SYSDATE ")
               .append("  WHERE psptxid = ? ")
               .append("    AND pspdedate > SYSDATE ");
            
            jt.update(sql.toString(), new Object[]{cancel, txId});
        }catch(Exception e){
        	ret = false;
            logger.error(e.getMessage(), e);
        }
        return ret;
	}
	
	/**
	 * Checks whether all detail data is canceled
	 **/
	public boolean checkDetailCancelAll(String txId){
		logger.debug("--== Start Check Detail Cancel All ==--\n");
		boolean cancelAll = true;
		JdbcTemplate jtAll = getJdbcTemplate();
		JdbcTemplate jtCancel = getJdbcTemplate();
		try{
			Integer allRec = 0, cancelRec = 0;
        	StringBuilder sqlAll = new StringBuilder();
        	sqlAll.append(" SELECT COUNT (*) ")
	              .append("   FROM tmppspdtlfect ")
	              .append("  WHERE psptxid = ? ");
        	
        	allRec = jtAll.queryForInt(sqlAll.toString(), new Object[]{txId});
        	
            StringBuilder sqlCancel = new StringBuilder();
            sqlCancel.append(" SELECT COUNT (*) ")
                     .append("   FROM tmppspdtlfect ")
                     .append("  WHERE psptxid = ? ")
                     .append("    AND pspdcancel = 'Y' ");
            
            cancelRec = jtCancel.queryForInt(sqlCancel.toString(), new Object[]{txId});
            
            // The Integer counts are compared with equals, so counts above the small Integer cache
            // still compare by value. For example, 5 rows with 5 cancelled gives true, 5 rows with
            // 4 cancelled gives false, and 0 rows gives true. A failed query gives false.
            if(!allRec.equals(cancelRec)){
            	cancelAll = false;
            }
        }catch(Exception e){
        	cancelAll = false;
            logger.error(e.getMessage(), e);
        }
        logger.debug("\n--== Start Check Detail Cancel All : Return ["+ cancelAll +"] ==--");
        return cancelAll;
	}
	
	/**
	 * Checks whether detail data is marked for delete on temp table
	 **/
	public boolean checkDeleteItemInPromotion(String txId){
		boolean isDelete = false;
		JdbcTemplate jtDel = getJdbcTemplate();
		try{
			Integer recOfDel = 0;
        	StringBuilder sql = new StringBuilder();
        	sql.append(" SELECT COUNT (*) ")
	           .append("   FROM tmppspdtlfect ")
	           .append("  WHERE psptxid = ? AND pspdelstat = 'Y' ");
        	
        	recOfDel = jtDel.queryForInt(sql.toString(), new Object[]{txId});
        	
        	// True when at least one row of the transaction is flagged for delete. A failed query
        	// is logged and reads as false.
        	if(recOfDel > 0){
        		isDelete = true;
        	}
        }catch(Exception e){
            logger.error(e.getMessage(), e);
        }
		return isDelete;
	}
	
	/**
	 * Checks whether items of the given type are marked for delete (type 5)
	 **/
	public boolean checkDeleteItemInPromotion(String txId, String type){
		boolean isDelete = false;
		JdbcTemplate jtDel = getJdbcTemplate();
		try{
			Integer recOfDel = 0;
        	StringBuilder sql = new StringBuilder();
        	sql.append(" SELECT COUNT (*) ")
	           .append("   FROM tmppspdtlfect ")
	           .append("  WHERE psptxid = ? AND pspdelstat = 'Y' ")
	           .append("    AND pspditmtyp = ? ");
        	
        	// type is bound as the value compared with pspditmtyp, which narrows the same delete
        	// count to one item type.
        	recOfDel = jtDel.queryForInt(sql.toString(), new Object[]{txId, type});
        	
        	if(recOfDel > 0){
        		isDelete = true;
        	}
        }catch(Exception e){
            logger.error(e.getMessage(), e);
        }
		return isDelete;
	}

	/**
	 * Writes the same gross margin, promotion price and discount percent to every row of the
	 * transaction, binding the strings as given. Returns false when the update throws.
	 */
	public boolean updateBeforeSaveType2and3and4(String grossMargin, String sellingPromotionPrice,
			String discountPercent, String txId) {
		JdbcTemplate jdbcTemplate = getJdbcTemplate();
		boolean ret = true;
		try {
			StringBuilder sql = new StringBuilder();
			sql.append(" UPDATE tmppspdtlfect ")
			   .append("    SET pspdgm       = ?, ")
			   .append("    	pspdprmprice = ?, ")
			   .append("   		pspdprmpct   = ? ")
			   .append("  WHERE psptxid      = ? ");
			System.out.println(grossMargin + " - " + sellingPromotionPrice + " - " + discountPercent + " - " + txId);
			jdbcTemplate.update(sql.toString(), new Object[]{grossMargin, sellingPromotionPrice, discountPercent, txId});
		} catch(Exception e) {
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}
	
	/**
	 * Counts not canceled details of the given type (type 5)
	 **/
	@SuppressWarnings("unused")
	public Integer checkDetailCancelForType5(String txId, String type){
		JdbcTemplate jdbcTemplate = getJdbcTemplate();
		Integer record = null;
		try {
			StringBuilder sql = new StringBuilder();
			sql.append(" SELECT COUNT (*) ")
			   .append("   FROM tmppspdtlfect ")
			   .append("  WHERE psptxid = ? ")
			   .append("    AND pspdcancel = 'N' ")
			   .append("    AND pspditmtyp = ? ");
			record = jdbcTemplate.queryForInt(sql.toString(), new Object[]{txId, type});
		} catch(Exception e) {
			e.printStackTrace();
			// A failure returns null rather than 0, so callers must tell a failed count from an
			// empty one before unboxing.
			record = null;
		}
		
		return record;
	}
	
	// Get TxID From Oracle Procedure
	public String getTransactionID(){	
		CallableStatement cStmt = null;
		// Stays empty when the call fails, so an empty string means that no id was obtained.
		String TxId = "";
		Connection conn = null;
		try{
			// getConnection and releaseConnection are the JdbcDaoSupport helpers. The release in
			// finally hands the connection back even when the call throws.
			conn=getConnection();
			cStmt = conn.prepareCall("{? = call PKPSP.getTXID()}");
			// The function result is output parameter 1 and is read back as a string after
			// execute.
			cStmt.registerOutParameter(1, Types.VARCHAR);
			cStmt.execute();
			TxId = cStmt.getString(1);	
		}catch(Exception e){
			  e.printStackTrace();
		}
		finally{
			try{
				cStmt.close();
	        }catch(Exception e){
	   	     	e.printStackTrace();
	        }
			releaseConnection(conn);
		}
		return TxId;	
	}
	
	/**
	 * Get rounding value
	 * @param price
	 * @return
	 */
	public BigDecimal getRounding(final BigDecimal price){
		// JdbcTemplate opens and closes the callable statement. Parameter 1 receives the NUMERIC
		// result, parameter 2 carries price, and the first function argument is fixed to SP in the
		// call text.
		return (BigDecimal) getJdbcTemplate().execute("{ ? = call PKROUNDING.convertValueToDecimal('SP', ? ) }",
			new CallableStatementCallback(){
			public Object doInCallableStatement(java.sql.CallableStatement cs) throws SQLException, DataAccessException {
				cs.registerOutParameter(1, Types.NUMERIC);
				cs.setBigDecimal(2, price);
				cs.execute();
				return cs.getBigDecimal(1);
			}
		});
	}
	
	/**
	 * Get maximum promotion No
	 * @return
	 */
	public String getMaxPromotionNumber(){
		// Uses the same callback pattern with no input parameters. The argument M is fixed in the
		// call text, and the VARCHAR result is returned as is, which is null if the function
		// returns SQL NULL.
		return (String) getJdbcTemplate().execute("{ ? = call PKPSP.checkMaxPromotionNo('M') }",
			new CallableStatementCallback(){
			public Object doInCallableStatement(java.sql.CallableStatement cs) throws SQLException, DataAccessException {
				cs.registerOutParameter(1, Types.VARCHAR);
				cs.execute();
				return cs.getString(1);
			}
		});
	}
}
