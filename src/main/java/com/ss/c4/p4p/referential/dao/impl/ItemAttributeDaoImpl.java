/*
 * Reads and writes ItemAttributeModel rows through Spring's HibernateTemplate. Saves, updates,
 * deletes and key lookups go straight to the template. The list lookups build Criteria queries: by
 * example, by attributes still in force at call time, and by attributes whose validity period
 * overlaps a requested one. Those Criteria come from getCurrentSession, so a current session must
 * exist for the calling thread.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.ItemAttributeDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.ItemAttributeModel;
import com.ss.c4.p4p.referential.model.ItemAttributePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.util.BeanUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ItemAttributeDaoImpl extends HibernateDaoSupport implements ItemAttributeDao {

	public void addAttribute(ItemAttributeModel itemAttribute) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(itemAttribute);
	}

	public List<ItemAttributeModel> findAttributeExample(ItemAttributeModel model) {
		List<ItemAttributeModel> ls = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(ItemAttributeModel.class, "ItmAtt");
		
		if(BeanUtil.isNotNull(model)){
			// The item id lives in the composite key, which Example.create does not match, so it
			// is added as its own equality restriction.
			if(BeanUtil.isNotNull(model.getPk().getItemId())){
				c.add(Restrictions.eq("ItmAtt.pk.itemId", model.getPk().getItemId()));
			}
			// Non-null properties other than cred and lastUpd are matched, with strings compared
			// as case-insensitive substrings, so "abc" also matches "xABCy".
			c.add(Example.create(model).excludeProperty("cred")
					.excludeProperty("lastUpd")
					.enableLike(MatchMode.ANYWHERE)
					.ignoreCase());
		}
		// Rows come back ordered by item id, then by start date within each item.
		c.addOrder(Order.asc("pk.itemId"));
		c.addOrder(Order.asc("pk.startDate"));
		
		
		ls = c.list();
		
		return ls;
	}

	public void removeAttribute(ItemAttributeModel itemAttribute) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(itemAttribute);

	}

	public void updateAttribute(ItemAttributeModel itemAttribute) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(itemAttribute);

	}

	public ItemAttributeModel findAttributeByPk(ItemAttributePk pk) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// HibernateTemplate.get returns null, rather than throwing, when no row has this key.
		ItemAttributeModel model = (ItemAttributeModel) tmpl.get(ItemAttributeModel.class, pk);

		return model;
	}

	public List<ItemAttributeModel> findNotExpiredAttribute(ItemModel item) {
		HibernateTemplate tmpl = getHibernateTemplate();

		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(ItemAttributeModel.class);
		// Only rows whose endDate is strictly after the moment of the call are kept; a row with a
		// null endDate fails the SQL comparison and is left out.
		c.add(Restrictions.eq("pk.itemId", item.getItemId()));
		Date currentDate = new Date();
		c.add(Restrictions.gt("endDate", currentDate));
		
		List<ItemAttributeModel> ls = c.list();
		return ls;
	}


	/**
	 * Returns one item's attributes, optionally narrowed by class and value code, whose period
	 * overlaps startDate to endDate. Because between is inclusive, for a span of day 10 to day 20
	 * an attribute running from day 1 to day 15 matches on its end date. One from day 15 to day 30
	 * matches on its start date, one from day 1 to day 30 matches through the enclosing clause,
	 * and one ending on day 9 does not match.
	 */
	public List<ItemAttributeModel> findAttributeByClassByPeriod(
			Integer itemId, AttributeClassModel attrClassModel,
			String attrValCode, Date startDate, Date endDate) {
		
		HibernateTemplate tmpl = getHibernateTemplate();		
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(ItemAttributeModel.class);
		
		// When itemId is empty, no restriction is added at all, so the query returns every
		// attribute row.
		if(BeanUtil.isNotEmpty(itemId)){
			c.add(Restrictions.eq("pk.itemId", itemId));
			if(BeanUtil.isNotEmpty(attrClassModel)){
				// Only the class code of attrClassModel is compared, through the key's
				// attributeClassCode association.
				c.add(Restrictions.eq("pk.attributeClassCode.attrClassCode",
						attrClassModel.getAttrClassCode()));
			}
			if(BeanUtil.isNotEmpty(attrValCode)){
				c.add(Restrictions.eq("pk.attributeValueCode", attrValCode));
			}
			//((startDate1 between startDate2 and endDate2) or (endDate1 between startDate2 and endDate2)) or (startDate1 <= startDate2 and endDate1 >= endDate2));
			c.add(Restrictions.or(Restrictions.or(Restrictions.between("pk.startDate",
					startDate, endDate),Restrictions.between("endDate",
							startDate, endDate)),Restrictions.and(Restrictions.le("pk.startDate", startDate), 
									Restrictions.ge("endDate", endDate))));
		}
			
		List<ItemAttributeModel> list = c.list();
		
		return list;
	}
	
}
