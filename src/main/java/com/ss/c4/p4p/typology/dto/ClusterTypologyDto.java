/*
 * Carries one cluster-typology record between layers: cluster and typology codes, each with a
 * NameE and NameL string, three date strings, an error reason, and string-typed countAll and
 * currentPage values. Every accessor stores or returns its field as is, with no checks and no
 * links between fields, so any field may be null. compareTo orders instances by runningNo alone.
 * toString prints BaseDto's text followed by most of the fields.
 */
package com.ss.c4.p4p.typology.dto;

import com.ss.base.dto.BaseDto;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * ClusterTypologyDto
 */
public class ClusterTypologyDto extends BaseDto{
    /**
     * Default constructor.
     */
    public ClusterTypologyDto ( ) {
        // No field has an initializer, so every field of a new instance is null until a setter is
        // called.
        super();
    }
    
    /**
     * Fixed serialization id, so streams written by an earlier build still deserialize while it
     * stays unchanged; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5442639592381200926L;
    private Integer runningNo;
    private String clusterCode;
    private String clusterNameE;
    private String clusterNameL;
    private String typologyCode;
    private String typologyNameE;
    private String typologyNameL;
    /**
     * Kept separate from startDate; nothing in this class copies one into the other.
     */
    private String dbStartDate;
    private String startDate;
    private String endDate;
    private String errorReason;
    /**
     * Held as a String rather than a number, so callers parse it themselves if they need
     * arithmetic.
     */
    private String countAll;
    private String currentPage;
    private Integer tempId;
    
    /**
     * TABLE_NO_616 has the same text as the constant of that name in ItemTypologyMappingDto.
     */
    public static final String TABLE_NO_618 = "618";
    public static final String TABLE_NO_616 = "616";
    
    public static final String SESSION_ID = "TYP0001";
    
	public Integer getRunningNo() {
		return runningNo;
	}
	public void setRunningNo(Integer runningNo) {
		this.runningNo = runningNo;
	}
	public String getClusterCode() {
		return clusterCode;
	}
	public void setClusterCode(String clusterCode) {
		this.clusterCode = clusterCode;
	}
	public String getClusterNameE() {
		return clusterNameE;
	}
	public void setClusterNameE(String clusterNameE) {
		this.clusterNameE = clusterNameE;
	}
	public String getClusterNameL() {
		return clusterNameL;
	}
	public void setClusterNameL(String clusterNameL) {
		this.clusterNameL = clusterNameL;
	}
	public String getTypologyCode() {
		return typologyCode;
	}
	public void setTypologyCode(String typologyCode) {
		this.typologyCode = typologyCode;
	}
	public String getTypologyNameE() {
		return typologyNameE;
	}
	public void setTypologyNameE(String typologyNameE) {
		this.typologyNameE = typologyNameE;
	}
	public String getTypologyNameL() {
		return typologyNameL;
	}
	public void setTypologyNameL(String typologyNameL) {
		this.typologyNameL = typologyNameL;
	}
	public String getDbStartDate() {
		return dbStartDate;
	}
	public void setDbStartDate(String dbStartDate) {
		this.dbStartDate = dbStartDate;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getErrorReason() {
		return errorReason;
	}
	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}
	public String getCountAll() {
		return countAll;
	}
	public void setCountAll(String countAll) {
		this.countAll = countAll;
	}
	
	public String getCurrentPage() {  
        return currentPage;  
    }  
    public void setCurrentPage(String currentPage) {  
        this.currentPage = currentPage;  
    }
    
    /**
     * A null argument casts fine but then throws NullPointerException at getRunningNo. A
     * non-ClusterTypologyDto argument throws ClassCastException. Only runningNo decides the order:
     * 3 against 5 gives a negative result, and CompareToBuilder puts a null runningNo before any
     * non-null one.
     */
    public int compareTo(Object other) {
        ClusterTypologyDto castOther = (ClusterTypologyDto)other;
        return new CompareToBuilder().append(this.runningNo, castOther.getRunningNo()).toComparison();
    }

	/**
	 * tempId is the only instance field that toString does not print.
	 */
	public Integer getTempId() {
		return tempId;
	}

	public void setTempId(Integer tempId) {
		this.tempId = tempId;
	}
	
	/**
     * Create a toString method.
     * @return String
     */
    public String toString() {
        String TAB = "    ";

        StringBuilder retValue = new StringBuilder();

        // Each field appears as "name = value" after four spaces, and a null field prints as null,
        // e.g. "runningNo = 7    clusterCode = null". The text ends with four spaces followed by "
        // )".
        retValue.append("ClusterTypologyDto ( ").append(super.toString())
                .append(TAB).append("runningNo = ").append(this.runningNo)
                .append(TAB).append("clusterCode = ").append(this.clusterCode)
                .append(TAB).append("clusterNameE = ").append(this.clusterNameE)
                .append(TAB).append("clusterNameL = ").append(this.clusterNameL)
                .append(TAB).append("typologyCode = ").append(this.typologyCode)
                .append(TAB).append("typologyNameE = ").append(this.typologyNameE)
                .append(TAB).append("typologyNameL = ").append(this.typologyNameL)
                .append(TAB).append("dbStartDate = ").append(this.dbStartDate)
                .append(TAB).append("startDate = ").append(this.startDate)
                .append(TAB).append("endDate = ").append(this.endDate)
                .append(TAB).append("errorReason = ").append(this.errorReason)
                .append(TAB).append("countAll = ").append(this.countAll)
                .append(TAB).append("currentPage = ").append(this.currentPage)
                .append(TAB).append(" )");

        return retValue.toString();
    }

}
