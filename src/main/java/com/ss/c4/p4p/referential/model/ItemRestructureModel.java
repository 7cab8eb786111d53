/*
 * Records one item restructure entry: the old and new item, department and mds codes plus a status
 * code and an error reason, keyed by an ItemRestructurePk made of an effective date and an item
 * id. Identity rests on the key alone: equals and hashCode use only pk. compareTo orders by pk
 * first and then by each remaining field in declaration order, so two entries with the same key
 * are equal yet can still compare as unequal.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ItemRestructureModel extends BaseModel {

	private static final long serialVersionUID = -3696223165825561654L;
	private ItemRestructurePk pk;
	private String oldItemCode;
	private String oldDeptCode;
	private String oldMdsCode;
	private String newItemCode;
	private String newDeptCode;
	private String newMdsCode;
	private Integer statusCode;
	private String errorReason;

	public ItemRestructurePk getPk() {
		return pk;
	}

	public void setPk(ItemRestructurePk pk) {
		this.pk = pk;
	}

	public String getOldItemCode() {
		return oldItemCode;
	}

	public void setOldItemCode(String oldItemCode) {
		this.oldItemCode = oldItemCode;
	}

	public String getOldDeptCode() {
		return oldDeptCode;
	}

	public void setOldDeptCode(String oldDeptCode) {
		this.oldDeptCode = oldDeptCode;
	}

	public String getOldMdsCode() {
		return oldMdsCode;
	}

	public void setOldMdsCode(String oldMdsCode) {
		this.oldMdsCode = oldMdsCode;
	}

	public String getNewItemCode() {
		return newItemCode;
	}

	public void setNewItemCode(String newItemCode) {
		this.newItemCode = newItemCode;
	}

	public String getNewDeptCode() {
		return newDeptCode;
	}

	public void setNewDeptCode(String newDeptCode) {
		this.newDeptCode = newDeptCode;
	}

	public String getNewMdsCode() {
		return newMdsCode;
	}

	public void setNewMdsCode(String newMdsCode) {
		this.newMdsCode = newMdsCode;
	}

	public Integer getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	public String getErrorReason() {
		return errorReason;
	}

	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

	/**
	 * CompareToBuilder from commons-lang stops at the first pair that differs, and a null value
	 * sorts before a non-null one. Example: the same pk with oldItemCode "A" against "B" gives a
	 * negative result. A null argument throws a NullPointerException when o.pk is read.
	 */
	public int compareTo(ItemRestructureModel o) {
		return new CompareToBuilder().append(this.pk, o.pk).append(
				this.oldItemCode, o.oldItemCode).append(this.oldDeptCode,
				o.oldDeptCode).append(this.oldMdsCode, o.oldMdsCode).append(
				this.newItemCode, o.newItemCode).append(this.newDeptCode,
				o.newDeptCode).append(this.newMdsCode, o.newMdsCode).append(
				this.statusCode, o.statusCode).append(this.errorReason,
				o.errorReason).toComparison();
	}

	public boolean equals(Object other) {
		if (!(other instanceof ItemRestructureModel)) {
			return false;
		}
		ItemRestructureModel castOther = (ItemRestructureModel) other;
		// Two entries with no pk set are equal to each other, because EqualsBuilder treats two
		// nulls as equal.
		return new EqualsBuilder().append(this.pk, castOther.pk).isEquals();
	}

	public int hashCode() {
		// Uses only pk so that the hash stays consistent with equals; with pk null, the builder's
		// start value 17 times its multiplier 37 gives 629.
		return new HashCodeBuilder().append(this.pk).toHashCode();
	}
}
