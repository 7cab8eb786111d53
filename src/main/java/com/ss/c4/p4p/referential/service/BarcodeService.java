/*
 * Declares barcode maintenance. It adds, saves, updates and removes BarcodeDto records along with
 * the acting AdmUserDto. It also offers list lookups by subcode, example or product sequence, and
 * two Boolean checks. createBarcodeGenerator ties it to the BarcodeGenerator contract and picks a
 * generator by a String type.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;
import java.util.Map;

public interface BarcodeService {

	public abstract BarcodeDto addBarcode(BarcodeDto dto, AdmUserDto admUserDto);

	/**
	 * Returns the BarcodeGenerator interface type, so callers see only its generate and validate
	 * methods, whichever generator the type string selects.
	 */
	public abstract BarcodeGenerator createBarcodeGenerator(String barcodeType);

	public abstract List<BarcodeDto> findBarCodeBySubCodeByMajorBarcode(
			SubCodeDto subCodeDto);

	public abstract List<BarcodeDto> findBarcodeBySubCode(SubCodeDto subCodeDto);

	public abstract List<BarcodeDto> findBarcodeByExample(BarcodeDto barcodeDto);

	/**
	 * removeBarcode is overloaded for a list and for a single BarcodeDto. A null first argument
	 * matches both and will not compile without a cast.
	 */
	public abstract void removeBarcode(List<BarcodeDto> barcodeDtoList,
			AdmUserDto admUserDto);

	public abstract void removeBarcode(BarcodeDto barcodeDto,
			AdmUserDto admUserDto);

	/**
	 * Unlike the other list-based writes in this document, this one returns a list of BarcodeDto.
	 */
	public abstract List<BarcodeDto> saveBarcode(
			List<BarcodeDto> barcodeDtoList, AdmUserDto admUserDto);

	public abstract BarcodeDto updateBarcode(BarcodeDto barcodeDto,
			AdmUserDto admUserDto);

	/**
	 * The signature gives no names to the Integer keys and values of the map. The Boolean result
	 * is boxed, so the type admits null.
	 */
	public abstract Boolean isUnitcodeNoBarcodeBySubcode(
			Map<Integer, Integer> map);

	public abstract Boolean isUnitcodeNoBarcodeByItemcode(ItemDto itemDto);

	/**
	 * Takes the product sequence as a String and returns a list, so one sequence may map to
	 * several barcodes.
	 */
	public abstract List<BarcodeDto> findBarcodeByProductSequence(
			String productSequence);

}
