/*
 * Stores and searches attribute code records, whose composite key combines an attribute class with
 * a value code. Writes go straight to HibernateTemplate save, update or delete. Each of the three
 * finders builds a Criteria inside a HibernateCallback, combining a query-by-example on the
 * model's plain properties with explicit restrictions on key fields, since Hibernate's Example
 * ignores identifier properties. The search variants differ in whether they take a separate class
 * model, in how strings in the example are compared, and in their sort order.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.AttributeCodeDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.AttributeCodeModel;
import com.ss.c4.p4p.referential.model.AttributeCodePk;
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

public class AttributeCodeDaoImpl extends HibernateDaoSupport implements AttributeCodeDao {
	
	public void addAttributeCode(AttributeCodeModel attributeCode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(attributeCode);
	}

	public void updateAttributeCode(AttributeCodeModel attributeCode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(attributeCode);
	}
	
	public void removeAttributeCode(AttributeCodeModel attributeCode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(attributeCode);
	}
	
	/**
	 * Looks up by the full composite key and returns null when no row matches.
	 */
	public AttributeCodeModel findAttributeCodeByPk(AttributeCodePk pk) {
		AttributeCodeModel model = (AttributeCodeModel)super.getHibernateTemplate().get(AttributeCodeModel.class, pk);
		return model;
	}

	/**
	 * Returns null when the code example is null. attributeClass must be non-null because its code
	 * is read unconditionally inside the callback; a null code there leaves the class
	 * unrestricted.
	 */
	public List<AttributeCodeModel> findAttributeCode(final AttributeClassModel attributeClass, final AttributeCodeModel attrCodeModel) {
		List<AttributeCodeModel> list = null;
		
        if (BeanUtil.isNotNull(attrCodeModel)) {
	        final Example ex = Example.create(attrCodeModel).excludeProperty("cred").excludeProperty("lastUpd").enableLike(MatchMode.ANYWHERE).ignoreCase();
	        
	        list = (List<AttributeCodeModel>) super.getHibernateTemplate().executeFind(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Criteria c = session.createCriteria(AttributeCodeModel.class);
					//add special restriction like not like ...etc.
					if(!BeanUtil.isNull(attributeClass.getAttrClassCode()))
						c.add(Restrictions.eq("pk.attributeClassModel.attrClassCode", attributeClass.getAttrClassCode()));

					// Sorts by value code ignoring case, after the example's case-insensitive
					// substring match on the other string properties.
					return c.add(ex).addOrder(Order.asc("pk.attrValCode").ignoreCase()).list();
				}
			});
		}
		return list;		
	}
	
	public List<AttributeCodeModel> findAttributeCodeByExample(final AttributeCodeModel attrCodeModel) {
		List<AttributeCodeModel> attCodeList = null;
		
        // Requires a non-null model and proceeds only when its key is non-empty, otherwise
        // returning null. The key's class model must also be non-null because its code is read
        // inside the callback.
        if (BeanUtil.isNotEmpty(attrCodeModel.getPk())) {
	        final Example ex = Example.create(attrCodeModel).excludeProperty("cred").excludeProperty("lastUpd").enableLike(MatchMode.ANYWHERE).ignoreCase();
	        
	        attCodeList = (List<AttributeCodeModel>) super.getHibernateTemplate().executeFind(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Criteria c = session.createCriteria(AttributeCodeModel.class);
					//add special restriction like not like ...etc.
					if (BeanUtil.isNotEmpty(attrCodeModel.getPk().getAttributeClassModel().getAttrClassCode()))
						c.add(Restrictions.eq("pk.attributeClassModel.attrClassCode", attrCodeModel.getPk().getAttributeClassModel().getAttrClassCode()));
					// The value code is a case-insensitive prefix match: a code of "RE" becomes
					// the pattern RE% and matches RED or REG.
					if (BeanUtil.isNotEmpty(attrCodeModel.getPk().getAttrValCode()))
						c.add(Restrictions.like("pk.attrValCode", attrCodeModel.getPk().getAttrValCode(), MatchMode.START).ignoreCase());
					// Ordering is by class code, then value code, both case-sensitive, unlike the
					// case-insensitive sort in findAttributeCode.
					c.addOrder(Order.asc("pk.attributeClassModel.attrClassCode"));
					c.addOrder(Order.asc("pk.attrValCode"));
					
					return c.add(ex).list();
				}
			});			
		}
		return attCodeList;		
	}
	
	public List<AttributeCodeModel> findAttributeCodeByExampleForPref(final AttributeCodeModel attrCodeModel) {
		List<AttributeCodeModel> attCodeList = null;
		
        if (BeanUtil.isNotEmpty(attrCodeModel.getPk())) {
	        // Unlike findAttributeCodeByExample, this example compares string properties by exact,
	        // case-sensitive equality, because neither enableLike nor ignoreCase is applied.
	        final Example ex = Example.create(attrCodeModel).excludeProperty("cred").excludeProperty("lastUpd");
	        
	        attCodeList = (List<AttributeCodeModel>) super.getHibernateTemplate().executeFind(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Criteria c = session.createCriteria(AttributeCodeModel.class);
					//add special restriction like not like ...etc.
					if (BeanUtil.isNotEmpty(attrCodeModel.getPk().getAttributeClassModel().getAttrClassCode()))
						c.add(Restrictions.eq("pk.attributeClassModel.attrClassCode", attrCodeModel.getPk().getAttributeClassModel().getAttrClassCode()));
					if (BeanUtil.isNotEmpty(attrCodeModel.getPk().getAttrValCode()))
						c.add(Restrictions.like("pk.attrValCode", attrCodeModel.getPk().getAttrValCode(), MatchMode.START).ignoreCase());
					// The value name is always added as a LIKE using the model's value as written,
					// so any wildcard must come from the caller.
					c.add(Restrictions.like("attrValName", attrCodeModel.getAttrValName()));
					c.addOrder(Order.asc("pk.attributeClassModel.attrClassCode"));
					c.addOrder(Order.asc("pk.attrValCode"));					

					return c.add(ex).list();
				}
			});			
		}
		return attCodeList;		
	}
}
