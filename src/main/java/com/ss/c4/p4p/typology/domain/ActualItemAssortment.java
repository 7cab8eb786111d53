/*
 * Builds and runs one Oracle SQL report that lists, per department, MS code and typology code, the
 * highest target item count and three per-store counts: actual, stop and inactive items. Every
 * builder appends SQL text to a shared StringBuilder and, in the same order, adds each bind value
 * to a shared list, so each "?" lines up with its value. appendWith must run first, because it
 * defines the max_target CTE that appendSelectMaxTargetItem joins against. count() and search()
 * wrap the same body, one as a row count and one as a rownum page.
 */
package com.ss.c4.p4p.typology.domain;

import com.fission.persistence.service.GenericJdbcService;
import com.ss.base.domain.BaseDomain;
import com.ss.c4.p4p.typology.bean.TypologyConfiguration;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Before count() or search() is called, both criteria and genericJdbcService must be set through
 * the setters. Otherwise the first criteria or service access throws NullPointerException.
 */
public class ActualItemAssortment implements BaseDomain {

	private ActualItemAssortmentCriteria criteria;
	private GenericJdbcService genericJdbcService;
	/**
	 * Both status values are concatenated into the SQL as literals, not bound. The active value
	 * restricts the "stop" subquery to rows whose ITKACTIVESTAT is 1, and the inactive value
	 * restricts the "inactive" subquery to 0.
	 */
	private final static String ITEM_STATUS_ACTIVE = "1";
	private final static String ITEM_STATUS_INACTIVE = "0";

	/**
	 * Emits the max_target CTE, which is the driving row set of the report: one row per
	 * department, MS and typology, carrying the largest tyttgt. Optional filters add a clause and
	 * a bind value only when BeanUtil.isNotEmpty accepts the criteria value.
	 */
	private static void appendWith(StringBuilder sql,ActualItemAssortmentCriteria criteria,List<Object> queryCriteria){
		sql.append("with ");
		sql.append("max_target as ( ");
		sql.append("select max(mstgt.tyttgt)as max_tyttgt, MSTGT.TYTDPCD,MSTGT.TYTMSCD,MSTGT.TYTTYPCD ");
		sql.append("from typmstgt mstgt ");
		sql.append("where MSTGT.TYTDPCD = ? ");
		// The department value is always bound, even when it is empty. It is therefore always the
		// first parameter of both count() and search().
		queryCriteria.add(criteria.getDeptCode());
		
		if(BeanUtil.isNotEmpty(criteria.getMsCode())){
			queryCriteria.add(criteria.getMsCode());
			sql.append("and mstgt.tytmscd = ? ");
		}
		
		if(BeanUtil.isNotEmpty(criteria.getTypCode())){
			queryCriteria.add(criteria.getTypCode());
			sql.append("and mstgt.tyttypcd = ? ");
		}
		
		if(BeanUtil.isNotEmpty(criteria.getRole())){
			queryCriteria.add(criteria.getRole());
			sql.append("and mstgt.tytrolecd = ? ");
		}
		
		// Role is not in the grouping. When no role is given, rows for several roles collapse into
		// one row holding their highest target.
		sql.append("group by MSTGT.TYTDPCD,MSTGT.TYTMSCD,MSTGT.TYTTYPCD ");
		sql.append(") ");
	}
	
	/**
	 * Appends the main select over max_target. Descriptions come from left joins, and the three
	 * counts come from the aa, bb and cc subqueries, each also left-joined on the department, MS
	 * and typology key.
	 */
	private static void appendSelectMaxTargetItem(StringBuilder sql,ActualItemAssortmentCriteria criteria,List<Object> queryCriteria){
		sql.append("select ");
		sql.append("max_target.tytdpcd as departmentCode ,max_target.tytmscd as msCode ");
		sql.append(",mst.mstedesc as msEName,mst.mstldesc as msLName ");
		sql.append(",max_target.tyttypcd as typologyCode ,dtl.tbdedesc  as typEName ");
		sql.append(",dtl.tbdldesc as typLName ,max_target.max_tyttgt as targetItem ");
		// The left joins give null when a key has no matching items, so decode turns a missing
		// count into 0.
		sql.append(",decode (bb.max_stop,null,0,bb.max_stop) as stop ,decode (cc.max_inactive,null,0,cc.max_inactive) as inactive ");
		sql.append(",decode (aa.max_active,null,0,aa.max_active) as actual  ");
		sql.append("from ");
		sql.append("max_target ");
		sql.append("left join mstms mst on max_target.tytmscd = mst.mstmscd and max_target.tytdpcd = mst.mstdpcd ");
		sql.append("left join mstdep dep on max_target.tytdpcd = dep.msddpcd ");
		sql.append("left join tbldtl dtl on dtl.tbdentcd = max_target.tyttypcd and dtl.tbdtbno = ").append(TypologyConfiguration.TYPOLOGY_TABLE_PARAMETER_NUMBER).append(" ");

		sql.append("left join ");
		sql.append("( ");
		// "actual" is the largest count over stores, not a sum. For example, if the typology has 3
		// distinct item/sub pairs in store A and 5 in store B, the result is 5.
		sql.append("select active_itm.TYTDPCD,active_itm.TYTMSCD,active_itm.tyttypcd, max(active_itm.itmcount) as max_active ");
		sql.append("from ( ");
		sql.append("	select tytdpcd,tytmscd,tyttypcd,STOCD,count(1) as itmcount ");
		sql.append("	from ");
		sql.append("	( ");
		sql.append("	select distinct max_target.TYTDPCD,max_target.TYTMSCD,max_target.TYTTYPCD,itmtyp_sub.STOCD,ITM.ITMITMID ,itmtyp_sub.subid ");
		sql.append("	from ");
		sql.append("	max_target, ");
		sql.append("	itmgld itm, ");
		sql.append("	( ");
		sql.append("	select tsmc.tysdpcd,tsmc.tysmscd,tsmc.tysstocd,tsmc.tyscluscd,max(tsmc.tyssdate),max(tsmc.tysedate) from typstomsclus tsmc ");
		sql.append("	where ");
		sql.append("	sysdate between TSMC.TYSSDATE and TSMC.TYSEDATE ");
		sql.append("	group by tsmc.tysdpcd,tsmc.tysmscd,tsmc.tysstocd,tsmc.tyscluscd ");
		sql.append("	) stomsclus, ");
		sql.append("	( ");
		// The full outer join keeps pairs found in only one branch. nvl then prefers the sub-item
		// row (bb) and uses the normal-item row (aa) only when bb has no match.
		sql.append("	select nvl(bb.itkitmid,aa.itkitmid) as itmid ,nvl(bb.itksubid,aa.itksubid) as subid,nvl(bb.tyitypcd,aa.tyitypcd) as typcd ");
		sql.append("	,nvl(bb.itkstocd,aa.itkstocd) as stocd from ");
		sql.append("	( ");

//		Select normal item 
		sql.append("	select iss.itkitmid,iss.itksubid,iss.ITKSTOCD,tyitypcd,max(tyisdate) as tyisdate,max(tyiedate) as tyiedate  ");
		sql.append("	from typitmtyp itmtyp, ");
		sql.append("	itmsubsto iss, ");
		sql.append("	stogld sto ");
		sql.append("	where ");
		sql.append("	ITMTYP.TYISUBID is  null ");
		sql.append("	aND SYSDATE BETWEEN itmtyp.tyisdate AND  itmtyp.tyiedate ");
		// A store item counts only when both its stop dates are null or today lies outside its
		// stop range. Typology rows count only when today falls inside their validity range.
		sql.append("	AND ( (iss.itkstop IS NULL ");
		sql.append("	AND iss.itkestop IS NULL) ");
		sql.append("	OR SYSDATE NOT BETWEEN iss.itkstop ");
		sql.append("	AND  iss.itkestop) ");
		sql.append("	and itmtyp.tyiitmid = iss.itkitmid ");
		sql.append("	and itmtyp.TYIISDEL = 0 ");
		sql.append("	and sto.STOSTOCD = iss.ITKSTOCD ");
		// Store filters are appended here and again in the sub-item branch, the stop subquery and
		// the inactive subquery. A single store code is therefore bound four times, once per
		// occurrence of its placeholder.
		appendStoCriteria(sql,criteria,queryCriteria);
		
		
		sql.append("	group by iss.itkitmid,iss.itksubid,iss.ITKSTOCD,tyitypcd ");
		sql.append("	) aa full outer join ");
		sql.append("	( ");
//		Select sub item 
		sql.append("	select iss.itkitmid,iss.itksubid,iss.ITKSTOCD,tyitypcd,max(tyisdate) as tyisdate,max(tyiedate) as tyiedate  ");
		sql.append("	from typitmtyp itmtyp, ");
		sql.append("	itmsubsto iss, ");
		sql.append("	stogld sto ");
		sql.append("	where ");
		// The sub-item branch also matches on the sub id, whereas the normal-item branch matches
		// items only by item id.
		sql.append("	ITMTYP.TYISUBID is not null ");
		sql.append("	aND SYSDATE BETWEEN itmtyp.tyisdate AND  itmtyp.tyiedate ");
		sql.append("	AND ( (iss.itkstop IS NULL ");
		sql.append("	AND iss.itkestop IS NULL) ");
		sql.append("	OR SYSDATE NOT BETWEEN iss.itkstop ");
		sql.append("	AND  iss.itkestop) ");
		sql.append("	and itmtyp.tyiitmid = iss.itkitmid ");
		sql.append("	aND itmtyp.tyisubid = iss.itksubid ");
		sql.append("	and itmtyp.TYIISDEL = 0 ");
		sql.append("	and sto.STOSTOCD = iss.ITKSTOCD ");
		appendStoCriteria(sql,criteria,queryCriteria);
		sql.append("	group by iss.itkitmid,iss.itksubid,iss.ITKSTOCD,tyitypcd ");
		sql.append("	) bb ");
		sql.append("	on ");
		sql.append("	aa.itkitmid = bb.itkitmid ");
		sql.append("	and aa.itksubid = bb.itksubid ");
		sql.append("	and aa.ITKSTOCD = bb.ITKSTOCD ");
		sql.append("	) itmtyp_sub, ");
		sql.append("	( ");
		sql.append("	select ct.tyccluscd,ct.tyctypcd,max(ct.tycsdate),max(ct.tycedate) from typclustyp ct ");
		sql.append("	where 1=1 ");
		
		// This clause sits after all aa store filters and before the stop subquery, so its bind
		// value falls between the second and third store-filter groups.
		if(BeanUtil.isNotEmpty(criteria.getClusCode())){
			sql.append("	and ct.TYCCLUSCD = ? ");
			queryCriteria.add(criteria.getClusCode());
		}		
		
		sql.append("	and sysdate between ct.tycsdate and ct.tycedate ");
		sql.append("	group by ct.tyccluscd,ct.tyctypcd ");
		sql.append("	) clustyp ");
		sql.append("	where ");
		sql.append("	max_target.tytdpcd = ITM.ITMDPCD ");
		sql.append("	and max_target.tytmscd = ITM.ITMMSCD ");
		sql.append("	and ITM.ITMITMID = itmtyp_sub.itmid ");
		sql.append("	and itmtyp_sub.TYPCD = max_target.TYTTYPCD ");
		// An item counts as actual only if its store is assigned, for this department and MS, to a
		// cluster that currently carries the same typology.
		sql.append("	and STOMSCLUS.TYSSTOCD = itmtyp_sub.STOCD ");
		sql.append("	and STOMSCLUS.TYSMSCD = max_target.TYTMSCD ");
		sql.append("	and STOMSCLUS.TYSDPCD = max_target.TYTDPCD ");
		sql.append("	and STOMSCLUS.TYSCLUSCD = clustyp.tyccluscd ");
		sql.append("	and clustyp.tyctypcd = max_target.tyttypcd ");
		
		sql.append("	) ");
		sql.append("	group by tytdpcd,tytmscd,tyttypcd,STOCD ");
		sql.append(") active_itm ");
		sql.append("group by active_itm.TYTDPCD,active_itm.TYTMSCD,active_itm.tyttypcd ");
		
		sql.append(") aa ");
		sql.append("on ");
		sql.append("aa.TYTDPCD = max_target.TYTDPCD ");
		sql.append("and aa.TYTMSCD = max_target.TYTMSCD ");
		sql.append("and aa.tyttypcd = max_target.TYTTYPCD ");

		sql.append("left join ");		
		sql.append("( ");		
		sql.append("select stop_itm.tytdpcd,stop_itm.tytmscd,stop_itm.tyttypcd, max(stop_itm.itmcount) as max_stop ");		
		sql.append("from ");		
		sql.append("( ");		
		sql.append("	select tytdpcd,tytmscd,tyttypcd,TYASTOCD,count(1) as itmcount ");		
		sql.append("	from ");		
		sql.append("	( ");		
		// "stop" counts distinct item/sub pairs per store from typassort rows with type '3' and a
		// typology set, whose store item is active. It keeps the largest per-store count, in the
		// same way as "actual".
		sql.append("	select distinct max_target.tytdpcd,max_target.tytmscd,max_target.tyttypcd,ASS.TYASTOCD,ASS.TYAITMID,ASS.TYASUBID from max_target, ");		
		sql.append("	itmgld itm, ");		
		sql.append("	itmsubsto substo, ");		
		sql.append("	stogld sto, ");		
		sql.append("	( ");		
		sql.append("	select max(ass.tyacre), ");				
		sql.append("	ass.tyaitmid,ass.tyasubid,ass.TYASTOCD,ass.tyamscd,ass.tyatypcd,ass.tyapctype,ass.tyastoprs ");				
		sql.append("	from typassort ass ");				
		sql.append("	where ASS.TYAPCTYPE = '3' ");				
		sql.append("	and ass.tyatypcd is not null ");
		sql.append("	group by ass.tyaitmid,ass.tyasubid,ass.TYASTOCD,ass.tyamscd,ass.tyatypcd,ass.tyapctype,ass.tyastoprs ");			
		sql.append("	) ass ");			
		sql.append("	where ");			
		sql.append("	max_target.tytdpcd = ITM.ITMDPCD ");			
		sql.append("	and max_target.tytmscd = ITM.ITMMSCD ");			
		sql.append("	and ITM.ITMITMID = SUBSTO.ITKITMID ");			
		sql.append("	and itm.itmitmid = ASS.TYAITMID ");
		sql.append("	and SUBSTO.ITKSUBID = ass.tyasubid ");
		sql.append("	and SUBSTO.ITKSTOCD = ass.TYASTOCD ");				
		sql.append("	and max_target.tytmscd = ass.tyamscd ");				
		sql.append("	and max_target.tyttypcd = ass.tyatypcd ");				
		sql.append("	and SUBSTO.ITKACTIVESTAT = ").append(ITEM_STATUS_ACTIVE).append(" ");
		sql.append("	and sto.STOSTOCD = substo.ITKSTOCD ");
		appendStoCriteria(sql,criteria,queryCriteria);
		
		sql.append("	) ");		
		sql.append("	group by tytdpcd,tytmscd,tyttypcd,TYASTOCD ");		
		sql.append(") stop_itm ");						
		sql.append("group by stop_itm.tytdpcd,stop_itm.tytmscd,stop_itm.tyttypcd ");		
		sql.append(") bb ");		
		sql.append("on ");		
		sql.append("max_target.TYTDPCD = bb.TYTDPCD ");		
		sql.append("and max_target.TYTMSCD = bb.TYTMSCD ");		
		sql.append("and max_target.tyttypcd = bb.tyttypcd ");			
		
		sql.append("left join ");		
		sql.append("( ");		
		sql.append("select inactive_itm.tytdpcd,inactive_itm.tytmscd,inactive_itm.tyttypcd, max(inactive_itm.itmcount) as max_inactive ");
		sql.append("from ");		
		sql.append("( ");		
		sql.append("	select tytdpcd,tytmscd,tyttypcd,TYASTOCD,count(1) as itmcount ");		
		sql.append("	from ");		
		sql.append("	( ");		
		sql.append("	select distinct max_target.tytdpcd,max_target.tytmscd,max_target.tyttypcd,ASS.TYASTOCD,ASS.TYAITMID,ASS.TYASUBID from max_target, ");		
		sql.append("	itmgld itm, ");		
		sql.append("	itmsubsto substo, ");		
		sql.append("	stogld sto, ");		
		sql.append("	( ");		
		sql.append("	select max(ass.tyacre), ");				
		sql.append("	ass.tyaitmid,ass.tyasubid,ass.tyastocd,ass.tyamscd,ass.tyatypcd,ass.tyapctype,ass.tyastoprs ");				
		sql.append("	from typassort ass ");				
		sql.append("	where ASS.TYAPCTYPE = '3' ");				
		sql.append("	and ass.tyatypcd is not null ");
		sql.append("	group by ass.tyaitmid,ass.tyasubid,ass.tyastocd,ass.tyamscd,ass.tyatypcd,ass.tyapctype,ass.tyastoprs ");			
		sql.append("	) ass ");			
		sql.append("	 ");			
		sql.append("	where ");			
		sql.append("	max_target.tytdpcd = ITM.ITMDPCD ");			
		sql.append("	and max_target.tytmscd = ITM.ITMMSCD ");			
		sql.append("	and ITM.ITMITMID = SUBSTO.ITKITMID ");			
		sql.append("	and itm.itmitmid = ASS.TYAITMID ");
		sql.append("	and SUBSTO.ITKSUBID = ass.tyasubid ");
		sql.append("	and SUBSTO.ITKSTOCD = ass.tyastocd ");				
		sql.append("	and max_target.tytmscd = ass.tyamscd ");				
		sql.append("	and max_target.tyttypcd = ass.tyatypcd ");			
		// This block is the same as the stop block except for the status literal, so it counts
		// assorted pairs whose store item is inactive.
		sql.append("	and SUBSTO.ITKACTIVESTAT = ").append(ITEM_STATUS_INACTIVE).append(" ");
		sql.append("	and sto.STOSTOCD = substo.ITKSTOCD");
		appendStoCriteria(sql,criteria,queryCriteria);
		
		sql.append("	) ");		
		sql.append("	group by tytdpcd,tytmscd,tyttypcd,TYASTOCD ");		
		sql.append(") inactive_itm ");		
		sql.append("group by inactive_itm.tytdpcd,inactive_itm.tytmscd,inactive_itm.tyttypcd ");		
		sql.append(") cc ");		
		sql.append("on ");		
		sql.append("max_target.TYTDPCD = cc.TYTDPCD ");		
		sql.append("and max_target.TYTMSCD = cc.TYTMSCD ");		
		sql.append("and max_target.tyttypcd = cc.tyttypcd ");		
		// The order is applied inside tt, so the rownum that search() assigns follows department,
		// MS and typology order.
		sql.append("order by max_target.tytdpcd,max_target.tytmscd,max_target.tyttypcd ");
	}
	
	/**
	 * Appends each non-empty store filter on the stogld alias "sto" together with its bind value.
	 * A caller's SQL at that point must therefore have sto in scope and be inside a WHERE clause.
	 */
	private static void appendStoCriteria(StringBuilder sql,
			ActualItemAssortmentCriteria criteria,
			List<Object> queryCriteria) {
		if(BeanUtil.isNotEmpty(criteria.getStoCode())){
			queryCriteria.add(criteria.getStoCode());
			sql.append("	and sto.stostocd = ? ");
		}
		
		if(BeanUtil.isNotEmpty(criteria.getStoFormat())){
			queryCriteria.add(criteria.getStoFormat());
			sql.append("	and sto.stoformat = ? ");
		}
		
		if(BeanUtil.isNotEmpty(criteria.getStoCategory())){
			queryCriteria.add(criteria.getStoCategory());
			sql.append("	and sto.stocate = ? ");
		}
		
		if(BeanUtil.isNotEmpty(criteria.getCity())){
			queryCriteria.add(criteria.getCity());
			sql.append("	and sto.stocity = ? ");
		}
		
		if(BeanUtil.isNotEmpty(criteria.getState())){
			queryCriteria.add(criteria.getState());
			sql.append("	and sto.stostate = ? ");
		}
		
		if(BeanUtil.isNotEmpty(criteria.getRegion())){
			queryCriteria.add(criteria.getRegion());
			sql.append("	and sto.storegion = ? ");
		}
		
		if(BeanUtil.isNotEmpty(criteria.getStomkt())){
			queryCriteria.add(criteria.getStomkt());
			sql.append("	and sto.stomkt = ? ");
		}
	}

	/**
	 * Runs the full report query wrapped in count(1). Because the bind list is rebuilt by the same
	 * builders, its values match count's SQL in the same way they match search's.
	 */
	public int count() {
		List<Object> queryCriteria = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		appendWith(sql,criteria,queryCriteria);
		
		sql.append(" select count(1)");
		sql.append(" from (");
		appendSelectMaxTargetItem(sql,criteria,queryCriteria);
		sql.append(" ) tt ");

		// The cast expects findUnique to return the count as a BigDecimal, and intValue()
		// truncates it to int.
		return ((BigDecimal)genericJdbcService.findUnique(sql.toString(),queryCriteria.toArray(new Object[queryCriteria.size()]))).intValue();
	}
	
	
	/**
	 * Both arguments are inclusive 1-based row numbers, not an offset and a page size. For
	 * example, search(11, 20) returns rows 11 through 20.
	 */
	public List<Map<String, String>> search(int firstResult,int maxResults) {
		List<Object> queryCriteria = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		appendWith(sql,criteria,queryCriteria);
		
		sql.append(" select * from (");
		sql.append(" select rownum as rn,tt.* from (");
		appendSelectMaxTargetItem(sql,criteria,queryCriteria);
		sql.append(" ) tt ");
		// These page bounds are bound last, after every filter value, because their placeholders
		// are the last in the SQL.
		sql.append(" ) where rn between ? and ?");
		queryCriteria.add(firstResult);
		queryCriteria.add(maxResults);
		return genericJdbcService.find(sql.toString(),queryCriteria.toArray(new Object[queryCriteria.size()]));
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
