/*
 * Checks 12-digit UPC-A codes by their check digit and turns a valid code into a 13-character
 * barcode with one leading zero. generateBarcode and generateOriginalBarcode both validate first.
 * validateBarcode throws for a wrong length or non-numeric text, and it returns false only when
 * the check digit does not match. BarcodeUpcEGenerator reuses validateBarcode for expanded UPC-E
 * codes.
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

public class BarcodeUpcAGenerator implements BarcodeGenerator{
	private Log logger = LogFactory.getLog(getClass());
	
	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#generateBarcode(java.lang.String, java.util.Map)
	 */
	public String generateBarcode(String originalBarcode,
			Map<Object, Object> criteria) {
		if(!validateBarcode(originalBarcode))
		{
			logger.error("Original barcode is invalid format.");
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		
		// One zero plus 12 digits: "036000291452" becomes "0036000291452".
		String barcode = "0";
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
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		// Returned unchanged once the check digit matches.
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
		
		// Null, empty or any length other than 12 throws rather than returning false.
		if(BeanUtil.isEmpty(originalBarcode)||originalBarcode.length()!=12)
		{
			logger.error("OriginalBarcode is invalid format(length must be 12) : "+originalBarcode);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		
		try {
			NumberUtils.toLong(originalBarcode);
		} catch (Exception e) {
			logger.error("Convert original error : "+e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		
		// The first eleven digits are data; the twelfth is the check digit.
		originalBarcodeTemp = originalBarcode.substring(0, originalBarcode.length()-1);
		try {
			lastDigit = NumberUtils.toInteger(originalBarcode.substring(originalBarcode.length()-1, originalBarcode.length()));
		} catch (Exception e) {
			logger.error("Convert last digit error last digit :"+originalBarcode.substring(originalBarcode.length()-1, originalBarcode.length())+"   Error Message :"+e.getMessage());
			throw new DataValidationException(DataValidationExceptionMessage.VALIDATE_BARCODE_ERROR);
		}
		
		if(!(originalBarcodeTemp.length()==11))
		{
			logger.error("Error on first digit to last digit -1 do not equal 11. originalBarcode : "+originalBarcode+" Length :"+originalBarcode.length());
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
			
			// Indexes 0, 2, up to 10 get weight 3, odd indexes weight 1.
			if(i%2==0)
				sumOdd+=temp;
			else
				sumEven+=temp;
		}
		
		// For "036000291452": weight-3 sum 0+6+0+2+1+5=14, other sum 3+0+0+9+4=16, 14*3+16=58,
		// remainder 8, 10-8 gives 2, matching the last digit; remainder 0 gives check digit 0.
		res = ((sumOdd * 3) + sumEven) % 10;  
        if (res != 0) {  
            res = 10 - res;  
        }  
        if(res!= lastDigit)
        	return false;
        
        return true;
	}

}
