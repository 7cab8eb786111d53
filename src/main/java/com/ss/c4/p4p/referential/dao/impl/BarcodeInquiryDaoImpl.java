/*
 * Runs the named query inquiryBarcode, binding every criterion from the inquiry DTO as a named
 * parameter, and returns its rows as the result list. When null, the range bounds for barcode,
 * original barcode, store, department, item, sub and unit, plus the as-of date and user, default
 * to an empty string. Paging defaults to page 1 with 10 records.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.BarcodeInquiryDao;
import com.ss.c4.p4p.referential.dto.BarcodeInquiryCriteriaDto;
import com.ss.c4.p4p.referential.dto.BarcodeInquiryDto;
import com.ss.util.BeanUtil;

import java.util.List;

import org.hibernate.Query;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class BarcodeInquiryDaoImpl extends HibernateDaoSupport implements
		BarcodeInquiryDao {

	public List<BarcodeInquiryDto> findBarcodeByBarcodeInquiryCriteria(
			BarcodeInquiryCriteriaDto barcodeCriteria) {
		// The named query must declare every parameter set below, because Hibernate throws when
		// asked to bind a name the query lacks.
		Query query = getSession().getNamedQuery("inquiryBarcode");
		// A null as-of date is bound as an empty string rather than null, so the query receives a
		// value for every parameter.
		query.setParameter("asofDate", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getAsOfDate(),""));
		query.setParameter("barcodeFrom", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getBarcodeFrom(),""));
		query.setParameter("barcodeTo", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getBarcodeTo(),""));
		query.setParameter("orgBarcodeFrom", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getOrgBarcodeFrom(),""));
		query.setParameter("orgBarcodeTo", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getOrgBarcodeTo(),""));
		query.setParameter("storecodeFrom", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getStoreFrom(),""));
		query.setParameter("storecodeTo", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getStoreTo(),""));
		query.setParameter("deptFrom", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getDeptFrom(),""));
		query.setParameter("deptTo", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getDeptTo(),""));
		query.setParameter("itemFrom", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getItemFrom(),""));
		query.setParameter("itemTo", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getItemTo(),""));
		query.setParameter("subFrom", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getSubFrom(),""));
		query.setParameter("subTo", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getSubTo(),""));
		query.setParameter("unitFrom", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getUnitFrom(),""));
		query.setParameter("unitTo", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getUnitTo(),""));
		// Page and record count default to numbers, not strings: a criteria object with both null
		// binds ptmp_page as 1 and ptmp_reccount as 10.
		query.setParameter("ptmp_page", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getPage(),1));
		query.setParameter("ptmp_reccount", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getRecCount(),10));
		query.setParameter("user", BeanUtil.getDefaultValueIfNull(barcodeCriteria.getUser(),""));
		List<BarcodeInquiryDto> result = query.list();
		
		

		return result;
	}

}
