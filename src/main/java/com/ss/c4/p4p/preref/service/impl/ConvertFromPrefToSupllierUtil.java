/*
 * Maps preference-side supplier data (general, department, store, brand and manufacturer records)
 * onto referential supplier DTOs, with one converter per target type. Each converter builds fresh
 * DTOs. Fields the preference source owns are copied straight over, while the rest come from an
 * existing referential record when one is passed, and otherwise from positional defaults in
 * paramObj, the NODATA dash, or null. Converters depend on each other only through arguments: the
 * department one reads stop-payment defaults from a SupplierDto, the store one from the first
 * SupplierByDeptDto, and the supplier-attribute ones resolve value codes from an AttributeCodeDto
 * list. No mutable state is shared; running attribute codes live in locals of a single call.
 */
package com.ss.c4.p4p.preref.service.impl;

import com.ss.c4.p4p.preref.dao.QuerySupByCriteriaDao;
import com.ss.c4.p4p.preref.dto.PrefSupBrdDto;
import com.ss.c4.p4p.preref.dto.PrefSupDeptDto;
import com.ss.c4.p4p.preref.dto.PrefSupGldDto;
import com.ss.c4.p4p.preref.dto.PrefSupManuDto;
import com.ss.c4.p4p.preref.dto.PrefSupStoreDto;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.SupplierPaymentDto;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConvertFromPrefToSupllierUtil {
	/**
	 * Result codes of compareDate: "1" when the date is earlier than the compared date, "2" when
	 * it is on or after it, "3" when the date is null.
	 */
	public static final String ISBEFORTOMORROW = "1";
	public static final String ISTOMORROW = "2";
	public static final String ISNULL = "3";
	/**
	 * Placeholder stored for phone, telephone and fax values when neither the source nor an
	 * existing record supplies one.
	 */
	public static final String NODATA = "-";
	public static final String PAYMODECHEQUE = "1";

	/**
	 * Prefix of generated attribute value codes; a newly generated code becomes the running value
	 * for the next one only when it starts with these two characters.
	 */
	private final String attributeStartChar = "WP" ;
	
	/**
	 * Builds the referential supplier header from the general record. Commercial fields such as
	 * supplier type, stop-payment data, logistics, region and business entity are carried over
	 * from dtosup when it is present. Without dtosup, paramObj[0] gives the supplier type and
	 * paramObj[1] the stop-business reason. Those entries must be non-null whenever they are
	 * reached, because toString is called on them.
	 */
	public SupplierDto convertPrefSupplierToSupplierGldDto(PrefSupGldDto gldDto,
			PrefSupDeptDto deptDto, Object[] paramObj,SupplierDto dtosup) {
		
		/*treat an existing supplier without code, name and PAN as absent*/
		if(
				BeanUtil.isNotNull(dtosup) &&
				BeanUtil.isEmpty(dtosup.getSupplierCode()) &&
				BeanUtil.isEmpty(dtosup.getSuppEngName()) &&
				BeanUtil.isEmpty(dtosup.getSuppPANNo())
		){
			dtosup = null;
		}
		
		// Every field of the result is assigned below; dtosup is only read, never modified.
		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode(gldDto.getP4SupplierCode());
		supplierDto.setSupplierType(BeanUtil.isNotNull(dtosup)?dtosup.getSupplierType():
			paramObj[0].toString());
		supplierDto.setSuppEngName(gldDto.getSupEngName());			
		supplierDto.setSuppLocalName(gldDto.getSupLocalname());
		// The department phone only matters for a new supplier: with dtosup present its phone is
		// kept either way, and without one an empty department phone becomes the dash.
		if(BeanUtil.isNotEmpty(deptDto.getPhone())){
			supplierDto.setSuppPhone(BeanUtil.isNotNull(dtosup)?dtosup.getSuppPhone():deptDto.getPhone());
		}else{
			supplierDto.setSuppPhone(BeanUtil.isNotNull(dtosup)?dtosup.getSuppPhone():NODATA);
		}
		// Fax follows the same precedence as the phone above.
		if(BeanUtil.isNotEmpty(deptDto.getFax())){
			supplierDto.setSuppFax(BeanUtil.isNotNull(dtosup)?dtosup.getSuppFax():deptDto.getFax());	
		}else{
			supplierDto.setSuppFax(BeanUtil.isNotNull(dtosup)?dtosup.getSuppFax():NODATA);	
		}
		
		
		// Stop-payment reason, logistics, transfer flag, region and business entity have no source
		// in gldDto, so a new supplier leaves them null.
		supplierDto.setSuppStopPaymentReason(BeanUtil.isNotNull(dtosup)?dtosup.getSuppStopPaymentReason():null);
		supplierDto.setSuppAddr1(gldDto.getAddress1());
		supplierDto.setSuppAddr2(gldDto.getAddress2());
		// The third address line carries the zip code, and the remittance code reuses the supplier
		// code.
		supplierDto.setSuppAddr3(gldDto.getZip());
		supplierDto.setSuppRemitt(gldDto.getP4SupplierCode());
		supplierDto.setSuppLogistics(BeanUtil.isNotNull(dtosup)?dtosup.getSuppLogistics():null);	
		supplierDto.setSuppTaxable(gldDto.getTaxableSup());	
		supplierDto.setSupplierState(gldDto.getSupState());
		supplierDto.setSupplierTransfertoPS(BeanUtil.isNotNull(dtosup)?dtosup.getSupplierTransfertoPS():null);	
		// Stop-business date rule with tomorrow as reference: a source date on or after tomorrow
		// is kept, an earlier one such as today is moved forward to tomorrow, and a null date
		// clears the stop date. A stop date is only present in the first two branches, so
		// paramObj[1] is only needed there.
		if(compareDate(gldDto.getStopBusDate(), tomorrowDate()).equals(ISTOMORROW)){
			supplierDto.setSuppStopBusinessDate(DateUtils.toDate(gldDto.getStopBusDate()));
			supplierDto.setSuppStopBusinessReason(BeanUtil.isNotNull(dtosup)?dtosup.getSuppStopBusinessReason():
				paramObj[1].toString());
		}else if(compareDate(gldDto.getStopBusDate(), tomorrowDate()).equals(ISBEFORTOMORROW)){
			supplierDto.setSuppStopBusinessDate(tomorrowDate());
			supplierDto.setSuppStopBusinessReason(BeanUtil.isNotNull(dtosup)?dtosup.getSuppStopBusinessReason():
				paramObj[1].toString());
		}else{
			// Without a source stop date the reason is still taken from dtosup when present, so an
			// existing reason survives even though the date is cleared.
			supplierDto.setSuppStopBusinessDate(null);
			supplierDto.setSuppStopBusinessReason(
					BeanUtil.isNotNull(dtosup)?dtosup.getSuppStopBusinessReason():null);
		}
		supplierDto.setSuppStopPaymentStartDate(BeanUtil.isNotNull(dtosup)?dtosup.getSuppStopPaymentStartDate():null);
		supplierDto.setSuppStopPaymentEndDate(BeanUtil.isNotNull(dtosup)?dtosup.getSuppStopPaymentEndDate():null);	
		// Tax, registration, location and code fields are always overwritten from the general
		// record, even when an existing supplier is passed.
		supplierDto.setSuppCSTNo(gldDto.getCst());
		supplierDto.setSuppPANNo(gldDto.getPan());
		supplierDto.setSuppMunicipal(gldDto.getMunicipal());
		supplierDto.setSuppCity(gldDto.getCity());
		supplierDto.setSuppRegion(BeanUtil.isNotNull(dtosup)?dtosup.getSuppRegion():null);	
		supplierDto.setSuppGLN(gldDto.getSupGln());	
		supplierDto.setSuppMSMENo(gldDto.getMsmeNo());
		supplierDto.setSuppServTaxNo(gldDto.getServiceTaxNo());	
		supplierDto.setSuppExciseId(gldDto.getExciseId());	
		supplierDto.setSuppBusEnt(BeanUtil.isNotNull(dtosup)?dtosup.getSuppBusEnt():null);	
		supplierDto.setSupsupcdweb(gldDto.getSupplierExtcode());	
		// Creation stamp and user stay those of the existing record; only the last-update pair is
		// always refreshed from gldDto.
		supplierDto.setCred(BeanUtil.isNotNull(dtosup)?dtosup.getCred():gldDto.getLastUpd());
		supplierDto.setCreUser(BeanUtil.isNotNull(dtosup)?dtosup.getCreUser():gldDto.getLastUser());
		supplierDto.setLastUpd(gldDto.getLastUpd());
		supplierDto.setLastUser(gldDto.getLastUser());
		return supplierDto;
	}
	
	/**
	 * Builds the single supplier-by-department row for deptDto; the returned list always holds
	 * exactly one element and storeDtoList is not read. Only the first entry of deptList counts as
	 * the existing row, whose values win over the paramObj defaults at indexes 0 to 4 and 6 to 8.
	 * Index 5, the stop-business reason, is used whenever a stop date applies, even for an
	 * existing row.
	 */
	public List<SupplierByDeptDto> convertPrefSupdeptToSupplierByDeptDto(PrefSupGldDto gldDto,PrefSupDeptDto deptDto, List<PrefSupStoreDto> storeDtoList, Object[] paramObj,List<SupplierByDeptDto> deptList, SupplierDto supplierDto2) {
		List<SupplierByDeptDto> list = new ArrayList<>();
		SupplierByDeptDto dto = null;
		if(BeanUtil.isNotEmpty(deptList)){
			dto=deptList.get(0);
		}
		// Department and supplier are referenced by fresh DTOs carrying only their codes.
		DepartmentDto departmentDto = new DepartmentDto();
		SupplierDto supplierDto = new SupplierDto();
		SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();
		supplierDto.setSupplierCode(gldDto.getP4SupplierCode());
		departmentDto.setCode(deptDto.getDepartmentCode());
		suppDeptDto.setDeptDto(departmentDto);
		suppDeptDto.setSupplierDto(supplierDto);
		suppDeptDto.setSuppDepSpecific(BeanUtil.isNotNull(dto)?dto.getSuppDepSpecific():
			paramObj[0].toString());	
		// Phone and fax come from the department record alone, falling back to the dash when
		// empty; an existing row does not keep its own values here.
		if(BeanUtil.isNotEmpty(deptDto.getPhone())){
			suppDeptDto.setSuppDepPhone(deptDto.getPhone());
		}else{
			suppDeptDto.setSuppDepPhone(NODATA);
		}
		if(BeanUtil.isNotEmpty(deptDto.getFax())){
			suppDeptDto.setSuppDepFax(deptDto.getFax());
		}else{
			suppDeptDto.setSuppDepFax(NODATA);
		}
		
		// Contact person, and e-mail below, always come from the department record, even for an
		// existing row.
		suppDeptDto.setSuppDepContactPerson(deptDto.getContactPerson());		
		suppDeptDto.setSuppDepOrderDay(BeanUtil.isNotNull(dto)?dto.getSuppDepOrderDay():null);	
		suppDeptDto.setSuppDepNature(BeanUtil.isNotNull(dto)?dto.getSuppDepNature():
			paramObj[1].toString());
		suppDeptDto.setSuppDepEndOfMonth(BeanUtil.isNotNull(dto)?dto.getSuppDepEndOfMonth():paramObj[2].toString());
		suppDeptDto.setSuppDepCutOffTime(BeanUtil.isNotNull(dto)?dto.getSuppDepCutOffTime():paramObj[3].toString());		
		suppDeptDto.setSuppDepOrderPeriod(BeanUtil.isNotNull(dto)?dto.getSuppDepOrderPeriod():null);
		suppDeptDto.setSuppDepLeadTime(BeanUtil.isNotNull(dto)?dto.getSuppDepLeadTime():null);
		
		// paramObj[4] is a payment-day default parsed with Integer.valueOf, so when it is non-null
		// and no row exists its text must be a whole number or NumberFormatException is thrown. A
		// null entry leaves the day null for a new row.
		if(BeanUtil.isNotNull(paramObj[4])){
			suppDeptDto.setSuppDepPaymentDay(BeanUtil.isNotNull(dto)?dto.getSuppDepPaymentDay():Integer.valueOf(paramObj[4].toString()));	
		}else{
			suppDeptDto.setSuppDepPaymentDay(BeanUtil.isNotNull(dto)?dto.getSuppDepPaymentDay():null);	
		}
		suppDeptDto.setSuppDepPercentRebate(BeanUtil.isNotNull(dto)?dto.getSuppDepPercentRebate():null);
		suppDeptDto.setSuppDepConditionRebate(BeanUtil.isNotNull(dto)?dto.getSuppDepConditionRebate():null);
		suppDeptDto.setSuppDepDeliveryDay(BeanUtil.isNotNull(dto)?dto.getSuppDepDeliveryDay():null);	
		
		suppDeptDto.setSuppDepEmail(deptDto.getEmailSup());
		suppDeptDto.setSuppDepActivityLoc(BeanUtil.isNotNull(dto)?dto.getSuppDepActivityLoc():null);
		if(compareDate(gldDto.getStopBusDate(), tomorrowDate()).equals(ISTOMORROW)){			
			suppDeptDto.setSuppDepStopBusinessDate(DateUtils.toDate(gldDto.getStopBusDate()));
			suppDeptDto.setSuppDepStopBusinessReason(paramObj[5].toString());
		}else if(compareDate(gldDto.getStopBusDate(), tomorrowDate()).equals(ISBEFORTOMORROW)){
			suppDeptDto.setSuppDepStopBusinessDate(tomorrowDate());
			suppDeptDto.setSuppDepStopBusinessReason(paramObj[5].toString());
		}else{
			suppDeptDto.setSuppDepStopBusinessDate(null);
			suppDeptDto.setSuppDepStopBusinessReason(null);
		}
		
		// Stop-payment data cascades from the supplier header: when supplierDto2 has a start date,
		// a new row copies its start, end and reason, while an existing row keeps its own three
		// values either way.
		if(BeanUtil.isNotNull(supplierDto2.getSuppStopPaymentStartDate())){
			suppDeptDto.setSuppDepStopPaymentStartDate(BeanUtil.isNotNull(dto)?dto.getSuppDepStopPaymentStartDate():
				supplierDto2.getSuppStopPaymentStartDate());	
			suppDeptDto.setSuppDepStopPaymentEndDate(BeanUtil.isNotNull(dto)?dto.getSuppDepStopPaymentEndDate():
				supplierDto2.getSuppStopPaymentEndDate());
			suppDeptDto.setSuppDepStopPaymentReason(BeanUtil.isNotNull(dto)?dto.getSuppDepStopPaymentReason():
				supplierDto2.getSuppStopPaymentReason());	
		}else{
			suppDeptDto.setSuppDepStopPaymentStartDate(BeanUtil.isNotNull(dto)?dto.getSuppDepStopPaymentStartDate():null);	
			suppDeptDto.setSuppDepStopPaymentEndDate(BeanUtil.isNotNull(dto)?dto.getSuppDepStopPaymentEndDate():null);
			suppDeptDto.setSuppDepStopPaymentReason(BeanUtil.isNotNull(dto)?dto.getSuppDepStopPaymentReason():null);	
		}
		
		// A non-empty mother supplier code becomes a code-only SupplierDto; otherwise the link is
		// cleared.
		if(BeanUtil.isNotEmpty(deptDto.getPsudp4mothersup())){
			SupplierDto supplierMother = new SupplierDto();
			supplierMother.setSupplierCode(deptDto.getPsudp4mothersup());
			suppDeptDto.setSupplierMother(supplierMother);
		}else{
			suppDeptDto.setSupplierMother(null);
		}
		
		suppDeptDto.setSuppDepNegoType(BeanUtil.isNotNull(dto)?dto.getSuppDepNegoType():
			paramObj[6].toString());	
		suppDeptDto.setSuppDepTransferMedia(BeanUtil.isNotNull(dto)?dto.getSuppDepTransferMedia():
			paramObj[7].toString());
		// Creation stamp is kept from the existing row, and the last-update pair comes from the
		// department record rather than the general one.
		suppDeptDto.setCred(BeanUtil.isNotNull(dto)?dto.getCred():deptDto.getLastUpd());
		suppDeptDto.setCreUser(BeanUtil.isNotNull(dto)?dto.getCreUser():deptDto.getLastUser());
		suppDeptDto.setLastUpd(deptDto.getLastUpd());
		suppDeptDto.setLastUser(deptDto.getLastUser());
		suppDeptDto.setSuppDepPPBaseOn(BeanUtil.isNotNull(dto)?dto.getSuppDepPPBaseOn():
			paramObj[8].toString());	
		// Both ASN flags are forced to 0 for new and existing rows alike.
		suppDeptDto.setSuppDepAutoASN(0);
		suppDeptDto.setSuppDepRcvASN(0);

		list.add(suppDeptDto);
		return list;
	}

	/**
	 * Builds one store row per entry of storeDtoList, all sharing one code-only department link.
	 * Existing rows in storeList are matched by position, not by store code: with two rows in
	 * storeList and three source stores, the first two reuse storeList.get(0) and get(1) and the
	 * third gets defaults. deptDto supplies only the department code and byDeptDto only
	 * stop-payment defaults.
	 */
	public List<SupplierByDeptByStoreDto> convertPrefSupStoreToSupplierByDeptByStoreDto(PrefSupGldDto gldDto, PrefSupDeptDto deptDto, List<PrefSupStoreDto> storeDtoList, Object[] paramObj,
			List<SupplierByDeptByStoreDto> storeList, List<SupplierByDeptDto> byDeptDto) {
		List<SupplierByDeptByStoreDto> list  = new ArrayList<SupplierByDeptByStoreDto>();
		SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();
		DepartmentDto departmentDto = new DepartmentDto();
		SupplierDto supplierDto = new SupplierDto();
		departmentDto.setCode(deptDto.getDepartmentCode());
		supplierDto.setSupplierCode(gldDto.getP4SupplierCode());
		suppDeptDto.setDeptDto(departmentDto);
		suppDeptDto.setSupplierDto(supplierDto);
		// i is the position in storeDtoList and selects the existing row at the same index in
		// storeList.
		int i=0;
		if(BeanUtil.isNotEmpty(storeDtoList)){
			for(PrefSupStoreDto storeDto:storeDtoList){
				SupplierByDeptByStoreDto supplierStoreDto = new SupplierByDeptByStoreDto();
				SupplierByDeptByStoreDto dto = null;
				if(BeanUtil.isNotEmpty(storeList)){
					
					if(i<storeList.size()){
						dto=storeList.get(i);
					}else{
						
						dto=null;
					}
				}
				StoreDto storeDto2 = new StoreDto();
				supplierStoreDto.setSupplierDeptDto(suppDeptDto);
				StoreDto storeDto3 = new StoreDto();
				storeDto3.setCode(storeDto.getStoreCode());
				supplierStoreDto.setStoreDto(storeDto3);
				storeDto2.setCode(storeDto.getStoreCode());
				supplierStoreDto.setStoreDto(storeDto2);
				// paramObj[0] is the default cut-off time, paramObj[2] the default transfer media
				// and paramObj[3] the default PP base-on value; each must be non-null when no
				// existing row matches.
				supplierStoreDto.setSuppDeptStoreCutOffTime(BeanUtil.isNotNull(dto)?dto.getSuppDeptStoreCutOffTime():
					paramObj[0].toString());
				// Payment-day default from paramObj[1], parsed the same way as in the department
				// conversion, so its text must be a whole number.
				if(BeanUtil.isNotNull(paramObj[1])){
					supplierStoreDto.setSuppDeptStorePaymentDay(BeanUtil.isNotNull(dto)?dto.getSuppDeptStorePaymentDay():Integer.valueOf(paramObj[1].toString()));
				}else{
					supplierStoreDto.setSuppDeptStorePaymentDay(BeanUtil.isNotNull(dto)?dto.getSuppDeptStorePaymentDay():null);
				}
				
				supplierStoreDto.setSuppDeptStoreConditionRebate(BeanUtil.isNotNull(dto)?dto.getSuppDeptStoreConditionRebate():null);
				// Store phone and fax come only from the existing row; a new row, or an existing
				// one with empty values, gets the dash.
				if(BeanUtil.isNotNull(dto)){
					if(BeanUtil.isNotEmpty(dto.getSuppDeptStorePhone())){
						supplierStoreDto.setSuppDeptStorePhone(dto.getSuppDeptStorePhone());
					}else{
						supplierStoreDto.setSuppDeptStorePhone(NODATA);
					}
					if(BeanUtil.isNotEmpty(dto.getSuppDeptStoreFax())){
						supplierStoreDto.setSuppDeptStoreFax(dto.getSuppDeptStoreFax());
					}else{
						supplierStoreDto.setSuppDeptStoreFax(NODATA);
					}
				}else{
					supplierStoreDto.setSuppDeptStorePhone(NODATA);
					supplierStoreDto.setSuppDeptStoreFax(NODATA);
				}
				supplierStoreDto.setSuppDeptStoreContactPerson(BeanUtil.isNotNull(dto)?dto.getSuppDeptStoreContactPerson():null);

				// Ordering and delivery schedule fields always come from the preference store
				// record, overwriting existing values.
				supplierStoreDto.setSuppDeptStoreOrderDay(storeDto.getOrderDay());
				supplierStoreDto.setSuppDeptStoreOrderPeriod(storeDto.getOrderPeriod());	
				supplierStoreDto.setSuppDeptStoreDeliveryDay(storeDto.getDeliveryDay());	
				supplierStoreDto.setSuppDeptStoreLeadTime(storeDto.getDeliveryLeadTime());
				supplierStoreDto.setSuppDeptStoreDeliveryTime(BeanUtil.isNotNull(dto)?dto.getSuppDeptStoreDeliveryTime():null);
				supplierStoreDto.setSuppDeptStoreCancelOrderDay(BeanUtil.isNotNull(dto)?dto.getSuppDeptStoreCancelOrderDay():null);
				supplierStoreDto.setSuppDeptStoreSaftyStockDay(BeanUtil.isNotNull(dto)?dto.getSuppDeptStoreSaftyStockDay():null);
				supplierStoreDto.setSuppDeptStoreTransferMedia(BeanUtil.isNotNull(dto)?dto.getSuppDeptStoreTransferMedia():
					paramObj[2].toString());	
				// Taxable flag 1 uses the general record's tax id, and any other value falls back
				// to the supplier code. intValue is called on the flag, so it must be non-null.
				if(gldDto.getTaxableSup().intValue()==1){
					supplierStoreDto.setSuppDepStoreTaxId(gldDto.getTaxid());	
				}else{
					supplierStoreDto.setSuppDepStoreTaxId(gldDto.getP4SupplierCode());	
				}

				// Stop-payment defaults for new rows cascade from the first department row in
				// byDeptDto; existing rows keep their own values.
				if(BeanUtil.isNotEmpty(byDeptDto)){
					supplierStoreDto.setSuppDepStoreStopPaymentStartDate(BeanUtil.isNotNull(dto)?dto.getSuppDepStoreStopPaymentStartDate():
						byDeptDto.get(0).getSuppDepStopPaymentStartDate());
					supplierStoreDto.setSuppDepStoreStopPaymentEndDate(BeanUtil.isNotNull(dto)?dto.getSuppDepStoreStopPaymentEndDate():
						byDeptDto.get(0).getSuppDepStopPaymentEndDate());	
					supplierStoreDto.setSuppDepStoreStopPaymentReason(BeanUtil.isNotNull(dto)?dto.getSuppDepStoreStopPaymentReason():
						byDeptDto.get(0).getSuppDepStopPaymentReason());
				}else{
					supplierStoreDto.setSuppDepStoreStopPaymentStartDate(BeanUtil.isNotNull(dto)?dto.getSuppDepStoreStopPaymentStartDate():null); 
					supplierStoreDto.setSuppDepStoreStopPaymentEndDate(BeanUtil.isNotNull(dto)?dto.getSuppDepStoreStopPaymentEndDate():null);	
					supplierStoreDto.setSuppDepStoreStopPaymentReason(BeanUtil.isNotNull(dto)?dto.getSuppDepStoreStopPaymentReason():null);
				}

				// Creation stamp comes from the existing row, otherwise from the general record;
				// the last-update pair always comes from the general record.
				supplierStoreDto.setCred(BeanUtil.isNotNull(dto)?dto.getCred():gldDto.getLastUpd());	
				supplierStoreDto.setCreUser(BeanUtil.isNotNull(dto)?dto.getCreUser():gldDto.getLastUser());		
				supplierStoreDto.setLastUpd(gldDto.getLastUpd());	
				supplierStoreDto.setLastUser(gldDto.getLastUser());	
				supplierStoreDto.setSuppDepStorePPBaseOn(BeanUtil.isNotNull(dto)?dto.getSuppDepStorePPBaseOn():
					paramObj[3].toString());
				supplierStoreDto.setSuppDeptStoreRcvASN(0);
				supplierStoreDto.setSuppDeptStoreAutoASN(0);
				
				list.add(supplierStoreDto);
				i++;
			}
			
		}
		return list;
	}

	/**
	 * Builds the single payment row from the general record, with the SMS default taken from
	 * paramObj[2]. Tax id, payment mode, bank code, account and cheque title are always refreshed.
	 * Addresses and contact data come from the existing row when present. Otherwise invoice zip
	 * and the first two payment address lines default to the general address, and the cheque
	 * address stays null.
	 */
	public List<SupplierPaymentDto> convertPrefGldToSupplierPaymentDto(PrefSupGldDto gldDto, Object[] paramObj, SupplierPaymentDto dtosup) {

		List<SupplierPaymentDto> supplierPaymentDtoList = new ArrayList<SupplierPaymentDto>();
		SupplierPaymentDto paymentDto = new SupplierPaymentDto();

		// An existing payment row with neither tax id nor SMS flag is treated as absent, so every
		// field takes its new-row default.
		if(
				BeanUtil.isNotNull(dtosup) &&
				BeanUtil.isEmpty(dtosup.getPaymentTax()) &&
				BeanUtil.isEmpty(dtosup.getSmsSupp())
		){
			dtosup = null;
		}
		
		// Taxable flag 1 selects the general record's tax id and any other value the supplier
		// code, the same rule the store rows use.
		if(gldDto.getTaxableSup().intValue()==1){
			paymentDto.setPaymentTax(gldDto.getTaxid());
		}else{
			paymentDto.setPaymentTax(gldDto.getP4SupplierCode());
		}
		// SMS flag: a null paramObj[2] forces 0, even over an existing row's value. Otherwise a
		// non-empty existing value is kept, and failing that "Y" in any letter case gives 1 and
		// anything else 0. For example, "y" with no existing row gives 1.
		if(BeanUtil.isNotNull(paramObj[2])){
			if(BeanUtil.isNotNull(dtosup)){
				if(BeanUtil.isNotEmpty(dtosup.getSmsSupp())){
					paymentDto.setSmsSupp(dtosup.getSmsSupp());
				}else{
					if(paramObj[2].toString().equalsIgnoreCase("Y")){
						paymentDto.setSmsSupp(1);
					}else{
						paymentDto.setSmsSupp(0);
					}
				}
			}else{
				if(paramObj[2].toString().equalsIgnoreCase("Y")){
					paymentDto.setSmsSupp(1);
				}else{
					paymentDto.setSmsSupp(0);
				}
			}
		}else{
			paymentDto.setSmsSupp(0);
		}

		paymentDto.setPaymentMode(gldDto.getPayment());
		paymentDto.setInvoiceZipcode(BeanUtil.isNotNull(dtosup)?dtosup.getInvoiceZipcode():gldDto.getZip()); 
		paymentDto.setPaymentAddr1(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentAddr1():gldDto.getAddress1());
		paymentDto.setPaymentAddr2(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentAddr2():gldDto.getAddress2());
		paymentDto.setPaymentAddr3(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentAddr3():null);
		// Telephone and fax have no source in the general record, so a new row gets the dash.
		paymentDto.setPayMentTel(BeanUtil.isNotNull(dtosup)?dtosup.getPayMentTel():NODATA);
		paymentDto.setPaymentFax(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentFax():NODATA);
		paymentDto.setPaymentBankCode(gldDto.getBankCode());
		paymentDto.setPaymentBankAccount(gldDto.getAccount());
		paymentDto.setPaymentChequeTitle(gldDto.getCheque());
		paymentDto.setPaymentChequeZipcode(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentChequeZipcode():null);
		paymentDto.setPaymentChequeAddr1(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentChequeAddr1():null);
		paymentDto.setPaymentChequeAddr2(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentChequeAddr2():null);
		paymentDto.setPaymentChequeAddr3(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentChequeAddr3():null);
		paymentDto.setPaymentContactPerson(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentContactPerson():null);
		paymentDto.setPaymentCPC(BeanUtil.isNotNull(dtosup)?dtosup.getPaymentCPC():null);
		paymentDto.setCred(BeanUtil.isNotNull(dtosup)?dtosup.getCred():gldDto.getLastUpd());
		paymentDto.setCreUser(BeanUtil.isNotNull(dtosup)?dtosup.getCreUser():gldDto.getLastUser());	
		paymentDto.setLastUpd(gldDto.getLastUpd());
		paymentDto.setLastUser(gldDto.getLastUser());
		
		supplierPaymentDtoList.add(paymentDto);
		
		return supplierPaymentDtoList;
	}
	
	/**
	 * Same mapping as convertPrefGldToSupplierPaymentDto with two differences. The SMS default
	 * sits at paramObj[0], and for a new row the cheque zip and first two cheque address lines
	 * default to the general record's zip and address instead of null.
	 */
	public List<SupplierPaymentDto> convertPrefGldToSupplierPaymentDto2(PrefSupGldDto gldDto, Object[] paramObj, SupplierPaymentDto dto) {

		SupplierPaymentDto paymentDto = new SupplierPaymentDto();
		if(
				BeanUtil.isNotNull(dto) &&
				BeanUtil.isEmpty(dto.getPaymentTax()) &&
				BeanUtil.isEmpty(dto.getSmsSupp())
		){
			dto = null;
		}
		
		if(gldDto.getTaxableSup().intValue()==1){
			paymentDto.setPaymentTax(gldDto.getTaxid());
		}else{
			paymentDto.setPaymentTax(gldDto.getP4SupplierCode());
		}
		// SMS flag follows the same precedence as in the other payment converter, reading
		// paramObj[0].
		if(BeanUtil.isNotNull(paramObj[0])){
			if(BeanUtil.isNotNull(dto)){
				if(BeanUtil.isNotEmpty(dto.getSmsSupp())){
					paymentDto.setSmsSupp(dto.getSmsSupp());
				}else{
					if(paramObj[0].toString().equalsIgnoreCase("Y")){
						paymentDto.setSmsSupp(1);
					}else{
						paymentDto.setSmsSupp(0);
					}
				}
			}else{
				if(paramObj[0].toString().equalsIgnoreCase("Y")){
					paymentDto.setSmsSupp(1);
				}else{
					paymentDto.setSmsSupp(0);
				}
			}
		}else{
			paymentDto.setSmsSupp(0);
		}

		paymentDto.setPaymentMode(gldDto.getPayment());
		paymentDto.setInvoiceZipcode(BeanUtil.isNotNull(dto)?dto.getInvoiceZipcode():gldDto.getZip()); 
		paymentDto.setPaymentAddr1(BeanUtil.isNotNull(dto)?dto.getPaymentAddr1():gldDto.getAddress1());
		paymentDto.setPaymentAddr2(BeanUtil.isNotNull(dto)?dto.getPaymentAddr2():gldDto.getAddress2());
		paymentDto.setPaymentAddr3(BeanUtil.isNotNull(dto)?dto.getPaymentAddr3():null);
		paymentDto.setPayMentTel(BeanUtil.isNotNull(dto)?dto.getPayMentTel():NODATA);
		paymentDto.setPaymentFax(BeanUtil.isNotNull(dto)?dto.getPaymentFax():NODATA);
		
		paymentDto.setPaymentBankCode(gldDto.getBankCode());
		paymentDto.setPaymentBankAccount(gldDto.getAccount());
		paymentDto.setPaymentChequeTitle(gldDto.getCheque());
		// Cheque address falls back to the general address for a new row, mirroring the payment
		// address defaults above.
		paymentDto.setPaymentChequeZipcode(BeanUtil.isNotNull(dto)?dto.getPaymentChequeZipcode():gldDto.getZip());
		paymentDto.setPaymentChequeAddr1(BeanUtil.isNotNull(dto)?dto.getPaymentChequeAddr1():gldDto.getAddress1());
		paymentDto.setPaymentChequeAddr2(BeanUtil.isNotNull(dto)?dto.getPaymentChequeAddr2():gldDto.getAddress2());
		paymentDto.setPaymentChequeAddr3(BeanUtil.isNotNull(dto)?dto.getPaymentChequeAddr3():null);
		paymentDto.setPaymentContactPerson(BeanUtil.isNotNull(dto)?dto.getPaymentContactPerson():null);
		paymentDto.setPaymentCPC(BeanUtil.isNotNull(dto)?dto.getPaymentCPC():null);
		paymentDto.setCred(BeanUtil.isNotNull(dto)?dto.getCred():gldDto.getLastUpd());
		paymentDto.setCreUser(BeanUtil.isNotNull(dto)?dto.getCreUser():gldDto.getLastUser());	
		paymentDto.setLastUpd(gldDto.getLastUpd());
		paymentDto.setLastUser(gldDto.getLastUser());	
		
		List<SupplierPaymentDto> list = new ArrayList<SupplierPaymentDto>();
		list.add(paymentDto);
		
		return list;
		
	}
	
	/*next code after maxAttr: increments the last of the three base-62 positions, carrying leftwards; "MAX" when all are exhausted*/
	private String genAttrCodeNewFormat(String maxAttr){

		// Digit alphabet where a character's index is its value; its last character, lastType, is
		// the one that triggers a carry.
		String type = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		String lastType = type.substring(type.length()-1,type.length());
		String fixCode = attributeStartChar;
		String codeGen = maxAttr;
		String result = "";

		// Positions 2, 3 and 4 of maxAttr are the counter digits, and the characters before them
		// are copied. For example, WP001 gives WP002, WP00z carries into position 3 and gives
		// WP010, and WP0zz gives WP100. maxAttr must be at least five characters long or substring
		// throws, and a character outside the alphabet has index -1 and so becomes 0.
		if(codeGen!=""){

			String temp01 = codeGen.substring(4,5);
			if(!temp01.equals(lastType)){
				int num01 = type.indexOf(temp01);
				num01+=1;
				result = codeGen.substring(0,4) + type.charAt(num01) ;
			}else{
				String temp02 = codeGen.substring(3,4);
				if(!temp02.equals(lastType)){
					int num02 = type.indexOf(temp02);
					num02+=1;
					result = codeGen.substring(0,3) + type.charAt(num02) + "0" ;
				}else{
					String temp03 = codeGen.substring(2,3);
					if(!temp03.equals(lastType)){
						int num03 = type.indexOf(temp03);
						num03+=1;
						result = codeGen.substring(0,2) + type.charAt(num03) + "00" ;
					}else{
						result = "MAX";
					}
				}
			}		

		}

		return result;
	}

	/**
	 * Returns the next attribute value code for attrType. A non-empty oldAttValueCode, the running
	 * value kept by the caller, is incremented directly. Otherwise the DAO's running number for
	 * the type is fetched and incremented, and when that is empty too WP001 is returned. Example:
	 * the DAO gives WP00A, the first new brand gets WP00B, and with WP00B passed back the next
	 * gets WP00C.
	 */
	private String genAttributeCode(String oldAttValueCode,String attrType,QuerySupByCriteriaDao querySupByCriteriaDao){

		String attValueCode = oldAttValueCode;
		if(BeanUtil.isEmpty(attValueCode)){
			attValueCode = querySupByCriteriaDao.findAttributeRunningNumber(attrType);
		}
		
		if(BeanUtil.isNotEmpty(attValueCode)){
			attValueCode = genAttrCodeNewFormat(attValueCode);
		}else{
			attValueCode = "WP001";
		}

		return attValueCode;
	}
	
	/**
	 * Builds one brand attribute code per brdList entry, reusing the stored value code when a
	 * stored brand matches the name ignoring case, and generating a new one otherwise.
	 * attValueCodeBrdWP holds the last generated code, so several new brands in one call get
	 * consecutive codes without querying the DAO again.
	 */
	public List<AttributeCodeDto> convertPrefBrdToAttributeCodeDto(
			List<PrefSupBrdDto> brdList,
			QuerySupByCriteriaDao querySupByCriteriaDao,
			AttributeCodeService attributeCodeService) {
		List<AttributeCodeDto> list = new ArrayList<AttributeCodeDto>();
		AttributeCodeDto codeDto;
		
		String attValueCodeBrd = "";
		String attValueCodeBrdWP = "";
		if(BeanUtil.isNotEmpty(brdList)){
			for (PrefSupBrdDto brdDto : brdList) {
				
				boolean isOldCode = false;
				codeDto = new AttributeCodeDto();
				AttributeClassDto attClassDto = new AttributeClassDto();
				attClassDto.setAttrCCode("BRND");
				codeDto.setAttClassDto(attClassDto);
				codeDto.setAttrClassCode("BRND");
				codeDto.setAttrValName(brdDto.getBrandName());
				// The service looks up by class code and name as an example; its results are
				// re-filtered by a case-insensitive name comparison below, and i stops at the
				// index of the first match.
				List<AttributeCodeDto> attrCodeList = attributeCodeService.findAttributeCodeByExampleForPref(codeDto);
				if(BeanUtil.isNotEmpty(attrCodeList)){
					
					boolean isAttrExist = false;
					int i=0;
					for(AttributeCodeDto attributeCodeDto:attrCodeList){
						// A blank brand name never matches, so it always receives a newly
						// generated code.
						if(BeanUtil.isNotEmpty(brdDto.getBrandName())
							&&attributeCodeDto.getAttrValName().equalsIgnoreCase(brdDto.getBrandName())){
							isAttrExist=true;
							break;
						}
						i++;
					}
					
					if(isAttrExist){
						// i indexes the matching entry, so its stored value code is reused and the
						// running value is left alone.
						attValueCodeBrd = attrCodeList.get(i).getAttrValueCode();
						isOldCode = true;
					}else{
						/*get new attribute value code*/
						attValueCodeBrd = genAttributeCode(attValueCodeBrdWP,"BRND",querySupByCriteriaDao);
						isOldCode = false;
					}
				}else{
					/*get new attribute value code*/
					attValueCodeBrd = genAttributeCode(attValueCodeBrdWP,"BRND",querySupByCriteriaDao);
					isOldCode = false;
				}
				
				// Only freshly generated codes starting with the prefix become the running value;
				// a reused code or the MAX result leaves it unchanged.
				if(attValueCodeBrd.length()>1){
					if(!isOldCode&&attValueCodeBrd.substring(0, 2).equals(attributeStartChar)){
						attValueCodeBrdWP = attValueCodeBrd;
					}
				}
				
				codeDto.setAttrValueCode(attValueCodeBrd);
				// The short name is the name cut to its first 20 characters, so a 25-character
				// name keeps characters 0 to 19; an empty name leaves it unset.
				if(BeanUtil.isNotEmpty(brdDto.getBrandName()))
					codeDto.setAttrValShortName(brdDto.getBrandName().length() > 20 ? brdDto.getBrandName().substring(0,20)
							: brdDto.getBrandName().substring(0,brdDto.getBrandName().length()));
				// Every produced entry has value type 5, all typed value fields null and the
				// default flag false.
				codeDto.setAttrValType(5);
				codeDto.setAttrValAlph(null);
				codeDto.setAttrValNumber(null);
				codeDto.setAttrValDate(null);
				codeDto.setAttrValTime(null);
				codeDto.setAttrValDef(false);
				codeDto.setCred(brdDto.getLastUpd());
				codeDto.setCreUser(brdDto.getLastUser());
				codeDto.setLastUpd(brdDto.getLastUpd());
				codeDto.setLastUser(brdDto.getLastUser());
				list.add(codeDto);
				
			}
		}

		return list;
	}

	/**
	 * Manufacturer counterpart of the brand conversion, using class MNFT and its own running value
	 * attValueCodeManuWP, with the same reuse-or-generate rule and case-insensitive name match.
	 */
	public List<AttributeCodeDto> convertPrefManuToAttributeCodeDto(
			List<PrefSupManuDto> manuList,
			QuerySupByCriteriaDao querySupByCriteriaDao,
			AttributeCodeService attributeCodeService) {
		List<AttributeCodeDto> list = new ArrayList<AttributeCodeDto>();
		AttributeCodeDto codeDto;
		
		String attValueCodeManu = "";
		String attValueCodeManuWP = "";
		if(BeanUtil.isNotEmpty(manuList)){
			for (PrefSupManuDto manuDto : manuList) {
				
				boolean isOldCode = false;
				codeDto = new AttributeCodeDto();
				AttributeClassDto attClassDto = new AttributeClassDto();
				attClassDto.setAttrCCode("MNFT");
				codeDto.setAttClassDto(attClassDto);
				codeDto.setAttrClassCode("MNFT");
				codeDto.setAttrValName(manuDto.getManufacturerName());
				List<AttributeCodeDto> attrCodeList = attributeCodeService.findAttributeCodeByExampleForPref(codeDto);
				if(BeanUtil.isNotEmpty(attrCodeList)){
					
					boolean isAttrExist = false;
					int i=0;
					for(AttributeCodeDto attributeCodeDto:attrCodeList){
						if(attributeCodeDto.getAttrValName().equalsIgnoreCase(manuDto.getManufacturerName())){
							isAttrExist=true;
							break;
						}
						i++;
					}
					
					if(isAttrExist){
						attValueCodeManu = attrCodeList.get(i).getAttrValueCode();
						isOldCode = true;
					}else{
						/*get new attribute value code*/
						attValueCodeManu = genAttributeCode(attValueCodeManuWP,"MNFT",querySupByCriteriaDao);
						isOldCode = false;
					}
				}else{
					/*get new attribute value code*/
					attValueCodeManu = genAttributeCode(attValueCodeManuWP,"MNFT",querySupByCriteriaDao);
					isOldCode = false;
				}
				
				if(attValueCodeManu.length()>1){
					if(!isOldCode&&attValueCodeManu.substring(0, 2).equals(attributeStartChar)){
						attValueCodeManuWP = attValueCodeManu;
					}
				}
				
				codeDto.setAttrValueCode(attValueCodeManu);
				if(BeanUtil.isNotEmpty(manuDto.getManufacturerName()))
					codeDto.setAttrValShortName(manuDto.getManufacturerName().length() > 20 ? manuDto.getManufacturerName().substring(0,20)
							: manuDto.getManufacturerName().substring(0,manuDto.getManufacturerName().length()));
				codeDto.setAttrValType(5);
				codeDto.setAttrValAlph(null);
				codeDto.setAttrValNumber(null);
				codeDto.setAttrValDate(null);
				codeDto.setAttrValTime(null);
				codeDto.setAttrValDef(false);
				codeDto.setCred(manuDto.getLastUpd());
				codeDto.setCreUser(manuDto.getLastUser());
				codeDto.setLastUpd(manuDto.getLastUpd());
				codeDto.setLastUser(manuDto.getLastUser());
				list.add(codeDto);
				
			}
		}

		return list;
	}

	/**
	 * Builds brand supplier attributes for the supplier of gldDto, skipping brands for which
	 * checkExistSupplierAttributeBrand returns false. The value code is found by case-insensitive
	 * name in attCodeList. A brand with no entry there, or with a blank name, yields no row,
	 * because both codes stay empty and the final check drops it.
	 */
	public List<SupplierAttributeDto> convertPrefSupBrdToSupplierSupAttDto(
			PrefSupGldDto gldDto, List<PrefSupBrdDto> brdDtoList,
			List<AttributeCodeDto> attCodeList, AttributeCodeService attributeCodeService, SupplierService supplierService) {
		
		List<SupplierAttributeDto> supAttList = new ArrayList<SupplierAttributeDto>();
		if(BeanUtil.isNotEmpty(brdDtoList)){
			for (PrefSupBrdDto brdDto : brdDtoList) {
				if(
				checkExistSupplierAttributeBrand(gldDto, brdDto, attributeCodeService, supplierService)
				){
					SupplierAttributeDto attributeDto = new SupplierAttributeDto();
					attributeDto.setSupplierCode(gldDto.getP4SupplierCode());
					for (AttributeCodeDto codeDto : attCodeList) {
						if(
							BeanUtil.isNotEmpty(brdDto.getBrandName())&&
							BeanUtil.isNotEmpty(codeDto.getAttrValName())&&
							brdDto.getBrandName().equalsIgnoreCase(codeDto.getAttrValName())
						){
							attributeDto.setAttValueCode(codeDto.getAttrValueCode());
							attributeDto.setAttClassCode("BRND");
							break;
						}
					}
					
					// New links start tomorrow and end on the fixed date parsed by expectDate.
					attributeDto.setSuppAttStartDate(tomorrowDate());
					attributeDto.setSuppAttAlph(null);
					attributeDto.setSuppAttNumber(null);
					attributeDto.setSuppAttDate(null);
					attributeDto.setSuppAttTime(null);
					attributeDto.setSuppAttEndDate(expectDate("31/12/2049"));
					attributeDto.setCred(brdDto.getLastUpd());
					attributeDto.setCreUser(brdDto.getLastUser());
					attributeDto.setLastUpd(brdDto.getLastUpd());
					attributeDto.setLastUser(brdDto.getLastUser());
					if(BeanUtil.isNotEmpty(attributeDto.getAttValueCode())&&BeanUtil.isNotEmpty(attributeDto.getAttClassCode()))
						supAttList.add(attributeDto);
				}
			}
		}

		return supAttList;
	}

	/*true when the supplier attribute may be added: unknown attribute,
	 * no supplier attribute yet, or the existing one has already ended*/
	private boolean checkExistSupplierAttributeBrand(PrefSupGldDto gldDto,
			PrefSupBrdDto brdDto, AttributeCodeService attributeCodeService, SupplierService supplierService) {
		
		AttributeCodeDto codeDto = new AttributeCodeDto();
		AttributeClassDto attClassDto = new AttributeClassDto();
		attClassDto.setAttrCCode("BRND");
		codeDto.setAttClassDto(attClassDto);
		codeDto.setAttrClassCode("BRND");
		codeDto.setAttrValName(brdDto.getBrandName());
		List<AttributeCodeDto> attrCodeList = attributeCodeService.findAttributeCodeByExampleForPref(codeDto);
		
		boolean isAttrExist = false;
		int i=0;
		for(AttributeCodeDto attributeCodeDto:attrCodeList){
			if(attributeCodeDto.getAttrValName().equalsIgnoreCase(brdDto.getBrandName())){
				isAttrExist=true;
				break;
			}
			i++;
		}
		
		// For a known brand, only the first supplier attribute returned for this supplier, class
		// and value code is checked. An end date before the current time means the link has ended,
		// so it may be added again. An end date now or later blocks it, and a null end date also
		// blocks it because compareDate then returns "3".
		if(isAttrExist){
			Map<String,String> parameter = new HashMap<String,String>();
			parameter.put("supplierCode", gldDto.getP4SupplierCode());
			parameter.put("attClassCode", "BRND");
			parameter.put("attValueCode", attrCodeList.get(i).getAttrValueCode());
			List<SupplierAttributeDto> list = supplierService.getSupplierAttributeList(parameter);
			if(BeanUtil.isNotEmpty(list)){
				if(compareDate(list.get(0).getSuppAttEndDate(),new Date()).equals("1")){
					return true;
				}else{
					return false;
				}
			}else{
				return true;
			}
		}else{
			return true;
		}
	}

	/**
	 * Manufacturer counterpart of the brand supplier-attribute conversion, with class MNFT and
	 * checkExistSupplierAttributeManu as the gate.
	 */
	public List<SupplierAttributeDto> convertPrefSupManuToSupplierSupAttDto(
			PrefSupGldDto gldDto, List<PrefSupManuDto> manuDtoList,
			List<AttributeCodeDto> attCodeList,
			AttributeCodeService attributeCodeService, SupplierService supplierService) {
		
		List<SupplierAttributeDto> supAttList = new ArrayList<SupplierAttributeDto>();
		if(BeanUtil.isNotEmpty(manuDtoList)){
			for (PrefSupManuDto ManuDto : manuDtoList) {
				
				if(checkExistSupplierAttributeManu(gldDto, ManuDto, attributeCodeService, supplierService)){
					
					SupplierAttributeDto attributeDto = new SupplierAttributeDto();
					attributeDto.setSupplierCode(gldDto.getP4SupplierCode());
					for (AttributeCodeDto codeDto : attCodeList) {
						if(ManuDto.getManufacturerName().equalsIgnoreCase(codeDto.getAttrValName())){
							attributeDto.setAttValueCode(codeDto.getAttrValueCode());
							attributeDto.setAttClassCode("MNFT");
							break;
						}
					}
					attributeDto.setSuppAttStartDate(tomorrowDate());
					attributeDto.setSuppAttAlph(null);
					attributeDto.setSuppAttNumber(null);
					attributeDto.setSuppAttDate(null);
					attributeDto.setSuppAttTime(null);
					attributeDto.setSuppAttEndDate(expectDate("31/12/2049"));
					attributeDto.setCred(ManuDto.getLastUpd());
					attributeDto.setCreUser(ManuDto.getLastUser());
					attributeDto.setLastUpd(ManuDto.getLastUpd());
					attributeDto.setLastUser(ManuDto.getLastUser());
					if(BeanUtil.isNotEmpty(attributeDto.getAttValueCode())&&BeanUtil.isNotEmpty(attributeDto.getAttClassCode()))
						supAttList.add(attributeDto);
				}
			}
		}

		return supAttList;
	}

	/**
	 * Same rule as checkExistSupplierAttributeBrand for the MNFT class: true for an unknown
	 * manufacturer, for no existing link, or for a link whose end date is before now.
	 */
	private boolean checkExistSupplierAttributeManu(PrefSupGldDto gldDto,
			PrefSupManuDto manuDto, AttributeCodeService attributeCodeService, SupplierService supplierService) {
		
		AttributeCodeDto codeDto = new AttributeCodeDto();
		AttributeClassDto attClassDto = new AttributeClassDto();
		attClassDto.setAttrCCode("MNFT");
		codeDto.setAttClassDto(attClassDto);
		codeDto.setAttrClassCode("MNFT");
		codeDto.setAttrValName(manuDto.getManufacturerName());
		List<AttributeCodeDto> attrCodeList = attributeCodeService.findAttributeCodeByExampleForPref(codeDto);
		
		boolean isAttrExist = false;
		int i=0;
		for(AttributeCodeDto attributeCodeDto:attrCodeList){
			if(attributeCodeDto.getAttrValName().equalsIgnoreCase(manuDto.getManufacturerName())){
				isAttrExist=true;
				break;
			}
			i++;
		}
		
		if(isAttrExist){
			Map<String,String> parameter = new HashMap<String,String>();
			parameter.put("supplierCode", gldDto.getP4SupplierCode());
			parameter.put("attClassCode", "MNFT");
			parameter.put("attValueCode", attrCodeList.get(i).getAttrValueCode());
			List<SupplierAttributeDto> list = supplierService.getSupplierAttributeList(parameter);
			if(BeanUtil.isNotEmpty(list)){
				if(compareDate(list.get(0).getSuppAttEndDate(),new Date()).equals("1")){
					return true;
				}else{
					return false;
				}
			}else{
				return true;
			}
		}else{
			return true;
		}
	}
	
	/**
	 * Parses a date string with DateUtils.parse and passes it through DateUtils.toDate; used for
	 * the fixed attribute end date.
	 */
	private Date expectDate(String d) {
		Date date = DateUtils.parse(d);
		date = DateUtils.toDate(date);
		return date;
	}
	
	/**
	 * Current moment plus one calendar day, passed through DateUtils.toDate. Calendar.add rolls
	 * over month and year ends, so the day after a month's last day lands in the next month.
	 */
	private Date tomorrowDate() {

		Calendar ca = Calendar.getInstance();

		ca.add(Calendar.DAY_OF_YEAR, 1);
		return DateUtils.toDate(ca.getTime());
	}
	
	/**
	 * Three-way classifier of a nullable date against compareDate, returning one of the class
	 * constants; a date equal to compareDate counts as on or after it.
	 */
	private String compareDate(Date date,Date compareDate){
		String isCompare = ISNULL;
		if(BeanUtil.isNotNull(date)){
			// compareTo orders by millisecond instant, so a date even a few milliseconds before
			// compareDate already counts as earlier.
			if(date.compareTo(compareDate)<0){
				isCompare = ISBEFORTOMORROW ;
			}else{
				isCompare = ISTOMORROW;
			}
		}
		return isCompare;
	}
	
}
