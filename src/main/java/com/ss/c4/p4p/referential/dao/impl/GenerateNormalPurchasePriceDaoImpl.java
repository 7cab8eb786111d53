/*
 * Calls the PKGEN_NPP stored functions to generate or update normal purchase prices after a
 * maximum retail price, marketing operation price or gate keeper margin row changes. Each public
 * method takes fields from its model and passes them, with a type code of 1, 2 or 3, to one
 * private method that generates and one that updates. Both private methods bind the same first
 * nine parameters, and the update method adds a price value and an end date. Each result string is
 * checked by validateResult, which turns anything other than a leading "1" into a PLSqlException.
 * A separate call looks up a reference unit code for a sub code.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.referential.dao.GenerateNormalPurchasePriceDao;
import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class GenerateNormalPurchasePriceDaoImpl extends JdbcDaoSupport implements
		GenerateNormalPurchasePriceDao {
	/**
	 * These type codes are passed as the first input parameter so the database function knows
	 * which kind of source row is involved.
	 */
	final Integer MRP_TYPE = 1;
	final Integer MOP_TYPE = 2;
	final Integer GKM_TYPE = 3;
	final String PROCEDURE_FIND_REFUNITCODE= "{? = call PKGEN_NPP.find_ref_uncd(:subId)}";
	final String PROCEDURE_GEN_NPP= "{? = call PKGEN_NPP.gen_npp(?,?,?,?,?,?,?,?,?)}";
	final String PROCEDURE_UPDATE_NPP= "{? = call PKGEN_NPP.upd_npp(?,?,?,?,?,?,?,?,?,?,?)}";

	/**
	 * isGenerate is unboxed, so a null value throws a NullPointerException. True calls the
	 * generating function, and false calls the update function with the maximum retail price and
	 * end date added.
	 */
	public String generateNormalPurchasePrice(MaximumRetailPriceModel mrpModel, Boolean isGenerate){
		String strReturn=null;
		if(isGenerate)
			strReturn=generateNormalPurchasePrice(MRP_TYPE, mrpModel.getStartDate(), mrpModel.getPk().getItemSubCode().getSubId(),
				mrpModel.getPk().getSupplierCode().getSupplierCode(), mrpModel.getPk().getStoreModel().getStoreCode(),
				mrpModel.getPk().getItemUnitCode(), mrpModel.getPk().getItem().getItemId(), mrpModel.getCreUser(), mrpModel.getLastUser());
		else
			strReturn=updateNormalPurchasePrice(MRP_TYPE, mrpModel.getStartDate(), mrpModel.getPk().getItemSubCode().getSubId(),
					mrpModel.getPk().getSupplierCode().getSupplierCode(), mrpModel.getPk().getStoreModel().getStoreCode(),
					mrpModel.getPk().getItemUnitCode(), mrpModel.getPk().getItem().getItemId(), mrpModel.getCreUser(), 
					mrpModel.getLastUser(), mrpModel.getMrp(), mrpModel.getEndDate());
		
			return strReturn;
	}
	
	public String generateNormalPurchasePrice(MarketingOperationPriceModel mopModel, Boolean isGenerate){
		String strReturn=null;
		if(isGenerate)
			strReturn=generateNormalPurchasePrice(MOP_TYPE, mopModel.getStartDate(), mopModel.getPk().getItemSubCode().getSubId(),
				mopModel.getPk().getSupplierModel().getSupplierCode(), mopModel.getPk().getStoreModel().getStoreCode(),
				mopModel.getPk().getItemUnitCode(), mopModel.getPk().getItem().getItemId(), mopModel.getCreUser(), mopModel.getLastUser());
		else
			strReturn=updateNormalPurchasePrice(MOP_TYPE, mopModel.getStartDate(), mopModel.getPk().getItemSubCode().getSubId(),
					mopModel.getPk().getSupplierModel().getSupplierCode(), mopModel.getPk().getStoreModel().getStoreCode(),
					mopModel.getPk().getItemUnitCode(), mopModel.getPk().getItem().getItemId(), mopModel.getCreUser(), 
					mopModel.getLastUser(), mopModel.getMop(), mopModel.getEndDate());
			return strReturn; 
	}

	/**
	 * Gate keeper margin rows have no unit code, so null is passed and the database receives a SQL
	 * NULL for that parameter. The update passes the margin percent as the value.
	 */
	public String generateNormalPurchasePrice(GateKeeperMarginModel gkmModel, Boolean isGenerate){
		String strReturn=null;
		if(isGenerate)
			strReturn=generateNormalPurchasePrice(GKM_TYPE, gkmModel.getStartDate(), gkmModel.getPk().getSubCodeModel().getSubId(),
			gkmModel.getPk().getSupplierModel().getSupplierCode(), gkmModel.getPk().getStoreModel().getStoreCode(),
			null, gkmModel.getPk().getItemModel().getItemId(), gkmModel.getCreUser(), gkmModel.getLastUser());
		else
			strReturn=updateNormalPurchasePrice(GKM_TYPE, gkmModel.getStartDate(), gkmModel.getPk().getSubCodeModel().getSubId(),
					gkmModel.getPk().getSupplierModel().getSupplierCode(), gkmModel.getPk().getStoreModel().getStoreCode(),
					null, gkmModel.getPk().getItemModel().getItemId(), gkmModel.getCreUser(), 
					gkmModel.getLastUser(), gkmModel.getGkmPercent(), gkmModel.getEndDate());
			return strReturn;
	}
	
	/**
	 * subID must hold a decimal integer, since Integer.valueOf throws NumberFormatException for
	 * null or non-numeric text before any database call is made. The result is returned unchecked,
	 * without validateResult.
	 */
	public String findReferenceUnitCode(final String subID){
		String result = null;
		JdbcTemplate jdbc = getJdbcTemplate();
		result = (String) jdbc.execute(PROCEDURE_FIND_REFUNITCODE,
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
							throws SQLException, DataAccessException {

						statement.registerOutParameter(1, Types.VARCHAR);
						statement.setInt(2, Integer.valueOf(subID));

						statement.execute();
						return statement.getString(1);
					}
				});
		return result;
	}
	
	/**
	 * The Integer and Date inputs are unboxed or dereferenced inside the callback, so a null type,
	 * subID, itemID or startDate fails with a NullPointerException during the call.
	 */
	private String generateNormalPurchasePrice(final Integer type,
			final Date startDate, final Integer subID, final String supCode, final String storeCode,
			final String unitCode, final Integer itemID, final String createUser, final String updateUser) {
		logger.debug("start generateNormalPurchasePrice for itemid "+ itemID);
		logger.info("\n param type "+type+"\n param startDate "+startDate+"\n param subId "+subID+"\n param subCode "+supCode
				+"\n param storeCode "+storeCode+"\n param unitCode "+unitCode+"\n param itemiD "+itemID 
				+"\n param createUser "+createUser+"\n param updateUser "+updateUser);
		String result = null;
		JdbcTemplate jdbc = getJdbcTemplate();
		result = (String) jdbc.execute(PROCEDURE_GEN_NPP,
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
						throws SQLException, DataAccessException {
						statement.registerOutParameter(1, Types.VARCHAR);
						statement.setInt(2, type);
						// Converting to java.sql.Date keeps the millisecond value, and the driver
						// binds it as an SQL DATE.
						statement.setDate(3, new java.sql.Date(startDate.getTime()));
						statement.setInt(4, subID);
						statement.setString(5, supCode);
						statement.setString(6, storeCode);

					    // A null unit code is bound with setNull, because setString needs a value
					    // for parameter 7.
					    if (BeanUtil.isNull(unitCode)) {
						    statement.setNull(7, Types.NULL);
					    }else{
		                    statement.setString(7, unitCode);
					    }
					    
						statement.setInt(8, itemID);
						statement.setString(9, createUser);
						statement.setString(10, updateUser);

						statement.execute();
						return statement.getString(1);
					}
				});
		logger.debug("end generateNormalPurchasePrice for itemid "+ itemID);
		// Throws before returning unless the function's answer starts with "1", so callers only
		// ever get success messages back.
		validateResult(result);
		return result;
	}

	/**
	 * Binds the same first ten parameters as the generating method, then the new price or percent
	 * as parameter 11 and the end date as parameter 12. A null endDate fails with a
	 * NullPointerException on getTime.
	 */
	private String updateNormalPurchasePrice(final Integer type,
			final Date startDate, final Integer subID, final String supCode, final String storeCode,
			final String unitCode, final Integer itemID, final String createUser, final String updateUser,
	        final BigDecimal value, final Date endDate) {
		logger.debug("start updateNormalPurchasePrice for itemid "+ itemID);
		String result = null;
		JdbcTemplate jdbc = getJdbcTemplate();
		logger.info("\n param type "+type+"\n param startDate "+startDate+"\n param subId "+subID+"\n param subCode "+supCode
				+"\n param storeCode "+storeCode+"\n param unitCode "+unitCode+"\n param itemiD "+itemID 
				+"\n param createUser "+createUser+"\n param updateUser "+updateUser+"\n param value "+value
				+"\n param endDate "+endDate);
		result = (String) jdbc.execute(PROCEDURE_UPDATE_NPP,
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
							throws SQLException, DataAccessException {
						statement.registerOutParameter(1, Types.VARCHAR);
						statement.setInt(2, type);
						statement.setDate(3, new java.sql.Date(startDate.getTime()));
						statement.setInt(4, subID);
						statement.setString(5, supCode);
						statement.setString(6, storeCode);

						if (BeanUtil.isNull(unitCode)) {
                            statement.setNull(7, Types.NULL);
                        }else{
                            statement.setString(7, unitCode);
                        }
                        
						statement.setInt(8, itemID);
						statement.setString(9, createUser);
						statement.setString(10, updateUser);

						statement.setBigDecimal(11, value);
						statement.setDate(12, new java.sql.Date(endDate.getTime()));

						statement.execute();
						return statement.getString(1);
					}
				});
		logger.debug("end updateNormalPurchasePrice for itemid "+ itemID);
		validateResult(result);
		return result;
	}

	/**
	 * Reads only the first character of the message: "1" means success, and "0" turns the rest
	 * into an error.
	 */
	private void validateResult(String message) {
		//message=1:<message> on success
		//message=0:<error message> on failure
		logger.debug("Return message from procedure : "+ message);
		// A null or empty result cannot be classified, so it is rejected before charAt, which
		// would throw on an empty string.
		if(BeanUtil.isEmpty(message)) {
			logger.error("Return message from procedure is error. The result must be at least one digit. result:"+message);
			throw new PLSqlException("Result from Generate NPP process is null");
		}

		Character firstDitgit = message.charAt(0);
		//No Error
		if(firstDitgit==0x31){
			return ;
		}
		if(firstDitgit==0x30) {
			logger.error("call procedure for stop item error. :"+ message);
			// Only the text after the first colon is kept: "0:store closed" becomes "store
			// closed". With no colon, indexOf gives -1, so the whole message is kept.
			throw new PLSqlException(message.substring(message.indexOf(":")+1,message.length()));
		}

		// Any other first character, such as "2", is thrown with the full message unchanged.
		logger.error("First digit from procedure error : "+ firstDitgit);
		throw new PLSqlException(message);
	}
}
