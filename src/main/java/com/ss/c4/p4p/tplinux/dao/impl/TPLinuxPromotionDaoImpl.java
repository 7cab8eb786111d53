/*
 * Read-only promotion lookups. Each method gets a named Hibernate query from the current session,
 * binds its arguments by name and returns the query's list. Most methods also take a user name, a
 * transaction id and page number and records-per-page values. They bind these as parameters, so
 * the named query itself does the paging and any per-user filtering. Because binding is by name,
 * the order of setParameter calls can differ between methods with no effect, as it does for txId
 * and userQuery here.
 */
package com.ss.c4.p4p.tplinux.dao.impl;

import com.ss.c4.p4p.tplinux.dao.TPLinuxPromotionDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSearchDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoPrmDto;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class TPLinuxPromotionDaoImpl extends HibernateDaoSupport implements TPLinuxPromotionDao {



	/**
	 * Lists the stores of a promotion for one transaction and user. The page number and record
	 * count are bound as int values.
	 */
	public  List<TPLinuxPromotionStoDto> findPromotionStores(final String promotionNo, final String userName, final String txId, final int pageNo, final int recordNo) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		List<TPLinuxPromotionStoDto> resultList = null;
		Query qry = s.getNamedQuery("queryStore");
		qry.setParameter("promotionNumber",promotionNo);
		qry.setParameter("txId",txId);
		qry.setParameter("userQuery",userName);
		qry.setParameter("pageNo",pageNo);
		qry.setParameter("recNo",recordNo);
		resultList = qry.list();
		return resultList;
	}
	
	/**
	 * The normal selling price is bound as the caller's string, unlike the inquiry DAO's sliding
	 * query, which converts its price to Float first.
	 */
	public  List<TPLinuxPromotionSlidingDto> findPromotionSlidingByItem(final String txId, final String departmentCode, final String itemId, final String subId, final String unitCode, final String normalSellingPrice) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		List<TPLinuxPromotionSlidingDto> resultList = null;
		Query qry = s.getNamedQuery("querySlidingByitem");
		qry.setParameter("txId",txId);
		qry.setParameter("departmentCode",departmentCode);
		qry.setParameter("itemId",itemId);
		qry.setParameter("subId",subId);
		qry.setParameter("unitCode",unitCode);
		qry.setParameter("normalSellingPrice",normalSellingPrice);
		resultList = qry.list();
		return resultList;
	}
	
	/**
	 * Looks up a generated promotion's header by promotion number alone, with no user, transaction
	 * or paging filter.
	 */
	public  List<TPLinuxPromotionHdrPrmDto> findGeneratedPromotionHeader(final String promotionNo) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		List<TPLinuxPromotionHdrPrmDto> resultList = null;
		Query qry = s.getNamedQuery("queryHeaderPromotion");
		qry.setParameter("promotionNumber",promotionNo);
		resultList = qry.list();
		return resultList;
	}
	
	/**
	 * Works like findPromotionStores but reads the generated promotion's store query instead of
	 * the transaction's.
	 */
	public  List<TPLinuxPromotionStoPrmDto> findGeneratedPromotionStores(final String promotionNo, final String userName, final String txId, final int pageNo, final int recordNo) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		List<TPLinuxPromotionStoPrmDto> resultList = null;
		Query qry = s.getNamedQuery("queryStorePromotion");
		qry.setParameter("promotionNumber",promotionNo);
		qry.setParameter("userQuery",userName);
		qry.setParameter("txId",txId);
		qry.setParameter("pageNo",pageNo);
		qry.setParameter("recNo",recordNo);
		resultList = qry.list();
		return resultList;
	}
	
	/**
	 * Adds a store code to the generated-promotion filters, so the items returned are those of one
	 * store.
	 */
	public  List<TPLinuxPromotionItmPrmDto> findGeneratedPromotionItems(final String promotionNo, final String userName, final String txId, final String storeCode, final int pageNo, final int recordNo) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		List<TPLinuxPromotionItmPrmDto> resultList = null;
		Query qry = s.getNamedQuery("queryItemPromotion");
		qry.setParameter("promotionNumber",promotionNo);
		qry.setParameter("userQuery",userName);
		qry.setParameter("txId",txId);
		qry.setParameter("storeCode",storeCode);
		qry.setParameter("pageNo",pageNo);
		qry.setParameter("recNo",recordNo);
		resultList = qry.list();
		return resultList;
	}

	/**
	 * Lists a promotion's items for one transaction and user, page by page, through the
	 * non-generated item query.
	 */
	public  List<TPLinuxPromotionItmDto> findPromotionItems(final String promotionNo, final String userName, final String txId, final int pageNo, final int recordNo) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		List<TPLinuxPromotionItmDto> resultList = null;
		Query qry = s.getNamedQuery("queryItem");
		qry.setParameter("promotionNumber",promotionNo);
		qry.setParameter("txId",txId);
		qry.setParameter("userQuery",userName);
		qry.setParameter("pageNo",pageNo);
		qry.setParameter("recNo",recordNo);
		resultList = qry.list();
		return resultList;
	}
	
	/**
	 * Each search field is bound as a from/to range or a single value, exactly as the search
	 * object holds it. This query names its paging parameters recordNo and pageNumber, not the
	 * recNo and pageNo that the other queries here use.
	 */
	public  List<TPLinuxPromotionHdrDto> findByCriteria(final TPLinuxPromotionSearchDto searchDto, final String userName, final int pageNo, final int recordNo) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Session s = tmpl.getSessionFactory().getCurrentSession();
		List<TPLinuxPromotionHdrDto> resultList = null;
		Query qry = s.getNamedQuery("selectTSPPromotion");
		qry.setParameter("stoCdFrom",searchDto.getStoCdFrom());
		qry.setParameter("stoCdTo",searchDto.getStoCdTo());
		qry.setParameter("promotionNoFrom",searchDto.getPromotionNoFrom());
		qry.setParameter("promotionNoTo",searchDto.getPromotionNoTo());
		qry.setParameter("periodFrom",searchDto.getPeriodFrom());
		qry.setParameter("periodTo",searchDto.getPeriodTo());
		qry.setParameter("promotionType",searchDto.getPromotionType());
		qry.setParameter("cancelStatus",searchDto.getCancelStatus());
		qry.setParameter("customerType",searchDto.getCustomerType());
		qry.setParameter("recordNo",recordNo);
		qry.setParameter("pageNumber",pageNo);
		qry.setParameter("userQuery",userName);
		resultList = qry.list();
		return resultList;
	}
}
