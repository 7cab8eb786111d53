package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;

/**
 * Order scheduling parameters for one supplier: order day, order period, delivery day, lead time
 * and supplier nature code.
 */
public class OrderParameter extends BaseDto {


	private static final long serialVersionUID = -1170491771449184330L;

	private SupplierDto supplier;

	private Integer orderDay;

	/**
	 * orderPeriod is a BigDecimal while the day and lead time fields are Integer, so it can hold a
	 * fractional value.
	 */
	private BigDecimal orderPeriod;

	private Integer deliveryDay;

	private Integer leadTime;

	private String supplierNatureCode;
	
	/**
	 * @return the supplier
	 */
	public SupplierDto getSupplier() {
		return supplier;
	}

	/**
	 * @param supplier
	 *            the supplier to set
	 */
	public void setSupplier(SupplierDto supplier) {
		this.supplier = supplier;
	}

	/**
	 * @return the orderDay
	 */
	public Integer getOrderDay() {
		return orderDay;
	}

	/**
	 * @param orderDay
	 *            the orderDay to set
	 */
	public void setOrderDay(Integer orderDay) {
		this.orderDay = orderDay;
	}

	/**
	 * @return the orderPeriod
	 */
	public BigDecimal getOrderPeriod() {
		return orderPeriod;
	}

	/**
	 * @param orderPeriod
	 *            the orderPeriod to set
	 */
	public void setOrderPeriod(BigDecimal orderPeriod) {
		this.orderPeriod = orderPeriod;
	}

	/**
	 * @return the deliveryDay
	 */
	public Integer getDeliveryDay() {
		return deliveryDay;
	}

	/**
	 * @param deliveryDay
	 *            the deliveryDay to set
	 */
	public void setDeliveryDay(Integer deliveryDay) {
		this.deliveryDay = deliveryDay;
	}

	/**
	 * @return the leadTime
	 */
	public Integer getLeadTime() {
		return leadTime;
	}

	/**
	 * @param leadTime
	 *            the leadTime to set
	 */
	public void setLeadTime(Integer leadTime) {
		this.leadTime = leadTime;
	}

	/**
	 * @return the supplierNatureCode
	 */
	public String getSupplierNatureCode() {
		return supplierNatureCode;
	}

	/**
	 * @param supplierNatureCode the supplierNatureCode to set
	 */
	public void setSupplierNatureCode(String supplierNatureCode) {
		this.supplierNatureCode = supplierNatureCode;
	}

	/**
	 * Every pair of instances compares as 0. A stable sort such as Collections.sort keeps the
	 * input order. A TreeSet or TreeMap relying on this ordering holds at most one instance.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}


}
