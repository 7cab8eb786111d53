/*
 * Declares gate keeper margin writes: two operations scoped by sub code, supplier and a new period
 * start date, plus add and update from a GateKeeperMarginDto.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.GateKeeperMarginDto;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;

import java.util.Date;

public interface JDBCGkmDao {

	void removeNotYetStartedGkm(SubCodeModel subCodeFrom, Supplier supplierFrom, Date newPeriodFrom);

	void updateEndDateGkmByItemBySubCodeBySupplier(SubCodeModel subCodeFrom, Supplier supplierFrom, Date newPeriodFrom);

	/**
	 * Add returns a String while update returns nothing.
	 */
	String addGkm(GateKeeperMarginDto gateKeeperMarginDto);

	void updateGkm(GateKeeperMarginDto gateKeeperMarginDto);

}
