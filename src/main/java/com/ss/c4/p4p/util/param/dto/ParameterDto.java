/*
 * Carries one parameter entry's values as a Serializable bean: two dates, a table number and entry
 * code, English and local names, and four numeric and four string values. Construction sets either
 * nothing or only the table number and entry code, and every other field is filled through its
 * setter. toString lists all fields for logging.
 */
package com.ss.c4.p4p.util.param.dto;

import java.io.Serializable;
import java.util.Date;

public class ParameterDto implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -3275216270172996173L;

	private Date dateValue1;
	private Date dateValue2;
	/**
	 * Held as a String, unlike the int table number the DAO queries take, so callers convert
	 * between the two.
	 */
	private String tableNo;

	private String entryCode;
	private String nameEng;
	private String nameLocal;
	private Double numValue1;
	private Double numValue2;
	private Double numValue3;
	private Double numValue4;
	private String stringValue1;
	private String stringValue2;
	private String stringValue3;
	private String stringValue4;

	public String getTableNo() {
		return tableNo;
	}

	public void setTableNo(String tableNo) {
		this.tableNo = tableNo;
	}

	public ParameterDto() {

	}

	/**
	 * Sets only the two identifying fields; all values and names stay null until set.
	 */
	public ParameterDto(String tableNo, String entryCode) {
		this.tableNo = tableNo;
		this.entryCode = entryCode;
	}

	public Date getDateValue1() {
		return dateValue1;
	}

	public void setDateValue1(Date dateValue1) {
		this.dateValue1 = dateValue1;
	}

	public Date getDateValue2() {
		return dateValue2;
	}

	public void setDateValue2(Date dateValue2) {
		this.dateValue2 = dateValue2;
	}

	public String getEntryCode() {
		return entryCode;
	}

	public void setEntryCode(String entryCode) {
		this.entryCode = entryCode;
	}

	public String getNameEng() {
		return nameEng;
	}

	public void setNameEng(String nameEng) {
		this.nameEng = nameEng;
	}

	public String getNameLocal() {
		return nameLocal;
	}

	public void setNameLocal(String nameLocal) {
		this.nameLocal = nameLocal;
	}

	public Double getNumValue1() {
		return numValue1;
	}

	public void setNumValue1(Double numValue1) {
		this.numValue1 = numValue1;
	}

	public Double getNumValue2() {
		return numValue2;
	}

	public void setNumValue2(Double numValue2) {
		this.numValue2 = numValue2;
	}

	public Double getNumValue3() {
		return numValue3;
	}

	public void setNumValue3(Double numValue3) {
		this.numValue3 = numValue3;
	}

	public Double getNumValue4() {
		return numValue4;
	}

	public void setNumValue4(Double numValue4) {
		this.numValue4 = numValue4;
	}

	public String getStringValue1() {
		return stringValue1;
	}

	public void setStringValue1(String stringValue1) {
		this.stringValue1 = stringValue1;
	}

	public String getStringValue2() {
		return stringValue2;
	}

	public void setStringValue2(String stringValue2) {
		this.stringValue2 = stringValue2;
	}

	public String getStringValue3() {
		return stringValue3;
	}

	public void setStringValue3(String stringValue3) {
		this.stringValue3 = stringValue3;
	}

	public String getStringValue4() {
		return stringValue4;
	}

	public void setStringValue4(String stringValue4) {
		this.stringValue4 = stringValue4;
	}

	/**
	 * A null field prints as "null", and the dates use Date.toString.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ParameterDto[");
		buffer.append("dateValue1" + " = ").append(dateValue1);
		buffer.append(" dateValue2" + " = ").append(dateValue2);
		buffer.append(" entryCode" + " = ").append(entryCode);
		buffer.append(" nameEng" + " = ").append(nameEng);
		buffer.append(" nameLocal" + " = ").append(nameLocal);
		buffer.append(" numValue1" + " = ").append(numValue1);
		buffer.append(" numValue2" + " = ").append(numValue2);
		buffer.append(" numValue3" + " = ").append(numValue3);
		buffer.append(" numValue4" + " = ").append(numValue4);
		buffer.append(" stringValue1" + " = ").append(stringValue1);
		buffer.append(" stringValue2" + " = ").append(stringValue2);
		buffer.append(" stringValue3" + " = ").append(stringValue3);
		buffer.append(" stringValue4" + " = ").append(stringValue4);
		// tableNo is printed last, after the value fields, not in declaration order.
		buffer.append(" tableNo" + " = ").append(tableNo);
		buffer.append("]");
		return buffer.toString();
	}

}
