package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.util.List;

/**
 * <li>Department Restructuring</li>
 * <li>Purpose: Getter and Setter for division data</li>
 */
public class DivisionDto extends BaseDto {

    /**
     * Java serialization checks this value when reading an object back, so changing it breaks
     * reading data written before.
     */
    private static final long serialVersionUID = 2363782785025128852L;

    /**
     * Division Code
     */
    private String code;

    /**
     * List of Department
     */
    private List<DepartmentDto> departments;

    /**
     * English name
     */
    private String nameEng;

    /**
     * Local name
     */
    private String nameLocal;

    /**
     * <li>Method Name : setCode</li>
     * <li>Purpose: setter for field code</li>
     * @param newcode the newcode to set
     */
    public void setCode(String newcode) {
        code = newcode;
    }

    /**
     * <li>Method Name : getCode</li>
     * <li>Purpose: getter for field code</li>
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * <li>Method Name : setDepartments</li>
     * <li>Purpose: setter for field departments</li>
     * @param newdepartments the newdepartments to set
     */
    public void setDepartments(List<DepartmentDto> newdepartments) {
        // The caller's list is kept as passed, not copied, and null is accepted. Later changes the
        // caller makes to that list show up here.
        departments = newdepartments;
    }

    /**
     * <li>Method Name : getDepartments</li>
     * <li>Purpose: getter for field departments</li>
     * @return The departments
     */
    public List<DepartmentDto> getDepartments() {
        // Returns the stored list itself, possibly null. Changes made through the returned list
        // alter this DTO.
        return departments;
    }

    /**
     * <li>Method Name : setNameEng</li>
     * <li>Purpose: setter for field nameEng</li>
     * @param newnameEng the newnameEng to set
     */
    public void setNameEng(String newnameEng) {
        nameEng = newnameEng;
    }

    /**
     * <li>Method Name : getNameEng</li>
     * <li>Purpose: getter for field nameEng</li>
     * @return The nameEng
     */
    public String getNameEng() {
        return nameEng;
    }

    /**
     * <li>Method Name : setNameLocal</li>
     * <li>Purpose: setter for field nameLocal</li>
     * @param newnameLocal the newnameLocal to set
     */
    public void setNameLocal(String newnameLocal) {
        nameLocal = newnameLocal;
    }

    /**
     * <li>Method Name : getNameLocal</li>
     * <li>Purpose: getter for field nameLocal</li>
     * @return The nameLocal
     */
    public String getNameLocal() {
        return nameLocal;
    }

    /**
     * <li>Method Name : compareTo</li>
     * <li>Purpose: compare to another divisionDto; always treats them as equal</li>
     * @param o Object type compare to this
     * @return always 0
     */
    public int compareTo(Object o) {
        // Every pair of divisions compares equal. A stable sort such as Collections.sort therefore
        // leaves divisions in their input order.
        return 0;
    }
}
