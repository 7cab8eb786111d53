/*
 * Holds one tier of a sliding promotion as text: a quantity range, the normal price, the discount
 * type and value, and the new selling price. Equality, hashing and ordering use maximumQuantity
 * only, so two tiers with the same upper bound count as the same.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxPromotionSlidingDto extends BaseDto {

	private static final long serialVersionUID = 2322452994312889573L;
	
	/**
	 * These fields have no access modifier, so other classes in this package can read and write
	 * them without the accessors.
	 */
	String minimumQuantity;
	String maximumQuantity;
	String normalSellingPrice;
	String discountValue;
	String typeCode;
	String newSellingPrice;
	
	//Constructor
	public TPLinuxPromotionSlidingDto() {
		
	}

	//Setter & Getter
	public String getMinimumQuantity() {
		return minimumQuantity;
	}

	public void setMinimumQuantity(String minimumQuantity) {
		this.minimumQuantity = minimumQuantity;
	}

	public String getMaximumQuantity() {
		return maximumQuantity;
	}

	public void setMaximumQuantity(String maximumQuantity) {
		this.maximumQuantity = maximumQuantity;
	}

	public String getNormalSellingPrice() {
		return normalSellingPrice;
	}

	public void setNormalSellingPrice(String normalSellingPrice) {
		this.normalSellingPrice = normalSellingPrice;
	}

	public String getDiscountValue() {
		return discountValue;
	}

	public void setDiscountValue(String discountValue) {
		this.discountValue = discountValue;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getNewSellingPrice() {
		return newSellingPrice;
	}

	public void setNewSellingPrice(String newSellingPrice) {
		this.newSellingPrice = newSellingPrice;
	}
	
	//Method
	
    public int compareTo(Object obj) {
    	int result = 0;
    	TPLinuxPromotionSlidingDto sldDto = (TPLinuxPromotionSlidingDto)obj;
        // The argument's value is compared against this one, which gives descending text order:
        // with "100" and "20", "20" sorts first because '2' is greater than '1'. A null
        // maximumQuantity on the argument throws NullPointerException.
        result = (sldDto.getMaximumQuantity()).compareTo(this.maximumQuantity);
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
    	boolean result = false;        
        if (obj instanceof TPLinuxPromotionSlidingDto) {
            String other = ((TPLinuxPromotionSlidingDto)obj).getMaximumQuantity();
            result = (this.maximumQuantity == null) ? other == null : this.maximumQuantity.equals(other);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return maximumQuantity == null ? 0 : maximumQuantity.hashCode();
    }
}
