/*
 * Composite key of a transferred date, a supplier external code and a department code, with equals
 * and hashCode defined over all three fields. It declares raw Comparable, but compareTo gives no
 * ordering. The fields are mutable, so a key must not be modified after being put in a hashed
 * collection, because its hash would change.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class PreSupDeptPk implements Serializable, Comparable
{


    private static final long serialVersionUID = 1L;
    private java.util.Date transferredDate;
    private String supplierExtCode;
    private String departmentCode;


    public java.util.Date getTransferredDate()
    {
        return transferredDate;
    }


    public void setTransferredDate(java.util.Date transferredDate)
    {
        this.transferredDate = transferredDate;
    }


    public String getSupplierExtCode()
    {
        return supplierExtCode;
    }


    public void setSupplierExtCode(String supplierExtCode)
    {
        this.supplierExtCode = supplierExtCode;
    }


    public String getDepartmentCode()
    {
        return departmentCode;
    }


    public void setDepartmentCode(String departmentCode)
    {
        this.departmentCode = departmentCode;
    }


    /**
     * Returns 0 for every argument, so all keys compare equal and a stable sort keeps their input
     * order.
     */
    @Override
    public int compareTo(Object o)
    {
        return 0;
    }


    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Fields are folded in the order department, supplier, date, and a null field adds 0, so
        // an all-null key hashes to 31*(31*(31*1+0)+0)+0 = 29791. Any field added to equals must
        // be added here too, so that equal keys keep equal hashes.
        result = prime * result + ((BeanUtil.isNull(departmentCode)) ? 0 : departmentCode.hashCode());
        result = prime * result + ((BeanUtil.isNull(supplierExtCode)) ? 0 : supplierExtCode.hashCode());
        result = prime * result + ((BeanUtil.isNull(transferredDate)) ? 0 : transferredDate.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (BeanUtil.isNull(obj))
        {
            return false;
        }
        // Exact class match is required, so subclass instances are never equal to this class.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        PreSupDeptPk other = (PreSupDeptPk) obj;
        // Each field treats null as equal only to null, and the method returns false at the first
        // differing field, checking department, then supplier, then date.
        if (BeanUtil.isNull(departmentCode))
        {
            if (BeanUtil.isNotNull(other.departmentCode))
            {
                return false;
            }
        }
        else if (!departmentCode.equals(other.departmentCode))
        {
            return false;
        }
        if (BeanUtil.isNull(supplierExtCode))
        {
            if (BeanUtil.isNotNull(other.supplierExtCode))
            {
                return false;
            }
        }
        else if (!supplierExtCode.equals(other.supplierExtCode))
        {
            return false;
        }
        if (BeanUtil.isNull(transferredDate))
        {
            if (BeanUtil.isNotNull(other.transferredDate))
            {
                return false;
            }
        }
        else if (!transferredDate.equals(other.transferredDate))
        {
            return false;
        }
        return true;
    }

}
