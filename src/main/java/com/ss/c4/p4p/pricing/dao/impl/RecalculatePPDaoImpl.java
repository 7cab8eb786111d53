/*
 * Runs purchase price recalculation steps through Hibernate. Two named queries, looked up by name,
 * take either a parameter map or a PurchasePriceModel, and return either the first result as text
 * or the whole result list. An update then sets status D on matching prippfetch rows. The named
 * queries use the session from HibernateDaoSupport, while the update runs on its own stateless
 * session. No state is kept between calls.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.RecalculatePPDao;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.StatelessSession;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class RecalculatePPDaoImpl extends HibernateDaoSupport  implements RecalculatePPDao {

	/**
	 * @param parameter
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "static-access" })
    public String genCPPFetch (Map parameter){
		// Stays empty when the query returns no rows.
		String result = "";
		Query query = getSession().getNamedQuery("genCPPFetch");
		query.setParameter("p_dpcd", parameter.get("p_dpcd"));
		// A missing item id or sub id is sent as -1 rather than null. The other keys are passed as
		// found, so an absent key binds null.
		query.setParameter("p_itmid", parameter.get("p_itmid") == null ?  Integer.valueOf(-1) : parameter.get("p_itmid"));
		query.setParameter("p_subid", parameter.get("p_subid") == null ?  Integer.valueOf(-1) : parameter.get("p_subid"));
		query.setParameter("p_itmcd", parameter.get("p_itmcd"));
		query.setParameter("p_subcd", parameter.get("p_subcd"));
		query.setParameter("p_storecd", parameter.get("p_storecd"));
		query.setParameter("p_storegroupcd", parameter.get("p_storegroupcd"));
		query.setParameter("p_txid", parameter.get("p_txid"));
		query.setParameter("p_user", parameter.get("p_user"));
		query.setParameter("p_mode", parameter.get("p_mode"));
		
        List tmp = query.list();
        
        if (tmp.size() > 0) {
        	// Only the first row is used, and string concatenation turns it into text, so a null
        	// first element becomes the text "null".
        	result = tmp.get(0) + "";
        	logger.debug("\t genCPPFetch :" + result);
        }else{
        	logger.debug("\t Not complete genCPPFetch");	
        }
        return result;
	}
	
	/**
	 * @param purchasePrice
	 * @return
	 */
	@SuppressWarnings("unchecked")
    public List<PurchasePricePromotionResult> commitCPP (PurchasePriceModel purchasePrice){
		
		Query query = getSession().getNamedQuery("commitCPP");
		query.setParameter("deptCode", purchasePrice.getDeptCode());
		// A null item id becomes -1.
		query.setParameter("itemId", Integer.valueOf(purchasePrice.getItemId() == null ?  -1 : purchasePrice.getItemId().intValue()));
		// getSubId must not be null. A sub id of -1 is replaced by an empty string, so this
		// parameter carries either a String or the Integer.
		query.setParameter("subId", purchasePrice.getSubId().intValue() == -1 ? "" : purchasePrice.getSubId());
		query.setParameter("itemCode", purchasePrice.getItemCode());
		query.setParameter("subCode", purchasePrice.getSubCode());
		query.setParameter("storeCode", purchasePrice.getStoreCode());
		query.setParameter("storeGroupCode", purchasePrice.getStoreGroupCode());
		query.setParameter("taxId", purchasePrice.getTaxId());
		query.setParameter("creUser", purchasePrice.getCreUser());
		query.setParameter("status", purchasePrice.getStatus());
        // The raw list is cast to the result type unchecked. An empty list is returned as is, not
        // null.
        List <PurchasePricePromotionResult> tmp =  query.list();
       
        if (tmp.size() > 0) {
        	logger.debug("\t commitCPP complete");
        }else{
        	logger.debug("\t Not complete commitCPP");
        }
        
        return tmp;
	}
	
	/**
	 * @param purchasePrice
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public void updateCPPMaster(PurchasePriceModel purchasePrice){
		
		// Sets status D on type C fetch rows for this transaction, department, item, sub item and
		// supplier, but only where no ITMSUBSTO row for the same item, sub item and store has an
		// active status of 0 or null, since NVL maps null to 0.
		StringBuffer sql = new StringBuffer();
		sql.append("update prippfetch PPF ")
			.append("set   PPF.prpfstat = 'D' ")
			.append("where PPF.PRPFTXID = ? ")
			.append("and   PPF.PRPFDPCD = ? ")
			.append("and   PPF.PRPFITMID = ? ")
			.append("and   PPF.PRPFSUBID = ? ")
			.append("and   PPF.PRPFSUPCD = ? ")
			.append("and   PPF.PRPFTYP = 'C' ")
			.append("and   NOT EXISTS (SELECT 1 ")
			.append("                  FROM ITMSUBSTO ITK ")
			.append("                  WHERE NVL(ITK.ITKACTIVESTAT, 0) = 0 ")
			.append("                  AND ITK.ITKSUBID = PPF.PRPFSUBID ")
			.append("                  AND ITK.ITKSTOCD = PPF.PRPFSTOCD ")
			.append("                  AND ITK.ITKITMID = PPF.PRPFITMID)  ");
		HibernateTemplate tmpl =  getHibernateTemplate();
		// The update runs on the connection of its own stateless session. Statement, connection
		// and session are all closed in finally. SQL errors are logged and rethrown unchecked.
		StatelessSession statelessSess = tmpl.getSessionFactory().openStatelessSession();
		Connection conn = statelessSess.connection();
		PreparedStatement cStmt = null;
		
		
		try{
			 logger.debug("TaxId:" + purchasePrice.getTaxId());
			 logger.debug("DeptCode:" + purchasePrice.getDeptCode());
			 logger.debug("ItemId:" + purchasePrice.getItemId());
			 logger.debug("SubId:" + purchasePrice.getSubId());
			 logger.debug("SupCode:" + purchasePrice.getSupCode());
			 
			 cStmt = conn.prepareStatement(sql.toString());
			 cStmt.setString(1, purchasePrice.getTaxId());
			 cStmt.setString(2, purchasePrice.getDeptCode());
			 // Item and sub ids are bound as strings. A null id binds SQL NULL, which compares
			 // equal to nothing, so then no row matches.
			 cStmt.setString(3, purchasePrice.getItemId() == null ? null : purchasePrice.getItemId().toString());
			 cStmt.setString(4, purchasePrice.getSubId() == null ? null : purchasePrice.getSubId().toString());
			 cStmt.setString(5, purchasePrice.getSupCode());
			 // The count of changed rows is only logged; the method returns nothing.
			 int result = cStmt.executeUpdate();	
			 logger.debug("\t complete update cpp = " + result);
			
        }catch (SQLException ex) {
	     	logger.error(ex.getMessage(), ex);
	     	throw new RuntimeException(ex);
        }finally {
        	if (cStmt != null) {
        		try {
        			cStmt.close();
        		} catch (SQLException ex) {
        			logger.error(ex.getMessage(), ex);
        		}
        	}
        	
        	if (conn!= null) {
				try {
					conn.close();
				} catch (SQLException ex) {
					logger.error(ex.getMessage(), ex);
				}
			}
	     	statelessSess.close();
        }
		
	}
	
}
