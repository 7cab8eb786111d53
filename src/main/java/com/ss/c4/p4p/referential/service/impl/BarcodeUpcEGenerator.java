/*
 * Handles 8-digit UPC-E codes by expanding them to 12-digit UPC-A form in convertUPCEtoUPCA.
 * validateBarcode runs that expansion and passes the result to a BarcodeUpcAGenerator, so the
 * UPC-E code's last digit is tested as the check digit of the expanded code. generateBarcode
 * validates, expands again and prefixes one zero to reach 13 characters. generateOriginalBarcode
 * validates and returns the input. The UPC-A helper can be injected; otherwise it is created on
 * the first validation.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.service.BarcodeGenerator;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BarcodeUpcEGenerator implements BarcodeGenerator {
	private Log logger = LogFactory.getLog(getClass());

	/**
	 * Set by injection or lazily in validateBarcode; only its validateBarcode method is used.
	 */
	private BarcodeUpcAGenerator barcodeUpcAGenerator;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#
	 * generateBarcode(java.lang.String, java.util.Map)
	 */
	public String generateBarcode(String originalBarcode,Map<Object, Object> criteria) {

		if (!validateBarcode(originalBarcode)) {
			logger.error("Original barcode is invalid format.");
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}

		String barcode = "0";
		// The expansion runs a second time here after validation; its 12 digits plus the zero make
		// 13.
		barcode += convertUPCEtoUPCA(originalBarcode);

		if (BeanUtil.isEmpty(barcode) || !(barcode.length() == 13)) {
			logger.error("Generate barcode Error, barcode " + barcode);
			throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
		}
		
		return barcode;
	}

	/**
	 * The expansion is chosen by the character at index 6. The character at index 0 is replaced by
	 * "0", and the one at index 7 is carried over as the check digit. Null, wrong length or
	 * non-numeric input throws DataValidationException.
	 */
	private String convertUPCEtoUPCA(String originalBarcode) {
		
		String barcode = "";
		String seventhDigitStr = "";
		if (BeanUtil.isEmpty(originalBarcode) || originalBarcode.length() != 8) {
			logger.error("OriginalBarcode is invalid format(length must be 8) : " + originalBarcode);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}

		try {
			NumberUtils.toLong(originalBarcode);
		} catch (Exception e) {
			logger.error("Convert original error : " + e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}

		seventhDigitStr = String.valueOf(originalBarcode.charAt(6));
		
		
		// Digits 0-2 take indexes 1-2, the digit, four zeros, indexes 3-5. Digit 3 takes indexes
		// 1-3, five zeros, indexes 4-5. Digit 4 takes indexes 1-4, five zeros, index 5. Digits 5-9
		// take indexes 1-5, four zeros, the digit. Each branch builds 12 characters, e.g.
		// "04252614" gives "042100005264".
		if (seventhDigitStr.equals("0") || seventhDigitStr.equals("1")|| seventhDigitStr.equals("2"))
			barcode = "0" + originalBarcode.substring(1, 3) + seventhDigitStr+ "0000"+ originalBarcode.substring(3, 6)+ originalBarcode.substring(7, 8);
		else if (seventhDigitStr.equals("3"))
			barcode = "0" + originalBarcode.substring(1, 4) + "00000" + originalBarcode.substring(4, 6) + originalBarcode.substring(7, 8);
		else if(seventhDigitStr.equals("4"))
			barcode = "0" + originalBarcode.substring(1, 5) + "00000" + originalBarcode.substring(5, 6) + originalBarcode.substring(7, 8);
		else if(seventhDigitStr.equals("5") || seventhDigitStr.equals("6") || seventhDigitStr.equals("7") || seventhDigitStr.equals("8") || seventhDigitStr.equals("9"))
			barcode = "0" + originalBarcode.substring(1, 6)+ "0000" + seventhDigitStr + originalBarcode.substring(7, 8);
		else
		{
			logger.error("Error on comparison seventh Digit. seventhDigitStr: " + seventhDigitStr);
			throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
		}
		
		if (BeanUtil.isEmpty(barcode) || !(barcode.length() == 12)) 
		{
			logger.error("Generate barcode Error, barcode " + barcode);
			throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
		}
		
		return barcode;
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#
	 * generateOriginalBarcode(java.lang.String, java.util.Map, com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public String generateOriginalBarcode(String originalBarcode,Map<Object, Object> criteria, AdmUserDto updateBy) {
		if (!validateBarcode(originalBarcode)) {
			logger.error("Original barcode is invalid format.");
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		return originalBarcode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ss.c4.p4p.referential.service.BarcodeGenerator#validateBarcode(java
	 * .lang.String)
	 */
	public boolean validateBarcode(String originalBarcode) {
		
		// The conversion runs first, so malformed input throws here before any check digit work.
		String barcodeUPCA = convertUPCEtoUPCA(originalBarcode);
		
		// Created on demand when nothing was injected.
		if(BeanUtil.isNull(getBarcodeUpcAGenerator()))
			setBarcodeUpcAGenerator(new BarcodeUpcAGenerator());
		
		// For "04252614" the expanded "042100005264" yields check digit 4 from its first eleven
		// digits, so validation returns true.
		return getBarcodeUpcAGenerator().validateBarcode(barcodeUPCA);
	}

	/**
	 * @return the barcodeUpcAGenerator
	 */
	public BarcodeUpcAGenerator getBarcodeUpcAGenerator() {
		return barcodeUpcAGenerator;
	}

	/**
	 * @param barcodeUpcAGenerator the barcodeUpcAGenerator to set
	 */
	public void setBarcodeUpcAGenerator(BarcodeUpcAGenerator barcodeUpcAGenerator) {
		this.barcodeUpcAGenerator = barcodeUpcAGenerator;
	}

}
