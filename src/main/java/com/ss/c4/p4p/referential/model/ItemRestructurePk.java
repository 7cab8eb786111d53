/*
 * Composite key of an effective date and an item id, used as ItemRestructureModel's pk. equals,
 * hashCode and compareTo all use the same two fields, so equality and ordering agree; keys sort by
 * date first, then by item id.
 */
package com.ss.c4.p4p.referential.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ItemRestructurePk implements Serializable, Comparable {

	private static final long serialVersionUID = -3849492962012745813L;
	private Date effectiveDate;
	private Integer itemId;

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public int compareTo(Object other) {
		// Accepts only another ItemRestructurePk: any other type throws a ClassCastException, and
		// null throws a NullPointerException when its date is read. Two keys with the same date
		// sort by itemId, e.g. 3 before 7.
		ItemRestructurePk castOther = (ItemRestructurePk) other;
		return new CompareToBuilder().append(this.effectiveDate,
				castOther.effectiveDate).append(this.itemId, castOther.itemId)
				.toComparison();
	}

	public boolean equals(Object other) {
		if (!(other instanceof ItemRestructurePk)) {
			return false;
		}
		ItemRestructurePk castOther = (ItemRestructurePk) other;
		return new EqualsBuilder().append(this.effectiveDate,
				castOther.effectiveDate).append(this.itemId, castOther.itemId)
				.isEquals();
	}

	public int hashCode() {
		// Null parts are allowed; HashCodeBuilder folds a null in as a multiply step that adds
		// zero.
		return new HashCodeBuilder().append(this.effectiveDate).append(
				this.itemId).toHashCode();
	}
}
