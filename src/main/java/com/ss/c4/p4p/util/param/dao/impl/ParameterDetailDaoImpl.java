/*
 * Reads and updates ParameterDetailModel rows through Spring's HibernateTemplate. Simple lookups
 * use get on the composite ParameterDetailPk or positional HQL. The example-based finders open a
 * Criteria inside a HibernateCallback. There they add explicit restrictions for the key and
 * description and merge in a Hibernate Example for the model's other non-null fields. Every list
 * query is ordered, mostly by entry code, so results come back in a stable order.
 */
package com.ss.c4.p4p.util.param.dao.impl;

import com.ss.c4.p4p.util.param.dao.ParameterDetailDao;
import com.ss.c4.p4p.util.param.model.ParameterDetailModel;
import com.ss.c4.p4p.util.param.model.ParameterDetailPk;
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

public class ParameterDetailDaoImpl extends HibernateDaoSupport implements ParameterDetailDao {
	
	public ParameterDetailModel findParameterByEntryCode(int tableNo, String entryCode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		ParameterDetailModel model = null;
		ParameterDetailPk pk = new ParameterDetailPk();
		pk.setTableNumber(tableNo);
		pk.setEntryCode(entryCode);
		// get returns null when no row has this exact table number and entry code; no prefix
		// matching happens here.
		model = tmpl.get(ParameterDetailModel.class, pk);

		return model;
	}

	@SuppressWarnings("unchecked")
	public List<ParameterDetailModel> findParameterByTableNo(int tableNo) {
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuffer hql = new StringBuffer(0);
		List<ParameterDetailModel> detailList = null;
		// A negative tableNo skips the query and returns null rather than an empty list.
		if (tableNo >= 0) {
			hql.append(" from ParameterDetailModel tb " + " where tb.pk.tableNumber = ? "
					+ " order by tb.engDesc, tb.pk.entryCode ");
			// Orders by English description first and breaks ties by entry code.
			detailList = tmpl.find(hql.toString(), tableNo);
		}
		return detailList;
	}

	public void updateParameter(ParameterDetailModel parameterDetailModel) {
		HibernateTemplate tmpl = getHibernateTemplate();
		// The row to change is identified by the model's pk, so the pk must be populated.
		tmpl.update(parameterDetailModel);
	}

	@SuppressWarnings("unchecked")
	public List<ParameterDetailModel> findListParameterByEntryCode(int tableNo, String entryCode) {
		HibernateTemplate tmpl = getHibernateTemplate();
		StringBuffer hql = new StringBuffer(0);
		List<ParameterDetailModel> detailList = null;
		if (BeanUtil.isNotEmpty(tableNo)) {
			// tableNo is an int, so it is concatenated into the HQL directly, while entryCode is
			// bound as a positional parameter.
			hql.append(" from ParameterDetailModel tb " + " where tb.pk.tableNumber = " + tableNo + " and tb.pk.entryCode like ? "
					+ " order by tb.pk.entryCode ");
			List criteriaList = new ArrayList();
			// Appending % makes entryCode a prefix, so "AB" matches "AB" and "ABC"; a null
			// entryCode becomes the literal "null%".
			criteriaList.add(entryCode + "%");
			detailList = tmpl.find(hql.toString(), criteriaList.toArray());
		}
		// Null when BeanUtil.isNotEmpty rejects tableNo, otherwise the list from the query.
		return detailList;
	}
	
    @SuppressWarnings("unchecked")
    public List<ParameterDetailModel> findListParameterByOtherCode(int tableNo, String entryCode,String otherCode) {
        HibernateTemplate tmpl = getHibernateTemplate();
        StringBuffer hql = new StringBuffer(0);
        List<ParameterDetailModel> detailList = null;
        if (BeanUtil.isNotEmpty(tableNo)) {
            hql.append(" from ParameterDetailModel tb " 
                        + " where tb.pk.tableNumber = " + tableNo 
                        + " and tb.charVal2 like ?"                        
                        + " and tb.pk.entryCode like ? " 
                        + " order by tb.pk.entryCode ");
            // Arguments go in the order of the ? placeholders: otherCode for charVal2 comes first,
            // then entryCode.
            List criteriaList = new ArrayList();
            criteriaList.add(otherCode + "%");
            criteriaList.add(entryCode + "%");
            detailList = tmpl.find(hql.toString(), criteriaList.toArray());
        }
        return detailList;
    }
    
    @SuppressWarnings("unchecked")
    public List<ParameterDetailModel> findParameterByNum1ForMultipleValue(final ParameterDetailModel paramModel,final Double[] num1) {
        HibernateTemplate tmpl = getHibernateTemplate();
        
        return (List<ParameterDetailModel>)tmpl.execute(new HibernateCallback(){
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                // The query runs in the session the template supplies, and c.list() fetches inside
                // it before the session is released.
                Criteria c = session.createCriteria(ParameterDetailModel.class);
                // paramModel and its pk must be non-null, or these getters throw
                // NullPointerException.
                if(BeanUtil.isNotNull(paramModel.getPk().getTableNumber())){               
                        c.add(Restrictions.eq("pk.tableNumber", paramModel.getPk().getTableNumber()));
                }
                if(BeanUtil.isNotNull(paramModel.getPk().getEntryCode())){
                    // ilike with MatchMode.START gives a case-insensitive prefix match, so "ab"
                    // matches "ABC1".
                    c.add(Restrictions.ilike("pk.entryCode", paramModel.getPk().getEntryCode(),MatchMode.START));                                
                }
                if(BeanUtil.isNotNull(paramModel.getEngDesc())){                
                        c.add(Restrictions.ilike("engDesc", paramModel.getEngDesc(),MatchMode.START));                        
                }
                // If paramModel also has numVal1 set, the Example below adds that value as well,
                // and both conditions must hold.
                if(BeanUtil.isNotNull(num1)){                   
                    c.add(Restrictions.in("numVal1", num1));
                    
                }

                // Example ignores null properties and the identifier, which is why the pk fields
                // are restricted explicitly above. engDesc is excluded because it is already
                // matched above. Remaining string fields become case-insensitive prefix matches.
                c.add(Example.create(paramModel)
                        .excludeProperty("engDesc")
                        .excludeProperty("accessType")
                        .excludeProperty("cred")
                        .excludeProperty("lastUpd")
                        .enableLike(MatchMode.START)
                        .ignoreCase());                        
                c.addOrder(Order.asc("pk.entryCode"));

                return c.list();
            }
        });
    }
    
    @SuppressWarnings("unchecked")
    public List<ParameterDetailModel> findParameterByExample(final ParameterDetailModel paramModel) {
        HibernateTemplate tmpl = getHibernateTemplate();
        
        return (List<ParameterDetailModel>)tmpl.execute(new HibernateCallback(){
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Criteria c = session.createCriteria(ParameterDetailModel.class);
                // Same key handling as findParameterByNum1ForMultipleValue, without the numVal1
                // list.
                if(BeanUtil.isNotNull(paramModel.getPk().getTableNumber())){               
                        c.add(Restrictions.eq("pk.tableNumber", paramModel.getPk().getTableNumber()));
                }
                if(BeanUtil.isNotNull(paramModel.getPk().getEntryCode())){
                    c.add(Restrictions.ilike("pk.entryCode", paramModel.getPk().getEntryCode(),MatchMode.START));                                
                }
                if(BeanUtil.isNotNull(paramModel.getEngDesc())){                
                        c.add(Restrictions.ilike("engDesc", paramModel.getEngDesc(),MatchMode.START));                        
                }

                // Non-null fields of paramModel other than the pk and the excluded ones narrow the
                // result through this Example.
                c.add(Example.create(paramModel)
                        .excludeProperty("engDesc")
                        .excludeProperty("accessType")
                        .excludeProperty("cred")
                        .excludeProperty("lastUpd")
                        .enableLike(MatchMode.START)
                        .ignoreCase());                        
                c.addOrder(Order.asc("pk.entryCode"));

                return c.list();
            }
        });
    }
    
    @SuppressWarnings("unchecked")
	public List<ParameterDetailModel> findListParameterByCharValue(final ParameterDetailModel paramModel) {
        HibernateTemplate tmpl = getHibernateTemplate();
        
        List<ParameterDetailModel> list = (List<ParameterDetailModel>)tmpl.execute(new HibernateCallback(){
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Criteria c = session.createCriteria(ParameterDetailModel.class);
                if(BeanUtil.isNotNull(paramModel.getPk().getTableNumber())){               
                        c.add(Restrictions.eq("pk.tableNumber", paramModel.getPk().getTableNumber()));
                }
                if(BeanUtil.isNotNull(paramModel.getPk().getEntryCode())){
                    c.add(Restrictions.ilike("pk.entryCode", paramModel.getPk().getEntryCode(),MatchMode.START));                                
                }
                if(BeanUtil.isNotNull(paramModel.getCharVal1())){
                    // like adds no wildcard, so "AB" matches only "AB" exactly, and a caller
                    // wanting a prefix passes "AB%".
                    c.add(Restrictions.like("charVal1", paramModel.getCharVal1()));                                
                }
                if(BeanUtil.isNotNull(paramModel.getCharVal2())){
                    c.add(Restrictions.like("charVal2", paramModel.getCharVal2()));                                
                }
                if(BeanUtil.isNotNull(paramModel.getCharVal3())){
                    c.add(Restrictions.like("charVal3", paramModel.getCharVal3()));                                
                }
                if(BeanUtil.isNotNull(paramModel.getCharVal4())){
                    c.add(Restrictions.like("charVal4", paramModel.getCharVal4()));                                
                }
                              
                c.addOrder(Order.asc("pk.entryCode"));
                return c.list();
            }
        });
        return list;
    }
	 /*find by Pk*/
	 public ParameterDetailModel findParameterByPk(ParameterDetailPk pk){
		    HibernateTemplate tmpl = getHibernateTemplate();
		    // Returns null when no row has this key.
		    return tmpl.get(ParameterDetailModel.class, pk);
	 }
}
