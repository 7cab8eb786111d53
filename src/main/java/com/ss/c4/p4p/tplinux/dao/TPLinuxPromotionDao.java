package com.ss.c4.p4p.tplinux.dao;

import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSearchDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoPrmDto;

import java.util.List;

public interface TPLinuxPromotionDao {
	/**
	 * The int pageNo and recordNo parameters select a row range, as they do on the other list finders
	 * here.
	 */
	public List<TPLinuxPromotionStoDto> findPromotionStores(String promotionNo, String userName, String txId, int pageNo, int recordNo);
    /**
     * subId and unitCode are separate String parameters; a swapped pair still compiles.
     */
    public List<TPLinuxPromotionSlidingDto> findPromotionSlidingByItem(String txId, String departmentCode, String itemId, String subId, String unitCode, String normalSellingPrice);
    public List<TPLinuxPromotionHdrPrmDto> findGeneratedPromotionHeader(String promotionNo);
    public List<TPLinuxPromotionStoPrmDto> findGeneratedPromotionStores(String promotionNo, String userName, String txId, int pageNo, int recordNo);
    public List<TPLinuxPromotionItmPrmDto> findGeneratedPromotionItems(String promotionNo, String userName, String txId, String storeCode, int pageNo, int recordNo);
    public List<TPLinuxPromotionItmDto> findPromotionItems(String promotionNo, String userName,  String txId, int pageNo, int recordNo);
	/**
	 * Unlike the other finders, this one takes its filters as a DTO instead of separate Strings.
	 */
	public List<TPLinuxPromotionHdrDto> findByCriteria(TPLinuxPromotionSearchDto searchDto, String userName, int pageNo, int recordNo);
}
