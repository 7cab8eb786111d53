/*
 * Data access for purchase prices, run through Hibernate named queries and plain JDBC updates.
 * Most read methods copy values from a caller's Map or model into same-named query parameters, run
 * the query with list(), and return either the whole list or its first cell as text or a number.
 * The find*Header and find*Detail methods use the Map's typeOfQuery entry to choose between a
 * new/edit query and an inquiry query. The three update methods open their own stateless session
 * and run hand-built SQL on its connection. A taxId value is bound into many of the queries and
 * into the WHERE clause of each update, where it picks out the rows a call works on.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.PurchasePriceDao;
import com.ss.c4.p4p.pricing.dto.MarkupWithCalNetcostDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchDetailDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchHeaderDto;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.StatelessSession;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Extends HibernateDaoSupport, so getSession() and getHibernateTemplate() both come from the
 * session factory set on that base class.
 */
public class PurchasePriceDaoImpl extends HibernateDaoSupport implements
		PurchasePriceDao {

	/**
	 * typeOfQuery codes. findPurchasePriceHeader accepts the four codes without the Detail suffix,
	 * findPurchasePriceDetail accepts the four with it, and findPurchasePrice accepts only
	 * QUERY_INQUIRY. Any other value makes those methods return an empty list.
	 */
	private static final String QUERY_NEW_EDIT_PROMOTION_PURCHASE_PRICE 		= "PPP";
	private static final String QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE 			= "IPPP";
	private static final String QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE			= "NPP";
	private static final String QUERY_INQUIRY_NORMAL_PURCHASE_PRICE				= "INPP";
	private static final String QUERY_INQUIRY									= "INQUIRY";
	private static final String QUERY_NEW_EDIT_PROMOTION_PURCHASE_PRICE_DETAIL 	= "PPPDetail";
	private static final String QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL 	= "IPPPDetail";
	private static final String QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL		= "NPPDetail";
	private static final String QUERY_INQUIRY_NORMAL_PURCHASE_PRICE_DETAIL		= "INPPDetail";
	/**
	 * Binds nine Map entries to the genCriteria query. A key that is absent is read as null and
	 * bound as null. Returns the first cell of the first row as text, or "" when the query returns
	 * no rows.
	 */
	public String genSupplierByCriteria(Map parameter) {
		String result ="";
		Query query = getSession().getNamedQuery("genCriteria");
        query.setParameter("p_dpcd", parameter.get("p_dpcd"));
        query.setParameter("p_itmid", parameter.get("p_itmid"));
        query.setParameter("p_subid", parameter.get("p_subid"));
        query.setParameter("p_itmcd", parameter.get("p_itmcd"));
        query.setParameter("p_subcd", parameter.get("p_subcd"));
        query.setParameter("p_txid",  parameter.get("p_txid"));
        query.setParameter("p_user",  parameter.get("p_user"));
        query.setParameter("p_type",  parameter.get("p_type"));
        query.setParameter("p_supcd", parameter.get("p_supcd"));
        List tmp = query.list();
        if (tmp.size() > 0) {
        	// Concatenating with "" turns a null first cell into the text "null" instead of
        	// throwing.
        	result = tmp.get(0)+"";
        	logger.debug("\t genCriteria :"+result);
        }else{
        	logger.debug("\t Not complete genCriteria ");
        }
		return result;
	}

	/**
	 * Returns the query's list as it is, through an unchecked assignment. The element type depends
	 * on how queryCriteria maps its rows, not on the declared generic type.
	 */
	public List<PurchasePriceCriteriaDto> findPurchasePriceExample(Map parameter) {
		Query query = getSession().getNamedQuery("queryCriteria");
		query.setParameter("p_txid", parameter.get("p_txid"));
	    query.setParameter("p_itmid", parameter.get("p_itmid"));
        List<PurchasePriceCriteriaDto> result = query.list();
        if (result.size() < 0) {
        	logger.debug("\t Not complete queryCriteria ");
        }else{
        	logger.debug("\t queryCriteria :"+result);
        }
		return result;
	}

	/**
	 * Runs commitNPP with ten fields of the model and returns the rows it yields, or an empty
	 * list. getSubId() must be non-null, because intValue() is called on it before any binding.
	 */
	public List<PurchasePricePromotionResult> addPurchasePrice(PurchasePriceModel purchasePrice) {
		Query query = getSession().getNamedQuery("commitNPP");
		query.setParameter("deptCode", purchasePrice.getDeptCode());
		query.setParameter("itemId",   purchasePrice.getItemId());
		// a sub id of -1 means no sub code
		query.setParameter("subId",    purchasePrice.getSubId().intValue() == -1 ? "" : purchasePrice.getSubId());
		query.setParameter("itemCode", purchasePrice.getItemCode());
		query.setParameter("subCode",  purchasePrice.getSubCode());
		query.setParameter("storeCode",purchasePrice.getStoreCode());
		query.setParameter("storeGroupCode",purchasePrice.getStoreGroupCode());
		query.setParameter("taxId",    purchasePrice.getTaxId());
		query.setParameter("creUser",  purchasePrice.getCreUser());
		query.setParameter("status",   purchasePrice.getStatus());
	    List<PurchasePricePromotionResult> tmp = query.list();
	    if (tmp.size() > 0) {
	    	logger.debug("\t complete commitNPP ");
	    }else{
	    	logger.debug("\t Not complete commitNPP");
	    }
		return tmp;
	}

	/**
	 * Binds the same ten fields in the same way as addPurchasePrice; only the named query differs.
	 * Keep the two methods in step when the model's fields change.
	 */
	public List<PurchasePricePromotionResult> addPurchasePricePromotion(PurchasePriceModel purchasePrice) {
		Query query = getSession().getNamedQuery("commitPPP");
		query.setParameter("deptCode", purchasePrice.getDeptCode());
		query.setParameter("itemId",   purchasePrice.getItemId());
		// When the sub id is -1, an empty String is bound instead of the Integer, so the
		// parameter's Java type depends on the value.
		query.setParameter("subId",    purchasePrice.getSubId().intValue() == -1 ? "" : purchasePrice.getSubId());
		query.setParameter("itemCode", purchasePrice.getItemCode());
		query.setParameter("subCode",  purchasePrice.getSubCode());
		query.setParameter("storeCode",purchasePrice.getStoreCode());
		query.setParameter("storeGroupCode",purchasePrice.getStoreGroupCode());
		query.setParameter("taxId",    purchasePrice.getTaxId());
		query.setParameter("creUser",  purchasePrice.getCreUser());
		query.setParameter("status",   purchasePrice.getStatus());
	    List<PurchasePricePromotionResult> tmp = query.list();
	    if (tmp.size() > 0) {
	    	logger.debug("\t commitPPP complete");
	    }else{
	    	logger.debug("\t Not complete commitPPP");
	    }
		return tmp;
	}

	/**
	 * Returns 0 when getItemID finds no row. Otherwise the first cell is parsed through
	 * toString(): a numeric cell printing as "123" gives 123. Text that is not a whole number,
	 * such as "12.5", throws NumberFormatException.
	 */
	public Integer findItemId(String deptCode, String itemCode) {
		Integer result = 0;
		Query query = getSession().getNamedQuery("getItemID");
	    query.setParameter("deptCode", deptCode);
	    query.setParameter("itemCode",  itemCode);
	    List tmp = query.list();
	    if (tmp.size() > 0) {
	    	result = new Integer(tmp.get(0).toString());
	    	logger.debug("\t getItemID :"+result);
	    }else{
	    	logger.debug("\t Not complete getItemID");
	    }
		return result;
	}
	/**
	 * Runs queryPP only when typeOfQuery equals "INQUIRY"; any other value returns a new empty
	 * list. The typeOfQuery key must be present, because equals is called on its value and a
	 * missing key gives a NullPointerException.
	 */
	public List<PurchasePriceDto> findPurchasePrice(Map parameter) {
		List<PurchasePriceDto> result = new ArrayList<PurchasePriceDto>();
		if (parameter.get("typeOfQuery").equals(QUERY_INQUIRY)) {
			Query query = getSession().getNamedQuery("queryPP");
	        query.setParameter("p_dpcd", parameter.get("p_dpcd"));
	        query.setParameter("p_mscd", parameter.get("p_mscd"));
	        query.setParameter("p_sitmcd", parameter.get("p_sitmcd"));
	        query.setParameter("p_eitmcd", parameter.get("p_eitmcd"));
	        query.setParameter("p_subcd", parameter.get("p_subcd"));
	        query.setParameter("p_supcd", parameter.get("p_supcd"));
	        query.setParameter("p_storecd", parameter.get("p_storecd"));
	        query.setParameter("p_storeclass", parameter.get("p_storeclass"));
	        query.setParameter("p_sdate", parameter.get("p_sdate"));
	        query.setParameter("p_edate", parameter.get("p_edate"));
	        query.setParameter("p_pptype", parameter.get("p_pptype"));
	        query.setParameter("p_showactive", parameter.get("p_showactive"));
	        query.setParameter("p_user", parameter.get("p_user"));
	        // Page number and rows per page are passed straight to the query, so any paging is
	        // done by queryPP and not here.
	        query.setParameter("p_page", parameter.get("p_page"));
	        query.setParameter("p_rowperpage", parameter.get("p_rowperpage"));
	        result = query.list();
		    if (result.size() > 0) {
		    	logger.debug("\t queryPP :"+result);
		    }else{
		    	logger.debug("\t Not complete queryPP");
		    }
		}
		return result;
	}

	/**
	 * Picks the header query from typeOfQuery. The new/edit branch binds p_txid but no store or
	 * user values. The inquiry branch binds sub id, store code, store group and user but no
	 * p_txid. typeOfQuery must be non-null.
	 */
	public List<PurchasePriceFetchHeaderDto> findPurchasePriceHeader(Map parameter) {
		List<PurchasePriceFetchHeaderDto> result = new ArrayList<PurchasePriceFetchHeaderDto>();
		// Example: "NPP" or "PPP" takes this branch, "INPP" or "IPPP" takes the next one, and
		// "NPPDetail" matches neither and returns the empty list.
		if (parameter.get("typeOfQuery").equals(QUERY_NEW_EDIT_PROMOTION_PURCHASE_PRICE)
			||parameter.get("typeOfQuery").equals(QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE)) {
			Query query = getSession().getNamedQuery("queryNewEditPPHead");
	        query.setParameter("p_txid", parameter.get("p_txid"));
	        query.setParameter("p_dpcd", parameter.get("p_dpcd"));
	        query.setParameter("p_itmid", parameter.get("p_itmid"));
	        query.setParameter("p_pptype", parameter.get("p_pptype"));
	        query.setParameter("p_page", parameter.get("p_page"));
	        query.setParameter("p_rowperpage", parameter.get("p_rowperpage"));
	        result = query.list();
		    if (result.size() > 0) {
		    	logger.debug("\t queryNewEditPPHead :"+result);
		    }else{
		    	logger.debug("\t Not complete queryNewEditPPHead");
		    }
		}else if (parameter.get("typeOfQuery").equals(QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE)||parameter.get("typeOfQuery").equals(QUERY_INQUIRY_NORMAL_PURCHASE_PRICE)) {
			Query query = getSession().getNamedQuery("queryInquiryPPHead");
	        query.setParameter("p_dpcd", parameter.get("p_dpcd"));
	        query.setParameter("p_itmid", parameter.get("p_itmid"));
	        query.setParameter("p_subid", parameter.get("p_subid"));
	        query.setParameter("p_storecd",parameter.get("p_storecd"));
	        query.setParameter("p_storegroupcd",parameter.get("p_storegroupcd"));
	        query.setParameter("p_pptype", parameter.get("p_pptype"));
	        query.setParameter("p_user", parameter.get("p_user"));
	        query.setParameter("p_page", parameter.get("p_page"));
	        query.setParameter("p_rowperpage", parameter.get("p_rowperpage"));

	        result = query.list();
		    if (result.size() > 0) {
		    	logger.debug("\t queryInquiryPPHead :"+result);
		    }else{
		    	logger.debug("\t Not complete queryInquiryPPHead");
		    }
		}
		return result;
	}

	/**
	 * Same branching as findPurchasePriceHeader, but on the four Detail codes. Each parameter is
	 * logged before it is bound. typeOfQuery is logged first, so a missing value is visible in the
	 * log before equals throws on it.
	 */
	public List<PurchasePriceFetchDetailDto> findPurchasePriceDetail(Map parameter) {
		 logger.debug("typeOfQuery:"+parameter.get("typeOfQuery"));
		 List<PurchasePriceFetchDetailDto> result = new ArrayList<PurchasePriceFetchDetailDto>();
		 // Example: "PPPDetail" or "NPPDetail" runs queryNewEditPPDet, and "IPPPDetail" or
		 // "INPPDetail" runs queryInquiryPPDet.
		 if (parameter.get("typeOfQuery").equals(QUERY_NEW_EDIT_PROMOTION_PURCHASE_PRICE_DETAIL)
				||parameter.get("typeOfQuery").equals(QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL)) {
		 logger.debug("p_txid:"+parameter.get("p_txid"));
		 logger.debug("p_dpcd:"+parameter.get("p_dpcd"));
		 logger.debug("p_itmid:"+parameter.get("p_itmid"));
		 logger.debug("p_subid:"+parameter.get("p_subid"));
		 logger.debug("p_supCode:"+parameter.get("p_supCode"));
		 logger.debug("p_pptype:"+parameter.get("p_pptype"));
			// The new/edit detail query is keyed by p_txid and p_supCode and takes no store or
			// user values.
			Query query = getSession().getNamedQuery("queryNewEditPPDet");
			query.setParameter("p_txid", parameter.get("p_txid"));
			query.setParameter("p_dpcd", parameter.get("p_dpcd"));
	        query.setParameter("p_itmid", parameter.get("p_itmid"));
	        query.setParameter("p_subid", parameter.get("p_subid"));
	        query.setParameter("p_supCode", parameter.get("p_supCode"));
	        query.setParameter("p_pptype", parameter.get("p_pptype"));
	        result = query.list();
		    if (result.size() > 0) {
		    	logger.debug("\t queryNewEditPPDet :"+result);
		    }else{
		    	logger.debug("\t Not complete queryNewEditPPDet");
		    }
		 }else if (parameter.get("typeOfQuery").equals(QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL)||parameter.get("typeOfQuery").equals(QUERY_INQUIRY_NORMAL_PURCHASE_PRICE_DETAIL)) {
				// The inquiry detail query has no p_txid. It adds store code, store group and user
				// to the department, item, sub and supplier values.
				Query query = getSession().getNamedQuery("queryInquiryPPDet");
		        logger.debug("p_dpcd:"+parameter.get("p_dpcd"));
		        logger.debug("p_itmid:"+parameter.get("p_itmid"));
			    logger.debug("p_subid:"+parameter.get("p_subid"));
			    logger.debug("p_supCode:"+parameter.get("p_supCode"));
				logger.debug("p_storecd:"+parameter.get("p_storecd"));
				logger.debug("p_storegroupcd:"+parameter.get("p_storegroupcd"));
				logger.debug("p_pptype:"+parameter.get("p_pptype"));
				logger.debug("p_user:"+parameter.get("p_user"));
			    query.setParameter("p_dpcd", parameter.get("p_dpcd"));
		        query.setParameter("p_itmid", parameter.get("p_itmid"));
		        query.setParameter("p_subid", parameter.get("p_subid"));
		        query.setParameter("p_supCode", parameter.get("p_supCode"));

		        query.setParameter("p_storecd",parameter.get("p_storecd"));
		        query.setParameter("p_storegroupcd", parameter.get("p_storegroupcd"));
		        query.setParameter("p_pptype", parameter.get("p_pptype"));
		        query.setParameter("p_user", parameter.get("p_user"));

		        result = query.list();
			    if (result.size() > 0) {
			    	logger.debug("\t queryInquiryPPDet :"+result);
			    }else{
			    	logger.debug("\t Not complete queryInquiryPPDet");
			    }
			}
		return result;
	}

	/**
	 * Same pattern as findItemId: the first cell is parsed as an Integer, and 0 is returned when
	 * getSubID returns no rows.
	 */
	public Integer findSubId(String subCode,Integer itemId) {
		Integer result = 0;
		Query query = getSession().getNamedQuery("getSubID");
		query.setParameter("itemId", itemId);
	    query.setParameter("subCode",  subCode);
	    List tmp = query.list();
	    if (tmp.size() > 0) {
	    	result = new Integer(tmp.get(0).toString());
	    	logger.debug("\t getSubID :"+result);
	    }else{
	    	logger.debug("\t Not complete getSubID");
	    }
		return result;
	}
	/**
	 * Binds ten Map entries, including p_mode and the store and store group codes. Returns the
	 * first cell as text, or "" when there are no rows.
	 */
	public String genNPPFetch(Map parameter) {
		String result ="";
		Query query = getSession().getNamedQuery("genNPPFetch");
        query.setParameter("p_dpcd", parameter.get("p_dpcd"));
        query.setParameter("p_itmid", parameter.get("p_itmid"));
        query.setParameter("p_subid", parameter.get("p_subid"));
        query.setParameter("p_itmcd", parameter.get("p_itmcd"));
        query.setParameter("p_subcd", parameter.get("p_subcd"));
        query.setParameter("p_storecd",  parameter.get("p_storecd"));
        query.setParameter("p_storegroupcd", parameter.get("p_storegroupcd"));
        query.setParameter("p_txid",  parameter.get("p_txid"));
        query.setParameter("p_user", parameter.get("p_user"));
        query.setParameter("p_mode", parameter.get("p_mode"));
        List tmp = query.list();
        if (tmp.size() > 0) {
        	logger.debug("\t genNPPFetch :"+tmp);
            result = tmp.get(0)+"";
        }else{
        	logger.debug("\t Not complete genNPPFetch");
        }
		return result;
	}

	/**
	 * Takes exactly the same parameter set as genNPPFetch and returns its result the same way;
	 * only the named query differs.
	 */
	public String genPPPFetch(Map parameter) {
		  String result ="";
		  Query query = getSession().getNamedQuery("genPPPFetch");
		  query.setParameter("p_dpcd", parameter.get("p_dpcd"));
		  query.setParameter("p_itmid", parameter.get("p_itmid"));
		  query.setParameter("p_subid", parameter.get("p_subid"));
		  query.setParameter("p_itmcd", parameter.get("p_itmcd"));
		  query.setParameter("p_subcd", parameter.get("p_subcd"));
		  query.setParameter("p_storecd",  parameter.get("p_storecd"));
		  query.setParameter("p_storegroupcd", parameter.get("p_storegroupcd"));
		  query.setParameter("p_txid",  parameter.get("p_txid"));
		  query.setParameter("p_user", parameter.get("p_user"));
		  query.setParameter("p_mode", parameter.get("p_mode"));
	      List tmp = query.list();
	      if (tmp.size() > 0) {
	         logger.debug("\t genPPPFetch :"+result);
	         result = tmp.get(0)+"";
	      }else{
	         logger.debug("\t Not complete genPPPFetch");
	      }
		return result;
	}

	/**
	 * Takes no parameters. Returns the first cell of genTXID parsed as an Integer, or 0 when the
	 * query returns no rows.
	 */
	public Integer genTaxId() {
		Integer result = 0;
		Query query = getSession().getNamedQuery("genTXID");
	    List tmp = query.list();
	    if (tmp.size() > 0) {
	    	result = new Integer(tmp.get(0).toString());
	    	logger.debug("\t genTXID :"+result);
	    }else{
	    	logger.debug("\t Not complete genTXID");
	    }
		return result;
	}

	/**
	 * Sets price, basic quantity, free quantity and both dates on the PRIPPCRITERIA rows that
	 * match the supplier code, taxId and item id. The dates are passed as text in dd/mm/yyyy form
	 * and converted by to_date in the SQL.
	 */
	public void updatePurchasePriceCriteria(PurchasePriceModel purchasePrice) {
	     StringBuffer sql = new StringBuffer();
	     sql.append("update PRIPPCRITERIA ")
	        .append(" set PRPCPP = ?, ")
	        .append("    PRPCBCQTY = ?, ")
	        .append("    PRPCFRQTY = ?, ")
	        .append("	 PRPCSDATE = to_date(?,'dd/mm/yyyy'), ")
	        .append("	 PRPCEDATE = to_date(?,'dd/mm/yyyy') ")
	        .append(" where PRPCSUPCD = ? ")
	        .append(" and   PRPCTXID = ? ")
	        .append(" and   PRPCITMID = ? ");

	     // Opens its own stateless session and runs plain JDBC on its connection. The finally
	     // block closes the statement, then the connection, then the session. An SQLException is
	     // logged and rethrown unchecked. The update count is only logged.
	     HibernateTemplate tmpl = getHibernateTemplate();
	     StatelessSession statelessSess = tmpl.getSessionFactory().openStatelessSession();
	     Connection conn = statelessSess.connection();
	     PreparedStatement cStmt = null;
	     try {
	        cStmt = conn.prepareStatement(sql.toString());
	        // Every value is bound with setString, and the database converts it. A null price or
	        // quantity is sent as "", which Oracle treats as NULL.
	        cStmt.setString(1, purchasePrice.getPurchasePrice()==null?"":purchasePrice.getPurchasePrice().toString());
	        cStmt.setString(2, purchasePrice.getBasicGoodQty()==null?"":purchasePrice.getBasicGoodQty().toString());
	        cStmt.setString(3, purchasePrice.getFreeGoodQty()==null?"":purchasePrice.getFreeGoodQty().toString());
	        cStmt.setString(4, purchasePrice.getTmpSdate());
	        cStmt.setString(5, purchasePrice.getTmpEdate());
	        cStmt.setString(6, purchasePrice.getSupCode());
	        cStmt.setString(7, purchasePrice.getTaxId());
	        // getItemId() must be non-null. A NullPointerException here is not an SQLException, so
	        // it passes the catch unwrapped, but the finally block still closes everything.
	        cStmt.setString(8, purchasePrice.getItemId().toString());
	        int result = cStmt.executeUpdate();
	        logger.debug("\t complete updatePurchasePriceCriteria = "+result);
	     } catch (SQLException ex) {
	        logger.error(ex.getMessage(), ex);
	        throw new RuntimeException(ex);
	     } finally {
	        if (cStmt != null) {
	           try {
	        	   cStmt.close();
	           } catch (SQLException ex) {
	        	   logger.error(ex.getMessage(), ex);
	           }
	        }
	        if (conn != null) {
	           try {
	        	   conn.close();
	           } catch (SQLException ex) {
	        	   logger.error(ex.getMessage(), ex);
	           }
	        }
	        statelessSess.close();
	     }
	}

	/**
	 * Updates the prippfetch rows that match taxId, supplier, department, item, sub, store, type
	 * and old start date. It also clears prpferrstamp on those rows. It opens and closes its
	 * resources the same way as updatePurchasePriceCriteria.
	 */
	public void updatePurchaseprice(PurchasePriceModel purchasePrice) {
		 StringBuilder sql = new StringBuilder();
	     sql.append("update prippfetch ")
	        .append("   set prpfpp = ?, ")
	        .append("       prpfstat = decode(?,null,prpfstat,?), ")
	        .append("       prpfbcqty = ?, ")
	        .append("       prpffrqty = ?,  ")
	        .append("       prpfnetcost  = ?, ")
	        .append("		prpfsdate_new = to_date(?,'dd/mm/yyyy') ")
	        .append("       ,prpferrstamp = '' ")
	        .append("       ,prpfedate = decode(?,'-1',prpfsdate_old,to_date(?,'dd/mm/yyyy')) ")
	        .append(" where prpftxid = ? ")
	        .append("   and prpfsupcd = ? ")
	        .append("   and prpfdpcd like decode(?,null,'%',?) ")
	        .append("   and prpfitmid = ? ")
	        .append("   and prpfsubid = ? ")
	        .append("   and prpfstocd = decode(?,'-1',prpfstocd,?) ")
	        .append("   and prpftyp = ? ")
	        .append("	and prpfsdate_old = to_date(?,'dd/mm/yyyy')");
	     HibernateTemplate tmpl = getHibernateTemplate();
	     StatelessSession statelessSess = tmpl.getSessionFactory().openStatelessSession();
	     Connection conn = statelessSess.connection();
	     PreparedStatement cStmt = null;
	     try {
	        cStmt = conn.prepareStatement(sql.toString());
	        // Unlike updatePurchasePriceCriteria, a null price, quantity or net cost is bound as
	        // SQL null, so the column is set to NULL.
	        cStmt.setString(1, purchasePrice.getPurchasePrice()==null?null:purchasePrice.getPurchasePrice().toString());
	        // A null status makes decode keep the current prpfstat; any other value replaces it.
	        cStmt.setString(2, purchasePrice.getStatus());
	        cStmt.setString(3, purchasePrice.getStatus());
	        cStmt.setString(4, purchasePrice.getBasicGoodQty()==null?null:purchasePrice.getBasicGoodQty().toString());
	        cStmt.setString(5, purchasePrice.getFreeGoodQty()==null?null:purchasePrice.getFreeGoodQty().toString());
	        cStmt.setString(6, purchasePrice.getNetCost()==null?null:purchasePrice.getNetCost().toString());
	        cStmt.setString(7, purchasePrice.getTmpSdate());
	        cStmt.setString(8, purchasePrice.getTmpEdate());
	        // The first copy is compared with '-1'. With "-1", prpfedate is set to the row's
	        // prpfsdate_old; otherwise the text is converted by to_date with dd/mm/yyyy.
	        cStmt.setString(9, purchasePrice.getTmpEdate());
	        cStmt.setString(10, purchasePrice.getTaxId());
	        cStmt.setString(11, purchasePrice.getSupCode());
	        cStmt.setString(12, purchasePrice.getDeptCode());
	        // A null department turns the LIKE pattern into '%', which matches any non-null
	        // department. A given code is used as the LIKE pattern itself.
	        cStmt.setString(13, purchasePrice.getDeptCode());
	        cStmt.setString(14, purchasePrice.getItemId()==null?null:purchasePrice.getItemId().toString());
	        // getSubId() must be non-null. A sub id of -1 is bound as "".
	        cStmt.setString(15, purchasePrice.getSubId().intValue() == -1 ? "" :purchasePrice.getSubId().toString());
	        cStmt.setString(16, purchasePrice.getStoreCode());
	        // A store code of "-1" reduces the test to prpfstocd = prpfstocd, which matches every
	        // row whose store code is not null.
	        cStmt.setString(17, purchasePrice.getStoreCode());
	        cStmt.setString(18, purchasePrice.getPurchasePriceType());
	        // The old start date selects the row, while the new start date (parameter 7) is
	        // written to prpfsdate_new. This lets a row's start date change without losing its
	        // key.
	        cStmt.setString(19, purchasePrice.getTmpSdateOld());

	        int result = cStmt.executeUpdate();
	        logger.debug("\t complete updatePurchaseprice = "+result);
	     } catch (SQLException ex) {
	    	 logger.error(ex.getMessage(), ex);
	    	 throw new RuntimeException(ex);
	     } finally {
	        if (cStmt != null) {
	           try {
	        	   cStmt.close();
	           } catch (SQLException ex) {
	        	   logger.error(ex.getMessage(), ex);
	           }
	        }
	        if (conn != null) {
	           try {
	        	   conn.close();
	           } catch (SQLException ex) {
	        	   logger.error(ex.getMessage(), ex);
	           }
	        }
	        statelessSess.close();
	     }
	}


	/**
	 * Sets prpfstat to 'D' on type 'P' prippfetch rows for the given taxId, department, item, sub
	 * and supplier whose new start date is after today. A row is skipped when ITMSUBSTO has a row
	 * for the same item, sub and store whose active status is 0; NVL counts a null status as 0.
	 * Example: with an ITMSUBSTO row for that store whose status is null, the matching fetch row
	 * is left unchanged.
	 */
	public void updatePurchasepriceMaster(PurchasePriceModel purchasePrice) {
		 StringBuffer sql = new StringBuffer();
	     sql.append("update prippfetch PPF ")
	        .append("set   PPF.prpfstat = 'D' ")
	        .append("where PPF.PRPFTXID = ? ")
	        .append("and   PPF.PRPFDPCD = ? ")
	        .append("and   PPF.PRPFITMID = ? ")
	        .append("and   PPF.PRPFSUBID = ? ")
	        .append("and   PPF.PRPFSUPCD = ? ")
	        .append("and   PPF.PRPFTYP = 'P' ")
	        .append("and   PPF.PRPFSDATE_NEW > TRUNC(SYSDATE) ")
	        .append("and   NOT EXISTS (SELECT 1 ")
	        .append("                  FROM ITMSUBSTO ITK ")
	        .append("                  WHERE NVL(ITK.ITKACTIVESTAT, 0) = 0 ")
	        .append("                  AND ITK.ITKSUBID = PPF.PRPFSUBID ")
	        .append("                  AND ITK.ITKSTOCD = PPF.PRPFSTOCD ")
	        .append("                  AND ITK.ITKITMID = PPF.PRPFITMID)  ");

	     HibernateTemplate tmpl = getHibernateTemplate();
	     StatelessSession statelessSess = tmpl.getSessionFactory().openStatelessSession();
	     Connection conn = statelessSess.connection();
	     PreparedStatement cStmt = null;
	     try {
	        cStmt = conn.prepareStatement(sql.toString());
	        cStmt.setString(1, purchasePrice.getTaxId());
	        cStmt.setString(2, purchasePrice.getDeptCode());
	        cStmt.setString(3, purchasePrice.getItemId()==null?null:purchasePrice.getItemId().toString());
	        // Unlike updatePurchaseprice, a sub id of -1 is passed through as "-1", and a null sub
	        // id is bound as SQL null.
	        cStmt.setString(4, purchasePrice.getSubId()==null?null:purchasePrice.getSubId().toString());
	        cStmt.setString(5, purchasePrice.getSupCode());

	        int result = cStmt.executeUpdate();
	        logger.debug("\t complete updatePurchaseprice = "+result);
	     } catch (SQLException ex) {
	    	  logger.error(ex.getMessage(), ex);
	    	  throw new RuntimeException(ex);
	     } finally {
	        if (cStmt != null) {
	           try {
	        	   cStmt.close();
	           } catch (SQLException ex) {
	        	   logger.error(ex.getMessage(), ex);
	           }
	        }
	        if (conn != null) {
	           try {
	        	   conn.close();
	           } catch (SQLException ex) {
	        	   logger.error(ex.getMessage(), ex);
	           }
	        }
	        statelessSess.close();
	     }
	}

	/**
	 * Runs delCriteria through list() and returns the first cell via String.valueOf: "" when there
	 * are no rows, and "null" when the cell is null.
	 */
	public String delCriteria(String taxId) {
		String result ="";
		Query query = getSession().getNamedQuery("delCriteria");
	    query.setParameter("taxId", taxId);
	    List tmp = query.list();
	    if (tmp.size() > 0) {
	        result = String.valueOf(tmp.get(0));
	    }
		return result;
	}

	/**
	 * Same pattern as delCriteria, with the delFetch query and the same taxId binding.
	 */
	public String delFetch(String taxId) {
		String result ="";
		Query query = getSession().getNamedQuery("delFetch");
	    query.setParameter("taxId", taxId);
	    List tmp = query.list();
	    if (tmp.size() > 0) {
	        result = String.valueOf(tmp.get(0));
	    }
		return result;
	}

	/**
	 * Returns the raw, untyped rows of getMsData for the department and item code, with no check
	 * and no conversion.
	 */
	public List getMsData(String deptCode, String itemCode) {
		Query query = getSession().getNamedQuery("getMsData");
		query.setParameter("deptCode", deptCode);
	    query.setParameter("itemCode",  itemCode);
	    return query.list();
	}
	/**
	 * The initial null is always replaced by the result of query.list(). The item id is bound with
	 * its Integer type.
	 */
	public List<String> getPPStoreClass(Integer itemID, String code) {
		List<String> result = null;
		Query query = getSession().getNamedQuery("pPstoreClass");
		query.setParameter("itemID", itemID);
		query.setParameter("code", code);
		result = query.list();
		return result;
	}

	/**
	 * Binds code with setString, so it is always sent as a string parameter.
	 */
	public List<String> getPPStoreClassList(String code) {
		List<String> result = null;
		Query query = getSession().getNamedQuery("pPstoreClassList");
		query.setString("code", code);
		result = query.list();
		return result;
	}

	/**
	 * Returns the first row of markupWithCalNetcost. When there are no rows it returns a new empty
	 * DTO, so callers get an object rather than null.
	 */
	public MarkupWithCalNetcostDto getMarkupWithCalNetcost(Map parameter) {
		MarkupWithCalNetcostDto dto = new MarkupWithCalNetcostDto();
		Query query = getSession().getNamedQuery("markupWithCalNetcost");
		query.setParameter("deptCode", parameter.get("deptCode"));
		query.setParameter("itemId",   parameter.get("itemId"));
		query.setParameter("subId",    parameter.get("subId"));
		query.setParameter("supCode",  parameter.get("supCode"));
		query.setParameter("storeCode",parameter.get("storeCode"));
		query.setParameter("startDate",parameter.get("startDate"));
		query.setParameter("npp",	   parameter.get("npp"));
		query.setParameter("basicGoods", parameter.get("basicGoods"));
		query.setParameter("freeGoods",parameter.get("freeGoods"));
	    List<MarkupWithCalNetcostDto> tmp = query.list();
	    if (tmp.size() > 0) {
	    	dto = tmp.get(0);
	    }
		return dto;
	}

	/**
	 * Runs calNetCost and converts its first cell to a BigDecimal. The initial "0" is always
	 * overwritten. An empty result throws IndexOutOfBoundsException, and a cell that is not a
	 * String throws ClassCastException. Example: "12.50" gives a BigDecimal of 12.50 with scale 2.
	 */
	public BigDecimal getNetCost(Map parameter) {
		String netCost = "0";
		Query query = getSession().getNamedQuery("calNetCost");
		query.setParameter("deptCode", parameter.get("deptCode"));
		query.setParameter("itemId",   parameter.get("itemId"));
		query.setParameter("subId",    parameter.get("subId"));
		query.setParameter("supCode",  parameter.get("supCode"));
		query.setParameter("storeCode",parameter.get("storeCode"));
		query.setParameter("startDate",parameter.get("startDate"));
		query.setParameter("npp",	   parameter.get("npp"));
		query.setParameter("basicGoods", parameter.get("basicGoods"));
		query.setParameter("freeGoods",parameter.get("freeGoods"));
		query.setParameter("markup",   parameter.get("markup"));
	    netCost = (String)query.list().get(0);
		return new BigDecimal(netCost);
	}

	/**
	 * Returns the first cell of checkNegotiationType parsed as an Integer; for example, "1" gives
	 * 1. An empty result or non-numeric text throws.
	 */
	public Integer checkNegotiationType(Integer subId,Integer itemId) {
		String negotiationType = "0";
		Query query = getSession().getNamedQuery("checkNegotiationType");
		query.setParameter("subId",   subId);
		query.setParameter("subId",   subId);
		query.setParameter("itemId",  itemId);
	    negotiationType = (String)query.list().get(0);
		return new Integer(negotiationType) ;
	}
	
	/**
	 * Looks up SubCodeBySupplierModel rows through HQL, with the int item id written into the
	 * query text. Returns the negotiation type of the first match, or 0 when there is none.
	 */
	public int findNegoByItemId(int itmId) {
        int result = 0;
        
        HibernateTemplate ht = this.getHibernateTemplate();
        List<SubCodeBySupplierModel> list = (List<SubCodeBySupplierModel>) ht.find("from SubCodeBySupplierModel ss where ss.item = " + itmId);
        if(list.size() > 0) {
            result = list.get(0).getNegoType();
        }
        return result;
    }
	
	/**
	 * Maps lower-case Map keys (department, itemid, subid, supcd, storecd, startdate, enddate) to
	 * the PTMP_ parameters and returns the first cell as a String. An empty result throws
	 * IndexOutOfBoundsException.
	 */
	@SuppressWarnings("unchecked")
	public String chkoverlapperiod(Map parameter) {
		Query query = getSession().getNamedQuery("CHKOVERLAPPERIODFORPRI0002");
		query.setParameter("PTMP_DPCD",		parameter.get("department"));
		query.setParameter("PTMP_ID",			parameter.get("itemid"));
		query.setParameter("PTMP_SUBID",		parameter.get("subid"));
		query.setParameter("PTMP_SUPCD",		parameter.get("supcd"));
		query.setParameter("PTMP_STORECD",	parameter.get("storecd"));
		query.setParameter("PTMP_SDATE",		parameter.get("startdate"));
		query.setParameter("PTMP_EDATE",		parameter.get("enddate"));
	    String checkOverlapPeriod = (String)query.list().get(0);
		return checkOverlapPeriod ;
	}
}
