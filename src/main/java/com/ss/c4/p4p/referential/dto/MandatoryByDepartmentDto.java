package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.io.Serializable;

public class MandatoryByDepartmentDto extends BaseDto implements Serializable {
    /**
     * Keeping this value fixed preserves compatibility with instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * departmentCode with deptDto, and attrClassCode with attributeClassDto, are set
     * independently. Nothing here keeps a code equal to the code inside the matching DTO, or
     * deptDesc in step with either.
     */
    private String departmentCode;
    private String attrClassCode;
    private AttributeClassDto attributeClassDto;
    private DepartmentDto deptDto;

    private String deptDesc;

    /**
     * @return the deptDto
     */
    public DepartmentDto getDeptDto() {
        return deptDto;
    }

    /**
     * @param deptDto the deptDto to set
     */
    public void setDeptDto(DepartmentDto deptDto) {
        this.deptDto = deptDto;
    }

    /**
     * @return the attrClassCode
     */
    public String getAttrClassCode() {
        return attrClassCode;
    }

    /**
     * @param attrClassCode the attrClassCode to set
     */
    public void setAttrClassCode(String attrClassCode) {
        this.attrClassCode = attrClassCode;
    }

    /**
     * @return the departmentCode
     */
    public String getDepartmentCode() {
        return departmentCode;
    }

    /**
     * @param departmentCode the departmentCode to set
     */
    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    /**
     * @return the serialversionuid
     */
    public static long getSerialVersionUID() {
        // This method is static, so bean introspection does not treat it as a property getter.
        return serialVersionUID;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * @return the attributeClassDto
     */
    public AttributeClassDto getAttributeClassDto() {
        return attributeClassDto;
    }

    /**
     * @param attributeClassDto the attributeClassDto to set
     */
    public void setAttributeClassDto(AttributeClassDto attributeClassDto) {
        this.attributeClassDto = attributeClassDto;
    }

    /**
     * @return the deptDesc
     */
    public String getDeptDesc() {
        return deptDesc;
    }

    /**
     * @param deptDesc the deptDesc to set
     */
    public void setDeptDesc(String deptDesc) {
        this.deptDesc = deptDesc;
    }

}
