/*
 * Reads modification rows for promotion sell prices through Hibernate queries looked up by name,
 * filtering either by item details or by promotion number. Both methods copy fields of the same
 * PromotionSellPriceGenItemDto into query parameters and return the query's list as is.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.ModifyPSPDao;
import com.ss.c4.p4p.pricing.dto.ModifyPSPDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Hibernate implementation of ModifyPSPDao.
 */
public class ModifyPSPDaoImpl  extends HibernateDaoSupport implements ModifyPSPDao{
	private Log logger = LogFactory.getLog(getClass());

	@SuppressWarnings("unchecked")
	public List<ModifyPSPDto> findModifyByItem(PromotionSellPriceGenItemDto params) {
		List<ModifyPSPDto> listResult = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		// Uses the session bound to the current context rather than a template callback, so a
		// current session must already exist, for example inside a transaction.
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("queryModifyByItem");
		q.setParameter("txId", params.getTxId());
		q.setParameter("deptCode", params.getDeptCode());
		q.setParameter("itemCode", params.getItemCode());
		q.setParameter("subCode", params.getSubCode());
		q.setParameter("unitCode", params.getUnitCode());
		q.setParameter("storeCode", params.getStoreCode());
		q.setParameter("promotionType", params.getPromotionType());
		q.setParameter("startDate", params.getPeriodFrom());
		q.setParameter("endDate", params.getPeriodTo());
		q.setParameter("user", params.getUser());
		// list() returns a raw List, hence the unchecked suppression; no match yields an empty
		// list, not null.
		listResult = q.list();
				
		return listResult;
	}
	
	@SuppressWarnings("unchecked")
	public List<ModifyPSPDto> findModifyByPromotion(PromotionSellPriceGenItemDto params) {
		List<ModifyPSPDto> listResult = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("queryModifyByPromotion");
		q.setParameter("txId", params.getTxId());
		// Only transaction id, promotion number, store and user filter this query; item codes and
		// the period are not bound.
		q.setParameter("promotionNumber", params.getPromotionNo());
		q.setParameter("storeCode", params.getStoreCode());		
		q.setParameter("user", params.getUser());
		listResult = q.list();
				
		return listResult;
	}


}
