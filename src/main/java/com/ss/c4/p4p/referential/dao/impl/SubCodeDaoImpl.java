/*
 * Reads and writes sub code records through Spring's HibernateTemplate. Insert and update flush at
 * once, so their SQL runs inside the call. Records can be fetched by id, by a criteria query built
 * from a sample model, or by a native query that puts an 'ALL' entry ahead of one item's sub codes
 * whose codes start with a given prefix.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.SubCodeDao;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class SubCodeDaoImpl extends HibernateDaoSupport implements
		SubCodeDao {

	public HibernateTemplate hibernateTemplate;

	public SubCodeModel addSubCode(SubCodeModel subCode) {
		final HibernateTemplate tmpl = getHibernateTemplate();

		// save returns the generated identifier, and flush sends the INSERT now, so a database
		// error surfaces here rather than at commit.
		Integer subId = (Integer) tmpl.save(subCode);
		tmpl.flush();

		// The caller gets back the same instance with its new id set, so it can be used without
		// reloading.
		subCode.setSubId(subId);

		return subCode;
	}

	@SuppressWarnings(value = { "unchecked" })
	public List<SubCodeModel> findSubCodeByExample(final SubCodeModel subCode) {
		final HibernateTemplate tmpl = getHibernateTemplate();

		List<SubCodeModel> ls = null;

		// With a null sample, ex stays null and the callback adds no filter, so every sub code is
		// returned, sorted by code.
		final Example ex;
		if (!BeanUtil.isNull(subCode))
			ex = Example.create(subCode).enableLike(MatchMode.ANYWHERE)
					.ignoreCase();
		else
			ex = null;

		ls = (List<SubCodeModel>) tmpl.executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Criteria query = session.createCriteria(SubCodeModel.class);
				// Example matches only the sample's simple properties and skips associations, so
				// the item link is filtered separately by its id.
				if (!BeanUtil.isNull(ex)) {
					if (!BeanUtil.isNull(subCode.getItemModel())) {
						query = query.add(Restrictions.eq("itemModel.itemId",subCode.getItemModel().getItemId()));
					}
					// Non-null string fields of the sample match case-insensitively anywhere in
					// the value; a sample with subCd "01" also matches "A012".
					query.add(ex);
				}
				// Results are always sorted by sub code ascending.
				return query.addOrder(Order.asc("subCd")).list();
			}

		});

		return ls;

	}

	public List<SubCodeModel> findSubCodeByExampleForTypology(final SubCodeModel subCode) {
		@SuppressWarnings("unchecked")
		List<SubCodeModel> subCodeList = (List<SubCodeModel>) getHibernateTemplate()
		.execute(new HibernateCallback() {
			// Takes its item id from subCode.getItemModel(), so the sample must carry an item
			// model.
			public Object doInHibernate(Session session)
			throws HibernateException, SQLException {

				// an 'ALL' row (RN 0) followed by the item's sub codes, filtered by code prefix
				StringBuilder sql = new StringBuilder();
				sql.append(" select * from ");
				sql.append("(  ");
				sql.append("   ( ");
				sql.append("       SELECT ");
				sql.append("           0 RN,  ");
				sql.append("           NULL ITSSUBID, ");
				sql.append("           'ALL' ITSSUBCD, ");
				sql.append("           'ALL' ITSEDESC, ");
				sql.append("           'ALL' ITSLDESC  ");
				sql.append("      FROM DUAL ");
				sql.append("  ) ");
				sql.append("  UNION ");
				sql.append("  (  ");
				// ROWNUM is taken over the already ordered inner select, so RN runs from 1 upward
				// in code order and stays above the 0 of the 'ALL' row.
				sql.append("      SELECT ROWNUM RN,T.* ");
				sql.append("      FROM  ");
				sql.append("  ( ");
				sql.append("   SELECT  ");
				sql.append("      ITMSUB.ITSSUBID , ");
				sql.append("      ITMSUB.ITSSUBCD , ");
				sql.append("      ITMSUB.ITSEDESC , ");
				sql.append("      ITMSUB.ITSLDESC ");
				sql.append("    FROM ITMSUB ");
				sql.append("    WHERE ");
				sql.append("      ITMSUB.ITSITMID= :itemId ");
				sql.append("     ORDER BY ITMSUB.ITSSUBCD ");
				sql.append("   ) T ");
				sql.append("  ) ");
				sql.append(" ) SUB ");
				sql.append("WHERE ");
				// The prefix filter applies to the 'ALL' row too: prefix "a" keeps it together
				// with codes starting with a, while prefix "B" drops it.
				sql.append(" LOWER(SUB.ITSSUBCD) LIKE LOWER(:subCode) ");
				// Sorting on RN puts the 'ALL' row first and keeps the item's codes in code order.
				sql.append("ORDER BY SUB.RN ");
				SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
				sqlQuery.setInteger("itemId", subCode.getItemModel().getItemId());
				// The % is appended here, so the sub code acts as a prefix, not as a substring.
				sqlQuery.setString("subCode", subCode.getSubCd() + "%");
				List<Object[]> list = sqlQuery.list();
				if(list != null){
					for (int i = 0; i < list.size(); i++) {
						session.evict(list.get(i));
					}
				}
				List<SubCodeModel> subCodeModels = new ArrayList<SubCodeModel>();
				if(list != null){
					for (Object[] object : list) {
						SubCodeModel subCodeModel = new SubCodeModel();
						// Column 0 is RN and is skipped. The numeric id arrives as BigDecimal and
						// becomes an int, and the 'ALL' row keeps a null id.
						subCodeModel.setSubId((object[1] != null ? ((BigDecimal)object[1]).intValue():null));
						// Null text columns become empty strings, so callers never see null codes
						// or descriptions.
						subCodeModel.setSubCd(object[2] != null ? (String)object[2] : "");
						subCodeModel.setSubEDesc(object[3] != null ? (String)object[3] : "");
						subCodeModel.setSubLDesc(object[4] != null ? (String)object[4] : "");
						subCodeModels.add(subCodeModel);
					}
				}
				return subCodeModels;
			}

		});
		return subCodeList;
	}

	/**
	 * This method is used to get SubCodeModel object
	 * 
	 * @param subCodeId id of the sub code
	 * @return SubCodeModel object
	 */
	public SubCodeModel findSubCodeBySubCodeId(int subCodeId) {
		final HibernateTemplate tmpl = getHibernateTemplate();

		SubCodeModel model = (SubCodeModel) tmpl.get(SubCodeModel.class, subCodeId);
		return model;
	}

	/**
	 * This method is used to remove a SubCodeModel object
	 * 
	 * @param subCode SubCodeModel object to remove
	 */
	public void removeSubCode(SubCodeModel subCode) {
		final HibernateTemplate tmpl = getHibernateTemplate();

		tmpl.delete(subCode);
	}

	public void updateSubCode(SubCodeModel subCode) {
		final HibernateTemplate tmpl = getHibernateTemplate();

		tmpl.update(subCode);
		tmpl.flush();		
	}
}
