package com.ss.c4.p4p.preref.service.impl;

import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemGLDDto;
import com.ss.c4.p4p.preref.model.PreItemBarPk;
import com.ss.c4.p4p.preref.model.PreItemGLDPk;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.referential.model.TaxPk;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import java.util.Date;

public class QueryItemServiceImpl implements QueryItemService{

	/**
	 * Copies a GLD DTO into a new model. A null DTO returns an empty model with not even the
	 * update date set. Base fields are copied only when non-empty, so blanks keep the model
	 * default. The p4, wp and supplier code fields are copied as they are, nulls included.
	 */
	private PrefItemGLDModel formToBeanGLD(PrefItemGLDDto bean) {
		PrefItemGLDModel form = new PrefItemGLDModel();
		if (BeanUtil.isNotNull(bean)) {
			if(!BeanUtil.isEmpty(bean.getShellife2()))   form.setShellife2(bean.getShellife2());
			if(!BeanUtil.isEmpty(bean.getErrorMess()))  form.setErrorMess(bean.getErrorMess());
			if(!BeanUtil.isEmpty(bean.getErrorNum()))    form.setErrorNum(bean.getErrorNum());
			if(!BeanUtil.isEmpty(bean.getWeight()))     form.setWeight(bean.getWeight());
			if(!BeanUtil.isEmpty(bean.getBrandTable47()))     form.setBrandTable47(bean.getBrandTable47());
			if(!BeanUtil.isEmpty(bean.getCapacity()))     form.setCapacity(bean.getCapacity());
			if(!BeanUtil.isEmpty(bean.getCapacitymultiplier()))     form.setCapacitymultiplier(bean.getCapacitymultiplier());
			if(!BeanUtil.isEmpty(bean.getCapacityunitTable()))     form.setCapacityunitTable(bean.getCapacityunitTable());
			if(!BeanUtil.isEmpty(bean.getConsignment()))     form.setConsignment(bean.getConsignment());
			if(!BeanUtil.isEmpty(bean.getcSTImposed()))      form.setcSTImposed(bean.getcSTImposed());
			// The local description travels only with the English one. It is copied even when
			// blank, but dropped whenever the English description is empty.
			if(!BeanUtil.isEmpty(bean.getItemEngDes())) {
				form.setItemEngDes(bean.getItemEngDes());
				form.setItemLocDes(bean.getItemLocDes());
			}
			if(!BeanUtil.isEmpty(bean.getShortName()))     form.setShortName(bean.getShortName());
			if(!BeanUtil.isEmpty(bean.getP4ItemCodeManual()))     form.setP4ItemCodeManual(bean.getP4ItemCodeManual());
			if(!BeanUtil.isEmpty(bean.getLastExterfiname()))     form.setLastExterfiname(bean.getLastExterfiname());
			// Audit fields are copied unconditionally, null included. The last update is always
			// stamped with the current time, never taken from the DTO.
			form.setCreationUser(bean.getCreationUser());
			form.setLastuser(bean.getLastuser());
			form.setCreationdate(bean.getCreationdate());
			form.setDateoflastupdate(new Date());
			if(!BeanUtil.isEmpty(bean.getMerstruccode()))         form.setMerstruccode(bean.getMerstruccode());
			if(!BeanUtil.isEmpty(bean.getP4Itemco()))           form.setP4Itemco(bean.getP4Itemco());
			if(!BeanUtil.isEmpty(bean.getQuantityperpack()))    form.setQuantityperpack(bean.getQuantityperpack());
			if(!BeanUtil.isEmpty(bean.getReturnable()))         form.setReturnable(bean.getReturnable());
			if(!BeanUtil.isEmpty(bean.getShelfLife()))          form.setShelfLife(bean.getShelfLife());
			if(!BeanUtil.isEmpty(bean.getStockkeepingUnitCode()))form.setStockkeepingUnitCode(bean.getStockkeepingUnitCode());
            // Stop dates go through DateUtils.toDate only when present. A null source sets null
            // explicitly, clearing the field rather than leaving it untouched like the guarded
            // fields.
            form.setStopItem(BeanUtil.isNotNull(bean.getStopItem())?DateUtils.toDate(bean.getStopItem()):null);
            form.setStopItemEndDate(BeanUtil.isNotNull(bean.getStopItemEndDate())?DateUtils.toDate(bean.getStopItemEndDate()):null);
			if(!BeanUtil.isEmpty(bean.getStopItemReasonCode())) form.setStopItemReasonCode(bean.getStopItemReasonCode());
			if(!BeanUtil.isEmpty(bean.getSubBrand()))          form.setSubBrand(bean.getSubBrand());
			if(!BeanUtil.isEmpty(bean.getTransferFlag()))      form.setTransferFlag(bean.getTransferFlag());
			// This uses a null check rather than an emptiness check because the value is handed
			// over unconverted.
			if(BeanUtil.isNotNull(bean.getTransfferedDate()))         form.setTransfferedDate(bean.getTransfferedDate());
			if(!BeanUtil.isEmpty(bean.getVatType()))           form.setVatType(bean.getVatType());
			if(!BeanUtil.isEmpty(bean.getWarrenty()))          form.setWarrenty(bean.getWarrenty());
			if(!BeanUtil.isEmpty(bean.getLogisticItem()))      form.setLogisticItem(bean.getLogisticItem());
			if(!BeanUtil.isEmpty(bean.getWebPorItemCo()))      form.setWebPorItemCo(bean.getWebPorItemCo());
			if(!BeanUtil.isEmpty(bean.getCountry()))           form.setCountry(bean.getCountry());
			// The key is built only when a transfer date exists, and pairs that date with the web
			// portal item code. The code is put in the key even when empty, unlike the guarded
			// copy above. Without a transfer date the model has no key at all.
			if(BeanUtil.isNotNull(bean.getTransfferedDate()) ) {
				PreItemGLDPk pk = new PreItemGLDPk();
				pk.setTransfferedDate(bean.getTransfferedDate());
				pk.setWebPorItemCo(bean.getWebPorItemCo());
				form.setPk(pk);
			}
			if(!BeanUtil.isEmpty(bean.getDepartmentcode()))    form.setDepartmentcode(bean.getDepartmentcode());
			if(!BeanUtil.isEmpty(bean.getItemTypeCode()))      form.setItemTypeCode(bean.getItemTypeCode());
			if(!BeanUtil.isEmpty(bean.getGlobalVatCode()))     form.setGlobalVatCode(bean.getGlobalVatCode());
			if(!BeanUtil.isEmpty(bean.getOldExtCode()))        form.setOldExtCode(bean.getOldExtCode());

			//p4
			form.setP4Departmentcode(bean.getP4Departmentcode());
			form.setP4Merstruccode(bean.getP4Merstruccode());
			form.setP4ItemEngDes(bean.getP4ItemEngDes());
			form.setP4ShortName(bean.getP4ShortName());
			form.setP4ItemLocDes(bean.getP4ItemLocDes());
			form.setP4Quantityperpack(bean.getP4Quantityperpack());
			form.setP4Capacity(bean.getP4Capacity());
			form.setP4CapacityunitTable(bean.getP4CapacityunitTable());
			form.setP4Capacitymultiplier(bean.getP4Capacitymultiplier());
			form.setP4StockkeepingUnitCode(bean.getP4StockkeepingUnitCode());
			form.setP4CSTImposed(bean.getP4CSTImposed());
            form.setP4StopItem(BeanUtil.isNotNull(bean.getP4StopItem())?DateUtils.toDate(bean.getP4StopItem()):null);
            form.setP4StopItemEndDate(BeanUtil.isNotNull(bean.getP4StopItemEndDate())?DateUtils.toDate(bean.getP4StopItemEndDate()):null);
			form.setP4StopItemReasonCode(bean.getP4StopItemReasonCode());
			form.setP4Rebate(bean.getP4Rebate());
			form.setP4RandTable47(bean.getP4RandTable47());
			form.setP4SubBrand(bean.getP4SubBrand());
			form.setP4Country(bean.getP4Country());
			form.setP4ShelfLife(bean.getP4ShelfLife());
			form.setP4Returnable(bean.getP4Returnable());
			form.setP4Consignment(bean.getP4Consignment());
			form.setP4Warrenty(bean.getP4Warrenty());
			form.setP4Shellife2(bean.getP4Shellife2());
			form.setP4Weight(bean.getP4Weight());
			form.setP4LogisticItem(bean.getP4LogisticItem());
			form.setP4GlobalVatCode(bean.getP4GlobalVatCode());
			//wp
			form.setWpDepartmentcode(bean.getWpDepartmentcode());
			form.setWpMerstruccode(bean.getWpMerstruccode());
			form.setWpItemEngDes(bean.getWpItemEngDes());
			form.setWpShortName(bean.getWpShortName());
			form.setWpItemLocDes(bean.getWpItemLocDes());
			form.setWpQuantityperpack(bean.getWpQuantityperpack());
			form.setWpCapacity(bean.getWpCapacity());
			form.setWpCapacityunitTable(bean.getWpCapacityunitTable());
			form.setWpCapacitymultiplier(bean.getWpCapacitymultiplier());
			form.setWpStockkeepingUnitCode(bean.getWpStockkeepingUnitCode());
			form.setWpCSTImposed(bean.getWpCSTImposed());
            form.setWpStopItem(BeanUtil.isNotNull(bean.getWpStopItem())?DateUtils.toDate(bean.getWpStopItem()):null);
            form.setWpStopItemEndDate(BeanUtil.isNotNull(bean.getWpStopItemEndDate())?DateUtils.toDate(bean.getWpStopItemEndDate()):null);
			form.setWpStopItemReasonCode(bean.getWpStopItemReasonCode());
			form.setWpRebate(bean.getWpRebate());
			form.setWpRandTable47(bean.getWpRandTable47());
			form.setWpSubBrand(bean.getWpSubBrand());
			form.setWpCountry(bean.getWpCountry());
			form.setWpShelfLife(bean.getWpShelfLife());
			form.setWpReturnable(bean.getWpReturnable());
			form.setWpConsignment(bean.getWpConsignment());
			form.setWpWarrenty(bean.getWpWarrenty());
			form.setWpShellife2(bean.getWpShellife2());
			form.setWpWeight(bean.getWpWeight());
			form.setWpFlag(bean.getWpFlag());

			// The supplier code variants (base, p4, wp and their web forms) are copied
			// unconditionally, so each may be null on the model.
			form.setPitmstpsupcd(bean.getPitmstpsupcd());

			form.setPitmstpsupcdp4(bean.getPitmstpsupcdp4());

			form.setPitmstpsupcdwp(bean.getPitmstpsupcdwp());

			form.setPitmstpsupcdweb(bean.getPitmstpsupcdweb());
			form.setPitmstpsupcdwebp4(bean.getPitmstpsupcdwebp4());
			form.setPitmstpsupcdwebwp(bean.getPitmstpsupcdwebwp());
		}

		return form;
	}

	/**
	 * Copies a barcode DTO into a new model. The DTO is dereferenced at once, so it must not be
	 * null. Base fields follow the copy-when-non-empty rule. The p4 and wp fields are copied
	 * unguarded, with their dates converted only when non-null.
	 */
	private PrefItemBarModel formToBeanBar(PrefItemBarDto bean) {
		PrefItemBarModel form = new PrefItemBarModel();
		if(!BeanUtil.isEmpty(bean.getTargetmar()))                  form.setTargetmar(bean.getTargetmar());
		if(!BeanUtil.isEmpty(bean.getTole()))                        form.setTole(bean.getTole());
		if(!BeanUtil.isEmpty(bean.getErrorMess()))                 form.setErrorMess(bean.getErrorMess());
		if(!BeanUtil.isEmpty(bean.getErrorNum()))                   form.setErrorNum(bean.getErrorNum());
		if(!BeanUtil.isEmpty(bean.getQuantityperPack()))            form.setQuantityperPack(bean.getQuantityperPack());
		if(!BeanUtil.isEmpty(bean.getPackperlayer()))               form.setPackperlayer(bean.getPackperlayer());
		if(!BeanUtil.isEmpty(bean.getLayerperpallet()))             form.setLayerperpallet(bean.getLayerperpallet());
		// The outer isNotEmpty check already excludes null. So when the date is missing the setter
		// is skipped and the model keeps its default, instead of getting the explicit null the p4
		// and wp dates get below.
		if(BeanUtil.isNotEmpty(bean.getStopsubcdEndate()))form.setStopsubcdEndate(BeanUtil.isNotNull(bean.getStopsubcdEndate()) ?DateUtils.toDate(bean.getStopsubcdEndate()): null);
		if(BeanUtil.isNotEmpty(bean.getStopsubcdStdate())) form.setStopsubcdStdate(BeanUtil.isNotNull(bean.getStopsubcdStdate()) ? DateUtils.toDate(bean.getStopsubcdStdate()): null);
		if(BeanUtil.isNotEmpty(bean.getStopreson())) form.setStopreson(bean.getStopreson());
		if(!BeanUtil.isEmpty(bean.getC4SubCode()))                  form.setC4SubCode(bean.getC4SubCode());
		if(!BeanUtil.isEmpty(bean.getTypologyCode()))               form.setTypologyCode(bean.getTypologyCode());              
		if(!BeanUtil.isEmpty(bean.getStopItemReason()))             form.setStopItemReason(bean.getStopItemReason());
		if(!BeanUtil.isEmpty(bean.getOriginalProductSeq()))         form.setOriginalProductSeq(bean.getOriginalProductSeq());
		form.setCreationdate(bean.getCreationdate());
		form.setCreationUser (bean.getCreationUser());
		// The last update time is the moment of mapping, whatever the DTO holds.
		form.setDateoflastupdate(new Date());
		form.setLastuser(bean.getLastuser());
		if(!BeanUtil.isEmpty(bean.getdCType()))                    form.setdCType(bean.getdCType());
		// As in the GLD mapping, the key exists only when a transfer date is present, yet it holds
		// just the bid. A bid without a transfer date never reaches the model.
		if(BeanUtil.isNotNull(bean.getTransfferedDate())) {
			PreItemBarPk pk = new PreItemBarPk();
			pk.setBid(bean.getBid());
			form.setPk(pk);
		}
		// The transfer date, external sequence code and web item code are copied unconditionally,
		// so a null here overwrites any default.
		form.setTransfferedDate(bean.getTransfferedDate());
		form.setProducSeqExtCode(bean.getProducSeqExtCode());
		form.setWebItemCode(bean.getWebItemCode());
		if(!BeanUtil.isEmpty(bean.getOriginalBarcode()))          form.setOriginalBarcode(bean.getOriginalBarcode());
		if(!BeanUtil.isEmpty(bean.getLastExternalfilename()))          form.setLastExternalfilename(bean.getLastExternalfilename());
		if(!BeanUtil.isEmpty(bean.getNegotiationType()))          form.setNegotiationType(bean.getNegotiationType());
		if(!BeanUtil.isEmpty(bean.getOriginalBarcodeType()))        form.setOriginalBarcodeType(bean.getOriginalBarcodeType());
		if(!BeanUtil.isEmpty(bean.getProductCharacteristic()))      form.setProductCharacteristic(bean.getProductCharacteristic());
		if(!BeanUtil.isEmpty(bean.getRemark()))                     form.setRemark(bean.getRemark());
		if(!BeanUtil.isEmpty(bean.getStatus()))                    form.setStatus(bean.getStatus());
		// The local sub name is copied only alongside a non-empty sub name, and then without its
		// own emptiness check.
		if(!BeanUtil.isEmpty(bean.getSubName()))                    {form.setSubName(bean.getSubName());
		form.setSubNameLo(bean.getSubNameLo());
		}
		if(!BeanUtil.isEmpty(bean.getTransferFlagtoWebPortal()))    form.setTransferFlagtoWebPortal(bean.getTransferFlagtoWebPortal());
		if(!BeanUtil.isEmpty(bean.getUnitCodeTable()))              form.setUnitCodeTable(bean.getUnitCodeTable());
		// A null start or end date becomes an explicit null. Otherwise it is converted with
		// DateUtils.toDate.
		form.setStartDate(BeanUtil.isNotNull(bean.getStartDate()) ? DateUtils.toDate(bean.getStartDate()): null);
		form.setEndDate(BeanUtil.isNotNull(bean.getEndDate()) ?DateUtils.toDate(bean.getEndDate()): null);
		if(!BeanUtil.isEmpty(bean.getPackPerBox()))                 form.setPackPerBox(bean.getPackPerBox());
		form.setP4C4SubCode(bean.getP4C4SubCode());
		form.setP4SubName(bean.getP4SubName());
		form.setP4SubNameLo(bean.getP4SubNameLo());
		form.setP4UnitCodeTable(bean.getP4UnitCodeTable());
		form.setP4OriginalBarcodeType(bean.getP4OriginalBarcodeType());
		form.setP4OriginalBarcode(bean.getP4OriginalBarcode());
		form.setP4ProductCharacteristic(bean.getP4ProductCharacteristic());
		form.setP4StopsubcdStdate(BeanUtil.isNotNull(bean.getP4StopsubcdStdate()) ?DateUtils.toDate(bean.getP4StopsubcdStdate()): null);
		form.setP4StopsubcdEndate(BeanUtil.isNotNull(bean.getP4StopsubcdEndate()) ?DateUtils.toDate(bean.getP4StopsubcdEndate()): null);
		form.setP4Stopreson(bean.getP4Stopreson());
		form.setP4QuantityperPack(bean.getP4QuantityperPack());
		form.setP4Packperlayer(bean.getP4Packperlayer());
		form.setP4Layerperpallet(bean.getP4Layerperpallet());
		form.setP4NegotiationType(bean.getP4NegotiationType());
		form.setP4Tole(bean.getP4Tole());
		form.setP4Targetmar(bean.getP4Targetmar());
		form.setP4typologyCode(bean.getP4typologyCode());
		form.setP4startDate(BeanUtil.isNotNull(bean.getP4startDate()) ? DateUtils.toDate(bean.getP4startDate()): null);
		form.setP4endDate(BeanUtil.isNotNull(bean.getP4endDate()) ?DateUtils.toDate(bean.getP4endDate()): null);
		form.setP4stopItemReason(bean.getP4stopItemReason());
		form.setP4packPerBox(bean.getP4packPerBox());
		//wp
		form.setWpC4SubCode(bean.getWpC4SubCode());
		form.setWpSubName(bean.getWpSubName());
		form.setWpSubNameLo(bean.getWpSubNameLo());
		form.setWpUnitCodeTable(bean.getWpUnitCodeTable());
		form.setWpOriginalBarcodeType(bean.getWpOriginalBarcodeType());
		form.setWpOriginalBarcode(bean.getWpOriginalBarcode());
		form.setWpProductCharacteristic(bean.getWpProductCharacteristic());
		form.setWpStopsubcdStdate(BeanUtil.isNotNull(bean.getWpStopsubcdStdate()) ?DateUtils.toDate(bean.getWpStopsubcdStdate()): null);
		form.setWpStopsubcdEndate(BeanUtil.isNotNull(bean.getWpStopsubcdEndate()) ?DateUtils.toDate(bean.getWpStopsubcdEndate()): null);
		form.setWpStopreson(bean.getWpStopreson());
		form.setWpQuantityperPack(bean.getWpQuantityperPack());
		form.setWpPackperlayer(bean.getWpPackperlayer());
		form.setWpLayerperpallet(bean.getWpLayerperpallet());
		form.setWpNegotiationType(bean.getWpNegotiationType());
		form.setWpTole(bean.getWpTole());
		form.setWpTargetmar(bean.getWpTargetmar());
		form.setWpFlag(bean.getWpFlag());	
		form.setWptypologyCode(bean.getWptypologyCode());
		form.setWpstartDate(BeanUtil.isNotNull(bean.getWpstartDate()) ? DateUtils.toDate(bean.getWpstartDate()): null);
		form.setWpendDate(BeanUtil.isNotNull(bean.getWpendDate()) ?DateUtils.toDate(bean.getWpendDate()): null);
		form.setWpstopItemReason(bean.getWpstopItemReason());
		return form;
	}

	/**
	 * Builds the tax key from the DTO. A null DTO yields an empty key. Blank fields leave their
	 * key parts unset rather than setting them to null.
	 */
	private TaxPk createPk(TaxDto dto) {
		TaxPk pk = new TaxPk();
		if (BeanUtil.isNotNull(dto)) {
			if (BeanUtil.isNotEmpty(dto.getTaxCode())) {
				pk.setTaxCode(dto.getTaxCode());
			}
			// The old start date wins over the current one and is stored without conversion. Only
			// when it is empty is the current start date converted through DateUtils.toDate. This
			// lets a key for an existing row be built even after the start date was edited.
			if (BeanUtil.isNotEmpty(dto.getStartDateOld())) {
				pk.setStartDate(dto.getStartDateOld());
			} else if (BeanUtil.isNotEmpty(dto.getStartDate())) {
				pk.setStartDate(DateUtils.toDate(dto.getStartDate()));
			}

		}
		return pk;
	}

}
