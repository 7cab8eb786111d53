/*
 * Runs Hibernate named queries for the sell-price promotion screen by item: the promotion types
 * for a combo box and an item search. The search copies codes, dates, paging and flags from the
 * search object into the query's named parameters and returns the mapped DTO list.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.PromotionSellPriceByItemDao;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemSearch;
import com.ss.c4.p4p.util.param.model.ParameterDetailModel;
import com.ss.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class PromotionSellPriceByItemDaoImpl extends HibernateDaoSupport implements PromotionSellPriceByItemDao {
	public List<ParameterDetailModel> getPromotionTypeForCombo(String entry) {
		List<ParameterDetailModel> result = null;
		Query query = getSession().getNamedQuery("PromotionTypeAll");
		// A null entry becomes "%" to match every type. Otherwise the text becomes a prefix
		// pattern, so "AB" becomes "AB%".
		query.setParameter("entry", (entry == null) ? "%" : entry + "%");
		result = query.list();
		return result;
	}

	public List<PromotionSellPriceByItemDto> findByCriteria(PromotionSellPriceByItemSearch searchObj) {
		List<PromotionSellPriceByItemDto> listResult = null;

		HibernateTemplate tmpl = getHibernateTemplate();
		Session sess = tmpl.getSessionFactory().getCurrentSession();
		Query q = sess.getNamedQuery("InquiryByItemCd");

		q.setParameter("deptCode", searchObj.getDeptCode());
		q.setParameter("itemCode", searchObj.getItemCode());
		q.setParameter("subCode", searchObj.getSubCode());
		q.setParameter("unitCode", searchObj.getUnitCode());
		q.setParameter("storeCode", searchObj.getStoreCode());

		Date startDate = null;
		Date endDate = null;

		// Null or empty date text leaves the date null instead of being parsed.
		if (searchObj.getStartDate() != null && !searchObj.getStartDate().equals("")) {
			startDate = DateUtils.parse(searchObj.getStartDate());
		}
		if (searchObj.getEndDate() != null && !searchObj.getEndDate().equals("")) {
			endDate = DateUtils.parse(searchObj.getEndDate());
		}

		// Hibernate.DATE types the parameter explicitly, so a null date can still be bound, and
		// only the date part of a set value is used.
		q.setParameter("startDate", startDate, Hibernate.DATE);
		q.setParameter("endDate", endDate, Hibernate.DATE);

		q.setParameter("promotionType", searchObj.getPromotionType());
		q.setParameter("page", searchObj.getPage());
		q.setParameter("record", searchObj.getRecord());
		q.setParameter("user", searchObj.getUser());
		q.setParameter("cancel", searchObj.getCancel());

		listResult = q.list();

		return listResult;
	}
}
