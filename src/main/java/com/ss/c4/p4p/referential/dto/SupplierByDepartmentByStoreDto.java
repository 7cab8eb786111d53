package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Settings for one supplier and department at one store. It is a plain bean. The setters store
 * what they are given without checks, and Date values are kept by reference, so a caller that
 * changes a Date it passed in also changes this object.
 */
public class SupplierByDepartmentByStoreDto extends BaseDto {

	/**
	 * This value is fixed so that serialized instances stay readable after the class changes.
	 * Altering it makes existing serialized data fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8967297921306613473L;
	/** SUPPLIER CODE */
	private String supplierCode;
	/** DEPT CODE */
	private String deptCode;
	/** store */
	private StoreDto storeDto;
	/** suppdeptcutofftime */
	private String suppDeptStoreCutOffTime;
	/** suppdepstorestoppaymentreason */
	private String suppDepStoreStopPaymentReason;
	/** suppdeptstorepaymentday */
	private Integer suppDeptStorePaymentDay;
	/** suppdeptstoreconditionrebate */
	private BigDecimal suppDeptStoreConditionRebate;
	/** suppdeptstorephone */
	private String suppDeptStorePhone;
	/** suppdeptstorefax */
	private String suppDeptStoreFax;
	/** suppdeptstorecontactperson */
	private String suppDeptStoreContactPerson;
	/** suppdeptstoreorderday */
	private String suppDeptStoreOrderDay;
	/** suppdeptstoredeliverday */
	private String suppDeptStoreDeliveryDay;
	/** suppdeptstoreorderperiod */
	private BigDecimal suppDeptStoreOrderPeriod;
	/** suppdeptstorecancelorderday */
	private Integer suppDeptStoreCancelOrderDay;
	/** suppdeptstoreleadtime */
	private Integer suppDeptStoreLeadTime;
	/** suppdeptstoredelivertime */
	private String suppDeptStoreDeliveryTime;
	/** suppdeptstoresaftystockday */
	private BigDecimal suppDeptStoreSaftyStockDay;
	/** suppdeptstoretransmedia */
	private String suppDeptStoreTransferMedia;
	/** suppdepstoretaxid */
	private String suppDepStoreTaxId;
	/** suppdepstorestoppaymentstartdate */
	private Date suppDepStoreStopPaymentStartDate;
	/** suppdepstorestoppaymentenddate */
	private Date suppDepStoreStopPaymentEndDate;
	/** suppdepstoreppbaseon */
	private String suppDepStorePPBaseOn;
	/** suppdepstorestopbusinessdate */
	private Date suppDepStoreStopBusinessDate;
	/** suppdepstorestopbusinessreason */
	private String suppDepStoreStopBusinessReason;

	/** SUPP_DEPT_STORE_NEW_SUP_CUTOFF_TIME */
	private String suppDeptStoreNewSupCutOffTime;

	/** suppdeptstorecopcutofftime */
	private String suppDeptStoreCOPCutOffTime;

	/** suppdeptstorenewcopcutofftime */
	private String suppDeptStoreNewCOPCutOffTime;

	/** suppdeptstoreminqty */
	private BigDecimal suppDeptStoreMinQty;

	/** suppdeptstoreminamount */
	private BigDecimal suppDeptStoreMinAmount;

	/** supp_dept_store_rcvasn */
	private Integer suppDeptStoreRcvASN;

	/** suppdeptstoreautoasn */
	private Integer suppDeptStoreAutoASN;

	/** suppdeptstoretransferretrep */
	private String suppDeptStoreTransferRetRep;

	/** suppdeptstoreminimumordtype */
	private String suppDeptStoreMinimumOrdType;

	/**
	 * Lists the bean properties sorted by name, leaving out supplierDeptDto and storeDto.
	 * 
	 * @return the properties as " name=[value]" pairs
	 */
	@Override
	public String toString() {
		// Builds a text dump of every readable bean property through reflection, so a property
		// added with a getter appears here automatically.
		Map m;
		try {
			// describe() goes through every public getter, including getClass() and storeDto. Any
			// getter that throws ends up in the catch block below.
			m = PropertyUtils.describe(this);
			StringBuilder sb = new StringBuilder();

			// The describe() map gives no set order, so the keys are copied into a TreeSet to sort
			// them by name. This keeps the output stable between calls, for example "
			// deptCode=[D1] supplierCode=[S9] ...".
			Set keySet = new TreeSet(m.keySet());
			Iterator keys = keySet.iterator();
			String key = null;
			while (keys.hasNext()) {
				key = (String) keys.next();
				// storeDto is left out so the nested object is not dumped here. A name in this
				// check that has no matching property simply never matches, so it has no effect.
				if (!key.equals("supplierDeptDto") && !key.equals("storeDto")) {
					sb.append(" ");
					sb.append(key);
					sb.append("=[");
					// A null property value is printed as "[null]" because StringBuilder appends
					// null as the text "null".
					sb.append(m.get(key));
					sb.append("]");
				}
			}
			return sb.toString();
		} catch (Exception e) {
			throw new DataIntegrityException(DataIntegrityExceptionMessage.FORMAT_ERROR);
		}

	}
	/**
	 * @return Returns the suppDepStoreStopBusinessDate.
	 */
	public Date getSuppDepStoreStopBusinessDate() {
		return suppDepStoreStopBusinessDate;
	}
	/**
	 * @param suppDepStoreStopBusinessDate The suppDepStoreStopBusinessDate to set.
	 */
	public void setSuppDepStoreStopBusinessDate(Date suppDepStoreStopBusinessDate) {
		this.suppDepStoreStopBusinessDate = suppDepStoreStopBusinessDate;
	}
	/**
	 * @return Returns the suppDepStoreStopBusinessReason.
	 */
	public String getSuppDepStoreStopBusinessReason() {
		return suppDepStoreStopBusinessReason;
	}
	/**
	 * @param suppDepStoreStopBusinessReason The suppDepStoreStopBusinessReason to set.
	 */
	public void setSuppDepStoreStopBusinessReason(String suppDepStoreStopBusinessReason) {
		this.suppDepStoreStopBusinessReason = suppDepStoreStopBusinessReason;
	}
	/**
	 * @return Returns the supplierCode.
	 */
	public String getSupplierCode() {
		return supplierCode;
	}
	/**
	 * @param supplierCode
	 *            The supplierCode to set.
	 */
	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}
	/**
	 * @return Returns the deptCode.
	 */
	public String getDeptCode() {
		return deptCode;
	}
	/**
	 * @param deptCode
	 *            The deptCode to set.
	 */
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	/**
	 * @param suppDeptStoreCutOffTime
	 *            The suppDeptStoreCutOffTime to set.
	 */
	public void setSuppDeptStoreCutOffTime(String suppDeptStoreCutOffTime) {
		this.suppDeptStoreCutOffTime = suppDeptStoreCutOffTime;
	}
	/**
	 * @return Returns the suppDeptStoreCutOffTime.
	 */
	public String getSuppDeptStoreCutOffTime() {
		return suppDeptStoreCutOffTime;
	}
	/**
	 * @param suppDeptStorePaymentDay
	 *            The suppDeptStorePaymentDay to set.
	 */
	public void setSuppDeptStorePaymentDay(Integer suppDeptStorePaymentDay) {
		this.suppDeptStorePaymentDay = suppDeptStorePaymentDay;
	}
	/**
	 * @return Returns the suppDeptStorePaymentDay.
	 */
	public Integer getSuppDeptStorePaymentDay() {
		return suppDeptStorePaymentDay;
	}

	/**
	 * @param suppDeptStoreConditionRebate
	 *            The suppDeptStoreConditionRebate to set.
	 */
	public void setSuppDeptStoreConditionRebate(BigDecimal suppDeptStoreConditionRebate) {
		this.suppDeptStoreConditionRebate = suppDeptStoreConditionRebate;
	}
	/**
	 * @return Returns the suppDeptStoreConditionRebate.
	 */
	public BigDecimal getSuppDeptStoreConditionRebate() {
		return suppDeptStoreConditionRebate;
	}
	/**
	 * @param suppDeptStorePhone
	 *            The suppDeptStorePhone to set.
	 */
	public void setSuppDeptStorePhone(String suppDeptStorePhone) {
		this.suppDeptStorePhone = suppDeptStorePhone;
	}
	/**
	 * @return Returns the suppDeptStorePhone.
	 */
	public String getSuppDeptStorePhone() {
		return suppDeptStorePhone;
	}

	/**
	 * @param suppDeptStoreFax
	 *            The suppDeptStoreFax to set.
	 */
	public void setSuppDeptStoreFax(String suppDeptStoreFax) {
		this.suppDeptStoreFax = suppDeptStoreFax;
	}
	/**
	 * @return Returns the suppDeptStoreFax.
	 */
	public String getSuppDeptStoreFax() {
		return suppDeptStoreFax;
	}
	/**
	 * @param suppDeptStoreContactPerson
	 *            The suppDeptStoreContactPerson to set.
	 */
	public void setSuppDeptStoreContactPerson(String suppDeptStoreContactPerson) {
		this.suppDeptStoreContactPerson = suppDeptStoreContactPerson;
	}
	/**
	 * @return Returns the suppDeptStoreContactPerson.
	 */
	public String getSuppDeptStoreContactPerson() {
		return suppDeptStoreContactPerson;
	}
	/**
	 * @param suppDeptStoreOrderDay
	 *            The suppDeptStoreOrderDay to set.
	 */
	public void setSuppDeptStoreOrderDay(String suppDeptStoreOrderDay) {
		this.suppDeptStoreOrderDay = suppDeptStoreOrderDay;
	}
	/**
	 * @return Returns the suppDeptStoreOrderDay.
	 */
	public String getSuppDeptStoreOrderDay() {
		return suppDeptStoreOrderDay;
	}

	/**
	 * @param suppDeptStoreDeliveryDay
	 *            The suppDeptStoreDeliveryDay to set.
	 */
	public void setSuppDeptStoreDeliveryDay(String suppDeptStoreDeliveryDay) {
		this.suppDeptStoreDeliveryDay = suppDeptStoreDeliveryDay;
	}
	/**
	 * @return Returns the suppDeptStoreDeliveryDay.
	 */
	public String getSuppDeptStoreDeliveryDay() {
		return suppDeptStoreDeliveryDay;
	}

	/**
	 * @param suppDeptStoreOrderPeriod
	 *            The suppDeptStoreOrderPeriod to set.
	 */
	public void setSuppDeptStoreOrderPeriod(BigDecimal suppDeptStoreOrderPeriod) {
		this.suppDeptStoreOrderPeriod = suppDeptStoreOrderPeriod;
	}
	/**
	 * @return Returns the suppDeptStoreOrderPeriod.
	 */
	public BigDecimal getSuppDeptStoreOrderPeriod() {
		return suppDeptStoreOrderPeriod;
	}

	/**
	 * @param suppDeptStoreCancelOrderDay
	 *            The suppDeptStoreCancelOrderDay to set.
	 */
	public void setSuppDeptStoreCancelOrderDay(Integer suppDeptStoreCancelOrderDay) {
		this.suppDeptStoreCancelOrderDay = suppDeptStoreCancelOrderDay;
	}
	/**
	 * @return Returns the suppDeptStoreCancelOrderDay.
	 */
	public Integer getSuppDeptStoreCancelOrderDay() {
		return suppDeptStoreCancelOrderDay;
	}

	/**
	 * @param suppDeptStoreLeadTime
	 *            The suppDeptStoreLeadTime to set.
	 */
	public void setSuppDeptStoreLeadTime(Integer suppDeptStoreLeadTime) {
		this.suppDeptStoreLeadTime = suppDeptStoreLeadTime;
	}
	/**
	 * @return Returns the suppDeptStoreLeadTime.
	 */
	public Integer getSuppDeptStoreLeadTime() {
		return suppDeptStoreLeadTime;
	}

	/**
	 * @param suppDeptStoreDeliveryTime
	 *            The suppDeptStoreDeliveryTime to set.
	 */
	public void setSuppDeptStoreDeliveryTime(String suppDeptStoreDeliveryTime) {
		this.suppDeptStoreDeliveryTime = suppDeptStoreDeliveryTime;
	}
	/**
	 * @return Returns the suppDeptStoreDeliveryTime.
	 */
	public String getSuppDeptStoreDeliveryTime() {
		return suppDeptStoreDeliveryTime;
	}

	/**
	 * @param suppDeptStoreSaftyStockDay
	 *            The suppDeptStoreSaftyStockDay to set.
	 */
	public void setSuppDeptStoreSaftyStockDay(BigDecimal suppDeptStoreSaftyStockDay) {
		this.suppDeptStoreSaftyStockDay = suppDeptStoreSaftyStockDay;
	}
	/**
	 * @return Returns the suppDeptStoreSaftyStockDay.
	 */
	public BigDecimal getSuppDeptStoreSaftyStockDay() {
		return suppDeptStoreSaftyStockDay;
	}

	/**
	 * @param suppDeptStoreTransferMedia
	 *            The suppDeptStoreTransferMedia to set.
	 */
	public void setSuppDeptStoreTransferMedia(String suppDeptStoreTransferMedia) {
		this.suppDeptStoreTransferMedia = suppDeptStoreTransferMedia;
	}
	/**
	 * @return Returns the suppDeptStoreTransferMedia.
	 */
	public String getSuppDeptStoreTransferMedia() {
		return suppDeptStoreTransferMedia;
	}

	/**
	 * @param suppDepStoreTaxId
	 *            The suppDepStoreTaxId to set.
	 */
	public void setSuppDepStoreTaxId(String suppDepStoreTaxId) {
		this.suppDepStoreTaxId = suppDepStoreTaxId;
	}
	/**
	 * @return Returns the suppDepStoreTaxId.
	 */
	public String getSuppDepStoreTaxId() {
		return suppDepStoreTaxId;
	}

	/**
	 * @param suppDepStoreStopPaymentStartDate
	 *            The suppDepStoreStopPaymentStartDate to set.
	 */
	public void setSuppDepStoreStopPaymentStartDate(Date suppDepStoreStopPaymentStartDate) {
		this.suppDepStoreStopPaymentStartDate = suppDepStoreStopPaymentStartDate;
	}
	/**
	 * @return Returns the suppDepStoreStopPaymentStartDate.
	 */
	public Date getSuppDepStoreStopPaymentStartDate() {
		return suppDepStoreStopPaymentStartDate;
	}

	/**
	 * @param suppDepStoreStopPaymentEndDate
	 *            The suppDepStoreStopPaymentEndDate to set.
	 */
	public void setSuppDepStoreStopPaymentEndDate(Date suppDepStoreStopPaymentEndDate) {
		this.suppDepStoreStopPaymentEndDate = suppDepStoreStopPaymentEndDate;
	}
	/**
	 * @return Returns the suppDepStoreStopPaymentEndDate.
	 */
	public Date getSuppDepStoreStopPaymentEndDate() {
		return suppDepStoreStopPaymentEndDate;
	}

	/**
	 * @return Returns the storeDto.
	 */
	public StoreDto getStoreDto() {
		// equals() reads the code of this store object, so it must be set before two instances are
		// compared.
		return storeDto;
	}
	/**
	 * @param storeDto
	 *            The storeDto to set.
	 */
	public void setStoreDto(StoreDto storeDto) {
		// Replacing the store changes the result of equals() for this instance, because equality
		// is decided by the store code alone.
		this.storeDto = storeDto;
	}
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * @return Returns the suppDepStoreStopPaymentReason.
	 */
	public String getSuppDepStoreStopPaymentReason() {
		return suppDepStoreStopPaymentReason;
	}
	/**
	 * @param suppDepStoreStopPaymentReason The suppDepStoreStopPaymentReason to set.
	 */
	public void setSuppDepStoreStopPaymentReason(String suppDepStoreStopPaymentReason) {
		this.suppDepStoreStopPaymentReason = suppDepStoreStopPaymentReason;
	}

	/**
	 * Two instances count as equal only when they have the same store code. supplierCode, deptCode
	 * and all other fields are ignored. For example, two DTOs for store "S1" with different
	 * supplier codes are equal.
	 */
	@Override
	public boolean equals(Object arg0) {
		// Any other type is handed to BaseDto's equals() instead of returning false here.
		if (arg0 instanceof SupplierByDepartmentByStoreDto) {
			SupplierByDepartmentByStoreDto checkVO = (SupplierByDepartmentByStoreDto) arg0;
			if (checkVO == this) {
				return true;
			}

			// A null storeDto or a null or empty store code on this side makes equals() return
			// false, except when an instance is compared with itself.
			if (storeDto != null && storeDto.getCode() != null && storeDto.getCode().length() > 0) {
				// The comparison is exact and case-sensitive on the code string. The other side's
				// code may be null, in which case the result is false.
				if (checkVO.getStoreDto() != null && storeDto.getCode().equals(checkVO.getStoreDto().getCode())) {
					return true;
				}
				// The store codes differ.
				return false;
			}
			// This instance has no usable store code, so it is treated as matching no other instance.
			return false;

		}
		// Anything that is not a SupplierByDepartmentByStoreDto, including null, is passed to the
		// parent's equality rule.
		return super.equals(arg0);
	}

	/**
	 * Hashes by store code, matching equals. Without a store code the inherited hash is used.
	 */
	@Override
	public int hashCode() {
		if (storeDto != null && storeDto.getCode() != null && storeDto.getCode().length() > 0) {
			return storeDto.getCode().hashCode();
		}
		return super.hashCode();
	}
	/**
	 * @return Returns the suppDepStorePPBaseOn.
	 */
	public String getSuppDepStorePPBaseOn() {
		return suppDepStorePPBaseOn;
	}
	/**
	 * @param suppDepStorePPBaseOn
	 *            The suppDepStorePPBaseOn to set.
	 */
	public void setSuppDepStorePPBaseOn(String suppDepStorePPBaseOn) {
		this.suppDepStorePPBaseOn = suppDepStorePPBaseOn;
	}

	/**
	 * @return Returns the suppDeptStoreNewSupCutOffTime.
	 */
	public String getSuppDeptStoreNewSupCutOffTime() {
		return suppDeptStoreNewSupCutOffTime;
	}

	/**
	 * @param suppDeptStoreNewSupCutOffTime
	 *            The suppDeptStoreNewSupCutOffTime to set.
	 */
	public void setSuppDeptStoreNewSupCutOffTime(String suppDeptStoreNewSupCutOffTime) {
		this.suppDeptStoreNewSupCutOffTime = suppDeptStoreNewSupCutOffTime;
	}

	/**
	 * @return Returns the suppDeptStoreCOPCutOffTime.
	 */
	public String getSuppDeptStoreCOPCutOffTime() {
		return suppDeptStoreCOPCutOffTime;
	}

	/**
	 * @param suppDeptStoreCOPCutOffTime
	 *            The suppDeptStoreCOPCutOffTime to set.
	 */
	public void setSuppDeptStoreCOPCutOffTime(String suppDeptStoreCOPCutOffTime) {
		this.suppDeptStoreCOPCutOffTime = suppDeptStoreCOPCutOffTime;
	}

	/**
	 * @return Returns the suppDeptStoreNewCOPCutOffTime.
	 */
	public String getSuppDeptStoreNewCOPCutOffTime() {
		return suppDeptStoreNewCOPCutOffTime;
	}

	/**
	 * @param suppDeptStoreNewCOPCutOffTime
	 *            The suppDeptStoreNewCOPCutOffTime to set.
	 */
	public void setSuppDeptStoreNewCOPCutOffTime(String suppDeptStoreNewCOPCutOffTime) {
		this.suppDeptStoreNewCOPCutOffTime = suppDeptStoreNewCOPCutOffTime;
	}

	/**
	 * @return Returns the suppDeptStoreMinQty.
	 */
	public BigDecimal getSuppDeptStoreMinQty() {
		return suppDeptStoreMinQty;
	}

	/**
	 * @param suppDeptStoreMinQty
	 *            The suppDeptStoreMinQty to set.
	 */
	public void setSuppDeptStoreMinQty(BigDecimal suppDeptStoreMinQty) {
		this.suppDeptStoreMinQty = suppDeptStoreMinQty;
	}

	/**
	 * @return Returns the suppDeptStoreMinAmount.
	 */
	public BigDecimal getSuppDeptStoreMinAmount() {
		return suppDeptStoreMinAmount;
	}

	/**
	 * @param suppDeptStoreMinAmount
	 *            The suppDeptStoreMinAmount to set.
	 */
	public void setSuppDeptStoreMinAmount(BigDecimal suppDeptStoreMinAmount) {
		this.suppDeptStoreMinAmount = suppDeptStoreMinAmount;
	}

	/**
	 * @return Returns the suppDeptStoreRcvASN.
	 */
	public Integer getSuppDeptStoreRcvASN() {
		return suppDeptStoreRcvASN;
	}

	/**
	 * @param suppDeptStoreRcvASN
	 *            The suppDeptStoreRcvASN to set.
	 */
	public void setSuppDeptStoreRcvASN(Integer suppDeptStoreRcvASN) {
		this.suppDeptStoreRcvASN = suppDeptStoreRcvASN;
	}

	/**
	 * @return Returns the suppDeptStoreAutoASN.
	 */
	public Integer getSuppDeptStoreAutoASN() {
		return suppDeptStoreAutoASN;
	}

	/**
	 * @param suppDeptStoreAutoASN
	 *            The suppDeptStoreAutoASN to set.
	 */
	public void setSuppDeptStoreAutoASN(Integer suppDeptStoreAutoASN) {
		this.suppDeptStoreAutoASN = suppDeptStoreAutoASN;
	}

	/**
	 * @return Returns the suppDeptStoreTransferRetRep.
	 */
	public String getSuppDeptStoreTransferRetRep() {
		return suppDeptStoreTransferRetRep;
	}

	/**
	 * @param suppDeptStoreTransferRetRep
	 *            The suppDeptStoreTransferRetRep to set.
	 */
	public void setSuppDeptStoreTransferRetRep(String suppDeptStoreTransferRetRep) {
		this.suppDeptStoreTransferRetRep = suppDeptStoreTransferRetRep;
	}
	/**
	 * @return Returns the suppDeptStoreMinimumOrdType.
	 */
	public String getSuppDeptStoreMinimumOrdType() {
		return suppDeptStoreMinimumOrdType;
	}
	/**
	 * @param suppDeptStoreMinimumOrdType The suppDeptStoreMinimumOrdType to set.
	 */
	public void setSuppDeptStoreMinimumOrdType(String suppDeptStoreMinimumOrdType) {
		this.suppDeptStoreMinimumOrdType = suppDeptStoreMinimumOrdType;
	}

}
