/*
 * Reads and writes ItemModel rows through the HibernateTemplate inherited from
 * HibernateDaoSupport, using three query styles: Criteria built inside HibernateCallback blocks,
 * native SQL strings with named placeholders, and positional HQL or a named query. Most search
 * methods add a filter only when the matching search field is non-empty, so a search with every
 * field empty returns every item. Where an order is set, it is by department, merchandise
 * structure and item code. The write methods flush right after save or update, and addItem relies
 * on this to read the stored row back by its new id.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.dto.ItemListingDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * DAO implementation of itemDao
 */

public class ItemDaoImpl extends HibernateDaoSupport implements ItemDao {
    // Spring HibernateTemplate
    public HibernateTemplate hibernateTemplate;

    /**
     * Reloads the item's state from the database over its in-memory values, so changes made to the
     * object and not yet flushed are lost.
     */
    public void refreshItem(ItemModel itemModel) throws DataAccessException {
        this.getHibernateTemplate().refresh(itemModel);
    }

    /**
     * Saves the item, flushes so the insert reaches the database, then returns the entity loaded
     * by its generated id rather than the argument.
     */
    public ItemModel addItem(ItemModel item) throws DataAccessException {

        // save returns the generated identifier; the cast means the ItemModel id must be mapped as
        // an Integer or this line throws ClassCastException.
        Integer id = (Integer) this.getHibernateTemplate().save(item);

        this.getHibernateTemplate().flush();
        ItemModel itm = findItemByItemId(id);
        return itm;
    }

    /**
     * Criteria search over ItemModel; when criteria is null no query runs and the method returns
     * null rather than an empty list.
     */
    @SuppressWarnings("unchecked")
    public List<ItemModel> findItemByExample(final ItemModel criteria) {
        HibernateTemplate tmpl = this.getHibernateTemplate();
        List<ItemModel> list = null;
        if (BeanUtil.isNotNull(criteria)) {

            // hibernate template and callback
            list = tmpl.executeFind(new HibernateCallback() {
                public Object doInHibernate(Session session) throws HibernateException,
                        SQLException {

                    Criteria c = session.createCriteria(ItemModel.class);
                    if (BeanUtil.isNotEmpty(criteria.getDeptCode())) {
                        c.add(Restrictions.eq("deptCode", criteria.getDeptCode()));
                    }
                    if (BeanUtil.isNotEmpty(criteria.getMdsCode())) {
                        c.add(Restrictions.eq("mdsCode", criteria.getMdsCode()));
                    }
                    if (BeanUtil.isNotEmpty(criteria.getItemCode())) {
                        // like uses the value exactly as given, so the caller supplies any %
                        // wildcards; without one it behaves as an equality test.
                        c.add(Restrictions.like("itemCode", criteria.getItemCode()));
                    }
                    // item english name
                    if (BeanUtil.isNotEmpty(criteria.getEngName())) {
                        // Same caller-supplied wildcards as item code, but case-insensitive, so
                        // "tea%" also matches "Tea Bag".
                        c.add(Restrictions.like("engName", criteria.getEngName()).ignoreCase());
                    }
                    // item local name
                    if (BeanUtil.isNotEmpty(criteria.getLocalName())) {
                        c.add(Restrictions.like("localName", criteria.getLocalName()).ignoreCase());
                    }
                    // Item external code
                    if (BeanUtil.isNotEmpty(criteria.getItemExternalCode())) {
                        c.add(Restrictions.eq("itemExternalCode", criteria.getItemExternalCode()));
                    }

                    // Only "0" and "1" filter: "0" matches rows whose itemCompleted is null or
                    // "0", so items never marked count as not completed; any other value, such as
                    // an all-status marker, adds no filter.
                    if (BeanUtil.isNotEmpty(criteria.getItemCompleted())) {

                        // Item Status ="Not Completed" or "All" status
                        if (criteria.getItemCompleted().equals("0")) {
                            c.add(Restrictions.or(Restrictions.isNull("itemCompleted"), Restrictions
                                    .eq("itemCompleted", criteria.getItemCompleted())));
                        }
                        // Item Status :"Completed" status

                        else if (criteria.getItemCompleted().equals("1")) {
                            c.add(Restrictions.eq("itemCompleted", criteria.getItemCompleted()));
                        }

                    }

                    // Item Type
                    if (BeanUtil.isNotEmpty(criteria.getItemType())
                            && !criteria.getItemType().equalsIgnoreCase("ALL")) {
                        // Reached only for a non-empty type other than ALL, compared ignoring
                        // case, so "all" or "All" also skips the type filter.
                        c.add(Restrictions.eq("itemType", criteria.getItemType()));
                    }

                    // order
                    c.addOrder(Order.asc("deptCode"));
                    c.addOrder(Order.asc("mdsCode"));
                    c.addOrder(Order.asc("itemCode"));
                    return c.list();
                }
            });
        }
        // Null-guarded because list stays null when criteria is null.
        logger.debug("Item Listing size : " + (list == null ? 0 : list.size()));

        return list;
    }

    /**
     * Native SQL list of values over itmgld, optionally limited to items stocked in a store, with
     * the department, structure and code filters appended only when set.
     */
    @SuppressWarnings("unchecked")
    public List<ItemModel> findItemForLov(final ItemModel criteria, String stroeCode) {
        HibernateTemplate tmpl = this.getHibernateTemplate();
        List<ItemModel> list = null;

        StringBuilder hql = new StringBuilder();
        // The CASE makes the store filter optional: with a null storeCode it yields 1 and every
        // row passes; with a store code it yields the count of itmsto rows for that item and
        // store, so an item with no such row gives 0 and is dropped.
        hql.append("  SELECT * FROM itmgld ").append("   WHERE 1 <= ").append(
                "            (CASE ").append(
                "                WHEN :storeCode IS NOT NULL ").append(
                "                   THEN (SELECT NVL (COUNT (*), 0) ").append(
                        "                           FROM itmsto ").append(
                        "                          WHERE itmitmid = ittitmid ").append(
                        "                            AND ittstocd = :storeCode) ").append(
                        "                ELSE 1 ").append(
                        "             END ").append(
                        "            ) ");

        // Each placeholder appended here is bound further down under the same condition; if the
        // two sets of conditions ever differ, the query fails on a missing or unknown parameter.
        if (BeanUtil.isNotEmpty(criteria.getDeptCode())) {
            hql.append(" AND itmdpcd = :deptCode ");
        }
        if (BeanUtil.isNotEmpty(criteria.getMdsCode())) {
            hql.append(" AND itmmscd = :mdsCode ");
        }
        // The engName and localName filters apply only together with an item code: the code is
        // matched against the English description when engName is set, otherwise against the local
        // description when localName is set; UPPER on both sides makes the match ignore case, and
        // wildcards come from the caller.
        if (BeanUtil.isNotEmpty(criteria.getItemCode())) {
            if (BeanUtil.isNotEmpty(criteria.getEngName())) {
                hql.append("AND (UPPER(itmitmcd) LIKE UPPER(:itemCode")
                        .append(") OR UPPER(itmedesc) LIKE UPPER(:engName")
                        .append(")) ");
            } else if (BeanUtil.isNotEmpty(criteria.getLocalName())) {
                hql.append("AND (UPPER(itmitmcd) LIKE UPPER(:itemCode")
                        .append(") OR UPPER(ITMLDESC) LIKE UPPER(:localName")
                        .append(")) ");
            } else {
                hql.append("AND upper(itmitmcd) LIKE upper(:itemCode")
                        .append(") ");
            }
        }
        hql.append("ORDER BY itmdpcd, itmmscd, itmitmcd ");

        // addEntity maps each returned itmgld row to ItemModel, so SELECT * must return the
        // columns the entity mapping reads.
        Query query = tmpl.getSessionFactory().getCurrentSession().createSQLQuery(hql.toString())
                .addEntity(ItemModel.class);

        // storeCode is bound on every call because its placeholder is always in the SQL; a null
        // store code takes the ELSE branch of the CASE.
        query.setString("storeCode", stroeCode);
        // bind the search values under the same conditions that added their placeholders
        if (BeanUtil.isNotEmpty(criteria.getDeptCode())) {
            query.setParameter("deptCode", criteria.getDeptCode());
        }
        if (BeanUtil.isNotEmpty(criteria.getMdsCode())) {
            query.setParameter("mdsCode", criteria.getMdsCode());
        }
        if (BeanUtil.isNotEmpty(criteria.getItemCode())) {
            query.setParameter("itemCode", criteria.getItemCode());
            if (BeanUtil.isNotEmpty(criteria.getEngName())) {
                query.setParameter("engName", criteria.getEngName());
            } else if (BeanUtil.isNotEmpty(criteria.getLocalName())) {
                query.setParameter("localName", criteria.getLocalName());
            }
        }

        list = query.list();

        logger.debug("Item Listing size : " + list.size());

        return list;
    }

    /**
     * HibernateTemplate.get returns null when no row has this id instead of throwing.
     */
    public ItemModel findItemByItemId(Integer itemId) {
        ItemModel model = (ItemModel) this.getHibernateTemplate().get(ItemModel.class, itemId);
        return model;
    }

    /**
     * update attaches the given object to the session as persistent, and the flush writes the
     * change before the method returns.
     */
    public void updateItem(ItemModel item) {
        this.getHibernateTemplate().update(item);
        this.getHibernateTemplate().flush();
    }

    /**
     * Runs the named query selectItemListing, defined outside this class, binding the fourteen
     * search fields to parameters named "1" to "14"; the query text decides how each is used, so
     * the order here must match it.
     */
    @SuppressWarnings("unchecked")
    public List<ItemListingDto> findItemListingDto(ItemListingDto search) {
        List<ItemListingDto> listResult = null;
        HibernateTemplate tmpl = this.getHibernateTemplate();
        Session sess = tmpl.getSessionFactory().getCurrentSession();

        Query q = sess.getNamedQuery("selectItemListing");
        q.setParameter("1", search.getDeptCode());
        q.setParameter("2", search.getMdsCode());
        q.setParameter("3", search.getItemCode());
        q.setParameter("4", search.getItemStatus());
        q.setParameter("5", search.getItemEngName());
        q.setParameter("6", search.getItemLocalName());
        q.setParameter("7", search.getItemType());
        // Page number and record count are converted to Integer through NumberUtils before
        // binding.
        q.setParameter("8", NumberUtils.toInteger(search.getPageNumber()));
        q.setParameter("9", NumberUtils.toInteger(search.getRecCount()));
        q.setParameter("10", search.getUserLogin());
        q.setParameter("11", search.getSpecificItem());
        q.setParameter("12", search.getTypeOfSales());
        q.setParameter("13", search.getAttClassCode());
        q.setParameter("14", search.getAttValueCode());

        listResult = (List<ItemListingDto>) q.list();
        return listResult;
    }

    /**
     * Exact-match lookup with no ordering; an empty department or item code drops that filter, and
     * if both are empty every item is returned.
     */
    public List<ItemModel> findItemByItemCodeAndDeptCode(final String deptCode,
            final String itemCode) {
        HibernateTemplate tmpl = this.getHibernateTemplate();
        List<ItemModel> list = null;

        // hibernate template and callback
        list = tmpl.executeFind(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {

                Criteria c = session.createCriteria(ItemModel.class);
                if (BeanUtil.isNotEmpty(deptCode)) {
                    c.add(Restrictions.eq("deptCode", deptCode));
                }
                if (BeanUtil.isNotEmpty(itemCode)) {
                    c.add(Restrictions.eq("itemCode", itemCode));
                }
                return c.list();
            }
        });
        return list;
    }

    /**
     * List-of-values search where the single item code value is matched case-insensitively against
     * the item code or a name: the English name when userlanguage is "en_US", the local name for
     * any other language. Returns null when criteria is null.
     */
    @SuppressWarnings("unchecked")
    public List<ItemModel> findItemLovByDepartment(final ItemModel criteria,
            final String userlanguage) {
        HibernateTemplate tmpl = this.getHibernateTemplate();

        List<ItemModel> list = null;
        if (BeanUtil.isNotNull(criteria)) {

            // hibernate template and callback
            list = tmpl.executeFind(new HibernateCallback() {
                public Object doInHibernate(Session session) throws HibernateException,
                        SQLException {

                    Criteria c = session.createCriteria(ItemModel.class);
                    if (BeanUtil.isNotEmpty(criteria.getDeptCode())) {
                        c.add(Restrictions.eq("deptCode", criteria.getDeptCode()));
                    }
                    if (BeanUtil.isNotEmpty(criteria.getItemCode())) {
                        if (userlanguage.equals("en_US")) {
                            c.add(Restrictions.or(Restrictions.ilike("itemCode", criteria
                                    .getItemCode()), Restrictions.ilike("engName",
                                    criteria.getItemCode())));
                        } else {
                            c.add(Restrictions.or(Restrictions.ilike("itemCode", criteria
                                    .getItemCode()), Restrictions.ilike("localName",
                                    criteria.getItemCode())));
                        }
                    }
                    c.addOrder(Order.asc("deptCode"));
                    c.addOrder(Order.asc("mdsCode"));
                    c.addOrder(Order.asc("itemCode"));
                    return c.list();
                }
            });
        }
        logger.debug("Item Listing size : " + (list == null ? 0 : list.size()));

        return list;
    }

    /**
     * Returns true only when the code is unused in the department: no ItemRestructureModel row
     * with this new code and department and status 0, and no ItemMdStructureModel row with this
     * code and department.
     */
    @SuppressWarnings("unchecked")
    public Boolean isItemCodeUseable(DepartmentModel departmentModel, ItemModel itemModel) {

        List resultList = null;
        List resultList2 = null;

        if (BeanUtil.isNotNull(departmentModel) && BeanUtil.isNotNull(itemModel)) {

            StringBuilder hql = new StringBuilder();
            List<Object> criteria = new ArrayList<Object>();

            hql.append(" SELECT DISTINCT 1 ").append(" FROM ItemRestructureModel itmrst ").append(
                    " WHERE itmrst.newItemCode = ? ").append(" AND itmrst.newDeptCode = ? ")
                    .append(" AND itmrst.statusCode = ? ");
            criteria.add(itemModel.getItemCode()); // itemCode

            criteria.add(departmentModel.getCode()); // depCode

            // The status code is bound as the Integer 0, so the mapped statusCode property must be
            // numeric.
            criteria.add(0); // statusCode

            resultList = this.getHibernateTemplate().find(hql.toString(), criteria.toArray());

            // check in ItemMdStructureModel
            StringBuilder hql2 = new StringBuilder();
            List<Object> criteria2 = new ArrayList<Object>();

            hql2.append(" SELECT 1 ").append(" FROM ItemMdStructureModel itmmst ").append(
                    " WHERE itmmst.itemCode = ? ").append(" AND itmmst.deptCode = ? ");
            criteria2.add(itemModel.getItemCode()); // itemCode

            criteria2.add(departmentModel.getCode()); // depCode

            resultList2 = this.getHibernateTemplate().find(hql2.toString(), criteria2.toArray());
        }

        // Both lookups must come back empty; a single hit in either table makes the code unusable.
        return BeanUtil.isEmpty(resultList) && BeanUtil.isEmpty(resultList2);
    }

    /**
     * Returns the item codes already taken in a department and merchandise structure, or null when
     * either code is empty.
     */
    @SuppressWarnings("unchecked")
    public List<String> generateUsedItemCodeList(final String departmentCode, final String mdsCode) {
        return (List<String>) this.getHibernateTemplate().executeFind(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {

                List<String> resultList = null;

                if (BeanUtil.isNotEmpty(departmentCode) && BeanUtil.isNotEmpty(mdsCode)) {

                    StringBuilder hql = new StringBuilder();

                    // UNION merges restructure target codes from ITMRST with existing codes from
                    // ITMMST and removes duplicates; ORDER BY uses the shared itmcd alias so the
                    // merged list is sorted.
                    hql.append(" SELECT IRSNITMCD AS itmcd ").append(" FROM ITMRST ").append(
                            " WHERE IRSNDPCD = :departmentCode ").append(" AND IRSNMSCD = :mdsCode ")
                            .append(" UNION ").append(" SELECT ITMSITMCD AS itmcd ").append(
                                    " FROM ITMMST ").append(" WHERE ITMSDPCD = :departmentCode ")
                            .append(" AND ITMSMSCD = :mdsCode ").append(" ORDER BY itmcd ");

                    resultList = session.createSQLQuery(hql.toString()).setString("departmentCode",
                            departmentCode).setString("mdsCode", mdsCode).list();
                }

                return resultList;
            }
        });
    }
}
