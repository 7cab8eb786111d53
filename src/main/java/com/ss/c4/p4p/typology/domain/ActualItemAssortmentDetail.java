/*
 * Builds and runs an Oracle SQL report with one row per store and typology target, giving three
 * item counts aliased ACTUAL, STOP and INACTIVE. Both count() and search() first call appendWith,
 * which defines the max_target and ms_store WITH clauses, and then appendSelectItemInStore, which
 * writes the main select over them. Each builder appends a bind value to the shared queryCriteria
 * list at the moment it writes the matching "?", so the builders must run in this order to keep
 * values aligned with placeholders. criteria and genericJdbcService must be set before either
 * query method is called.
 */
package com.ss.c4.p4p.typology.domain;

import com.fission.persistence.service.GenericJdbcService;
import com.ss.base.domain.BaseDomain;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActualItemAssortmentDetail implements BaseDomain {

	/**
	 * Filter values for the report; a null criteria makes appendWith throw NullPointerException at
	 * getDeptCode, because the department filter is read unconditionally.
	 */
	private ActualItemAssortmentCriteria criteria;

	private GenericJdbcService genericJdbcService;
	
	/**
	 * Writes two WITH clauses: max_target keeps the highest tyttgt per department, ms, role and
	 * type group, and ms_store lists every store carrying an item of each target's department and
	 * ms, together with the store's descriptions.
	 */
	private static void appendWith(StringBuilder str, ActualItemAssortmentCriteria criteria, List<Object> queryCriteria) {
		str.append("with ");
		str.append("max_target as ( ");
		str.append("select max(mstgt.tyttgt)as max_tyttgt, MSTGT.TYTDPCD,MSTGT.TYTMSCD,MSTGT.TYTROLECD,MSTGT.TYTTYPCD ");
		str.append("from typmstgt mstgt ");
		str.append("where MSTGT.TYTDPCD = ? ");
		// The department code is always bound, even when empty, whereas every other filter here is
		// only added when BeanUtil reports it non-empty.
		queryCriteria.add(criteria.getDeptCode());
		if(BeanUtil.isNotEmpty(criteria.getMsCode())){
			queryCriteria.add(criteria.getMsCode());
			str.append("and mstgt.tytmscd = ? ");
		}
		if(BeanUtil.isNotEmpty(criteria.getTypCode())){
			queryCriteria.add(criteria.getTypCode());
			str.append("and mstgt.tyttypcd = ? ");
		}
		if(BeanUtil.isNotEmpty(criteria.getRole())){
			queryCriteria.add(criteria.getRole());
			str.append("and mstgt.tytrolecd = ? ");
		}
		str.append("group by MSTGT.TYTDPCD,MSTGT.TYTMSCD,MSTGT.TYTROLECD,MSTGT.TYTTYPCD ");
		str.append(") ");
		str.append(",ms_store as ( ");
		str.append("	select max_target.TYTDPCD,max_target.TYTMSCD,max_target.TYTTYPCD,substo.ITKSTOCD ");
		str.append("	, sto.stoedesc as stoename, sto.stoldesc as stolname ");
		str.append("	from ");
		str.append("	max_target, ");
		str.append("	itmgld itm, ");
		str.append("	itmsubsto substo, ");
		str.append("	stogld sto ");
		str.append("	where ");
		str.append("	max_target.tytdpcd = ITM.ITMDPCD ");
		str.append("	and max_target.tytmscd = ITM.ITMMSCD ");
		str.append("	and ITM.ITMITMID = SUBSTO.ITKITMID ");
		str.append("	and substo.ITKSTOCD = sto.stostocd ");
		// Store range: only "from" gives ">=", only "to" gives "<=", both give "between", and
		// neither adds no bound; e.g. from "100" with an empty "to" binds one value and keeps
		// stores with code 100 or higher.
		if(BeanUtil.isNotEmpty(criteria.getStoCodeFrom()) && BeanUtil.isEmpty(criteria.getStoCodeTo())) {
			queryCriteria.add(criteria.getStoCodeFrom());
			str.append(" and  substo.ITKSTOCD >= ? ");
		} else if(BeanUtil.isEmpty(criteria.getStoCodeFrom()) && BeanUtil.isNotEmpty(criteria.getStoCodeTo())) {
			queryCriteria.add(criteria.getStoCodeTo());
			str.append(" and  substo.ITKSTOCD <= ? ");
		} else if(BeanUtil.isNotEmpty(criteria.getStoCodeFrom()) && BeanUtil.isNotEmpty(criteria.getStoCodeTo())) {
			queryCriteria.add(criteria.getStoCodeFrom());
			queryCriteria.add(criteria.getStoCodeTo());
			str.append(" and  substo.ITKSTOCD between ? and ? ");
		}
		//sto
		appendStoCriteria(str, criteria, queryCriteria);
		
		// Closes ms_store with no trailing comma, so the next text appended must start the main
		// select.
		str.append(") ");
	}
	/**
	 * Writes the main select: each ms_store row is left-joined to three grouped counts keyed on
	 * department, ms, type and store, and nvl turns a missing count into 0, so stores with no
	 * matching items still appear.
	 */
	private static void appendSelectItemInStore(StringBuilder str, ActualItemAssortmentCriteria criteria, List<Object> queryCriteria) {
		str.append("select distinct ms_store.TYTDPCD,ms_store.TYTMSCD,ms_store.TYTTYPCD ");
		str.append(", ms_store.stoename, ms_store.stolname ");
		str.append(",ms_store.ITKSTOCD as STOCODE ,nvl(aa.itmcount,0) as ACTUAL,nvl(bb.itmcount,0) AS STOP ,nvl(cc.itmcount,0) as INACTIVE ");
		str.append("from ");
		str.append("ms_store ");
		str.append("left join ");
		str.append("( ");
		str.append("	select tytdpcd,tytmscd,tyttypcd,STOCD,count(1) as itmcount ");
		str.append("	from ");
		//aa
		str.append("	( ");
		str.append("	select distinct max_target.TYTDPCD,max_target.TYTMSCD,max_target.TYTTYPCD,itmtyp_sub.STOCD,ITM.ITMITMID ,itmtyp_sub.subid ");
		str.append("	from ");
		str.append("	max_target, ");
		str.append("	itmgld itm, ");
		//STOMSCLUS
		str.append("	( ");
		// Cluster assignments per store and ms whose date range contains today, grouped so each
		// store, ms and cluster appears once.
		str.append("	select tsmc.tysdpcd,tsmc.tysmscd,tsmc.tysstocd,tsmc.tyscluscd,max(tsmc.tyssdate),max(tsmc.tysedate) from typstomsclus tsmc ");
		str.append("	where ");
		str.append("	sysdate between TSMC.TYSSDATE and TSMC.TYSEDATE ");
		str.append("	group by tsmc.tysdpcd,tsmc.tysmscd,tsmc.tysstocd,tsmc.tyscluscd ");
		str.append("	) stomsclus, ");
		//itmtyp_sub
		str.append("	( ");
		// Full outer join of item-level typology rows (subid null, subquery aa) and sub-item rows
		// (subid set, subquery bb); nvl takes the sub-item value when both exist and falls back to
		// the item-level one otherwise.
		str.append("	select nvl(bb.itkitmid,aa.itkitmid) as itmid ,nvl(bb.itksubid,aa.itksubid) as subid,nvl(bb.tyitypcd,aa.tyitypcd) as typcd ");
		str.append("	,nvl(bb.itkstocd,aa.itkstocd) as stocd from ");
			//aa
			str.append("	(");
			str.append("	select iss.itkitmid,iss.itksubid,iss.ITKSTOCD,tyitypcd,max(tyisdate) as tyisdate,max(tyiedate) as tyiedate  ");
			str.append("	from typitmtyp itmtyp, ");
			str.append("	itmsubsto iss ");
			str.append("	where "); 
			str.append("	ITMTYP.TYISUBID is  null ");
			str.append("	aND SYSDATE BETWEEN itmtyp.tyisdate AND  itmtyp.tyiedate ");
			// A store-item row passes when both stop dates are null, or when today lies outside
			// its stop range.
			str.append("	AND ( (iss.itkstop IS NULL ");
			str.append("	AND iss.itkestop IS NULL) ");
			str.append("	OR SYSDATE NOT BETWEEN iss.itkstop ");
			str.append("	AND  iss.itkestop) ");
			str.append("	and itmtyp.tyiitmid = iss.itkitmid ");
			str.append("	and itmtyp.TYIISDEL = 0 ");
			str.append("	group by iss.itkitmid,iss.itksubid,iss.ITKSTOCD,tyitypcd ");
			str.append("	) aa full outer join ");
			//end aa
			//bb
			str.append("	( ");
			str.append("	select iss.itkitmid,iss.itksubid,iss.ITKSTOCD,tyitypcd,max(tyisdate) as tyisdate,max(tyiedate) as tyiedate ");
			str.append("	from typitmtyp itmtyp, ");
			str.append("	itmsubsto iss ");
			str.append("	where "); 
			str.append("	ITMTYP.TYISUBID is not null ");
			str.append("	aND SYSDATE BETWEEN itmtyp.tyisdate AND  itmtyp.tyiedate ");
			str.append("	AND ( (iss.itkstop IS NULL ");
			str.append("	AND iss.itkestop IS NULL) ");
			str.append("	OR SYSDATE NOT BETWEEN iss.itkstop ");
			str.append("	AND  iss.itkestop) ");
			str.append("	and itmtyp.tyiitmid = iss.itkitmid ");
			str.append("	aND itmtyp.tyisubid = iss.itksubid ");
			str.append("	and itmtyp.TYIISDEL = 0 ");
			str.append("	group by iss.itkitmid,iss.itksubid,iss.ITKSTOCD,tyitypcd ");
			str.append("	) bb ");
			//end bb
			str.append("	on ");
			str.append("	aa.itkitmid = bb.itkitmid ");
			str.append("	and aa.itksubid = bb.itksubid ");
			str.append("	and aa.ITKSTOCD = bb.ITKSTOCD ");
		str.append("	) itmtyp_sub, ");
		//clustype
		str.append("	( ");
		str.append("	select ct.tyccluscd,ct.tyctypcd,max(ct.tycsdate),max(ct.tycedate) from typclustyp ct ");
		str.append("	where ");
		str.append("	sysdate between ct.tycsdate and ct.tycedate ");
		// The cluster bind value is added here, after every value added by appendWith, which
		// matches its position in the SQL text because this select follows the WITH clauses.
		if(BeanUtil.isNotEmpty(criteria.getClusCode())) {
			str.append("	and ct.TYCCLUSCD = ? ");
			queryCriteria.add(criteria.getClusCode());
		}
		str.append("	group by ct.tyccluscd,ct.tyctypcd ");
		str.append("	) clustyp ");
	//where	
	str.append("	where ");
	str.append("	max_target.tytdpcd = ITM.ITMDPCD ");
	str.append("	and max_target.tytmscd = ITM.ITMMSCD ");
	str.append("	and ITM.ITMITMID = itmtyp_sub.itmid ");
	str.append("	and itmtyp_sub.TYPCD = max_target.TYTTYPCD ");
	str.append("	and STOMSCLUS.TYSSTOCD = itmtyp_sub.STOCD ");
	str.append("	and STOMSCLUS.TYSMSCD = max_target.TYTMSCD ");
	str.append("	and STOMSCLUS.TYSDPCD = max_target.TYTDPCD ");
	str.append("	and STOMSCLUS.TYSCLUSCD = clustyp.tyccluscd ");
	str.append("	and clustyp.tyctypcd = max_target.tyttypcd ");
	//end aa
	str.append("	) ");
	str.append("	group by tytdpcd,tytmscd,tyttypcd,STOCD ");
	str.append(") aa ");
	str.append("on ");
	str.append("	aa.tytdpcd = ms_store.TYTDPCD ");
	str.append("	and aa.tytmscd = ms_store.TYTMSCD ");
	str.append("	and aa.tyttypcd = ms_store.TYTTYPCD ");
	str.append("	and aa.STOCD = ms_store.ITKSTOCD ");
	str.append("left join ");
	str.append("( ");
	str.append("	select tytdpcd,tytmscd,tyttypcd,TYASTOCD,count(1) as itmcount ");
	str.append("	from "); 
	//bb
	str.append("	( ");		
	str.append("	select distinct max_target.tytdpcd,max_target.tytmscd,max_target.tyttypcd,ASS.TYASTOCD,ASS.TYAITMID,ASS.TYASUBID from max_target, ");
	str.append("	itmgld itm, ");
	str.append("	itmsubsto substo, ");
	//ass
	str.append("	( ");
	str.append("	select max(ass.tyacre), ");
	str.append("	ass.tyaitmid,ass.tyasubid,ass.TYASTOCD,ass.tyamscd,ass.tyatypcd,ass.tyapctype,ass.tyastoprs ");
	str.append("	from typassort ass ");
	// STOP counts distinct item, sub-item and store rows from assortment entries with tyapctype
	// '3' and a type set, matched to target ms and type, where the store-item row has
	// ITKACTIVESTAT 1.
	str.append("	where ASS.TYAPCTYPE = '3' "); 
	str.append("	and ass.tyatypcd is not null ");
	str.append("	group by ass.tyaitmid,ass.tyasubid,ass.TYASTOCD,ass.tyamscd,ass.tyatypcd,ass.tyapctype,ass.tyastoprs ");
	str.append("	) ass ");
	//end ass
	str.append("	where ");
	str.append("	max_target.tytdpcd = ITM.ITMDPCD ");
	str.append("	and max_target.tytmscd = ITM.ITMMSCD ");
	str.append("	and ITM.ITMITMID = SUBSTO.ITKITMID ");
	str.append("	and itm.itmitmid = ASS.TYAITMID ");
	str.append("	and SUBSTO.ITKSUBID = ass.tyasubid ");
	str.append("	and SUBSTO.ITKSTOCD = ass.TYASTOCD ");
	str.append("	and max_target.tytmscd = ass.tyamscd ");
	str.append("	and max_target.tyttypcd = ass.tyatypcd ");
	str.append("	and SUBSTO.ITKACTIVESTAT = 1 ");
	str.append("	) ");
	//end bb
	str.append("	group by tytdpcd,tytmscd,tyttypcd,TYASTOCD ");
	str.append(") bb ");
	str.append("on ");
	str.append("	bb.tytdpcd = ms_store.TYTDPCD ");
	str.append("	and bb.tytmscd = ms_store.TYTMSCD ");
	str.append("	and bb.tyttypcd = ms_store.TYTTYPCD ");
	str.append("	and bb.TYASTOCD = ms_store.ITKSTOCD ");
	str.append("left join ");
	str.append("( ");
	str.append("	select tytdpcd,tytmscd,tyttypcd,TYASTOCD,count(1) as itmcount ");
	str.append("	from ");
	//cc
	str.append("	( ");
	str.append("	select distinct max_target.tytdpcd,max_target.tytmscd,max_target.tyttypcd,ASS.TYASTOCD,ASS.TYAITMID,ASS.TYASUBID from max_target, ");
	str.append("	itmgld itm, ");
	str.append("	itmsubsto substo, ");
	//ass
	str.append("	( ");
	str.append("	select max(ass.tyacre), ");
	str.append("	ass.tyaitmid,ass.tyasubid,ass.tyastocd,ass.tyamscd,ass.tyatypcd,ass.tyapctype,ass.tyastoprs ");
	str.append("	from typassort ass ");
	str.append("	where ASS.TYAPCTYPE = '3' ");
	str.append("	and ass.tyatypcd is not null ");
	str.append("	group by ass.tyaitmid,ass.tyasubid,ass.tyastocd,ass.tyamscd,ass.tyatypcd,ass.tyapctype,ass.tyastoprs ");
	str.append("	) ass ");
	//end ass
	str.append("	where ");
	str.append("	max_target.tytdpcd = ITM.ITMDPCD ");
	str.append("	and max_target.tytmscd = ITM.ITMMSCD ");
	str.append("	and ITM.ITMITMID = SUBSTO.ITKITMID ");
	str.append("	and itm.itmitmid = ASS.TYAITMID ");
	str.append("	and SUBSTO.ITKSUBID = ass.tyasubid ");
	str.append("	and SUBSTO.ITKSTOCD = ass.tyastocd ");
	str.append("	and max_target.tytmscd = ass.tyamscd ");
	str.append("	and max_target.tyttypcd = ass.tyatypcd ");
	// INACTIVE repeats the STOP subquery with ITKACTIVESTAT 0, so for a given key an
	// item-sub-store row adds to at most one of the two counts.
	str.append("	and SUBSTO.ITKACTIVESTAT = 0 ");
	str.append("	) ");
	//end cc
	str.append("	group by tytdpcd,tytmscd,tyttypcd,TYASTOCD ");
	str.append(") cc ");
	str.append("on ");
	str.append("	cc.tytdpcd = ms_store.TYTDPCD ");
	str.append("	and cc.tytmscd = ms_store.TYTMSCD ");
	str.append("	and cc.tyttypcd = ms_store.TYTTYPCD ");
	str.append("	and cc.TYASTOCD = ms_store.ITKSTOCD ");
	// Store-code order is what search's rownum numbering follows, so removing it makes page
	// contents unstable.
	str.append("order by ms_store.ITKSTOCD ");
	}
	
	/**
	 * Each non-empty store filter adds one equality on stogld and its value in the same step, in a
	 * fixed order, keeping placeholders and values aligned.
	 */
	private static void appendStoCriteria(StringBuilder str, ActualItemAssortmentCriteria criteria, List<Object> queryCriteria) {
		if(BeanUtil.isNotEmpty(criteria.getStoCode())) {
			queryCriteria.add(criteria.getStoCode());
			str.append("	and sto.stostocd = ? ");
		}
		if(BeanUtil.isNotEmpty(criteria.getStoFormat())) {
			queryCriteria.add(criteria.getStoFormat());
			str.append("	and sto.stoformat = ? ");
		}
		if(BeanUtil.isNotEmpty(criteria.getStoCategory())) {
			queryCriteria.add(criteria.getStoCategory());
			str.append("	and sto.stocate = ? ");
		}
		if(BeanUtil.isNotEmpty(criteria.getCity())) {
			queryCriteria.add(criteria.getCity());
			str.append("	and sto.stocity = ? ");
		}
		if(BeanUtil.isNotEmpty(criteria.getState())) {
			queryCriteria.add(criteria.getState());
			str.append("	and sto.stostate = ? ");
		}
		if(BeanUtil.isNotEmpty(criteria.getRegion())) {
			queryCriteria.add(criteria.getRegion());
			str.append("	and sto.storegion = ? ");
		}
		if(BeanUtil.isNotEmpty(criteria.getStomkt())) {
			queryCriteria.add(criteria.getStomkt());
			str.append("	and sto.stomkt = ? ");
		}
	}
	
	/**
	 * Wraps the complete report select in count(1), so the total matches the rows search pages
	 * over.
	 */
	@Override
	public int count() {
		List<Object> queryCriteria = new ArrayList<Object>();
		StringBuilder str = new StringBuilder();
		appendWith(str,criteria,queryCriteria);
		str.append(" select count(1)");
		str.append(" from (");
		appendSelectItemInStore(str, criteria, queryCriteria);		
        str.append(" )  ");
       // The cast expects the driver to return the count as BigDecimal; any other type throws
       // ClassCastException.
       return ((BigDecimal)genericJdbcService.findUnique(str.toString(), queryCriteria.toArray(new Object[queryCriteria.size()]))).intValue();
	}

	/**
	 * Returns report rows whose row number lies between firstResult and maxResults inclusive, so
	 * maxResults acts as the last row number: 11 and 20 give rows 11 through 20.
	 */
	@Override
	public List<Map<String, String>> search(int firstResult, int maxResults) {
        StringBuilder str = new StringBuilder();
        List<Object> queryCriteria = new ArrayList<>();
        appendWith(str, criteria, queryCriteria);
        str.append(" select * from (");
        // rownum is assigned in this middle query over the already ordered inner select, and the
        // rn filter sits one level further out because Oracle assigns rownum as rows are returned,
        // so a direct "rownum >= 11" condition would match nothing.
        str.append(" select rownum as rn,tt.* from (");
        appendSelectItemInStore(str, criteria, queryCriteria);		
        str.append(" ) tt ");
        
        str.append(" ) where rn between ? and ?");
        // The paging values are added last because their placeholders are the final ones in the
        // SQL text.
        queryCriteria.add(firstResult);
        queryCriteria.add(maxResults);
        return genericJdbcService.find(str.toString(), queryCriteria.toArray(new Object[queryCriteria.size()]));
    }

	public ActualItemAssortmentCriteria getCriteria() {
		return criteria;
	}

	public void setCriteria(ActualItemAssortmentCriteria criteria) {
		this.criteria = criteria;
	}

	public GenericJdbcService getGenericJdbcService() {
		return genericJdbcService;
	}

	public void setGenericJdbcService(GenericJdbcService genericJdbcService) {
		this.genericJdbcService = genericJdbcService;
	}

}
