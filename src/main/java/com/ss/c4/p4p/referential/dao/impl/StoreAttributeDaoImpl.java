/*
 * Hibernate access to store attribute records: saving, updating and deleting through
 * HibernateTemplate, lookup by composite key, and Criteria queries. The queries cover records not
 * yet expired, search by example with ordering, and records of a store, class or value whose date
 * range overlaps a given period. The Criteria queries use the session factory's current session,
 * so they need a session bound to the current context, such as an active transaction.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.StoreAttributeDao;
import com.ss.c4.p4p.referential.model.StoreAttributeModel;
import com.ss.c4.p4p.referential.model.StoreAttributePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.util.BeanUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class StoreAttributeDaoImpl extends HibernateDaoSupport implements StoreAttributeDao{
	
	private Log logger = LogFactory.getLog(getClass());
	
	public void addStoreAttribute(StoreAttributeModel model) {
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		tmpl.save(model);
		
	}

	/**
	 * Returns attributes whose endDate is strictly after the present moment; when the store is
	 * null, records from all stores are returned.
	 */
	public List<StoreAttributeModel> findNotExpiredStoreAttribute(StoreModel store) {
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(StoreAttributeModel.class);
	
        if (!BeanUtil.isNull(store)){
        	
        	logger.debug( "Store code : " + store.getStoreCode());
        	
        	c.add(Restrictions.eq("pk.storeCode", store.getStoreCode()));
        } else {
        	
        	logger.debug( "Store code is not defined, ingnore store code.");
        }
        
        Date currentDate = new Date();
        c.add(Restrictions.gt("endDate", currentDate)); 

        List<StoreAttributeModel> ls = c.list();
        
        return ls;
	}
	
	/**
	 * Example ignores identifier properties, so the store code inside pk is added as an explicit
	 * equality. Other non-null string properties match as case-insensitive substrings. A null
	 * model returns every row, ordered by store code and then start date.
	 */
	public List<StoreAttributeModel> findStoreAttributeByExample(StoreAttributeModel model){
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		
		List<StoreAttributeModel> ls = null;
		
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(StoreAttributeModel.class, "stoAtt");
		
		if (!BeanUtil.isNull(model)){
			
			if (BeanUtil.isNotNull(model.getPk()) && BeanUtil.isNotNull(model.getPk().getStoreCode())){
				
				c.add(Restrictions.eq("stoAtt.pk.storeCode", model.getPk().getStoreCode()));
				
			}
		
			
			c.add(Example.create(model).enableLike(MatchMode.ANYWHERE).ignoreCase());
		}
        
		c.addOrder(Order.asc("pk.storeCode"));
		c.addOrder(Order.asc("pk.startDate"));
        
        ls = c.list();
		
		return ls;
		
	}
	
	public StoreAttributeModel findStoreAttributeByPk(StoreAttributePk pk){
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		
		// Returns null when no row has this key.
		StoreAttributeModel stoAtt = (StoreAttributeModel)tmpl.get(StoreAttributeModel.class, pk);

		return stoAtt;
		
	}

	public void removeStoreAttribute(StoreAttributeModel model) {
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		tmpl.delete(model);	
		
	}

	public void updateStoreAttribute(StoreAttributeModel model) {
		
		HibernateTemplate tmpl = this.getHibernateTemplate();
		tmpl.update(model);	
		
	}

    /**
     * The three code filters are optional and are skipped when empty. The date filter keeps any
     * record whose range touches the given one; between is inclusive. Example: for a period of 10
     * to 20 March, a record running 1 to 31 March matches only through the le/ge clause, while a
     * record running 15 to 25 March matches because its start falls between the given dates.
     */
    @SuppressWarnings("unchecked")
    public List<StoreAttributeModel> findAttributeByClassByPeriod(String storeCode, String attrClassCode, String attrValCode,
                                                 Date startDate, Date endDate) {
        HibernateTemplate tmpl = this.getHibernateTemplate();
        Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(StoreAttributeModel.class);
        if (BeanUtil.isNotEmpty(storeCode)){
        	  c.add(Restrictions.eq("pk.storeCode", storeCode));
        }
        if (BeanUtil.isNotEmpty(attrClassCode)){
        	 c.add(Restrictions.eq("pk.attributeClassModel.attrClassCode", attrClassCode));
        }
        if (BeanUtil.isNotEmpty(attrValCode)){
        	 c.add(Restrictions.eq("pk.attributeCode", attrValCode));
        }
        c.add(
             Restrictions.or(
                Restrictions.or(
                   Restrictions.between("pk.startDate", startDate, endDate),
                   Restrictions.between("endDate", startDate, endDate)
                ),
                //The given range is inside one of the existing ranges.
                Restrictions.and(
                   Restrictions.le("pk.startDate", startDate),
                   Restrictions.ge("endDate", endDate)
                )
             )
        );
        List<StoreAttributeModel> list = c.list();
        return list;
    }
}
