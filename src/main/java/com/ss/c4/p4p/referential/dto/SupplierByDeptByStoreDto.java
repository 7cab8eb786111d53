package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.beanutils.PropertyUtils;

public class SupplierByDeptByStoreDto extends BaseDto {

	/**
	 * Changing this value stops instances serialized under the current value from being
	 * deserialized.
	 */
	private static final long serialVersionUID = 4367957653184003264L;
	/**
	 * Nested parent record. toString leaves it out.
	 */
	private SupplierByDeptDto supplierDeptDto;
	/**
	 * Store this record belongs to. equals compares only its code.
	 */
	private StoreDto storeDto;
	//suppDeptStoreCutOffTime
	private String suppDeptStoreCutOffTime;
	//suppDepStoreStopPaymentReason
	private String suppDepStoreStopPaymentReason;
	//suppDeptStorePaymentDay
	private Integer suppDeptStorePaymentDay;
	//suppDeptStoreConditionRebate
	private BigDecimal suppDeptStoreConditionRebate;
	//suppDeptStorePhone
	private String suppDeptStorePhone;
	//suppDeptStoreFax
	private String suppDeptStoreFax;
	//suppDeptStoreContactPerson
	private String suppDeptStoreContactPerson;
	//suppDeptStoreOrderDay
	private String suppDeptStoreOrderDay;
	//suppDeptStoreDeliveryDay
	private String suppDeptStoreDeliveryDay;
	//suppDeptStoreOrderPeriod
	private BigDecimal suppDeptStoreOrderPeriod;
	
	
	
	private Integer suppDeptStoreCancelOrderDay;
	
	
	

	//suppDeptStoreLeadTime
	private Integer suppDeptStoreLeadTime;
	//suppDeptStoreDeliveryTime
	private String suppDeptStoreDeliveryTime;
	//suppDeptStoreSaftyStockDay
	private BigDecimal suppDeptStoreSaftyStockDay;
	//suppDeptStoreTransferMedia
	private String suppDeptStoreTransferMedia;
	//TAX  ID
	private String suppDepStoreTaxId;
	/**
	 * The Date objects passed to these setters are stored as given, not copied. Later changes to
	 * them by the caller show through the getters.
	 */
	private Date suppDepStoreStopPaymentStartDate;
	private Date suppDepStoreStopPaymentEndDate;
	//P/P Base on
	private String suppDepStorePPBaseOn;
	private Date suppDepStoreStopBusinessDate;
	private String suppDepStoreStopBusinessReason;
	private String suppDeptStoreNewSupCutOffTime;
	private String suppDeptStoreCOPCutOffTime;
	private String suppDeptStoreNewCOPCutOffTime;
	private BigDecimal suppDeptStoreMinQty;
	private BigDecimal suppDeptStoreMinAmount;
	private Integer suppDeptStoreRcvASN;
	private Integer suppDeptStoreAutoASN;
	private String suppDeptStoreTransferRetRep;
	private String suppDeptStoreMinimumOrdType;
	
	/**
	 * Lists all bean properties sorted by name, except the nested supplier and store DTOs.
	 */
	public String toString() {
		try{
			// PropertyUtils.describe reads every public getter by reflection, so a getter added
			// later shows up here without changes. Its "class" entry is listed too.
			Map m = PropertyUtils.describe(this);
			StringBuilder sb = new StringBuilder();
			// Copying the keys into a TreeSet gives alphabetical order, so the output does not
			// depend on the map's iteration order.
			Iterator keys = new TreeSet(m.keySet()).iterator();
			String key = null;
			while(keys.hasNext()){
				key = (String)keys.next();
				// These names come from getSupplierDeptDto and getStoreDto. Renaming either getter
				// would bring that nested DTO's whole text back into this output.
				if(!key.equals("supplierDeptDto") && !key.equals("storeDto")){
					// Each entry is a leading space, then name=[value], for example "
					// suppDeptStoreLeadTime=[3] suppDeptStorePhone=[null]". An unset property
					// prints as null.
					sb.append(" "); sb.append(key); sb.append("=[");
					sb.append(m.get(key)); sb.append("]");
				}
			}
			return sb.toString();
		}catch(Exception e){
			// Any reflection failure becomes a DataIntegrityException with FORMAT_ERROR, and the
			// original exception is not attached.
			throw new DataIntegrityException(DataIntegrityExceptionMessage.FORMAT_ERROR);
		}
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

	public void setSuppDeptStoreNewSupCutOffTime(
			String suppDeptStoreNewSupCutOffTime) {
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

	public void setSuppDeptStoreNewCOPCutOffTime(
			String suppDeptStoreNewCOPCutOffTime) {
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

	public Date getSuppDepStoreStopBusinessDate() {
		return suppDepStoreStopBusinessDate;
	}

	public void setSuppDepStoreStopBusinessDate(Date suppDepStoreStopBusinessDate) {
		this.suppDepStoreStopBusinessDate = suppDepStoreStopBusinessDate;
	}

	public String getSuppDepStoreStopBusinessReason() {
		return suppDepStoreStopBusinessReason;
	}

	public void setSuppDepStoreStopBusinessReason(
			String suppDepStoreStopBusinessReason) {
		this.suppDepStoreStopBusinessReason = suppDepStoreStopBusinessReason;
	}

	/**
	 * @param supplierDeptDto The supplierDeptDto to set.
	 */
	public void setSupplierDeptDto(SupplierByDeptDto supplierDeptDto) {
		this.supplierDeptDto = supplierDeptDto;
	}
	/**
	 * @return Returns the supplierDeptDto.
	 */
	public SupplierByDeptDto getSupplierDeptDto() {
		return supplierDeptDto;
	}
	/**
	 * @param suppDeptStoreCutOffTime The suppDeptStoreCutOffTime to set.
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
	 * @param suppDeptStorePaymentDay The suppDeptStorePaymentDay to set.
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
	 * @param suppDeptStoreConditionRebate The suppDeptStoreConditionRebate to set.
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
	 * @param suppDeptStorePhone The suppDeptStorePhone to set.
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
	 * @param suppDeptStoreFax The suppDeptStoreFax to set.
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
	 * @param suppDeptStoreContactPerson The suppDeptStoreContactPerson to set.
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
	 * @param suppDeptStoreOrderDay The suppDeptStoreOrderDay to set.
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
	 * @param suppDeptStoreDeliveryDay The suppDeptStoreDeliveryDay to set.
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
	 * @param suppDeptStoreOrderPeriod The suppDeptStoreOrderPeriod to set.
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
	 * @param suppDeptStoreCancelOrderDay The suppDeptStoreCancelOrderDay to set.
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
	 * @param suppDeptStoreDeliveryTime The suppDeptStoreDeliveryTime to set.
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
	 * @param suppDeptStoreSaftyStockDay The suppDeptStoreSaftyStockDay to set.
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
	 * @param suppDeptStoreTransferMedia The suppDeptStoreTransferMedia to set.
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
	public void setSuppDepStoreTaxId(String suppDepStoreTaxId) {
		this.suppDepStoreTaxId = suppDepStoreTaxId;
	}
	public String getSuppDepStoreTaxId() {
		return suppDepStoreTaxId;
	}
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
	public StoreDto getStoreDto() {
		return storeDto;
	}
	/**
	 * Replacing the store changes which objects this one equals.
	 */
	public void setStoreDto(StoreDto storeDto) {
		this.storeDto = storeDto;
	}
	
	public int compareTo(Object o) {
		
		return 0;
	}
	public String getSuppDepStoreStopPaymentReason() {
		return suppDepStoreStopPaymentReason;
	}
	public void setSuppDepStoreStopPaymentReason(
			String suppDepStoreStopPaymentReason) {
		this.suppDepStoreStopPaymentReason = suppDepStoreStopPaymentReason;
	}
	
	/**
	 * Two records of this type are equal exactly when their store codes match. The
	 * supplier-by-department link and all other fields are ignored.
	 */
	public boolean equals(Object arg0){
		if(arg0 instanceof SupplierByDeptByStoreDto){
			SupplierByDeptByStoreDto checkVO = (SupplierByDeptByStoreDto)arg0;
			if(checkVO==this){
				return true;
			}
				// A null storeDto or a null or empty store code on this side makes the result
				// false, except when an object is compared with itself.
				if(storeDto!=null&&storeDto.getCode()!=null&&storeDto.getCode().length()>0){
					// The other storeDto or store code may be null; the result is then false.
					if(checkVO.getStoreDto()!=null&&storeDto.getCode().equals(checkVO.getStoreDto().getCode())){
						return true;
					}else{
						return false;
					}
				}else{
					return false;
				}
			
		}else{
			// Any other type is handled by BaseDto's equals.
			return super.equals(arg0);
		}
	}
	
	/**
	 * Hashes by store code, matching equals. Without a store code the inherited hash is used.
	 */
	public int hashCode(){
		if(storeDto!=null&&storeDto.getCode()!=null&&storeDto.getCode().length()>0){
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
	 * @param suppDepStorePPBaseOn The suppDepStorePPBaseOn to set.
	 */
	public void setSuppDepStorePPBaseOn(String suppDepStorePPBaseOn) {
		this.suppDepStorePPBaseOn = suppDepStorePPBaseOn;
	}

	public String getSuppDeptStoreMinimumOrdType() {
		return suppDeptStoreMinimumOrdType;
	}

	public void setSuppDeptStoreMinimumOrdType(String suppDeptStoreMinimumOrdType) {
		this.suppDeptStoreMinimumOrdType = suppDeptStoreMinimumOrdType;
	}

}
