/*
 * Reads and writes unit-code-per-store records, keyed by a composite of sub code, store and unit
 * code, through Spring's HibernateTemplate. Insert and update flush at once. Searches combine
 * exact matches on key parts with case-insensitive substring matching on the sample's other
 * fields.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.UnitCodeByStoreDao;
import com.ss.c4.p4p.referential.model.UnitCodeByStoreModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStorePk;
import com.ss.util.BeanUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class UnitCodeByStoreDaoImpl extends HibernateDaoSupport implements UnitCodeByStoreDao {

	public void addUnitCodeByStore(UnitCodeByStoreModel model) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(model);
		// The flush sends the INSERT now, so key or constraint errors show up inside this call.
		getHibernateTemplate().flush();
	}

	public UnitCodeByStoreModel findUnitCodeByStoreByPk(UnitCodeByStorePk pk) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		UnitCodeByStoreModel unitCodeByStoreModel = (UnitCodeByStoreModel) tmpl.get(UnitCodeByStoreModel.class, pk);
		return unitCodeByStoreModel;
	}

	@SuppressWarnings("unchecked")
	public List<UnitCodeByStoreModel> findUnitCodeByStoreExample(UnitCodeByStoreModel unitCodeByStore) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		// Uses getCurrentSession, so the call needs a session bound to the running context.
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(UnitCodeByStoreModel.class);

		if (BeanUtil.isNotNull(unitCodeByStore)) {

			// Example ignores the identifier, so each key part that is set in the sample is added
			// as an exact match. For the sub code and store, only their ids are compared.
			if (BeanUtil.isNotNull(unitCodeByStore.getPk())) {
				
				if (BeanUtil.isNotNull(unitCodeByStore.getPk().getSubCodeModel())) {
					c.add(Restrictions.eq("pk.subCodeModel.subId", unitCodeByStore.getPk().getSubCodeModel().getSubId()));
				}
				if (BeanUtil.isNotNull(unitCodeByStore.getPk().getStoreModel())) {
					c.add(Restrictions.eq("pk.storeModel.storeCode", unitCodeByStore.getPk().getStoreModel().getStoreCode()));
				}
				if (BeanUtil.isNotNull(unitCodeByStore.getPk().getUnitCode())) {
					c.add(Restrictions.eq("pk.unitCode", unitCodeByStore.getPk().getUnitCode()));
				}
				
			}
			// The other non-null fields match anywhere, ignoring case; cred and lastUpd are
			// excluded. A null sample returns every record.
			c.add(Example.create(unitCodeByStore).excludeProperty("cred").excludeProperty("lastUpd").enableLike(MatchMode.ANYWHERE).ignoreCase());
		}
		// Sorted by unit code, then by store code.
		c.addOrder(Order.asc("pk.unitCode"));
		c.addOrder(Order.asc("pk.storeModel.storeCode"));
		List<UnitCodeByStoreModel> ls = (List<UnitCodeByStoreModel>) c.list();

		return ls;
	}

	public void removeUnitCodeByStore(UnitCodeByStoreModel model) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(model);

	}

	public void updateUnitCodeByStore(UnitCodeByStoreModel model) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(model);
		getHibernateTemplate().flush();

	}

}
