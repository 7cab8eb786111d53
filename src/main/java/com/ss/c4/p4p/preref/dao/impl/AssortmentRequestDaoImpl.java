/*
 * Persists assortment request records through Spring's Hibernate template: it updates them, loads
 * them by primary key, searches them and saves them. The search runs inside a HibernateCallback so
 * it can build a Criteria on the template's session. Each filter argument that BeanUtil reports as
 * present adds one restriction, and an absent one leaves that column unfiltered. All filters are
 * ANDed, rows without a requestId are dropped, and results are sorted by request date and then by
 * action.
 */
package com.ss.c4.p4p.preref.dao.impl;

import com.ss.c4.p4p.preref.dao.AssortmentRequestDao;
import com.ss.c4.p4p.preref.model.AssortmentRequestModel;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class AssortmentRequestDaoImpl extends HibernateDaoSupport implements AssortmentRequestDao {
	public void updateAssortmentRequest(AssortmentRequestModel assortmentRequestModel) {
		// Attaches the given instance to the session and writes its mapped fields to the row with
		// the same identifier.
		getHibernateTemplate().update(assortmentRequestModel);
	}
	
	/**
	 * find Assortment Request By Request Id
	 * @param requestId
	 * @return AssortmentRequestModel
	 */
	public AssortmentRequestModel findAssortmentRequestByRequestId(Integer requestId) {
		// Returns null when no row has this key, rather than throwing.
		return getHibernateTemplate().get(AssortmentRequestModel.class, requestId);
	}
	/**
	 * Find Assortment Request By Search Criteria
	 * @param reqDateFrom
	 * @param reqDateTo
	 * @param reqStoreFrom
	 * @param reqStoreTo
	 * @param deptCodeFrom
	 * @param deptCodeTo
	 * @param action
	 * @param reqStatus
	 * @return List<AssortmentRequestModel>
	 */
	public List<AssortmentRequestModel> findAssortmentRequestByExample(final Date reqDateFrom,
			final Date reqDateTo, final String reqStoreFrom, final String reqStoreTo, final String deptCodeFrom,final String deptCodeTo, final String action,final String reqStatus) {
		List<AssortmentRequestModel> assortmentList = (List<AssortmentRequestModel>)getHibernateTemplate()
				.execute(new HibernateCallback() {
			
					public Object doInHibernate(Session session) throws HibernateException, SQLException {
						Criteria criteria = session.createCriteria(AssortmentRequestModel.class);
						
						// Both date bounds use raw SQL so that trunc can drop the time of day from
						// the column and the bound alike. A request stored at 08:00 therefore
						// still matches a from-bound of 15:00 on the same day.
						if (BeanUtil.isNotNull(reqDateFrom)) {
							criteria.add(Restrictions.sqlRestriction(" trunc(ASRREQDAT) >= trunc(?) ",
									reqDateFrom, Hibernate.DATE));
							logger.debug("Criteria reqDateFrom is :" + reqDateFrom);
						}
						if (BeanUtil.isNotNull(reqDateTo)) {
							criteria.add(Restrictions.sqlRestriction(" trunc(ASRREQDAT) <= trunc(?) ",
									reqDateTo, Hibernate.DATE));
							logger.debug("Criteria reqDateTo is :" + reqDateTo);
						}
						// Store codes compare as strings, so the range is alphabetic: a range from
						// "100" to "200" also matches "1500", because "1500" sorts between them.
						if (BeanUtil.isNotEmpty(reqStoreFrom)) {
							criteria.add(Restrictions.ge("storeCode", reqStoreFrom));
							logger.debug("Criteria reqStoreFrom is :" + reqStoreFrom);
						}
						if (BeanUtil.isNotEmpty(reqStoreTo)) {
							criteria.add(Restrictions.le("storeCode", reqStoreTo));
							logger.debug("Criteria reqStoreTo is :" + reqStoreTo);
						}
						
						// The three branches are exclusive, so the join from subCode to itemModel
						// is added at most once. When both bounds are given, the range includes
						// each end.
						if (BeanUtil.isNotEmpty(deptCodeFrom) && BeanUtil.isNotEmpty(deptCodeTo)) {
							criteria.createCriteria("subCode").createCriteria("itemModel").add(Restrictions.between("deptCode", deptCodeFrom, deptCodeTo));
							logger.debug("Criteria deptCodeFrom is :" + deptCodeFrom);
						}
						else if (BeanUtil.isNotEmpty(deptCodeFrom)) {
							criteria.createCriteria("subCode").createCriteria("itemModel").add(Restrictions.ge("deptCode", deptCodeFrom));
							logger.debug("Criteria deptCodeFrom is :" + deptCodeFrom);
							}
							else if (BeanUtil.isNotEmpty(deptCodeTo)) {
									criteria.createCriteria("subCode").createCriteria("itemModel").add(Restrictions.le("deptCode", deptCodeTo));
									logger.debug("Criteria deptCodeTo is :" + deptCodeTo);
								}
						
						
						if (BeanUtil.isNotEmpty(action)) {
							criteria.add(Restrictions.eq("action", action));
							logger.debug("Criteria action is :" + action);
						}
						
						if (BeanUtil.isNotEmpty(reqStatus)) {
							criteria.add(Restrictions.eq("status", reqStatus));
							logger.debug("Criteria reqStatus is :" + reqStatus);
						}
						

						// This restriction is applied whatever the other arguments are, so a call
						// with every filter empty still returns only rows that have a requestId.
						criteria.add(Restrictions.isNotNull("requestId"));
						
						 // Ties on requestDate are broken by action. The ordering uses the full
						 // date value, not one truncated to the day like the filters.
						 criteria.addOrder(Order.asc("requestDate"));
						 criteria.addOrder(Order.asc("action"));
					return criteria.list();
				}
			});
		return assortmentList;
	}
	
	/**
	 * Add Assortment Request
	 * @param assortmentRequestModel
	 */
	public void addAssortmentRequest(AssortmentRequestModel assortmentRequestModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// A null model is skipped without error and nothing is saved.
		if(BeanUtil.isNotNull(assortmentRequestModel)){
			tmpl.save(assortmentRequestModel);
		}
	}
}
