/*
 * Serves as a three-part key of a transferred date, a supplier code and an Integer running value,
 * held in mutable bean properties. Its equals and hashCode are both built over exactly those three
 * fields, so two keys holding the same values collide in hash-based collections. Changing any
 * field after the key is stored in a HashMap or HashSet changes its hash, and lookups for it then
 * miss.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

public class PrefSupManuPk implements Serializable,Comparable {
  
	/**
	 * Part of the key; java.util.Date equality compares the millisecond instant, so two dates on
	 * the same day but at different times make different keys.
	 */
	private Date transferredDate;
    
    private String supplierExtCode;
    
    private Integer running;
    
    
    public Date getTransferredDate() {
    
    	return transferredDate;
    }

    
    public void setTransferredDate( Date transferredDate ) {
    
    	this.transferredDate = transferredDate;
    }

    
    public String getSupplierExtCode() {
    
    	return supplierExtCode;
    }

    
    public void setSupplierExtCode( String supplierExtCode ) {
    
    	this.supplierExtCode = supplierExtCode;
    }

    
    public Integer getRunning() {
    
    	return running;
    }

    
    public void setRunning( Integer running ) {
    
    	this.running = running;
    }

    
    /*
     * (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object o) {
      return 0;
    }

    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
      // Folds the fields in the order date, supplier, running with multiplier 31, each null field
      // adding 0; with all three null the steps give 31, 961, then 29791.
      final int prime = 31;
      int result = 1;
      result = prime * result + ( BeanUtil.isNull( transferredDate) ? 0 : transferredDate.hashCode() );
      result = prime * result + ( BeanUtil.isNull( supplierExtCode) ? 0 : supplierExtCode.hashCode() );
      result = prime * result + ( BeanUtil.isNull( running ) ? 0 : running.hashCode() );
      return result;
    }
    
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      // Uses an exact class match rather than instanceof, so an instance of a subclass never
      // equals a PrefSupManuPk.
      if (getClass() != obj.getClass())
        return false;
      PrefSupManuPk other = (PrefSupManuPk) obj;
      // Each field matches only when both sides are null, or both are non-null and equal by their
      // own equals. These are the same fields hashCode uses, which keeps the hashes of equal keys
      // equal.
      if ( BeanUtil.isNull( supplierExtCode ) ) {
        if ( BeanUtil.isNotNull( other.supplierExtCode ) )
          return false;
      }
      else if (!supplierExtCode.equals( other.supplierExtCode ))
        return false;
      if ( BeanUtil.isNull( transferredDate ) ) {
        if ( BeanUtil.isNotNull( other.transferredDate ) )
          return false;
      }
      else if ( !transferredDate.equals( other.transferredDate ) )
        return false;
      if ( BeanUtil.isNull( running ) ) {
         if ( BeanUtil.isNotNull( other.running ) )
           return false;
      }
      else if ( !running.equals( other.running ) )
        return false;
      return true;
    }
    
}
