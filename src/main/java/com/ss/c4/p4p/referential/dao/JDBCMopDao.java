/*
 * Declares marketing operation price writes in the same shape as the gate keeper margin JDBC
 * interface: two operations scoped by sub code, supplier and new period start, then add and update
 * from a DTO.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.MarketingOperationPriceDto;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;

import java.util.Date;

public interface JDBCMopDao {

	void removeNotYetStartedMop(SubCodeModel subCodeFrom, Supplier supplierFrom, Date newPeriodFrom);

	void updateEndDateMopByItemBySubCodeBySupplier(SubCodeModel subCodeFrom, Supplier supplierFrom, Date newPeriodFrom);

	/**
	 * Returns a String, unlike updateMop.
	 */
	String addMop(MarketingOperationPriceDto marketingOperationPriceDto);

	void updateMop(MarketingOperationPriceDto marketingOperationPriceDto);

}
