/*
 * Issues three-digit PLU codes from a running counter kept in the parameter table and expands them
 * to 13-character barcodes. generateOriginalBarcode reads the counter through ParameterService,
 * then increments and saves it while it is below 999. Once the counter reaches 999 it stops
 * advancing. Each call then reuses the lowest number from 1 to 999 not found in stored barcodes,
 * looked up through BarcodeService by findExistRunningNumber. generateBarcode only checks the
 * length and adds ten leading zeros. Both services must be injected before generateOriginalBarcode
 * runs.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.service.BarcodeGenerator;
import com.ss.c4.p4p.referential.service.BarcodeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BarcodePluGenerator implements BarcodeGenerator{
	private Log logger = LogFactory.getLog(getClass());
	
	private ParameterService parameterService;
	
	private BarcodeService barcodeService;	
	
	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#generateBarcode(java.lang.String, java.util.Map)
	 */
	public String generateBarcode(String originalBarcode,Map<Object, Object> criteria) {
		String barcode = "";
		// Only length is checked, so non-digit characters pass; "042" becomes "0000000000042".
		if(BeanUtil.isEmpty(originalBarcode)||originalBarcode.length()!=3)
		{
			logger.error("Original barcode is invalid format.");
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
		}
		
		barcode = "0000000000";
		barcode+=originalBarcode;
		
		return barcode;
	}

	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#generateOriginalBarcode(java.lang.String, java.util.Map, com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public String generateOriginalBarcode(String originalBarcode, Map<Object, Object> criteria,AdmUserDto updateBy) {
		String msgErr = "";
		Integer runningNo = null;
		String originalBarcodeResult = "";
		Map<Integer,Integer> runningMap = null;
		Boolean flag = true;
		
		// A user is required because the counter update is saved against updateBy.
		if(BeanUtil.isNull(updateBy) || BeanUtil.isEmpty(updateBy.getAdmUser()))
		{
			logger.error(" User is null.");
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}
		
		ParameterDto parameterDto = getParameterService().findParameterByEntryCode(RetailConstant.PLU_TABLENO, RetailConstant.PLU_ENTRYCODE);
		// A missing parameter row or an empty numValue1 each throws
		// INVALID_DATA_FROM_PARAMETER_TABLE.
		if (!BeanUtil.isNull(parameterDto)) {
			if (!BeanUtil.isEmpty(parameterDto.getNumValue1())) {
				// Any exception inside this block, including the DataValidationExceptions thrown
				// within it, is logged and rethrown as GENERATE_BARCODE_ERROR.
				try {
					runningNo = NumberUtils.toInteger(parameterDto.getNumValue1());
					// At 999 or above the stored counter is left untouched, so every later call
					// takes this scanning branch.
					if(runningNo>=999)
					{
						// Ten zeros then three underscores is the example matched against stored
						// internal barcodes; characters 10 to 12 hold the running number.
						runningMap = findExistRunningNumber("0000000000___", 10, 13);
						if(!BeanUtil.isEmpty(runningMap))
						{
							// Picks the lowest free number; stored suffixes 1, 2 and 4 yield 3.
							for(int i=1;i<1000;i++)
							{
								if(BeanUtil.isEmpty(runningMap.get(i)))
								{
									runningNo = i;
									flag = false;
									break;
								}
							}
							
							if(flag)
								throw new DataValidationException(DataValidationExceptionMessage.RUNNINGNO_IS_OVER);
						}
						else
							runningNo = 1;
						
						// Holds the free number, or 1 when no matching barcode was found; this
						// path returns without updating the parameter.
						originalBarcodeResult = paddingFormat(runningNo, "000");
						if (!BeanUtil.isEmpty(originalBarcodeResult)&&originalBarcodeResult.length()==3)
							return originalBarcodeResult;
						else
						{
							msgErr = "Length of originalBarcode after generate is not equal 3. originalBarcodeResult.length() :"+originalBarcodeResult.length();
							logger.error(msgErr);
							throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
						}
					}
					else
					{
						// Below 999 the counter advances by one and is stored as a double; 41
						// becomes 42 and later "042".
						runningNo++;
						parameterDto.setNumValue1(runningNo.doubleValue());
					}
				} catch (Exception e) {
					logger.error(e.getMessage());
					throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
				}

				// Saved before formatting, so the next call starts from the new value.
				parameterService.updateParameter(parameterDto,updateBy);
				
				originalBarcodeResult = paddingFormat(runningNo, "000");
				
				if (!BeanUtil.isEmpty(originalBarcodeResult)&&originalBarcodeResult.length()==3)
					return originalBarcodeResult;
				else
				{
					msgErr = "Length of originalBarcode after generate is not equal 3. originalBarcodeResult.length() :"+originalBarcodeResult.length();
					logger.error(msgErr);
					throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
				}

			} else {
				logger.error("Running No from parameter table for PLU is null. table no : " + RetailConstant.PLU_TABLENO + "  entry code :" + RetailConstant.PLU_ENTRYCODE);
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
			}
		} 
		else
		{
			logger.error("Fetch data from parameter table is empty. table no : " + RetailConstant.PLU_TABLENO + "  entry code :" + RetailConstant.PLU_ENTRYCODE);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}
	}
	
	/**
	 * Returns null when the search finds nothing. Otherwise each 13-character internal barcode
	 * adds the integer at characters from to to-1 as both key and value, and other lengths are
	 * skipped. A non-digit in that range makes Integer.valueOf throw NumberFormatException.
	 */
	public Map<Integer,Integer> findExistRunningNumber(String internalBarcode,Integer from,Integer to)
	{
		Map<Integer,Integer> runningMap = null;
		BarcodeDto barcodeDto = new BarcodeDto();
		barcodeDto.setInternalBarcode(internalBarcode);
		List<BarcodeDto> list = getBarcodeService().findBarcodeByExample(barcodeDto);
		String temp = null;
		
		if(BeanUtil.isNotEmpty(list))
		{
			runningMap = new HashMap<Integer, Integer>();
			for(int i=0;i<list.size();i++)
			{
				barcodeDto = list.get(i);
				if(BeanUtil.isNotEmpty(barcodeDto.getInternalBarcode())&&barcodeDto.getInternalBarcode().length()==13)
				{
					temp = barcodeDto.getInternalBarcode().substring(from, to);
					runningMap.put(Integer.valueOf(temp), Integer.valueOf(temp));
				}
			}
		}
		else
			return null;
		
		return runningMap;
	}

	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.referential.service.BarcodeGenerator#validateBarcode(java.lang.String)
	 */
	public boolean validateBarcode(String originalBarcode) {
		return false;
	}
	
	/**
	 * DecimalFormat pads to at least the pattern's digit count: 7 with "000" gives "007", and
	 * numbers above 999 give more than three digits; returns null when BeanUtil reports number
	 * empty.
	 */
	public String paddingFormat(Integer number, String pattern) {
		DecimalFormat d = null;

		if (BeanUtil.isNotEmpty(number)) {
			d = new DecimalFormat(pattern);
			return d.format(number);
		}

		return null;
	}

	/**
	 * @return the parameterService
	 */
	public ParameterService getParameterService() {
		return parameterService;
	}

	/**
	 * @param parameterService the parameterService to set
	 */
	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}

	/**
	 * @return the barcodeService
	 */
	public BarcodeService getBarcodeService() {
		return barcodeService;
	}

	/**
	 * @param barcodeService the barcodeService to set
	 */
	public void setBarcodeService(BarcodeService barcodeService) {
		this.barcodeService = barcodeService;
	}
	
}
