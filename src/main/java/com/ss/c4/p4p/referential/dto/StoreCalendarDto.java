/*
 * Records a special date for one store, with three flags for no ordering, no receiving and no
 * sale. Identity rests only on the store's code and the special date. equals, hashCode and
 * compareTo all use these two values through the commons-lang builders, so the three flags never
 * affect equality or order. storeDto must be non-null on each object involved, or these methods
 * throw NullPointerException.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class StoreCalendarDto extends BaseDto {

	private static final long serialVersionUID = -8629807388339148190L;

	private StoreDto storeDto;

	private Date specialDate;

	private Boolean noOrder;

	private Boolean noReceiving;

	private Boolean noSale;

	

	/**
	 * @return the storeDto
	 */
	public StoreDto getStoreDto() {
		return storeDto;
	}

	/**
	 * @param storeDto
	 *            the storeDto to set
	 */
	public void setStoreDto(StoreDto storeDto) {
		this.storeDto = storeDto;
	}

	/**
	 * @return the specialDate
	 */
	public Date getSpecialDate() {
		return specialDate;
	}

	/**
	 * @param specialDate
	 *            the specialDate to set
	 */
	public void setSpecialDate(Date specialDate) {
		this.specialDate = specialDate;
	}

	/**
	 * @return the noOrder
	 */
	public Boolean getNoOrder() {
		return noOrder;
	}

	/**
	 * @param noOrder
	 *            the noOrder to set
	 */
	public void setNoOrder(Boolean noOrder) {
		this.noOrder = noOrder;
	}

	/**
	 * @return the noReceiving
	 */
	public Boolean getNoReceiving() {
		return noReceiving;
	}

	/**
	 * @param noReceiving
	 *            the noReceiving to set
	 */
	public void setNoReceiving(Boolean noReceiving) {
		this.noReceiving = noReceiving;
	}

	/**
	 * @return the noSale
	 */
	public Boolean getNoSale() {
		return noSale;
	}

	/**
	 * @param noSale
	 *            the noSale to set
	 */
	public void setNoSale(Boolean noSale) {
		this.noSale = noSale;
	}
	
	
	@Override
    public boolean equals(Object other) {
         // instanceof is false for null, so equals(null) returns false before storeDto is touched.
         if ( !(other instanceof StoreCalendarDto) ) return false;
         StoreCalendarDto castOther = (StoreCalendarDto) other;
         return new EqualsBuilder()
             .append(this.storeDto.getCode(), castOther.storeDto.getCode())
             .append(this.specialDate, castOther.getSpecialDate())
             .isEquals();
    }
    
	@Override
    public int hashCode() {
        // The hash is built from the same two values as equals, so objects that are equal produce
        // the same hash.
        return new HashCodeBuilder()
        		.append(storeDto.getCode())
        		.append(specialDate)
                .toHashCode();
    }
	
	
	 public int compareTo(Object other) {
        StoreCalendarDto castOther = (StoreCalendarDto) other;
        // Compares store code first, then special date. CompareToBuilder sorts a null value before
        // a non-null one, and an argument of any other type throws ClassCastException at the cast.
        return new CompareToBuilder()
        	.append(this.storeDto.getCode(), castOther.storeDto.getCode())
        	.append(this.specialDate, castOther.getSpecialDate())
            .toComparison();
    }

}
