package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <li>Department Restructuring</li>
 * <li>Purpose: Getter and Setter for department restructuring data</li>
 */
public class DepartmentRestructureDto extends BaseDto {

	/**
	 * Java serialization checks this value when reading an object back, so changing it makes data
	 * written with the old value unreadable.
	 */
	private static final long serialVersionUID = -131078764391851294L;

	/**
	 * The new department code.
	 */
	private String newDeptCode;

    /**
     * The old department code.
     */
	private String oldDeptCode;

    /**
     * The restructure date.
     */
	private String restructureDate;

	/**
     * <li>Method Name : getNewDeptCode</li>
     * <li>Purpose: getter for field newDeptCode</li>
     * @return return new department code.
     */
	public String getNewDeptCode() {
		return newDeptCode;
	}

	/**
     * <li>Method Name : setNewDeptCode</li>
     * <li>Purpose: setter for field newDeptCode</li>
     * @param newDeptCode the newDeptCode to set
     */
	public void setNewDeptCode(String newDeptCode) {
		this.newDeptCode = newDeptCode;
	}

	/**
     * <li>Method Name : getOldDeptCode</li>
     * <li>Purpose: getter for field oldDeptCode</li>
     * @return return old department code.
     */
	public String getOldDeptCode() {
		return oldDeptCode;
	}

	/**
     * <li>Method Name : setOldDeptCode</li>
     * <li>Purpose: setter for field oldDeptCode</li>
     * @param oldDeptCode the oldDeptCode to set
     */
	public void setOldDeptCode(String oldDeptCode) {
		this.oldDeptCode = oldDeptCode;
	}

	/**
     * <li>Method Name : getRestructureDate</li>
     * <li>Purpose: getter for field restructureDate</li>
     * @return return restructure date.
     */
	public String getRestructureDate() {
		return restructureDate;
	}

	/**
     * <li>Method Name : setRestructureDate</li>
     * <li>Purpose: setter for field restructureDate</li>
     * @param restructureDate the restructureDate to set
     */
	public void setRestructureDate(String restructureDate) {
		this.restructureDate = restructureDate;
	}


	/**
     *
     * <li>Method Name: equals.</li>
     * <li>Purpose: equals with another object</li>
     */
	public boolean equals(Object other) {
		// The instanceof test also rejects null, so equals(null) returns false. Only newDeptCode
		// and oldDeptCode are compared. Two records for the same department pair are equal even
		// when their restructureDate differs.
		if ( !(other instanceof DepartmentRestructureDto) ) return false;
		DepartmentRestructureDto castOther = (DepartmentRestructureDto) other;
		return new EqualsBuilder()
			.append(this.newDeptCode, castOther.newDeptCode)
			.append(this.oldDeptCode, castOther.oldDeptCode)
			.isEquals();
	}

	/**
     *
     * <li>Method Name: hashCode.</li>
     * <li>Purpose: hashCode</li>
     */
	public int hashCode() {
		// Uses the same two fields as equals, so equal objects always get equal hash codes. Add
		// any new field to both methods together.
		return new HashCodeBuilder()
			.append(this.newDeptCode)
			.append(this.oldDeptCode)
			.toHashCode();
	}

	/**
     *
     * <li>Method Name: compareTo.</li>
     * <li>Purpose: compareTo</li>
     */
	public int compareTo(Object o) {
		// o must be a DepartmentRestructureDto: another type throws ClassCastException, and null
		// throws NullPointerException at the field read. Objects order by newDeptCode, then
		// oldDeptCode, with CompareToBuilder placing null before non-null. restructureDate is
		// ignored, which matches equals.
		DepartmentRestructureDto other = (DepartmentRestructureDto) o;
		return new CompareToBuilder()
			.append(this.newDeptCode, other.newDeptCode)
			.append(this.oldDeptCode, other.oldDeptCode)
			.toComparison();
	}
}
