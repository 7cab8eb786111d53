/*
 * Carries a procedure name, a parameter list and an integer job type for a proposal job.
 */
package com.ss.c4.p4p.interfaceweb.dto;

import com.ss.base.dto.BaseDto;

import java.util.ArrayList;

public class ProposalJobDto extends BaseDto {
	private static final long serialVersionUID = 1L;
	/**
	 * procedureType (1) and shellScriptType (2) are the codes meant for setType; type stays 0
	 * until set.
	 */
	public static final int procedureType = 1;
	public static final int shellScriptType = 2;
	
	private  ArrayList parameterList;
	/**
	 * Returns 0 for every argument, so all instances compare as equal in any ordering.
	 */
	public  int compareTo(Object arg0) {
		return 0;
	}
	private String procedureName;
	
	public ArrayList getParameterList() {
		return parameterList;
	}

	public void setParameterList(ArrayList parameterList) {
		this.parameterList = parameterList;
	}

	public String getProcedureName() {
		return procedureName;
	}

	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName;
	}

	private int type;
	
	
	/**
	 * The only constructor, so every instance starts with a procedure name and a null parameter
	 * list.
	 */
	public ProposalJobDto(String procedureName)
	{
		this.procedureName=procedureName;
	}

	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	
}
