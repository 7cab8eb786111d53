/*
 * Stores and queries store groups, their detail rows and user store assignments through Spring's
 * HibernateTemplate. Group and detail writes go straight to save, update or delete. Searches build
 * HQL text and a parallel list of positional values, which must stay in the same order as the ?
 * markers. getStoreByUser instead runs native SQL on ADMUSERSTO inside a callback. deleteData,
 * updateData and several searches log a failure and rethrow it as DataIntegrityException with a
 * generic message, while the save methods, removeStoreGroupDtl and the exact lookups let template
 * exceptions pass through.
 */
package com.ss.c4.p4p.security.dao.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.security.dao.StoreGroupDao;
import com.ss.c4.p4p.security.model.StoreGroup;
import com.ss.c4.p4p.security.model.StoreGroupDtl;
import com.ss.util.BeanUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class StoreGroupDaoImpl extends HibernateDaoSupport implements StoreGroupDao {

    /**
     * Logger named after the runtime class, used for debug traces and for recording failures
     * before they are rethrown.
     */
    Log  logger = LogFactory.getLog(this.getClass());
    String storeTmp;

    /**
     * Returns the identifier produced by save; there is no exception wrapping here, so template
     * exceptions reach the caller unchanged.
     */
    public java.io.Serializable addData(
            StoreGroup storegroup)
                throws com.ss.c4.p4p.RetailException {

        return  getHibernateTemplate().save(storegroup);
    
    }

    public void addStoreGroupDetail(StoreGroupDtl storeGroupDtl) {
    	getHibernateTemplate().save(storeGroupDtl);
    }
    

    /**
     * The id is read before the delete so it can still be returned afterwards; any failure is
     * logged with its cause and replaced by DataIntegrityException, so callers see only the
     * generic message.
     */
    public java.io.Serializable deleteData(StoreGroup storegroup) {
        java.io.Serializable out = storegroup.getStoreGroupId();
        try {
            getHibernateTemplate().delete(storegroup);
        } catch (Exception e) {
            logger.error(e,e);
            throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }
        return out;
    }

  
    /**
     * Returns detail rows whose group exists and, where the keys are given, matches storeGroupId
     * and storeGroupName exactly; with neither key present, every detail that has a parent group
     * is returned.
     */
    public List findStoreGroupDtl(Map parameter) {

        HibernateTemplate tmpl = getHibernateTemplate();
        StringBuffer hql = new StringBuffer();
        List<Object> values = new ArrayList<Object>();
        hql.append(" from StoreGroupDtl sgd where exists");
        hql.append(" (   \t  \t\t     select 1 from StoreGroup sg   \t  \t\t");
        hql.append("     where sg.storeGroupId = sgd.storeGroup.storeGroupId ");
 

        // Each appended condition is paired with one added value so that markers and values line
        // up; for example, both keys give two markers and a two-element array in id, name order.
        if( parameter.get("storeGroupId") != null ) {
            hql.append(" and sg.storeGroupId = ?");
            values.add(String.valueOf(parameter.get("storeGroupId")));
        }
        if( parameter.get("storeGroupName") != null ) {
            hql.append(" and sg.storeGroupName = ?");
            values.add(String.valueOf(parameter.get("storeGroupName")));
        }
        
        hql.append(" ) ");
        return tmpl.find(hql.toString(), values.toArray());

    }

    public java.io.Serializable updateData(StoreGroup storeGroup) {
        java.io.Serializable out = storeGroup.getStoreGroupId();
        try {
            getHibernateTemplate().update(storeGroup);
        } catch (Exception e) {
            logger.error(e,e);
            throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }
        return out;
    }

    /**
     * Lists the StoreModel rows whose store code appears in a detail row of the given group,
     * sorted by store code.
     */
    public List<StoreModel> getStoreByStoreGroup(StoreGroup storeGroup) {
        HibernateTemplate ht = getHibernateTemplate();
        StringBuffer hql = new StringBuffer();
   
        
        hql.append(" from StoreModel sg where exists");
        hql.append( " ( select 1 from StoreGroupDtl sdt  \t\t\t\twhere sg.storeCode = sdt.pk.storeCode  \t\t\t\tand   sdt.storeGroup.storeGroupId = ?");
        hql.append(" ) order by sg.storeCode ");
      
        
        try {
            // The group id is bound as a string; String.valueOf turns a null id into the text null
            // rather than throwing.
            List<StoreModel> storeList = ht.find(hql.toString(), String.valueOf(storeGroup.getStoreGroupId()));
            
            logger.debug("stores: " + storeList.size());
 
            return storeList;
        } catch (Exception e) {
            logger.error(e,e);
            throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }
    }

    /**
     * Matches on upper-cased columns, so the search ignores case; no wildcards are added here, so
     * the caller's value is the whole pattern, such as A% for ids starting with A. Results are
     * always ordered by group id.
     */
    public List<StoreGroup> getStoreGroupByCriteria(Map parameter) {

        HibernateTemplate tmpl = getHibernateTemplate();
        StringBuffer hql = new StringBuffer();
        List<Object> values = new ArrayList<Object>();
        
        try {
            hql.append(" from StoreGroup sg  where 1=1 ");
            
            // Without forLOV, each supplied filter is ANDed; storeCodeId keeps only groups that
            // have a detail row whose store code matches.
            if( parameter.get("forLOV") == null ) {
                if( parameter.get("storeGroupId") != null ) {
                    hql.append(" and UPPER(sg.storeGroupId) like UPPER(?)");
                    values.add(String.valueOf(parameter.get("storeGroupId")));
                }
                if( parameter.get("storeGroupName") != null ) {
                    hql.append(" and UPPER(sg.storeGroupName) like UPPER(?)");
                    values.add(String.valueOf(parameter.get("storeGroupName")));
                }
                if( parameter.get("storeCodeId") != null ) {
                    hql.append(" and sg.storeGroupId in " +
                    		" ( select DISTINCT dtl.pk.storeGroupCode " +
                    		" from StoreGroupDtl dtl where dtl.pk.storeCode like UPPER(?) " +
                    		") ");
                    values.add(String.valueOf(parameter.get("storeCodeId")));
                }
            } else {
                // With forLOV set, id and name form one OR group: both keys give and ( id like ?
                // or name like ? ), and a single key gives and ( that condition ). The closing
                // parenthesis comes from whichever part is appended last.
                if( parameter.get("storeGroupId") != null ) {
                    hql.append(" and ( UPPER(sg.storeGroupId) like UPPER(?)"
                            + (parameter.get("storeGroupName") == null ? " )" : ""));
                    values.add(String.valueOf(parameter.get("storeGroupId")));
                }
                if( parameter.get("storeGroupName") != null ) {
                    hql.append((parameter.get("storeGroupId") == null ? " and (" : " or")
                            + " UPPER(sg.storeGroupName) like UPPER(?) )");
                    values.add(String.valueOf(parameter.get("storeGroupName")));
                }
            }
             
            hql.append(" order by sg.storeGroupId ");
          
            logger.debug(hql);
            return tmpl.find(hql.toString(), values.toArray());
        } catch (Exception e) {
            logger.error(e,e);
            throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }
        
    }

    /**
     * Runs native SQL in a Hibernate callback and returns the user's AUSSTOCD values from
     * ADMUSERSTO, ordered by that column, as a plain list of column values rather than StoreModel
     * objects.
     */
    public List getStoreByUser(final String userId, final String storeCode) {
        try {
          List ls =(List) getHibernateTemplate().execute(new HibernateCallback(){
    	       public Object doInHibernate(Session session)throws HibernateException, SQLException{
    	    	  StringBuffer sql = new StringBuffer(0);

    	    	  sql.append("select AUSSTOCD from ADMUSERSTO where AUSUSER = :userId");
    	    	  // The storeCode condition is appended and bound under the same test; binding a
    	    	  // name that is absent from the SQL, or leaving one unbound, would make the query
    	    	  // fail.
    	    	  if (!BeanUtil.isNull(storeCode)) {
                      sql.append(" and upper(AUSSTOCD) like upper(:storeCode)");
                  }
    	    	  sql.append(" order by AUSSTOCD ");
    	    	  SQLQuery sqlQuery = session.createSQLQuery(sql.toString());
    	    	  sqlQuery.setString("userId",userId);
    	    	  if (!BeanUtil.isNull(storeCode)) {
                      sqlQuery.setString("storeCode",storeCode);
                  }
    	    	  return sqlQuery.list();
    	    	  
    	          
    	       }
    	    });
          return ls;
        } catch (Exception e) {
            logger.error(e,e);
            throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
        }        
    }

    public void removeStoreGroupDtl(StoreGroupDtl storeGroupDtlObj) {

        getHibernateTemplate().delete(storeGroupDtlObj);
           
    }

    /**
     * Returns the first group matching the non-null id and name exactly; with both null it takes
     * the first group of an unordered query, and an empty result makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public StoreGroup getStoregroupByIdName(StoreGroup storeGroup) {

        HibernateTemplate tmpl = getHibernateTemplate();
        StringBuffer hql = new StringBuffer();
        List<Object> values = new ArrayList<Object>();
        hql.append(" from StoreGroup sg  where 1=1 ");
        
        if( storeGroup.getStoreGroupId() != null ) {
            hql.append(" and sg.storeGroupId = ?");
            values.add(String.valueOf(storeGroup.getStoreGroupId()));
        }
        if( storeGroup.getStoreGroupName() != null ) {
            hql.append(" and sg.storeGroupName = ?");
            values.add(String.valueOf(storeGroup.getStoreGroupName()));
        }
    
        return (StoreGroup) tmpl.find(hql.toString(), values.toArray()).get(0);  
        
    }

    /**
     * Returns the first detail matching the given group id and store code, or null when none
     * matches; a null argument drops that condition.
     */
    public StoreGroupDtl findStoreGroupDtl(String storeGroupId, String storeCode) {
        HibernateTemplate tmpl = getHibernateTemplate();
        StringBuffer hql = new StringBuffer();
        List<Object> values = new ArrayList<Object>();
        hql.append(" from StoreGroupDtl sgd where 1=1 ");
        logger.debug("remove store: " +storeCode);
        
        if( storeGroupId != null ) {
            hql.append(" and sgd.storeGroup.storeGroupId = ? ");
            values.add(storeGroupId);
        }
        
        if( storeCode!= null ) {
            hql.append(" and sgd.pk.storeCode = ?");
            values.add(storeCode);
        }
        
        logger.debug(" ---> "+hql.toString());

        List<StoreGroupDtl> dtlLs = tmpl.find(hql.toString(), values.toArray());
        

        logger.debug("Size ---> "+dtlLs.size());
 
        if( dtlLs.size() > 0) {
            return dtlLs.get(0);    
        } else {
            return null;
        }
        
        
    }

}
