package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.util.List;

public class DepartmentDto extends BaseDto {

	private static final long serialVersionUID = -3681533345187978050L;

	/**
	 * These codes are Integers, while the useCpm field is a Boolean, so the two are never equal as
	 * objects; convert before comparing. Compare with equals: == on these Integers works only
	 * because small values are cached.
	 */
	public static final Integer USE_CPM_NOT_USED = 0;
	public static final Integer USE_CPM_USED = 1;

	private Boolean active;

	private String code;

	//for MD structure table
	private DivisionDto division;

	//for MD structure table
	private List<com.ss.c4.p4p.referential.dto.MdStructureDto> mdStructures;

	private String nameEng;

	private String nameLocal;

	// use in MD item table
	private Boolean useCpm;

	// ishida dept code
	private String ishidaCode;

	// req in weight md item field
	private Boolean reqInputWeight;

	// is RNYC for auto generated
	private Boolean includeRNYC;

	//gen sch ord
	private Boolean genScheduleOrder;

	// calCondition
	private Boolean calCondition;

	// fields for MD structure list
	private Integer structureQty;
	private Integer usedQty;
	
	/**
	 * Required type
	 */
	private Boolean useTyp;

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

	public Boolean getUseCpm() {
		return useCpm;
	}

	public void setUseCpm(Boolean useCpm) {
		this.useCpm = useCpm;
	}

	public void setCode(final String newcode) {
		code = newcode;
	}

	public String getCode() {
		return code;
	}

	public void setDivision(final DivisionDto newdivision) {
		division = newdivision;
	}

	public DivisionDto getDivision() {
		return division;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through
	 * getMdStructures.
	 */
	public void setMdStructures(final List<com.ss.c4.p4p.referential.dto.MdStructureDto> newmdStructures) {
		mdStructures = newmdStructures;
	}

	public List<com.ss.c4.p4p.referential.dto.MdStructureDto> getMdStructures() {
		return mdStructures;
	}

	public void setNameEng(final String newnameEng) {
		nameEng = newnameEng;
	}

	public String getNameEng() {
		return nameEng;
	}

	public void setNameLocal(final String newnameLocal) {
		nameLocal = newnameLocal;
	}

	public String getNameLocal() {
		return nameLocal;
	}

	public void setActive(final Boolean newactive) {
		active = newactive;
	}

	public Boolean getActive() {
		return active;
	}

	/**
	 * Always 0, so every department orders as equal to every other.
	 */
	public int compareTo(final Object o) {
		return 0;
	}

	private Boolean autoDelFlag;

	public Boolean getAutoDelFlag() {
		return autoDelFlag;
	}

	public void setAutoDelFlag(Boolean autoDelFlag) {
		this.autoDelFlag = autoDelFlag;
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

	/**
	 * @return the reqInputWeight
	 */
	public Boolean getReqInputWeight() {
		return reqInputWeight;
	}

	/**
	 * @param reqInputWeight the reqInputWeight to set
	 */
	public void setReqInputWeight(Boolean reqInputWeight) {
		this.reqInputWeight = reqInputWeight;
	}

	/**
	 * @return the includeRNYC
	 */
	public Boolean getIncludeRNYC() {
		return includeRNYC;
	}

	/**
	 * @param includeRNYC the includeRNYC to set
	 */
	public void setIncludeRNYC(Boolean includeRNYC) {
		this.includeRNYC = includeRNYC;
	}

	/**
	 * @return the genScheduleOrder
	 */
	public Boolean getGenScheduleOrder() {
		return genScheduleOrder;
	}

	/**
	 * @param genScheduleOrder the genScheduleOrder to set
	 */
	public void setGenScheduleOrder(Boolean genScheduleOrder) {
		this.genScheduleOrder = genScheduleOrder;
	}

	/**
	 * @return the calCondition
	 */
	public Boolean getCalCondition() {
		return calCondition;
	}

	/**
	 * @param calCondition the calCondition to set
	 */
	public void setCalCondition(Boolean calCondition) {
		this.calCondition = calCondition;
	}

	/**
	 * @param useTyp the useTyp to set
	 */
	public void setUseTyp(Boolean useTyp) {
		this.useTyp = useTyp;
	}

	/**
	 * @return the useTyp
	 */
	public Boolean getUseTyp() {
		return useTyp;
	}

}
