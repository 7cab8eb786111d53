/*
 * Integration tests that get BarcodeService and ParameterService beans from a Spring context built
 * from the two XML files in getConfigLocations. They exercise generator creation for codes "1" to
 * "5", barcode lookup by sub code, save and remove, original-number generation and check-digit
 * validation. Generation tests change parameter rows (a random flag and running-number counters)
 * through ParameterService before each case, then write back copies saved at the start. Results
 * are logged, not asserted, and most calls sit in try blocks that print the exception message, so
 * a test fails only when an exception escapes one of those blocks.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.BarcodeGenerator;
import com.ss.c4.p4p.referential.service.BarcodeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

/**
 * The JUnit 3 style Spring base class builds the context from getConfigLocations and fills the
 * inherited applicationContext field before each public void test method runs; the bean lookups
 * below depend on that field.
 */
public class BarcodeServiceTest 
extends AbstractDependencyInjectionSpringContextTests{
	
	/**
	 * getClass() is resolved at runtime, so a subclass would log under its own class name.
	 */
	private Log logger = LogFactory.getLog(getClass());
	

	/**
	 * The generator returned here is discarded, so this test passes as long as creating a
	 * generator for code "1" does not throw; the four tests after it do the same for codes "2" to
	 * "5".
	 */
	public void testCreateBarcodeGeneratorBarcodeEan13Generator() {
		logger.info("--->> Start testCreateBarcodeGeneratorBarcodeEan13Generator  <<---");
		BarcodeService service = getBarCodeService();
		service.createBarcodeGenerator("1");	//create barcode type 1
		// Blank lines only separate this test's output from the next test in the log.
		logger.info("\n\n\n\n");
	}
    public void testCreateBarcodeGeneratorBarcodeEan8Generator() {
    	logger.info("--->> Start testCreateBarcodeGeneratorBarcodeEan8Generator  <<---");
    	BarcodeService service = getBarCodeService();
    	service.createBarcodeGenerator("2");	//create barcode type 2
    	logger.info("\n\n\n\n");
    }
    public void testCreateBarcodeGeneratorBarcodeUpcAGenerator() {
    	logger.info("--->> Start testCreateBarcodeGeneratorBarcodeUpcAGenerator  <<---");
    	BarcodeService service = getBarCodeService();
    	service.createBarcodeGenerator("3");	//create barcode type 3
    	logger.info("\n\n\n\n");
    }
    public void testCreateBarcodeGeneratorBarcodeUpcEGenerator() {
    	logger.info("--->> Start testCreateBarcodeGeneratorBarcodeUpcEGenerator  <<---");
    	BarcodeService service = getBarCodeService();
    	service.createBarcodeGenerator("4");	//create barcode type 4
    	logger.info("\n\n\n\n");
    }
    public void testCreateBarcodeGeneratorBarcodePluGenerator() {
    	logger.info("--->> Start testCreateBarcodeGeneratorBarcodePluGenerator  <<---");
    	BarcodeService service = getBarCodeService();
    	service.createBarcodeGenerator("5");	//create barcode type 5
    	logger.info("\n\n\n\n");
    }
    /**
     * Only subId is set on the lookup DTO; a null list and an empty list are reported the same
     * way, as "Barcode not found."
     */
    public void testFindBarcodeBySubCode() {
    	logger.info("--->> Start testFindBarcodeBySubCode <<---");
    	SubCodeDto subCodeDto = new SubCodeDto();
    	subCodeDto.setSubId(2603778);
    	List<BarcodeDto> barcodeLs = getBarCodeService().findBarcodeBySubCode(subCodeDto);
    	if(barcodeLs != null && !barcodeLs.isEmpty()) {
    		logger.info("Found " + barcodeLs.size() + " barcode(s).");
    		for(int i=0; i<barcodeLs.size(); i++){
    			logger.info("Barcode Dto :" + barcodeLs.get(i));
    		}
    	}
    	else {
    		logger.info("Barcode not found.");
    	}
    }
    
    /**
     * Builds six barcodes on one shared unit code, saves them as one batch and then removes
     * whatever list saveBarcode returned. If save throws, remove is never reached, and any rows
     * already written stay in the database.
     */
    public void testAddBarcodeAndRemove(){    	
    	logger.info("Start testAddBarcode");
    	
    	
		// The six DTOs differ only in barcode type, original type ("I" or "E") and original
		// number; all six share the same unitCode object.
		BarcodeDto barcodeEAN13_INTERNAL      = new BarcodeDto();
		BarcodeDto barcodeEAN13_EXTERNAL      = new BarcodeDto();
		BarcodeDto barcodeEAN8_EXTERNAL       = new BarcodeDto();
		BarcodeDto barcodeUPA12_EXTERNAL      = new BarcodeDto();
		BarcodeDto barcodeUPCE8_EXTERNAL      = new BarcodeDto();
		BarcodeDto barcodePLU_EXTERNAL        = new BarcodeDto();		
		UnitCodeDto unitCode                  = new UnitCodeDto();
		SubCodeDto  subCode                   = new SubCodeDto();
		ItemDto     itemDto                   = new ItemDto();
		List<BarcodeDto>  barcodeList         = new ArrayList<BarcodeDto>();
			
		// One ParameterDto per barcode type code; only entryCode is filled, so the service
		// receives a type that carries nothing else.
		ParameterDto barcodeType1             = new ParameterDto();
		ParameterDto barcodeType2             = new ParameterDto();
		ParameterDto barcodeType3             = new ParameterDto();
		ParameterDto barcodeType4             = new ParameterDto();
		ParameterDto barcodeType5             = new ParameterDto();		

		//Sub Code
		itemDto.setItemId("900256");
		// Links the chain that every barcode below refers to: barcode to unitCode "01", to subCode
		// 517, to item "900256".
		subCode.setSubId(517);
		//Unit Code
		unitCode.setCode("01");
		unitCode.setSubCode(subCode);
		subCode.setItem(itemDto);
	
		
		// Set object barcodeList, example [EAN-13] item type = INTERNAL.
		barcodeEAN13_INTERNAL.setUnitCode(unitCode);
		// barcodeType1 is shared with the EAN-13 external entry below, so the second
		// setEntryCode("1") writes the same value to the same object.
		barcodeType1.setEntryCode("1");
		barcodeEAN13_INTERNAL.setBarCodetype(barcodeType1);		
		// All six barcodes get the same internal barcode literal "newBarcode" and are all flagged
		// as major.
		barcodeEAN13_INTERNAL.setInternalBarcode("newBarcode");
		barcodeEAN13_INTERNAL.setMajorBarcode(true);
		// Internal entries ("I") carry no original number; only the "E" entries below set one.
		barcodeEAN13_INTERNAL.setOriginalType("I");		
		barcodeList.add(barcodeEAN13_INTERNAL);
		
		// Set object barcodeList, example [EAN-13] item type = EXTERNAL.
		barcodeEAN13_EXTERNAL.setUnitCode(unitCode);
		barcodeType1.setEntryCode("1");
		barcodeEAN13_EXTERNAL.setBarCodetype(barcodeType1);
		barcodeEAN13_EXTERNAL.setOriginalType("E");
		barcodeEAN13_EXTERNAL.setInternalBarcode("newBarcode");
		barcodeEAN13_EXTERNAL.setMajorBarcode(true);
		// Under the standard mod-10 check, the first twelve 8s weighted 1,3,1,... sum to 6*8 +
		// 6*24 = 192, so the check digit is (10 - 2) % 10 = 8, and this thirteen-digit number is
		// well formed.
		barcodeEAN13_EXTERNAL.setOriginalNo("8888888888888");
		barcodeList.add(barcodeEAN13_EXTERNAL);
				
		// Set object barcodeList, example [EAN-8] item type = EXTERNAL.
		barcodeEAN8_EXTERNAL.setUnitCode(unitCode);
		barcodeType2.setEntryCode("2");
		barcodeEAN8_EXTERNAL.setBarCodetype(barcodeType2);
		barcodeEAN8_EXTERNAL.setOriginalType("E");
		barcodeEAN8_EXTERNAL.setInternalBarcode("newBarcode");
		barcodeEAN8_EXTERNAL.setMajorBarcode(true);
		// For eight digits the first seven are weighted 3,1,3,...: 4*24 + 3*8 = 120, so the check
		// digit is 0.
		barcodeEAN8_EXTERNAL.setOriginalNo("88888880");	
		barcodeList.add(barcodeEAN8_EXTERNAL);
		
		// Set object barcodeList, example [UPC-A] item type = EXTERNAL.
		barcodeUPA12_EXTERNAL.setUnitCode(unitCode);
		barcodeType3.setEntryCode("3");
		barcodeUPA12_EXTERNAL.setBarCodetype(barcodeType3);
		barcodeUPA12_EXTERNAL.setOriginalType("E");
		barcodeUPA12_EXTERNAL.setInternalBarcode("newBarcode");
		barcodeUPA12_EXTERNAL.setMajorBarcode(true);
		// Eleven data digits weighted 3,1,3,...: 6*24 + 5*8 = 184, so the check digit is 6.
		barcodeUPA12_EXTERNAL.setOriginalNo("888888888886");
		barcodeList.add(barcodeUPA12_EXTERNAL);
		
		// Set object barcodeList, example [UPC-E] item type = EXTERNAL.
		barcodeUPCE8_EXTERNAL.setUnitCode(unitCode);
		barcodeType4.setEntryCode("4");
		barcodeUPCE8_EXTERNAL.setBarCodetype(barcodeType4);
		barcodeUPCE8_EXTERNAL.setOriginalType("E");
		barcodeUPCE8_EXTERNAL.setInternalBarcode("newBarcode");
		barcodeUPCE8_EXTERNAL.setMajorBarcode(true);
		barcodeUPCE8_EXTERNAL.setOriginalNo("88888880");
		barcodeList.add(barcodeUPCE8_EXTERNAL);
		
		// Set object barcodeList, example [PLU] item type = INTERNAL.
		barcodePLU_EXTERNAL.setUnitCode(unitCode);
		// The PLU entry sets no original number, like the other internal entry.
		barcodeType5.setEntryCode("5");
		barcodePLU_EXTERNAL.setInternalBarcode("newBarcode");
		barcodePLU_EXTERNAL.setBarCodetype(barcodeType5);
		barcodePLU_EXTERNAL.setOriginalType("I");
		barcodePLU_EXTERNAL.setMajorBarcode(true);
		barcodeList.add(barcodePLU_EXTERNAL);

		// Set object user.
		AdmUserDto user = new AdmUserDto();
		// Only the user name is set; saveBarcode and removeBarcode receive this object as the
		// acting user.
		user.setAdmUser("testing");
	
		// TestCase saveBarcode : It will add the barcodes which were set above.
		barcodeList = getBarCodeService().saveBarcode(barcodeList, user);
		
		// TestCase removeBarcode : It will remove the result barcode-list from saveBarcode.
		getBarCodeService().removeBarcode(barcodeList, user);
    }    

	/**
	 * Saves two barcodes for item "596296", sub 2603778, unit "4", type "4". They differ only in
	 * internal barcode (ending 3 versus 2), so any uniqueness rule on that value is what this test
	 * exercises. Nothing is removed afterwards, so a second run inserts the same rows again.
	 */
	public void testSaveBarcode() {
		logger.info("testSaveBarcode");

		BarcodeDto barcode = new BarcodeDto();
		UnitCodeDto unitCode = new UnitCodeDto();
		SubCodeDto subCode = new SubCodeDto();
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("596296");
		subCode.setSubId(2603778);
		unitCode.setCode("4");
		subCode.setItem(itemDto);
		unitCode.setSubCode(subCode);
		barcode.setUnitCode(unitCode);
		ParameterDto barcodeType = new ParameterDto();
		barcodeType.setEntryCode("4");
		barcode.setBarCodetype(barcodeType);
		// Creation date and user are set on the DTO here, while a different user object ("Viewww")
		// is passed to saveBarcode.
		barcode.setCred(new Date());
		barcode.setCreUser("View");
		barcode.setInternalBarcode("2009384734783");
		barcode.setMajorBarcode(true);
		barcode.setOriginalNo("5");
		barcode.setOriginalType("5");

		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("Viewww");

		// A fully separate object graph is built for the second barcode rather than reusing the
		// first one's unit and sub code objects.
		BarcodeDto barcode2 = new BarcodeDto();
		UnitCodeDto unitCode2 = new UnitCodeDto();
		SubCodeDto subCode2 = new SubCodeDto();

		ItemDto itemDto2 = new ItemDto();
		itemDto2.setItemId("596296");
		subCode2.setSubId(2603778);

		unitCode2.setCode("4");
		subCode2.setItem(itemDto2);
		unitCode2.setSubCode(subCode2);

		barcode2.setUnitCode(unitCode2);
		ParameterDto barcodeType2 = new ParameterDto();
		barcodeType2.setEntryCode("4");
		barcode2.setBarCodetype(barcodeType2);
		barcode2.setCred(new Date());
		barcode2.setCreUser("View");
		barcode2.setInternalBarcode("2009384734782");
		barcode2.setMajorBarcode(true);
		barcode2.setOriginalNo("5");
		barcode2.setOriginalType("5");

		List<BarcodeDto> barcodeLs = new ArrayList<BarcodeDto>();
		barcodeLs.add(barcode);
		barcodeLs.add(barcode2);
		BarcodeService service = getBarCodeService();
		service.saveBarcode(barcodeLs, user);
	}
	
	/**
	 * Copies fourteen properties from one ParameterDto into another. The tests use it to make an
	 * editable copy of a fetched row, so the fetched object stays unchanged in the backup list for
	 * the final restore. Properties not listed here stay as they were on the target. A null
	 * argument throws NullPointerException on the first getter or setter.
	 */
	private void setValueParameterDto( ParameterDto from ,  ParameterDto to  ) {
		to.setDateValue1( from.getDateValue1() );
		to.setDateValue2( from.getDateValue2() );
		to.setEntryCode(from.getEntryCode());
		to.setTableNo( from.getTableNo() );
		to.setNameEng(from.getNameEng());
		to.setNameLocal(from.getNameLocal());
		to.setNumValue1( from.getNumValue1() );
		to.setNumValue2( from.getNumValue2() );
		to.setNumValue3( from.getNumValue3() );
		to.setNumValue4( from.getNumValue4() );
		to.setStringValue1( from.getStringValue1() );
		to.setStringValue2( from.getStringValue2() );
		to.setStringValue3( from.getStringValue3() );
		to.setStringValue4( from.getStringValue4() );
	}

    /**
     * Drives the weight-item EAN-13 path through eight parameter setups: four with the flag row
     * set to 1 ("random false" in the case comments) and four with it set to 2 ("random true").
     * Each setup stores a different combination of three counter strings. The three rows it
     * touches are captured first and written back at the end. Only exceptions thrown inside the
     * try blocks are caught. An exception from any updateParameter call skips the restore and
     * leaves the table altered.
     */
    public void testGenerate_InternalBarcode_Type1_EAN13_WEIGHTITEM_Success() {
		logger.info("--->> testGenerateInternalBarcodeType1EAN13WeightItem <<---");
		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1");	//create barcode type 1
		// An empty original barcode is passed in, so the generator has to build the number from
		// the criteria and the parameter rows.
		String originalBarcode = "";
		String deptCode = "10";
		
		// Criteria keys are plain strings read by the generator: department "10", weight item,
		// internal.
		Map<Object,Object> criteria = new HashMap<Object, Object>();		
		criteria.put("DepartmentCode", deptCode);
		criteria.put("WeightItem", "WEIGHTITEM");
		criteria.put("InternalOrExternal", "INTERNAL");
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Yut");
		
		String originalBarcodeResult = "";

		//--bacup all data
		List<ParameterDto> parameterDtoBackUpList = new ArrayList<ParameterDto>();
		
		//Use for check random flag : entry code '4'
		ParameterDto parameterDtoBackup = getParameterService().findParameterByEntryCode( RetailConstant.INTERNAL_TYPE1EAN13_TABLENO , "4" );			
		parameterDtoBackUpList.add( parameterDtoBackup );

		ParameterDto parameterDto = new ParameterDto();
		// The edits go to a copy, because the original object must survive unchanged for the
		// restore at the end.
		setValueParameterDto( parameterDtoBackup , parameterDto );
		
		parameterDto.setNumValue1(1d);
		getParameterService().updateParameter(parameterDto, updateBy);
		//==== Get running No ===============================================================================================
		//Use for get running no with department : entry code {DepartmentCode}
		ParameterDto parameterDtoForGetRunningNoBackup = getParameterService().findParameterByEntryCode( RetailConstant.WEIGHT_WITHDEP_TABLENO , deptCode );			
		parameterDtoBackUpList.add( parameterDtoForGetRunningNoBackup );

		ParameterDto parameterDtoForGetRunningNo = new ParameterDto();
		setValueParameterDto( parameterDtoForGetRunningNoBackup , parameterDtoForGetRunningNo );
		
		// First case: all three counter strings set to "1" on the copy before it is written.
		parameterDtoForGetRunningNo.setStringValue1("1");
		parameterDtoForGetRunningNo.setStringValue2("1");
		parameterDtoForGetRunningNo.setStringValue3("1");
		
		getParameterService().updateParameter( parameterDtoForGetRunningNo , updateBy );		
		//Generate barcode
    	try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);			
			// The full barcode is derived from the original number just generated, so
			// generateOriginalBarcode must succeed first; if it throws, generateBarcode is skipped
			// by the same catch.
			String barcode = barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
			printBarcode(originalBarcodeResult, barcode);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
    	//Case flag random is false and running no equal 999,1,1   	
    	parameterDtoForGetRunningNo.setStringValue1("999");
		parameterDtoForGetRunningNo.setStringValue2("1");
		parameterDtoForGetRunningNo.setStringValue3("1");
		
		getParameterService().updateParameter( parameterDtoForGetRunningNo , updateBy );		
		
		try {
			// In the "999" cases only the original number is generated; originalBarcodeResult is
			// overwritten and not printed.
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);

		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
		//Case flag random is false and running no equal 999,999,1   
    	parameterDtoForGetRunningNo.setStringValue1("999");
		parameterDtoForGetRunningNo.setStringValue2("999");
		parameterDtoForGetRunningNo.setStringValue3("1");
		
		getParameterService().updateParameter( parameterDtoForGetRunningNo , updateBy );		
		
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
		//Case flag random is false and running no equal 999,999,999 
    	parameterDtoForGetRunningNo.setStringValue1("999");
		parameterDtoForGetRunningNo.setStringValue2("999");
		parameterDtoForGetRunningNo.setStringValue3("999");
		
		getParameterService().updateParameter( parameterDtoForGetRunningNo , updateBy );		
		
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy); 
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
		
		//==== End Get running No ===================================================================================================
				
		// Flag is Random ============================================================================================================
		parameterDto.setNumValue1(2d);
		getParameterService().updateParameter(parameterDto, updateBy);//edit parameter
		
		// The random cases keep their counters in entry "2" of the EAN-13 table rather than in the
		// department row, and that row is backed up too before its copy is edited.
		ParameterDto parameterDtoForFlagDepEq_2_backup = getParameterService().findParameterByEntryCode( RetailConstant.INTERNAL_TYPE1EAN13_TABLENO , "2" );
		parameterDtoBackUpList.add( parameterDtoForFlagDepEq_2_backup );
		
		ParameterDto parameterDtoForFlagDepEq_2 = new ParameterDto();
		setValueParameterDto( parameterDtoForFlagDepEq_2_backup , parameterDtoForFlagDepEq_2 );
		
		parameterDtoForFlagDepEq_2.setStringValue1("1");
		parameterDtoForFlagDepEq_2.setStringValue2("1");
		parameterDtoForFlagDepEq_2.setStringValue3("1");
		
		getParameterService().updateParameter( parameterDtoForFlagDepEq_2 , updateBy );	
		
		//Case flag random is true and running no equal 1,1,1
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
			String barcode = barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
			printBarcode(originalBarcodeResult, barcode);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
		//Case flag random is true and running no equal 9999,1,1
		parameterDtoForFlagDepEq_2.setStringValue1("9999");
		parameterDtoForFlagDepEq_2.setStringValue2("1");
		parameterDtoForFlagDepEq_2.setStringValue3("1");
		
		getParameterService().updateParameter( parameterDtoForFlagDepEq_2 , updateBy );					
		
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
		//Case flag random is true and running no equal 9999,9999,1
		parameterDtoForFlagDepEq_2.setStringValue1("9999");
		parameterDtoForFlagDepEq_2.setStringValue2("9999");
		parameterDtoForFlagDepEq_2.setStringValue3("1");
		
		getParameterService().updateParameter( parameterDtoForFlagDepEq_2 , updateBy );					
		
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
			// This case also calls generateBarcode, but its result is discarded and not printed.
			barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
		//Case flag random is true and running no equal 9999,9999,9999
		parameterDtoForFlagDepEq_2.setStringValue1("9999");
		parameterDtoForFlagDepEq_2.setStringValue2("9999");
		parameterDtoForFlagDepEq_2.setStringValue3("9999");
		
		getParameterService().updateParameter( parameterDtoForFlagDepEq_2 , updateBy );					
		
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
		
		// The restore writes back the three fetched DTOs in the order they were read: flag row,
		// department row, entry "2" row. Each holds the values it had before the test edited the
		// copies.
		ParameterDto dto = null;
		//--restore all data
		if(BeanUtil.isNotEmpty(parameterDtoBackUpList)) {
			for(int i = 0; i < parameterDtoBackUpList.size(); i++) {
				dto = parameterDtoBackUpList.get(i);
				getParameterService().updateParameter(dto, updateBy);
			}
		}
	}
    /**
     * Creates a generator, builds non-weight criteria with an item code, and reads and copies
     * entry "1" of the EAN-13 table. It makes no update and no generation call, so the parameter
     * table is left as found.
     */
    public void testGenerate_InternalBarcode_Type1_EAN13_NONWEIGHTITEM_Success() {
		getBarCodeService().createBarcodeGenerator("1");
		String originalBarcode = "";
		String deptCode  = "10";
		String itemCode = "900256";
		Map<Object,Object> criteria = new HashMap<Object, Object>();
		criteria.put("ItemCode",itemCode);
		criteria.put("DepartmentCode", deptCode );
		criteria.put("WeightItem", "NONWEIGHTITEM");
		criteria.put("InternalOrExternal", "INTERNAL");
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Yut");
		String originalBarcodeResult = "";
		//--bacup all data
		List<ParameterDto> parameterDtoBackUpList = new ArrayList<ParameterDto>();
		
		ParameterDto parameterDtoBackup = getParameterService().findParameterByEntryCode( RetailConstant.INTERNAL_TYPE1EAN13_TABLENO , "1" );	
		parameterDtoBackUpList.add( parameterDtoBackup );

		ParameterDto parameterDto = new ParameterDto();
		setValueParameterDto( parameterDtoBackup , parameterDto );
    }
    /**
     * Feeds the generator invalid parameter values and invalid inputs, and prints each exception
     * message. The final restore reruns the backup DTOs, so the temporary values written here (for
     * example numValue1 of 11) do not persist, as long as no updateParameter call throws first.
     */
    public void testGenerate_InternalBarcode_Type1_EAN13_WEIGHTITEM_FAILS() {
		logger.info("--->> testGenerate_InternalBarcode_Type1_EAN13_WEIGHTITEM_FAILS <<---");
		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1");	//create barcode type 1
		String originalBarcode = "";
		String deptCode = "10";
		Map<Object,Object> criteria = new HashMap<Object, Object>();		
		criteria.put("DepartmentCode", deptCode);
		criteria.put("WeightItem", "WEIGHTITEM");
		criteria.put("InternalOrExternal", "INTERNAL");

		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Yut");
		String originalBarcodeResult = "";
		
		//--bacup all data
		List<ParameterDto> parameterDtoBackUpList = new ArrayList<ParameterDto>();
		
		//Use for check random flag : entry code '4'
		ParameterDto parameterDtoBackup = getParameterService().findParameterByEntryCode( RetailConstant.INTERNAL_TYPE1EAN13_TABLENO , "4" );	
		parameterDtoBackUpList.add( parameterDtoBackup );

		ParameterDto parameterDto = new ParameterDto();
		setValueParameterDto( parameterDtoBackup , parameterDto );
		
		parameterDto.setNumValue1(1d);
		getParameterService().updateParameter(parameterDto, updateBy);
		//==== Get running No ===============================================================================================
		//Use for get running no with department : entry code {DepartmentCode}
		ParameterDto parameterDtoForGetRunningNoBackup = getParameterService().findParameterByEntryCode( RetailConstant.WEIGHT_WITHDEP_TABLENO , deptCode );		
		parameterDtoBackUpList.add( parameterDtoForGetRunningNoBackup );

		ParameterDto parameterDtoForGetRunningNo = new ParameterDto();
		setValueParameterDto( parameterDtoForGetRunningNoBackup , parameterDtoForGetRunningNo );
                
                	//Case flag random is false and format  parser fail
    	parameterDtoForGetRunningNo.setStringValue1("ss");
    	getParameterService().updateParameter( parameterDtoForGetRunningNo , updateBy );		
		
	try {
	    originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);

	} catch (Exception e) {
	    System.out.println( e.getMessage() );
	}	
                
    //Case flag random is false and num value 111
    	parameterDtoForGetRunningNo.setStringValue1("1");
    	// Two successive writes of the same DTO: the first stores stringValue1 "1", and the second
    	// stores that again together with numValue1 111.
    	getParameterService().updateParameter( parameterDtoForGetRunningNo , updateBy );
    	parameterDtoForGetRunningNo.setNumValue1(111d);
    	getParameterService().updateParameter( parameterDtoForGetRunningNo , updateBy );	
		
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);

		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
                // After the 111 case the row's numValue1 is written as 11; the restore at the end
                // replaces it with the backed-up value.
                parameterDtoForGetRunningNo.setNumValue1(11d);
                getParameterService().updateParameter( parameterDtoForGetRunningNo , updateBy );	
                
		//==== End Get running No ===================================================================================================
				
		// Flag is Random ============================================================================================================
                parameterDto.setNumValue1(2d);
		getParameterService().updateParameter(parameterDto, updateBy);//edit parameter

		ParameterDto parameterDtoForFlagDepEq_2_backup = getParameterService().findParameterByEntryCode( RetailConstant.INTERNAL_TYPE1EAN13_TABLENO , "2" );	
		parameterDtoBackUpList.add( parameterDtoForFlagDepEq_2_backup );
		ParameterDto parameterDtoForFlagDepEq_2 = new ParameterDto();
		setValueParameterDto( parameterDtoForFlagDepEq_2_backup , parameterDtoForFlagDepEq_2 );
		
                
		// The same "ss" parse case is repeated on the entry "2" row used when the flag is 2.
		parameterDtoForFlagDepEq_2.setStringValue1("ss");		
		getParameterService().updateParameter( parameterDtoForFlagDepEq_2 , updateBy );		

		
		//Case flag random is true and format  parser fail
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);

		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
                
                parameterDtoForFlagDepEq_2.setStringValue1("1");		
		getParameterService().updateParameter( parameterDtoForFlagDepEq_2 , updateBy );	
                
                // numValue1 111 on entry "2" is the case the comment above it calls an item
                // failure.
                parameterDtoForFlagDepEq_2.setNumValue1(111d);		
		getParameterService().updateParameter( parameterDtoForFlagDepEq_2 , updateBy );		

		
		//Case flag random is true and item fail
		try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
                
                parameterDtoForFlagDepEq_2.setNumValue1(11d);		
		getParameterService().updateParameter( parameterDtoForFlagDepEq_2 , updateBy );                
                
                
                try {
                    // An eight-character original number is handed to the EAN-13 generator with
                    // otherwise valid criteria.
                    originalBarcodeResult = "12345678";
			barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
                
		
                // HashMap keeps the key with a null value, so this case differs from a missing key
                // only in what the generator does with null.
                criteria.put("WeightItem",null);        
                try {
                    originalBarcodeResult = "1234567890120";
			barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
                
                // WeightItem stays null from the previous step, so both keys are null in this
                // case.
                criteria.put("InternalOrExternal",null);  
                try {
                    originalBarcodeResult = "1234567890120";
			barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
                
                // The whole criteria map is now null; the restore after this block uses updateBy,
                // not criteria, so it is unaffected.
                criteria= null;
                try {
                    originalBarcodeResult = "1234567890120";
			barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
                
		ParameterDto dto = null;
		//--restore all data
		if(BeanUtil.isNotEmpty(parameterDtoBackUpList)) {
			for(int i = 0; i < parameterDtoBackUpList.size(); i++) {
				dto = parameterDtoBackUpList.get(i);
				getParameterService().updateParameter(dto, updateBy);
			}
		}
	}
    /**
     * Runs one weight-item generation against whatever parameter values the database holds at that
     * moment, with no backup or restore around it.
     */
    public void testGenerateInternalBarcodeType1EAN13WeightItem2() {
		logger.info("--->> testGenerateInternalBarcodeType1EAN13WeightItem <<---");
		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1");	//create barcode type 1
		String originalBarcode = "";
		String deptCode = "10";
		Map<Object,Object> criteria = new HashMap<Object, Object>();		
		criteria.put("DepartmentCode", deptCode);
		criteria.put("WeightItem", "WEIGHTITEM");
		criteria.put("InternalOrExternal", "INTERNAL");
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Yut");
		String originalBarcodeResult = "";
    	try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
			//Generate barcode
			String barcode = barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
			printBarcode(originalBarcodeResult, barcode);
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
    }

    /**
     * DepartmentCode and ItemCode are put as Integer objects here, where other tests use Strings;
     * Map<Object,Object> accepts both, and how they are read is up to the generator.
     */
    public void testGenerateInternalBarcodeType1EAN13NonWeightItem() {
		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1");
		String originalBarcode = "";
		Map<Object,Object> criteria = new HashMap<Object, Object>();
		criteria.put("DepartmentCode", 10);
		criteria.put("WeightItem", "NONWEIGHTITEM");
		criteria.put("ItemCode", 200430);
		criteria.put("InternalOrExternal", "INTERNAL");

		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Yut");
		String originalBarcodeResult = "";
    	try {
			originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria,updateBy);
			printBarcode(originalBarcodeResult, barcodeGenerator.generateBarcode(originalBarcodeResult, criteria));			
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}	
    }

    
	/**
	 * PLU generation with a null criteria map and no try block, so any exception from either call
	 * fails the test.
	 */
	public void testGenerateInternalBarcodeType9PLU() {
		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("5");	// plu			
		String originalBarcode = "";
		Map<Object,Object> criteria = null;
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Yut");
		String originalBarcodeResult = 	barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria,updateBy);
		String barcode = barcodeGenerator.generateBarcode(originalBarcodeResult, criteria);
		printBarcode(originalBarcodeResult, barcode);
	}
	
    
    /**
     * No try block here, unlike the other validation tests. The check digit for the first twelve
     * digits 123456789012 is 8 (weighted sum 26 + 3*22 = 92), so the trailing 3 does not match.
     */
    public void testValidateExternalBarcodeType1EAN13fails1() {
    	logger.debug("-----testValidateExternalBarcodeType1EAN13fails1------");
    	BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1"); //EAN13
    	String originalBarcode = "1234567890123";	//barcode type error: Check-digit
    	logger.debug("1 Result of check original barcode : " + barcodeGenerator.validateBarcode(originalBarcode));
    	
    }
    
    public void testValidateExternalBarcodeType1EAN13fails2() {
    	logger.debug("-----testValidateExternalBarcodeType1EAN13fails2------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1"); //EAN13
    		// Eight digits against the thirteen-digit generator, so this case tests length rather
    		// than the check digit.
    		String originalBarcode = "12345678"; 	//barcode type error: Wrong Barcode Length
    		logger.debug("2 Result of check original barcode : " + barcodeGenerator.validateBarcode(originalBarcode));
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    	
    }
    
    public void testValidateExternalBarcodeType1EAN13Success1() {
    	logger.debug("-----testValidateExternalBarcodeType1EAN13Success1------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1"); //EAN13
    		// Same first twelve digits as fails1, ending with the computed check digit 8.
    		String originalBarcode = "1234567890128"; 	//barcode type correct
    		logger.debug("3 Result of check original barcode : " + barcodeGenerator.validateBarcode(originalBarcode));
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    	
    }
    
    public void testValidateExternalBarcodeType1EAN13fails3() {
    	logger.debug("-----testValidateExternalBarcodeType1EAN13fails3------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1"); //EAN13
    		// Thirteen characters long, so only the non-digit rule can reject it.
    		String originalBarcode = "123456tyuiopa"; 	//barcode type error: Contain other than digits
    		logger.debug("3 Result of check original barcode : " + barcodeGenerator.validateBarcode(originalBarcode));
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    	
    }
    
    public void testValidateExternalBarcodeType1EAN13fails4() {
    	logger.debug("-----testValidateExternalBarcodeType1EAN13fails4------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1"); //EAN13
    		// Eight non-digit characters, so both length and content are wrong.
    		String originalBarcode = "wwwwwwww"; 	//barcode type error: Contain other than digits
    		logger.debug("3 Result of check original barcode : " + barcodeGenerator.validateBarcode(originalBarcode));
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    	
    }
    
    public void testValidateExternalBarcodeType2EAN8fails1() {
    	logger.debug("-----testValidateExternalBarcodeType2EAN8fails1------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("2"); //EAN8
    		String originalBarcode = "12345678";	//barcode type error: Check-digit
    		// validateBarcode returns a Boolean that the if unboxes; a null return would throw
    		// NullPointerException, and the catch below would print it.
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		// generateBarcode is called with null criteria and only after validation passes.
        		logger.debug("5 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    	
    }
    
    public void testValidateExternalBarcodeType2EAN8fails2() {
    	logger.debug("-----testValidateExternalBarcodeType2EAN8fails2------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("2"); //EAN8
    		// Correct length, with a letter in the check-digit position.
    		String originalBarcode = "1234567w";	//barcode type error: Contain other than digits
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("5 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    	
    }
    
    public void testValidateExternalBarcodeType2EAN8Success() {
    	logger.debug("-----testValidateExternalBarcodeType2EAN8Success------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("2"); //EAN8
    		// Seven data digits weighted 3,1,3,...: 3+2+9+4+15+6+21 = 60, so the check digit is 0;
    		// the fails1 case above uses 8 in that position.
    		String originalBarcode = "12345670";	//barcode type correct
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("6 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    	
    }
    
    public void testValidateExternalBarcodeType3UPCASuccess() {
    	logger.debug("-----testValidateExternalBarcodeType3UPCASuccess------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("3"); //UPC-A
    		// Eleven data digits: odd positions 1+3+5+7+9+1 = 26, times 3 is 78, plus even
    		// positions 2+4+6+8+0 = 20, total 98, so the check digit is 2.
    		String originalBarcode = "123456789012";	//barcode type correct
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("7 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    	
    }
    
    public void testValidateExternalBarcodeType3UPCAfail1() {
    	logger.debug("-----testValidateExternalBarcodeType3UPCAfail1------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("3"); //UPC-A
    		// Same data digits as the success case, with 0 in place of the computed 2.
    		String originalBarcode = "123456789010";	//barcode type error: Check-digit
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("8 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    
    public void testValidateExternalBarcodeType3UPCAfail2() {
    	logger.debug("-----testValidateExternalBarcodeType3UPCAfail2------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("3"); //UPC-A
    		// Twelve characters with letters mixed in, so length alone does not reject it.
    		String originalBarcode = "123CT67s901E";	//barcode type error: Contain other than digits
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("8 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    
    public void testValidateExternalBarcodeType4UPCE1() {
    	logger.debug("-----testValidateExternalBarcodeType4UPCE1------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("4"); //UPC-E
    		// Codes "4" cases all use eight-character inputs except UPCE6 and UPCE7, which use
    		// twelve to exercise the length and content rules.
    		String originalBarcode = "12345678";	//barcode type error: Check-digit
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("9 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    public void testValidateExternalBarcodeType4UPCE2() {
    	logger.debug("-----testValidateExternalBarcodeType4UPCE2------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("4"); //UPC-E
    		String originalBarcode = "12345670";	//barcode type correct
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("10 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    
    public void testValidateExternalBarcodeType4UPCE3() {
    	logger.debug("-----testValidateExternalBarcodeType4UPCE3------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("4"); //UPC-E
    		String originalBarcode = "12345618";	//barcode type correct
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("11 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    
    public void testValidateExternalBarcodeType4UPCE4() {
    	logger.debug("-----testValidateExternalBarcodeType4UPCE4------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("4"); //UPC-E
    		String originalBarcode = "12345632";	//barcode type correct
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	// This test and the next have no else branch, so a false validation result logs
        	// nothing.
        	if(b){
        		logger.debug("12 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    
    public void testValidateExternalBarcodeType4UPCE5() {
    	logger.debug("-----testValidateExternalBarcodeType4UPCE5------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("4"); //UPC-E
    		String originalBarcode = "12345649";	//barcode type correct
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("13 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    public void testValidateExternalBarcodeType4UPCE6() {
    	logger.debug("-----testValidateExternalBarcodeType4UPCE6------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("4"); //UPC-E
    		// A twelve-digit value given to the eight-digit generator.
    		String originalBarcode = "123456789010";	//barcode type error: Wrong Barcode Length
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("14 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    
    public void testValidateExternalBarcodeType4UPCE7() {
    	logger.debug("-----testValidateExternalBarcodeType4UPCE7------");
    	try {
    		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("4"); //UPC-E
    		String originalBarcode = "123io67890sx";	//barcode type error: Contain other than digits
    		Boolean b = barcodeGenerator.validateBarcode(originalBarcode);
        	if(b){
        		logger.debug("14 Result of barcode : " + barcodeGenerator.generateBarcode(originalBarcode, null));
        	}else{
        		logger.debug("validate orginal barcode fail : original barcode : " + originalBarcode );
        	}
		} catch (Exception e) {
			System.out.println( e.getMessage() );
		}
    }
    
    /**
     * Generates one weight-item original number with no try block and no parameter backup, so it
     * uses and may advance whatever counters the database holds.
     */
    public void testGenerate_InternalBarcode_Type1_EAN13_WEIGHTITEM_WITH_DEPARTMENT() {
		logger.info("--->> testGenerate_InternalBarcode_Type1_EAN13_WEIGHTITEM_WITH_DEPARTMENT <<---");
		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1");	//create barcode type 1
		String originalBarcode = "";
		//Case weightitem with department
    	String deptCode = "10";
    	Map<Object,Object> criteria = new HashMap<Object, Object>();
    	criteria.put("DepartmentCode", deptCode);
    	criteria.put("WeightItem", "WEIGHTITEM");
    	criteria.put("InternalOrExternal", "INTERNAL");
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Yut");
		String originalBarcodeResult = "";	
		originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
		logger.info("Original Number : " + originalBarcodeResult);
	}
    
    /**
     * Builds exactly the same criteria as the test above, including DepartmentCode "10".
     */
    public void testGenerate_InternalBarcode_Type1_EAN13_WEIGHTITEM_WITHOUT_DEPARTMENT() {
    	logger.info("--->> testGenerate_InternalBarcode_Type1_EAN13_WEIGHTITEM_WITHOUT_DEPARTMENT <<---");
		BarcodeGenerator barcodeGenerator = getBarCodeService().createBarcodeGenerator("1");	//create barcode type 1
		String originalBarcode = "";

    	String deptCode = "10";
    	Map<Object,Object> criteria = new HashMap<Object, Object>();
    	criteria.put("DepartmentCode", deptCode);
    	criteria.put("WeightItem", "WEIGHTITEM");
    	criteria.put("InternalOrExternal", "INTERNAL");
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Yut");
		String originalBarcodeResult = "";	

		originalBarcodeResult = barcodeGenerator.generateOriginalBarcode(originalBarcode, criteria, updateBy);
		logger.info("Original Number : " + originalBarcodeResult);
	}
	
	/**
	 * Logs at debug level, so nothing appears unless debug logging is on for this class.
	 */
	public void printBarcode( String originalBarcodeResult , String barcode ) {
		logger.debug("Originalbarcode result : " + originalBarcodeResult );
		logger.debug("Barcode result : " + barcode );
	}

	/**
	 * Each call looks the bean up by name again; a missing name makes getBean throw, and a bean of
	 * another type fails the cast.
	 */
	private BarcodeService getBarCodeService() {
		
		return (BarcodeService)applicationContext.getBean("barcodeService");
	}
	
	private ParameterService getParameterService() {
		return (ParameterService)applicationContext.getBean("parameterService");
	}	

	/**
	 * Without a prefix, the base class resolves these as classpath resources. A bean defined in
	 * the second file replaces one of the same name in the first.
	 */
	protected String[] getConfigLocations() {
        return new String[] {"com/ss/c4/p4p/referential/test/applicationContext.xml",
        		"com/ss/c4/p4p/referential/test/barcodeContext.xml"};
    }

}
