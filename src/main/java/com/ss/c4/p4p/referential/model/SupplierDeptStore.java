/*
 * Carries the values stored against one SupplierByDeptByStorePk key as private fields, each
 * reached only through its own getter and setter, with no logic linking them. Setters store the
 * argument as given: nothing validates, trims or converts, so every field accepts null and the
 * time, day and code strings keep whatever format the caller supplies. Accessor names copy the
 * field names exactly, including the suppDepStore prefix on the tax, stop-payment and
 * stop-business fields, so any tool that derives property names from getters sees those spellings.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商品供应商表
 */
public class SupplierDeptStore extends BaseModel {

    /**
     * Java serialization checks this value when reading an instance back, if BaseModel makes the
     * class serializable; changing it makes data written under the old value fail with
     * InvalidClassException, so leave it as is when only adding fields.
     */
    private static final long serialVersionUID = -2567018879656536008L;

    /**
     * Composite key held by reference; setPk does not copy it, so changing the key object after
     * setPk also changes what this instance reports.
     */
    private SupplierByDeptByStorePk pk;

    /**
     * 截止时间
     */
    private String suppDeptStoreCutOffTime;

    /**
     * 付款日
     */
    private Integer suppDeptStorePaymentDay;

    /**
     * A BigDecimal, like the minimum and order-period fields, so BigDecimal.equals treats 1.0 and
     * 1.00 as different; compare these values with compareTo when their scale may vary.
     */
    private BigDecimal suppDeptStoreConditionRebate;

    /**
     * 电话
     */

    private String suppDeptStorePhone;

    /**
     * 传真
     */
    private String suppDeptStoreFax;

    /**
     * 联络人
     */
    private String suppDeptStoreContactPerson;

    /**
     * 发注日
     */
    private String suppDeptStoreOrderDay;

    /**
     * 配送日
     */
    private String suppDeptStoreDeliveryDay;

    /**
     * 发注周期
     */
    private BigDecimal suppDeptStoreOrderPeriod;

    /**
     * 配送周期
     */
    private Integer suppDeptStoreLeadTime;

    /**
     * 配送时间
     */

    private String suppDeptStoreDeliveryTime;

    /**
     * 发注方式
     */

    private String suppDeptStoreTransferMedia;

    private String suppDepStoreTaxId;
    /**
     * Date is mutable and the getter returns the stored instance itself, so a caller that modifies
     * the returned Date also changes this object; the same holds for the end date and the
     * stop-business date.
     */
    private Date suppDepStoreStopPaymentStartDate;
    /**
     * Nothing in this class compares this with the start date, so a range whose end precedes its
     * start, or one where only a single date is set, is stored as given.
     */
    private Date suppDepStoreStopPaymentEndDate;

    private String suppDepStoreStopPaymentReason;

    private String suppDepStorePPBaseOn;

    private Date suppDepStoreStopBusinessDate;

    private String suppDepStoreStopBusinessReason;
    /**
     * Kept as a String like suppDeptStoreCutOffTime, not as a Date, so sorting or comparing these
     * cut-off values depends on the text format callers use.
     */
    private String suppDeptStoreNewSupCutOffTime;
    private String suppDeptStoreCOPCutOffTime;
    private String suppDeptStoreNewCOPCutOffTime;
    /**
     * Minimum quantity and minimum amount are independent fields; either may be null, and this
     * class never checks either one against anything.
     */
    private BigDecimal suppDeptStoreMinQty;
    private BigDecimal suppDeptStoreMinAmount;
    /**
     * Integer rather than int, so an unset flag reads as null; unboxing it into an int, for
     * example in an if test, throws NullPointerException, so check for null first. The same holds
     * for suppDeptStoreAutoASN and the other Integer fields.
     */
    private Integer suppDeptStoreRcvASN;
    private Integer suppDeptStoreAutoASN;
    private String suppDeptStoreTransferRetRep;

    /**
     * Getters and setters are not grouped by field, but each field still has exactly one getter
     * and one setter, so find them by name rather than by their position in the class.
     */
    public Date getSuppDepStoreStopBusinessDate() {
        return suppDepStoreStopBusinessDate;
    }

    public String getSuppDeptStoreTransferRetRep() {
        return suppDeptStoreTransferRetRep;
    }

    public void setSuppDeptStoreTransferRetRep(String suppDeptStoreTransferRetRep) {
        this.suppDeptStoreTransferRetRep = suppDeptStoreTransferRetRep;
    }

    public String getSuppDeptStoreNewSupCutOffTime() {
        return suppDeptStoreNewSupCutOffTime;
    }

    public void setSuppDeptStoreNewSupCutOffTime(String suppDeptStoreNewSupCutOffTime) {
        this.suppDeptStoreNewSupCutOffTime = suppDeptStoreNewSupCutOffTime;
    }

    public String getSuppDeptStoreCOPCutOffTime() {
        return suppDeptStoreCOPCutOffTime;
    }

    public void setSuppDeptStoreCOPCutOffTime(String suppDeptStoreCOPCutOffTime) {
        this.suppDeptStoreCOPCutOffTime = suppDeptStoreCOPCutOffTime;
    }

    public String getSuppDeptStoreNewCOPCutOffTime() {
        return suppDeptStoreNewCOPCutOffTime;
    }

    public void setSuppDeptStoreNewCOPCutOffTime(String suppDeptStoreNewCOPCutOffTime) {
        this.suppDeptStoreNewCOPCutOffTime = suppDeptStoreNewCOPCutOffTime;
    }

    public BigDecimal getSuppDeptStoreMinQty() {
        return suppDeptStoreMinQty;
    }

    public void setSuppDeptStoreMinQty(BigDecimal suppDeptStoreMinQty) {
        this.suppDeptStoreMinQty = suppDeptStoreMinQty;
    }

    public BigDecimal getSuppDeptStoreMinAmount() {
        return suppDeptStoreMinAmount;
    }

    public void setSuppDeptStoreMinAmount(BigDecimal suppDeptStoreMinAmount) {
        this.suppDeptStoreMinAmount = suppDeptStoreMinAmount;
    }

    public Integer getSuppDeptStoreRcvASN() {
        return suppDeptStoreRcvASN;
    }

    public void setSuppDeptStoreRcvASN(Integer suppDeptStoreRcvASN) {
        this.suppDeptStoreRcvASN = suppDeptStoreRcvASN;
    }

    public Integer getSuppDeptStoreAutoASN() {
        return suppDeptStoreAutoASN;
    }

    public void setSuppDeptStoreAutoASN(Integer suppDeptStoreAutoASN) {
        this.suppDeptStoreAutoASN = suppDeptStoreAutoASN;
    }

    public void setSuppDeptStoreDeliveryTime(String suppDeptStoreDeliveryTime) {
        this.suppDeptStoreDeliveryTime = suppDeptStoreDeliveryTime;
    }

    public void setSuppDepStoreStopBusinessDate(Date suppDepStoreStopBusinessDate) {
        this.suppDepStoreStopBusinessDate = suppDepStoreStopBusinessDate;
    }

    public String getSuppDepStoreStopBusinessReason() {
        return suppDepStoreStopBusinessReason;
    }

    public void setSuppDepStoreStopBusinessReason(String suppDepStoreStopBusinessReason) {
        this.suppDepStoreStopBusinessReason = suppDepStoreStopBusinessReason;
    }

    public String getSuppDeptStoreDeliveryTime() {
        return suppDeptStoreDeliveryTime;
    }

    /**
     * 発注方式
     */
    public void setSuppDeptStoreTransferMedia(String suppDeptStoreTransferMedia) {
        this.suppDeptStoreTransferMedia = suppDeptStoreTransferMedia;
    }

    public String getSuppDeptStoreTransferMedia() {
        return suppDeptStoreTransferMedia;
    }

    public void setSuppDepStoreTaxId(String suppDepStoreTaxId) {
        this.suppDepStoreTaxId = suppDepStoreTaxId;
    }

    public String getSuppDepStoreTaxId() {
        return suppDepStoreTaxId;
    }

    public void setPk(SupplierByDeptByStorePk pk) {
        this.pk = pk;
    }

    public SupplierByDeptByStorePk getPk() {
        return pk;
    }

    public void setSuppDeptStoreCutOffTime(String suppDeptStoreCutOffTime) {
        this.suppDeptStoreCutOffTime = suppDeptStoreCutOffTime;
    }

    public String getSuppDeptStoreCutOffTime() {
        return suppDeptStoreCutOffTime;
    }

    /**
     * The payment day and lead time are Integer while suppDeptStoreOrderPeriod is BigDecimal; keep
     * these types when mapping them, since only the BigDecimal field can hold a fractional value.
     */
    public void setSuppDeptStorePaymentDay(Integer suppDeptStorePaymentDay) {
        this.suppDeptStorePaymentDay = suppDeptStorePaymentDay;
    }

    public Integer getSuppDeptStorePaymentDay() {
        return suppDeptStorePaymentDay;
    }

    public void setSuppDeptStoreConditionRebate(BigDecimal suppDeptStoreConditionRebate) {
        this.suppDeptStoreConditionRebate = suppDeptStoreConditionRebate;
    }

    public BigDecimal getSuppDeptStoreConditionRebate() {
        return suppDeptStoreConditionRebate;
    }

    public void setSuppDeptStorePhone(String suppDeptStorePhone) {
        this.suppDeptStorePhone = suppDeptStorePhone;
    }

    public String getSuppDeptStorePhone() {
        return suppDeptStorePhone;
    }

    public void setSuppDeptStoreFax(String suppDeptStoreFax) {
        this.suppDeptStoreFax = suppDeptStoreFax;
    }

    public String getSuppDeptStoreFax() {
        return suppDeptStoreFax;
    }

    public void setSuppDeptStoreContactPerson(String suppDeptStoreContactPerson) {
        this.suppDeptStoreContactPerson = suppDeptStoreContactPerson;
    }

    public String getSuppDeptStoreContactPerson() {
        return suppDeptStoreContactPerson;
    }

    public void setSuppDeptStoreOrderDay(String suppDeptStoreOrderDay) {
        this.suppDeptStoreOrderDay = suppDeptStoreOrderDay;
    }

    public String getSuppDeptStoreOrderDay() {
        return suppDeptStoreOrderDay;
    }

    public void setSuppDeptStoreDeliveryDay(String suppDeptStoreDeliveryDay) {
        this.suppDeptStoreDeliveryDay = suppDeptStoreDeliveryDay;
    }

    public String getSuppDeptStoreDeliveryDay() {
        return suppDeptStoreDeliveryDay;
    }

    public void setSuppDeptStoreOrderPeriod(BigDecimal suppDeptStoreOrderPeriod) {
        this.suppDeptStoreOrderPeriod = suppDeptStoreOrderPeriod;
    }

    public BigDecimal getSuppDeptStoreOrderPeriod() {
        return suppDeptStoreOrderPeriod;
    }

    public void setSuppDeptStoreLeadTime(Integer suppDeptStoreLeadTime) {
        this.suppDeptStoreLeadTime = suppDeptStoreLeadTime;
    }

    public Integer getSuppDeptStoreLeadTime() {
        return suppDeptStoreLeadTime;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes the caller makes to
     * that Date show up here.
     */
    public void setSuppDepStoreStopPaymentStartDate(Date suppDepStoreStopPaymentStartDate) {
        this.suppDepStoreStopPaymentStartDate = suppDepStoreStopPaymentStartDate;
    }

    public Date getSuppDepStoreStopPaymentStartDate() {
        return suppDepStoreStopPaymentStartDate;
    }

    public void setSuppDepStoreStopPaymentEndDate(Date suppDepStoreStopPaymentEndDate) {
        this.suppDepStoreStopPaymentEndDate = suppDepStoreStopPaymentEndDate;
    }

    public Date getSuppDepStoreStopPaymentEndDate() {
        return suppDepStoreStopPaymentEndDate;
    }

    public String getSuppDepStoreStopPaymentReason() {
        return suppDepStoreStopPaymentReason;
    }

    public void setSuppDepStoreStopPaymentReason(String suppDepStoreStopPaymentReason) {
        this.suppDepStoreStopPaymentReason = suppDepStoreStopPaymentReason;
    }

    public String getSuppDepStorePPBaseOn() {
        return suppDepStorePPBaseOn;
    }

    public void setSuppDepStorePPBaseOn(String suppDepStorePPBaseOn) {
        this.suppDepStorePPBaseOn = suppDepStorePPBaseOn;
    }
}
