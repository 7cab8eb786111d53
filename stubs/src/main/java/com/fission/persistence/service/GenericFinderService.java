/*
 * Stand-in for com.fission.persistence.service.GenericFinderService (an outside library that no
 * registry serves): the Hibernate criteria finders that TypologyAssortmentDomain calls.
 */
package com.fission.persistence.service;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenericFinderService extends HibernateDaoSupport {

    public Object findUniqueByCriteria(final DetachedCriteria criteria) {
        return getHibernateTemplate().execute(new HibernateCallback<Object>() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                return criteria.getExecutableCriteria(session).uniqueResult();
            }
        });
    }

    /** Rows from firstResult (an offset) on, at most maxResults of them. */
    public List findByCriteria(DetachedCriteria criteria, int firstResult, int maxResults) {
        return getHibernateTemplate().findByCriteria(criteria, firstResult, maxResults);
    }
}
