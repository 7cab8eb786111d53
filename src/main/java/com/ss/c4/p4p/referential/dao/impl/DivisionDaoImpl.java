/*
 * Loads, searches, deletes and saves division records through Spring's HibernateTemplate.
 * Divisions are keyed by division code. The save path inserts new codes and updates only
 * descriptions and audit fields for codes that already exist.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.DivisionDao;
import com.ss.c4.p4p.referential.model.DivisionModel;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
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

@SuppressWarnings("rawtypes")
public class DivisionDaoImpl extends HibernateDaoSupport implements DivisionDao {

    public HibernateTemplate hibernateTemplate;
    Log log = LogFactory.getLog(getClass());

    /**
     * Returns null when no division has this code; saveDivision uses that to choose insert or
     * update.
     */
    public DivisionModel findDivisionByDivisionCode(String code) {
        DivisionModel obj = (DivisionModel) getHibernateTemplate().get(DivisionModel.class, code);
        return obj;
    }

    /**
     * Returns null when division is null. divisionCode is matched with a case-sensitive like that
     * adds no wildcards, so it is an exact match unless the caller includes '%'. Other non-null
     * properties match as case-insensitive substrings, ignoring the two audit dates. Results are
     * ordered by divisionCode.
     */
    public List<DivisionModel> findDivisionByExample(final DivisionModel division) {

        List<DivisionModel> list = null;
        if (BeanUtil.isNotNull(division)) {
            final Example ex = Example.create(division)
                .excludeProperty("cred")
                .excludeProperty("lastUpd")
                .enableLike(MatchMode.ANYWHERE)
                .ignoreCase();
            list = (List<DivisionModel>) getHibernateTemplate().executeFind(
                new HibernateCallback() {
                    public Object doInHibernate(Session session) throws HibernateException, SQLException {

                        Criteria c = session.createCriteria(DivisionModel.class);

                        if (BeanUtil.isNotEmpty(division.getDivisionCode())) {
                            c.add(Restrictions.like("divisionCode", division.getDivisionCode()));
                        }
                        return c
                            .add(ex)
                            .addOrder(Order.asc("divisionCode"))
                            .list();
                    }
                });
        }
        return list;
    }

    public void removeDivision(List<DivisionModel> divisionList) {
        getHibernateTemplate().deleteAll(divisionList);
    }

    /**
     * A new code is saved with creUser copied from lastUser and both timestamps set to now. For an
     * existing code, only the two descriptions, lastUser and lastUpd are copied onto the loaded
     * row, and other fields of the incoming model are ignored.
     */
    public void saveDivision(List<DivisionModel> divisionList) {
        for (DivisionModel model : divisionList) {
            DivisionModel tempModel = findDivisionByDivisionCode(model.getDivisionCode());
            if (BeanUtil.isNull(tempModel)) {
                model.setCreUser(model.getLastUser());
                model.setCred(new Date());
                model.setLastUpd(new Date());
                model.setLastUser(model.getLastUser());
                getHibernateTemplate().save(model);
            } else {
                tempModel.setDivisionEngDesc(model.getDivisionEngDesc());
                tempModel.setDivisionLocalDesc(model.getDivisionLocalDesc());
                tempModel.setLastUser(model.getLastUser());
                tempModel.setLastUpd(new Date());
                getHibernateTemplate().update(tempModel);
            }
        }
    }
}
