package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.ItemBySupplierDao;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierPk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * DAO implementation of ItemBySupplierDao use Spring HibernateDaoSupport
 */
public class ItemBySupplierDaoImpl extends HibernateDaoSupport implements ItemBySupplierDao {

	// ===== Actions =====
	// ===== Actions ======== Add =====

	public void addItemBySupplier(ItemBySupplierModel itemBySupplier) {

		// Flushing right after save makes the INSERT run inside this call, so constraint errors
		// are raised here and not at commit.
		HibernateTemplate tmpl = this.getHibernateTemplate();
		tmpl.save(itemBySupplier);
		this.getHibernateTemplate().flush();
	}

	// ===== Actions ======== Find =====
	public List<ItemBySupplierModel> findItemBySupplier(ItemModel item, Boolean isActive) {

		// An empty item throws DataValidationException. A null isActive applies no stop-supplier
		// filter. These comparisons use the full timestamp, unlike the day-truncated HQL in
		// findItemBySupplierValidInSupSto.
		HibernateTemplate tmpl = this.getHibernateTemplate();
		List<ItemBySupplierModel> ls = null;
		Date currentDate = new Date();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(
				ItemBySupplierModel.class);

		if (BeanUtil.isNotEmpty(item)) {
			logger.debug("Item id :" + item.getItemId() + "  isActive :" + isActive);
			c.add(Restrictions.eq("pk.itemId", item.getItemId()));
			if (!BeanUtil.isNull(isActive)) {
				if (isActive) {
					// Add restriction for only valid ItemBySupplier
					c.add(Restrictions.or(Restrictions.gt("stopSupp", currentDate),
							Restrictions.isNull("stopSupp")));
				} else {
					// Add restriction for only Invalid ItemBySupplier
					c.add(Restrictions.le("stopSupp", currentDate));
				}
			} else {
				logger.debug("Do not concern stop supplier in item supplier.");
			}

			// order
			c.addOrder(Order.asc("pk.supCd"));
			ls = c.list();
		} else {
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		return ls;
	}

	/**
	 * Returns null when pk is null or no row has that key.
	 */
	public ItemBySupplierModel findItemBySupplierByPk(ItemBySupplierPk pk) {

		HibernateTemplate tmpl = this.getHibernateTemplate();
		ItemBySupplierModel itemBySupplierModel = null;
		if (BeanUtil.isNotNull(pk)) {
			itemBySupplierModel = (ItemBySupplierModel) tmpl.get(ItemBySupplierModel.class, pk);
		}

		return itemBySupplierModel;
	}

	/**
	 * itemBySupplier must not be null. Item id is matched exactly, and supplier code is matched as
	 * a prefix ("S1" matches "S10").
	 */
	@SuppressWarnings("unchecked")
	public List<ItemBySupplierModel> findItemBySupplierByExample(ItemBySupplierModel itemBySupplier, Boolean isActive,
			Boolean isStopDateDefined) {
		HibernateTemplate tmpl = this.getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession().createCriteria(
				ItemBySupplierModel.class);
		// create the composite id criteria
		if (BeanUtil.isNotEmpty(itemBySupplier.getPk())) {
			if (BeanUtil.isNotEmpty(itemBySupplier.getPk().getItemId())) {
				c.add(Restrictions.eq("pk.itemId", itemBySupplier.getPk().getItemId()));
			}
			if (BeanUtil.isNotEmpty(itemBySupplier.getPk().getSupCd())) {
				c.add(Restrictions.like("pk.supCd", itemBySupplier.getPk().getSupCd() + "%"));
			}
		}

		Date currentDate = new Date();
		Example ex = Example.create(itemBySupplier);
		logger.debug("isActive :" + isActive);
		if (!BeanUtil.isNull(isActive)) {
			// stopSupp is removed from the Example whenever an explicit stop filter is applied.
			// Otherwise the example's own stopSupp value would add an extra condition on the same
			// column.
			ex.excludeProperty("stopSupp");
			if (isActive) {
				// Add restriction for only valid ItemBySupplier
				c.add(Restrictions.or(Restrictions.gt("stopSupp", currentDate),
						Restrictions.isNull("stopSupp")));
			} else {
				// Add restriction for only Invalid ItemBySupplier
				c.add(Restrictions.le("stopSupp", currentDate));
			}
		} else {
			logger.debug("Do not concern stop supplier in item supplier.");
		}
		logger.debug("isStopDateDefined :" + isStopDateDefined);
		if (!BeanUtil.isNull(isStopDateDefined)) {
			// Only false adds a condition. True only stops the Example from matching on stopSupp.
			ex.excludeProperty("stopSupp");
			if (!isStopDateDefined) {
				c.add(Restrictions.isNull("stopSupp"));
			}
		}

		// Example skips null properties and the id. Its string properties then match as
		// case-insensitive substrings.
		c.add(ex.enableLike(MatchMode.ANYWHERE).ignoreCase());
		// order
		c.addOrder(Order.asc("pk.itemId"));
		c.addOrder(Order.asc("pk.supCd"));
		List<ItemBySupplierModel> list = c.list();
		return list;
	}

	/**
	 * Finds the item/supplier links of an item that are valid for the supplier
	 * department store, optionally filtered by stop supplier and stop order state.
	 */
	@SuppressWarnings("unchecked")
	public List<ItemBySupplierModel> findItemBySupplierValidInSupSto(ItemBySupplierModel itemBySupplier,
			SupplierDeptStore suppDeptStore, Boolean isActive, Boolean isStopOrderDefined,
			boolean isStopBusinessAtStore, boolean enableLikeForSupplier) {

		// An empty supplier code falls back to the supplier department store's supplier.
		String supplierCode = itemBySupplier.getPk().getSupCd();
		// checking if supplier code is defaulted for item/supplier with
		// supplier department
		if (BeanUtil.isEmpty(supplierCode)) {
			supplierCode = suppDeptStore.getPk().getSupCode();
		}
		if(enableLikeForSupplier) {
			// The comparison always uses "like", so without this suffix the code must match
			// exactly unless it already holds wildcards.
			supplierCode = supplierCode +"%";
		}

		String storeCode = suppDeptStore.getPk().getStoreCode();
		Date currentDate = new Date();
		List<Object> criteria = new ArrayList<Object>();
		HibernateTemplate tmpl = this.getHibernateTemplate();
		StringBuilder hql = new StringBuilder();
		// distinct is needed because one item/supplier row can join several SupplierDeptStore
		// rows, for example one per store when no store code is given. Each "?" is positional, so
		// every criteria.add must follow the order in which its "?" was appended.
		hql
				.append("Select distinct(itemBySup) from ItemBySupplierModel itemBySup, SupplierDeptStore supDepSto, ItemModel item where ");
		// pk item id = item id
		hql.append("itemBySup.pk.itemId = ? ");
		criteria.add(itemBySupplier.getPk().getItemId());
		// item by supplier models list must be attached item id
		hql.append("and item.itemId = itemBySup.pk.itemId ");
		hql.append("and item.deptCode = supDepSto.pk.deptCode ");
		// item by supplier models list must be attached supplier code
		if (BeanUtil.isNotEmpty(supplierCode)) {
			hql.append(" and  itemBySup.pk.supCd like ? ");
			criteria.add(supplierCode);
		}

		// supplier department store must be attached supplier code
		hql.append(" and supDepSto.pk.supCode = itemBySup.pk.supCd ");
		if (BeanUtil.isNotEmpty(storeCode)) {
			// supplier department store must be attached store code
			hql.append(" and  supDepSto.pk.storeCode = ? ");
			criteria.add(storeCode);
		}
		// When true, only stopped stores are kept. A null stop business date never satisfies "<=",
		// so those stores are dropped.
		if (!isStopBusinessAtStore) {
			// valid stop business date in supplier department store
			hql
					.append(" and  (supDepSto.suppDepStoreStopBusinessDate is null or trunc(supDepSto.suppDepStoreStopBusinessDate) >  trunc(?) )");
		} else {
			// invalid stop business date in supplier department store
			hql.append(" and   trunc(supDepSto.suppDepStoreStopBusinessDate) <=  trunc(?) ");
		}
		// current date
		criteria.add(currentDate);
		// trunc compares by day, so a stop date of today already counts as stopped.
		if (BeanUtil.isNotNull(isActive)) {
			if (isActive) {
				// item by supplier models list must be valid stop supplier date.
				hql.append(" and (itemBySup.stopSupp is null or  trunc(itemBySup.stopSupp) > trunc(?) ) ");
				criteria.add(currentDate);
			} else {
				// item by supplier models list must be invalid stop supplier
				// date.
				hql.append(" and trunc(itemBySup.stopSupp) <= trunc(?) ");
				criteria.add(currentDate);
			}
		}
		// This checks the same stopSupp column as isActive. Combining isActive=true with true here
		// keeps only future stop dates.
		if (BeanUtil.isNotNull(isStopOrderDefined)) {
			if (!isStopOrderDefined) {
				hql.append(" and itemBySup.stopSupp is null ");
			} else {
				hql.append(" and itemBySup.stopSupp is not null ");
			}
		}

		hql.append(" order by itemBySup.pk.supCd");
		List<ItemBySupplierModel> itemBySupplierModelList = tmpl.find(hql.toString(), criteria
				.toArray());

		return itemBySupplierModelList;
	}

	// ====== Action== REMOVE ======

	public void removeItemBySupplier(ItemBySupplierModel itemBySupplier) {
		HibernateTemplate tmpl = this.getHibernateTemplate();
		tmpl.delete(itemBySupplier);
	}

	// ===== Actions ======== UPDATE =====

	public void updateItemBySupplier(ItemBySupplierModel itemBySupplier) {
		HibernateTemplate tmpl = this.getHibernateTemplate();
		tmpl.update(itemBySupplier);
		// Flushing makes the UPDATE run now, so errors surface in this call.
		this.getHibernateTemplate().flush();

	}

}
