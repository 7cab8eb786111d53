/*
 * Reads and writes StoreClassModel rows through Spring's HibernateTemplate. Add, update and remove
 * hand the entity straight to save, update and delete. findStoreClass builds HQL with an optional
 * department and an optional mds code range. findStoreClassByExample combines explicit key
 * restrictions with a Hibernate Example, and findStoreClassByPk loads one row by its composite
 * key.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.StoreClassDao;
import com.ss.c4.p4p.referential.model.StoreClassModel;
import com.ss.c4.p4p.referential.model.StoreClassPk;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class StoreClassDaoImpl extends HibernateDaoSupport implements StoreClassDao {

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreClassDao#addStoreClass(com.ss.c4.p4p.referential.model.StoreClassModel)
	 */
	public void addStoreClass(StoreClassModel storeClass) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(storeClass);		
	}	
	

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreClassDao#findStoreClass(java.lang.String, java.lang.String, java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreClassModel> findStoreClass(String deptCode, String mdsCodeFrom,
			String mdsCodeTo) {
		HibernateTemplate tmpl = getHibernateTemplate();
		List<Object> params = new ArrayList<Object>();
		// The 1=1 lets each optional filter start with "and". For deptCode "D1", mdsCodeFrom "100"
		// and an empty mdsCodeTo, the query becomes "... where 1=1 and pk.deptCode = ? and
		// pk.mdsCode >= ? order by pk.mdsCode asc" with params [D1, 100]. Params must be added in
		// the same order as their placeholders.
		String hql = "from StoreClassModel where 1=1";
		if(BeanUtil.isNotEmpty(deptCode)){
			hql += " and pk.deptCode = ?";
			params.add(deptCode);
		}
		if(BeanUtil.isNotEmpty(mdsCodeFrom)){
			hql += " and pk.mdsCode >= ?";
			params.add(mdsCodeFrom);
		}
		if(BeanUtil.isNotEmpty(mdsCodeTo)){
			hql += " and pk.mdsCode <= ?";
			params.add(mdsCodeTo);
		}
		hql += " order by pk.mdsCode asc ";
	
		List<StoreClassModel> list = (List<StoreClassModel>) tmpl.find(hql, params.toArray());
	    return list;
	}


	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public List<StoreClassModel> findStoreClassByExample(
			StoreClassModel storeClass) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// getCurrentSession needs a session bound to the current context, such as one opened by a
		// surrounding transaction, unlike the template calls used by the other methods.
		Criteria c = tmpl.getSessionFactory().getCurrentSession()
				.createCriteria(StoreClassModel.class);
		
		if (BeanUtil.isNotNull(storeClass)) {
			// An Example skips identifier properties, so the composite pk fields are filtered here
			// by hand. deptCode and mdsCode must match exactly, while storeCode is a
			// case-insensitive like that only widens when the caller supplies wildcards.
			if (BeanUtil.isNotNull(storeClass.getPk())) {
				if (BeanUtil.isNotEmpty(storeClass.getPk().getDeptCode())) {
					c.add(Restrictions
							.eq("pk.deptCode", storeClass.getPk().getDeptCode()));
				}
				if (BeanUtil.isNotEmpty(storeClass.getPk().getMdsCode())) {
					c.add(Restrictions
							.eq("pk.mdsCode", storeClass.getPk().getMdsCode()));
				}
				if (BeanUtil.isNotNull(storeClass.getPk().getStoreCode()) && 
					BeanUtil.isNotEmpty(storeClass.getPk().getStoreCode().getStoreCode())) {
					c.add(Restrictions
							.like("pk.storeCode.storeCode", storeClass.getPk().getStoreCode().getStoreCode())
							.ignoreCase());
				}
			}			
			
			// Every other non-null property except cred and lastUpd is matched as a
			// case-insensitive substring.
			c.add(Example.create(storeClass).excludeProperty("cred")
					.excludeProperty("lastUpd").enableLike(MatchMode.ANYWHERE)
					.ignoreCase());
		}
		
		// Sorting by each key part in turn gives a stable key order. A null storeClass adds no
		// filters and returns every row in this order.
		c.addOrder(Order.asc("pk.deptCode"));
		c.addOrder(Order.asc("pk.mdsCode"));
		c.addOrder(Order.asc("pk.storeCode.storeCode"));
		
		List<StoreClassModel> list = c.list();
		return list;
	}


	/**
	 * {@inheritDoc}
	 */
	public StoreClassModel findStoreClassByPk(StoreClassPk pk) {
		// get returns null when no row has this key.
		StoreClassModel storeClass = (StoreClassModel)getHibernateTemplate().get(StoreClassModel.class, pk);
		return storeClass;		
	}

	
	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreClassDao#removeStoreClass(com.ss.c4.p4p.referential.model.StoreClassModel)
	 */
	public void removeStoreClass(StoreClassModel storeClass) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(storeClass);
	}


	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreClassDao#updateStoreClass(com.ss.c4.p4p.referential.model.StoreClassModel)
	 */
	public void updateStoreClass(StoreClassModel storeClass) {
		HibernateTemplate tmpl = getHibernateTemplate();		
		tmpl.update(storeClass);			
	}


}
