/*
 * Declares the transfer of a preref item bar and its store rows into item data for a user,
 * returning a BarcodeDto. A separate typology save takes the bar model, a SubCodeDto and an
 * ItemDto.
 */
package com.ss.c4.p4p.preref.service;

import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface TransferPreRefDataToItemDataService {
	
	BarcodeDto transferPreRefDataToItemData (PrefItemBarDto prefItemBar, List<PrefItemStoreDto> prefItemStores, AdmUserDto admUserDto);
	
	void saveOrUpdateTypology( PrefItemBarModel prefItemBar, SubCodeDto itemSub, ItemDto itemGld, AdmUserDto admUserDto);
}
