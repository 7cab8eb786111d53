/*
 * Reads and writes Translation entities through Spring's HibernateTemplate. Writes are single
 * template calls. Searches run in HibernateCallback blocks that build a Criteria query, adding one
 * restriction for each map key whose value is non-null, so an empty map matches every translation.
 */
package com.ss.c4.p4p.security.dao.impl;

import com.ss.c4.p4p.security.dao.TranslationDao;
import com.ss.c4.p4p.security.model.Translation;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class TranslationDaoImpl extends HibernateDaoSupport implements TranslationDao {

	public void addData(Translation trans){
		getHibernateTemplate().save(trans);   
	}

	public void deleteData(Translation trans){
		getHibernateTemplate().delete(trans);
	}
	
	/**
	 * Deletes entries one at a time in list order, each as its own template call; an empty list
	 * does nothing.
	 */
	public void deleteData(List<Translation> transList){
		for (int i=0;i<transList.size();i++){
			Translation translation = transList.get(i);	
			getHibernateTemplate().delete(translation);
		}		
	}
	
	/**
	 * engDesc and localDesc use ilike, a case-insensitive LIKE that takes the value as the
	 * pattern, so any wildcards must come from the caller; results are sorted ascending by
	 * engDesc.
	 */
	public List<Translation> getData(Map parameter) {
		logger.info("---getData method---");
		logger.info(parameter.get("engDesc"));

		// Copied into a final local so the anonymous callback can read it.
		final Map param = parameter;
		
		List<Translation> translationList =(List)getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session)throws HibernateException, SQLException{
						
				Criteria criteria = session.createCriteria(Translation.class);
				if(param.get("type")!=null){
					criteria.add(Restrictions.eq("type", param.get("type")));
				}
				
				// Only the key's presence matters: any non-null value keeps just the translations
				// whose localDesc is null.
				if(param.get("localDescNullFlag")!=null){
					criteria.add(Restrictions.isNull("localDesc"));
				}
				
				if(param.get("engDesc")!=null){
					logger.info("engDesc != null");
					logger.info("param engDesc:" + param.get("engDesc"));
					criteria.add(Restrictions.ilike("engDesc", param.get("engDesc")));
				}
				
				if(param.get("localDesc")!=null){
					criteria.add(Restrictions.ilike("localDesc", param.get("localDesc")));
				}
				
				if(param.get("id")!=null){
					criteria.add(Restrictions.eq("id", param.get("id")));
				} 
				logger.info( criteria.getAlias());
				return criteria.addOrder(Order.asc("engDesc")).list();
			}
		});
		return translationList;
	}
	
	/**
	 * Uses the same filters as getData without the null-local flag, but uniqueResult returns null
	 * when nothing matches and throws when more than one row does.
	 */
	public Translation getTranslationDetail(Map parameter) {
		final Map param = parameter;
		
		Translation translation =(Translation)getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session)throws HibernateException, SQLException{
						
				Criteria criteria = session.createCriteria(Translation.class);
				if(param.get("type")!=null){
					criteria.add(Restrictions.eq("type", param.get("type")));
				}
				
				if(param.get("engDesc")!=null){
					criteria.add(Restrictions.ilike("engDesc", param.get("engDesc")));
				}
				
				if(param.get("localDesc")!=null){
					criteria.add(Restrictions.ilike("localDesc", param.get("localDesc")));
				}
				
				if(param.get("id")!=null){
					criteria.add(Restrictions.eq("id", param.get("id")));
				} 
				
				return criteria.uniqueResult();
			}
		});
		return translation;
	}

	
	public void updateData(Translation trans){
		getHibernateTemplate().update(trans);
	}

	/**
	 * Returns every translation whose type equals the argument, in no set order.
	 */
	public List generateFile(String type){
		final String typeTmp = type;
		
		List translationList =(List)getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session)throws HibernateException, SQLException{
						
				Criteria criteria = session.createCriteria(Translation.class);
				criteria.add(Restrictions.eq("type", typeTmp));
				return criteria.list();
			}
		});
		
		return translationList;
		
	}

	/**
	 * Loads by primary key with get, which returns null when no row has that id.
	 */
	public Translation getTranslation(Translation translation) {
		final Translation translationTmp = translation;
		
		return this.getHibernateTemplate().get(Translation.class, translation.getId());
	}

}
