/*
 * Holds one supplier's settings for one department, keyed by a SupplierByDepartmentPk of supplier
 * and department codes, together with a list of SupplierDeptStore rows. The fields cover contact
 * details, order and delivery days, lead time and order period, payment day and rebates,
 * stop-business and stop-payment data, and several code strings. Each field sits behind a getter
 * and setter that only read or write it. The string constants supply fixed codes, and nothing in
 * the class checks that a field holds one of them.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class SupplierDepartment extends BaseModel {

	/**
	 * Changing this value makes streams written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 6946762175287799716L;

	/**
	 * These constant groups reuse the same values: 1 is both DIRECT and MRP, 2 both WHOLESALE and
	 * MOP, 3 both IMPORT and DE, so a stored code only has meaning alongside the field it was read
	 * from.
	 */
	public static final String DIRECT = "1";

	public static final String WHOLESALE = "2";

	public static final String IMPORT = "3";

	/**
	 * DS, NORMAL and WAREHOSE are single letters, distinct from the numeric-string codes above and
	 * below.
	 */
	public static final String DS = "D";

	public static final String NORMAL = "N";

	public static final String WAREHOSE = "W";

	public static final String MRP = "1";

	public static final String MOP = "2";

	public static final String DE = "3";

	/**
	 * The key object is held by reference; changing its codes after the key has been used in a
	 * hash-based collection changes its hashCode and can leave the entry unreachable there.
	 */
	private SupplierByDepartmentPk pk;

	private String suppDepSpecific;

	private String suppDepPhone;

	private String suppDepFax;

	private String suppDepContactPerson;

	/**
	 * Order day, delivery day and cut-off time are plain Strings; nothing here parses them or
	 * checks their format.
	 */
	private String suppDepOrderDay;

	private String suppDepNature;

	private String suppDepEndOfMonth;

	private String suppDepCutOffTime;

	private String suppDepStopPaymentReason;

	/**
	 * Order period is a BigDecimal while lead time and payment day are Integer; all three stay
	 * null until set, so unboxing lead time or payment day into an int throws NullPointerException
	 * when unset.
	 */
	private BigDecimal suppDepOrderPeriod;

	private Integer suppDepLeadTime;

	private Integer suppDepPaymentDay;

	/**
	 * Both rebate values are BigDecimal, and no range or scale is enforced on them here.
	 */
	private BigDecimal suppDepPercentRebate;

	private BigDecimal suppDepConditionRebate;

	private String suppDepDeliveryDay;

	private String suppDepEmail;

	private String suppDepActivityLoc;

	private Date suppDepStopBusinessDate;

	private String suppDepStopBusinessReason;

	private Date suppDepStopPaymentStartDate;

	private Date suppDepStopPaymentEndDate;

	private String suppDepMotherSupplier;

	private String suppDepNegoType;

	private String suppDepTransferMedia;

	private String suppDepPPBaseOn;
	private String suppDepTransMDRR;
	/**
	 * Nullable Integers: they hold whatever value is set, and no code here restricts them to
	 * particular values.
	 */
	private Integer suppDepRcvASN;
	private Integer suppDepAutoASN;

	private String suppDepNewSupCut;
	private String suppDepCopCut;
	private String suppDepNewCopCut;

	/**
	 * Stays null until setSupplierDeptStoreList is called; the setter keeps the caller's list
	 * itself, so later changes to that list appear here.
	 */
	private List<SupplierDeptStore> supplierDeptStoreList;

	/**
	 * @return the supplierDeptStoreList
	 */
	public List<SupplierDeptStore> getSupplierDeptStoreList() {
		return supplierDeptStoreList;
	}

	/**
	 * @param supplierDeptStoreList
	 *            the supplierDeptStoreList to set
	 */
	public void setSupplierDeptStoreList(
			List<SupplierDeptStore> supplierDeptStoreList) {
		this.supplierDeptStoreList = supplierDeptStoreList;
	}

	public void setPk(SupplierByDepartmentPk pk) {
		this.pk = pk;
	}

	public SupplierByDepartmentPk getPk() {
		return this.pk;
	}

	public void setSuppDepSpecific(String suppDepSpecific) {
		this.suppDepSpecific = suppDepSpecific;
	}

	public String getSuppDepSpecific() {
		return this.suppDepSpecific;
	}

	public void setSuppDepPhone(String suppDepPhone) {
		this.suppDepPhone = suppDepPhone;
	}

	public String getSuppDepPhone() {
		return this.suppDepPhone;
	}

	public void setSuppDepFax(String suppDepFax) {
		this.suppDepFax = suppDepFax;
	}

	public String getSuppDepFax() {
		return this.suppDepFax;
	}

	public void setSuppDepContactPerson(String suppDepContactPerson) {
		this.suppDepContactPerson = suppDepContactPerson;
	}

	public String getSuppDepContactPerson() {
		return this.suppDepContactPerson;
	}

	public void setSuppDepNature(String suppDepNature) {
		this.suppDepNature = suppDepNature;

	}

	public String getSuppDepNature() {
		return this.suppDepNature;

	}

	public void setSuppDepEndOfMonth(String suppDepEndOfMonth) {
		this.suppDepEndOfMonth = suppDepEndOfMonth;
	}

	public String getSuppDepEndOfMonth() {
		return this.suppDepEndOfMonth;
	}

	public void setSuppDepCutOffTime(String suppDepCutOffTime) {
		this.suppDepCutOffTime = suppDepCutOffTime;
	}

	public String getSuppDepCutOffTime() {
		return this.suppDepCutOffTime;
	}

	public void setSuppDepOrderDay(String suppDepOrderDay) {
		this.suppDepOrderDay = suppDepOrderDay;
	}

	public String getSuppDepOrderDay() {
		return this.suppDepOrderDay;
	}

	public void setSuppDepOrderPeriod(BigDecimal suppDepOrderPeriod) {
		this.suppDepOrderPeriod = suppDepOrderPeriod;
	}

	public BigDecimal getSuppDepOrderPeriod() {
		return this.suppDepOrderPeriod;
	}

	public void setSuppDepLeadTime(Integer suppDepLeadTime) {
		this.suppDepLeadTime = suppDepLeadTime;
	}

	public Integer getSuppDepLeadTime() {
		return this.suppDepLeadTime;
	}

	public void setSuppDepPaymentDay(Integer suppDepPaymentDay) {
		this.suppDepPaymentDay = suppDepPaymentDay;
	}

	public Integer getSuppDepPaymentDay() {
		return this.suppDepPaymentDay;
	}

	public void setSuppDepPercentRebate(BigDecimal suppDepPercentRebate) {
		this.suppDepPercentRebate = suppDepPercentRebate;
	}

	public BigDecimal getSuppDepPercentRebate() {
		return this.suppDepPercentRebate;

	}

	public void setSuppDepConditionRebate(BigDecimal suppDepConditionRebate) {
		this.suppDepConditionRebate = suppDepConditionRebate;

	}

	public BigDecimal getSuppDepConditionRebate() {
		return this.suppDepConditionRebate;
	}

	public void setSuppDepDeliveryDay(String suppDepDeliveryDay) {
		this.suppDepDeliveryDay = suppDepDeliveryDay;
	}

	public String getSuppDepDeliveryDay() {
		return this.suppDepDeliveryDay;
	}

	public void setSuppDepEmail(String suppDepEmail) {
		this.suppDepEmail = suppDepEmail;
	}

	public String getSuppDepEmail() {
		return this.suppDepEmail;
	}

	public void setSuppDepActivityLoc(String suppDepActivityLoc) {
		this.suppDepActivityLoc = suppDepActivityLoc;
	}

	public String getSuppDepActivityLoc() {
		return this.suppDepActivityLoc;
	}

	public void setSuppDepStopBusinessDate(Date suppDepStopBusinessDate) {
		this.suppDepStopBusinessDate = suppDepStopBusinessDate;
	}

	/**
	 * Returns the stored Date itself, so mutating it changes this record; both stop-payment date
	 * getters behave the same way.
	 */
	public Date getSuppDepStopBusinessDate() {
		return suppDepStopBusinessDate;
	}

	public void setSuppDepStopBusinessReason(String suppDepStopBusinessReason) {
		this.suppDepStopBusinessReason = suppDepStopBusinessReason;
	}

	public String getSuppDepStopBusinessReason() {
		return suppDepStopBusinessReason;
	}

	/**
	 * The start and end of the stop-payment period are set independently, and no ordering between
	 * them is checked.
	 */
	public void setSuppDepStopPaymentStartDate(Date suppDepStopPaymentStartDate) {
		this.suppDepStopPaymentStartDate = suppDepStopPaymentStartDate;
	}

	public Date getSuppDepStopPaymentStartDate() {
		return suppDepStopPaymentStartDate;
	}

	public void setSuppDepStopPaymentEndDate(Date suppDepStopPaymentEndDate) {
		this.suppDepStopPaymentEndDate = suppDepStopPaymentEndDate;
	}

	public Date getSuppDepStopPaymentEndDate() {
		return suppDepStopPaymentEndDate;
	}

	public void setSuppDepStopPaymentReason(String suppDepStopPaymentReason) {
		this.suppDepStopPaymentReason = suppDepStopPaymentReason;
	}

	public String getSuppDepStopPaymentReason() {
		return suppDepStopPaymentReason;

	}

	/**
	 * Static accessor that returns MOP, the string 2, which is the same value as WHOLESALE.
	 */
	public static String getMOP() {
		return MOP;
	}

	public void setSuppDepMotherSupplier(String suppDepMotherSupplier) {
		this.suppDepMotherSupplier = suppDepMotherSupplier;
	}

	public String getSuppDepMotherSupplier() {
		return suppDepMotherSupplier;
	}

	public void setSuppDepNegoType(String suppDepNegoType) {
		this.suppDepNegoType = suppDepNegoType;
	}

	public String getSuppDepNegoType() {
		return suppDepNegoType;
	}

	public void setSuppDepTransferMedia(String suppDepTransferMedia) {
		this.suppDepTransferMedia = suppDepTransferMedia;
	}

	public String getSuppDepTransferMedia() {
		return suppDepTransferMedia;
	}

	public String getSuppDepPPBaseOn() {
		return suppDepPPBaseOn;
	}

	public void setSuppDepPPBaseOn(String suppDepPPBaseOn) {
		this.suppDepPPBaseOn = suppDepPPBaseOn;
	}

	public String getSuppDepTransMDRR() {
		return suppDepTransMDRR;
	}

	public void setSuppDepTransMDRR(String suppDepTransMDRR) {
		this.suppDepTransMDRR = suppDepTransMDRR;
	}

	public Integer getSuppDepRcvASN() {
		return suppDepRcvASN;
	}

	public void setSuppDepRcvASN(Integer suppDepRcvASN) {
		this.suppDepRcvASN = suppDepRcvASN;
	}

	public Integer getSuppDepAutoASN() {
		return suppDepAutoASN;
	}

	public void setSuppDepAutoASN(Integer suppDepAutoASN) {
		this.suppDepAutoASN = suppDepAutoASN;
	}

	public String getSuppDepNewSupCut() {
		return suppDepNewSupCut;
	}

	public void setSuppDepNewSupCut(String suppDepNewSupCut) {
		this.suppDepNewSupCut = suppDepNewSupCut;
	}

	public String getSuppDepCopCut() {
		return suppDepCopCut;
	}

	public void setSuppDepCopCut(String suppDepCopCut) {
		this.suppDepCopCut = suppDepCopCut;
	}

	public String getSuppDepNewCopCut() {
		return suppDepNewCopCut;
	}

	public void setSuppDepNewCopCut(String suppDepNewCopCut) {
		this.suppDepNewCopCut = suppDepNewCopCut;
	}

}
