package com.ss.c4.p4p.referential.dto;

/**
 * Criteria holder for the daily inquiry. Unlike the DTOs in this package it does not extend
 * BaseDto. Every criterion is a String, dates and paging values included, and this class never
 * parses or validates them.
 */
public class InquiryDailyCriteria {
    /**
     * The criteria fields are public. Callers can read and write them directly or through the
     * accessors, and both reach the same storage.
     */
    public String deptCode;
    /**
     * The From/To pairs for date, store and item code are separate fields, each end may be null,
     * and this class never compares one end with the other.
     */
    public String dateFrom;
    public String dateTo;
    public String supplierType;
    public String storeFrom;
    public String storeTo;
    public String itemCodeFrom;
    public String itemCodeTo;
    public String seasonCode;
    public String typeOfSales;
    public String salesStatus;
    public String businessEntity;
    public String storeCategory;
    public String storeFormat;
    public String consignmentItem;
    public String withStop;
    public String spType;

    /**
     * Unlike the criteria above, pageNumber, recCount and user are private and reachable only
     * through their accessors.
     */
    private String pageNumber;

    private String recCount;

    private String user;

    /**
     *
     * <li>Method Name : getDeptCode</li>
     * <li>Purpose: Getter of DeptCode field</li>
     * @return the deptCode
     */
    public String getDeptCode() {
        return deptCode;
    }

    /**
     *
     * <li>Method Name : setDeptCode</li>
     * <li>Purpose: Setter of DeptCode field</li>
     * @param deptCode the deptCode to set {String}
     */
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     *
     * <li>Method Name : getDateFrom</li>
     * <li>Purpose: Getter of DateFrom field</li>
     * @return the dateFrom
     */
    public String getDateFrom() {
        return dateFrom;
    }

    /**
     *
     * <li>Method Name : setDateFrom</li>
     * <li>Purpose: Setter of DateFrom field</li>
     * @param dateFrom the dateFrom to set {String}
     */
    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     *
     * <li>Method Name : getDateTo</li>
     * <li>Purpose: Getter of DateTo field</li>
     * @return the dateTo
     */
    public String getDateTo() {
        return dateTo;
    }

    /**
     *
     * <li>Method Name : setDateTo</li>
     * <li>Purpose: Setter of DateTo field</li>
     * @param dateTo the dateTo to set {String}
     */
    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    /**
     *
     * <li>Method Name : getSupplierType</li>
     * <li>Purpose: Getter of SupplierType field</li>
     * @return the supplierType
     */
    public String getSupplierType() {
        return supplierType;
    }

    /**
     *
     * <li>Method Name : setSupplierType</li>
     * <li>Purpose: Setter of SupplierType field</li>
     * @param supplierType the supplierType to set {String}
     */
    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    /**
     *
     * <li>Method Name : getStoreFrom</li>
     * <li>Purpose: Getter of StoreFrom field</li>
     * @return the storeFrom
     */
    public String getStoreFrom() {
        return storeFrom;
    }

    /**
     *
     * <li>Method Name : setStoreFrom</li>
     * <li>Purpose: Setter of StoreFrom field</li>
     * @param storeFrom the storeFrom to set {String}
     */
    public void setStoreFrom(String storeFrom) {
        this.storeFrom = storeFrom;
    }

    /**
     *
     * <li>Method Name : getStoreTo</li>
     * <li>Purpose: Getter of StoreTo field</li>
     * @return the storeTo
     */
    public String getStoreTo() {
        return storeTo;
    }

    /**
     *
     * <li>Method Name : setStoreTo</li>
     * <li>Purpose: Setter of StoreTo field</li>
     * @param storeTo the storeTo to set {String}
     */
    public void setStoreTo(String storeTo) {
        this.storeTo = storeTo;
    }

    /**
     *
     * <li>Method Name : getItemCodeFrom</li>
     * <li>Purpose: Getter of ItemCodeFrom field</li>
     * @return the itemCodeFrom
     */
    public String getItemCodeFrom() {
        return itemCodeFrom;
    }

    /**
     *
     * <li>Method Name : setItemCodeFrom</li>
     * <li>Purpose: Setter of ItemCodeFrom field</li>
     * @param itemCodeFrom the itemCodeFrom to set {String}
     */
    public void setItemCodeFrom(String itemCodeFrom) {
        this.itemCodeFrom = itemCodeFrom;
    }

    /**
     *
     * <li>Method Name : getItemCodeTo</li>
     * <li>Purpose: Getter of ItemCodeTo field</li>
     * @return the itemCodeTo
     */
    public String getItemCodeTo() {
        return itemCodeTo;
    }

    /**
     *
     * <li>Method Name : setItemCodeTo</li>
     * <li>Purpose: Setter of ItemCodeTo field</li>
     * @param itemCodeTo the itemCodeTo to set {String}
     */
    public void setItemCodeTo(String itemCodeTo) {
        this.itemCodeTo = itemCodeTo;
    }

    /**
     *
     * <li>Method Name : getSeasonCode</li>
     * <li>Purpose: Getter of SeasonCode field</li>
     * @return the seasonCode
     */
    public String getSeasonCode() {
        return seasonCode;
    }

    /**
     *
     * <li>Method Name : setSeasonCode</li>
     * <li>Purpose: Setter of SeasonCode field</li>
     * @param seasonCode the seasonCode to set {String}
     */
    public void setSeasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
    }

    /**
     *
     * <li>Method Name : getTypeOfSales</li>
     * <li>Purpose: Getter of TypeOfSales field</li>
     * @return the typeOfSales
     */
    public String getTypeOfSales() {
        return typeOfSales;
    }

    /**
     *
     * <li>Method Name : setTypeOfSales</li>
     * <li>Purpose: Setter of TypeOfSales field</li>
     * @param typeOfSales the typeOfSales to set {String}
     */
    public void setTypeOfSales(String typeOfSales) {
        this.typeOfSales = typeOfSales;
    }

    /**
     *
     * <li>Method Name : getSalesStatus</li>
     * <li>Purpose: Getter of SalesStatus field</li>
     * @return the salesStatus
     */
    public String getSalesStatus() {
        return salesStatus;
    }

    /**
     *
     * <li>Method Name : setSalesStatus</li>
     * <li>Purpose: Setter of SalesStatus field</li>
     * @param salesStatus the salesStatus to set {String}
     */
    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    /**
     *
     * <li>Method Name : getBusinessEntity</li>
     * <li>Purpose: Getter of BusinessEntity field</li>
     * @return the businessEntity
     */
    public String getBusinessEntity() {
        return businessEntity;
    }

    /**
     *
     * <li>Method Name : setBusinessEntity</li>
     * <li>Purpose: Setter of BusinessEntity field</li>
     * @param businessEntity the businessEntity to set {String}
     */
    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    /**
     *
     * <li>Method Name : getStoreCategory</li>
     * <li>Purpose: Getter of StoreCategory field</li>
     * @return the storeCategory
     */
    public String getStoreCategory() {
        return storeCategory;
    }

    /**
     *
     * <li>Method Name : setStoreCategory</li>
     * <li>Purpose: Setter of StoreCategory field</li>
     * @param storeCategory the storeCategory to set {String}
     */
    public void setStoreCategory(String storeCategory) {
        this.storeCategory = storeCategory;
    }

    /**
     *
     * <li>Method Name : getStoreFormat</li>
     * <li>Purpose: Getter of StoreFormat field</li>
     * @return the storeFormat
     */
    public String getStoreFormat() {
        return storeFormat;
    }

    /**
     *
     * <li>Method Name : setStoreFormat</li>
     * <li>Purpose: Setter of StoreFormat field</li>
     * @param storeFormat the storeFormat to set {String}
     */
    public void setStoreFormat(String storeFormat) {
        this.storeFormat = storeFormat;
    }

    /**
     *
     * <li>Method Name : getConsignmentItem</li>
     * <li>Purpose: Getter of ConsignmentItem field</li>
     * @return the consignmentItem
     */
    public String getConsignmentItem() {
        return consignmentItem;
    }

    /**
     *
     * <li>Method Name : setConsignmentItem</li>
     * <li>Purpose: Setter of ConsignmentItem field</li>
     * @param consignmentItem the consignmentItem to set {String}
     */
    public void setConsignmentItem(String consignmentItem) {
        this.consignmentItem = consignmentItem;
    }

    /**
     *
     * <li>Method Name : getWithStop</li>
     * <li>Purpose: Getter of WithStop field</li>
     * @return the withStop
     */
    public String getWithStop() {
        return withStop;
    }

    /**
     *
     * <li>Method Name : setWithStop</li>
     * <li>Purpose: Setter of WithStop field</li>
     * @param withStop the withStop to set {String}
     */
    public void setWithStop(String withStop) {
        this.withStop = withStop;
    }

    /**
     *
     * <li>Method Name : getSpType</li>
     * <li>Purpose: Getter of SpType field</li>
     * @return the spType
     */
    public String getSpType() {
        return spType;
    }

    /**
     *
     * <li>Method Name : setSpType</li>
     * <li>Purpose: Setter of SpType field</li>
     * @param spType the spType to set {String}
     */
    public void setSpType(String spType) {
        this.spType = spType;
    }

    /**
     *
     * <li>Method Name : getPageNumber</li>
     * <li>Purpose: Getter of PageNumber field</li>
     * @return the pageNumber
     */
    public String getPageNumber() {
        return pageNumber;
    }

    /**
     *
     * <li>Method Name : setPageNumber</li>
     * <li>Purpose: Setter of PageNumber field</li>
     * @param pageNumber the pageNumber to set {String}
     */
    public void setPageNumber(String pageNumber) {
        // Kept as text; this class never converts it to a number, so any String, empty or null, is
        // accepted.
        this.pageNumber = pageNumber;
    }

    /**
     *
     * <li>Method Name : getRecCount</li>
     * <li>Purpose: Getter of RecCount field</li>
     * @return the recCount
     */
    public String getRecCount() {
        return recCount;
    }

    /**
     *
     * <li>Method Name : setRecCount</li>
     * <li>Purpose: Setter of RecCount field</li>
     * @param recCount the recCount to set {String}
     */
    public void setRecCount(String recCount) {
        // Kept as text like pageNumber; any String is accepted unchanged.
        this.recCount = recCount;
    }

    /**
     *
     * <li>Method Name : getUser</li>
     * <li>Purpose: Getter of User field</li>
     * @return the user
     */
    public String getUser() {
        return user;
    }

    /**
     *
     * <li>Method Name : setUser</li>
     * <li>Purpose: Setter of User field</li>
     * @param user set the user {String}
     */
    public void setUser(String user) {
        this.user = user;
    }

}
