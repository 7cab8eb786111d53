/*
 * Reads and writes unit code records through the HibernateTemplate that HibernateDaoSupport
 * provides on each call. Add, lookup by key, update and delete hand the entity straight to the
 * template. Three finders build queries instead. One combines a Criteria with a Hibernate Example.
 * One assembles HQL over unit, sub code and item, adding a positional value each time it adds a
 * condition. One returns only the unit code values used by an item.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.UnitCodeDao;
import com.ss.c4.p4p.referential.dto.UnitCodeCriteria;
import com.ss.c4.p4p.referential.model.UnitCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodePk;
import com.ss.c4.p4p.security.cn.model.AdmUser;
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
 * Data access object (DAO) for UnitCodeModel
 */
public class UnitCodeDaoImpl extends	HibernateDaoSupport		implements UnitCodeDao {

	public HibernateTemplate hibernateTemplate;

	/**
	 * Perform an initial save of a previously unsaved UnitCodeModel entity. All
	 * subsequent persist actions of this entity should use the #update()
	 * method.
	 */
	public void addUnitCode(UnitCodeModel unitCode) {

		getHibernateTemplate().save(unitCode);

	}

	@SuppressWarnings("unchecked")
	public List<UnitCodeModel> findUnitCodeByExample(final UnitCodeModel unitCode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		List<UnitCodeModel> ls = null;
		Example ex ;

		// Example.create uses only the non-null properties of unitCode. String properties match
		// anywhere in the value, as with %value%, and case is ignored. A null unitCode leaves ex
		// null, so no filter is applied.
		if (!BeanUtil.isNull(unitCode)) {
			ex = Example.create(unitCode).enableLike(MatchMode.ANYWHERE).ignoreCase();
		} else {
			ex = null;
		}

		// The anonymous callback can capture only a final local, so the chosen Example is copied
		// into one here.
		final Example ex1 = ex;

		ls = tmpl.executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session)
			throws HibernateException, SQLException {

				Criteria query = session.createCriteria(UnitCodeModel.class);

				// True only when unitCode was given, so the key getters below are reached only
				// with a non-null unitCode. Hibernate's Example skips identifier properties, so
				// the two key parts are matched exactly here.
				if (!BeanUtil.isNull(ex1)) {
					if (BeanUtil.isNotEmpty(unitCode.getPk().getItemSubCodeId()))
						query.add(Restrictions.eq("pk.itemSubCodeId.subId", unitCode.getPk().getItemSubCodeId().getSubId()));

					if (BeanUtil.isNotEmpty(unitCode.getPk().getItemUnitCode()))
						query.add(Restrictions.eq("pk.itemUnitCode", unitCode.getPk().getItemUnitCode()));
					query.add(ex1);
				}

				// Results are sorted by unit code ascending. With no unitCode this returns every
				// row.
				return query.addOrder(Order.asc("pk.itemUnitCode")).list();
			}
		});
		return ls;
	}

	/**
	 * Retrieve an existing UnitCodeModel entity instance using the key.
	 */
	public UnitCodeModel findUnitCodeByPk(UnitCodePk pk) {
		// HibernateTemplate.get returns null when no row has this key, so callers must handle a
		// null result.
		UnitCodeModel unitCode = (UnitCodeModel) getHibernateTemplate().get(UnitCodeModel.class, pk);

			return unitCode;
	}


	/**
	 * Delete a persistent UnitCodeModel entity.
	 */
	public void removeUnitCode(UnitCodeModel unitCode) {

		HibernateTemplate tmpl = getHibernateTemplate();
			tmpl.delete(unitCode);

	}

	/**
	 * Update a persistent UnitCodeModel entity.
	 */
	public void updateUnitCode(UnitCodeModel unitCode) {

		getHibernateTemplate().update(unitCode);

	}

	@SuppressWarnings("unchecked")
	public List<UnitCodeModel> findUnitCodeByDeptByItemBySubCode(UnitCodeCriteria criteria, AdmUser user){
				// Holds the bound values in the same order as the ? placeholders appended below;
				// the two must stay in step.
				List<Object> criteriaList = new ArrayList<Object>();
				List<UnitCodeModel> resultList = null;

				HibernateTemplate tmpl = 	getHibernateTemplate();
				StringBuffer hql = new StringBuffer(0);

				//unit code
				//sub code , item , deptcode
				hql.append(" Select \t\tunit ");
				// Theta-style join: a unit belongs to a sub code through the sub-code part of its
				// key, and the sub code belongs to an item.
				hql.append(" From  \tUnitCodeModel unit,\t \tSubCodeModel sub,\t\tItemModel item");
				hql.append(" \t\t Where\tunit.pk.itemSubCodeId =  sub.subId ");
				hql.append("\tand sub.itemModel.itemId = item.itemId ");

				//check criteria condition
				if(BeanUtil.isNotNull(criteria)){

					//deptcode
					if(BeanUtil.isNotEmpty(criteria.getDeptCode())){
						hql.append(" and item.deptCode = ? ");
						criteriaList.add(criteria.getDeptCode());
					}
					//itemcode
					if(BeanUtil.isNotEmpty(criteria.getItemCode())){
						hql.append(" and item.itemCode = ? ");
						criteriaList.add(criteria.getItemCode());
					}

					//item name
					if(BeanUtil.isNotEmpty(criteria.getItemName())){
						// A name containing % is matched with LIKE, otherwise by case-insensitive
						// equality. For example, "Apple%" becomes lower(engName) like 'apple%' and
						// matches "Apple Juice", while "Apple" matches only "apple" in any case.
						if(criteria.getItemName().indexOf("%") !=-1) {
							hql.append(" and lower(item.engName) like lower(?) ");
						}else{
							hql.append(" and lower(item.engName) = lower(?) ");
						}

						criteriaList.add(criteria.getItemName());
					}

					//subcode
					if(BeanUtil.isNotEmpty(criteria.getSubCode())){
						hql.append(" and sub.subCd = ? ");
						criteriaList.add(criteria.getSubCode());
					}

					//subCodeName
					if(BeanUtil.isNotEmpty(criteria.getSubName())){
						// Same rule as the item name, applied to the sub code's English
						// description.
						if(criteria.getSubName().indexOf("%") !=-1) {
							hql.append(" and lower(sub.subEDesc) like lower(?) ");
						}else{
							hql.append(" and lower(sub.subEDesc) = lower(?) ");
						}
						criteriaList.add(criteria.getSubName());
					}
				}

				//order by
				hql.append(" order by");
				hql.append(" \titem.deptCode,");
				hql.append(" \titem.itemCode,");
				hql.append(" \tsub.subCd ,");
				hql.append(" \tunit.pk.itemUnitCode ");


				// A call with no conditions runs the query with no bound values.
				if(criteriaList.size() >0){
					resultList = (List<UnitCodeModel>)tmpl.find(hql.toString(), criteriaList.toArray());
				}else{
					resultList = (List<UnitCodeModel>)tmpl.find(hql.toString());
				}
				return resultList;


	}

	@SuppressWarnings("unchecked")
	public List findUnitCodeByItemBySubCode(Integer itemId, String subCode, String code) {
		HibernateTemplate tmpl = 	getHibernateTemplate();
		StringBuffer hql = new StringBuffer(0);
		List criteriaList = new ArrayList();

		// A null or empty subCode lists each unit code used by any sub code of the item once. A given sub
		// code limits the list to that sub code.
		if(!BeanUtil.isNotEmpty(subCode)){
				// distinct is needed because several sub codes of the item can share a unit code,
				// which would otherwise appear once per sub code.
				hql.append("select distinct unit.pk.itemUnitCode ");
				hql.append(" from SubCodeModel sub,UnitCodeModel unit");
				hql.append(" where sub.itemModel.itemId = ?");
				hql.append(" and sub.subId = unit.pk.itemSubCodeId.subId");
				criteriaList.add(itemId);
		}else if(BeanUtil.isNotEmpty(subCode)){
			hql.append("select unit.pk.itemUnitCode ");
			hql.append("from SubCodeModel sub,UnitCodeModel unit");
			hql.append(" where sub.itemModel.itemId = ?");
			hql.append(" and sub.subCd = ?");
			hql.append(" and sub.subId = unit.pk.itemSubCodeId.subId");
			criteriaList.add(itemId);
			criteriaList.add(subCode);
		}

		// The code is used as a prefix. "KG" is bound as "KG%" and matches "KG" and "KGS".
		if(BeanUtil.isNotEmpty(code))
		{
			hql.append(" and unit.pk.itemUnitCode like ? ");
			criteriaList.add(code+"%");
		}

		// itemId is always the first bound value. The list holds unit code values rather than
		// entities, and no order by is added, so row order is left to the database.
		List list = tmpl.find(hql.toString(), criteriaList.toArray());
		return list;
	}

}
