/*
 * Checks 8-digit EAN-8 codes by their check digit and turns a valid code into a 13-character
 * barcode by adding leading zeros. generateBarcode and generateOriginalBarcode both call
 * validateBarcode first. Bad length or non-numeric input throws a DataValidationException from
 * inside validateBarcode. A wrong check digit makes it return false, and the caller then throws.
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

public class BarcodeEan8Generator implements BarcodeGenerator{
	private Log logger = LogFactory.getLog(getClass());
	
	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#generateBarcode(java.lang.String, java.util.Map)
	 */
	public String generateBarcode(String originalBarcode,
			Map<Object, Object> criteria) {
		// validateBarcode returns false only when the check digit does not match; malformed input
		// has already thrown inside it.
		if(!validateBarcode(originalBarcode))
		{
			logger.error("Original barcode is invalid format.");
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		
		// Five zeros plus the 8 validated digits give 13 characters, e.g. "96385074" becomes
		// "0000096385074".
		String barcode = "00000";
		barcode+=originalBarcode;
		
		return barcode;
	}

	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#generateOriginalBarcode(java.lang.String, java.util.Map, com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public String generateOriginalBarcode(String originalBarcode,
			Map<Object, Object> criteria,AdmUserDto updateBy) {
		if(!validateBarcode(originalBarcode))
		{
			logger.error("Original barcode is invalid format.");
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		// Returned unchanged; nothing is derived here, only checked.
		return originalBarcode;
	}

	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#validateBarcode(java.lang.String)
	 */
	public boolean validateBarcode(String originalBarcode) {
		String originalBarcodeTemp = "";
		Integer sumOdd = 0;
		Integer sumEven = 0;
		Integer res = 0;
		Integer temp = 0;
		Integer lastDigit = null;
		
		// Null, empty or any length other than 8 throws rather than returning false.
		if(BeanUtil.isEmpty(originalBarcode)||originalBarcode.length()!=8)
		{
			logger.error("OriginalBarcode is invalid format(length must be 8) : "+originalBarcode);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}

		// The whole string is parsed only to reject non-numeric text; the parsed value is
		// discarded.
		try {
			NumberUtils.toLong(originalBarcode);
		} catch (Exception e) {
			logger.error("Convert original error : "+e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		
		// The first seven characters carry the data; the eighth is the check digit compared at the
		// end.
		originalBarcodeTemp = originalBarcode.substring(0, originalBarcode.length()-1);
		
		try {
			lastDigit = NumberUtils.toInteger(originalBarcode.substring(originalBarcode.length()-1, originalBarcode.length()));
		} catch (Exception e) {
			logger.error("Convert last digit error last digit :"+originalBarcode.substring(originalBarcode.length()-1, originalBarcode.length())+"   Error Message :"+e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.VALIDATE_BARCODE_ERROR);
		}
		
		for(int i=0;i<originalBarcodeTemp.length();i++)
		{
			try {
				temp = NumberUtils.toInteger(originalBarcodeTemp.charAt(i));
			} catch (Exception e) {
				logger.error("Error digit :"+originalBarcodeTemp.charAt(i));
				throw new DataValidationException(DataValidationExceptionMessage.VALIDATE_BARCODE_ERROR);
			}
			
			// Even indexes 0, 2, 4, 6 are summed for weight 3, odd indexes for weight 1.
			if(i%2==0)
				sumOdd+=temp;
			else
				sumEven+=temp;
		}
		
		// For "96385074": weight-3 sum 9+3+5+7=24, other sum 6+8+0=14, 24*3+14=86, remainder 6,
		// 10-6 gives 4, matching the last digit; a remainder of 0 keeps check digit 0.
		res = ((sumOdd * 3) + sumEven) % 10;  
        if (res != 0) {  
            res = 10 - res;  
        }  
        if(res!= lastDigit)
        	return false;
		
        return true;
	}

}
