/*
 * Maps one JDBC result row into a PurchasePriceModel for Spring's RowMapper callback. The integer
 * type given to the constructor picks the row layout once for the whole mapper. Each of the six
 * branches in mapRow reads its own set of column labels and fills only the model properties that
 * layout carries, leaving the rest unset. Because RowMapper is used raw, mapRow returns Object and
 * callers cast it to PurchasePriceModel.
 */
package com.ss.c4.p4p.pricing.model.mapper;

import com.ss.c4.p4p.pricing.model.PurchasePriceModel;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.springframework.jdbc.core.RowMapper;

public class PurchasePriceMapper implements RowMapper{
    /**
     * Set by the constructor and read on every mapRow call to pick the branch.
     */
    Integer type;
    
    /**
     * Row layout codes compared against type in mapRow; each one selects the branch that reads
     * that query's columns.
     */
    private static final Integer INQUIRY_DATA = 1;
    private static final Integer SUPPLIER_DATA = 2;
    private static final Integer PURCHASE_PRICE_DATA = 3;
    private static final Integer PURCHASE_PRICE_PROMOTION_DETAIL_DATA = 4;
    private static final Integer PURCHASE_PRICE_NORMAL_DETAIL_DATA = 5;
    private static final Integer PURCHASE_PRICE_STORE_GROUP = 6;
    
    /**
     * Pass one of the layout constants. Null or an unknown value throws nothing here, but mapRow
     * then returns null for every row.
     */
    public PurchasePriceMapper (Integer type){
        this.type = type;
    }
    
    /**
     * Spring calls this once per row with the cursor already on that row. Columns are read by
     * label, so the query must alias its columns to exactly these names, or the getter throws
     * SQLException.
     */
    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Stays null when no branch matches, and that null is returned.
        PurchasePriceModel paramPP = null;
        String itemCode ;
        String itemEDesc ;
        String itemLDesc ;
        Integer itemId ;
        String subCode ;
        String subEDesc ;
        String subLDesc ;
        Integer subId ;
        String supCode ;
        String supEDesc ;
        String supLDesc ;
        String storeCode ;
        String storeEDesc ;
        String storeLDesc ;
        Date purchasePriceStartDate ;
        Date purchasePriceEndDate;
        String purchasePriceType ;
        BigDecimal purchasePrice ;
        Integer basicGoods ;
        Integer freeGoods ;
        BigDecimal netCost ;
        String refUnitCode ;
        
        // Widest layout: item, sub code, supplier and store, each with both descriptions, plus the
        // price period, quantities, price and net cost.
        if(type == INQUIRY_DATA){
          itemCode = rs.getString("itemCode");
          itemEDesc = rs.getString("itemEDesc");
          itemLDesc = rs.getString("itemLDesc");
          itemId = rs.getInt("itemId");
          subCode = rs.getString("subCode");
          subEDesc = rs.getString("subEDesc");
          subLDesc = rs.getString("subLDesc");
          subId = rs.getInt("subId");
          supCode = rs.getString("supCode");
          supEDesc = rs.getString("supEDesc");
          supLDesc = rs.getString("supLDesc");
          storeCode = rs.getString("storeCode");
          storeEDesc = rs.getString("storeEDesc");
          storeLDesc = rs.getString("storeLDesc");
          purchasePriceStartDate = rs.getDate("purchasePriceStartDate");
          purchasePriceEndDate = rs.getDate("purchasePriceEndDate");
          purchasePriceType = rs.getString("purchasePriceType");
          // getFloat returns 0 for SQL NULL, so a missing price becomes a zero BigDecimal rather
          // than null.
          purchasePrice = new BigDecimal(rs.getFloat("purchasePrice"));
          // getInt likewise yields 0 for NULL and is autoboxed, so these Integer properties are
          // set to 0 rather than null.
          basicGoods = rs.getInt("basicGoods");
          freeGoods = rs.getInt("freeGoods");
          netCost = new BigDecimal(rs.getFloat("netCost"));
          // The column is labelled refUnit but stored as refUnitCode.
          refUnitCode = rs.getString("refUnit");
          
        
          paramPP = new PurchasePriceModel();
          paramPP.setItemCode(itemCode);
          paramPP.setItemEDesc(itemEDesc);
          paramPP.setItemLDesc(itemLDesc);
          paramPP.setItemId(itemId);
          paramPP.setSubCode(subCode);
          paramPP.setSubEDesc(subEDesc);
          paramPP.setSubLDesc(subLDesc);
          paramPP.setSubId(subId);
          paramPP.setSupCode(supCode);
          paramPP.setSupEDesc(supEDesc);
          paramPP.setSupLDesc(supLDesc);
          paramPP.setStoreCode(storeCode);
          paramPP.setStoreEDesc(storeEDesc);
          paramPP.setStoreLDesc(storeLDesc);
          paramPP.setPurchasePriceStartDate(purchasePriceStartDate);
          paramPP.setPurchasePriceEndDate(purchasePriceEndDate);
          paramPP.setPurchasePriceType(purchasePriceType);
          paramPP.setPurchasePrice(purchasePrice);
          paramPP.setBasicGoodQty(basicGoods);
          paramPP.setFreeGoodQty(freeGoods);
          paramPP.setNetCost(netCost);
          paramPP.setRefUnitCode(refUnitCode);
        }
        else if(type == SUPPLIER_DATA){
            String taxId;
            String typeGrid;
            supCode = rs.getString("supCode");
            supEDesc = rs.getString("supDesc");
            supLDesc = rs.getString("supDescLocal");
            purchasePrice = new BigDecimal(rs.getFloat("purchasePrice"));
            basicGoods = rs.getInt("basicGoods");
            freeGoods = rs.getInt("freeGoods");
            purchasePriceStartDate = rs.getDate("purchasePriceStartDate");
            purchasePriceEndDate = rs.getDate("purchasePriceEndDate");
            itemId = rs.getInt("itemId");
            subId = rs.getInt("subId");
            taxId = rs.getString("taxId");
            typeGrid = rs.getString("typeGrid");
            
            
            paramPP = new PurchasePriceModel();
            paramPP.setSupCode(supCode);
            paramPP.setSupEDesc(supEDesc);
            paramPP.setSupLDesc(supLDesc);
            
            paramPP.setPurchasePrice(purchasePrice);
            paramPP.setBasicGoodQty(basicGoods);
            paramPP.setFreeGoodQty(freeGoods);
            paramPP.setPurchasePriceStartDate(purchasePriceStartDate);
            paramPP.setPurchasePriceEndDate(purchasePriceEndDate);
            paramPP.setItemId(itemId);
            paramPP.setSubId(subId);
            paramPP.setTaxId(taxId);
            paramPP.setTypeGrid(typeGrid);
        }
        else if(type == PURCHASE_PRICE_DATA){
          subId = rs.getInt("subId");
          subCode = rs.getString("subCode");
          String subCodeEDesc = rs.getString("subCodeEDesc");
          String subCodeLDesc = rs.getString("subCodeLDesc");
            
          supCode = rs.getString("supCode");
          supEDesc = rs.getString("supEDesc");
          supLDesc = rs.getString("supLDesc");
            
            
          paramPP = new PurchasePriceModel();
          paramPP.setSubId(subId);
          paramPP.setSubCode(subCode);
          paramPP.setSubEDesc(subCodeEDesc);
          paramPP.setSubLDesc(subCodeLDesc);
            
          paramPP.setSupCode(supCode);
          paramPP.setSupEDesc(supEDesc);
          paramPP.setSupLDesc(supLDesc);
          
        }
        else if(type == PURCHASE_PRICE_PROMOTION_DETAIL_DATA){
            String errorReason;
            String status;
            String deptCode;
            String ppMode;
            String taxId;
            String typeGrid;
            BigDecimal npp;
            BigDecimal prpp;
            
            storeCode = rs.getString("storeCode");
            storeEDesc = rs.getString("storeEDesc");
            storeLDesc = rs.getString("storeLDesc");
            purchasePriceStartDate = rs.getDate("purchasePriceStartDate");
            purchasePriceEndDate = rs.getDate("purchasePriceEndDate");
            prpp = new BigDecimal(rs.getFloat("PRPP"));
            npp = new BigDecimal(rs.getFloat("NPP"));
            basicGoods = rs.getInt("basicGoods");
            freeGoods = rs.getInt("freeGoods");
            netCost = new BigDecimal(rs.getFloat("netCost"));
          
            errorReason = rs.getString("errorReason");
            status = rs.getString("status");
            deptCode = rs.getString("deptCode");
            
            
            itemId = rs.getInt("itemId");
            subId = rs.getInt("subId");
            supCode = rs.getString("supCode");
            taxId = rs.getString("taxId");
            ppMode = rs.getString("ppMode");
            typeGrid = rs.getString("typeGrid");
            
            paramPP = new PurchasePriceModel();
            paramPP.setStoreCode(storeCode);
            paramPP.setStoreEDesc(storeEDesc);
            paramPP.setStoreLDesc(storeLDesc);
            paramPP.setPurchasePriceStartDate(purchasePriceStartDate);
            paramPP.setPurchasePriceEndDate(purchasePriceEndDate);
            paramPP.setNPP(npp);
            paramPP.setPRPP(prpp);
            paramPP.setBasicGoodQty(basicGoods);
            paramPP.setFreeGoodQty(freeGoods);
            paramPP.setNetCost(netCost);
            
            paramPP.setErrorReason(errorReason);
            paramPP.setStatus(status);
            paramPP.setDeptCode(deptCode);
          
            paramPP.setItemId(itemId);
            paramPP.setSubId(subId);
            paramPP.setSupCode(supCode);
            paramPP.setTaxId(taxId);
            paramPP.setPpMode(ppMode);
            paramPP.setTypeGrid(typeGrid);
        }
        else if(type == PURCHASE_PRICE_NORMAL_DETAIL_DATA){
            storeCode = rs.getString("storeCode");
            storeEDesc = rs.getString("storeEDesc");
            storeLDesc = rs.getString("storeLDesc");
            purchasePriceStartDate = rs.getDate("purchasePriceStartDate");
            purchasePriceEndDate = rs.getDate("purchasePriceEndDate");
            BigDecimal npp = new BigDecimal(rs.getFloat("NPP"));
            basicGoods = rs.getInt("basicGoods");
            freeGoods = rs.getInt("freeGoods");
            netCost = new BigDecimal(rs.getFloat("netCost"));
            refUnitCode = rs.getString("refUnit");
            
            // getDate returns null for SQL NULL, so a row without an earlier period keeps null
            // prev_ dates, while the prev_ numbers below become 0.
            Date prev_purchasePriceStartDate = rs.getDate("prev_purchasePriceStartDate");
            Date prev_purchasePriceEndDate = rs.getDate("prev_purchasePriceEndDate");
            BigDecimal prev_NPP = new BigDecimal(rs.getFloat("prev_NPP"));
            Integer prev_basicGoods = rs.getInt("prev_basicGoods");
            Integer prev_freeGoods = rs.getInt("prev_freeGoods");
            BigDecimal prev_netCost = new BigDecimal(rs.getFloat("prev_netCost"));
            String prev_refUnitCode = rs.getString("prev_refUnit");
            
            paramPP = new PurchasePriceModel();
            paramPP.setStoreCode(storeCode);
            paramPP.setStoreEDesc(storeEDesc);
            paramPP.setStoreLDesc(storeLDesc);
            paramPP.setPurchasePriceStartDate(purchasePriceStartDate);
            paramPP.setPurchasePriceEndDate(purchasePriceEndDate);
            paramPP.setNPP(npp);
            paramPP.setBasicGoodQty(basicGoods);
            paramPP.setFreeGoodQty(freeGoods);
            paramPP.setNetCost(netCost);
            paramPP.setRefUnitCode(refUnitCode);
           
            paramPP.setPrev_purchasePriceStartDate(prev_purchasePriceStartDate);
            paramPP.setPrev_purchasePriceEndDate(prev_purchasePriceEndDate);
            paramPP.setPrev_NPP(prev_NPP);
            paramPP.setPrev_basicGoodQty(prev_basicGoods);
            paramPP.setPrev_freeGoodQty(prev_freeGoods);
            paramPP.setPrev_netCost(prev_netCost);
            paramPP.setPrev_refUnitCode(prev_refUnitCode);
        }
        else if(type == PURCHASE_PRICE_STORE_GROUP){
            String entryCode = rs.getString("entryCode");
            String nameEng = rs.getString("desciption");
                  
                    
            paramPP = new PurchasePriceModel();
            paramPP.setEntryCode(entryCode);
            paramPP.setDesciption(nameEng);
        }
        // A null result is passed to the caller unchanged.
        return paramPP;
    }
}
