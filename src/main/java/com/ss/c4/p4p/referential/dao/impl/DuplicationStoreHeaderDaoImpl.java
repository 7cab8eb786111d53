/*
 * Loads, inserts and updates duplication store header rows, keyed by new store code, through
 * Spring's HibernateTemplate.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.DuplicationStoreHeaderDao;
import com.ss.c4.p4p.referential.model.DuplicationStoreHeaderModel;
import com.ss.util.BeanUtil;

import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class DuplicationStoreHeaderDaoImpl extends HibernateDaoSupport
		implements DuplicationStoreHeaderDao {

	/**
	 * Only the new store code of the argument is used. A null or empty code returns null without
	 * querying, and an unknown code also gives null from get.
	 */
	public DuplicationStoreHeaderModel findDupStoHdrByPk(
			DuplicationStoreHeaderModel pk) {
		DuplicationStoreHeaderModel dupStoHdrModel = null;
		HibernateTemplate tmpl = getHibernateTemplate();
		if (!BeanUtil.isEmpty(pk.getNewStoreCode())) {
			dupStoHdrModel = (DuplicationStoreHeaderModel) tmpl.get(
					DuplicationStoreHeaderModel.class, pk.getNewStoreCode());
		}
		return dupStoHdrModel;
	}

	public void addDuplicationStoreHeader(DuplicationStoreHeaderModel hdrModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.save(hdrModel);
	}

	public void updateDuplicationStoreHeader(
			DuplicationStoreHeaderModel hdrModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		tmpl.update(hdrModel);
	}

}
