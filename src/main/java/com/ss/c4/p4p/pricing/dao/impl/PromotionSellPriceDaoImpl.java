/*
 * Reads and writes promotion sell price data by binding values from a search or item DTO to
 * Hibernate named queries, or by calling functions in the PKPSP database package through JDBC.
 * Most methods follow one flow: take the current session from the HibernateTemplate's session
 * factory, look up a named query by name, bind parameters, call list(), and return either the
 * whole list or the first element. The single-value methods return the first element only when the
 * list is non-empty and that element is non-null; otherwise they return a default, which is "" for
 * most and null for a few. Many methods take the caller's txId, and deleteFectByTransaction runs a
 * named delete keyed on the same id. The three PKPSP calls open their own stateless session and
 * close the statement, connection and session themselves in finally blocks.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.PromotionSellPriceDao;
import com.ss.c4.p4p.pricing.dto.CopyPromotionDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceSearch;
import com.ss.c4.p4p.pricing.model.RejectionReportHdrModel;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.StatelessSession;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * DaoImpl Class for PromotionSellPrice
 * 
 */
public class PromotionSellPriceDaoImpl extends HibernateDaoSupport implements
		PromotionSellPriceDao
{

	/**
	 * Built from getClass(), so a subclass logs under its own class name. Used only for debug and
	 * error output; failures that are caught are logged here before they are rethrown or turned
	 * into a return value.
	 */
	private Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Binds every search field to the named query selectPromotionSellPrice and returns its rows
	 * unchanged. Paging is done inside the query through pageNo and recordNo, not with
	 * setFirstResult or setMaxResults, so page size and offset rules live in the query definition.
	 */
	public List<PromotionSellPriceHdrDto> findByCriteria(PromotionSellPriceSearch search) 
	{
		List<PromotionSellPriceHdrDto> listResult = null; 
		HibernateTemplate tmpl = getHibernateTemplate();
		// getCurrentSession relies on a session already bound to the surrounding context, such as
		// an active transaction. This DAO never opens or closes that session itself, so callers
		// must run inside such a context.
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		
		Query q = sess.getNamedQuery("selectPromotionSellPrice");		
	
		q.setParameter("stoCdFrom", search.getStoCdFrom());
		q.setParameter("stoCdTo", search.getStoCdTo());
		q.setParameter("promotionNoFrom", search.getPromotionNoFrom());
		q.setParameter("promotionNoTo", search.getPromotionNoTo());
		// The query parameter names do not always match the getter names. supCdFrom is filled from
		// getSuppCdFrom, and status below is filled from getCancelStatus.
		q.setParameter("supCdFrom", search.getSuppCdFrom());
		q.setParameter("supCdTo", search.getSuppCdTo());		
		q.setParameter("periodFrom", search.getPeriodFrom());
		q.setParameter("periodTo", search.getPeriodTo());
		q.setParameter("status", search.getCancelStatus());
		// A null page number is sent to BeanUtil.getDefaultValueIfNull with 0 as the fallback, so
		// a search without a page still binds a value.
		q.setParameter("pageNo", BeanUtil.getDefaultValueIfNull(search.getPageNumber(), 0));
		q.setParameter("user", search.getUserQuery());
		q.setParameter("promotionType", search.getPromotionType());
		q.setParameter("recordNo", search.getRecordNo());
		
		// list() returns a raw List, so the element type is set by the named query's result
		// mapping and not by this generic declaration.
		listResult = q.list();
		
		return listResult;
	}
	
	/**
	 * Looks up header rows for one store and promotion number through queryPSPHead. The list is
	 * returned as is, and is empty when nothing matches.
	 */
	public List<PromotionSellPriceHdrGenerateDto> findPromotionHead(String stoCd, String promotionNo) 
	{
		List<PromotionSellPriceHdrGenerateDto> listResult = null; 
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("queryPSPHead");		
		
		q.setParameter("storeCode", stoCd);
		q.setParameter("promotionNo", promotionNo);
		
		listResult = q.list();
	
		return listResult;
	}


	/**
	 * Convenience overload that delegates with a null type, so both forms run the same
	 * queryPSPDetail query.
	 */
	public List<PromotionSellPriceDetDto> findPromotionDetail(String stoCd, String promotionNo,Integer pageNumber, String user, String txId, Integer recOfPage) 
	{
		return findPromotionDetail( stoCd,  promotionNo, pageNumber,  user,  txId,  recOfPage, null);
	}
	
	/**
	 * Returns one page of detail rows for a store and promotion. The page number, the rows per
	 * page (recOfPage), the user and the txId are all passed to the query, which does the paging.
	 */
	public List<PromotionSellPriceDetDto> findPromotionDetail(String stoCd, String promotionNo,Integer pageNumber, String user, String txId, Integer recOfPage, String type) 
	{
		List<PromotionSellPriceDetDto> listResult = null; 
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("queryPSPDetail");		
		
		q.setParameter("storeCode",stoCd);
		q.setParameter("promotionNo",promotionNo);
		q.setParameter("pageNo",pageNumber);
		q.setParameter("user",user);
		q.setParameter("txId",txId);
		q.setParameter("recOfPage",recOfPage);
		// The explicit Hibernate.STRING type lets a null type, as sent by the shorter overload,
		// still be bound, because Hibernate cannot infer a type from a null value.
		q.setParameter("type",type,Hibernate.STRING);
		
		listResult = q.list();	
	
		return listResult;
	}
	
	/**
	 * Runs the generateItem named query with the period, the pricing values, the item keys, the
	 * user and the txId, and returns the first value of the result. Returns "" when the result is
	 * empty or its first element is null.
	 */
	public String generateItem(PromotionSellPriceGenItemDto genItemDto) 
	{
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("generateItem");		
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		// Both period strings go through DateUtils.parse before binding. savePromotion, by
		// contrast, binds the same DTO fields as raw strings.
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		// Each pricing value is sent to BeanUtil.getDefaultValueIfNull with "" as the fallback, so
		// all three parameters are bound even when only one pricing mode is filled in.
		q.setParameter("discount", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(), ""));
		q.setParameter("promotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coef", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());
	
		listResult = q.list();
		
		// Example: a result of ["OK"] returns "OK"; [] returns ""; [null] also returns "" but
		// leaves a debug log entry.
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);
			else
				logger.debug("Generate Item is NULL");
		}
			
		return retStr;
	}


	/**
	 * Binds the same inputs as generateItem except user, under different parameter names
	 * (discountPercent, sellingPromotionPrice, coefficient). It runs checkBeforeGenerate and
	 * returns the first value, or an empty string when there is none.
	 */
	public String checkBeforeGenerate(PromotionSellPriceGenItemDto genItemDto) 
	{
		List<String> retLs = null;
		// new String() is an empty string, so this method returns "" on an empty or null result,
		// the same as generateItem.
		String retStr = new String();
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		Query q =  s.getNamedQuery("checkBeforeGenerate");
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discountPercent", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(),""));
		q.setParameter("sellingPromotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coefficient", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("txId", genItemDto.getTxId());
		
		retLs = q.list();
		
		if(retLs.size() >0)
		{
			if (retLs.get(0) != null)
				retStr = retLs.get(0);
			else
				logger.debug("Check Before Generate is NULL");
		}
		
		return retStr;
	}


	/**
	 * Runs saveFromTemp with every header and pricing field plus the txId. Returns null when the
	 * query gives no row or a null first value. Otherwise it returns a map whose "promotionNo" key
	 * holds the returned promotion number. For an AUTO promotion number the map can also hold
	 * "pcdCode" and "mmcode" (lowercase c), filled by follow-up queries.
	 */
	public Map<String, String> savePromotion(PromotionSellPriceGenItemDto genItemDto)
	{
		logger.debug("--== Start Save Promotion ==--\n");
			
		List<String> retLs = null;
		String retStr = "";
		Map<String, String> retMap = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		Query q =  s.getNamedQuery("saveFromTemp");
		
		// Unlike the generate and check methods, the periods here are bound as the DTO's raw
		// strings, with no DateUtils.parse.
		q.setParameter("periodFrom", genItemDto.getPeriodFrom());
		q.setParameter("periodTo", genItemDto.getPeriodTo());
		q.setParameter("startTime", genItemDto.getStartTime());
		q.setParameter("endTime",genItemDto.getEndTime());
		q.setParameter("promotionNo",genItemDto.getPromotionNo());
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("cancel", genItemDto.getCancel());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("promotionMedia", genItemDto.getPromotionMedia());
		q.setParameter("remark", genItemDto.getRemark());
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());		
		// The nullable numeric-like fields are typed as STRING, so a null value still binds. Their
		// format is left to the query.
		q.setParameter("coefficient", genItemDto.getCoefficient(),Hibernate.STRING);		
		q.setParameter("discountPercent", genItemDto.getDiscountPercent(),Hibernate.STRING);		
		q.setParameter("sellingPromotionPrice", genItemDto.getSellingPromotionPrice(),Hibernate.STRING);		
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());		
		q.setParameter("mmCode", genItemDto.getMmCode(),Hibernate.STRING);
		q.setParameter("qtyNormalPrice", genItemDto.getQtyNormalPrice(),Hibernate.STRING);
		q.setParameter("qtyPromotionPrice", genItemDto.getQtyPromotionPrice(),Hibernate.STRING);
		q.setParameter("thresholdQty", genItemDto.getThresholdQty(),Hibernate.STRING);
		q.setParameter("maxQty", genItemDto.getMaxQty(),Hibernate.STRING);
		q.setParameter("pcdCode", genItemDto.getPcdCode());
		q.setParameter("pcdDesc", genItemDto.getPcdDesc());
		q.setParameter("amtOff", genItemDto.getAmtOff(),Hibernate.STRING);
		q.setParameter("combineToTalQty", genItemDto.getCombineToTalQty(),Hibernate.STRING);
		
		retLs = q.list();
		
		// retMap stays null unless this condition holds, so callers must test for null before
		// reading keys.
		if(retLs.size() >0 && retLs.get(0) != null)
		{
			retStr = retLs.get(0);
			
			retMap = new HashMap<String, String>();
			
			// The stored promotion number is the value returned by the save, not the DTO's input.
			// When the input is AUTO, this returned number is the one later used as the lookup
			// key. The equals check that follows is called on getPromotionNo(), so the DTO's
			// promotion number must be non-null.
			retMap.put("promotionNo", retLs.get(0));
			
			// if auto running no promotionNo
			if(genItemDto.getPromotionNo().equals("AUTO"))
			{
				//for pcdCode
				if(!retStr.equals("") && genItemDto.getPromotionType().equals("P")){					
					// Runs only for promotion type "P" with a non-empty returned number. It reads
					// the pcd code saved under that new number, on the same current session, so it
					// sees the rows the save just produced.
					Query qP =  s.getNamedQuery("getPcdBeforeSave");
					
					qP.setString("storeCode", genItemDto.getStoreCode());
					qP.setString("promotionNo", retStr);
					List<String> pcdLs = qP.list();
					// When the lookup finds no row, the "pcdCode" key is simply absent and is not
					// set to null.
					if(pcdLs.size() > 0)
					{
						retMap.put("pcdCode", pcdLs.get(0));
					}
				}
				
				//for mmCode
				if(genItemDto.getPromotionType().equals("2") || genItemDto.getPromotionType().equals("3") || genItemDto.getPromotionType().equals("4") || genItemDto.getPromotionType().equals("5"))
				{	
					// For promotion types "2" through "5", reads the mm code saved under the
					// returned promotion number and stores the first value under the key "mmcode".
					Query qP =  s.getNamedQuery("getMMCDAfterSave");
					
					qP.setString("storeCode", genItemDto.getStoreCode());
					qP.setString("promotionNo", retStr);
					List<String> pcdLs = qP.list();
					if(pcdLs.size() > 0)
					{
						retMap.put("mmcode", pcdLs.get(0));
					}
				}
			}	
		}
		
		logger.debug("\n--== End Save Promotion : Return ["+retStr+"] ==--");		
		return retMap;
	}
	
	/**
	 * Calls PKPSP.checkOverlapPeriod with nine input values and turns its VARCHAR result into a
	 * Boolean. An SQLException is logged and rethrown as a RuntimeException, so a database failure
	 * never shows up as a plain false.
	 */
	public Boolean checkOverlapPeriod(String storeCode, String deptCode, String itemId, String subId, String unitCode,
						String startDate, String endDate, String promotionNo, String promotionType)
	{
		String isOverlapPeriod = null;
		
		HibernateTemplate tmpl = getHibernateTemplate();
		// A new stateless session is opened instead of the current one, so the JDBC connection
		// belongs to this method and is closed in finally below.
		StatelessSession statelessSess = tmpl.getSessionFactory().openStatelessSession();
		Connection conn = statelessSess.connection();
		CallableStatement cStmt = null;
		
		try 
		{
			// JDBC escape syntax: index 1 is the function's return value and indexes 2 through 10
			// are inputs, so the setString order must match the function's parameter order.
			cStmt = conn.prepareCall("{? = call PKPSP.checkOverlapPeriod(?,?,?,?,?,?,?,?,?)}");
			cStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			cStmt.setString(2, storeCode);
			cStmt.setString(3, deptCode);
			cStmt.setString(4, itemId);
			cStmt.setString(5, subId);
			cStmt.setString(6, unitCode);
			cStmt.setString(7, startDate);
			cStmt.setString(8, endDate);
			cStmt.setString(9, promotionNo);
			cStmt.setString(10, promotionType);
			cStmt.execute();
			
			isOverlapPeriod = cStmt.getString(1);	
			
		} catch (SQLException e) 
		{			
			logger.error(e.getMessage(),e);
			throw new RuntimeException(e);
		}finally {
			// Close failures are only logged, so a problem while closing never hides the result or
			// the exception from the try block.
			try {
				if (cStmt != null)
					cStmt.close();
			} catch (SQLException e) 
			{				
				logger.error(e.getMessage(),e);
			}
			// The connection is closed before the stateless session that supplied it.
			try {
				conn.close();
				statelessSess.close();
			} catch (SQLException e) 
			{				
				logger.error(e.getMessage(),e);
			}
		}
		
		// new Boolean(String) is true only for "true" in any letter case. For example "TRUE" gives
		// true, while "Y", "1", "" and null all give false.
		return new Boolean(isOverlapPeriod);
	}
	
	/**
	 * Calls PKPSP.calPSPgrossMargin with the item keys, the store, the unit, the price and the
	 * start date, and returns its NUMERIC result. An SQLException is logged and not rethrown, so
	 * the method then returns null.
	 */
	public BigDecimal calPSPgrossMargin(String dpCd, String itmId, String subId, String storeCd, String unitCd, BigDecimal price, String startDate)
	{
		HibernateTemplate tmpl = getHibernateTemplate();
		StatelessSession statelessSess = tmpl.getSessionFactory().openStatelessSession();
		Connection conn = statelessSess.connection();
		CallableStatement cStmt = null;
		BigDecimal retCal = null;
		
		try 
		{
			cStmt = conn.prepareCall("{? = call PKPSP.calPSPgrossMargin(?,?,?,?,?,?,?)}");
			// Registered as NUMERIC so getBigDecimal below can read the value with its scale
			// intact.
			cStmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			cStmt.setString(2, dpCd);
			cStmt.setString(3, itmId);
			cStmt.setString(4, subId);
			cStmt.setString(5, storeCd);
			cStmt.setString(6, unitCd);
			cStmt.setBigDecimal(7, price);
			cStmt.setString(8, startDate);
			cStmt.execute();
			
			// The value is null when the function returns SQL NULL, the same as after a caught
			// failure.
			retCal = cStmt.getBigDecimal(1);	
			
		} catch (SQLException e) 
		{			
			logger.error(e.getMessage(),e);
		}finally {
			try {
				if (cStmt != null)
					cStmt.close();
			} catch (SQLException e) 
			{				
				logger.error(e.getMessage(),e);
			}
			try {
				conn.close();
				statelessSess.close();
			} catch (SQLException e) 
			{				
				logger.error(e.getMessage(),e);
			}
		}
		
		return retCal;
	}

	/**
	 * Calls PKPSP.updatePromotionDate with the new start and end dates, the txId and the promotion
	 * type, and returns the function's string result. Any exception, checked or not, is logged,
	 * and its message is returned in place of the result. Callers get either outcome in the same
	 * String.
	 */
	public String updatePromotionDate(String startDate, String endDate, String txId, String promotionType)
	{
		HibernateTemplate tmpl = getHibernateTemplate();
		StatelessSession statelessSess = tmpl.getSessionFactory().openStatelessSession();
		Connection conn = statelessSess.connection();
		CallableStatement cStmt = null;
		String retStr = null;
		
		try 
		{
			cStmt = conn.prepareCall("{? = call PKPSP.updatePromotionDate(?,?,?,?)}");
			cStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			cStmt.setString(2, startDate);
			cStmt.setString(3, endDate);
			cStmt.setString(4, txId);
			cStmt.setString(5, promotionType);
			cStmt.execute();
			
			retStr = cStmt.getString(1);	
			
		} catch (Exception e) 
		{	
			// getMessage() can be null, so a failure can also return null.
			retStr = e.getMessage();
			logger.error(e.getMessage(),e);
		}finally {
			try {
				if (cStmt != null)
					cStmt.close();
			} catch (SQLException e) 
			{				
				logger.error(e.getMessage(),e);
			}
			try {
				conn.close();
				statelessSess.close();
			} catch (SQLException e) 
			{				
				logger.error(e.getMessage(),e);
			}
		}
		
		return retStr;
	}
	
	/**
	 * find promotion no for combobox.
	 */
	public List<String> getPromotionNumberCombobox( String filter,String storeCode){
		// Returns promotion numbers for a store whose value starts with the typed text.
		List<String> result=null;
		Query query=getSession().getNamedQuery("PromotionNumberCombobox");		
		// A null filter becomes "%", which matches everything. Otherwise "%" is appended, so "PR"
		// becomes "PR%", a prefix pattern.
		query.setParameter("filter",(filter==null)?("%"):(filter+"%"));		
		// Typed as STRING so a null store code can still be bound.
		query.setParameter("storeCode",storeCode,Hibernate.STRING);
		result=query.list();
		return result;
	}
	/**
	 * find mixMatchAndDealNo.
	 */
	public List<String> findMixMatchAndDealNo(String storeCode){
		// Runs the same named query as the overload below, with no promotionNo and no period.
		List<String> result=null;
		Query query=getSession().getNamedQuery("findMixMatchAndDealNo");
		query.setParameter("storeCode",storeCode);
		// Typed nulls are used because untyped null parameters give Hibernate no type to bind
		// with.
		query.setParameter("promotionNo",null,Hibernate.STRING);
		query.setParameter("startDate",null,Hibernate.STRING);
		query.setParameter("endDate",null,Hibernate.STRING);
		result=query.list();
		return result;
	}
	/**
	 * find mixMatchAndDealNo.
	 */
	public List<String> findMixMatchAndDealNo(PromotionSellPriceGenItemDto proItemDto){
		List<String> result=null;
		// Binds the DTO's store, promotion number and raw period strings to the same query the
		// store-only overload uses. The periods are not parsed here.
		Query query=getSession().getNamedQuery("findMixMatchAndDealNo");
		query.setParameter("storeCode",proItemDto.getStoreCode());
		query.setParameter("promotionNo",proItemDto.getPromotionNo());
		query.setParameter("startDate",proItemDto.getPeriodFrom());
		query.setParameter("endDate",proItemDto.getPeriodTo());
		result=query.list();
		return result;
	}
	/**
	 * CHECK mixMatchAndDealNo.
	 */
	public List<String> checkMixMatchAndDealNo(String storeCode, String mmCode){
		// Runs the same named query as the DTO overload below, with no promotionNo and no period.
		List<String> result=null;
		Query query=getSession().getNamedQuery("checkMixMatchAndDealNo");
		query.setParameter("storeCode",storeCode);
		query.setParameter("mmCode",mmCode);
		query.setParameter("promotionNo",null,Hibernate.STRING);
		query.setParameter("startDate",null,Hibernate.STRING);
		query.setParameter("endDate",null,Hibernate.STRING);
		result=query.list();
		return result;
	}
	/**
	 * CHECK mixMatchAndDealNo.
	 */
	public List<String> checkMixMatchAndDealNo(PromotionSellPriceGenItemDto proItemDto){
		List<String> result=null;
		// Same query as the store-and-mmCode overload, with the promotion number and raw period
		// strings taken from the DTO.
		Query query=getSession().getNamedQuery("checkMixMatchAndDealNo");
		query.setParameter("storeCode",proItemDto.getStoreCode());
		query.setParameter("promotionNo",proItemDto.getPromotionNo());
		query.setParameter("mmCode",proItemDto.getMmCode());		
		query.setParameter("startDate",proItemDto.getPeriodFrom());
		query.setParameter("endDate",proItemDto.getPeriodTo());
		result=query.list();
		return result;
	}

	/**
	 * Runs checkBeforeGenerateType2 with the same inputs as checkBeforeGenerate, but the periods
	 * are bound as startDate and endDate. The whole list is returned, not just its first value, so
	 * the caller decides what an empty or multi-row result means.
	 */
	public List<String> checkBeforeGenerateType2(PromotionSellPriceGenItemDto itemDto){
		List<String> result=null;

		// Uses HibernateDaoSupport.getSession() rather than the session factory's current session,
		// as the combobox and mix-match lookups above do.
		Query query=getSession().getNamedQuery("checkBeforeGenerateType2");
		query.setParameter("promotionType",itemDto.getPromotionType());
		query.setParameter("storeCode", itemDto.getStoreCode());
		query.setParameter("startDate", DateUtils.parse(itemDto.getPeriodFrom()));
		query.setParameter("endDate",DateUtils.parse(itemDto.getPeriodTo()));
		query.setParameter("discountPercent",BeanUtil.getDefaultValueIfNull(itemDto.getDiscountPercent(),""));
		query.setParameter("sellingPromotionPrice",BeanUtil.getDefaultValueIfNull(itemDto.getSellingPromotionPrice(),""));
		query.setParameter("coefficient",BeanUtil.getDefaultValueIfNull(itemDto.getCoefficient(),""));		
		query.setParameter("deptCode",itemDto.getDeptCode());
		query.setParameter("supCode",itemDto.getSupCode());
		query.setParameter("msCode",itemDto.getMsCode());
		query.setParameter("itemCode",itemDto.getItemCode());
		query.setParameter("subCode",itemDto.getSubCode());
		query.setParameter("unitCode",itemDto.getUnitCode());
		query.setParameter("txId",itemDto.getTxId());
		
		result=query.list();
	
		return result;
	}
	/**
	 * CHECK checkBeforeGenerateType3.
	 */
	public List<String> checkBeforeGenerateType3(PromotionSellPriceGenItemDto itemDto)
	{
		List<String> result=null;
		// Same bindings as checkBeforeGenerateType2, against the named query
		// checkBeforeGenerateType3, and likewise returns the full list.
		Query query=getSession().getNamedQuery("checkBeforeGenerateType3");
		query.setParameter("promotionType",itemDto.getPromotionType());
		query.setParameter("storeCode", itemDto.getStoreCode());
		query.setParameter("startDate", DateUtils.parse(itemDto.getPeriodFrom()));
		query.setParameter("endDate",DateUtils.parse(itemDto.getPeriodTo()));
		query.setParameter("discountPercent",BeanUtil.getDefaultValueIfNull(itemDto.getDiscountPercent(),""));
		query.setParameter("sellingPromotionPrice",BeanUtil.getDefaultValueIfNull(itemDto.getSellingPromotionPrice(),""));
		query.setParameter("coefficient",BeanUtil.getDefaultValueIfNull(itemDto.getCoefficient(),""));		
		query.setParameter("deptCode",itemDto.getDeptCode());
		query.setParameter("supCode",itemDto.getSupCode());
		query.setParameter("msCode",itemDto.getMsCode());
		query.setParameter("itemCode",itemDto.getItemCode());
		query.setParameter("subCode",itemDto.getSubCode());
		query.setParameter("unitCode",itemDto.getUnitCode());	
		query.setParameter("txId",itemDto.getTxId());
		result=query.list();
		return result;
	}
	/**
	 * CHECK checkBeforeGenerateType4.
	 */
	public List<String> checkBeforeGenerateType4(PromotionSellPriceGenItemDto itemDto){
		List<String> result=null;

		// Same bindings and full-list return as the Type2 and Type3 checks, against
		// checkBeforeGenerateType4.
		Query query=getSession().getNamedQuery("checkBeforeGenerateType4");
		query.setParameter("promotionType",itemDto.getPromotionType());
		query.setParameter("storeCode", itemDto.getStoreCode());
		query.setParameter("startDate", DateUtils.parse(itemDto.getPeriodFrom()));
		query.setParameter("endDate",DateUtils.parse(itemDto.getPeriodTo()));
		
		query.setParameter("discountPercent",BeanUtil.getDefaultValueIfNull(itemDto.getDiscountPercent(),""));
		query.setParameter("sellingPromotionPrice",BeanUtil.getDefaultValueIfNull(itemDto.getSellingPromotionPrice(),""));
		query.setParameter("coefficient",BeanUtil.getDefaultValueIfNull(itemDto.getCoefficient(),""));		
		query.setParameter("deptCode",itemDto.getDeptCode());
		query.setParameter("supCode",itemDto.getSupCode());
		query.setParameter("msCode",itemDto.getMsCode());
		query.setParameter("itemCode",itemDto.getItemCode());
		query.setParameter("subCode",itemDto.getSubCode());
		query.setParameter("unitCode",itemDto.getUnitCode());
		query.setParameter("txId",itemDto.getTxId());
		
		result=query.list();
	
		return result;
	}
	/**
	 * CHECK checkBeforeGenerateType5.
	 */
	public List<String> checkBeforeGenerateType5(PromotionSellPriceGenItemDto itemDto){
		List<String> result=null;

		// Same bindings and full-list return as the Type2 to Type4 checks, against
		// checkBeforeGenerateType5.
		Query query=getSession().getNamedQuery("checkBeforeGenerateType5");
		query.setParameter("promotionType",itemDto.getPromotionType());
		query.setParameter("storeCode", itemDto.getStoreCode());
		query.setParameter("startDate", DateUtils.parse(itemDto.getPeriodFrom()));
		query.setParameter("endDate",DateUtils.parse(itemDto.getPeriodTo()));
		
		query.setParameter("discountPercent",BeanUtil.getDefaultValueIfNull(itemDto.getDiscountPercent(),""));
		query.setParameter("sellingPromotionPrice",BeanUtil.getDefaultValueIfNull(itemDto.getSellingPromotionPrice(),""));
		query.setParameter("coefficient",BeanUtil.getDefaultValueIfNull(itemDto.getCoefficient(),""));		
		query.setParameter("deptCode",itemDto.getDeptCode());
		query.setParameter("supCode",itemDto.getSupCode());
		query.setParameter("msCode",itemDto.getMsCode());
		query.setParameter("itemCode",itemDto.getItemCode());
		query.setParameter("subCode",itemDto.getSubCode());
		query.setParameter("unitCode",itemDto.getUnitCode());
		query.setParameter("txId",itemDto.getTxId());
		
		result=query.list();
	
		return result;
	}
	/**
	 * CHECK checkBeforeGenerateType8.
	 */
	public String checkBeforeGenerateType8(PromotionSellPriceGenItemDto genItemDto) 
	{
		// Unlike the Type2 to Type5 checks, this one reduces the result to its first value, the
		// same way checkBeforeGenerate does. It returns "" when there is no row or a null row,
		// using the periodFrom and periodTo parameter names.
		List<String> retLs = null;
		String retStr = new String();
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		Query q =  s.getNamedQuery("checkBeforeGenerateType8");
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discountPercent", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(),""));
		q.setParameter("sellingPromotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coefficient", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("txId", genItemDto.getTxId());
		
		retLs = q.list();
		
		if(retLs.size() >0)
		{
			if (retLs.get(0) != null)
				retStr = retLs.get(0);
			else
				logger.debug("Check Before Generate is NULL");
		}
		
		return retStr;
	}
	
	/**
	 * CHECK before generate Type P
	 */
	public String checkBeforeGenerateTypeP(PromotionSellPriceGenItemDto genItemDto) 
	{
		// Same shape as checkBeforeGenerateType8, against checkBeforeGenerateTypeP. An empty or
		// null first row gives "" and a debug entry.
		List<String> retLs = null;
		String retStr = new String();
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		Query q =  s.getNamedQuery("checkBeforeGenerateTypeP");
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discountPercent", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(),""));
		q.setParameter("sellingPromotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coefficient", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("txId", genItemDto.getTxId());
		
		retLs = q.list();
		
		if(retLs.size() >0)
		{
			if (retLs.get(0) != null)
				retStr = retLs.get(0);
			else
				logger.debug("Check Before Generate is NULL");
		}
		
		return retStr;
	}
	
	/**
	 * Generate ITEM Type2.
	 */
	public String generateItemPSPType2(PromotionSellPriceGenItemDto genItemDto) 
	{
		// Same bindings and first-value reduction as generateItem, against generateItemPSPType2.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("generateItemPSPType2");		
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discount", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(), ""));
		q.setParameter("promotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coef", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());
	
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);
			else
				logger.debug("Generate Item is NULL");
		}
			
		return retStr;
	}
	
	/*
	 * Type3
	 * */
	public String generateItemPSPType3(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Same bindings and first-value reduction as generateItem, against generateItemPSPType3.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("generateItemPSPType3");			

		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discount", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(), ""));
		q.setParameter("promotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coef", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());
	
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);
			else
				logger.debug("Generate Item is NULL");
		}
			
		return retStr;
	}
	
	/**
	 * Generate ITEM Type4.
	 */
	public String generateItemPSPType4(PromotionSellPriceGenItemDto genItemDto) 
	{
		// Same bindings and first-value reduction as generateItem, against generateItemPSPType4.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("generateItemPSPType4");		
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discount", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(), ""));
		q.setParameter("promotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coef", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());
	
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);
			else
				logger.debug("Generate Item is NULL");
		}
			
		return retStr;
	}
	/**
	 * Generate ITEM Type8
	 */
	public String generateItemPSPType8(PromotionSellPriceGenItemDto genItemDto) 
	{
		// Same bindings and first-value reduction as generateItem, against generateItemPSPType8.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("generateItemPSPType8");		
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discount", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(), ""));
		q.setParameter("promotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coef", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());
	
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);
			else
				logger.debug("Generate Item is NULL");
		}
			
		return retStr;
	}
	
	/*
	 * Type P 
	 * */
	public String generateItemPSPTypeP(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Same bindings as generateItem plus one extra value, against generateItemPSPTypeP.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("generateItemPSPTypeP");
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discount", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(), ""));
		q.setParameter("promotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coef", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());
		// The only generate query that takes mdQty, filled from getMandatoryQty. It is bound
		// without an explicit type, so its runtime class sets the SQL type.
		q.setParameter("mdQty", genItemDto.getMandatoryQty());
	
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);
			else
				logger.debug("Generate Item is NULL");
		}
			
		return retStr;
	}
	
	/*
	 * check Amount Of Formula
	 * */
	public String checkAmountOfFormula(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Sends the txId, the amount off and the combined total quantity to checkAmountOfFormula
		// and returns the first value. It returns "" with no debug log when there is nothing.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("checkAmountOfFormula");		
			
		q.setParameter("txId", genItemDto.getTxId());
		q.setParameter("amtOff", genItemDto.getAmtOff());
		q.setParameter("combineToTalQty", genItemDto.getCombineToTalQty());
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/*
	 * check combine total qty
	 * */
	public String checkCombineTotalQTY(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Sends the txId and the combined total quantity to checkCombineTotalQTY and returns the
		// first value, or "".
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("checkCombineTotalQTY");		
		
		q.setParameter("txId", genItemDto.getTxId());
		q.setParameter("combineToTalQty", genItemDto.getCombineToTalQty());
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/*
	 * Function for find PCDCode 
	 * */
	public String findPCDCode(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Looks up a pcd code for a store, a promotion number and a period, with the periods bound
		// as raw strings. Returns "" when none is found.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("findPCDCode");		
		
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("promotionNumber", genItemDto.getPromotionNo());
		q.setParameter("periodFrom", genItemDto.getPeriodFrom());
		q.setParameter("periodTo", genItemDto.getPeriodTo());
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/*
	 * Function for check If PCDCode exist or not 
	 * */
	public String checkPCDCode(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Same lookup inputs as findPCDCode plus the pcd code to test, against checkPCDCode.
		// Returns the first value, or "" when there is no row.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("checkPCDCode");		
		
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("promotionNumber", genItemDto.getPromotionNo());
		q.setParameter("pcdCode", genItemDto.getPcdCode());
		q.setParameter("periodFrom", genItemDto.getPeriodFrom());
		q.setParameter("periodTo", genItemDto.getPeriodTo());
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/*
	 * GENERATE_QUALIFIED_ITEM. 
	 * */
	public String generateQualifiedItem(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Same bindings as generateItem plus pointPerUnit, against generateQualifiedItem. An empty
		// or null result gives "" with no debug log.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("generateQualifiedItem");
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discount", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(), ""));
		q.setParameter("promotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coef", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());
		q.setParameter("pointPerUnit", genItemDto.getPointPerUnit());
	
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;
	}
	
	/*
	 * GENERATE_REWARD_ITEM. 
	 * */
	public String generateRewardItem(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Same bindings as generateItem plus pointRequired and maxPoint, against
		// generateRewardItem. An empty or null result gives "".
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("generateRewardItem");
		
		q.setParameter("promotionType", genItemDto.getPromotionType());
		q.setParameter("storeCode", genItemDto.getStoreCode());
		q.setParameter("periodFrom", DateUtils.parse(genItemDto.getPeriodFrom()));
		q.setParameter("periodTo", DateUtils.parse(genItemDto.getPeriodTo()));
		q.setParameter("discount", BeanUtil.getDefaultValueIfNull(genItemDto.getDiscountPercent(), ""));
		q.setParameter("promotionPrice", BeanUtil.getDefaultValueIfNull(genItemDto.getSellingPromotionPrice(),""));
		q.setParameter("coef", BeanUtil.getDefaultValueIfNull(genItemDto.getCoefficient(),""));
		q.setParameter("deptCode", genItemDto.getDeptCode());
		q.setParameter("supCode", genItemDto.getSupCode());
		q.setParameter("msCode", genItemDto.getMsCode());
		q.setParameter("itemCode", genItemDto.getItemCode());
		q.setParameter("subCode", genItemDto.getSubCode());
		q.setParameter("unitCode", genItemDto.getUnitCode());
		q.setParameter("user", genItemDto.getUser());
		q.setParameter("txId", genItemDto.getTxId());
		q.setParameter("pointRequired", genItemDto.getPointRequired());
		q.setParameter("maxPoint", genItemDto.getMaxPoint());
	
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;
	}
	
	/*
	 * calculate gross magin Type 2 
	 * */
	public String calPSPgrossMarginType2(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Sends the txId, both quantities and the promotion price to calPSPgrossMarginType2, all
		// typed as STRING so nulls bind. Returns the margin as the query's string, or "" when
		// there is none.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("calPSPgrossMarginType2");

		q.setParameter("txId",genItemDto.getTxId(),Hibernate.STRING);
		q.setParameter("qtyNormalPrice",genItemDto.getQtyNormalPrice(),Hibernate.STRING);
		q.setParameter("qtyPromotionPrice",genItemDto.getQtyPromotionPrice(),Hibernate.STRING);
		q.setParameter("sellingPromotionPrice",genItemDto.getSellingPromotionPrice(),Hibernate.STRING);	
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/*
	 * calculate gross magin Type 3 and 4 
	 * */
	public BigDecimal calPSPgrossMarginType3and4(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Runs calPSPgrossMarginType3and4 for a txId and a promotion price and converts the first
		// value to BigDecimal. Returns null when there is no row or the value is null.
		List<String> listResult = null; 
		String retStr = "";
		BigDecimal retBig = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("calPSPgrossMarginType3and4");

		q.setParameter("txId",genItemDto.getTxId(),Hibernate.STRING);
		q.setParameter("sellingPromotionPrice",genItemDto.getSellingPromotionPrice(),Hibernate.STRING);	
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
			{
				retStr = listResult.get(0);	
				// The string must be a plain decimal. For example "12.50" gives 12.50 with scale
				// 2, while a non-numeric value throws NumberFormatException to the caller.
				retBig = new BigDecimal(retStr);
			}			
		}
			
		return retBig;		
	}
	
	/*
	 * updatePromotionDate Type 2
	 * */
	public String updatePromotionDateType2(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Sends the new period, the txId, the quantities, the promotion price and the type, all as
		// STRING, to updatePromotionDateType2. Returns the first value, or "".
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("updatePromotionDateType2");

		q.setParameter("periodFrom",genItemDto.getPeriodFrom(),Hibernate.STRING);
		q.setParameter("periodTo",genItemDto.getPeriodTo(),Hibernate.STRING);
		q.setParameter("txId",genItemDto.getTxId(),Hibernate.STRING);
		q.setParameter("qtyNormalPrice",genItemDto.getQtyNormalPrice(),Hibernate.STRING);
		q.setParameter("qtyPromotionPrice",genItemDto.getQtyPromotionPrice(),Hibernate.STRING);
		q.setParameter("sellingPromotionPrice",genItemDto.getSellingPromotionPrice(),Hibernate.STRING);	
		q.setParameter("promotionType",genItemDto.getPromotionType(),Hibernate.STRING);	
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/*
	 * updatePromotionDate Type 5
	 * */
	public String updatePromotionDateType5(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Same seven bindings as updatePromotionDateType2, against updatePromotionDateType5.
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("updatePromotionDateType5");

		q.setParameter("periodFrom",genItemDto.getPeriodFrom(),Hibernate.STRING);
		q.setParameter("periodTo",genItemDto.getPeriodTo(),Hibernate.STRING);
		q.setParameter("txId",genItemDto.getTxId(),Hibernate.STRING);
		q.setParameter("qtyNormalPrice",genItemDto.getQtyNormalPrice(),Hibernate.STRING);
		q.setParameter("qtyPromotionPrice",genItemDto.getQtyPromotionPrice(),Hibernate.STRING);
		q.setParameter("sellingPromotionPrice",genItemDto.getSellingPromotionPrice(),Hibernate.STRING);	
		q.setParameter("promotionType",genItemDto.getPromotionType(),Hibernate.STRING);	
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/*
	 * updatePromotionDate Type P
	 * */
	public String updatePromotionDateTypeP(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// Only the period, the txId and the type are bound for updatePromotionDateTypeP, with no
		// quantity or price values. Returns the first value, or "".
		List<String> listResult = null; 
		String retStr = "";
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("updatePromotionDateTypeP");

		q.setParameter("periodFrom",genItemDto.getPeriodFrom(),Hibernate.STRING);
		q.setParameter("periodTo",genItemDto.getPeriodTo(),Hibernate.STRING);
		q.setParameter("txId",genItemDto.getTxId(),Hibernate.STRING);		
		q.setParameter("promotionType",genItemDto.getPromotionType(),Hibernate.STRING);	
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/*
	 * copyPromotion
	 * */
	public String copyPromotion(CopyPromotionDto copyDto) 
	{		
		// Sends the source store, the promotion number, the target store values, the txId and the
		// creating user to copyPromotion. Unlike most methods here, it returns null, not "", when
		// there is no value.
		List<String> listResult = null; 
		String retStr = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("copyPromotion");

		q.setParameter("txId",copyDto.getTxId(),Hibernate.STRING);
		q.setParameter("fromStore",copyDto.getFromStore(),Hibernate.STRING);
		q.setParameter("promotionNumber",copyDto.getPromotionNo(),Hibernate.STRING);
		q.setParameter("forStore",copyDto.getForStore(),Hibernate.STRING);
		q.setParameter("toStore",copyDto.getToStore(),Hibernate.STRING);
		q.setParameter("user",copyDto.getCreUser(),Hibernate.STRING);	
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;		
	}
	
	/**
	 * find rejection report header by txId
	 */
	public RejectionReportHdrModel findRejectionReportHdrByTxId(String txId){	
		// Loads the header by primary key. HibernateTemplate.get returns null when no row exists
		// and does not throw.
		return (RejectionReportHdrModel)getHibernateTemplate().get(RejectionReportHdrModel.class,txId);		
	}
	
	/**
	 * find rejection report details by txId
	 */
	public List findRejectionReportDtlByTxId(String txId){	
		// An HQL query with a positional parameter that matches details on the txId inside their
		// composite key. It returns a raw List, which is empty when there are none.
		return getHibernateTemplate().find("from RejectionReportDtlModel d where d.pk.txId = ?",txId);		
	}
	
	/**
	 * Sends the txId, the promotion type and the mode to updateBeforeSave, all as STRING so nulls
	 * bind, and returns the first value, or "".
	 */
	public String updateBeforeSave(PromotionSellPriceGenItemDto genItemDto) 
	{
		String retStr = "";
		List<String> listResult = null; 
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
				
		Query q = sess.getNamedQuery("updateBeforeSave");		
		
		q.setParameter("txId",genItemDto.getTxId(),Hibernate.STRING);
		q.setParameter("promotionType",genItemDto.getPromotionType(),Hibernate.STRING);
		q.setParameter("mode",genItemDto.getMode(),Hibernate.STRING);
		
		listResult = q.list();
		
		if(listResult.size() >0)
		{
			if (listResult.get(0) != null)
				retStr = listResult.get(0);			
		}
			
		return retStr;			
	}
	
	/**
	 * Runs the deleteByTransaction named statement for a txId through executeUpdate. The affected
	 * row count is not returned, so a txId with no rows also completes normally.
	 */
	public void deleteFectByTransaction(String txId)
	{
		try {			
			HibernateTemplate tmpl = getHibernateTemplate();
			Session sess = tmpl.getSessionFactory().getCurrentSession();
			Query q = sess.getNamedQuery("deleteByTransaction");
			q.setParameter("txId",txId);
			q.executeUpdate();
			}
			catch (Exception e)
			{
			// The exception is printed and rethrown unchecked, so the caller sees that the
			// delete failed.
			e.printStackTrace();
			throw new RuntimeException(e);
			}
	}
	
	/*
	 * updatePromotionEndDate
	 * */
	public String updatePromotionEndDate(PromotionSellPriceGenItemDto genItemDto) 
	{		
		// setString binds every value as a string. null is returned when the query yields no row
		// or a null value. An exception is printed and rethrown unchecked.
		List<String> listResult = new ArrayList<String>(); 
		String retStr = null;
		try {
			HibernateTemplate tmpl = getHibernateTemplate();
			Session sess = tmpl.getSessionFactory().getCurrentSession();
					
			// The DTO's periodFrom and periodTo fill the query parameters named startDate and
			// endDate.
			Query q = sess.getNamedQuery("updatePromotionEndDate");

			q.setString("startDate",genItemDto.getPeriodFrom());			
			q.setString("endDate",genItemDto.getPeriodTo());		
			q.setString("txId",genItemDto.getTxId());
			q.setString("promotionType",genItemDto.getPromotionType());
			listResult = q.list();
			
			if(listResult.size() >0)
			{
				if (listResult.get(0) != null)
					retStr = listResult.get(0);			
			}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			
		return retStr;	
	}
}
