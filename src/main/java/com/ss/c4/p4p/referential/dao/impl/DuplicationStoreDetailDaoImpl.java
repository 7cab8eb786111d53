/*
 * Finds, numbers and writes duplication store detail rows, identified by a composite key of new
 * store code and sequence, using HQL with positional parameters through HibernateTemplate.
 * findMaxSequence reports the highest sequence used for a store. The three write methods pass a
 * model straight to save, update or delete.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.DuplicationStoreDetailDao;
import com.ss.c4.p4p.referential.model.DuplicationStoreDetailModel;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class DuplicationStoreDetailDaoImpl extends HibernateDaoSupport implements
		DuplicationStoreDetailDao {
	/**
	 * A null or zero sequence selects every detail of the store; otherwise it selects the one row
	 * with that sequence. For example, (S01, 0) returns all rows for S01. Parameters are added to
	 * the list in the same order as the '?' placeholders. getPk() must not be null.
	 */
	@SuppressWarnings("unchecked")
	public List<DuplicationStoreDetailModel> findExceptionByPk(
			DuplicationStoreDetailModel dupStoDtlModel) {
		List<DuplicationStoreDetailModel> modelList = null;
		List criteria = new ArrayList();
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuilder hql = new StringBuilder();
		hql.append("from DuplicationStoreDetailModel where");
		hql.append(" pk.newStoreCode = ?");
		criteria.add(dupStoDtlModel.getPk().getNewStoreCode());
		if (BeanUtil.isNotNull(dupStoDtlModel.getPk().getSequence())
				&& dupStoDtlModel.getPk().getSequence().intValue() != 0) {
			hql.append(" and pk.sequence = ?");
			criteria.add(dupStoDtlModel.getPk().getSequence());
		}
		modelList = tmpl.find(hql.toString(), criteria.toArray());
		return modelList;
	}

	/**
	 * The aggregate returns a one-element list. Its element is null when the store has no details,
	 * which gives 0; sequences 1, 2 and 5 give 5.
	 */
	@SuppressWarnings("unchecked")
	public int findMaxSequence(DuplicationStoreDetailModel dupStoDtlModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		List list = null;
		String hql = "select max(pk.sequence) from DuplicationStoreDetailModel"
				+ " where pk.newStoreCode = ?";
		list = tmpl.find(hql, dupStoDtlModel.getPk().getNewStoreCode());
		int tempInt = 0;
		if (!(list.get(0) == null || list.get(0).equals(""))) {
			tempInt = Integer.valueOf(list.get(0).toString());
		}

		return tempInt;
	}

	public void addDuplicationStoreDetail(DuplicationStoreDetailModel dtlModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(dtlModel);
	}

	public void updateDuplicationStoreDetail(
			DuplicationStoreDetailModel dtlModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(dtlModel);
	}

	public void removeDuplicationStoreDetail(
			DuplicationStoreDetailModel dtlModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.delete(dtlModel);
	}

}
