/*
 * Hibernate access to store calendar entries keyed by a composite of store code and special date.
 * Saving, updating, deleting and key lookup go straight through HibernateTemplate. Search combines
 * explicit key restrictions with an Example built from the model's other fields, run inside a
 * HibernateCallback.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.StoreCalendarDao;
import com.ss.c4.p4p.referential.model.StoreCalendarModel;
import com.ss.c4.p4p.referential.model.StoreCalendarPk;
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

public class StoreCalendarDaoImpl extends HibernateDaoSupport implements StoreCalendarDao{

	public void addStoreCalendar(StoreCalendarModel model) {

		getHibernateTemplate().save(model);
	}
	
	public List<StoreCalendarModel> findStoreCalendarByExample(final StoreCalendarModel model){
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		
	    // cred and lastUpd are excluded, so audit values on the probe do not filter results; the
	    // remaining string fields match as case-insensitive substrings.
	    final Example ex = Example.create(model).excludeProperty("cred").excludeProperty("lastUpd").enableLike(MatchMode.ANYWHERE).ignoreCase();
	    
		List<StoreCalendarModel> models = (List<StoreCalendarModel>)tmpl.executeFind(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Criteria c = session.createCriteria(StoreCalendarModel.class);
				
				if (BeanUtil.isNotEmpty(model.getPk())){
					
					if (BeanUtil.isNotEmpty(model.getPk().getStoreCode())){
						
						// like is given the code without added wildcards, so it only widens the
						// match if the value itself contains them.
						c.add(Restrictions.like("pk.storeCode", model.getPk().getStoreCode()));
					}  

					if (BeanUtil.isNotEmpty(model.getPk().getSpecialDate())){
						c.add(Restrictions.eq("pk.specialDate", model.getPk().getSpecialDate()));
					}
				}
				c.add(ex);
		
				c.addOrder(Order.asc("pk.storeCode"));
	
				c.addOrder(Order.asc("pk.specialDate"));
				
				return c.list();
			}
		});
		
		return models;
	}
	
	public StoreCalendarModel findStoreCalendarByPk(StoreCalendarPk pk){
		
		return (StoreCalendarModel) getHibernateTemplate().get(StoreCalendarModel.class, pk);
		
	}
	
	/**
	 * Deletes by key alone: a new model carrying only the pk is handed to Hibernate, which
	 * identifies the row from its identifier.
	 */
	public void removeStoreCalendar(StoreCalendarPk pk){

		StoreCalendarModel model = new StoreCalendarModel();
		
		model.setPk(pk);
		
	   getHibernateTemplate().delete(model);
		
	}
	
	public void updateStoreCalendar(StoreCalendarModel model){
		
		getHibernateTemplate().update(model);
		
	}
	
}
