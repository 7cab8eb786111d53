/*
 * Manages ItemByStoreModel rows, which link an item to a store, through Spring's
 * HibernateTemplate. Add and update are flushed at once, and remove is guarded by a key check. The
 * finders build Criteria on the current session or, for the example search, inside a
 * HibernateCallback. Key fields get explicit restrictions, and other properties are matched by
 * example with substring like matching.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.ItemByStoreDao;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemByStorePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ItemByStoreDaoImpl extends HibernateDaoSupport implements
		ItemByStoreDao {

	/**
	 * Per-class commons-logging logger, used only for debug traces in findItemByStore.
	 */
	private Log logger = LogFactory.getLog(this.getClass());

	// findItemByStore by item and store code
	public List<ItemByStoreModel> findItemByStore(ItemModel item, StoreModel store) {
		// The item id restriction is always added, and item is dereferenced without a check, so it
		// must not be null; the store criteria are optional.
		HibernateTemplate tmpl = getHibernateTemplate();
		Criteria c = tmpl.getSessionFactory().getCurrentSession()
				.createCriteria(ItemByStoreModel.class, "its");
		c.add(Restrictions.eq("its.pk.itemModel.itemId", item.getItemId()));
		
		// When a store is given, its code is matched as a case-insensitive prefix, so "s01"
		// matches "S012". Its other non-null properties, except cred and lastUpd, are matched by
		// example on a join to storeModel, with strings as case-insensitive substrings.
		if (BeanUtil.isNotEmpty(store)) {
			logger.debug("Store criteria is not null then join to StoreModel");
			if (BeanUtil.isNotEmpty(store.getStoreCode())) {
				logger.debug("Store code "+store.getStoreCode()+" in criteria.");
				c.add(Restrictions.ilike("storeModel.storeCode", store.getStoreCode() + "%"));
			}
			logger.debug("Add store criteria.");
			c.createCriteria("storeModel").
			    add(Example.create(store)
				.excludeProperty("cred").excludeProperty("lastUpd")
				.enableLike(MatchMode.ANYWHERE).ignoreCase());
		}
		
		// Results are sorted by the store code held in the key.
		c.addOrder(Order.asc("pk.stoCd"));

		List<ItemByStoreModel> itemByStoreLs = (List<ItemByStoreModel>) c
				.list();
		return itemByStoreLs;
	}

	// findItemByStoreByPk
	public ItemByStoreModel findItemByStoreByPk(ItemByStorePk pk) {
		// Returns null when no row has this key.
		HibernateTemplate tmpl = getHibernateTemplate();
		ItemByStoreModel itemByStore = (ItemByStoreModel) tmpl.get(
				ItemByStoreModel.class, pk);
		return itemByStore;
	}

	// addItemByStore
	public void addItemByStore(ItemByStoreModel itemByStore) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// Flushing right after save sends the INSERT now, so constraint or mapping errors surface
		// in this call instead of at commit.
		tmpl.save(itemByStore);
		tmpl.flush();
	}

	// removeItemByStore
	public void removeItemByStore(ItemByStoreModel itemByStore) {
		// Refuses the delete, before touching the session, when the item, its id or the store code
		// is missing; itemByStore and its key are dereferenced without a check.
		if (BeanUtil.isNull(itemByStore.getPk().getItemModel())
				|| BeanUtil.isNull(itemByStore.getPk().getItemModel()
						.getItemId())
				|| BeanUtil.isEmpty(itemByStore.getPk().getStoCd())) {
			throw new RuntimeException(
					"Item id and Store code must be not null.");
		}
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(itemByStore);
	}

	// updateItemByStore
	public void updateItemByStore(ItemByStoreModel itemByStore) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// Flushing right after update sends the UPDATE now, so errors surface in this call rather
		// than at commit.
		tmpl.update(itemByStore);
		tmpl.flush();
	}

	// findItemByStoreBySupplier
	public List<ItemByStoreModel> findItemByStoreBySupplier(String itemId, String supplier) {
		// Passing null for typeSto skips the store-type filter, so stores of every type linked to
		// the item are returned.
		return findItemByStoreBySupplier(itemId, supplier, null);
	}

	public List<ItemByStoreModel> findItemByStoreBySupplier(String itemId, String supplier, String typeSto) {
	  HibernateTemplate tmpl = getHibernateTemplate();
	  Criteria c = tmpl.getSessionFactory().getCurrentSession()
	      .createCriteria(ItemByStoreModel.class);
	  
	  // itemId arrives as text and is converted by NumberUtils.toInteger before it is compared
	  // with the key's item id.
	  c.add(Restrictions.eq("pk.itemModel.itemId", NumberUtils.toInteger(itemId)));
	  
	  // A typeSto value joins storeModel and drops stores of that type; under SQL comparison
	  // rules, a store whose storeType is null is dropped too.
	  if(BeanUtil.isNotNull(typeSto)){
      c.createCriteria("storeModel").add(Restrictions.ne("storeType", typeSto));
	  }
	  
	  // The supplier is compared in raw SQL against ITTNMSUPCD, or against ITTMSUPCD when that
	  // column is null, with the value bound as a parameter.
	  if(BeanUtil.isNotEmpty(supplier)){
	  c.add(Restrictions.sqlRestriction("nvl(ITTNMSUPCD,ITTMSUPCD)=?",supplier,Hibernate.STRING));
 	  }
	  List<ItemByStoreModel> itemByStoreLs = (List<ItemByStoreModel>) c.list();
	  return itemByStoreLs;
	}

	// findItemByStoreExample
	public List<ItemByStoreModel> findItemByStoreExample(final ItemByStoreModel itemByStore) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// The example ignores cred and lastUpd and matches strings as substrings, but unlike the
		// one in findItemByStore it is case-sensitive.
		final Example ex = Example.create(itemByStore)
									.excludeProperty("cred")
									.excludeProperty("lastUpd")
									.enableLike(MatchMode.ANYWHERE);
		final ItemByStoreModel tempItemByStore = itemByStore;
		// executeFind runs the callback in the template's session and returns the list the
		// callback produces.
		List<ItemByStoreModel> listResult = (List<ItemByStoreModel>) tmpl.executeFind(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// In case of searching only itemId then search all item's store
				// In case of searching only storeCode then search all store's item
				// In case of searching in combine with itemId and storeCode then search that specific store's item
				Criteria c = session.createCriteria(ItemByStoreModel.class);
				
				// With a null key, only the example properties filter the rows.
				if(!BeanUtil.isNull(tempItemByStore.getPk())){
					// c.add(ex) does not support criteria for searching in key object.
					if(!BeanUtil.isNull(tempItemByStore.getPk().getItemModel()) && !BeanUtil.isNull(tempItemByStore.getPk().getItemModel().getItemId())){
						c.add(Restrictions.eq("pk.itemModel.itemId",tempItemByStore.getPk().getItemModel().getItemId()));
					}
					if(!BeanUtil.isNull(tempItemByStore.getPk().getStoCd())){
						// The store code is a case-insensitive prefix here, so "s1" matches both
						// "S1" and "S10".
						c.add(Restrictions.ilike("pk.stoCd", tempItemByStore.getPk().getStoCd() + "%"));
					}
					
				}
				
				// Ordering by item id and then store code keeps each item's stores together.
				List<ItemByStoreModel> itemByStores = (List<ItemByStoreModel>) c.add(ex)
				.addOrder(Order.asc("pk.itemModel.itemId"))
				.addOrder(Order.asc("pk.stoCd")).list();
				return itemByStores;
				
			}});
		return listResult;
	}
}
