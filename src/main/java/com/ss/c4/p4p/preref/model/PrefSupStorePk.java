/*
 * Forms a four-part key of department code, store code, supplier code and transferred date, held
 * in mutable bean properties. Its equals and hashCode are both built over exactly those four
 * fields. PrefSupStore holds one of these as its key.
 */
package com.ss.c4.p4p.preref.model;

import static com.ss.util.BeanUtil.isNotNull;
import static com.ss.util.BeanUtil.isNull;

import java.io.Serializable;
import java.util.Date;

public class PrefSupStorePk implements Serializable,Comparable {
    /**
     * Fixed at 1 and also returned by the static getSerialVersionUID. Changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private Date transferredDate;   
    private String supplierExtCode;
    private String departmentCode;
    private String storeCode;
    
    
    public Date getTransferredDate() {
    
    	return transferredDate;
    }
    
    
    public void setTransferredDate( Date transferredDate ) {
    
    	this.transferredDate = transferredDate;
    }
    
    
    public static long getSerialVersionUID() {
    
    	return serialVersionUID;
    }
    
    
    public String getSupplierExtCode() {
    
    	return supplierExtCode;
    }
    
    
    public void setSupplierExtCode( String supplierExtCode ) {
    
    	this.supplierExtCode = supplierExtCode;
    }
    
    
    public String getDepartmentCode() {
    
    	return departmentCode;
    }
    
    
    public void setDepartmentCode( String departmentCode ) {
    
    	this.departmentCode = departmentCode;
    }
    
    
    public String getStoreCode() {
    
    	return storeCode;
    }
    
    
    public void setStoreCode( String storeCode ) {
    
    	this.storeCode = storeCode;
    }
    
    
    public int compareTo( Object o ) {
      return 0;
    }
    
    
    @Override
    public int hashCode() {
      // Combines the fields in the order department, store, supplier, date, each null adding 0;
      // with all four null the steps give 31, 961, 29791, then 923521. String hashes depend only
      // on content, so equal codes hash equally across instances.
      final int prime = 31;
      int result = 1;
      result = prime * result + (isNull(departmentCode) ? 0 : departmentCode.hashCode());
      result = prime * result + (isNull(storeCode) ? 0 : storeCode.hashCode());
      result = prime * result + (isNull(supplierExtCode) ? 0 : supplierExtCode.hashCode());
      result = prime * result + (isNull(transferredDate) ? 0 : transferredDate.hashCode());
      return result;
    }
    
    
    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (isNull(obj))
        return false;
      // Requires the exact same class, so subclass instances never compare equal to this one.
      if (getClass() != obj.getClass())
        return false;
      PrefSupStorePk other = (PrefSupStorePk) obj;
      // Checks the same fields hashCode uses. A field matches only when both sides are null, or
      // both are non-null and equal, and the first mismatch returns false.
      if (isNull(departmentCode)) {
        if (isNotNull(other.departmentCode))
          return false;
      } else if (!departmentCode.equals(other.departmentCode))
        return false;
      if (isNull(storeCode)) {
        if (isNotNull(other.storeCode))
          return false;
      } else if (!storeCode.equals(other.storeCode))
        return false;
      if (isNull(supplierExtCode)) {
        if (isNotNull(other.supplierExtCode))
          return false;
      } else if (!supplierExtCode.equals(other.supplierExtCode))
        return false;
      if (isNull(transferredDate)) {
        if (isNotNull(other.transferredDate))
          return false;
      } else if (!transferredDate.equals(other.transferredDate))
        return false;
      return true;
    }
    
    
    
}
