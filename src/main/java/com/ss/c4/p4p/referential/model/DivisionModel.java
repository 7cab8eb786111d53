/*
 * Plain BaseModel bean holding a division code with English and local descriptions, each set and
 * read through a setter and getter with no checks.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

public class DivisionModel extends BaseModel {

    /**
     * Referenced by DepartmentModel.division, so a department's toString includes this object's
     * string form.
     */
    private String divisionCode;
    private String divisionEngDesc;
    private String divisionLocalDesc;

    public void setDivisionCode(String newdivisionCode) {
       divisionCode = newdivisionCode;
    } 

    public String getDivisionCode() {
       return divisionCode;
    } 

    public void setDivisionEngDesc(String newdivisionEngDesc) {
       divisionEngDesc = newdivisionEngDesc;
    } 

    public String getDivisionEngDesc() {
       return divisionEngDesc;
    } 

    public void setDivisionLocalDesc(String newdivisionLocalDesc) {
       divisionLocalDesc = newdivisionLocalDesc;
    } 
    
    public String getDivisionLocalDesc() {
       return divisionLocalDesc;
    } 
	
}
