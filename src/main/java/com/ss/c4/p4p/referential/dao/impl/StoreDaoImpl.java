/*
 * Looks up, saves and deletes StoreModel rows through Spring's HibernateTemplate. Three Criteria
 * searches share one pattern: search by example, with an upper bound, or with a lower bound. In
 * each, a blank local description is cleared, a Hibernate Example covers the remaining fields, and
 * explicit restrictions cover storeCode and the description fields. Stores of type M and O are
 * dropped unless flagListing is set. HQL queries find stores used in store groups, stores tied to
 * an item's suppliers, stores with or without supplier and item-by-store links, and stores named
 * in a duplication header. saveStore and updateStore flush at once.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.ArrayList;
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

/**
 * Implementations of all methods declared in StoreDao class.
 */
public class StoreDaoImpl extends HibernateDaoSupport implements StoreDao {

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#findStoreByExample(com.ss.c4.p4p.referential.model.StoreModel, java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreModel> findStoreByExample(final StoreModel storeModel, final String flagListing) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		List<StoreModel> listResult = null;

		// Example leaves out null properties but keeps empty strings. With matching anywhere, an
		// empty storeLDesc would become '%%', which drops stores whose description is null;
		// setting it to null keeps them. This changes the caller's object.
		if(BeanUtil.isEmpty(storeModel.getStoreLDesc())){
			storeModel.setStoreLDesc(null);
		}
		// Built outside the callback so the anonymous class can capture it as a final. String
		// fields match as case-insensitive substrings, and cred and lastUpd are ignored.
		final Example ex = Example.create(storeModel)
		.excludeProperty("cred")
		.excludeProperty("lastUpd")
		.enableLike(MatchMode.ANYWHERE)
		.ignoreCase();

		if (!BeanUtil.isNull(storeModel)) {
			listResult = (List<StoreModel>) tmpl.executeFind(new HibernateCallback() {				
				public Object doInHibernate(Session session)
				throws HibernateException, SQLException {
					Criteria c = session.createCriteria(StoreModel.class);
					// storeCode is the identifier (findStoreByStoreCode gets by it), and an
					// Example ignores identifiers, so it is restricted here. Like without
					// wildcards acts as equality: "S01" matches only S01, while "S0%" matches S01
					// and S02. This match is not made case-insensitive.
					if(!BeanUtil.isNull(storeModel.getStoreCode())){
						c.add(Restrictions.like("storeCode", storeModel.getStoreCode()));
					}
					if(BeanUtil.isNotEmpty(storeModel.getStoreEDesc())){
						c.add(Restrictions.like("storeEDesc", storeModel.getStoreEDesc()).ignoreCase());
					}
					if(BeanUtil.isNotEmpty(storeModel.getStoreLDesc())){
						c.add(Restrictions.like("storeLDesc", storeModel.getStoreLDesc()).ignoreCase());
					}
					if(BeanUtil.isNotEmpty(storeModel.getShortName())){
						c.add(Restrictions.eq("shortName", storeModel.getShortName()).ignoreCase());
					}
					// With no flagListing, stores whose type is M or O are left out; any non-empty
					// flag lists every type.
					if (BeanUtil.isEmpty(flagListing)) {
						c.add(Restrictions.not(Restrictions.eq("storeType", "M")));
						c.add(Restrictions.not(Restrictions.eq("storeType", "O")));
					}
					// Ordering ignores case, so "a1" sorts next to "A1".
					return c.add(ex).addOrder(Order.asc("storeCode").ignoreCase()).list();
				}
			});
		}
		return listResult;
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#findStoreByStoreCode(java.lang.String)
	 */
	public StoreModel findStoreByStoreCode(String storeCode) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		StoreModel store = null;
		// A null or empty code returns null without a query. The key is upper-cased, so "s01"
		// finds S01.
		if (!BeanUtil.isEmpty(storeCode)) {
			store = (StoreModel)tmpl.get(StoreModel.class,
					storeCode.toUpperCase());	
		}
		return store;
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#removeStore(java.util.List)
	 */
	public void removeStore(List<StoreModel> storeList) {
		HibernateTemplate tmpl = getHibernateTemplate();
		StoreModel tempStore = null;
		// A null or empty list does nothing, and null entries in the list are skipped.
		if (!BeanUtil.isEmpty(storeList)) {
			for (int i = 0; i < storeList.size(); i++) {
				tempStore = storeList.get(i);
				if (BeanUtil.isNotNull(tempStore)) {
					tmpl.delete(tempStore);
				}
			}
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#saveStore(com.ss.c4.p4p.referential.model.StoreModel)
	 */
	public StoreModel saveStore(StoreModel storeModel) {		
		// save returns the identifier, cast to String here as the store key. get then returns the
		// session's instance for that key, and flush sends the insert before the method returns.
		String id = (String)getHibernateTemplate().save(storeModel);	
		StoreModel stoModel =  (StoreModel)getHibernateTemplate().get(StoreModel.class, id);
		getHibernateTemplate().flush();		
		return stoModel;
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#updateStore(com.ss.c4.p4p.referential.model.StoreModel)
	 */
	public void updateStore(StoreModel model) {
		// Flushing runs the UPDATE now, so a database error surfaces in this call rather than at
		// commit.
		getHibernateTemplate().update(model);
		getHibernateTemplate().flush();
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#removeStores(com.ss.c4.p4p.referential.model.StoreModel)
	 */
	public void removeStores(StoreModel storeModel) {
		getHibernateTemplate().delete(storeModel);
	}
	
	/**
	 * Finds the stores that are referenced in store group details.
	 */
	@SuppressWarnings("unchecked")
	public List<StoreModel> findStoreInUse(StoreModel storeModel) {
		List<String> criteria = new ArrayList<String>();
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder();
		hql.append(" Select sto ");
		hql.append(" from StoreModel sto ");
		hql.append(" where sto.storeCode in ");
		// Only stores whose code appears in some StoreGroupDtl row are kept. A null storeCode adds
		// no like filter and no parameter, so the params array stays empty.
		hql.append(" ( select DISTINCT dtl.pk.storeCode from StoreGroupDtl dtl ) ");
		if (!BeanUtil.isNull(storeModel.getStoreCode())){			
				hql.append(" and sto.storeCode like ? ");
				criteria.add(storeModel.getStoreCode());					
		}
		hql.append(" ORDER by upper(sto.storeCode) ");
		List<StoreModel>  storeList = tmpl.find(hql.toString(), criteria.toArray());	
		
		return storeList;
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#findStoreFrom(com.ss.c4.p4p.referential.model.StoreModel, java.lang.String, java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreModel> findStoreFrom(final StoreModel storeModel, final String storeCodeTo ,  final String flagListing) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		List<StoreModel> listResult = null;

		// Same clearing of an empty storeLDesc as in findStoreByExample, for the same reason.
		if(BeanUtil.isEmpty(storeModel.getStoreLDesc())){
			storeModel.setStoreLDesc(null);
		}
		final Example ex = Example.create(storeModel)
		.excludeProperty("cred")
		.excludeProperty("lastUpd")
		.enableLike(MatchMode.ANYWHERE)
		.ignoreCase();

		if (!BeanUtil.isNull(storeModel)) {
			listResult = (List<StoreModel>) tmpl.executeFind(new HibernateCallback() {				
				public Object doInHibernate(Session session)
				throws HibernateException, SQLException {
					Criteria c = session.createCriteria(StoreModel.class);
					if(!BeanUtil.isNull(storeModel.getStoreCode())){
						c.add(Restrictions.like("storeCode", storeModel.getStoreCode()));
					}
					if(BeanUtil.isNotEmpty(storeModel.getStoreEDesc())){
						c.add(Restrictions.like("storeEDesc", storeModel.getStoreEDesc()).ignoreCase());
					}
					if(BeanUtil.isNotEmpty(storeModel.getStoreLDesc())){
						c.add(Restrictions.like("storeLDesc", storeModel.getStoreLDesc()).ignoreCase());
					}
					if(BeanUtil.isNotEmpty(storeModel.getShortName())){
						c.add(Restrictions.eq("shortName", storeModel.getShortName()).ignoreCase());
					}
					
					if (BeanUtil.isEmpty(flagListing)) {
						c.add(Restrictions.not(Restrictions.eq("storeType", "M")));
						c.add(Restrictions.not(Restrictions.eq("storeType", "O")));
					}
					// storeCodeTo is an inclusive upper bound, applied on top of any like on
					// storeCode: "S%" with storeCodeTo "S05" keeps S01 through S05.
					if (BeanUtil.isNotEmpty(storeCodeTo)) {
						c.add(Restrictions.le("storeCode", storeCodeTo));						
					}
					return c.add(ex).addOrder(Order.asc("storeCode").ignoreCase()).list();
				}
			});
		}
		return listResult;
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#findStoreTo(java.lang.String, com.ss.c4.p4p.referential.model.StoreModel, java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreModel> findStoreTo(final String storeCodeFrom, final StoreModel storeModel , final String flagListing) {
		final HibernateTemplate tmpl = getHibernateTemplate();
		List<StoreModel> listResult = null;

		if(BeanUtil.isEmpty(storeModel.getStoreLDesc())){
			storeModel.setStoreLDesc(null);
		}
		final Example ex = Example.create(storeModel)
		.excludeProperty("cred")
		.excludeProperty("lastUpd")
		.enableLike(MatchMode.ANYWHERE)
		.ignoreCase();

		if (!BeanUtil.isNull(storeModel)) {
			listResult = (List<StoreModel>) tmpl.executeFind(new HibernateCallback() {				
				public Object doInHibernate(Session session)
				throws HibernateException, SQLException {
					Criteria c = session.createCriteria(StoreModel.class);
					if(!BeanUtil.isNull(storeModel.getStoreCode())){
						c.add(Restrictions.like("storeCode", storeModel.getStoreCode()));
					}
					if(BeanUtil.isNotEmpty(storeModel.getStoreEDesc())){
						c.add(Restrictions.like("storeEDesc", storeModel.getStoreEDesc()).ignoreCase());
					}
					if(BeanUtil.isNotEmpty(storeModel.getStoreLDesc())){
						c.add(Restrictions.like("storeLDesc", storeModel.getStoreLDesc()).ignoreCase());
					}
					if(BeanUtil.isNotEmpty(storeModel.getShortName())){
						c.add(Restrictions.eq("shortName", storeModel.getShortName()).ignoreCase());
					}
					
					if (BeanUtil.isEmpty(flagListing)) {
						c.add(Restrictions.not(Restrictions.eq("storeType", "M")));
						c.add(Restrictions.not(Restrictions.eq("storeType", "O")));
					}
					// storeCodeFrom is an inclusive lower bound, applied on top of any like on
					// storeCode: "S%" with storeCodeFrom "S05" keeps S05 and above.
					if (BeanUtil.isNotEmpty(storeCodeFrom)) {
						c.add(Restrictions.ge("storeCode", storeCodeFrom));						
					}
					return c.add(ex).addOrder(Order.asc("storeCode").ignoreCase()).list();
				}
			});
		}
		return listResult;
	}


	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#findStoreByItemBySupplier(com.ss.c4.p4p.referential.model.ItemModel, com.ss.c4.p4p.referential.model.SupplierDeptStore, com.ss.c4.p4p.referential.model.StoreModel, java.lang.Boolean)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreModel> findStoreByItemBySupplier(ItemModel item, SupplierDeptStore supplierByStore, StoreModel storeCriteria, Boolean forValidate) {
		List criteria = new ArrayList();
		
		// The department comes from the supplier-by-store key and falls back to the item's
		// department when that is empty. The store code falls back to storeCriteria's code in the
		// same way.
		String depCode = supplierByStore.getPk().getDeptCode();
		if (BeanUtil.isEmpty(depCode)) {
			logger.debug("Lookup dept code in item.");
			depCode = item.getDeptCode();
		}
		
		String storeCode = supplierByStore.getPk().getStoreCode();
		if (BeanUtil.isEmpty(storeCode)) {
			logger.debug("Lookup store code in supplier by store.");
			if (!BeanUtil.isNull(storeCriteria)) {
				storeCode = storeCriteria.getStoreCode();
			}
		}
		
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder();
		// distinct collapses repeated stores: tbldtl is in the from clause on every call but is
		// only constrained in the validation branch, and one store can match several supplier
		// rows.
		hql.append("Select distinct sto "); 
		hql.append("from   \tStoreModel sto, ItemBySupplierModel itemBySup, SupplierDeptStore supDepSto, ParameterDetailModel tbldtl ");
		hql.append("where\tsupDepSto.pk.supCode   \t= itemBySup.pk.supCd ");
		hql.append("\tand supDepSto.pk.storeCode  = sto.storeCode ");
		// Each ? is appended together with its value in criteria, in the same order. The item id
		// and department are always bound; the supplier code is bound only when given.
		hql.append("\tand\titemBySup.pk.itemId    = ? ");
		criteria.add(item.getItemId());
		
		if (!BeanUtil.isEmpty(supplierByStore.getPk().getSupCode())) {
			hql.append("\tand\titemBySup.pk.supCd     = ? ");
			criteria.add(nullString(supplierByStore.getPk().getSupCode()));
		}
		hql.append("\tand\tsupDepSto.pk.deptCode  = ? ");
		criteria.add(depCode);
		
		// In validation mode, a given store code matches either that supplier-linked store or a
		// store of type O whose code equals charVal2 of a parameter detail row with table 527 and
		// entry '3'. With no store code in this mode, no store filter is added and no type is
		// excluded. Outside validation mode, types M and O are always excluded.
		if (!BeanUtil.isNull(forValidate) && forValidate) {
			if (!BeanUtil.isEmpty(storeCode)) {
				hql.append("\tand ((supDepSto.pk.storeCode = ? )");
				criteria.add(nullString(storeCode));
			hql.append("\tor  (     tbldtl.pk.tableNumber = 527  ");
			hql.append("\t     and  tbldtl.pk.entryCode   = '3' ");
			hql.append("\t     and  tbldtl.charVal2       = sto.storeCode ");
			hql.append("\t     and  sto.storeType = 'O' )) ");
			}
		} else {
			if (!BeanUtil.isEmpty(storeCode)) {
				hql.append("\tand supDepSto.pk.storeCode = ? ");
				criteria.add(storeCode);
			}
			hql.append("\tand\tsto.storeType <> 'M' ");	
			hql.append("\tand\tsto.storeType <> 'O' ");
		}
		
		// Each non-empty location or classification field of storeCriteria adds one exact-match
		// condition and one parameter.
		if (!BeanUtil.isNull(storeCriteria)) {			
			if (BeanUtil.isNotEmpty(storeCriteria.getStoreCity())) { 
				hql.append("\tand sto.storeCity   = ? ");
				criteria.add(nullString(storeCriteria.getStoreCity())); 
			}
			if (BeanUtil.isNotEmpty(storeCriteria.getStoreState())) { 
				hql.append("\tand sto.storeState  = ? ");
				criteria.add(nullString(storeCriteria.getStoreState())); 
			}
			if (BeanUtil.isNotEmpty(storeCriteria.getStoreRegion())) { 
				hql.append("\tand sto.storeRegion = ? ");
				criteria.add(nullString(storeCriteria.getStoreRegion())); 
			}
			if (BeanUtil.isNotEmpty(storeCriteria.getStoreFormat())) { 
				hql.append("\tand sto.storeFormat = ? ");
				criteria.add(nullString(storeCriteria.getStoreFormat())); 
			}
			if (BeanUtil.isNotEmpty(storeCriteria.getStoreCategory())) { 
				hql.append("\tand sto.storeCategory = ? ");
				criteria.add(nullString(storeCriteria.getStoreCategory())); 
			}
			if (BeanUtil.isNotEmpty(storeCriteria.getStoreMkt())) { 
				hql.append("\tand sto.storeMkt \t= ? ");
				criteria.add(nullString(storeCriteria.getStoreMkt()));  
			}
		}
		hql.append(" order by sto.storeCode");
		
		List<StoreModel> storeList = tmpl.find(hql.toString(), criteria.toArray());		
		
		return storeList;
	}
	
	/**
	 * Turns null into an empty string so a bound parameter is not null; any other value passes
	 * through unchanged.
	 */
	private String nullString(String str) {
		if (BeanUtil.isNull(str)) {
			str = "";	
		}
		return str;
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#findNewStore(com.ss.c4.p4p.referential.model.StoreModel)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreModel> findNewStore(StoreModel storeModel) {
		List<String> criteria = new ArrayList<String>();
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder();
		// A store counts as new when it has no supplier-dept link and no item-by-store row, or
		// when a duplication header names it as the new store. The conditions are subqueries, so
		// each store comes once; a DISTINCT would refuse the ORDER BY on UPPER(STOSTOCD), which is
		// not a selected expression.
		hql.append(" SELECT sto ");
		hql.append(" FROM StoreModel sto");
		hql.append(" WHERE ((NOT EXISTS (SELECT 1 FROM SupplierDeptStore sup WHERE sup.pk.storeCode = sto.storeCode) ");
		hql.append(" AND NOT EXISTS (SELECT 1 FROM ItemByStoreModel itm WHERE itm.pk.stoCd = sto.storeCode)) OR EXISTS (SELECT 1 FROM DuplicationStoreHeaderModel where newStoreCode = sto.storeCode)) ");
		
		// A null storeCode adds no filter. A non-null one is used with like, so callers can pass
		// wildcards such as "N%".
		if (!BeanUtil.isNull(storeModel.getStoreCode())){
			hql.append(" and sto.storeCode like ? ");
			criteria.add(storeModel.getStoreCode());					
		}		
		
		hql.append(" ORDER BY UPPER(STOSTOCD) ");
		List<StoreModel>  storeList = tmpl.find(hql.toString(), criteria.toArray());	
		return storeList;
	}

	/**
	 * @see com.ss.c4.p4p.referential.dao.StoreDao#findPrimaryRefStore(com.ss.c4.p4p.referential.model.StoreModel)
	 */
	@SuppressWarnings("unchecked")
	public List<StoreModel> findPrimaryRefStore(StoreModel storeModel) {
		List<String> criteria = new ArrayList<String>();
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder();
		hql.append(" SELECT sto ");
		hql.append(" FROM StoreModel sto ");
		// Uses the same first condition as findNewStore without its NOT: a store qualifies when at
		// least one supplier-dept link or item-by-store row names it. EXISTS keeps each store once
		// without a DISTINCT.
		hql.append(" WHERE (EXISTS (SELECT 1 FROM SupplierDeptStore sup WHERE sup.pk.storeCode = sto.storeCode) ");
		hql.append(" OR EXISTS (SELECT 1 FROM ItemByStoreModel itm WHERE itm.pk.stoCd = sto.storeCode)) ");
		
		if (!BeanUtil.isNull(storeModel.getStoreCode())){
			hql.append(" and sto.storeCode like ? ");
			criteria.add(storeModel.getStoreCode());					
		}		
		
		hql.append(" ORDER BY UPPER(STOSTOCD) ");
		List<StoreModel>  storeList = tmpl.find(hql.toString(), criteria.toArray());	
		return storeList;
	}

}
