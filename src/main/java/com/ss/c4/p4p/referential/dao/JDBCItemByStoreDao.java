/*
 * Declares one query mapping an ItemDto to a list of ItemByStoreDto rows.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemDto;

import java.util.List;

public interface JDBCItemByStoreDao {

	List<ItemByStoreDto> findItemByStore(ItemDto itemDto);

}
