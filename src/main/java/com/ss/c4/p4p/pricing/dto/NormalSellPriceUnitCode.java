/*
 * Holds one unit code with its new price and start date, the element type of the unit code list in
 * the generation form. Instances can be ordered by unit code ignoring case, then by price, then by
 * start date, and print their bean properties sorted by name.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Unit code with its new price and start date.
 * 
 * @see NormalSellPriceGenForm
 */
public class NormalSellPriceUnitCode extends BaseDto {

	private static final long serialVersionUID = 1L;

	private String unitCode;

	private BigDecimal newPrice;

	private Date startDate;

	/**
	 * @return the newPrice
	 */
	public BigDecimal getNewPrice() {
		return newPrice;
	}

	/**
	 * @param newPrice the newPrice to set
	 */
	public void setNewPrice(BigDecimal newPrice) {
		this.newPrice = newPrice;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the unitCode
	 */
	public String getUnitCode() {
		return unitCode;
	}

	/**
	 * @param unitCode the unitCode to set
	 */
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	/**
	 * Returns -1 for any other type. A null unit code, price or start date on either side throws
	 * NullPointerException. Because BigDecimal.compareTo ignores scale, "kg" with 10.0 and "KG"
	 * with 10.00 on the same date compare as 0.
	 */
	public int compareTo(Object o) {
		if (o instanceof NormalSellPriceUnitCode) {
			final NormalSellPriceUnitCode obj = (NormalSellPriceUnitCode) o;
			if (equals(o)) {
				return 0;
			} else if (this.getUnitCode().compareToIgnoreCase(obj.getUnitCode()) != 0) {
				return this.getUnitCode().compareToIgnoreCase(obj.getUnitCode());
			} else if (this.getNewPrice().compareTo(obj.getNewPrice()) != 0) {
				return this.getNewPrice().compareTo(obj.getNewPrice());
			} else if (this.getStartDate().compareTo(obj.getStartDate()) != 0) {
				return this.getStartDate().compareTo(obj.getStartDate());
			} else {
				return 0;
			}

		}
		return -1;
	}

	@Override
	public String toString() {
		try {
			Map m = PropertyUtils.describe(this);

			StringBuilder sb = new StringBuilder();
			// The TreeSet sorts property names, so the output order stays alphabetical and stable.
			Iterator keys = new TreeSet(m.keySet()).iterator();

			String key = null;
			sb.append("NormalSellPriceUnitCode : ");

			while (keys.hasNext()) {
				key = (String) keys.next();
				// Leaves out the class property and the four listed properties, matched ignoring
				// case.
				if (!key.equalsIgnoreCase("class") && !key.equalsIgnoreCase("creUser")
						&& !key.equalsIgnoreCase("cred") && !key.equalsIgnoreCase("lastUpd")
						&& !key.equalsIgnoreCase("lastUser")) {
					sb.append(" ").append(key).append("=[").append(m.get(key)).append("]");
				}
			}

			return sb.toString();
		} catch (Exception e) {
			// Any failure while reading properties is rethrown unchecked, with this class in the
			// message.
			throw new RuntimeException("Can't generate string format of Object[" + this.getClass() + "]", e);
		}
	}
}
