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
	 * The int start and end parameters select a row range, as they do on the other list finders
	 * here.
	 */
	public List<TPLinuxPromotionStoDto> findPromotionStores(String promotionID, String promotionType, String criterias, int start, int end);
    /**
     * criteria and criterias are separate String parameters; a swapped pair still compiles.
     */
    public List<TPLinuxPromotionSlidingDto> findPromotionSlidingByItem(String promotionID, String promotionType, String departmentCode, String criteria, String criterias, String arg);
    public List<TPLinuxPromotionHdrPrmDto> findGeneratedPromotionHeader(String criterias);
    public List<TPLinuxPromotionStoPrmDto> findGeneratedPromotionStores(String promotionID, String promotionType, String criterias, int start, int end);
    public List<TPLinuxPromotionItmPrmDto> findGeneratedPromotionItems(String promotionID, String promotionType, String criteria, String criterias, int start, int end);
    public List<TPLinuxPromotionItmDto> findPromotionItems(String promotionID, String promotionType,  String criterias, int start, int end);
	/**
	 * Unlike the other finders, this one takes its filters as a DTO instead of a criterias string.
	 */
	public List<TPLinuxPromotionHdrDto> findByCriteria(TPLinuxPromotionSearchDto searchDto, String priorityFlag, int start, int end);
}
