/*
 * Looks up item-to-typology mappings and unmapped item sub codes. It builds Oracle SQL text with a
 * parallel list of bind values, runs it through genericJdbcService.find and copies each returned
 * row map into an ItemTypologyMappingDto. Both lookups page inside the database with a RANK
 * column, and every returned row carries the total match count as countAll. Saving, removing and
 * assortment calls pass straight to ItemTypologyMappingService, and item lookup goes to
 * ItemService. The services arrive through setters and must be set before any method that uses
 * them is called.
 */
package com.ss.c4.p4p.typology.domain;

import com.fission.persistence.service.GenericJdbcService;
import com.ss.base.domain.BaseDomain;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.typology.bean.TypologyConfiguration;
import com.ss.c4.p4p.typology.dto.ItemTypologyMappingDto;
import com.ss.c4.p4p.typology.service.ItemTypologyMappingService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ItemTypologyMappingDomain implements BaseDomain {

	private ItemTypologyMappingDto itemTypologyMappingDto;
			
	private ItemTypologyMappingService itemTypologyMappingService;
	
	private GenericJdbcService genericJdbcService; 

	private ItemService itemService;

	

	
	
	/**
	 * Returns 0 whatever the data; callers get the total for paging from each DTO's countAll
	 * instead.
	 */
	@Override
	public int count() {
		// ignore
		return 0;
	}
	
	/**
	 * Returns an empty list and never reads the paging arguments.
	 */
	@Override
	public List<Map<String,String>> search(int firstResult, int maxResults) {
		return Collections.emptyList();
	}

	
	/**
	 * Returns one DTO per non-deleted mapping that passes the optional filters in
	 * itemTypologyMappingDto, limited to the window of ranks after pageNo. pageNo is a row offset,
	 * not a page index: pageNo 20 with pageRec 10 returns ranks 21 to 30. RANK gives the same
	 * number to rows that tie on all six ordering columns, so tied rows fall inside or outside a
	 * window together.
	 */
	public List<ItemTypologyMappingDto> findItemTypologyTypologyMappingListByCriteria(ItemTypologyMappingDto itemTypologyMappingDto , int pageNo , int pageRec){
		List<Object> criteria=new ArrayList<Object>();
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT RS.* FROM ( ");
		statement.append(" SELECT  RANK() OVER (ORDER BY ITMGLD.ITMDPCD, ITMGLD.ITMITMCD,ITMGLD.ITMMSCD,ITMSUB.ITSSUBCD,TYPITMTYP.TYITYPCD,TYPITMTYP.TYISDATE) RN , ");
		statement.append("        TYPITMTYP.TYIITMTYPID as Id , ");
		statement.append("        TYPITMTYP.TYIITMID as ItemId, ");
		statement.append("        ITMGLD.ITMDPCD as deptCode , ");
		statement.append("        ITMGLD.ITMITMCD as itemCode, ");
		statement.append("        ITMGLD.ITMEDESC as itemNameE, ");
		statement.append("        ITMGLD.ITMLDESC as itemNameL, ");
		statement.append("        ITMGLD.ITMMSCD as msCode ,MSTMS.MSTEDESC as msNameE ,MSTMS.MSTLDESC as MsNameL , ");
		statement.append("        TYPITMTYP.TYISUBID as subCodeId,ITMSUB.ITSSUBCD as subCode ,ITMSUB.ITSEDESC as subNameE,ITMSUB.ITSLDESC as subNameL , ");
		statement.append("        TYPITMTYP.TYITYPCD as typoCode ,typoTable.TBDEDESC as typoName , ");
		statement.append("        TYPITMTYP.TYISDATE as startDate ,TYPITMTYP.TYIEDATE as endDate , ");
		statement.append("        TYPITMTYP.TYISTOPRS as reason, reasonTable.TBDEDESC as resonNameE ,reasonTable.TBDLDESC as reasonNameL , ");
		statement.append("       TYPITMTYP.TYIUPD as updateDate ,TYPITMTYP.TYIUSR as uddateUser ,TYPITMTYP.TYICRE as creDate ,TYPITMTYP.TYICREUSR as creUser ");
		// The window function runs in the inner query before the outer RN filter, and the constant
		// partition 'A' spans every matching row. So each returned row carries the full match
		// count, not the page size.
		statement.append("         ,COUNT(*) OVER (PARTITION BY 'A') as CNTALL ");
		statement.append(" FROM TYPITMTYP,ITMGLD,MSTMS,ITMSUB,TBLDTL typoTable,TBLDTL reasonTable ");
		statement.append(" WHERE TYPITMTYP.TYIITMID = ITMGLD.ITMITMID AND TYPITMTYP.TYIISDEL = 0 ");
		statement.append(" AND ITMGLD.ITMDPCD=MSTMS.MSTDPCD  ");
		statement.append(" AND ITMGLD.ITMMSCD=MSTMS.MSTMSCD ");
		// The (+) outer joins keep mappings that have no sub id or no stop reason, leaving their
		// sub and reason columns null. The typology table join is inner, so a mapping whose code
		// has no entry in that table is dropped.
		statement.append(" AND TYPITMTYP.TYISUBID = ITMSUB.ITSSUBID(+)  ");
		statement.append(" AND typoTable.TBDENTCD =TYPITMTYP.TYITYPCD ");
		statement.append(" AND reasonTable.TBDENTCD(+) =TYPITMTYP.TYISTOPRS ");
		
		// Bind values are positional: each appended ? needs a criteria.add in the same order. That
		// is why the two table numbers are added right after their placeholders and before any
		// filter.
		statement.append("  AND typoTable.TBDTBNO = ? ");
		criteria.add(TypologyConfiguration.TYPOLOGY_TABLE_PARAMETER_NUMBER);
		statement.append("  AND reasonTable.TBDTBNO(+) =  ? ");
		criteria.add(TypologyConfiguration.REASON_TABLE_PARAMETER_NUMBER);
		
		// With a null criteria DTO no filter is added, not even the period test, so every
		// non-deleted mapping is paged.
		if(BeanUtil.isNotNull(itemTypologyMappingDto)){
			if(BeanUtil.isNotEmpty(itemTypologyMappingDto.getItemId())){
				statement.append(" AND TYPITMTYP.TYIITMID  = ? ");
				criteria.add(itemTypologyMappingDto.getItemId());
			}
			
			if(BeanUtil.isNotEmpty(itemTypologyMappingDto.getDepartmentCode())){
				statement.append("  AND ITMGLD.ITMDPCD = ? ");
				criteria.add(itemTypologyMappingDto.getDepartmentCode());
			}
			if(BeanUtil.isNotEmpty(itemTypologyMappingDto.getItemCode())){
				statement.append("  AND ITMGLD.ITMITMCD = ? ");
				criteria.add(itemTypologyMappingDto.getItemCode());
			}
			if(BeanUtil.isNotEmpty(itemTypologyMappingDto.getMdsCode())){
				// RPAD pads the given code to three characters with the '_' wildcard so that a
				// prefix matches. For example, "1" becomes "1__" and matches every three-character
				// code starting with 1, and "12" becomes "12_".
				statement.append("  AND ITMGLD.ITMMSCD LIKE RPAD(NVL(?,'_'),3,'_')");
				criteria.add(itemTypologyMappingDto.getMdsCode());
				
			}
			if(BeanUtil.isNotNull(itemTypologyMappingDto.getSubCode())){
				statement.append("  AND ITMSUB.ITSSUBCD = ? ");
				criteria.add(itemTypologyMappingDto.getSubCode());
			} 
			if(BeanUtil.isNotNull(itemTypologyMappingDto.getTyplogyCode())){
				statement.append("  AND TYPITMTYP.TYITYPCD = ? ");
				criteria.add(itemTypologyMappingDto.getTyplogyCode());
			} 
			// the mapping's validity period must overlap the requested period
			statement.append("	 	AND ( TYPITMTYP.TYISDATE BETWEEN TO_DATE(NVL(?,'01/01/2000'),'DD/MM/YYYY') AND TO_DATE(NVL(?,'31/12/2049'),'DD/MM/YYYY') ");
			// Six date binds fill the four tests in the order start, end, start, end, start, end.
			// Dates are DD/MM/YYYY strings. A null start or end falls back to the fixed early or
			// late date in the SQL, which leaves that side of the period open. For example, a
			// start with no end matches a mapping that began earlier and ends after that start,
			// because the requested start lies inside the mapping's range.
			criteria.add(itemTypologyMappingDto.getStartDate());
			criteria.add(itemTypologyMappingDto.getEndDate());
			statement.append("  	OR TYPITMTYP.TYIEDATE BETWEEN TO_DATE(NVL(?,'01/01/2000'),'DD/MM/YYYY') AND TO_DATE(NVL(?,'31/12/2049'),'DD/MM/YYYY') ");
			criteria.add(itemTypologyMappingDto.getStartDate());
			criteria.add(itemTypologyMappingDto.getEndDate());
			statement.append(" 		OR TO_DATE(NVL(?,'01/01/2000'),'DD/MM/YYYY') BETWEEN TYPITMTYP.TYISDATE AND TYPITMTYP.TYIEDATE ");
			criteria.add(itemTypologyMappingDto.getStartDate());
			statement.append(" 		OR TO_DATE(NVL(?,'31/12/2049'),'DD/MM/YYYY') BETWEEN TYPITMTYP.TYISDATE AND TYPITMTYP.TYIEDATE  ) ");
			criteria.add(itemTypologyMappingDto.getEndDate());
			
		}
		statement.append("  ) RS ");
		// Paging is applied to RN after ranking. pageNo is bound twice because it appears in both
		// bounds, then pageRec, matching the three placeholders on these two lines. Both are int,
		// so NVL never sees a null here.
		statement.append("  WHERE RN BETWEEN NVL(?, 0) + 1  ");
		criteria.add(pageNo);
		statement.append("  AND NVL(?, 0) + ?  ");
		criteria.add(pageNo);
		criteria.add(pageRec);
		statement.append("  ORDER BY RN  ");
		// Each returned row is read as a Map keyed by column alias. The get calls below use the
		// alias spellings from the SELECT, so renaming an alias means changing its key here too.
		List<?> resultList =genericJdbcService.find(statement.toString(),criteria.toArray());
		List<ItemTypologyMappingDto> itemTypologyMappingDtos =new ArrayList<ItemTypologyMappingDto>();
		for(Object object : resultList){
			Map datamap =(Map)object;
			// A field is copied only when its value passes isNotEmpty, so null columns leave the
			// DTO's default. A null row map still adds an empty DTO, which keeps the result list
			// the same length as the row list.
			ItemTypologyMappingDto dto = new ItemTypologyMappingDto();
			if(BeanUtil.isNotNull(datamap)){
				if(BeanUtil.isNotEmpty(datamap.get("Id"))){
					// Numeric columns are converted to Integer through their string form.
					dto.setItemTypologyId(NumberUtils.toInteger(datamap.get("Id").toString()));
				}
				if(BeanUtil.isNotEmpty(datamap.get("ItemId"))){
					dto.setItemId(NumberUtils.toInteger(datamap.get("ItemId").toString()));
				}
				if(BeanUtil.isNotEmpty(datamap.get("deptCode"))){
					dto.setDepartmentCode(datamap.get("deptCode").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("itemCode"))){
					dto.setItemCode(datamap.get("itemCode").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("itemNameE"))){
					dto.setItemNameEng(datamap.get("itemNameE").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("itemNameL"))){
					dto.setItemNameLoc(datamap.get("itemNameL").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("msCode"))){
					dto.setMdsCode(datamap.get("msCode").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("msNameE"))){
					dto.setMdsNameEng(datamap.get("msNameE").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("MsNameL"))){
					dto.setMdsNameLoc(datamap.get("MsNameL").toString());
				}
				
				if(BeanUtil.isNotEmpty(datamap.get("subCodeId"))){
					dto.setSubId(datamap.get("subCodeId").toString());
				}
				
				if(BeanUtil.isNotEmpty(datamap.get("subCode"))){
				dto.setSubCode(datamap.get("subCode").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("subNameE"))){
					dto.setSubcodeNameEng(datamap.get("subNameE").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("subNameL"))){
					dto.setSubcodeNameLoc(datamap.get("subNameL").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("typoCode"))){
					dto.setTyplogyCode(datamap.get("typoCode").toString());
				}
				// The query selects only the English typology description, so the same text fills
				// both the English and the local name.
				if(BeanUtil.isNotEmpty(datamap.get("typoName"))){
					dto.setTyplogyNameEng(datamap.get("typoName").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("typoName"))){
					dto.setTyplogyNameLoc(datamap.get("typoName").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("startDate"))){
					// The cast needs the driver to return the column as a java.util.Date,
					// otherwise it throws ClassCastException. DateUtils.toString turns the date
					// into the string the DTO stores.
					dto.setStartDate(DateUtils.toString((Date)datamap.get("startDate")));
				}
				if(BeanUtil.isNotEmpty(datamap.get("endDate"))){
					dto.setEndDate(DateUtils.toString((Date)datamap.get("endDate")));
				}
				if(BeanUtil.isNotEmpty(datamap.get("reason"))){
					dto.setStopItemReason(datamap.get("reason").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("resonNameE"))){
					dto.setStopItemReasonNameE(datamap.get("resonNameE").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("reasonNameL"))){
					dto.setStopItemReasonNameL(datamap.get("reasonNameL").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("creUser"))){
					dto.setCreUser(datamap.get("creUser").toString());
				}
				// The key matches the SELECT alias uddateUser, which carries TYIUSR.
				if(BeanUtil.isNotEmpty(datamap.get("uddateUser"))){
					dto.setLastUser(datamap.get("uddateUser").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("CNTALL"))){
					dto.setCountAll(datamap.get("CNTALL").toString());
				}
			}
			itemTypologyMappingDtos.add(dto);
		}
		return itemTypologyMappingDtos;
	}
	
	
	/**
	 * Returns sub codes of one department's items that have no non-deleted mapping overlapping the
	 * requested period. Paging works as in the mapping search, with pageNo as a row offset. The
	 * department test has no NVL, so a null department code matches no row. Null item or sub codes
	 * compare the column with itself, and a null mds code pads to "___", leaving those filters
	 * open.
	 */
	public List<ItemTypologyMappingDto> findNonAssignedItemTypologyTypologyMappingListByCriteria(ItemTypologyMappingDto itemTypologyMappingDto ,int pageNo , int pageRec){
		List<Object> criteria  =new ArrayList<Object>();
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT RS.* FROM ( SELECT  RANK() OVER (ORDER BY ITMGLD.ITMDPCD,ITMGLD.ITMITMCD,ITMGLD.ITMMSCD,ITMSUB.ITSSUBCD) RN , ");
		statement.append("        ITMGLD.ITMITMID itemId,ITMGLD.ITMDPCD deptCode, ");
		statement.append("        ITMGLD.ITMITMCD itemCode ,ITMGLD.ITMEDESC itemNameE ,ITMGLD.ITMLDESC itemNameL , ");
		statement.append("        ITMGLD.ITMMSCD msCode ,MSTMS.MSTEDESC msNameE,MSTMS.MSTLDESC msNameL, ");
		statement.append("        ITMSUB.ITSSUBID subId,ITMSUB.ITSSUBCD subCode,ITMSUB.ITSEDESC subNameE,ITMSUB.ITSLDESC subNameL ");
		statement.append("        ,COUNT(*) OVER (PARTITION BY 'A') as CNTALL ");
		statement.append(" FROM ITMSUB,ITMGLD,MSTMS ");
		statement.append(" WHERE ITMGLD.ITMDPCD = ? ");
		statement.append(" 		AND ITMGLD.ITMITMCD = NVL(?,ITMGLD.ITMITMCD)");
		statement.append("  	AND ITMGLD.ITMMSCD LIKE RPAD(NVL(?,'_'),3,'_') ");
		statement.append("  	AND ITMSUB.ITSSUBCD = NVL(?,ITMSUB.ITSSUBCD) ");
		statement.append(" 		AND ITMSUB.ITSITMID = ITMGLD.ITMITMID ");
		statement.append(" 		AND ITMGLD.ITMMSCD = MSTMS.MSTMSCD ");
		statement.append(" 		AND ITMGLD.ITMDPCD = MSTMS.MSTDPCD ");
		// exclude sub codes already mapped to a typology in the requested period
		statement.append(" 		AND ITMSUB.ITSSUBID NOT IN ( ");
		statement.append(" SELECT DISTINCT SUB.ITSSUBID ");
		statement.append(" FROM TYPITMTYP TYP,ITMSUB SUB, ITMGLD GLD ");
		statement.append(" WHERE TYP.TYIISDEL = 0  ");
		statement.append("	 	AND ( TYP.TYISDATE BETWEEN TO_DATE(NVL(?,'01/01/2000'),'DD/MM/YYYY') AND TO_DATE(NVL(?,'31/12/2049'),'DD/MM/YYYY') ");
		statement.append("  	OR TYP.TYIEDATE BETWEEN TO_DATE(NVL(?,'01/01/2000'),'DD/MM/YYYY') AND TO_DATE(NVL(?,'31/12/2049'),'DD/MM/YYYY') ");
		statement.append(" 		OR TO_DATE(NVL(?,'01/01/2000'),'DD/MM/YYYY') BETWEEN TYP.TYISDATE AND TYP.TYIEDATE ");
		statement.append(" 		OR TO_DATE(NVL(?,'31/12/2049'),'DD/MM/YYYY') BETWEEN TYP.TYISDATE AND TYP.TYIEDATE  ) ");
		statement.append("  	AND TYP.TYIITMID = GLD.ITMITMID");
		// NVL makes a mapping with no sub id match every sub code of its item. So a mapping made
		// at item level hides all of that item's sub codes from this list.
		statement.append(" 		AND SUB.ITSSUBID = NVL(TYP.TYISUBID,SUB.ITSSUBID)");
		statement.append(" 		AND SUB.ITSITMID = GLD.ITMITMID ");
		statement.append(" ) ");
		statement.append("  ) RS ");
		statement.append("  WHERE RN BETWEEN NVL(?, 0) + 1  ");
		statement.append("  AND NVL(?, 0) + ?  ");

		// The SQL text here is fixed, so binds are added afterwards in placeholder order:
		// department, item code, mds code and sub code first. Then come start and end three times
		// for the six date placeholders, and finally pageNo twice and pageRec.
		if(BeanUtil.isNotNull(itemTypologyMappingDto)){
			
			criteria.add(itemTypologyMappingDto.getDepartmentCode());
			criteria.add(itemTypologyMappingDto.getItemCode());
			criteria.add(itemTypologyMappingDto.getMdsCode());
			criteria.add(itemTypologyMappingDto.getSubCode());
			criteria.add(itemTypologyMappingDto.getStartDate());
			criteria.add(itemTypologyMappingDto.getEndDate());
			criteria.add(itemTypologyMappingDto.getStartDate());
			criteria.add(itemTypologyMappingDto.getEndDate());
			criteria.add(itemTypologyMappingDto.getStartDate());
			criteria.add(itemTypologyMappingDto.getEndDate());
		}
		
		
		criteria.add(pageNo);
		criteria.add(pageNo);
		criteria.add(pageRec);

		List<?> resultList =genericJdbcService.find(statement.toString(),criteria.toArray());
		
		
		
		List<ItemTypologyMappingDto> dtos = new ArrayList<ItemTypologyMappingDto>();
		for(Object object : resultList){
			Map datamap =(Map)object;
			ItemTypologyMappingDto dto = new ItemTypologyMappingDto();
			if(BeanUtil.isNotNull(datamap)){
				if(BeanUtil.isNotEmpty(datamap.get("itemId"))){
					// The item id is parsed from the string form of the numeric column.
					dto.setItemId(Integer.parseInt(datamap.get("itemId").toString()));
				}
				
				if(BeanUtil.isNotEmpty(datamap.get("deptCode"))){
					dto.setDepartmentCode(datamap.get("deptCode").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("itemCode"))){
					dto.setItemCode(datamap.get("itemCode").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("itemNameE"))){
					dto.setItemNameEng(datamap.get("itemNameE").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("itemNameL"))){
					dto.setItemNameLoc(datamap.get("itemNameL").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("msCode"))){
					dto.setMdsCode(datamap.get("msCode").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("msNameE"))){
					dto.setMdsNameEng(datamap.get("msNameE").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("MsNameL"))){
					dto.setMdsNameLoc(datamap.get("MsNameL").toString());
				}
				
				if(BeanUtil.isNotEmpty(datamap.get("subId"))){
					dto.setSubId(datamap.get("subId").toString());
				}
				
				if(BeanUtil.isNotEmpty(datamap.get("subCode"))){
				dto.setSubCode(datamap.get("subCode").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("subNameE"))){
					dto.setSubcodeNameEng(datamap.get("subNameE").toString());
				}
				if(BeanUtil.isNotEmpty(datamap.get("subNameL"))){
					dto.setSubcodeNameLoc(datamap.get("subNameL").toString());
				}
				
				if(BeanUtil.isNotEmpty(datamap.get("CNTALL"))){
					dto.setCountAll(datamap.get("CNTALL").toString());
				}
			}
			dtos.add(dto);
		}
		return dtos;
	}
	
	public ItemTypologyMappingDto saveOrUpdateItemTypologyMapping(List<ItemTypologyMappingDto> itemTypologyMappingDtos) {
		return itemTypologyMappingService.saveOrUpdateItemTypologyMapping(itemTypologyMappingDtos);
	}
	
	public ItemTypologyMappingDto saveOrUpdateItemTypologyMappingForAssortment(List<ItemTypologyMappingDto> itemTypologyMappingDtos) {
		return itemTypologyMappingService.saveOrUpdateItemTypologyMappingForAssortment(itemTypologyMappingDtos);
	}
	
	/**
	 * Only the first DTO in the list goes to the service and the rest are not read. When
	 * BeanUtil.isNotEmpty rejects the list, the method returns null and the service is not called.
	 */
	public ItemTypologyMappingDto assortment(List<ItemTypologyMappingDto> itemTypologyMappingDtos) {
		ItemTypologyMappingDto  itemTypologyMappingDto = null;
		if(BeanUtil.isNotEmpty(itemTypologyMappingDtos)){
			itemTypologyMappingDto =itemTypologyMappingService.assortment(itemTypologyMappingDtos.get(0));
		}
		return itemTypologyMappingDto;
	}
	
	
	
	public void removeItemTypologyMapping(List<ItemTypologyMappingDto> itemTypologyMappingDtos) {
		 itemTypologyMappingService.removeItemTypologyMapping(itemTypologyMappingDtos);
	}

	
	public List<ItemDto> findItem(ItemDto item) {
		return itemService.findItem(item);
	}
	

	public ItemTypologyMappingDto getItemTypologyMappingDto() {
		return itemTypologyMappingDto;
	}
	
	public void setItemTypologyMappingDto(
			ItemTypologyMappingDto itemTypologyMappingDto) {
		this.itemTypologyMappingDto = itemTypologyMappingDto;
	}
	
	public ItemTypologyMappingService getItemTypologyMappingService() {
		return itemTypologyMappingService;
	}
	
	/**
	 * The save, remove and assortment methods call this service with no null check, so it must be
	 * set before any of them.
	 */
	public void setItemTypologyMappingService(
			ItemTypologyMappingService itemTypologyMappingService) {
		this.itemTypologyMappingService = itemTypologyMappingService;
	}

	public ItemService getItemService() {
		return itemService;
	}

	/**
	 * findItem calls this service directly, so it must be set first.
	 */
	public void setItemService(ItemService itemService) {
		this.itemService = itemService;
	}

	public GenericJdbcService getGenericJdbcService() {
		return genericJdbcService;
	}

	/**
	 * Both find methods call this service directly, so it must be set before either runs.
	 */
	public void setGenericJdbcService(GenericJdbcService genericJdbcService) {
		this.genericJdbcService = genericJdbcService;
	}
	
}
