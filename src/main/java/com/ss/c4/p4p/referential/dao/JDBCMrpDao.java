/*
 * Declares maximum retail price add, returning a String, and update, both from
 * MaximumRetailPriceDto.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.MaximumRetailPriceDto;

public interface JDBCMrpDao {

	String addMrp(MaximumRetailPriceDto mrp);

	void updateMrp(MaximumRetailPriceDto maximumRetailPriceDto);

}
