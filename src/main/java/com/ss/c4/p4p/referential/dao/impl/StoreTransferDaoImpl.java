/*
 * Stores, loads, searches, updates and deletes store transfer rows through the Spring-managed
 * Hibernate template inherited from HibernateDaoSupport. The example search combines a Hibernate
 * Example built from the model's plain properties with explicit filters on the composite key,
 * inside one Criteria query run by a callback. Single-row lookup and delete both go by the
 * composite key StoreTransferPk. No state is kept beyond the template that the superclass holds.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.StoreTransferDao;
import com.ss.c4.p4p.referential.model.StoreTransferModel;
import com.ss.c4.p4p.referential.model.StoreTransferPk;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Dao implementation class for StoreTransferModel
 *
 */
public class StoreTransferDaoImpl extends HibernateDaoSupport  
		implements StoreTransferDao {

	/**
	 * Add a store transfer entry
	 */
	public void addStoreTransfer(StoreTransferModel model) {
		getHibernateTemplate().save(model);
	}


	/**
	 * Find store transfers matching the example
	 */
	@SuppressWarnings({ "unchecked" })
	public List<StoreTransferModel> findStoreTransferByExample(final StoreTransferModel model) {

        // The Example skips null properties and the excluded audit fields cred and lastUpd; each
        // remaining string property matches as a case-insensitive substring, so a model whose only
        // set field holds "ab" matches rows containing "AB" or "xab".
        HibernateTemplate tmpl = this.getHibernateTemplate();
        // the composite key parts are filtered explicitly next to the example
        final Example ex = Example.create(model)
        	.excludeProperty("cred")
        	.excludeProperty("lastUpd")
        	.enableLike(MatchMode.ANYWHERE)
        	.ignoreCase();
        // executeFind hands the callback a session from the template and returns the list the
        // callback builds; the model is captured as final so the anonymous class can read it.
        List<StoreTransferModel> models = tmpl.executeFind(new HibernateCallback()        {
        	public Object doInHibernate(Session session) throws HibernateException, SQLException        	{
            	Criteria c = session.createCriteria( StoreTransferModel.class );
            	
            	// Key filters are added only when the key object is present, and each key part
            	// only when it is set, so a model without a key is matched on its Example
            	// properties alone.
            	if (BeanUtil.isNotEmpty(model.getPk())) {
            		if (BeanUtil.isNotEmpty(model.getPk().getStoreCdDest())) {
            			// The destination store code goes through a like restriction with the
            			// value as given, so any SQL wildcard characters in it take effect, while
            			// the origin code must match exactly.
            			c.add(Restrictions.like("pk.storeCdDest", model.getPk().getStoreCdDest()));	
            		}
            		
            		if (BeanUtil.isNotEmpty(model.getPk().getStoreCdOri())) {
            			c.add(Restrictions.eq("pk.storeCdOri", model.getPk().getStoreCdOri()));
            		}
            	}
            	
            	// Key restrictions and the Example are combined with AND, so a row must pass both.
            	c.add(ex);
            	
            	// Results are sorted by destination store code, then origin store code, which
            	// gives a stable order when several transfers share a destination.
            	c.addOrder(Order.asc("pk.storeCdDest"));
            	c.addOrder(Order.asc("pk.storeCdOri"));
            	
                return c.list();
        	}
        });
        return models;
	}


	/**
	 * Find a store transfer based on its primary key
	 */
	public StoreTransferModel findStoreTransferByPk(StoreTransferPk pk) {
		// Hibernate get returns null when no row has this key, so callers must handle a null
		// result.
		return (StoreTransferModel) getHibernateTemplate().get(StoreTransferModel.class, pk);
	}


	/**
	 * Remove the store transfer with the given primary key
	 */
	public void removeStoreTransfer(StoreTransferPk pk) {
		// Only the key is set on this fresh model; Hibernate uses the identifier to find the row
		// to delete, so nothing is loaded first.
		StoreTransferModel model = new StoreTransferModel();
		model.setPk(pk);
		getHibernateTemplate().delete(model);
	}


	/**
	 * Update an existing store transfer
	 */
	public void updateStoreTransfer(StoreTransferModel model) {
		// update reattaches the given instance and writes all its mapped fields, so the model must
		// carry the key of a row that already exists.
		getHibernateTemplate().update(model);
	}

	

}
