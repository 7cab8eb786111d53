/*
 * Counts and pages typology assortment rows, joined to their item, sub-code and store, using
 * Hibernate detached criteria run through GenericFinderService. count and search build the same
 * three aliases and both call applyCriteria, so for the same criteria the count matches the rows
 * that search pages through. search projects twelve columns into maps keyed by the projection
 * aliases. It sorts them by a fixed key, so successive pages do not overlap or skip rows.
 */
package com.ss.c4.p4p.typology.domain;

import com.fission.persistence.service.GenericFinderService;
import com.ss.base.domain.BaseDomain;
import com.ss.c4.p4p.typology.model.TypologyAssortmentModel;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.FetchMode;
import org.hibernate.Hibernate;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.AliasToEntityMapResultTransformer;
import org.springframework.util.StringUtils;

public class TypologyAssortmentDomain implements BaseDomain {

    private GenericFinderService genericFinderService;
    /**
     * Filter values; while this is null, applyCriteria adds nothing and every joined row matches.
     */
    private TypologyAssortmentCriteria criteria;

    /**
     * Leaves the criteria null until setCriteria is called.
     */
    public TypologyAssortmentDomain() {

    }

    public TypologyAssortmentDomain(TypologyAssortmentCriteria criteria) {
        this.criteria = criteria;
    }

    @Override
    public int count() {
        DetachedCriteria detachedCriteria = DetachedCriteria.forClass(TypologyAssortmentModel.class, "typologyassortmentmodel");

        // createAlias defaults to an inner join, so a row missing its item, sub-code or store is
        // neither counted nor listed. The aliases must exist before applyCriteria runs, because
        // its restrictions refer to them.
        detachedCriteria.createAlias("typologyassortmentmodel.itemModel", "itemmodel");
        detachedCriteria.setFetchMode("typologyassortmentmodel.itemModel", FetchMode.JOIN);

        detachedCriteria.createAlias("typologyassortmentmodel.subCodeModel", "subcodemodel");
        detachedCriteria.setFetchMode("typologyassortmentmodel.subCodeModel", FetchMode.JOIN);

        detachedCriteria.createAlias("typologyassortmentmodel.storeModel", "storemodel");
        detachedCriteria.setFetchMode("typologyassortmentmodel.storeModel", FetchMode.JOIN);

        // Replaces the entity result with a single row count, taken after the filters are applied.
        detachedCriteria.setProjection(Projections.projectionList().add(Projections.rowCount()));

        applyCriteria(detachedCriteria);
        // Hibernate 3.6 returns the row count as a Long.
        return ((Number) genericFinderService.findUniqueByCriteria(detachedCriteria)).intValue();
    }

    @Override
    public List<Map<String, String>> search(int firstResult, int maxResults) {

        DetachedCriteria detachedCriteria = DetachedCriteria.forClass(TypologyAssortmentModel.class, "typologyassortmentmodel");

        detachedCriteria.createAlias("typologyassortmentmodel.itemModel", "itemmodel");
        detachedCriteria.setFetchMode("typologyassortmentmodel.itemModel", FetchMode.JOIN);

        detachedCriteria.createAlias("typologyassortmentmodel.subCodeModel", "subcodemodel");
        detachedCriteria.setFetchMode("typologyassortmentmodel.subCodeModel", FetchMode.JOIN);

        detachedCriteria.createAlias("typologyassortmentmodel.storeModel", "storemodel");
        detachedCriteria.setFetchMode("typologyassortmentmodel.storeModel", FetchMode.JOIN);

        ProjectionList projectionList = Projections.projectionList();
        // Each alias becomes a key in the returned maps, so renaming one changes what callers
        // read.
        projectionList.add(Projections.property("storemodel.storeCode").as("storeCode"));
        projectionList.add(Projections.property("storemodel.shortName").as("shortName"));
        projectionList.add(Projections.property("itemmodel.deptCode").as("deptCode"));
        projectionList.add(Projections.property("itemmodel.mdsCode").as("mdsCode"));
        projectionList.add(Projections.property("itemmodel.itemCode").as("itemCode"));
        projectionList.add(Projections.property("itemmodel.localName").as("localName"));
        projectionList.add(Projections.property("itemmodel.engName").as("engName"));
        projectionList.add(Projections.property("subcodemodel.subCd").as("subCd"));
        projectionList.add(Projections.property("subcodemodel.subLDesc").as("subLDesc"));
        projectionList.add(Projections.property("subcodemodel.subEDesc").as("subEDesc"));
        projectionList.add(Projections.property("typologyassortmentmodel.processType").as("processType"));
        projectionList.add(Projections.property("typologyassortmentmodel.runningNo").as("runningNo"));

        detachedCriteria.setProjection(projectionList);
        applyCriteria(detachedCriteria);

        // The sort ends on runningNo, so rows that share store, department, MDS code, item and
        // sub-code still keep a fixed order across pages.
        detachedCriteria.addOrder(Order.asc("storemodel.storeCode"));
        detachedCriteria.addOrder(Order.asc("itemmodel.deptCode"));
        detachedCriteria.addOrder(Order.asc("itemmodel.mdsCode"));
        detachedCriteria.addOrder(Order.asc("itemmodel.itemCode"));
        detachedCriteria.addOrder(Order.asc("subcodemodel.subCd"));
        detachedCriteria.addOrder(Order.asc("typologyassortmentmodel.runningNo"));

        // Turns each projected row into a Map from alias to value instead of an Object array.
        detachedCriteria.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);

        // The paging bounds go straight to the finder, and the page is cut from the already sorted
        // result.
        return genericFinderService.findByCriteria(detachedCriteria, firstResult, maxResults);
    }

    /**
     * Adds one restriction for each criteria field that has text, all combined with AND; under
     * StringUtils.hasText, a value made only of whitespace counts as empty.
     */
    protected void applyCriteria(DetachedCriteria detachedCriteria) {

        if (BeanUtil.isNotNull(this.criteria) && BeanUtil.isNotNull(detachedCriteria)) {
            if (StringUtils.hasText(criteria.getDepartmentCode())) {
                // Case-insensitive match on any part of the code, so a department filter of "1"
                // matches both "10" and "21".
                detachedCriteria.add(Restrictions.ilike("itemmodel.deptCode", criteria.getDepartmentCode(),
                        MatchMode.ANYWHERE));
            }

            if (StringUtils.hasText(criteria.getItem())) {
                // Exact, case-sensitive match on the whole item code.
                detachedCriteria.add(Restrictions.eq("itemmodel.itemCode", criteria.getItem()));
            }

            if (StringUtils.hasText(criteria.getSubFamily())) {
                detachedCriteria.add(Restrictions.ilike("itemmodel.mdsCode", criteria.getSubFamily(),
                        MatchMode.ANYWHERE));
            }

            if (StringUtils.hasText(criteria.getProcessType())) {
                detachedCriteria.add(Restrictions.ilike("typologyassortmentmodel.processType", criteria.getProcessType(),
                        MatchMode.ANYWHERE));
            }

            if (StringUtils.hasText(criteria.getProcessDate())) {
                // The date is parsed as dd/MM/yyyy. Below, {alias} is replaced by the SQL alias of
                // the root entity, and TRUNC drops the time part, so a row processed at any time
                // on that day matches.
                Date date = DateUtils.parse(criteria.getProcessDate(), "dd/MM/yyyy");
                detachedCriteria.add(Restrictions.sqlRestriction(" TRUNC({alias}.TYAPCSDAT)=? ", date, Hibernate.DATE));
            }

            if (StringUtils.hasText(criteria.getStoreFrom())) {
                // Store bounds are inclusive comparisons of text, not of numbers: a range from
                // "100" to "200" keeps "150" and also "1500", which sorts between them as text.
                detachedCriteria.add(Restrictions.ge("typologyassortmentmodel.storeCode", criteria.getStoreFrom()));
            }

            if (StringUtils.hasText(criteria.getStoreTo())) {
                // Either bound may be given alone, which leaves the other side of the range open.
                detachedCriteria.add(Restrictions.le("typologyassortmentmodel.storeCode", criteria.getStoreTo()));
            }
        }
    }

    public GenericFinderService getGenericFinderService() {
        return genericFinderService;
    }

    public void setGenericFinderService(GenericFinderService genericFinderService) {
        this.genericFinderService = genericFinderService;
    }

    public TypologyAssortmentCriteria getCriteria() {
        return criteria;
    }

    public void setCriteria(TypologyAssortmentCriteria criteria) {
        this.criteria = criteria;
    }
}
