package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

/**
 * One row of the daily sales inquiry. Every column is held as a String, including amounts,
 * quantities, percentages and the date. Values keep whatever text form they were given, and no
 * arithmetic or rounding happens in this class.
 */
public class InquiryDailySalesDto extends BaseDto {

    /**
     * Java serialization checks this value when reading an object back, so changing it breaks
     * reading data written before.
     */
    private static final long serialVersionUID = -8407521748377809517L;
    /**
     * All fields are public as well as having accessors. A direct write and a setter call change
     * the same value, so neither path can be relied on to intercept changes.
     */
    public String winNum;
    public String deptCode;
    public String storeCode;
    public String itemCode;
    public String itemEngName;
    public String itemLocalName;
    public String itemQtyPerPack;
    public String subCode;
    public String subcodeQtyPerPack;
    public String unitCode;
    public String selDate;
    public String vatStatus;
    /**
     * The amount fields hold text and must be converted before comparing or summing. String order
     * differs from numeric order: "10" sorts before "9".
     */
    public String purchaseAmt;
    public String netCostExcVat;
    public String cstAmt;
    /**
     * The normalSale fields and the promotion fields form two parallel groups: price, unit,
     * quantity, amount excluding VAT, VAT amount and amount including VAT. Nothing here keeps the
     * VAT figures of a group consistent with each other.
     */
    public String normalSalePrice;
    public String normalSaleUnit;
    public String normalSaleQty;
    public String normalSaleAmtExcVat;
    public String normalSaleVatAmt;
    public String normalSaleAmtIncVat;
    public String promotionPrice;
    public String promotionUnit;
    public String promotionQty;
    public String promotionAmtExcVat;
    public String promotionVatAmt;
    public String promotionAmtIncVat;
    /**
     * Both margin percentages are text with no scale or range fixed by this class.
     */
    public String grossMarginPercentage;
    public String commMarginPercentage;
    public String cntAll;

    public int compareTo(Object o) {
        // Always 0, so every row compares equal. A stable sort keeps rows in the order they were
        // added, and any ordering must come from a separate comparator.
        return 0;
    }

    /**
     *
     * <li>Method Name : getWinNum</li>
     * <li>Purpose: Getter of WinNum field</li>
     * @return the winNum
     */
    public String getWinNum() {
        return winNum;
    }

    /**
     *
     * <li>Method Name : setWinNum</li>
     * <li>Purpose: Setter of WinNum field</li>
     * @param winNum the winNum to set {String}
     */
    public void setWinNum(String winNum) {
        this.winNum = winNum;
    }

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
     * <li>Method Name : getStoreCode</li>
     * <li>Purpose: Getter of StoreCode field</li>
     * @return the storeCode
     */
    public String getStoreCode() {
        return storeCode;
    }

    /**
     *
     * <li>Method Name : setStoreCode</li>
     * <li>Purpose: Setter of StoreCode field</li>
     * @param storeCode the storeCode to set {String}
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     *
     * <li>Method Name : getItemCode</li>
     * <li>Purpose: Getter of ItemCode field</li>
     * @return the itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     *
     * <li>Method Name : setItemCode</li>
     * <li>Purpose: Setter of ItemCode field</li>
     * @param itemCode the itemCode to set {String}
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     *
     * <li>Method Name : getItemEngName</li>
     * <li>Purpose: Getter of ItemEngName field</li>
     * @return the itemEngName
     */
    public String getItemEngName() {
        return itemEngName;
    }

    /**
     *
     * <li>Method Name : setItemEngName</li>
     * <li>Purpose: Setter of ItemEngName field</li>
     * @param itemEngName the itemEngName to set {String}
     */
    public void setItemEngName(String itemEngName) {
        this.itemEngName = itemEngName;
    }

    /**
     *
     * <li>Method Name : getItemLocalName</li>
     * <li>Purpose: Getter of ItemLocalName field</li>
     * @return the itemLocalName
     */
    public String getItemLocalName() {
        return itemLocalName;
    }

    /**
     *
     * <li>Method Name : setItemLocalName</li>
     * <li>Purpose: Setter of ItemLocalName field</li>
     * @param itemLocalName the itemLocalName to set {String}
     */
    public void setItemLocalName(String itemLocalName) {
        this.itemLocalName = itemLocalName;
    }

    /**
     *
     * <li>Method Name : getItemQtyPerPack</li>
     * <li>Purpose: Getter of ItemQtyPerPack field</li>
     * @return the itemQtyPerPack
     */
    public String getItemQtyPerPack() {
        return itemQtyPerPack;
    }

    /**
     *
     * <li>Method Name : setItemQtyPerPack</li>
     * <li>Purpose: Setter of ItemQtyPerPack field</li>
     * @param itemQtyPerPack the itemQtyPerPack to set {String}
     */
    public void setItemQtyPerPack(String itemQtyPerPack) {
        this.itemQtyPerPack = itemQtyPerPack;
    }

    /**
     *
     * <li>Method Name : getSubCode</li>
     * <li>Purpose: Getter of SubCode field</li>
     * @return the subCode
     */
    public String getSubCode() {
        return subCode;
    }

    /**
     *
     * <li>Method Name : setSubCode</li>
     * <li>Purpose: Setter of SubCode field</li>
     * @param subCode the subCode to set {String}
     */
    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    /**
     *
     * <li>Method Name : getSubcodeQtyPerPack</li>
     * <li>Purpose: Getter of SubcodeQtyPerPack field</li>
     * @return the subcodeQtyPerPack
     */
    public String getSubcodeQtyPerPack() {
        return subcodeQtyPerPack;
    }

    /**
     *
     * <li>Method Name : setSubcodeQtyPerPack</li>
     * <li>Purpose: Setter of SubcodeQtyPerPack field</li>
     * @param subcodeQtyPerPack the subcodeQtyPerPack to set {String}
     */
    public void setSubcodeQtyPerPack(String subcodeQtyPerPack) {
        this.subcodeQtyPerPack = subcodeQtyPerPack;
    }

    /**
     *
     * <li>Method Name : getUnitCode</li>
     * <li>Purpose: Getter of UnitCode field</li>
     * @return the unitCode
     */
    public String getUnitCode() {
        return unitCode;
    }

    /**
     *
     * <li>Method Name : setUnitCode</li>
     * <li>Purpose: Setter of UnitCode field</li>
     * @param unitCode the unitCode to set {String}
     */
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     *
     * <li>Method Name : getSelDate</li>
     * <li>Purpose: Getter of SelDate field</li>
     * @return the selDate
     */
    public String getSelDate() {
        return selDate;
    }

    /**
     *
     * <li>Method Name : setSelDate</li>
     * <li>Purpose: Setter of SelDate field</li>
     * @param selDate the selDate to set {String}
     */
    public void setSelDate(String selDate) {
        // Stored unchanged as text, so no date format is enforced and null is accepted.
        this.selDate = selDate;
    }

    /**
     *
     * <li>Method Name : getVatStatus</li>
     * <li>Purpose: Getter of VatStatus field</li>
     * @return the vatStatus
     */
    public String getVatStatus() {
        return vatStatus;
    }

    /**
     *
     * <li>Method Name : setVatStatus</li>
     * <li>Purpose: Setter of VatStatus field</li>
     * @param vatStatus the vatStatus to set {String}
     */
    public void setVatStatus(String vatStatus) {
        this.vatStatus = vatStatus;
    }

    /**
     *
     * <li>Method Name : getPurchaseAmt</li>
     * <li>Purpose: Getter of PurchaseAmt field</li>
     * @return the purchaseAmt
     */
    public String getPurchaseAmt() {
        return purchaseAmt;
    }

    /**
     *
     * <li>Method Name : setPurchaseAmt</li>
     * <li>Purpose: Setter of PurchaseAmt field</li>
     * @param purchaseAmt the purchaseAmt to set {String}
     */
    public void setPurchaseAmt(String purchaseAmt) {
        this.purchaseAmt = purchaseAmt;
    }

    /**
     *
     * <li>Method Name : getNetCostExcVat</li>
     * <li>Purpose: Getter of NetCostExcVat field</li>
     * @return the netCostExcVat
     */
    public String getNetCostExcVat() {
        return netCostExcVat;
    }

    /**
     *
     * <li>Method Name : setNetCostExcVat</li>
     * <li>Purpose: Setter of NetCostExcVat field</li>
     * @param netCostExcVat the netCostExcVat to set {String}
     */
    public void setNetCostExcVat(String netCostExcVat) {
        this.netCostExcVat = netCostExcVat;
    }

    /**
     *
     * <li>Method Name : getCstAmt</li>
     * <li>Purpose: Getter of CstAmt field</li>
     * @return the cstAmt
     */
    public String getCstAmt() {
        return cstAmt;
    }

    /**
     *
     * <li>Method Name : setCstAmt</li>
     * <li>Purpose: Setter of CstAmt field</li>
     * @param cstAmt the cstAmt to set {String}
     */
    public void setCstAmt(String cstAmt) {
        this.cstAmt = cstAmt;
    }

    /**
     *
     * <li>Method Name : getNormalSalePrice</li>
     * <li>Purpose: Getter of NormalSalePrice field</li>
     * @return the normalSalePrice
     */
    public String getNormalSalePrice() {
        return normalSalePrice;
    }

    /**
     *
     * <li>Method Name : setNormalSalePrice</li>
     * <li>Purpose: Setter of NormalSalePrice field</li>
     * @param normalSalePrice the normalSalePrice to set {String}
     */
    public void setNormalSalePrice(String normalSalePrice) {
        this.normalSalePrice = normalSalePrice;
    }

    /**
     *
     * <li>Method Name : getNormalSaleUnit</li>
     * <li>Purpose: Getter of NormalSaleUnit field</li>
     * @return the normalSaleUnit
     */
    public String getNormalSaleUnit() {
        return normalSaleUnit;
    }

    /**
     *
     * <li>Method Name : setNormalSaleUnit</li>
     * <li>Purpose: Setter of NormalSaleUnit field</li>
     * @param normalSaleUnit the normalSaleUnit to set {String}
     */
    public void setNormalSaleUnit(String normalSaleUnit) {
        this.normalSaleUnit = normalSaleUnit;
    }

    /**
     *
     * <li>Method Name : getNormalSaleQty</li>
     * <li>Purpose: Getter of NormalSaleQty field</li>
     * @return the normalSaleQty
     */
    public String getNormalSaleQty() {
        return normalSaleQty;
    }

    /**
     *
     * <li>Method Name : setNormalSaleQty</li>
     * <li>Purpose: Setter of NormalSaleQty field</li>
     * @param normalSaleQty the normalSaleQty to set {String}
     */
    public void setNormalSaleQty(String normalSaleQty) {
        // Quantity kept as text; a non-numeric value is accepted here without error.
        this.normalSaleQty = normalSaleQty;
    }

    /**
     *
     * <li>Method Name : getNormalSaleAmtExcVat</li>
     * <li>Purpose: Getter of NormalSaleAmtExcVat field</li>
     * @return the normalSaleAmtExcVat
     */
    public String getNormalSaleAmtExcVat() {
        return normalSaleAmtExcVat;
    }

    /**
     *
     * <li>Method Name : setNormalSaleAmtExcVat</li>
     * <li>Purpose: Setter of NormalSaleAmtExcVat field</li>
     * @param normalSaleAmtExcVat the normalSaleAmtExcVat to set {String}
     */
    public void setNormalSaleAmtExcVat(String normalSaleAmtExcVat) {
        this.normalSaleAmtExcVat = normalSaleAmtExcVat;
    }

    /**
     *
     * <li>Method Name : getNormalSaleVatAmt</li>
     * <li>Purpose: Getter of NormalSaleVatAmt field</li>
     * @return the normalSaleVatAmt
     */
    public String getNormalSaleVatAmt() {
        return normalSaleVatAmt;
    }

    /**
     *
     * <li>Method Name : setNormalSaleVatAmt</li>
     * <li>Purpose: Setter of NormalSaleVatAmt field</li>
     * @param normalSaleVatAmt the normalSaleVatAmt to set {String}
     */
    public void setNormalSaleVatAmt(String normalSaleVatAmt) {
        this.normalSaleVatAmt = normalSaleVatAmt;
    }

    /**
     *
     * <li>Method Name : getNormalSaleAmtIncVat</li>
     * <li>Purpose: Getter of NormalSaleAmtIncVat field</li>
     * @return the normalSaleAmtIncVat
     */
    public String getNormalSaleAmtIncVat() {
        return normalSaleAmtIncVat;
    }

    /**
     *
     * <li>Method Name : setNormalSaleAmtIncVat</li>
     * <li>Purpose: Setter of NormalSaleAmtIncVat field</li>
     * @param normalSaleAmtIncVat the normalSaleAmtIncVat to set {String}
     */
    public void setNormalSaleAmtIncVat(String normalSaleAmtIncVat) {
        this.normalSaleAmtIncVat = normalSaleAmtIncVat;
    }

    /**
     *
     * <li>Method Name : getPromotionPrice</li>
     * <li>Purpose: Getter of PromotionPrice field</li>
     * @return the promotionPrice
     */
    public String getPromotionPrice() {
        return promotionPrice;
    }

    /**
     *
     * <li>Method Name : setPromotionPrice</li>
     * <li>Purpose: Setter of PromotionPrice field</li>
     * @param promotionPrice the promotionPrice to set {String}
     */
    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     *
     * <li>Method Name : getPromotionUnit</li>
     * <li>Purpose: Getter of PromotionUnit field</li>
     * @return the promotionUnit
     */
    public String getPromotionUnit() {
        return promotionUnit;
    }

    /**
     *
     * <li>Method Name : setPromotionUnit</li>
     * <li>Purpose: Setter of PromotionUnit field</li>
     * @param promotionUnit the promotionUnit to set {String}
     */
    public void setPromotionUnit(String promotionUnit) {
        this.promotionUnit = promotionUnit;
    }

    /**
     *
     * <li>Method Name : getPromotionQty</li>
     * <li>Purpose: Getter of PromotionQty field</li>
     * @return the promotionQty
     */
    public String getPromotionQty() {
        return promotionQty;
    }

    /**
     *
     * <li>Method Name : setPromotionQty</li>
     * <li>Purpose: Setter of PromotionQty field</li>
     * @param promotionQty the promotionQty to set {String}
     */
    public void setPromotionQty(String promotionQty) {
        // Quantity kept as text; a non-numeric value is accepted here without error.
        this.promotionQty = promotionQty;
    }

    /**
     *
     * <li>Method Name : getPromotionAmtExcVat</li>
     * <li>Purpose: Getter of PromotionAmtExcVat field</li>
     * @return the promotionAmtExcVat
     */
    public String getPromotionAmtExcVat() {
        return promotionAmtExcVat;
    }

    /**
     *
     * <li>Method Name : setPromotionAmtExcVat</li>
     * <li>Purpose: Setter of PromotionAmtExcVat field</li>
     * @param promotionAmtExcVat the promotionAmtExcVat to set {String}
     */
    public void setPromotionAmtExcVat(String promotionAmtExcVat) {
        this.promotionAmtExcVat = promotionAmtExcVat;
    }

    /**
     *
     * <li>Method Name : getPromotionVatAmt</li>
     * <li>Purpose: Getter of PromotionVatAmt field</li>
     * @return the promotionVatAmt
     */
    public String getPromotionVatAmt() {
        return promotionVatAmt;
    }

    /**
     *
     * <li>Method Name : setPromotionVatAmt</li>
     * <li>Purpose: Setter of PromotionVatAmt field</li>
     * @param promotionVatAmt the promotionVatAmt to set {String}
     */
    public void setPromotionVatAmt(String promotionVatAmt) {
        this.promotionVatAmt = promotionVatAmt;
    }

    /**
     *
     * <li>Method Name : getPromotionAmtIncVat</li>
     * <li>Purpose: Getter of PromotionAmtIncVat field</li>
     * @return the promotionAmtIncVat
     */
    public String getPromotionAmtIncVat() {
        return promotionAmtIncVat;
    }

    /**
     *
     * <li>Method Name : setPromotionAmtIncVat</li>
     * <li>Purpose: Setter of PromotionAmtIncVat field</li>
     * @param promotionAmtIncVat the promotionAmtIncVat to set {String}
     */
    public void setPromotionAmtIncVat(String promotionAmtIncVat) {
        this.promotionAmtIncVat = promotionAmtIncVat;
    }

    /**
     *
     * <li>Method Name : getGrossMarginPercentage</li>
     * <li>Purpose: Getter of GrossMarginPercentage field</li>
     * @return the grossMarginPercentage
     */
    public String getGrossMarginPercentage() {
        return grossMarginPercentage;
    }

    /**
     *
     * <li>Method Name : setGrossMarginPercentage</li>
     * <li>Purpose: Setter of GrossMarginPercentage field</li>
     * @param grossMarginPercentage the grossMarginPercentage to set {String}
     */
    public void setGrossMarginPercentage(String grossMarginPercentage) {
        this.grossMarginPercentage = grossMarginPercentage;
    }

    /**
     *
     * <li>Method Name : getCommMarginPercentage</li>
     * <li>Purpose: Getter of CommMarginPercentage field</li>
     * @return the commMarginPercentage
     */
    public String getCommMarginPercentage() {
        return commMarginPercentage;
    }

    /**
     *
     * <li>Method Name : setCommMarginPercentage</li>
     * <li>Purpose: Setter of CommMarginPercentage field</li>
     * @param commMarginPercentage the commMarginPercentage to set {String}
     */
    public void setCommMarginPercentage(String commMarginPercentage) {
        this.commMarginPercentage = commMarginPercentage;
    }

    /**
     *
     * <li>Method Name : getCntAll</li>
     * <li>Purpose: Getter of CntAll field</li>
     * @return the cntAll
     */
    public String getCntAll() {
        return cntAll;
    }

    /**
     *
     * <li>Method Name : setCntAll</li>
     * <li>Purpose: Setter of CntAll field</li>
     * @param cntAll the cntAll to set {String}
     */
    public void setCntAll(String cntAll) {
        this.cntAll = cntAll;
    }


}
