/*
 * Loads item MD structure rows by building a Hibernate Criteria query on the model class inside a
 * Spring Hibernate callback. The query is narrowed to one item id when the probe's key carries
 * one, and it is always sorted by ascending key start date. A null probe skips the query and
 * returns null rather than an empty list.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.ItemMdStructureDao;
import com.ss.c4.p4p.referential.model.ItemMdStructureModel;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ItemMdStructureDaoImpl extends HibernateDaoSupport implements ItemMdStructureDao {

	public List<ItemMdStructureModel> fineItemMdsStructure(final ItemMdStructureModel itemMdsStructure) {
		List<ItemMdStructureModel> list = null;

		if (BeanUtil.isNotNull(itemMdsStructure)) {
			list = (List<ItemMdStructureModel>) getHibernateTemplate().executeFind(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Criteria c = session.createCriteria(ItemMdStructureModel.class);

					// The item-id filter applies only when the key, its item model and its id are set;
					// without them every row of the table is returned.
					if (BeanUtil.isNotNull(itemMdsStructure.getPk()) && !BeanUtil.isNull(itemMdsStructure.getPk().getItemModel()) && !BeanUtil.isNull(itemMdsStructure.getPk().getItemModel().getItemId())) {
						// The null checks above mean intValue() is never called on a missing id,
						// so the equality restriction always gets a concrete number.
						c.add(Restrictions.eq("pk.itemModel.itemId", itemMdsStructure.getPk().getItemModel().getItemId().intValue()));
					}
					// Ascending order on pk.startDate hands callers the structure rows in the
					// order they take effect.
					return c.addOrder(Order.asc("pk.startDate")).list();
				}
			});
		}
		
		return list;
	}
}
