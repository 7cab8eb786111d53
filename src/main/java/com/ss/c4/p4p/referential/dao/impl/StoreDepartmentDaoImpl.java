/*
 * Stores and queries StoreDepartmentModel rows, keyed by a composite pk holding a store code and a
 * department code, through Spring's HibernateTemplate. Two searches run Criteria queries inside a
 * HibernateCallback. One mixes explicit key filters with a Hibernate Example; the other filters by
 * key only and treats the department code as a prefix. Get, save, update and delete pass straight
 * to the template, and delete needs only the key.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.StoreDepartmentDao;
import com.ss.c4.p4p.referential.model.StoreDepartmentModel;
import com.ss.c4.p4p.referential.model.StoreDepartmentPk;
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

public class StoreDepartmentDaoImpl extends HibernateDaoSupport implements
		StoreDepartmentDao {

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ss.c4.p4p.referential.dao.StoreDepartmentDao#addStoreDepartment(com.ss.c4.p4p.referential.model.StoreDepartmentModel)
	 */
	public void addStoreDepartment(StoreDepartmentModel model) {
		getHibernateTemplate().save(model);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ss.c4.p4p.referential.dao.StoreDepartmentDao#findStoreDepartmentByExample(com.ss.c4.p4p.referential.model.StoreDepartmentModel)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreDepartmentModel> findStoreDepartmentByExample(
			final StoreDepartmentModel model) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		// Every non-null property except cred and lastUpd matches as a case-insensitive substring.
		// The pk is the identifier, which an Example ignores, so its fields are filtered below.
		final Example example = Example.create(model)
				.excludeProperty("cred").excludeProperty("lastUpd")
				.enableLike(MatchMode.ANYWHERE).ignoreCase();

		List<StoreDepartmentModel> models;
		models = (List<StoreDepartmentModel>) tmpl
				.executeFind(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Criteria c = session
								.createCriteria(StoreDepartmentModel.class);
						
						if (BeanUtil.isNotEmpty(model.getPk())) {
							// storeCode uses like, so "S%" lists every store code starting with S
							// while "S01" is an exact match. deptCode must match exactly.
							if (BeanUtil.isNotEmpty(model.getPk().getStoreCode())) {
								c.add(Restrictions.like("pk.storeCode", model.getPk().getStoreCode()));
							}
							
							if (BeanUtil.isNotEmpty(model.getPk().getDeptCode())) {
								c.add(Restrictions.eq("pk.deptCode", model.getPk().getDeptCode()));
							}
						}
						
						c.add(example);
						// Results sort by store and then department, so the rows of one store stay
						// together.
						c.addOrder(Order.asc("pk.storeCode"));
						c.addOrder(Order.asc("pk.deptCode"));
						
						return c.list();
					}
				});
		return models;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ss.c4.p4p.referential.dao.StoreDepartmentDao#findStoreDepartmentByStoreCode(com.ss.c4.p4p.referential.model.StoreDepartmentModel)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreDepartmentModel> findStoreDepartmentByStoreCode(final StoreDepartmentModel model) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		
		List<StoreDepartmentModel> models;
		models = (List<StoreDepartmentModel>) tmpl
				.executeFind(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Criteria c = session
								.createCriteria(StoreDepartmentModel.class);
						
						if (BeanUtil.isNotEmpty(model.getPk())) {
							if (BeanUtil.isNotEmpty(model.getPk().getStoreCode())) {
								c.add(Restrictions.like("pk.storeCode", model.getPk().getStoreCode()));
							}
							
							if (BeanUtil.isNotEmpty(model.getPk().getDeptCode())) {
								// Appending % makes a prefix match: deptCode "D1" finds D1, D10
								// and D1A. No Example is added, so other fields of model are
								// ignored.
								c.add(Restrictions.like("pk.deptCode", model.getPk().getDeptCode()+"%"));
							}
						}
						
						c.addOrder(Order.asc("pk.storeCode"));
						c.addOrder(Order.asc("pk.deptCode"));
						
						return c.list();
					}
				});
		return models;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ss.c4.p4p.referential.dao.StoreDepartmentDao#findStoreDepartmentByPk(com.ss.c4.p4p.referential.model.StoreDepartmentPk)
	 */
	public StoreDepartmentModel findStoreDepartmentByPk(StoreDepartmentPk pk) {		
		// Returns null when no row has this key.
		return (StoreDepartmentModel)getHibernateTemplate().get(StoreDepartmentModel.class, pk);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ss.c4.p4p.referential.dao.StoreDepartmentDao#removeStoreDepartment(com.ss.c4.p4p.referential.model.StoreDepartmentPk)
	 */
	public void removeStoreDepartment(StoreDepartmentPk pk) {
		// Only the key is set on a fresh instance, and delete works from that identifier; every
		// other field stays at its default.
		StoreDepartmentModel model = new StoreDepartmentModel();
		model.setPk(pk);
		getHibernateTemplate().delete(model);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ss.c4.p4p.referential.dao.StoreDepartmentDao#updateStoreDepartment(com.ss.c4.p4p.referential.model.StoreDepartmentModel)
	 */
	public void updateStoreDepartment(StoreDepartmentModel model) {
		getHibernateTemplate().update(model);

	}

}
