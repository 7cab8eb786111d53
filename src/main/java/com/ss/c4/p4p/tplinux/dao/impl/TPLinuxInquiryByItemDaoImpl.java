/*
 * Runs two named Hibernate queries for item inquiry on the session factory's current session,
 * binding fields of a search object as named parameters and returning the query's list unchanged.
 * findByCriteria turns the start and end date strings into dates first, and findBySlidingCriteria
 * turns the NSP string into a Float. Both need a current session to exist when called, so they run
 * inside whatever transaction or session context the caller has set up.
 */
package com.ss.c4.p4p.tplinux.dao.impl;

import com.ss.c4.p4p.tplinux.dao.TPLinuxInquiryByItemDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSearch;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingSearch;
import com.ss.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class TPLinuxInquiryByItemDaoImpl extends HibernateDaoSupport implements TPLinuxInquiryByItemDao {



	/**
	 * Binds the search fields by name, so the order of the setParameter calls does not matter;
	 * paging is passed to the query as plain parameters and not applied through Hibernate's result
	 * limits.
	 */
	public List<TPLinuxInquiryByItemDto> findByCriteria(TPLinuxInquiryByItemSearch searchObj) {

		List<TPLinuxInquiryByItemDto> listResult = null;


		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();

		Query q = s.getNamedQuery("InquiryByItmCd");
		q.setParameter("p_dpcd",searchObj.getDeptCode());
		q.setParameter("p_itmcd",searchObj.getItemCode());
		q.setParameter("p_subcd",searchObj.getSubCode());
		q.setParameter("p_uncd",searchObj.getUnitCode());
		q.setParameter("p_stocd",searchObj.getStoreCode());
		Date startDate = null;
		Date endDate = null;
		// A null or empty date string leaves the date null rather than being parsed, so the query
		// receives null for an open-ended period.
		if(searchObj.getStartDate() != null && !searchObj.getStartDate().equals("")){
			startDate = DateUtils.parse(searchObj.getStartDate());
		}
		if(searchObj.getEndDate() != null && !searchObj.getEndDate().equals("")){
			endDate = DateUtils.parse(searchObj.getEndDate());
		}

		// The DATE type is given explicitly so Hibernate can bind the value even when it is null
		// and no type can be taken from it.
		q.setParameter("p_sdate",startDate,Hibernate.DATE);
		q.setParameter("p_edate",endDate,Hibernate.DATE);
		q.setParameter("p_disscm",searchObj.getDiscountType());
		q.setParameter("p_customerType",searchObj.getCustomerType());
		q.setParameter("p_page",searchObj.getPage());
		q.setParameter("p_rec",searchObj.getRecord());
		q.setParameter("p_username",searchObj.getUser());

		// The cast is unchecked; the element type comes from the named query's result mapping.
		listResult = (List<TPLinuxInquiryByItemDto>) q.list();
		return listResult;
	}

	public List findBySlidingCriteria(TPLinuxInquiryByItemSlidingSearch searchObj) {
		
		List<TPLinuxInquiryByItemSlidingDto> listResult = null;

		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();

		Query q = s.getNamedQuery("querySlidingByitemInquiry");
	    q.setParameter("p_prmno",searchObj.getPromotionCode());
		q.setParameter("p_dpcd",searchObj.getDeptCode());
	    q.setParameter("p_itmid",searchObj.getItemCode());
	    q.setParameter("p_subid",searchObj.getSubCode());
	    q.setParameter("p_uncd",searchObj.getUnitCode());
	    // The NSP string must be numeric: Float.valueOf throws NumberFormatException on text such
	    // as "abc" and NullPointerException on null.
	    q.setParameter("p_nsp",Float.valueOf(searchObj.getNSP()));
		
	    listResult = q.list();
		return listResult;
	}

       
}
