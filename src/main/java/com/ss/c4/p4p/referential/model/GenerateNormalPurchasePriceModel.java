/*
 * Carries one string result value on top of the inherited base model fields, read and written
 * through a plain getter and setter.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;

public class GenerateNormalPurchasePriceModel extends BaseModel implements Serializable
{
	private String variableReturn;

	public String getVariableReturn()
	{
		return variableReturn;
	}

	public void setVariableReturn(String variableReturn)
	{
		this.variableReturn = variableReturn;
	}

}
