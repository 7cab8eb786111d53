/*
 * Data access for normal selling price maintenance, built on Spring's Hibernate support. Most
 * methods bind their arguments to a named query from the current session and return the list or
 * unique result as is. Criteria lookups and HQL bulk updates run through HibernateTemplate
 * callbacks. The two validate methods chain the others: they run a validation query, load the
 * matching NSPFetch rows with findNSPFetch, then rewrite each row with updateNSPFetch. They pass
 * the error reason in the quoted form that unquoteErrorReason undoes.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.NormalSalePriceDao;
import com.ss.c4.p4p.pricing.dto.NSPFetchCalculateDto;
import com.ss.c4.p4p.pricing.dto.NSPFetchSaveDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSearch;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.model.NSPCriteria;
import com.ss.c4.p4p.pricing.model.NSPFetch;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * getSession and getHibernateTemplate come from HibernateDaoSupport, so every method needs the
 * inherited SessionFactory to be configured before it is called.
 */
public class NormalSalePriceDaoImpl extends HibernateDaoSupport implements
		NormalSalePriceDao {

	/**
	 * An instance logger, used only for debug traces of generated IDs and delete counts.
	 */
	private Log logger = LogFactory.getLog(NormalSalePriceDaoImpl.class);

	/**
	 * Returns the raw list of the "selectNormalSellPrice" named query under the declared element
	 * type; the query mapping decides what the elements really are. Null effective dates are bound
	 * as empty strings, not nulls.
	 */
	@SuppressWarnings("unused")
	public List<NormalSellPriceDto> findByCriteria(
			NormalSellPriceSearch normalSellPriceSearch) {
		List result = null;

		Query query = getSession().getNamedQuery("selectNormalSellPrice");
		query.setParameter("dpCd", normalSellPriceSearch.getDpCd());
		query.setParameter("dpCd", normalSellPriceSearch.getDpCd());

		query.setParameter("mdFrom", normalSellPriceSearch.getMdFrom());
		query.setParameter("mdTo", normalSellPriceSearch.getMdTo());
		query.setParameter("itemFrom", normalSellPriceSearch.getItemFrom()); // Start
																				// Merchandise
																				// Code
		query.setParameter("itemTo", normalSellPriceSearch.getItemTo()); // End
																			// Merchandise
																			// Code

		query
				.setParameter(
						"effDateFrom",
						(BeanUtil
								.isNotNull(normalSellPriceSearch.getEffDateFrom()) ? normalSellPriceSearch
								.getEffDateFrom()
								: "")); // Start
										// Effective
										// Date
		query.setParameter("effDateTo",
				(BeanUtil.isNotNull(normalSellPriceSearch.getEffDateTo()) ? normalSellPriceSearch
						.getEffDateTo() : "")); // End
		// Effective
		// Date
		query.setParameter("subCd", normalSellPriceSearch.getSubCd());
		query.setParameter("unitCd", normalSellPriceSearch.getUnitCd());
		query.setParameter("storeCd", normalSellPriceSearch.getStoreCd());
		query.setParameter("storeGroup", ""); // store group is always empty here
		// The boolean filter becomes the string flag "1" or "0" for the query.
		query.setParameter("isOnlyActiveItem", normalSellPriceSearch
				.isOnlyActiveItem() ? "1" : "0");
		query.setParameter("pageNumber", normalSellPriceSearch.getPageNumber());
		query.setParameter("user", normalSellPriceSearch.getUser());

		// Paging is done by the query itself through pageNumber and recordCount, not by
		// Hibernate's setFirstResult or setMaxResults.
		query.setParameter("recordCount", normalSellPriceSearch
				.getReccordCount());

		result = query.list();
		return result;
	}

	/**
	 * Passes all seven arguments unchanged to "selectNormalSellPriceUnitCode"; named binding makes
	 * the order of the setParameter calls irrelevant.
	 */
	@SuppressWarnings("unused")
	public List<NormalSellPriceUnitCode> findUnit(String deptCode, Integer itemId, String subId, String subCode, String transID,
			String userName, String mode) {
		List result = null;

		Query query = getSession().getNamedQuery("selectNormalSellPriceUnitCode");
		query.setParameter("itemId", itemId);
		query.setParameter("subId", subId);
		query.setParameter("subCode", subCode);
		query.setParameter("deptCode", deptCode);
		query.setParameter("transID", transID);
		query.setParameter("userName", userName);
		query.setParameter("mode", mode);

		result = query.list();
		return result;
	}


	/**
	 * Returns the single value of "selectGenID" as the transaction ID, or "" when that value is
	 * null or empty. Other methods here take this ID as tranID or transactionID.
	 */
	public String genID() {
		String transID = "";
		String result = null;
		Query query = getSession().getNamedQuery("selectGenID");
		// The cast requires the query to return a String; uniqueResult throws if more than one row
		// comes back.
		result = (String) query.uniqueResult();
		if (BeanUtil.isNotEmpty(result)) {
			transID = String.valueOf(result);
		}
		logger.debug("\t transaction ID :" + transID);
		return transID;
	}

	/**
	 * Page and pageCount go to the "editQueryNSPHead" query, which does its own paging.
	 */
	public List<NormalSellPriceSubCodeDto> findHeader(String deptCode,
			Integer itmID, String subID, String itmCd, String subCd,
			String stoCd, String stoGroup, String tranID,
			Integer page, String userName, String mode, Integer pageCount) {
		List result = null;
		Query query = getSession().getNamedQuery("editQueryNSPHead");
		query.setParameter("deptCode", deptCode);
		query.setParameter("itmID", itmID);
		query.setParameter("subID", subID);
		query.setParameter("itmCd", itmCd);
		query.setParameter("subCd", subCd);
		query.setParameter("stoCd", stoCd);
		query.setParameter("stoGroup", stoGroup);
		query.setParameter("tranID", tranID);
		query.setParameter("page", page);
		query.setParameter("userName", userName);
		query.setParameter("mode", mode);
		query.setParameter("pageCount", pageCount);
		result = query.list();
		return result;
	}

	/**
	 * Same binding pattern as findHeader, against "EditQueryNSPDetail", with startRecord marking
	 * where the page begins.
	 */
	@SuppressWarnings("unused")
	public List<NormalSellPriceStoreDto> findDetail(String deptCode, Integer itmID, String subID, String unitCd, String stoCd, String stoGroup, 
			String tranID, Integer startRecord, String userName, String mode, Integer pageCount) {
	List result = null;		
	Query query = getSession().getNamedQuery("EditQueryNSPDetail");
	query.setParameter("deptCode", deptCode);
	query.setParameter("itmID", itmID);
	query.setParameter("subID", subID);
	query.setParameter("unitCd", unitCd);
	query.setParameter("stoCd", stoCd);
	query.setParameter("stoGroup", stoGroup);
	query.setParameter("tranID", tranID);
	query.setParameter("startRecord", startRecord);
	query.setParameter("userName", userName);
	query.setParameter("mode", mode);
	query.setParameter("pageCount", pageCount);
	
	result = query.list();
	return result;
	}

	/**
	 * Returns null when the query yields nothing. Otherwise the value is read through its string
	 * form, so a numeric result of 3 gives 3, while a text such as "3.0" throws
	 * NumberFormatException.
	 */
	public Integer genMantainForNSP(String deptCode, Integer itemId, String subId,
			String itemCode, String subCode, String storeCode, String storeGroup,
			String tranID, String userName, String mode) {
		Object result = null;
		Integer number = null;
		Query query = getSession().getNamedQuery("genMaintainForNSPQuery");
		query.setParameter("deptCode", deptCode);
		query.setParameter("itemId", itemId);
		query.setParameter("subId", subId);
		query.setParameter("itemCode", itemCode);
		query.setParameter("subCode", subCode);
		query.setParameter("storeCode", storeCode);
		query.setParameter("storeGroup", storeGroup);
		query.setParameter("tranID", tranID);
		query.setParameter("userName", userName);
		query.setParameter("mode", mode);
		result = query.uniqueResult();
		if (BeanUtil.isNotEmpty(result)) {
			number = Integer.parseInt(String.valueOf(result));
		}
		return number;
	}
	
	
	/**
	 * Loads NSPCriteria rows whose composite id matches all three arguments exactly. The Example
	 * is built from a fresh instance, and Example skips null properties and identifiers, so it
	 * adds only restrictions for properties that a new NSPCriteria leaves non-null.
	 */
	@SuppressWarnings("unchecked")
	public List<NSPCriteria> findNSPCriteria(final String transactionID, final Integer itemID, final String unitCode) {
		List<NSPCriteria> list = null;
		NSPCriteria nspCriteria = new NSPCriteria();
		final Example ex = Example.create(nspCriteria).enableLike(MatchMode.ANYWHERE).ignoreCase();
		list = getHibernateTemplate().executeFind(new HibernateCallback() {
	        public Object doInHibernate(Session session)
	                throws HibernateException, SQLException {

	            Criteria c = session.createCriteria(NSPCriteria.class);
	            c.add(Restrictions.eq("id.transactionID", transactionID));
	            c.add(Restrictions.eq("id.itemID", itemID));
	            c.add(Restrictions.eq("id.unitCode", unitCode));
	            return c.add(ex)
	                    .list();

	        }
		});
		nspCriteria = null;
	
		return list;
	}

	/**
	 * Reattaches each bean with update and then flushes once, so the SQL runs before the method
	 * returns. An empty list still triggers the flush.
	 */
	public void updateUnitPrice(List<NSPCriteria> beanList) {
		HibernateTemplate tmpl = getHibernateTemplate();
		for (NSPCriteria bean : beanList) {
			tmpl.update(bean);
		}
		tmpl.flush();
	}

	/**
	 * Same Example pattern as findNSPCriteria, here matching all seven composite id parts.
	 * startEffectDate is compared for equality against the mapped Date value.
	 */
	@SuppressWarnings("unchecked")
	public List<NSPFetch> findNSPFetch(final String transactionID, final String departmentCode, final Integer itemID, final Integer itemSubID, final String unitCode, final String storeCode,
			final Date startEffectDate) {
		
		
		List<NSPFetch> list = null;
		NSPFetch fetch = new NSPFetch();
		final Example ex = Example.create(fetch).enableLike(MatchMode.ANYWHERE).ignoreCase();
		list = getHibernateTemplate().executeFind(new HibernateCallback() {
	        public Object doInHibernate(Session session)
	                throws HibernateException, SQLException {

	            Criteria c = session.createCriteria(NSPFetch.class);
	            c.add(Restrictions.eq("id.transactionID", transactionID));
	            c.add(Restrictions.eq("id.departmentCode", departmentCode));
	            c.add(Restrictions.eq("id.itemID", itemID));
	            c.add(Restrictions.eq("id.subID", itemSubID));
	            c.add(Restrictions.eq("id.unitCode", unitCode));
	            c.add(Restrictions.eq("id.storeCode", storeCode));
	            c.add(Restrictions.eq("id.startEffectDate", startEffectDate));

	            return c.add(ex).list();
	        }
		});
		
		fetch = null;

		return list;
		
	}
	
	/**
	 * Builds one HQL bulk update for the row with the same composite id as bean. Non-null numbers
	 * are written into the statement as text, and the margins are written through
	 * NumberUtils.toString with 2. Null arguments leave their columns unchanged.
	 */
	public void updateNSPFetch(NSPFetch bean, BigDecimal newValue, BigDecimal autoSP , BigDecimal netCost , BigDecimal minSP , BigDecimal maxSP , BigDecimal targetMargin ,BigDecimal commMargin ,BigDecimal grossMargin , Date newDate , String errorReason , final String user) {
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder sb = new StringBuilder("update NSPFetch f set ");
		
		// Only this assignment has no leading comma, so newValue must be non-null for the SET
		// clause to start well formed.
		if(BeanUtil.isNotNull(newValue))
			sb.append(" actualSP = "+newValue);
		
		if(BeanUtil.isNotNull(autoSP))
			sb.append(" ,autoSP  = "+autoSP);
		
		if(BeanUtil.isNotNull(netCost))
			sb.append(" ,netCost = "+netCost);

		if(BeanUtil.isNotNull(minSP))
			sb.append(" ,minSP   = "+minSP);

		if(BeanUtil.isNotNull(maxSP))
			sb.append(" ,maxSP   = "+maxSP);
		
		if(BeanUtil.isNotNull(targetMargin))
			sb.append(" ,targetMargin   = "+NumberUtils.toString(targetMargin, 2));
		
		if(BeanUtil.isNotNull(grossMargin))
			sb.append(" ,grossMargin   = "+NumberUtils.toString(grossMargin, 2));
		
		if(BeanUtil.isNotNull(commMargin))
			sb.append(" ,comMargin   = "+NumberUtils.toString(commMargin, 2));
		
		// The error message assignment and its binding in the callback both depend on commMargin,
		// through hasErrorMessage. With a null commMargin the error message column keeps its old
		// value.
		if(BeanUtil.isNotNull(commMargin))
			sb.append(" ,errorMessage   = :errorMessage");
			
		if(BeanUtil.isNotNull(user))
			sb.append(" ,updateBy   = :user");
		
		
		// updateDate is always set, to the database clock rather than the JVM clock.
		sb.append(" ,updateDate   = sysdate");
		
		// Moves the row's start effect date, a key part, to newDate. The inlined text is parsed as
		// DD/MM/YYYY, so DateUtils.toString must produce that layout.
		if(BeanUtil.isNotNull(newDate))
			sb.append(" ,id.startEffectDate  =  TRUNC(TO_DATE('"+DateUtils.toString(newDate)+"','DD/MM/YYYY'))");
		
		// The WHERE clause selects the bean's own row: itemID and subID are inlined, and the other
		// id parts are bound as parameters.
		sb.append(" WHERE id.transactionID  =  :transactionID");
		sb.append(" AND\t  id.departmentCode =  :departmentCode");
		sb.append(" AND\t  id.itemID =  "+bean.getId().getItemID());
		sb.append(" AND\t  id.subID =  "+bean.getId().getSubID());
		sb.append(" AND\t  id.unitCode =  :unitCode");
		sb.append(" AND\t  id.storeCode =  :storeCode");
		// The old start date is matched as a truncated day, in the same DD/MM/YYYY text form as
		// the new one.
		sb.append(" AND\t  id.startEffectDate =  TRUNC(TO_DATE('"+DateUtils.toString(bean.getId().getStartEffectDate())+"','DD/MM/YYYY'))");

		final String hql =sb.toString();
		// Values are copied into finals so the anonymous callback can read them.
		final boolean hasErrorMessage = BeanUtil.isNotNull(commMargin);
		// errorReason arrives quoted or as "null" (see unquoteErrorReason) and is bound as a plain
		// string.
		final String errorMessage = unquoteErrorReason(errorReason);
		final Object transactionID = bean.getId().getTransactionID();
		final Object departmentCode = bean.getId().getDepartmentCode();
		final Object unitCode = bean.getId().getUnitCode();
		final Object storeCode = bean.getId().getStoreCode();
		
		tmpl.execute(new HibernateCallback() {
			
			public Object doInHibernate(Session session) throws HibernateException {
				Query query = session.createQuery(hql);
				if(hasErrorMessage)
					query.setString("errorMessage", errorMessage);
				if(BeanUtil.isNotNull(user))
					query.setParameter("user", user);
				query.setParameter("transactionID", transactionID);
				query.setParameter("departmentCode", departmentCode);
				query.setParameter("unitCode", unitCode);
				query.setParameter("storeCode", storeCode);
				// The bulk update goes around the session cache, so loaded NSPFetch objects,
				// including bean, keep their old values. The returned row count is discarded by
				// execute's caller.
				return query.executeUpdate();
			}
		});
		
	
	}

	/**
	 * Turns the quoted form the validate methods build back into plain text. "null" and null both
	 * give null. "'Below min'" gives "Below min". "'it''s'" gives "it's". A lone "'" is shorter
	 * than two quotes, so it comes back unchanged.
	 */
	private static String unquoteErrorReason(String errorReason) {
		if (errorReason == null || "null".equals(errorReason))
			return null;
		if (errorReason.length() >= 2 && errorReason.startsWith("'") && errorReason.endsWith("'"))
			return errorReason.substring(1, errorReason.length() - 1).replace("''", "'");
		return errorReason;
	}

	/**
	 * Same string-building approach as updateNSPFetch, for one NormalSalePriceModel row chosen by
	 * nspId. minSP carries the only assignment without a leading comma, so it must be non-null.
	 */
	public void updatePriNSP(final String nspId, BigDecimal minSP, BigDecimal maxSP, final String user){
	        HibernateTemplate tmpl = getHibernateTemplate();
	        StringBuilder sb = new StringBuilder("update NormalSalePriceModel f set  ");


			if(BeanUtil.isNotNull(minSP))
				sb.append(" minSellingPrice   = "+NumberUtils.toString(minSP, 2));
	
			if(BeanUtil.isNotNull(maxSP))
				sb.append(" ,maxSellingPrice   = "+NumberUtils.toString(maxSP, 2));
	
			if(BeanUtil.isNotNull(user))
				sb.append(" ,lastUser   = :user");
	
	
			// lastUpd is always set to the database clock, whatever else is updated.
			sb.append(" ,lastUpd   = sysdate WHERE normalSellingPriceID  =  :nspId");
	
	
	        final String hql =sb.toString();
	
	        // A DataAccessException is printed and then rethrown to the caller.
	        try{tmpl.execute(new HibernateCallback() {
	
	                        public Object doInHibernate(Session session) throws HibernateException {
	                                Query query = session.createQuery(hql);
	                                if(BeanUtil.isNotNull(user))
	                                        query.setParameter("user", user);
	                                query.setParameter("nspId", nspId);
	                                return query.executeUpdate();
	                        }
	                });
	        }catch(DataAccessException e){
	                e.printStackTrace();
	                throw e;
	        }
	}

	
	/**
	 * Returns 0 when "saveNSP" yields nothing. Otherwise the single result must be an
	 * NSPFetchSaveDto, and its insert success count is returned.
	 */
	@SuppressWarnings("unused")
	public Integer saveNSP(String deptCode, Integer itemID, String subID, String storeCode, String transId, String userName, String mode) {
		Integer recordCount = 0;
		Object result = null;	
		Query query = getSession().getNamedQuery("saveNSP");
		query.setParameter("deptCode",deptCode);
		query.setParameter("itemID",itemID);
		query.setParameter("subID",subID);
		query.setParameter("storeCode",storeCode);
		query.setParameter("transId",transId);
		query.setParameter("userName",userName);
		query.setParameter("mode",mode);
		result = query.uniqueResult();
		if (BeanUtil.isNotEmpty(result)) {
			recordCount = ((NSPFetchSaveDto)result).getInsertSuccessCount();
		}
		return recordCount;
	}
	
	

	
	/**
	 * transactionID and userID are not sent to the validation query; they are used only to find
	 * and rewrite the fetch rows. When a result comes back, every NSPFetch row keyed on
	 * newStartDate gets the new CSP, the three returned margins and the error reason. autoSP,
	 * netCost, minSP and maxSP are left untouched.
	 */
	public NSPFetchCalculateDto validateNewStartDate(final String transactionID, final String deptCode, final Integer itemID, final Integer subId, final String supplierCode, final String storeCode, final String unitCode, final BigDecimal newCSP, final Date newStartDate, final String userID){
		NSPFetchCalculateDto dto = null;
		
		Query query = getSession().getNamedQuery("callValidateNewStartDate");
		query.setParameter("deptCode",deptCode);
		query.setParameter("itemID",itemID);
		query.setParameter("subId",subId);
		query.setParameter("unitCode",unitCode);
		query.setParameter("storeCode",storeCode);
		query.setParameter("supplierCode",supplierCode);
		query.setParameter("newStartDate",newStartDate);
		query.setParameter("newCSP",newCSP);
		
		dto = (NSPFetchCalculateDto) query.uniqueResult();
		
		if(BeanUtil.isNotEmpty(dto)){
			
			// Rows are looked up with newStartDate as their start date, so the date rewrite in
			// updateNSPFetch sets the same day they already have.
			for(NSPFetch bean : findNSPFetch(transactionID, deptCode, itemID, subId, unitCode, storeCode, newStartDate)){
				
				// An empty error reason becomes "null", which unquoteErrorReason maps to null.
				// "Below min" becomes "'Below min'", which maps back to "Below min".
				updateNSPFetch(bean, newCSP, null, null, null, null, dto.getTargetMargin(), dto.getComMargin(), dto.getGrossMargin(), newStartDate, BeanUtil.isEmpty(dto.getErrorReason())  ? "null" : "'"+dto.getErrorReason()+"'" ,userID) ;

			}
			
		}
		
		
		return dto;
	}
	
	/**
	 * Mirrors validateNewStartDate with the price inputs. minSP and maxSP reach the validation
	 * query, but the update passes nulls for them, so those stored columns keep their values.
	 */
	public NSPFetchCalculateDto validateNewNSP(final String transactionID, final String deptCode, final Integer itemID, final Integer subId, final String supplierCode, final String storeCode, final String unitCode, final BigDecimal netCost, final BigDecimal autoSP, final BigDecimal newSP, final Date newStartDate, final String userID, final BigDecimal minSP, final BigDecimal maxSP){
		NSPFetchCalculateDto dto = null;
		
		Query query = getSession().getNamedQuery("callValidateNewNSP");
		query.setParameter("deptCode",deptCode);
		query.setParameter("itemID",itemID);
		query.setParameter("subId",subId);
		query.setParameter("unitCode",unitCode);
		query.setParameter("storeCode",storeCode);		

		query.setParameter("supplierCode",supplierCode);
		query.setParameter("netCost",netCost);
		query.setParameter("autoSP",autoSP);
		query.setParameter("newSP",newSP);
		query.setParameter("minSP",minSP);
		query.setParameter("maxSP",maxSP);
		query.setParameter("newStartDate",newStartDate);
		
		dto = (NSPFetchCalculateDto) query.uniqueResult();		
		
		if(BeanUtil.isNotEmpty(dto)){
			
			for(NSPFetch bean : findNSPFetch(transactionID, deptCode, itemID, subId, unitCode, storeCode, newStartDate)){
				
				// newSP, not newCSP, becomes actualSP here. The error reason is quoted the same
				// way as in validateNewStartDate.
				updateNSPFetch(bean, newSP, null, null, null, null, dto.getTargetMargin(), dto.getComMargin(), dto.getGrossMargin(), newStartDate, BeanUtil.isEmpty(dto.getErrorReason())  ? "null" : "'"+dto.getErrorReason()+"'" ,userID) ;

			}
			
		}
		
		
		return dto;
	}
	
	/**
	 * Deletes the maintain-NSP data of a transaction.
	 * @param transactionID
	 * @return number of affected records, or -1 if none was reported
	 */
	public Integer delMaintainForNSP(String transactionID) {
		Integer recordEffect = -1;
		List<Object> result = null;
		
		Query query = getSession().getNamedQuery("delMaintainNSP");
		query.setParameter("1", transactionID);
		
		result = query.list();
		if(BeanUtil.isNotEmpty(result)) {
			// The first element must be an Integer; any other numeric type from the query would
			// fail the cast.
			recordEffect = (Integer) result.get(0);
			logger.debug("\t Delete MaintainNSP Record Effect : "+recordEffect);
		}
		else {
			logger.debug("\t No record Effect!! ");
		}
		return recordEffect;
	}
	
	
	
	/**
	 * Same pattern as delMaintainForNSP, for the "delUnit" query: the count from the first row, or
	 * -1 when the list is empty.
	 */
	public Integer delUnit(String transactionID) {
		Integer recordEffect = -1;
		List<Object> result = null;
		
		Query query = getSession().getNamedQuery("delUnit");
		query.setParameter("1", transactionID);
		
		result = query.list();
		if(BeanUtil.isNotEmpty(result)) {
			recordEffect = (Integer) result.get(0);
			logger.debug("\t Delete Unit Record Effect : "+recordEffect);
		}
		else {
			logger.debug("\t No record Effect!! ");
		}
		return recordEffect;
	}

	/**
	 * pMerchanStruc is always bound to null, so the "storeClass" query sees no merchandise
	 * structure value from this method.
	 */
	public  List<String> getNSPStoreClass(String deptCode, Integer itemID, String code){
	
		List<String> result = null;
		Query query = getSession().getNamedQuery("storeClass");
		query.setParameter("deptCode",deptCode);
		query.setParameter("deptCode",deptCode);
		query.setParameter("itemID",itemID);
		query.setParameter("pMerchanStruc",null);
		query.setParameter("code",code);
		result =query.list();
		
		return result;
	}
	
	/**
	 * Reads the first row of "nspCount", so the query must return at least one row. A null first
	 * value is reported as 0.
	 */
	public  Long  getNSPCount(String deptCode, Integer itemID){
		List<Long> result = null;
		Query query = getSession().getNamedQuery("nspCount");
		query.setParameter("deptCode",deptCode);
		query.setParameter("itemID",itemID);
		result =query.list();
		if(BeanUtil.isNotEmpty(result.get(0)))
			return result.get(0);
		else
			return 0L;
	}
	
	/**
	 * Returns the first string of "checkNetCost", or null when it returns no rows.
	 */
	public String checkNetcostForGenerate(String txId,String store,String storeGroup){
		List<String> result = null;
		String retStr = null;
		Query query = getSession().getNamedQuery("checkNetCost");
		query.setParameter("txId",txId);
		query.setParameter("store",store);
		query.setParameter("storeGroup",storeGroup);
		result =query.list();
		if(result.size() > 0)
			retStr = result.get(0);
		return retStr;
	}
	
}
