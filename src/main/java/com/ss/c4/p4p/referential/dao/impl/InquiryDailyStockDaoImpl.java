/*
 * Runs the named query selectDailyStock for one InquiryDailyCriteria and returns its rows as
 * InquiryDailyStockDto objects. Dates are parsed before the query is fetched from the session.
 * Optional codes default to "A" through getDefaultValueIfNull, and paging and user values are
 * passed through. It binds the same parameters as the daily sales lookup, except that no
 * sale-status value is set.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.InquiryDailyStockDao;
import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailyStockDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class InquiryDailyStockDaoImpl extends HibernateDaoSupport implements InquiryDailyStockDao {

	public List<InquiryDailyStockDto> findDailyStock(InquiryDailyCriteria inquiryDailyCreteria) {
		List<InquiryDailyStockDto> list = null;
		
		// A date left empty in the criteria stays null and is bound as a null DATE, so the query
		// sees the parameter either way. DateUtils.parse converts the dates that are present.
		Date dateFrom = null;
		Date dateTo = null;
		
		if(BeanUtil.isNotEmpty(inquiryDailyCreteria.getDateFrom())) {
			dateFrom = DateUtils.parse(inquiryDailyCreteria.getDateFrom());
		} 
		
		if(BeanUtil.isNotEmpty(inquiryDailyCreteria.getDateTo())) {
			dateTo = DateUtils.parse(inquiryDailyCreteria.getDateTo());
		}
		
		Query query = getSession().getNamedQuery("selectDailyStock");

		query.setParameter("P_F_DATE", dateFrom, Hibernate.DATE);
	    query.setParameter("P_T_DATE", dateTo, Hibernate.DATE);
		
		// Department, store bounds and item bounds get no default; only the coded filters below go
		// through getDefaultValueIfNull.
		query.setParameter("P_DEPT", inquiryDailyCreteria.getDeptCode(),Hibernate.STRING);
		query.setParameter("P_SUPPLIER_TYPE", getDefaultValueIfNull(inquiryDailyCreteria.getSupplierType(),"A") ,Hibernate.STRING);
		query.setParameter("P_F_STORE", inquiryDailyCreteria.getStoreFrom() ,Hibernate.STRING);
		query.setParameter("P_T_STORE", inquiryDailyCreteria.getStoreTo(),Hibernate.STRING);
		query.setParameter("P_F_ITEM", inquiryDailyCreteria.getItemCodeFrom(),Hibernate.STRING);
		query.setParameter("P_T_ITEM", inquiryDailyCreteria.getItemCodeTo(),Hibernate.STRING);
		query.setParameter("P_SEASON_CODE",getDefaultValueIfNull(inquiryDailyCreteria.getSeasonCode(),"A"),Hibernate.STRING);
		query.setParameter("P_TYPE_OF_SALE",getDefaultValueIfNull(inquiryDailyCreteria.getTypeOfSales(),"A"),Hibernate.STRING);
		query.setParameter("P_BUSINESS_ENTITY",getDefaultValueIfNull(inquiryDailyCreteria.getBusinessEntity(),"A"),Hibernate.STRING);
		query.setParameter("P_STORE_CATEGORY",getDefaultValueIfNull(inquiryDailyCreteria.getStoreCategory(),"A"),Hibernate.STRING);
		query.setParameter("P_STORE_FORMAT",getDefaultValueIfNull(inquiryDailyCreteria.getStoreFormat(),"A"),Hibernate.STRING);
		query.setParameter("P_CONSIGNMENT_ITEM",getDefaultValueIfNull(inquiryDailyCreteria.getConsignmentItem(),"A"),Hibernate.STRING);
		query.setParameter("P_WITH_STOP",getDefaultValueIfNull(inquiryDailyCreteria.getWithStop(),"A"),Hibernate.STRING);
		query.setParameter("P_SP_TYPE",getDefaultValueIfNull(inquiryDailyCreteria.getSpType(),"A"),Hibernate.STRING);
        // No setFirstResult or setMaxResults is applied, so how page number and record count limit
        // the rows depends on the query that receives them.
        query.setParameter("P_PAGE",inquiryDailyCreteria.getPageNumber(),Hibernate.STRING);
		query.setParameter("P_REC_COUNT", inquiryDailyCreteria.getRecCount(),Hibernate.STRING);
		query.setParameter("P_USER",inquiryDailyCreteria.getUser(),Hibernate.STRING);
		// Query.list returns a raw List, and its elements are InquiryDailyStockDto only if the
		// result mapping of selectDailyStock yields that type.
		list = query.list();
		
		return list;
	}

	/**
	 * Returns value when BeanUtil.isEmpty rejects it, so "X" stays "X". Otherwise it returns
	 * defaultValue, which is "A" for every caller here.
	 */
	private String getDefaultValueIfNull(String value, String defaultValue){
		String result = defaultValue;
		if(!BeanUtil.isEmpty(value)){
			result = value;
		}
		return result;
	}

}
