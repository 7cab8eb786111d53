/*
 * Serializable BaseModel bean describing a department: its code, English and local descriptions,
 * an owning DivisionModel, and a set of Integer and String settings and counts. Every field has a
 * plain getter and setter with no checks, and toString renders all of them on one line.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;

public class DepartmentModel extends BaseModel implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized departments compatible across recompiles instead
	 * of relying on the computed default.
	 */
	private static final long serialVersionUID = 8432498054613769027L;
	private String code;
    private String engDesc;
    private String localDesc;
    /**
     * Held by reference, so a DivisionModel shared among departments reflects changes made through
     * any of them.
     */
    private DivisionModel division;
    /**
     * Integer wrappers are used throughout, so an unset value reads back as null rather than 0.
     */
    private Integer activeStatus;
    private Integer useCpm;
	/**
	 * Flags such as this one are kept as raw Strings; no accessor here restricts them to
	 * particular values.
	 */
	private String autoDeleteFlag;
	private String ishidaCode;
	private String requireInputWeight;
	private Integer includeRNYC;
	private String genScheduleOrder;
	private String calCondition;
	/**
	 * usedQty and structureQty are stored as given; nothing here relates one to the other or keeps
	 * them non-negative.
	 */
	private Integer usedQty;
	private Integer structureQty;
	private Integer useTyp;
	
	
	
	public Integer getStructureQty() {
		return structureQty;
	}
	public void setStructureQty(Integer structureQty) {
		this.structureQty = structureQty;
	}
	public Integer getUsedQty() {
		return usedQty;
	}
	public void setUsedQty(Integer usedQty) {
		this.usedQty = usedQty;
	}
	public Integer getUseCpm() {
		return useCpm;
	}
	public void setUseCpm(Integer useCpm) {
		this.useCpm = useCpm;
	}
	
    public void setCode(String newcode) {
       code = newcode;
    } 

    public String getCode() {
       return code;
    } 

    public void setEngDesc(String newengDesc) {
       engDesc = newengDesc;
    } 

    public String getEngDesc() {
       return engDesc;
    } 

    public void setLocalDesc(String newlocalDesc) {
       localDesc = newlocalDesc;
    } 

    public String getLocalDesc() {
       return localDesc;
    } 

    public void setActiveStatus(Integer newactiveStatus) {
       activeStatus = newactiveStatus;
    } 

    public Integer getActiveStatus() {
       return activeStatus;
    } 

    public void setDivision(DivisionModel newdivision) {
       division = newdivision;
    } 

    public DivisionModel getDivision() {
       return division;
    } 

    /**
	 * @return the autoDeleteFlag
	 */
	public String getAutoDeleteFlag() {
		return autoDeleteFlag;
	}

	/**
	 * @param autoDeleteFlag the autoDeleteFlag to set
	 */
	public void setAutoDeleteFlag(String autoDeleteFlag) {
		this.autoDeleteFlag = autoDeleteFlag;
	}
	/**
	 * @return the ishidaCode
	 */
	public String getIshidaCode() {
		return ishidaCode;
	}
	/**
	 * @param ishidaCode the ishidaCode to set
	 */
	public void setIshidaCode(String ishidaCode) {
		this.ishidaCode = ishidaCode;
	}
	public String getRequireInputWeight() {
		return requireInputWeight;
	}
	public void setRequireInputWeight(String requireInputWeight) {
		this.requireInputWeight = requireInputWeight;
	}
	public Integer getIncludeRNYC() {
		return includeRNYC;
	}
	public void setIncludeRNYC(Integer includeRNYC) {
		this.includeRNYC = includeRNYC;
	}
	public String getGenScheduleOrder() {
		return genScheduleOrder;
	}
	public void setGenScheduleOrder(String genScheduleOrder) {
		this.genScheduleOrder = genScheduleOrder;
	}
	
	/**
	 * @return the calCondition
	 */
	public String getCalCondition() {
		return calCondition;
	}
	/**
	 * @param calCondition the calCondition to set
	 */
	public void setCalCondition(String calCondition) {
		this.calCondition = calCondition;
	}
	
	/**
	 * 
	 * Set useTyp
	 * @param useTyp	the useTyp to set
	 */
	public void setUseTyp(Integer useTyp) {
		this.useTyp = useTyp;
	}
	/**
	 * 
	 * Get useTyp 
	 * @return useTyp
	 */
	public Integer getUseTyp() {
		return useTyp;
	}
	
    @Override
    public String toString()
    {
        // Four spaces follow every name = value pair, including the last one before the closing
        // parenthesis.
        final String TAB = "    ";
        
        // StringBuilder suffices because the builder is local and never shared between threads.
        StringBuilder retValue = new StringBuilder();
        
        // Concatenation turns null fields into the text null and renders division through its own
        // toString, e.g. code D1 with all else unset gives "DepartmentModel ( code = D1    engDesc
        // = null    ..." and so on.
        retValue.append("DepartmentModel ( ")
        	.append("code = "+code).append(TAB)        	
        	.append("engDesc = "+engDesc).append(TAB)        	
        	.append("localDesc = "+localDesc).append(TAB)        	
        	.append("division = "+division).append(TAB)        	
        	.append("activeStatus = "+activeStatus).append(TAB)        	
        	.append("useCpm = "+useCpm).append(TAB)
        	.append("autoDeleteFlag = "+autoDeleteFlag).append(TAB)
        	.append("ishidaCode = "+ishidaCode).append(TAB)
        	.append("requireInputWeight = "+requireInputWeight).append(TAB)
        	.append("includeRNYC = "+includeRNYC).append(TAB)
        	.append("genScheduleOrder = "+genScheduleOrder).append(TAB)
        	.append("calCondition = "+calCondition).append(TAB)
        	.append("usedQty = "+ usedQty).append(TAB)
        	.append("structureQty = "+structureQty).append(TAB)
        	.append("useTyp = "+useTyp).append(TAB)
        	.append(" )");
        
        return retValue.toString();
    }
	
}
