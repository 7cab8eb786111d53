/*
 * Holds one pricing record keyed by an NSPFetchPk. It keeps current and old values side by side
 * for the net cost, the auto, min, max and actual SP figures and the end effect date, alongside
 * tolerance, target, gross and com margins, previous-period values, reference strings, status,
 * mode, error message and create and update audit data. Every field has a plain getter and setter
 * with no checks, so any value, null included, is stored as given. equals and hashCode compare and
 * hash all 35 fields declared here, so two records match only when every one of those fields
 * matches.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

/**
 * equals and hashCode below never call the BaseModel versions, so any state BaseModel holds plays
 * no part in equality or hashing.
 */
public class NSPFetch extends BaseModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Composite key object; equality on it is delegated to NSPFetchPk.equals and hashing to
	 * NSPFetchPk.hashCode.
	 */
	private NSPFetchPk id;
	/**
	 * No current start effect date is declared in this class, only this old value; like every
	 * other field it is compared in equals.
	 */
	private Date startEffectDateOld;
	private Date endEffectDate;
	private Date endEffectDateOld;
	/**
	 * Compared and hashed like every other field, so a change here alone makes two otherwise
	 * identical records unequal.
	 */
	private Date updateEndDateNSPValidpnsfedateOld;
	private Integer nspID;
	/**
	 * Each value from here to maxSPOld is paired with an Old counterpart. No method in this class
	 * copies one into the other, so callers must fill both.
	 */
	private BigDecimal netCost;
	private BigDecimal netCostOld;
	private BigDecimal autoSP;
	private BigDecimal autoSPOld;
	private BigDecimal minSP;
	private BigDecimal minSPOld;
	private BigDecimal maxSP;
	private BigDecimal maxSPOld;
	/**
	 * Written through setTolerance, whose parameter is named gap; both names refer to this one
	 * field.
	 */
	private BigDecimal tolerance;
	private BigDecimal targetMargin;
	private BigDecimal actualSP;
	private BigDecimal actualSPOld;
	private String updateReferenceMainSup;
	private String referenceMainSup;
	private String itemCode;
	private String subCode;
	/**
	 * These previous-period values are separate from the Old fields above, and nothing in this
	 * class derives one set from the other.
	 */
	private BigDecimal previousActualSellingPrice;
	private Date previousStartEffectDate;
	private Date previousEndEffectDate;
	/**
	 * Free-form string with no range check; equals compares it case-sensitively via String.equals.
	 */
	private String status;
	private BigDecimal grossMargin;
	private BigDecimal comMargin;
	/**
	 * The audit fields from here to timeStamp also feed equals and hashCode, so two records with
	 * the same pricing data but a different updateDate are unequal.
	 */
	private Date createDate;
	private String createBy;
	private Date updateDate;
	private String updateBy;
	private Date timeStamp;
	/**
	 * Part of equality as well, so setting an error message on one copy makes it differ from an
	 * otherwise identical copy.
	 */
	private String errorMessage;
	/**
	 * Declared last, with its accessors at the end of the file, but still included in both equals
	 * and hashCode.
	 */
	private String mode;

    
    /**
     * Leaves every field null; with all fields null, hashCode returns the fixed value reached by
     * repeatedly multiplying by 31 with no field contribution.
     */
    public NSPFetch() {
    }

    
	/**
	 * Sets only id; all other fields stay null until their setters are called.
	 */
	public NSPFetch(NSPFetchPk id) {
		this.id = id;
	}
    

	public NSPFetchPk getId() {
		return this.id;
	}

	public void setId(NSPFetchPk id) {
		this.id = id;
	}
	    
	/**
	 * Returns the stored Date instance itself, so mutating it in place changes this record's
	 * equals and hashCode results.
	 */
	public Date getStartEffectDateOld() {
		return startEffectDateOld;
	}

	public void setStartEffectDateOld(Date startEffectDateOld) {
		this.startEffectDateOld = startEffectDateOld;
	}

	public Date getEndEffectDate() {
		return endEffectDate;
	}

	public void setEndEffectDate(Date endEffectDate) {
		this.endEffectDate = endEffectDate;
	}

	public Date getEndEffectDateOld() {
		return endEffectDateOld;
	}

	public void setEndEffectDateOld(Date endEffectDateOld) {
		this.endEffectDateOld = endEffectDateOld;
	}

	public Date getUpdateEndDateNSPValidpnsfedateOld() {
		return updateEndDateNSPValidpnsfedateOld;
	}

	public void setUpdateEndDateNSPValidpnsfedateOld(
			Date updateEndDateNSPValidpnsfedateOld) {
		this.updateEndDateNSPValidpnsfedateOld = updateEndDateNSPValidpnsfedateOld;
	}

	public Integer getNspID() {
		return nspID;
	}

	public void setNspID(Integer nspID) {
		this.nspID = nspID;
	}

	public BigDecimal getNetCost() {
		return netCost;
	}

	public void setNetCost(BigDecimal netCost) {
		this.netCost = netCost;
	}

	public BigDecimal getNetCostOld() {
		return netCostOld;
	}

	public void setNetCostOld(BigDecimal netCostOld) {
		this.netCostOld = netCostOld;
	}

	public BigDecimal getAutoSP() {
		return autoSP;
	}

	public void setAutoSP(BigDecimal autoSP) {
		this.autoSP = autoSP;
	}

	public BigDecimal getAutoSPOld() {
		return autoSPOld;
	}

	public void setAutoSPOld(BigDecimal autoSPOld) {
		this.autoSPOld = autoSPOld;
	}

	public BigDecimal getMinSP() {
		return minSP;
	}

	public void setMinSP(BigDecimal minSP) {
		this.minSP = minSP;
	}

	public BigDecimal getMinSPOld() {
		return minSPOld;
	}

	public void setMinSPOld(BigDecimal minSPOld) {
		this.minSPOld = minSPOld;
	}

	public BigDecimal getMaxSP() {
		return maxSP;
	}

	public void setMaxSP(BigDecimal maxSP) {
		this.maxSP = maxSP;
	}

	public BigDecimal getMaxSPOld() {
		return maxSPOld;
	}

	public void setMaxSPOld(BigDecimal maxSPOld) {
		this.maxSPOld = maxSPOld;
	}

	public BigDecimal getTolerance() {
		return tolerance;
	}

	/**
	 * Stores the argument as tolerance without validation; null is accepted and then contributes 0
	 * to hashCode.
	 */
	public void setTolerance(BigDecimal gap) {
		this.tolerance = gap;
	}

	public BigDecimal getTargetMargin() {
		return targetMargin;
	}

	public void setTargetMargin(BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}

	public BigDecimal getActualSP() {
		return actualSP;
	}

	public void setActualSP(BigDecimal actualSP) {
		this.actualSP = actualSP;
	}

	public BigDecimal getActualSPOld() {
		return actualSPOld;
	}

	public void setActualSPOld(BigDecimal actualSPOld) {
		this.actualSPOld = actualSPOld;
	}

	public String getUpdateReferenceMainSup() {
		return updateReferenceMainSup;
	}

	public void setUpdateReferenceMainSup(String updateReferenceMainSup) {
		this.updateReferenceMainSup = updateReferenceMainSup;
	}

	public String getReferenceMainSup() {
		return referenceMainSup;
	}

	public void setReferenceMainSup(String referenceMainSup) {
		this.referenceMainSup = referenceMainSup;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public BigDecimal getPreviousActualSellingPrice() {
		return previousActualSellingPrice;
	}

	public void setPreviousActualSellingPrice(
			BigDecimal previousActualSellingPrice) {
		this.previousActualSellingPrice = previousActualSellingPrice;
	}

	public Date getPreviousStartEffectDate() {
		return previousStartEffectDate;
	}

	public void setPreviousStartEffectDate(Date previousStartEffectDate) {
		this.previousStartEffectDate = previousStartEffectDate;
	}

	public Date getPreviousEndEffectDate() {
		return previousEndEffectDate;
	}

	public void setPreviousEndEffectDate(Date previousEndEffectDate) {
		this.previousEndEffectDate = previousEndEffectDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getGrossMargin() {
		return grossMargin;
	}

	public void setGrossMargin(BigDecimal grossMargin) {
		this.grossMargin = grossMargin;
	}

	public BigDecimal getComMargin() {
		return comMargin;
	}

	public void setComMargin(BigDecimal comMargin) {
		this.comMargin = comMargin;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public Date getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Because every mutable field feeds the hash, a record must not be changed while it sits in a
	 * HashMap key or HashSet, or lookups will miss it.
	 */
	@Override
    public int hashCode() {
	    // Standard 31-multiplier fold: each step computes result = 31 * result + fieldHash, so
	    // field order changes the outcome.
	    final int prime = 31;
	    int result = 1;
	    // A field for which BeanUtil.isNull is true adds 0 instead of calling hashCode. For
	    // example, starting at 1 with actualSP and actualSPOld both null, result becomes 31 and
	    // then 961.
	    result = prime * result + (BeanUtil.isNull(actualSP) ? 0 : actualSP.hashCode());
	    result = prime * result + (BeanUtil.isNull(actualSPOld) ? 0 : actualSPOld.hashCode());
	    result = prime * result + (BeanUtil.isNull(autoSP) ? 0 : autoSP.hashCode());
	    result = prime * result + (BeanUtil.isNull(autoSPOld) ? 0 : autoSPOld.hashCode());
	    result = prime * result + (BeanUtil.isNull(comMargin) ? 0 : comMargin.hashCode());
	    result = prime * result + (BeanUtil.isNull(createBy) ? 0 : createBy.hashCode());
	    result = prime * result + (BeanUtil.isNull(createDate) ? 0 : createDate.hashCode());
	    result = prime * result + (BeanUtil.isNull(endEffectDate) ? 0 : endEffectDate.hashCode());
	    result = prime * result + (BeanUtil.isNull(endEffectDateOld) ? 0 : endEffectDateOld.hashCode());
	    result = prime * result + (BeanUtil.isNull(errorMessage) ? 0 : errorMessage.hashCode());
	    result = prime * result + (BeanUtil.isNull(tolerance) ? 0 : tolerance.hashCode());
	    result = prime * result + (BeanUtil.isNull(grossMargin) ? 0 : grossMargin.hashCode());
	    // Uses NSPFetchPk.hashCode, which must agree with NSPFetchPk.equals for this method to
	    // stay consistent with equals.
	    result = prime * result + (BeanUtil.isNull(id) ? 0 : id.hashCode());
	    result = prime * result + (BeanUtil.isNull(itemCode) ? 0 : itemCode.hashCode());
	    result = prime * result + (BeanUtil.isNull(maxSP) ? 0 : maxSP.hashCode());
	    result = prime * result + (BeanUtil.isNull(maxSPOld) ? 0 : maxSPOld.hashCode());
	    result = prime * result + (BeanUtil.isNull(minSP) ? 0 : minSP.hashCode());
	    result = prime * result + (BeanUtil.isNull(minSPOld) ? 0 : minSPOld.hashCode());
	    result = prime * result + (BeanUtil.isNull(mode) ? 0 : mode.hashCode());
	    // BigDecimal hashCode depends on scale, so 2.0 and 2.00 give different hashes, matching
	    // BigDecimal.equals used below.
	    result = prime * result + (BeanUtil.isNull(netCost) ? 0 : netCost.hashCode());
	    result = prime * result + (BeanUtil.isNull(netCostOld) ? 0 : netCostOld.hashCode());
	    // Integer hashes to its own value; with nspID 5 and a running result r, this step gives 31
	    // * r + 5.
	    result = prime * result + (BeanUtil.isNull(nspID) ? 0 : nspID.hashCode());
	    result = prime * result + (BeanUtil.isNull(previousActualSellingPrice) ? 0 : previousActualSellingPrice.hashCode());
	    result = prime * result + (BeanUtil.isNull(previousEndEffectDate) ? 0 : previousEndEffectDate.hashCode());
	    result = prime * result + (BeanUtil.isNull(previousStartEffectDate) ? 0 : previousStartEffectDate.hashCode());
	    result = prime * result + (BeanUtil.isNull(referenceMainSup) ? 0 : referenceMainSup.hashCode());
	    result = prime * result + (BeanUtil.isNull(startEffectDateOld) ? 0 : startEffectDateOld.hashCode());
	    result = prime * result + (BeanUtil.isNull(status) ? 0 : status.hashCode());
	    result = prime * result + (BeanUtil.isNull(subCode) ? 0 : subCode.hashCode());
	    result = prime * result + (BeanUtil.isNull(targetMargin) ? 0 : targetMargin.hashCode());
	    result = prime * result + (BeanUtil.isNull(timeStamp) ? 0 : timeStamp.hashCode());
	    result = prime * result + (BeanUtil.isNull(updateBy) ? 0 : updateBy.hashCode());
	    result = prime * result + (BeanUtil.isNull(updateDate) ? 0 : updateDate.hashCode());
	    result = prime * result + (BeanUtil.isNull(updateEndDateNSPValidpnsfedateOld) ? 0 : updateEndDateNSPValidpnsfedateOld.hashCode());
	    result = prime * result + (BeanUtil.isNull(updateReferenceMainSup) ? 0 : updateReferenceMainSup.hashCode());
	    // The int arithmetic overflows and wraps silently across 35 steps; that is expected and
	    // does not throw.
	    return result;
    }

	/**
	 * Checks the same 35 fields as hashCode, so equal objects always produce equal hashes as long
	 * as NSPFetchPk keeps that rule too.
	 */
	@Override
    public boolean equals(Object obj) {
	    // Same reference short-circuits before any field comparisons.
	    if (this == obj) {
		    return true;
	    }
	    // A null argument returns false here before the cast below could be reached.
	    if (BeanUtil.isNull(obj)) {
		    return false;
	    }
	    // Exact class match is required, so an instance of any subclass never equals an NSPFetch,
	    // even with identical fields.
	    if (getClass() != obj.getClass()) {
		    return false;
	    }
	    NSPFetch other = (NSPFetch) obj;
	    // Each field follows one pattern: both null counts as a match, one null counts as a
	    // mismatch, and otherwise the field's own equals decides. The first mismatch returns false
	    // immediately.
	    if (BeanUtil.isNull(actualSP)) {
		    if (BeanUtil.isNotNull(other.actualSP)) {
			    return false;
		    }
	    } else if (!actualSP.equals(other.actualSP)) {
		    return false;
	    }
	    if (BeanUtil.isNull(actualSPOld)) {
		    if (BeanUtil.isNotNull(other.actualSPOld)) {
			    return false;
		    }
	    } else if (!actualSPOld.equals(other.actualSPOld)) {
		    return false;
	    }
	    if (BeanUtil.isNull(autoSP)) {
		    if (BeanUtil.isNotNull(other.autoSP)) {
			    return false;
		    }
	    } else if (!autoSP.equals(other.autoSP)) {
		    return false;
	    }
	    if (BeanUtil.isNull(autoSPOld)) {
		    if (BeanUtil.isNotNull(other.autoSPOld)) {
			    return false;
		    }
	    } else if (!autoSPOld.equals(other.autoSPOld)) {
		    return false;
	    }
	    if (BeanUtil.isNull(comMargin)) {
		    if (BeanUtil.isNotNull(other.comMargin)) {
			    return false;
		    }
	    } else if (!comMargin.equals(other.comMargin)) {
		    return false;
	    }
	    if (BeanUtil.isNull(createBy)) {
		    if (BeanUtil.isNotNull(other.createBy)) {
			    return false;
		    }
	    } else if (!createBy.equals(other.createBy)) {
		    return false;
	    }
	    if (BeanUtil.isNull(createDate)) {
		    if (BeanUtil.isNotNull(other.createDate)) {
			    return false;
		    }
	    } else if (!createDate.equals(other.createDate)) {
		    return false;
	    }
	    if (BeanUtil.isNull(endEffectDate)) {
		    if (BeanUtil.isNotNull(other.endEffectDate)) {
			    return false;
		    }
	    } else if (!endEffectDate.equals(other.endEffectDate)) {
		    return false;
	    }
	    if (BeanUtil.isNull(endEffectDateOld)) {
		    if (BeanUtil.isNotNull(other.endEffectDateOld)) {
			    return false;
		    }
	    } else if (!endEffectDateOld.equals(other.endEffectDateOld)) {
		    return false;
	    }
	    if (BeanUtil.isNull(errorMessage)) {
		    if (BeanUtil.isNotNull(other.errorMessage)) {
			    return false;
		    }
	    } else if (!errorMessage.equals(other.errorMessage)) {
		    return false;
	    }
	    if (BeanUtil.isNull(tolerance)) {
		    if (BeanUtil.isNotNull(other.tolerance)) {
			    return false;
		    }
	    } else if (!tolerance.equals(other.tolerance)) {
		    return false;
	    }
	    if (BeanUtil.isNull(grossMargin)) {
		    if (BeanUtil.isNotNull(other.grossMargin)) {
			    return false;
		    }
	    } else if (!grossMargin.equals(other.grossMargin)) {
		    return false;
	    }
	    // Key comparison relies on NSPFetchPk.equals; if that compares by reference, two
	    // separately built keys never match.
	    if (BeanUtil.isNull(id)) {
		    if (BeanUtil.isNotNull(other.id)) {
			    return false;
		    }
	    } else if (!id.equals(other.id)) {
		    return false;
	    }
	    if (BeanUtil.isNull(itemCode)) {
		    if (BeanUtil.isNotNull(other.itemCode)) {
			    return false;
		    }
	    } else if (!itemCode.equals(other.itemCode)) {
		    return false;
	    }
	    if (BeanUtil.isNull(maxSP)) {
		    if (BeanUtil.isNotNull(other.maxSP)) {
			    return false;
		    }
	    } else if (!maxSP.equals(other.maxSP)) {
		    return false;
	    }
	    if (BeanUtil.isNull(maxSPOld)) {
		    if (BeanUtil.isNotNull(other.maxSPOld)) {
			    return false;
		    }
	    } else if (!maxSPOld.equals(other.maxSPOld)) {
		    return false;
	    }
	    if (BeanUtil.isNull(minSP)) {
		    if (BeanUtil.isNotNull(other.minSP)) {
			    return false;
		    }
	    } else if (!minSP.equals(other.minSP)) {
		    return false;
	    }
	    if (BeanUtil.isNull(minSPOld)) {
		    if (BeanUtil.isNotNull(other.minSPOld)) {
			    return false;
		    }
	    } else if (!minSPOld.equals(other.minSPOld)) {
		    return false;
	    }
	    if (BeanUtil.isNull(mode)) {
		    if (BeanUtil.isNotNull(other.mode)) {
			    return false;
		    }
	    } else if (!mode.equals(other.mode)) {
		    return false;
	    }
	    // BigDecimal.equals is scale-sensitive, so a netCost of 10.5 does not equal 10.50; use
	    // compareTo outside this method when only the numeric value matters.
	    if (BeanUtil.isNull(netCost)) {
		    if (BeanUtil.isNotNull(other.netCost)) {
			    return false;
		    }
	    } else if (!netCost.equals(other.netCost)) {
		    return false;
	    }
	    if (BeanUtil.isNull(netCostOld)) {
		    if (BeanUtil.isNotNull(other.netCostOld)) {
			    return false;
		    }
	    } else if (!netCostOld.equals(other.netCostOld)) {
		    return false;
	    }
	    if (BeanUtil.isNull(nspID)) {
		    if (BeanUtil.isNotNull(other.nspID)) {
			    return false;
		    }
	    } else if (!nspID.equals(other.nspID)) {
		    return false;
	    }
	    if (BeanUtil.isNull(previousActualSellingPrice)) {
		    if (BeanUtil.isNotNull(other.previousActualSellingPrice)) {
			    return false;
		    }
	    } else if (!previousActualSellingPrice.equals(other.previousActualSellingPrice)) {
		    return false;
	    }
	    if (BeanUtil.isNull(previousEndEffectDate)) {
		    if (BeanUtil.isNotNull(other.previousEndEffectDate)) {
			    return false;
		    }
	    } else if (!previousEndEffectDate.equals(other.previousEndEffectDate)) {
		    return false;
	    }
	    if (BeanUtil.isNull(previousStartEffectDate)) {
		    if (BeanUtil.isNotNull(other.previousStartEffectDate)) {
			    return false;
		    }
	    } else if (!previousStartEffectDate.equals(other.previousStartEffectDate)) {
		    return false;
	    }
	    if (BeanUtil.isNull(referenceMainSup)) {
		    if (BeanUtil.isNotNull(other.referenceMainSup)) {
			    return false;
		    }
	    } else if (!referenceMainSup.equals(other.referenceMainSup)) {
		    return false;
	    }
	    if (BeanUtil.isNull(startEffectDateOld)) {
		    if (BeanUtil.isNotNull(other.startEffectDateOld)) {
			    return false;
		    }
	    } else if (!startEffectDateOld.equals(other.startEffectDateOld)) {
		    return false;
	    }
	    if (BeanUtil.isNull(status)) {
		    if (BeanUtil.isNotNull(other.status)) {
			    return false;
		    }
	    } else if (!status.equals(other.status)) {
		    return false;
	    }
	    if (BeanUtil.isNull(subCode)) {
		    if (BeanUtil.isNotNull(other.subCode)) {
			    return false;
		    }
	    } else if (!subCode.equals(other.subCode)) {
		    return false;
	    }
	    if (BeanUtil.isNull(targetMargin)) {
		    if (BeanUtil.isNotNull(other.targetMargin)) {
			    return false;
		    }
	    } else if (!targetMargin.equals(other.targetMargin)) {
		    return false;
	    }
	    // Date.equals compares the millisecond time value, so timestamps that differ only in
	    // milliseconds make the records unequal.
	    if (BeanUtil.isNull(timeStamp)) {
		    if (BeanUtil.isNotNull(other.timeStamp)) {
			    return false;
		    }
	    } else if (!timeStamp.equals(other.timeStamp)) {
		    return false;
	    }
	    if (BeanUtil.isNull(updateBy)) {
		    if (BeanUtil.isNotNull(other.updateBy)) {
			    return false;
		    }
	    } else if (!updateBy.equals(other.updateBy)) {
		    return false;
	    }
	    if (BeanUtil.isNull(updateDate)) {
		    if (BeanUtil.isNotNull(other.updateDate)) {
			    return false;
		    }
	    } else if (!updateDate.equals(other.updateDate)) {
		    return false;
	    }
	    if (BeanUtil.isNull(updateEndDateNSPValidpnsfedateOld)) {
		    if (BeanUtil.isNotNull(other.updateEndDateNSPValidpnsfedateOld)) {
			    return false;
		    }
	    } else if (!updateEndDateNSPValidpnsfedateOld.equals(other.updateEndDateNSPValidpnsfedateOld)) {
		    return false;
	    }
	    if (BeanUtil.isNull(updateReferenceMainSup)) {
		    if (BeanUtil.isNotNull(other.updateReferenceMainSup)) {
			    return false;
		    }
	    } else if (!updateReferenceMainSup.equals(other.updateReferenceMainSup)) {
		    return false;
	    }
	    // Reached only after all 35 fields have matched.
	    return true;
    }

	/**
	 * Mode has no set of allowed values here; any string, or null, is returned exactly as stored.
	 */
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
