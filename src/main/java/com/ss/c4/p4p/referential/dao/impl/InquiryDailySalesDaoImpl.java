/*
 * Runs the named query selectDailySales for one InquiryDailyCriteria and returns its rows as
 * InquiryDailySalesDto objects. Text dates from the criteria are parsed to Date. Optional filter
 * codes fall back to "A" through getDefaultValueIfNull, and the remaining values, including page
 * number, record count and user, are bound as given. The session comes from HibernateDaoSupport,
 * so a session factory must be set before any call.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.InquiryDailySalesDao;
import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailySalesDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class InquiryDailySalesDaoImpl extends HibernateDaoSupport implements InquiryDailySalesDao{

	public List<InquiryDailySalesDto> findDailySales(InquiryDailyCriteria inquiryDailyCreteria) {
		Query query = getSession().getNamedQuery("selectDailySales");
		
		// Each date stays null when the criteria leaves it empty, and that null is still bound
		// below as a DATE, so the named query gets every parameter on every call.
		Date dateFrom = null;
		Date dateTo = null;
		
		if(BeanUtil.isNotEmpty(inquiryDailyCreteria.getDateFrom())) {
			dateFrom = DateUtils.parse(inquiryDailyCreteria.getDateFrom());
		} 
		
		if(BeanUtil.isNotEmpty(inquiryDailyCreteria.getDateTo())) {
			dateTo = DateUtils.parse(inquiryDailyCreteria.getDateTo());
		}
		
		query.setParameter("P_F_DATE", dateFrom, Hibernate.DATE);
	    query.setParameter("P_T_DATE", dateTo, Hibernate.DATE);
		
		// Department, store range and item range get no default, so a null here reaches the query
		// as a null STRING parameter.
		query.setParameter("P_DEPT",inquiryDailyCreteria.getDeptCode(),Hibernate.STRING);
		query.setParameter("P_SUPPLIER_TYPE",getDefaultValueIfNull(inquiryDailyCreteria.getSupplierType(),"A") ,Hibernate.STRING);
		query.setParameter("P_F_STORE", inquiryDailyCreteria.getStoreFrom() ,Hibernate.STRING);
		query.setParameter("P_T_STORE", inquiryDailyCreteria.getStoreTo(),Hibernate.STRING);
		query.setParameter("P_F_ITEM",inquiryDailyCreteria.getItemCodeFrom(),Hibernate.STRING);
		query.setParameter("P_T_ITEM", inquiryDailyCreteria.getItemCodeTo(),Hibernate.STRING);
		query.setParameter("P_SEASON_CODE",getDefaultValueIfNull(inquiryDailyCreteria.getSeasonCode(),"A"),Hibernate.STRING);
		query.setParameter("P_TYPE_OF_SALE",getDefaultValueIfNull(inquiryDailyCreteria.getTypeOfSales(),"A"),Hibernate.STRING);
		query.setParameter("P_BUSINESS_ENTITY",getDefaultValueIfNull(inquiryDailyCreteria.getBusinessEntity(),"A"),Hibernate.STRING);
		query.setParameter("P_STORE_CATEGORY",getDefaultValueIfNull(inquiryDailyCreteria.getStoreCategory(),"A"),Hibernate.STRING);
		query.setParameter("P_STORE_FORMAT",getDefaultValueIfNull(inquiryDailyCreteria.getStoreFormat(),"A"),Hibernate.STRING);
		query.setParameter("P_CONSIGNMENT_ITEM",getDefaultValueIfNull(inquiryDailyCreteria.getConsignmentItem(),"A"),Hibernate.STRING);
		query.setParameter("P_WITH_STOP",getDefaultValueIfNull(inquiryDailyCreteria.getWithStop(),"A"),Hibernate.STRING);
		query.setParameter("P_SP_TYPE",getDefaultValueIfNull(inquiryDailyCreteria.getSpType(),"A"),Hibernate.STRING);
		query.setParameter("P_SALE_STATUS",getDefaultValueIfNull(inquiryDailyCreteria.getSalesStatus(),"A"),Hibernate.STRING);
		// No setFirstResult or setMaxResults is applied, so how page number and record count limit
		// the rows depends on how the query uses these two values.
		query.setParameter("P_PAGE",inquiryDailyCreteria.getPageNumber(),Hibernate.STRING);
		query.setParameter("P_REC_COUNT",inquiryDailyCreteria.getRecCount(),Hibernate.STRING);
		query.setParameter("P_USER",inquiryDailyCreteria.getUser(),Hibernate.STRING);
		// Query.list returns a raw List, so the element type depends on the result mapping of
		// selectDailySales and is not checked here.
		List<InquiryDailySalesDto> list = query.list();
		
		
		return list;
	
	}
	/**
	 * Keeps value when BeanUtil.isEmpty rejects it, so "S1" stays "S1". Otherwise it returns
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
