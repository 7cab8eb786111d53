/*
 * Handles reads and writes of rows that link a sub code to a store, using the inherited Hibernate
 * template. The two search methods build Criteria queries directly on the session factory's
 * current session, so they need a session bound to the running context, such as an open
 * transaction; they differ only in how the store code is compared. Both filter on sub code id and
 * item id, match store details through a Hibernate Example on the joined store, and sort by sub
 * code id then store code. Adds and updates flush at once, so their SQL runs inside the call.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStorePk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.util.BeanUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Dao implementation class for SubCodeByStoreModel
 *
 */
public class SubCodeByStoreDaoImpl extends HibernateDaoSupport  
		implements SubCodeByStoreDao{
	
	public HibernateTemplate hibernateTemplate;

	public SubCodeByStoreDaoImpl() {

		super();
	}

	/**
	 * Add a subcoe by store table row
	 */
	public void addSubCodeByStore(SubCodeByStoreModel model) {
		
		this.getHibernateTemplate().save(model);
		// The flush forces the insert to run now, so database errors surface here.
		this.getHibernateTemplate().flush();
	}

	/**
	 *  Find all subcode by store rows matching the example
	 */
	@SuppressWarnings("unchecked")
	public List<SubCodeByStoreModel> findSubCodeByStore(SubCodeModel subCode, StoreModel store) {
		
		HibernateTemplate tmpl = getHibernateTemplate();
		// getCurrentSession is used directly instead of a template callback, so the query joins
		// whatever session is current and fails if there is none.
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria( SubCodeByStoreModel.class );
		
		// The sub code is read without a null check, so callers must always pass one, even if its
		// fields are empty.
		if (BeanUtil.isNotEmpty(subCode.getSubId())) {
	    	c.add(Restrictions.eq("pk.itemSubCode.subId", subCode.getSubId()));
		}
		if (BeanUtil.isNotEmpty(subCode.getItemModel()) && BeanUtil.isNotEmpty(subCode.getItemModel().getItemId())) {
			// The item id filter uses the row's itemModel property, not a key part.
			c.add(Restrictions.eq("itemModel.itemId", subCode.getItemModel().getItemId()));
		}
		
		if (BeanUtil.isNotEmpty(store)) {
			// A sub-criteria on storeModel joins the store, and the Example matches its non-null
			// properties except cred and lastUpd, ignoring case but with no substring matching.
			c.createCriteria("storeModel")
	          .add( Example.create(store)
	        		  .excludeProperty("cred")
	        		  .excludeProperty("lastUpd")
	        		  .ignoreCase());
			if (BeanUtil.isNotEmpty(store.getStoreCode())) {
				// The store code is compared exactly against the key part pk.storeCode, beside the
				// Example match on the joined store.
				c.add(Restrictions.eq("pk.storeCode", store.getStoreCode()));
			}
		}

		// Rows are ordered by sub code id, then store code, so one sub code's stores stay
		// together.
		c.addOrder( Order.asc("pk.itemSubCode.subId") );
		c.addOrder( Order.asc("pk.storeCode") );
		
		List<SubCodeByStoreModel> ls = c.list();
		return ls;
	}

	/**
	 *  Find all subcode by store rows matching the example
	 */
	@SuppressWarnings("unchecked")
	public List<SubCodeByStoreModel> findSubCodeByStoreByExample(SubCodeModel subCode,
			StoreModel store) {
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria( SubCodeByStoreModel.class );
		
		if (BeanUtil.isNotEmpty(subCode.getSubId())) {
	    	c.add(Restrictions.eq("pk.itemSubCode.subId", subCode.getSubId()));
		}
		if (BeanUtil.isNotEmpty(subCode.getItemModel()) && BeanUtil.isNotEmpty(subCode.getItemModel().getItemId())) {
			c.add(Restrictions.eq("itemModel.itemId", subCode.getItemModel().getItemId()));
		}
		
		if (BeanUtil.isNotEmpty(store)) {
			c.createCriteria("storeModel")
	          .add( Example.create(store)
	        		  .excludeProperty("cred")
	        		  .excludeProperty("lastUpd")
	        		  .ignoreCase());
			if (BeanUtil.isNotEmpty(store.getStoreCode())) {
				// Here the store code uses ilike, so the match ignores case and honours SQL
				// wildcards in the value; this is the only difference from findSubCodeByStore.
				c.add(Restrictions.ilike("pk.storeCode", store.getStoreCode()));
			}
		}

		c.addOrder( Order.asc("pk.itemSubCode.subId") );
		c.addOrder( Order.asc("pk.storeCode") );
		
		List<SubCodeByStoreModel> ls = c.list();
		return ls;
	}

	/**
	 * Find one subcode by store by store table based on its primary key
	 */
	public SubCodeByStoreModel findSubCodeByStorePk(SubCodeByStorePk pk) {

		// get returns null when no row has this key.
		SubCodeByStoreModel model = (SubCodeByStoreModel) getHibernateTemplate().get(SubCodeByStoreModel.class, pk);

		return model;
	}

	/**
	 * Remove a rom from the table
	 */
	public void removeSubCodeByStore(SubCodeByStoreModel subCodeStore) {
		final HibernateTemplate tmpl = this.getHibernateTemplate();

	    // delete removes the row that matches the key of the given instance.
	    tmpl.delete(subCodeStore);
	}

	/**
	 * Updates a row from the table
	 */
	public void updateSubCodeByStore(SubCodeByStoreModel subCodeStore) {
		
		getHibernateTemplate().update(subCodeStore);
		// The flush sends the update to the database within this call.
		this.getHibernateTemplate().flush();
	}

	

}
