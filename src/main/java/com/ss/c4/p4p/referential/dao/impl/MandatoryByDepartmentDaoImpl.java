/*
 * Saves, updates, deletes and searches the rows that link an attribute class to a department,
 * keyed by a composite key. Both searches build a Hibernate Example from a model, leaving out the
 * cred and lastUpd properties and matching string properties case-insensitively anywhere in the
 * value. They then add explicit restrictions on key fields, since Example does not compare
 * identifier properties. Both sort by department code, ignoring case, and return null when no
 * model is given.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.MandatoryByDepartmentDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.MandatoryByDepartmentModel;
import com.ss.c4.p4p.referential.model.MandatoryByDepartmentPk;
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

public class MandatoryByDepartmentDaoImpl extends HibernateDaoSupport implements MandatoryByDepartmentDao {

	@Override
	public void addMandatoryByDepartment(MandatoryByDepartmentModel mandatoryByDepartmentModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(mandatoryByDepartmentModel);
	}

	@Override
	public List<MandatoryByDepartmentModel> findMandatoryByDepartment(final AttributeClassModel attributeClassModel, MandatoryByDepartmentModel mandatoryByDepartmentModel) {
		List<MandatoryByDepartmentModel> list = null;
		if(BeanUtil.isNotNull(mandatoryByDepartmentModel)){
			// With MatchMode.ANYWHERE and ignoreCase, a string property "ab" on the model matches
			// stored values such as "xABy"; null properties are left out of the match.
			final Example ex = Example
									.create(mandatoryByDepartmentModel)
									.excludeProperty("cred")
									.excludeProperty("lastUpd")
									.enableLike(MatchMode.ANYWHERE)
									.ignoreCase();
			list = getHibernateTemplate().executeFind(new HibernateCallback() {
				
				@Override
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Criteria criteria = session.createCriteria(MandatoryByDepartmentModel.class);
					
					if(attributeClassModel.getAttrClassCode()!=null){
						criteria.add( Restrictions.eq("pk.attributeClassCode.attrClassCode", attributeClassModel.getAttrClassCode() ) );
					}
					criteria.add(ex);
					criteria.addOrder(Order.asc("pk.departmentCode.code").ignoreCase());
					return criteria.list();
				}
			});
			
		}
		return list;
	}

	
	@Override
	public List<MandatoryByDepartmentModel> findMandatoryByDepartmentByExample(final MandatoryByDepartmentModel mandatoryByDepartmentModel) {
		List<MandatoryByDepartmentModel> list = null;
		if(mandatoryByDepartmentModel != null){
			final Example ex = Example
									.create(mandatoryByDepartmentModel)
									.excludeProperty("cred")
									.excludeProperty("lastUpd")
									.enableLike(MatchMode.ANYWHERE)
									.ignoreCase();
			list = getHibernateTemplate().executeFind(new HibernateCallback() {
				
				@Override
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Criteria criteria = session.createCriteria(MandatoryByDepartmentModel.class);
					if(mandatoryByDepartmentModel.getPk() != null){
							if(mandatoryByDepartmentModel.getPk().getAttributeClassCode()!=null
									&& mandatoryByDepartmentModel.getPk().getAttributeClassCode().getAttrClassCode()!=null){
								// No wildcard is added here, so this like works as an exact match
								// unless the code itself holds wildcard characters.
								criteria.add( Restrictions.like("pk.attributeClassCode.attrClassCode", mandatoryByDepartmentModel.getPk().getAttributeClassCode().getAttrClassCode() ) );
							}
							if(mandatoryByDepartmentModel.getPk().getDepartmentCode()!=null
									&& mandatoryByDepartmentModel.getPk().getDepartmentCode().getCode()!=null){
								// The appended percent sign makes this a prefix match: code "12"
								// matches "12" and "120" but not "312".
								criteria.add( Restrictions.like("pk.departmentCode.code", mandatoryByDepartmentModel.getPk().getDepartmentCode().getCode()+"%" ) );
							}
					}
					criteria.add(ex);
					criteria.addOrder(Order.asc("pk.departmentCode.code").ignoreCase());
					return criteria.list();
				}
			});
			
		}
		return list;
	}

	@Override
	public void removeMandatoryByDepartment(MandatoryByDepartmentModel mandatoryByDepartmentModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// No flush is made here or in update, so the changes reach the database when the session
		// flushes.
		tmpl.delete(mandatoryByDepartmentModel);
		
	}

	@Override
	public void updateMandatoryByDepartment(MandatoryByDepartmentModel mandatoryByDepartmentModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(mandatoryByDepartmentModel);
	}
	
	@Override
	public MandatoryByDepartmentModel findMandatoryByDepartmentByPk(MandatoryByDepartmentPk pk) {
		// Returns null when no row has this key, because get is used rather than load.
		MandatoryByDepartmentModel manDepModel = (MandatoryByDepartmentModel)getHibernateTemplate().get(MandatoryByDepartmentModel.class, pk);
		return manDepModel;
	}
	
}
