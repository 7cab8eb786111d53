/*
 * Loads every store-level record for one item in a single native SQL query and turns each row into
 * an ItemByStoreDto. findItemByStore builds the statement and binds the item id as its only
 * parameter. An anonymous RowMapper then builds, for each row, nested item, store, main supplier,
 * new main supplier and supplier-by-department objects. The JdbcTemplate comes from
 * JdbcDaoSupport, so a DataSource or template must be injected before the method is called. Rows
 * come back ordered by store code.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.JDBCItemByStoreDao;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * DAO implementation for ItemByStoreDto with JDBCTemplate.<br>
 * Main JDBC Template for manipulate ItemByStoreDto with native SQL.
 * @see ItemByStoreDto
 */
public class JDBCItemByStoreDaoImpl extends JdbcDaoSupport implements JDBCItemByStoreDao {

	/**
	 * Created from getClass(), so a subclass logs under its own class name; here it only traces
	 * the generated SQL at debug level.
	 */
	private Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Returns one ItemByStoreDto per store row for the item whose id comes from
	 * itemDto.getItemId(). An id that matches nothing gives an empty list rather than null,
	 * because JdbcTemplate.query with a RowMapper returns a list.
	 */
	public List<ItemByStoreDto> findItemByStore(ItemDto itemDto) {
		StringBuilder sql = new StringBuilder();
		sql.append("select ");
		sql.append("itemstore.ITMDPCD as ITMDPCD, ");
		sql.append("itemstore.ITMITMCD as ITMITMCD, ");
		sql.append("suppliergen.SUPEDESC as SUPEDESC, ");
		sql.append("suppliergen.SUPLDESC as SUPLDESC, ");
		// SUPGLD is joined twice under different aliases, so the main supplier's names and the new
		// main supplier's names need distinct column aliases (the N prefix) to be told apart in
		// the RowMapper.
		sql.append("suppliergennew.SUPEDESC as NSUPEDESC, ");
		sql.append("suppliergennew.SUPLDESC as NSUPLDESC, ");
		sql.append("supplierdep.SUDORDDAY as SUDORDDAY, ");
		sql.append("supplierdep.SUDDELDAY as SUDDELDAY, ");
		sql.append("supplierdep.SUDNATURE as SUDNATURE, ");
		sql.append("itemstore.ITTITMID as ITTITMID, ");
		sql.append("itemstore.ITTSTOCD as ITTSTOCD, ");
		sql.append("itemstore.ITTNMSUPCD as ITTNMSUPCD, ");
		sql.append("itemstore.ITTMSUPCD as ITTMSUPCD, ");
		sql.append("itemstore.ITTLEADTM as ITTLEADTM, ");
		sql.append("itemstore.ITTORDDAY as ITTORDDAY, ");
		sql.append("itemstore.ITTORDPER as ITTORDPER, ");
		sql.append("itemstore.ITTDELDAY as ITTDELDAY, ");
		sql.append("itemstore.ITTSTOP as ITTSTOP, ");
		sql.append("itemstore.ITTSTOPRS as ITTSTOPRS, ");
		sql.append("itemstore.ITTCRE as ITTCRE, ");
		sql.append("itemstore.ITTUPD as ITTUPD, ");
		sql.append("itemstore.ITTUSR as ITTUSR, ");
		sql.append("itemstore.ITTCREUSR as ITTCREUSR, ");
		sql.append("itemstore.ITTSPTYP as ITTSPTYP, ");
		sql.append("itemstore.ITTACTIVESTAT as ITTACTIVESTAT, ");
		sql.append("itemstore.ITTITMNAME as ITTITMNAME, ");
		sql.append("itemstore.ITTESTOP as ITTESTOP, ");
		sql.append("itemstore.ITTTAX as ITTTAX, ");
		sql.append("itemstore.ITTALLSTOP as ITTALLSTOP, ");
		sql.append("storemodel1.STOSTOCD as STOSTOCD, ");
		sql.append("storemodel1.STOEDESC as STOEDESC, ");
		sql.append("storemodel1.STOLDESC as STOLDESC, ");
		sql.append("storemodel1.STOREGION as STOREGION, ");
		sql.append("storemodel1.STOSTATE as STOSTATE, ");
		sql.append("storemodel1.STOFORMAT as STOFORMAT, ");
		sql.append("storemodel1.STOCATE as STOCATE, ");
		sql.append("storemodel1.STOMKT as STOMKT, ");
		sql.append("storemodel1.STOCITY as STOCITY, ");
		sql.append("storemodel1.STOSHORT as STOSHORT, ");
		sql.append("storemodel1.STOTAXID as STOTAXID, ");
		sql.append("storemodel1.STOTAXLOC as STOTAXLOC ");
		sql.append("from ");
		// The derived table joins ITMSTO to ITMGLD on item id, which gives each item-store row the
		// department code and item code selected above.
		sql.append("( SELECT * FROM ");
		sql.append("  ITMSTO,ITMGLD ");
		sql.append("  WHERE  ITTITMID  = ITMITMID ) itemstore,");
		sql.append("STOGLD storemodel1  ,");
		sql.append("SUPDEP supplierdep, SUPGLD suppliergen, SUPGLD suppliergennew ");
		sql.append("where ");
		// The (+) markers are Oracle outer joins: an item-store row with no matching supplier or
		// supplier-department row is still returned, with nulls in those columns. The store join
		// has no marker, so rows whose store code is absent from STOGLD are dropped. The join on
		// SUDDPCD picks the supplier-department row for the item's own department.
		sql.append("itemstore.ITTITMID =? and ");
		sql.append("itemstore.ITTSTOCD = storemodel1.STOSTOCD and ");
		sql.append("itemstore.ITTMSUPCD = suppliergen.SUPSUPCD(+) and ");
		sql.append("itemstore.ITTMSUPCD = supplierdep.SUDSUPCD(+) and ");
		sql.append("itemstore.ITMDPCD = supplierdep.SUDDPCD(+) and ");
		sql.append("itemstore.ITTNMSUPCD = suppliergennew.SUPSUPCD(+) ");
		sql.append("order by ");
		sql.append("itemstore.ITTSTOCD asc ");
		// The SQL text is the same on every call and only the bound item id varies, so this debug
		// line never shows the id being searched.
		logger.debug("Item By Store : " + sql);
		JdbcTemplate jt = this.getJdbcTemplate();
		
		// The id is passed as a one-element String array that matches the single placeholder, so
		// it is bound as a string value.
		List<ItemByStoreDto> list = jt.query(sql.toString(),
				new String[]{itemDto.getItemId()},
			    new RowMapper<ItemByStoreDto>() {
			       public ItemByStoreDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			    	   ItemByStoreDto itembyStore = new ItemByStoreDto();
			    	   
			    	   // Each nested object is created fresh inside mapRow, so no two returned
			    	   // rows share an item, supplier or store instance.
			    	   ItemDto itmDto = new ItemDto();
			    	   itmDto.setItemId(rs.getString("ITTITMID"));
			    	   itmDto.setDeptCode(rs.getString("ITMDPCD"));
			    	   itmDto.setItemCode(rs.getString("ITMITMCD"));
			    	   
			    	   SupplierDto supplierDto = new SupplierDto();	
			    	   supplierDto.setSupplierCode(rs.getString("ITTMSUPCD"));
			    	   supplierDto.setSuppEngName(rs.getString("SUPEDESC"));
			    	   supplierDto.setSuppLocalName(rs.getString("SUPLDESC"));
			    	   
			    	   SupplierDto nSupplierDto = new SupplierDto();	
			    	   nSupplierDto.setSupplierCode(rs.getString("ITTNMSUPCD"));
			    	   nSupplierDto.setSuppEngName(rs.getString("NSUPEDESC"));
			    	   nSupplierDto.setSuppLocalName(rs.getString("NSUPLDESC"));
			    	   
			    	   SupplierByDeptDto supplierByDept = new SupplierByDeptDto();
			    	   supplierByDept.setSuppDepNature(rs.getString("SUDNATURE"));
			    	   supplierByDept.setSuppDepOrderDay(rs.getString("SUDORDDAY"));
			    	   supplierByDept.setSuppDepDeliveryDay(rs.getString("SUDDELDAY"));

			    	   StoreDto storeDto = new StoreDto();
			    	   
			    	   storeDto.setCode(rs.getString("STOSTOCD"));
			    	   storeDto.setNameEng(rs.getString("STOEDESC"));
			    	   storeDto.setNameLocal(rs.getString("STOLDESC"));
			    	   // Each coded store attribute is wrapped in a ParameterDto whose first
			    	   // argument is a fixed code literal and whose second is the raw column
			    	   // value, which is null when the column is null.
			    	   storeDto.setRegion(new ParameterDto("1", rs.getString("STOREGION")));
			    	   storeDto.setState(new ParameterDto("37", rs.getString("STOSTATE")));
			    	   storeDto.setStoreFormat(new ParameterDto("34", rs.getString("STOFORMAT")));
			    	   storeDto.setStoreCategory(new ParameterDto("36", rs.getString("STOCATE")));
			    	   storeDto.setMarketPotential(new ParameterDto("35", rs.getString("STOMKT")));
			    	   storeDto.setCity(new ParameterDto("21", rs.getString("STOCITY")));
			    	   storeDto.setShortName(rs.getString("STOSHORT"));
			    	   storeDto.setTaxId(rs.getString("STOTAXID"));
			    	   storeDto.setTaxLocation(rs.getString("STOTAXLOC"));
			    	   
			    	   itembyStore.setActiveStatus(rs.getString("ITTACTIVESTAT"));
			    	   itembyStore.setAllStop(rs.getDate("ITTALLSTOP"));
			    	   itembyStore.setAlternativeItemName(rs.getString("ITTITMNAME"));
			    	   itembyStore.setCred(rs.getDate("ITTCRE"));
			    	   itembyStore.setCreUser(rs.getString("ITTCREUSR"));
			    	   itembyStore.setDeliverlyDay(rs.getString("ITTDELDAY"));
			    	   itembyStore.setEndStopDate(rs.getDate("ITTESTOP"));
			    	   itembyStore.setItem(itmDto);
			    	   itembyStore.setLastUpd(rs.getDate("ITTUPD"));
			    	   itembyStore.setLastUser(rs.getString("ITTUSR"));
			    	   // Lead time is read as BigDecimal so that a null column can be detected.
			    	   // When it is null the DTO's lead time is left unset; otherwise it is
			    	   // truncated to an int, so 2.7 becomes 2.
			    	   BigDecimal leadTime = rs.getBigDecimal("ITTLEADTM");
			    	   if (BeanUtil.isNotNull(leadTime)){
			    		   itembyStore.setLeadTime(leadTime.intValue());
			    	   }
			    	   itembyStore.setMainSupplier(supplierDto);
			    	   itembyStore.setNMainSupplier(nSupplierDto);
			    	   // Every row built by this mapper gets notEditSup set to true, whatever its
			    	   // data.
			    	   itembyStore.setNotEditSup(true);
			    	   itembyStore.setOrderDay(rs.getString("ITTORDDAY"));
			    	   itembyStore.setOrderPeriod(rs.getBigDecimal("ITTORDPER"));
			    	   itembyStore.setSpType(new ParameterDto("4", rs.getString("ITTSPTYP")));
			    	   itembyStore.setStopDate(rs.getDate("ITTSTOP"));
			    	   itembyStore.setStopReasonCd(rs.getString("ITTSTOPRS"));
			    	   itembyStore.setStore(storeDto);
			    	   itembyStore.setSupplierByDeptDto(supplierByDept);
			    	   itembyStore.setTax(rs.getString("ITTTAX"));
			    	   return itembyStore;
			       }
			});
		return	 list;
	}
}
