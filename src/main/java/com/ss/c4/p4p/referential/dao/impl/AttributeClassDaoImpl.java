/*
 * Persists and queries attribute class records through Spring's HibernateTemplate. The add, update
 * and remove methods pass a model straight to save, update or delete. The finders look records up
 * by key, by a filled-in example model with extra case-insensitive pattern restrictions, or by a
 * fixed value of the store flag column. Each call uses the template from HibernateDaoSupport, so a
 * session factory must be set on this bean before any method runs.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.AttributeClassDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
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

public class AttributeClassDaoImpl extends HibernateDaoSupport implements AttributeClassDao {

	public void addAttributeClass(AttributeClassModel attributeClass) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(attributeClass);
	}

	public void updateAttributeClass(AttributeClassModel attributeClass) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(attributeClass);
	}

	public void removeAttributeClass(AttributeClassModel attributeClass) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(attributeClass);		
	}

	/**
	 * Returns null, not an empty list, when the example model is null. Otherwise it matches the
	 * example's non-null string properties as case-insensitive substrings, ignoring the cred and
	 * lastUpd fields.
	 */
	public List<AttributeClassModel> findAttributeClass(final AttributeClassModel attributeClass) {
		List<AttributeClassModel> list = null;
        if (BeanUtil.isNotNull(attributeClass)) {
	        final Example ex = Example.create(attributeClass).excludeProperty("cred").excludeProperty("lastUpd").enableLike(MatchMode.ANYWHERE).ignoreCase();
	        list = (List<AttributeClassModel>) super.getHibernateTemplate().executeFind(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Criteria c = session.createCriteria(AttributeClassModel.class);
					//add special restriction like not like ...etc.
					if (BeanUtil.isNotEmpty(attributeClass.getAttrClassCode()))	c.add(Restrictions.like("attrClassCode", attributeClass.getAttrClassCode()).ignoreCase());
					if (BeanUtil.isNotEmpty(attributeClass.getAttrClassShortName())) c.add(Restrictions.like("attrClassShortName", attributeClass.getAttrClassShortName()).ignoreCase());
					if (BeanUtil.isNotEmpty(attributeClass.getAttrClassName()))	c.add(Restrictions.like("attrClassName", attributeClass.getAttrClassName()).ignoreCase());
					// Code, short name and name are also matched with LIKE using the value as
					// written, so they act as exact case-insensitive matches unless the caller
					// supplies % wildcards. Results are sorted by code, ignoring case.
					return c.add(ex).addOrder(Order.asc("attrClassCode").ignoreCase()).list();
				}
			});
		}

		return list;
	}	
	
	public AttributeClassModel findAttributeClassByPk(String pk) {
		HibernateTemplate tmpl = getHibernateTemplate();
		
		AttributeClassModel attrClassModel = null;
		
		// A null or empty key returns null without touching the database; get also yields null
		// when no row has the key.
		if(!BeanUtil.isEmpty(pk)){			
			attrClassModel = (AttributeClassModel) tmpl.get(AttributeClassModel.class, pk);
		}
		
		return attrClassModel;		
	}
	
	public List<AttributeClassModel> findAttributeClassByStoreAttribute(){		
		
		Integer atcStore = 1;
		HibernateTemplate tmpl = getHibernateTemplate();		
		List<AttributeClassModel> modelList = null;
		
		// Selects every class whose attrClassSto column equals the bound value 1.
		String hql = "from AttributeClassModel Where attrClassSto = ?";		
		modelList = tmpl.find(hql, atcStore);		
		
		return modelList;
		
	}
	
}
