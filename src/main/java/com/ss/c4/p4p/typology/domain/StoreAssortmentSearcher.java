/*
 * Builds and runs Oracle-style SQL that lists or counts the item sub-code rows of one store within
 * one department, each with its merchandise structure, typology, cluster and role descriptions.
 * count and search both build the same query text in a StringBuilder through a fixed sequence of
 * static append helpers, while a parallel list collects bind values. Each helper adds its values
 * in exactly the order of the ? markers it writes, which keeps text and values aligned. When the
 * criteria's include-stop-item flag is set, a UNION adds rows that are inside their stop window.
 * count wraps the result in SELECT COUNT(1), search in a ROWNUM paging window, and both pass text
 * and values to the injected JDBC service.
 */
package com.ss.c4.p4p.typology.domain;

import com.fission.persistence.service.BasicGenericJdbcService;
import com.ss.base.domain.BaseDomain;
import com.ss.c4.p4p.typology.bean.TypologyConfiguration;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds one criteria object and one JDBC service. The criteria is read afresh on every count or
 * search call, so changes made through the returned reference affect the next query.
 */
public class StoreAssortmentSearcher implements BaseDomain {

	/**
	 * Never null after either constructor, because a rejected argument is replaced by an empty
	 * criteria; only the setter can make it null.
	 */
	private StoreAssortmentCriteria storeAssortmentCriteria;
	
	/**
	 * Stays null until setGenericJdbcService is called, and count and search dereference it, so it
	 * must be set before either is used.
	 */
	private BasicGenericJdbcService genericJdbcService;

	public StoreAssortmentSearcher() {		
		this.storeAssortmentCriteria= new StoreAssortmentCriteria();
	}

	public StoreAssortmentSearcher(StoreAssortmentCriteria storeAssortmentCriteria) {		
		// Falls back to a fresh criteria when BeanUtil.isNotNull rejects the argument, so the
		// append helpers can call getters on it without their own null checks.
		if(BeanUtil.isNotNull(storeAssortmentCriteria)){
			this.storeAssortmentCriteria = storeAssortmentCriteria;
		}else{
			this.storeAssortmentCriteria = new StoreAssortmentCriteria();
		}
	}

	/**
	 * Counts the rows search would return across all pages. It runs the same SELECT, JOIN, WHERE,
	 * optional UNION and ORDER BY steps inside SELECT COUNT(1) FROM ( ... ). The steps must keep
	 * this order because each appends bind values in the order its markers appear in the text.
	 */
	public int count() {
		StringBuilder statement = new StringBuilder();
		List<Object> criteria = new ArrayList<Object>();
		BigDecimal count = BigDecimal.ZERO;
		
		// Opens the COUNT wrapper first; its closing parenthesis is added after the ORDER BY, so
		// the whole union is counted as one derived table.
		appendSelectCountClause(statement);
		appendSelectFieldClause(statement);
		appendFromClause(statement);
		appendLeftJoinClause(statement, storeAssortmentCriteria, criteria);
		appendWhereClause(statement, storeAssortmentCriteria, criteria);
		
		// Stopped items come only from this UNION branch, because the main WHERE keeps rows
		// outside their stop window. UNION also drops rows that are identical in every column, and
		// the count reflects that.
		if(storeAssortmentCriteria.isIncludeStopItemFlag()){
			appendUnionClause(statement);
			appendIncludeStopItemClause(statement, storeAssortmentCriteria, criteria);
		}
		
		appendOrderClause(statement);
		statement.append(" ) ");
		// The COUNT value is read as a BigDecimal, the JDBC mapping of an Oracle NUMBER, and
		// intValue then narrows it to an int.
		count= (BigDecimal)getGenericJdbcService().findUnique(statement.toString(),
			criteria.toArray(new Object[criteria.size()]));
		
		return count.intValue();
	}

	/**
	 * Returns one page of rows, each a map from a column alias such as storeCode or itemCode to
	 * its value. firstResult is the 1-based position of the first row, because ROWNUM starts at 1,
	 * and maxResults is the page length.
	 */
	public List<Map<String, String>> search(int firstResult, int maxResults) {
		StringBuilder statement = new StringBuilder();
		List<Object> criteria = new ArrayList<Object>();
		appendSelectFieldClause(statement);
		appendFromClause(statement);
		appendLeftJoinClause(statement, storeAssortmentCriteria, criteria);
		appendWhereClause(statement, storeAssortmentCriteria, criteria);


		if(storeAssortmentCriteria.isIncludeStopItemFlag()){
			appendUnionClause(statement);
			appendIncludeStopItemClause(statement, storeAssortmentCriteria, criteria);
		}

		// Ordering must come before paging so that ROWNUM is assigned over already sorted rows by
		// the wrapper inserted next.
		appendOrderClause(statement);
		// Adds the two paging bounds last, after every filter value, matching the BETWEEN markers
		// at the very end of the text.
		wrapByPagingSelection(statement, criteria, firstResult, maxResults);
		return getGenericJdbcService().find(statement.toString(), criteria.toArray(new Object[criteria.size()]));
	}

	private static void appendSelectCountClause(StringBuilder statement) {
		statement.append(" SELECT COUNT(1) FROM ( ");
	}
	
	/**
	 * Plain UNION, so every branch must return the same 24 columns in the same order with
	 * compatible types; the stop-item select helpers supply nulls for the cluster and role columns
	 * to keep that count.
	 */
	private static void appendUnionClause(StringBuilder statement) {
		statement.append(" UNION ");
	}
	
	/**
	 * Sorts by the aliases itemCode then subCode. Placed after the last branch, it orders the
	 * combined rows; rows tied on both keys come back in no set order.
	 */
	private static void appendOrderClause(StringBuilder statement) {
		statement.append(" ORDER BY itemCode,subCode ASC ");
	}
	
	/**
	 * Selects 24 aliased columns from the active-assortment joins. The aliases become the map keys
	 * returned by search and the names used by ORDER BY, so renaming one needs matching changes in
	 * both stop-item select helpers and in appendOrderClause.
	 */
	private static void appendSelectFieldClause(StringBuilder statement) {
		statement
		       .append(" SELECT stogld.STOSTOCD as storeCode, stogld.STOSHORT as storeShortName ")
		       .append("        , itmgld_.ITMDPCD as department, itmgld_.ITMITMCD as itemCode ")
		       .append("        , itmgld_.ITMEDESC as itmEName, itmgld_.ITMLDESC as itmLName ")
		       .append("        , mstms.MSTMSCD as msCode, mstms.MSTEDESC as msName ")
		       .append("        , itmsub.ITSSUBCD as subCode, itmsub.ITSEDESC as subCodeEName, itmsub.ITSLDESC as subCodeLName ")
		       .append("        , itmgld_.ITMITMID as itemId, itmsub.ITSSUBID as subId ")
		       .append("        , tbldtl.TBDENTCD as typologyCode, tbldtl.TBDEDESC as typoEName, tbldtl.TBDLDESC as typoLName ")
		       .append("        , itmsubsto_.ITKACTIVESTAT as active, itmsubsto_.ITKSTOP as endDate ")
		       .append("        , typstomsclus.TYSCLUSCD as clusterCode, tbldtlClus.TBDEDESC as clusterEName, tbldtlClus.TBDLDESC as clusterLName")
		       .append("        , typstomsclus.TYSROLECD as roleCode, tbldtlRole.TBDEDESC as roleEName, tbldtlRole.TBDLDESC as roleLName");
		
	}


	/**
	 * ITMSUBSTO is aliased itmsubsto_ with a trailing underscore so the correlated subqueries in
	 * appendLeftJoinClause, which reuse the name itmsubsto, can still refer to the outer row.
	 */
	private static void appendFromClause(StringBuilder statement) {
		statement
			.append(" FROM ITMSUBSTO itmsubsto_ ");
	}

	/**
	 * Writes the joins of the main branch and the start of its WHERE, adding five bind values in
	 * marker order: typology, role and cluster table numbers from TypologyConfiguration, then
	 * department code, then store code. The inner joins drop any ITMSUBSTO row whose item,
	 * sub-code, store or structure level is missing. The two MSTMS joins give the item's level and
	 * its parent, and mstparent.MSTPARENT gives the grandparent. The left joins keep rows without
	 * cluster or typology, leaving those columns null.
	 */
	private static void appendLeftJoinClause(StringBuilder statement, StoreAssortmentCriteria storeAssortmentCriteria,List<Object> criteria) {		
		// Each cluster fallback level is gated by a correlated NOT IN. The parent match is skipped
		// when, for the same department and store, an active undeleted cluster exists on the
		// item's own level for a not-stopped row; the grandparent match is skipped when one exists
		// on either nearer level. A cluster row is active when SYSDATE lies in TYSSDATE..TYSEDATE
		// or both dates are null. Example: with clusters on parent and grandparent but none on its
		// own level, an item joins only the parent row.
		statement
				.append(" INNER JOIN ITMGLD itmgld_ ")
				.append(" \t\tON itmsubsto_.ITKITMID     = itmgld_.ITMITMID ")
				.append(" INNER JOIN ITMSUB itmsub ")
				.append("  \tON itmsub.ITSSUBID         = itmsubsto_.ITKSUBID ")
				.append(" INNER JOIN STOGLD stogld ")
				.append(" \t\tON stogld.STOSTOCD         = itmsubsto_.ITKSTOCD ")
				.append(" INNER JOIN MSTMS mstms ")
				.append(" \t\tON mstms.MSTDPCD           = itmgld_.ITMDPCD ")
				.append("  \tAND mstms.MSTMSCD          = itmgld_.ITMMSCD ")
				.append(" INNER JOIN MSTMS mstparent ")
			    .append(" \t\tON mstparent.MSTDPCD       = mstms.MSTDPCD ")
				.append(" \t\tAND mstparent.MSTMSCD      = mstms.MSTPARENT ")
		        .append(" LEFT JOIN TYPSTOMSCLUS typstomsclus ")
		        .append(" \t\tON typstomsclus.TYSDPCD    = mstms.MSTDPCD ")
		        .append(" \t\tAND typstomsclus.TYSSTOCD  = stogld.STOSTOCD ") 
		        
		        // cluster configured on the item's own merchandise structure level
		        .append(" AND ( ")
		        .append(" \t\ttypstomsclus.TYSMSCD   = mstms.MSTMSCD  ")
		        // cluster configured on the parent level, used only when none exists on the own level
		        .append(" \t\tOR ( ")
		        .append(" \t\t\ttypstomsclus.TYSMSCD   = mstms.MSTPARENT ")
		        .append(" \t\t\tAND itmgld_.ITMITMID NOT IN ")
		        .append(" \t\t\t( ")
		        .append(" \t\t\t\tSELECT DISTINCT(itmgld.ITMITMID) ")
		        .append(" \t\t\t\tFROM ITMSUBSTO itmsubsto ")
		        .append(" \t\t\t\tINNER JOIN ITMGLD itmgld ")
		        .append(" \t\t\t\t\tON itmsubsto.ITKITMID      = itmgld.ITMITMID ")
		        .append(" \t\t\t\tINNER JOIN MSTMS mstms ")
		        .append(" \t\t\t\t\tON mstms.MSTDPCD           = itmgld.ITMDPCD ")
		        .append(" \t\t\t\t\tAND mstms.MSTMSCD          = itmgld.ITMMSCD ")
		        .append(" \t\t\t\tINNER JOIN TYPSTOMSCLUS typstomsclus ")
		        .append(" \t\t\t\t\tON typstomsclus.TYSDPCD    = mstms.MSTDPCD ")
		        .append(" \t\t\t\t\tAND typstomsclus.TYSSTOCD  = itmsubsto.ITKSTOCD ")
		        .append(" \t\t\t\t\tAND typstomsclus.TYSMSCD   = mstms.MSTMSCD ")
		        .append(" \t\t\t\t\tAND typstomsclus.TYSISDEL  = 0 ")
		        .append(" \t\t\t\t\tAND ( ( SYSDATE BETWEEN typstomsclus.TYSSDATE AND typstomsclus.TYSEDATE ) OR ( typstomsclus.TYSSDATE  IS NULL AND typstomsclus .TYSEDATE IS NULL ) ) ")
		        .append(" \t\t\t\tWHERE itmgld.ITMDPCD        = itmgld_.ITMDPCD ")
		        .append(" \t\t\t\tAND itmsubsto.ITKSTOCD      = itmsubsto_.ITKSTOCD ")
		        .append(" \t\t\t\tAND ( ( SYSDATE NOT BETWEEN itmsubsto.ITKSTOP AND itmsubsto.ITKESTOP )OR ( itmsubsto.ITKSTOP  IS NULL AND itmsubsto.ITKESTOP  IS NULL ) ) ")
		        .append(" \t\t\t) ")
		        .append(" \t\t) ")
		        // cluster configured on the grandparent level, used only when none exists on the own or parent level
		        .append(" \t\tOR ( ")
		        .append(" \t\t\ttypstomsclus.TYSMSCD   = mstparent.MSTPARENT ")
				.append(" \t\t\tAND itmgld_.ITMITMID NOT IN ")
				.append(" \t\t\t( ")
			    .append(" \t\t\t\tSELECT DISTINCT(itmgld.ITMITMID) ")
			    .append("\t\t\t\tFROM ITMSUBSTO itmsubsto ")
			    .append(" \t\t\t\tINNER JOIN ITMGLD itmgld ")
			    .append(" \t\t\t\t\tON itmsubsto.ITKITMID      = itmgld.ITMITMID ")
				.append(" \t\t\t\tINNER JOIN MSTMS mstms ")
			    .append(" \t\t\t\t\tON mstms.MSTDPCD           = itmgld.ITMDPCD ")
			    .append(" \t\t\t\t\tAND mstms.MSTMSCD          = itmgld.ITMMSCD ")
			    .append(" \t\t\t\tINNER JOIN TYPSTOMSCLUS typstomsclus ")
			    .append(" \t\t\t\t\tON typstomsclus.TYSDPCD    = mstms.MSTDPCD ")
			    .append(" \t\t\t\t\tAND typstomsclus.TYSSTOCD  = itmsubsto.ITKSTOCD ")
			    .append(" \t\t\t\t\tAND typstomsclus.TYSMSCD   = mstms.MSTMSCD ")
			    .append(" \t\t\t\t\tAND typstomsclus.TYSISDEL  = 0 ")
			    .append(" \t\t\t\t\tAND ( ( SYSDATE BETWEEN typstomsclus.TYSSDATE AND typstomsclus.TYSEDATE ) OR ( typstomsclus.TYSSDATE  IS NULL AND typstomsclus .TYSEDATE IS NULL ) ) ")
		        .append(" \t\t\t\tWHERE itmgld.ITMDPCD        = itmgld_.ITMDPCD ")
		        .append(" \t\t\t\tAND itmsubsto.ITKSTOCD      = itmsubsto_.ITKSTOCD ")
		        .append(" \t\t\t\tAND ( ( SYSDATE NOT BETWEEN itmsubsto.ITKSTOP AND itmsubsto.ITKESTOP )OR ( itmsubsto.ITKSTOP  IS NULL AND itmsubsto.ITKESTOP  IS NULL ) ) ")
		        .append(" \t\t \t) ")
		        .append(" \t\t \tAND itmgld_.ITMITMID NOT IN ")
		        .append("  \t \t( ")
			    .append(" \t\t\t\tSELECT DISTINCT(itmgld.ITMITMID) ")
			    .append(" \t\t\t\tFROM ITMSUBSTO itmsubsto ")
			    .append(" \t\t\t\tINNER JOIN ITMGLD itmgld ")
			    .append(" \t\t\t\t\tON itmsubsto.ITKITMID      = itmgld.ITMITMID ")
			    .append(" \t\t\t\tINNER JOIN MSTMS mstms ")
			    .append(" \t\t\t\t\tON mstms.MSTDPCD           = itmgld.ITMDPCD ")
			    .append(" \t\t\t\t\tAND mstms.MSTMSCD          = itmgld.ITMMSCD ")
			    .append(" \t\t\t\tINNER JOIN TYPSTOMSCLUS typstomsclus ")
			    .append(" \t\t\t\t\tON typstomsclus.TYSDPCD    = mstms.MSTDPCD ")
			    .append(" \t\t\t\t\tAND typstomsclus.TYSSTOCD  = itmsubsto.ITKSTOCD ")
			    .append(" \t\t\t\t\tAND typstomsclus.TYSMSCD   = mstms.MSTPARENT ")
			    .append(" \t\t\t\t\tAND typstomsclus.TYSISDEL  = 0 ")
			    .append(" \t\t\t\t\tAND ( ( SYSDATE BETWEEN typstomsclus.TYSSDATE AND typstomsclus.TYSEDATE ) OR ( typstomsclus.TYSSDATE  IS NULL AND typstomsclus .TYSEDATE IS NULL ) ) ")
		        .append(" \t\t\t\tWHERE itmgld.ITMDPCD        = itmgld_.ITMDPCD ")
		        .append(" \t\t\t\tAND itmsubsto.ITKSTOCD      = itmsubsto_.ITKSTOCD ")
		        .append(" \t\t\t\tAND ( ( SYSDATE NOT BETWEEN itmsubsto.ITKSTOP AND itmsubsto.ITKESTOP )OR ( itmsubsto.ITKSTOP  IS NULL AND itmsubsto.ITKESTOP  IS NULL ) ) ")
			    .append(" \t\t\t) ")
			    .append(" \t  \t) ")
		        .append("  ) ") // end of OR condition
		        .append(" AND typstomsclus.TYSISDEL  = 0 ")
		        .append(" AND ( ( SYSDATE BETWEEN typstomsclus.TYSSDATE AND typstomsclus.TYSEDATE ) OR ( typstomsclus.TYSSDATE  IS NULL AND typstomsclus .TYSEDATE IS NULL ) ) ")
				.append(" LEFT JOIN TYPITMTYP typitmtyp ")
				// typology of the sub code, or of the item when no sub-code specific typology exists
				.append(" \t\tON ( ")
				.append(" \t\t\titmsubsto_.ITKSUBID = typitmtyp.TYISUBID ")
				.append(" \t\t\tOR ( ")
				.append(" \t\t\t\ttypitmtyp.TYISUBID IS NULL ")
				.append(" \t\t\t\tAND itmsubsto_.ITKSUBID NOT IN ")
				.append(" \t\t\t\t( ")
				.append(" \t\t\t\t\tSELECT DISTINCT(typ.TYISUBID) ")
				.append(" \t\t\t\t\tFROM TYPITMTYP TYP ")
				.append(" \t\t\t\t\tWHERE itmsubsto_.ITKSUBID    = typ.TYISUBID ")
				.append(" \t\t\t\t\tAND itmsubsto_.ITKITMID      = typ.TYIITMID ")
				.append(" \t\t\t\t\tAND TYP.TYIISDEL            = 0 ")
				.append(" \t\t\t\t\tAND (SYSDATE BETWEEN typ.TYISDATE AND typ.TYIEDATE) ")
				.append(" \t\t\t\t) ")
				.append(" \t\t\t)  ")
				.append(" \t\t ) ")
				.append(" \t\tAND typitmtyp.TYIISDEL = 0 ")
				.append(" \t\tAND itmsubsto_.ITKITMID = typitmtyp.TYIITMID ")
				.append("  \tAND ( (SYSDATE BETWEEN typitmtyp.TYISDATE AND typitmtyp.TYIEDATE) OR ( typitmtyp.TYISDATE IS NULL AND typitmtyp.TYIEDATE IS NULL ) ) ")
				
				.append(" LEFT JOIN TBLDTL tbldtl ")
				.append(" \t\tON tbldtl.TBDENTCD      = typitmtyp.TYITYPCD ")
				.append(" \t\tAND tbldtl.TBDTBNO      = ? ");
				
		// The typology join takes the sub-code's own TYPITMTYP row when one is active, otherwise
		// the item-level row whose TYISUBID is null. The table number bound here chooses which
		// TBLDTL entries match, which is why TBLDTL is joined three times under different aliases
		// and numbers.
		criteria.add(TypologyConfiguration.TYPOLOGY_TABLE_PARAMETER_NUMBER);
				
		statement
				.append(" LEFT JOIN TBLDTL tbldtlRole ")
				.append(" \t\tON tbldtlRole.TBDENTCD       = typstomsclus.TYSROLECD ")
				.append(" \t\tAND tbldtlRole.TBDTBNO       = ? ");
				
		// Role descriptions come from TBLDTL under the role table number; when the cluster join
		// found no row, TYSROLECD is null and all three role columns stay null.
		criteria.add(TypologyConfiguration.ROLE_TABLE_PARAMETER_NUMBER);
				
		statement		
				.append(" LEFT JOIN TBLDTL tbldtlClus ")
				.append(" \t\tON tbldtlClus.TBDENTCD       = typstomsclus.TYSCLUSCD ")
				.append(" \t\tAND tbldtlClus.TBDTBNO       = ? ");
				
		// Cluster descriptions follow the same pattern with the cluster table number; this third
		// value matches the third TBDTBNO marker.
		criteria.add(TypologyConfiguration.CLUSTER_TABLE_PARAMETER_NUMBER);
				
		// The WHERE starts here, so every optional filter from appendWhereClause can begin with
		// AND. A row with only one of ITKSTOP and ITKESTOP set fails both tests, because NOT
		// BETWEEN with a null bound is unknown, and is left out.
		statement		
				.append(" WHERE itmgld_.ITMDPCD        = ? ")
				.append(" AND itmsubsto_.ITKSTOCD      = ? ")
				.append(" AND ( ( SYSDATE NOT BETWEEN itmsubsto_.ITKSTOP AND itmsubsto_.ITKESTOP )OR ( itmsubsto_.ITKSTOP  IS NULL AND itmsubsto_.ITKESTOP  IS NULL ) ) ");

		// Department then store, matching the order of the two markers above; swapping these lines
		// would bind each value to the other column.
		criteria.add(storeAssortmentCriteria.getDepartmentCode());
		criteria.add(storeAssortmentCriteria.getStoreCode());
	}
	
	/**
	 * Select list for the first stop-item branch, reading the unaliased itmgld, itmsubsto and
	 * mstms names declared by appendIncludeStopItemJoinClause. The six cluster and role columns
	 * are null because this branch has no cluster join. The text after SELECT is an Oracle
	 * optimizer hint comment.
	 */
	private static void appendIncludeStopItemSelectClause(StringBuilder statement) {
		statement
				.append(" SELECT /*+ NO_CPU_COSTING */ stogld.STOSTOCD   AS storeCode , ")
				.append(" stogld.STOSHORT         \tAS storeShortName , ")
				.append(" itmgld.ITMDPCD          \tAS department     , ")
				.append(" itmgld.ITMITMCD         \tAS itemCode       , ")
				.append(" itmgld.ITMEDESC         \tAS itmEName       , ")
				.append(" itmgld.ITMLDESC         \tAS itmLName       , ")
				.append(" mstms.MSTMSCD           \tAS msCode         , ")
				.append(" mstms.MSTEDESC          \tAS msName         , ")
				.append(" itmsub.ITSSUBCD         \tAS subCode        , ")
				.append(" itmsub.ITSEDESC        \tAS subCodeEName   , ")
				.append(" itmsub.ITSLDESC         \tAS subCodeLName   , ")
				.append(" itmgld.ITMITMID         \tAS itemId         , ")
				.append(" itmsub.ITSSUBID        \tAS subId          , ")
				.append(" tbldtl.TBDENTCD         \tAS typologyCode   , ")
				.append(" tbldtl.TBDEDESC         \tAS typoEName      , ")
				.append(" tbldtl.TBDLDESC        \tAS typoLName      , ")
				.append(" itmsubsto.ITKACTIVESTAT \tAS active         , ")
				.append(" itmsubsto.ITKSTOP       \tAS endDate        , ")
				.append(" null                    \tAS clusterCode    , ")
				.append(" null                    \tAS clusterEName   , ")
				.append(" null                    \tAS clusterLName   , ")
				.append(" null                    \tAS roleCode       , ")
				.append(" null                    \tAS roleEName      , ")
				.append(" null                    \tAS roleLName \t\t");
	}
	
	/**
	 * Same 24 columns as the other select helpers, but read from the ITMGLD1 and MSTMS1 aliases of
	 * the second stop-item branch.
	 */
	private static void appendIncludeStopItem1SelectClause(StringBuilder statement) {
		statement
				.append(" SELECT /*+ NO_CPU_COSTING */ stogld.STOSTOCD   AS storeCode , ")
				.append(" stogld.STOSHORT         \tAS storeShortName , ")
				.append(" ITMGLD1.ITMDPCD          \tAS department     , ")
				.append(" ITMGLD1.ITMITMCD         \tAS itemCode       , ")
				.append(" ITMGLD1.ITMEDESC         \tAS itmEName       , ")
				.append(" ITMGLD1.ITMLDESC         \tAS itmLName       , ")
				.append(" MSTMS1.MSTMSCD           \tAS msCode         , ")
				.append(" MSTMS1.MSTEDESC          \tAS msName         , ")
				.append(" itmsub.ITSSUBCD         \tAS subCode        , ")
				.append(" itmsub.ITSEDESC        \tAS subCodeEName   , ")
				.append(" itmsub.ITSLDESC         \tAS subCodeLName   , ")
				.append(" ITMGLD1.ITMITMID         \tAS itemId         , ")
				.append(" itmsub.ITSSUBID        \tAS subId          , ")
				.append(" tbldtl.TBDENTCD         \tAS typologyCode   , ")
				.append(" tbldtl.TBDEDESC         \tAS typoEName      , ")
				.append(" tbldtl.TBDLDESC        \tAS typoLName      , ")
				.append(" itmsubsto.ITKACTIVESTAT \tAS active         , ")
				.append(" itmsubsto.ITKSTOP       \tAS endDate        , ")
				.append(" null                    \tAS clusterCode    , ")
				.append(" null                    \tAS clusterEName   , ")
				.append(" null                    \tAS clusterLName   , ")
				.append(" null                    \tAS roleCode       , ")
				.append(" null                    \tAS roleEName      , ")
				.append(" null                    \tAS roleLName \t\t");
	}

	/**
	 * Builds both stop-item branches, each limited to ITMSUBSTO rows whose window
	 * ITKSTOP..ITKESTOP contains SYSDATE. The first keeps rows whose stop-type TYPASSORT record is
	 * missing, or whose typology code has no TBLDTL entry under the typology table number, so
	 * tbldtl.TBDENTCD is null. The second takes rows that do have a stop-type TYPASSORT record.
	 * For each item, store, sub-code and structure level it keeps only the record with the highest
	 * TYAPASSORTID.
	 */
	private static void appendIncludeStopItemJoinClause(StringBuilder statement, StoreAssortmentCriteria storeAssortmentCriteria,List<Object> criteria) {
		
		statement
				.append(" FROM ITMSUBSTO itmsubsto ")
				.append(" LEFT JOIN TYPASSORT assort ")
				.append(" \t\tON assort.TYASUBID = itmsubsto.ITKSUBID ")
				.append("\t\tAND assort.TYAITMID = itmsubsto.ITKITMID ")
				.append("\t\tAND assort.TYASTOCD = itmsubsto.ITKSTOCD ")
				.append("\t\tAND assort.TYAPCTYPE = ? ")
				.append("\t\tAND assort.TYATYPCD IS NOT NULL ")
				.append(" INNER JOIN ITMGLD itmgld ")
				.append("\t\tON itmsubsto.ITKITMID = itmgld.ITMITMID ")
				.append(" INNER JOIN ITMSUB itmsub ")
				.append("\t\tON itmsub.ITSSUBID = itmsubsto.ITKSUBID ")
				.append(" INNER JOIN STOGLD stogld ")
				.append("\t\tON stogld.STOSTOCD = itmsubsto.ITKSTOCD ")
				.append(" INNER JOIN MSTMS mstms ")
				.append("\t\tON mstms.MSTDPCD = itmgld.ITMDPCD ")
				.append("\t\tAND mstms.MSTMSCD = itmgld.ITMMSCD ")
				.append(" INNER JOIN MSTMS mstparent ")
				.append("\t\tON mstparent.MSTDPCD = mstms.MSTDPCD ")
				.append("\t\tAND mstparent.MSTMSCD = mstms.MSTPARENT ")
				.append(" LEFT JOIN TBLDTL tbldtl ")
				.append("\t\tON tbldtl.TBDENTCD = assort.TYATYPCD ")
				.append("\t\tAND tbldtl.TBDTBNO = ? ")
				.append(" WHERE tbldtl.TBDENTCD IS NULL ")
				.append(" AND itmsubsto.ITKSTOCD = ? ")
				.append(" AND itmgld.ITMDPCD = ? ")
				.append(" AND SYSDATE BETWEEN itmsubsto.ITKSTOP AND itmsubsto.ITKESTOP ");
		// Four values for the first branch in marker order: stop status for TYAPCTYPE, typology
		// table number, store code, department code. Here store precedes department, the reverse
		// of the main branch.
		criteria.add(TypologyConfiguration.STOP_ASSORTMENT_STATUS);
		criteria.add(TypologyConfiguration.TYPOLOGY_TABLE_PARAMETER_NUMBER);
		criteria.add(storeAssortmentCriteria.getStoreCode());
		criteria.add(storeAssortmentCriteria.getDepartmentCode());
		
		// Optional filters for the first branch are written right after its WHERE and before the
		// next UNION, so their values fall between the two branches' values.
		appendIncludeStopItemWhereClause(statement, storeAssortmentCriteria, criteria);
		
		// A second UNION follows; with the one written by count or search, the query becomes three
		// selects combined left to right.
		appendUnionClause(statement);
		
		appendIncludeStopItem1SelectClause(statement);
		
		// The IN subquery looks at stop-type TYPASSORT records for this store whose item belongs
		// to the department. It takes the largest TYAPASSORTID per item, store, sub-code and
		// structure level, so only that record drives each row.
		statement
				.append(" FROM TYPASSORT ASSORT1 ")
				.append(" LEFT JOIN ITMSUBSTO itmsubsto ")
				.append("\t\tON ASSORT1.TYASUBID = itmsubsto.ITKSUBID ")
				.append("\t\tAND ASSORT1.TYAITMID = itmsubsto.ITKITMID ")
				.append("\t\tAND ASSORT1.TYASTOCD = itmsubsto.ITKSTOCD ")
				.append(" INNER JOIN ITMGLD ITMGLD1 ")
				.append(" \t\tON itmsubsto.ITKITMID = ITMGLD1.ITMITMID ")
				.append(" INNER JOIN ITMSUB itmsub ")
				.append("\t\tON itmsub.ITSSUBID = itmsubsto.ITKSUBID ")
				.append(" INNER JOIN STOGLD stogld ")
				.append("\t\tON stogld.STOSTOCD = itmsubsto.ITKSTOCD ")
				.append(" INNER JOIN MSTMS MSTMS1 ")
				.append("\t\tON MSTMS1.MSTDPCD = ITMGLD1.ITMDPCD ")
				.append("\t\tAND MSTMS1.MSTMSCD = ITMGLD1.ITMMSCD ")
				.append(" INNER JOIN MSTMS MSTPARENT1 ")
				.append("\t\tON MSTPARENT1.MSTDPCD = MSTMS1.MSTDPCD ")
				.append("\t\tAND MSTPARENT1.MSTMSCD = MSTMS1.MSTPARENT ")
				.append(" LEFT JOIN TBLDTL tbldtl ")
				.append("\t\tON tbldtl.TBDENTCD = ASSORT1.TYATYPCD")
				.append("\t\tAND tbldtl.TBDTBNO = ? ")
				.append(" WHERE itmsubsto.ITKSTOCD = ? ")
				.append(" AND ITMGLD1.ITMDPCD = ? ")
				.append(" AND SYSDATE BETWEEN itmsubsto.ITKSTOP AND itmsubsto.ITKESTOP ")
				.append(" AND ASSORT1.TYAPASSORTID IN (SELECT MAX(ASSORT2.TYAPASSORTID) AS TYAPASSORTID ")
				.append("\t\tFROM TYPASSORT ASSORT2, ")
				.append("\t\tITMGLD ITMGLD2, ")
				.append("\t\tMSTMS MSTMS2, ")
				.append("\t\tMSTMS MSTPARENT2 ")
				.append(" \t\tWHERE ASSORT2.TYASTOCD = ? ")
				.append("\t\tAND ? = ITMGLD2.ITMDPCD ")
				.append("\t\tAND ? = ASSORT2.TYAPCTYPE ")
				.append("\t\tAND MSTMS2.MSTDPCD = MSTPARENT2.MSTDPCD ")
				.append("\t\tAND MSTMS2.MSTPARENT = MSTPARENT2.MSTMSCD ")
				.append("\t\tAND ITMGLD2.ITMDPCD = MSTMS2.MSTDPCD ")
				.append("\t\tAND ITMGLD2.ITMMSCD = MSTMS2.MSTMSCD ")
				.append("\t\tAND ITMGLD2.ITMITMID = ASSORT2.TYAITMID ")
				.append("\t\tAND MSTMS2.MSTDPCD = ? ")
				.append("\t\tAND MSTPARENT2.MSTDPCD = ITMGLD2.ITMDPCD ")
				.append("\t\tAND MSTPARENT2.MSTDPCD = ? ");
		// Eight values in marker order: typology table number, store and department for the outer
		// WHERE, then store, department, stop status, department and department for the subquery's
		// markers.
		criteria.add(TypologyConfiguration.TYPOLOGY_TABLE_PARAMETER_NUMBER);
		criteria.add(storeAssortmentCriteria.getStoreCode());
		criteria.add(storeAssortmentCriteria.getDepartmentCode());
		criteria.add(storeAssortmentCriteria.getStoreCode());
		criteria.add(storeAssortmentCriteria.getDepartmentCode());
		criteria.add(TypologyConfiguration.STOP_ASSORTMENT_STATUS);
		criteria.add(storeAssortmentCriteria.getDepartmentCode());
		criteria.add(storeAssortmentCriteria.getDepartmentCode());
		
		
		// The structure filter for the subquery is placed before its GROUP BY, and its values
		// follow the eight above.
		appendIncludeStopItemWhere2Clause(statement, storeAssortmentCriteria, criteria);
		
		// The parenthesis here closes the IN subquery, so the TYAPCTYPE marker after it belongs to
		// the outer WHERE and takes the stop status once more.
		statement
				.append("\t\tGROUP BY ASSORT2.tyaitmid, ASSORT2.tyastocd, ASSORT2.tyasubid, ASSORT2.tyamscd) ")
				.append(" AND ASSORT1.TYAPCTYPE = ? ");
		criteria.add(TypologyConfiguration.STOP_ASSORTMENT_STATUS);
		
		// The remaining optional filters apply to the outer ASSORT1, MSTMS1 and MSTPARENT1 aliases
		// and supply the last values of the stop-item part.
		appendIncludeStopItemWhere1Clause(statement, storeAssortmentCriteria, criteria);
	}
	
	/**
	 * Optional filters for the first stop-item branch; each non-empty criterion adds its text and
	 * its values together. The structure code may match the item's own level, its parent or its
	 * grandparent, so it binds three copies of one value. Typology, cluster and role are compared
	 * with the TYPASSORT record. Example: with mdsCode M and roleID R set, four values are added:
	 * M, M, M, R.
	 */
	private static void appendIncludeStopItemWhereClause(StringBuilder statement, StoreAssortmentCriteria storeAssortmentCriteria,List<Object> criteria) {
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getMdsCode())) {
			statement.append(" AND ( mstms.MSTMSCD = ? OR mstms.MSTPARENT = ? OR mstparent.MSTPARENT = ? ) ");
			criteria.add(storeAssortmentCriteria.getMdsCode());
			criteria.add(storeAssortmentCriteria.getMdsCode());
			criteria.add(storeAssortmentCriteria.getMdsCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getTypologyCode())) {
			statement.append(" AND assort.TYATYPCD = ? ");
			criteria.add(storeAssortmentCriteria.getTypologyCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getClusterCode())) {
			statement.append(" AND assort.TYACLUSCD = ? ");
			criteria.add(storeAssortmentCriteria.getClusterCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getRoleID())) {
			statement.append(" AND assort.TYAROLECD = ? ");
			criteria.add(storeAssortmentCriteria.getRoleID());
		}
	}
	
	/**
	 * Same filters as appendIncludeStopItemWhereClause, on the second branch's aliases; changing
	 * one without the other makes the two branches filter differently.
	 */
	private static void appendIncludeStopItemWhere1Clause(StringBuilder statement, StoreAssortmentCriteria storeAssortmentCriteria,List<Object> criteria) {
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getMdsCode())) {
			statement.append(" AND ( MSTMS1.MSTMSCD = ? OR MSTMS1.MSTPARENT = ? OR MSTPARENT1.MSTPARENT = ? ) ");
			criteria.add(storeAssortmentCriteria.getMdsCode());
			criteria.add(storeAssortmentCriteria.getMdsCode());
			criteria.add(storeAssortmentCriteria.getMdsCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getTypologyCode())) {
			statement.append(" AND ASSORT1.TYATYPCD = ? ");
			criteria.add(storeAssortmentCriteria.getTypologyCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getClusterCode())) {
			statement.append(" AND ASSORT1.TYACLUSCD = ? ");
			criteria.add(storeAssortmentCriteria.getClusterCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getRoleID())) {
			statement.append(" AND ASSORT1.TYAROLECD = ? ");
			criteria.add(storeAssortmentCriteria.getRoleID());
		}
	}
	
	/**
	 * Only the structure filter is applied inside the MAX subquery, on the MSTMS2 and MSTPARENT2
	 * aliases; typology, cluster and role are not checked there.
	 */
	private static void appendIncludeStopItemWhere2Clause(StringBuilder statement, StoreAssortmentCriteria storeAssortmentCriteria,List<Object> criteria) {
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getMdsCode())) {
			statement.append(" AND ( MSTMS2.MSTMSCD = ? OR MSTMS2.MSTPARENT = ? OR MSTPARENT2.MSTPARENT = ? ) ");
			criteria.add(storeAssortmentCriteria.getMdsCode());
			criteria.add(storeAssortmentCriteria.getMdsCode());
			criteria.add(storeAssortmentCriteria.getMdsCode());
		}
	}
	
	/**
	 * Writes the whole stop-item part that follows the first UNION: the first branch's select
	 * list, then its joins and filters, then the second branch.
	 */
	private static void appendIncludeStopItemClause(StringBuilder statement, StoreAssortmentCriteria storeAssortmentCriteria,List<Object> criteria) {
		appendIncludeStopItemSelectClause(statement);
		appendIncludeStopItemJoinClause(statement, storeAssortmentCriteria, criteria);
	}

	/**
	 * Adds the optional filters to the main WHERE opened by appendLeftJoinClause, so it must run
	 * right after that method. Empty criteria add nothing; for example, with only typologyCode T
	 * set, one marker and the value T follow department and store. Cluster and role filters test
	 * the joined TYPSTOMSCLUS row, so setting either drops rows that have no cluster.
	 */
	private static void appendWhereClause(StringBuilder statement, StoreAssortmentCriteria storeAssortmentCriteria,List<Object> criteria) {
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getMdsCode())) {
			statement.append(" AND ( mstms.MSTMSCD = ? OR mstms.MSTPARENT = ? OR mstparent.MSTPARENT = ? ) ");
			criteria.add(storeAssortmentCriteria.getMdsCode());
			criteria.add(storeAssortmentCriteria.getMdsCode());
			criteria.add(storeAssortmentCriteria.getMdsCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getTypologyCode())) {
			statement.append(" AND typitmtyp.TYITYPCD = ? ");
			criteria.add(storeAssortmentCriteria.getTypologyCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getClusterCode())) {
			statement.append(" AND typstomsclus.TYSCLUSCD = ? ");
			criteria.add(storeAssortmentCriteria.getClusterCode());
		}
		if (BeanUtil.isNotEmpty(storeAssortmentCriteria.getRoleID())) {
			statement.append(" AND typstomsclus.TYSROLECD = ? ");
			criteria.add(storeAssortmentCriteria.getRoleID());
		}
		// Repeats the not-stopped condition, added whatever filters are set, with no bind values.
		statement.append(" AND ( ")
				 .append("          ( SYSDATE NOT BETWEEN itmsubsto_.ITKSTOP and itmsubsto_.ITKESTOP ) ")
                 .append("          OR ( itmsubsto_.ITKSTOP IS NULL AND itmsubsto_.ITKESTOP IS NULL ) ")
                 .append("     ) ");
	}

	/**
	 * Wraps the ordered query so ROWNUM, assigned as rows leave the sorted inner query, can be
	 * filtered by range in an outer level; a ROWNUM condition at the level that assigns it cannot
	 * skip leading rows.
	 */
	private static void wrapByPagingSelection(StringBuilder statement, List<Object> criteria,
			int startRow, int pageSize) {
		statement.insert(0, " SELECT * FROM ( SELECT ROWNUM ROWNUM_, ROW_.* FROM ( ");
		statement.append(" ) ROW_ ) ");
		statement.append(" WHERE ROWNUM_ BETWEEN ? AND ? ");
		criteria.add(startRow);
		// Inclusive upper bound: for startRow 21 and pageSize 10 the window is 21 to 30, ten rows;
		// a pageSize of 0 gives 21 to 20, which matches nothing.
		criteria.add(startRow + pageSize - 1);
	}

	public StoreAssortmentCriteria getStoreAssortmentCriteria() {
		return storeAssortmentCriteria;
	}

	/**
	 * Unlike the constructor, this stores null as given, and a null criteria makes count and
	 * search fail when they read its fields.
	 */
	public void setStoreAssortmentCriteria(StoreAssortmentCriteria storeAssortmentCriteria) {
		this.storeAssortmentCriteria = storeAssortmentCriteria;
	}

	public BasicGenericJdbcService getGenericJdbcService() {
		return genericJdbcService;
	}

	public void setGenericJdbcService(BasicGenericJdbcService genericJdbcService) {
		this.genericJdbcService = genericJdbcService;
	}

}
