/*
 * Builds and checks 13-digit EAN-13 style barcodes for items, implementing BarcodeGenerator.
 * generateOriginalBarcode either checks an external barcode or builds an internal one. An internal
 * barcode is made from a configured prefix, the department code, and then either the item code
 * plus a running number and check digit (non-weight items) or a running number followed by zeros
 * (weight items). Running numbers come from counters kept on the item record or in parameter-table
 * rows, and each candidate is tested against stored barcodes through BarcodeService.
 * findExistRunningNumber finds free numbers once a counter is used up, and generateBarcode derives
 * the barcode to use from such an original.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.service.BarcodeGenerator;
import com.ss.c4.p4p.referential.service.BarcodeService;
import com.ss.c4.p4p.referential.service.ItemService;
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

/**
 * Keeps no per-call state apart from the three injected services; the running counters live in the
 * item and parameter records that are read and written back, and the services must be set before
 * any generation call.
 */
public class BarcodeEan13Generator  implements BarcodeGenerator {
    private Log logger = LogFactory.getLog(getClass());
    /**
     * Finds the item for a non-weight barcode and saves its last running number; set through
     * setItemService.
     */
    private ItemService itemService;
    /**
     * Supplies the prefixes, scheme flag and weight counters from parameter rows and saves updated
     * counters; set through setParameterService.
     */
    private ParameterService parameterService;
    /**
     * Looks up stored barcodes, both by exact value to test a candidate and by pattern to collect
     * used running numbers; set through setBarcodeService.
     */
    private BarcodeService barcodeService;
    
    /**
     * generate barcode from an internal or external original barcode.
     */
    @Override
    public String generateBarcode(String originalBarcode,Map<Object,Object> criteria) {
        // Only the InternalOrExternal and WeightItem entries of criteria are read; an empty map
        // ends in GENERATE_BARCODE_ERROR at the bottom of the method.
        String weightItem = null;
        if(BeanUtil.isNotEmpty(criteria)){
            // Internal originals must be exactly 13 characters after trimming; their check digit
            // is not recomputed here, unlike the external case.
            if(criteria.get("InternalOrExternal").equals("INTERNAL")){
                if(BeanUtil.isEmpty(originalBarcode)||originalBarcode.trim().length()!=13){
                    logger.error(" OriginalBarcode : "+originalBarcode);
                    throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
                } 
                if(BeanUtil.isNotEmpty(criteria.get("WeightItem"))
                        && BeanUtil.isNotEmpty(criteria.get("WeightItem").toString())){
                    
                    weightItem = criteria.get("WeightItem").toString().trim();
                    
                    // A non-weight original is returned unchanged.
                    if(weightItem.equals("NONWEIGHTITEM")){
                        return originalBarcode;
                    }else if(weightItem.equals("WEIGHTITEM")){
                        // For weight items the first twelve characters are kept and a 0 is
                        // appended, e.g. 1234567890128 becomes 1234567890120.
                        return originalBarcode.substring(0,originalBarcode.trim().length()-1)+"0";
                    } else{
                        // Any other WeightItem value yields null rather than an exception, so
                        // callers must be ready for a null result.
                        return null;
                    }
                }else{
                    // A missing or blank WeightItem entry is an error for internal barcodes.
                    logger.error("criteria for WeightItem error : criteria : "+criteria.get("WeightItem"));
                    throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                }
            }else if(criteria.get("InternalOrExternal").equals("EXTERNAL")){
                // A check-digit mismatch makes validateBarcode return false, which is reported
                // here as INVALID_FORMAT_ORIGINAL_BARCODE; malformed input already throws inside
                // validateBarcode. A valid external barcode is used as it is.
                if(!validateBarcode(originalBarcode)){
                    logger.error("OriginalBarcode : "+originalBarcode);
                    throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
                }
                return originalBarcode;
            }else{
                // Any InternalOrExternal value other than INTERNAL or EXTERNAL is rejected.
                logger.error("Criteria for internal or external barcode is invalid");
                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
            }
        }else{
            logger.error("criteria is null.");
            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
        }
    }
    
    /**
     * generate OriginalBarcode for internal items, or validate an external one.
     */
    @Override
    public String generateOriginalBarcode(String originalBarcode,Map<Object,Object> criteria,AdmUserDto updateBy) {
        
        // These locals are shared by all three generation paths. flag starts true and stays true
        // until a usable number is found, so each do-while loop below runs until a free barcode
        // turns up or an exception ends the call.
        ParameterDto parameterDto = null;
        String originalBarcodeResult = "";
        String deptCode = null;
        String itemCode = null;
        String weightItem = null;
        Integer prefix = null;
        Integer runningNo = null;
        Boolean flag = true;
        Map<Integer,Integer> runningMap = null;
        BarcodeDto barcodeDto = null;
        List<BarcodeDto> barcodeLs = null;
        String temp = null;
        
        // An empty criteria map is rejected before any lookup.
        if(BeanUtil.isEmpty(criteria)){
            logger.error("Object map for itemcode, deptcode or weight is null.");
            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
        }
    
        if(criteria.get("InternalOrExternal").equals("INTERNAL")){
            
            
            // The department code must be exactly two characters after trimming. It is required
            // for every internal request and fills the third and fourth characters in the
            // non-weight and per-department weight layouts.
            if(BeanUtil.isNotNull(criteria.get("DepartmentCode"))
                    && BeanUtil.isNotNull(criteria.get("DepartmentCode").toString())
                    && criteria.get("DepartmentCode").toString().trim().length()==2){
                deptCode = criteria.get("DepartmentCode").toString().trim();
            }else{
                logger.error(DataValidationExceptionMessage.INVALID_DEPARTMENT);
                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
            }
            // WeightItem selects the layout. A value that is neither NONWEIGHTITEM nor WEIGHTITEM
            // passes both tests below, and the method then ends by returning null.
            if(BeanUtil.isNotNull(criteria.get("WeightItem")) 
                    && BeanUtil.isNotNull(criteria.get("WeightItem").toString()) ){
                weightItem = criteria.get("WeightItem").toString().trim();
       
                if(weightItem.equals("NONWEIGHTITEM")){
                    // Only non-weight barcodes embed the item code, so only they need a
                    // six-character ItemCode.
                    if(BeanUtil.isNotNull(criteria.get("ItemCode")) 
                            && BeanUtil.isNotNull(criteria.get("ItemCode").toString())
                            && criteria.get("ItemCode").toString().trim().length() == 6 ){
                        itemCode = criteria.get("ItemCode").toString().trim();
                  
                    }else{
                        logger.error(DataValidationExceptionMessage.INVALID_ITEMCODE);
                        throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                    }
                }
                
                if(weightItem.equals("NONWEIGHTITEM")){
                    // non weight item
                    ItemDto item = null;
                    List<ItemDto> itemLs = null;
                    // The non-weight parameter row supplies the barcode prefix in numValue1.
                    parameterDto = getParameterService().findParameterByEntryCode(RetailConstant.INTERNAL_TYPE1EAN13_TABLENO, RetailConstant.NONWEIGHT_ENTRYCODE);
                
                    if(!BeanUtil.isNull(parameterDto)){
                        
                        if(BeanUtil.isEmpty(parameterDto.getNumValue1() ) ){
                            logger.error("No barcode prefix in parameter table.");
                            throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                        }
                        try{
                        // Any conversion failure becomes GENERATE_BARCODE_ERROR rather than a
                        // parameter-table error.
                        prefix = NumberUtils.toInteger(parameterDto.getNumValue1());
                        } catch (Exception e) {
                            logger.error("Prefix from parameter table is invalid format."+e.getMessage());
                            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                        }
                        // The prefix's decimal text must be two characters, so 45 passes while 7
                        // or 100 is rejected. This keeps paddingFormat(prefix, "00") at exactly
                        // two characters in the layout below.
                        if(prefix.toString().length()!=2){
                            logger.error("Barcode prefix in parameter table is invalid format. prefix"+parameterDto.getNumValue1().toString().trim());
                            throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                        }
                
                        // The item is looked up by item code and department code. Exactly one
                        // match is required, because its last running number is read and written
                        // back.
                        item = new ItemDto();
                        item.setItemCode(itemCode);
                        item.setDeptCode(deptCode);
                        itemLs = getItemService().findItem(item);
                    
                        // An empty result is rejected too, so the item must already exist before a
                        // barcode can be generated for it.
                        if(BeanUtil.isNotEmpty(itemLs)){
                            if(itemLs.size()==1){
                                item = itemLs.get(0);
                            }else{
                                logger.error("Error on fetch item . "+itemCode+" deptCode : "+deptCode);
                                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                            }
                        }else{
                            logger.error("Fetch data from parameter table is empty.");
                            throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
           
                        }
                        
                        // temp is the fixed ten-character head of prefix, department and item
                        // code, e.g. 45 + 12 + 000123 = 4512000123. The running number fills the
                        // next two characters and the check digit the last one.
                        temp = paddingFormat(prefix,"00")+deptCode+itemCode;
                        
                        // lastNoOfNonweightIntenalBarcode is the last running number handed out
                        // for this item. When it is null, counting starts from 0, so the first
                        // candidate is 01.
                        if(BeanUtil.isNotNull(item.getLastNoOfNonweightIntenalBarcode())){
                            runningNo = item.getLastNoOfNonweightIntenalBarcode();
                            // A stored 99 means the two-digit range is used up. Instead of
                            // counting on, the code takes the lowest number from 1 to 99 that is
                            // absent from stored barcodes sharing the ten-character head, reading
                            // each one's running number from indexes 10 and 11.
                            if(runningNo==99){
                                runningMap = findExistRunningNumber(temp+"%",10,12);
                                if(!BeanUtil.isEmpty(runningMap)){
                                    for(Integer i=1;i<100;i++){
                                        if(BeanUtil.isEmpty(runningMap.get(i))){
                                            runningNo = i;
                                            flag = false;
                                            break;
                                        }
                                    }
                                    if(flag)throw new DataValidationException(DataValidationExceptionMessage.RUNNINGNO_IS_OVER);
                                
                                }else{
                                    // When no stored barcode shares the head, numbering restarts
                                    // at 1.
                                    runningNo = 1;
                                }
                                // The free number is padded, the check digit is appended and the
                                // result is returned at once. Unlike the loop below, no
                                // exact-match lookup or item update follows, so the item's counter
                                // stays at 99.
                                originalBarcodeResult =temp+paddingFormat(runningNo,"00");
                                originalBarcodeResult = originalBarcodeResult+checkDigit(originalBarcodeResult);
                            
                                if(originalBarcodeResult.length()!=13){
                                    throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR) ;
                                }
                                return originalBarcodeResult;
                            }
                        }else{
                            runningNo = 0;
                        }
                        barcodeDto = new BarcodeDto();
                        // Each pass tries the next running number. The loop ends when a candidate
                        // has no exact match among stored barcodes, or when the gap search below
                        // sets flag to false.
                        do{
                            runningNo = runningNo+1;
                        
                            // Going past 99 would need three digits. The item is first saved with
                            // 99, which sends later calls to the gap search above, and a free
                            // number is then found the same way here.
                            if(runningNo>99){
                                item.setLastNoOfNonweightIntenalBarcode(99);
                                getItemService().updateItem(item, updateBy);
                                runningMap = findExistRunningNumber(temp.toString()+"%",10,12);
                                if(!BeanUtil.isEmpty(runningMap)){
                                    for(Integer i=1;i<100;i++){
                                        if(BeanUtil.isEmpty(runningMap.get(i))){
                                            runningNo = i;
                                            flag=false;
                                            break;
                                        }
                                    }
                                    if(flag) throw new DataValidationException(DataValidationExceptionMessage.RUNNINGNO_IS_OVER);
                                }else{
                                
                                    runningNo = 1;
                                }
                            }
                 
                            // Example: prefix 45, department 12, item 000123 and running number 8
                            // give 451200012308, whose check digit is 6, so the candidate is
                            // 4512000123086.
                            originalBarcodeResult =temp+paddingFormat(runningNo,"00");

                            originalBarcodeResult = originalBarcodeResult+checkDigit(originalBarcodeResult);
                    
                            if(originalBarcodeResult.length()!=13){
                                logger.error("Generate barcode error(for Non Weight Item) : prefix "+prefix+"\t runningNo : "+runningNo+"\t deptCode : "+deptCode+"\t itemCode : "+itemCode);
                                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR) ;
                              
                            }
                            // When flag is already false, the number came from the gap search and
                            // is returned without this check. Otherwise an exact lookup decides:
                            // no match means the barcode is free, the running number is saved on
                            // the item and the loop ends. A match leaves flag true and the next
                            // number is tried.
                            if(flag){
                                barcodeDto.setInternalBarcode(originalBarcodeResult);
                                barcodeLs = getBarcodeService().findBarcodeByExample(barcodeDto);
                                if(BeanUtil.isEmpty(barcodeLs)){
                                    flag = false;
                                    item.setLastNoOfNonweightIntenalBarcode(runningNo);
                                    getItemService().updateItem(item, updateBy);
                                }
                            }
                        }while(flag);
                        return originalBarcodeResult;
                    }else{
                        logger.error("Fetch data from parameter table is empty.");
                        throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                    }
                }else if(weightItem.equals("WEIGHTITEM")){
                    // weight item
                    Double flagWithDepartment = null;
                    // numValue1 of the weight-item parameter row selects the counter scheme: 1
                    // uses a row per department, 2 uses one shared row, and any other value is
                    // rejected further down.
                    parameterDto = getParameterService().findParameterByEntryCode(RetailConstant.INTERNAL_TYPE1EAN13_TABLENO, RetailConstant.WEIGHT_ENTRYCODE);
                    if(BeanUtil.isNull(parameterDto)){
                        logger.error("Fetch data from parameter table is empty.");
                        throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                    }
                
                    if(BeanUtil.isEmpty(parameterDto.getNumValue1())){
                        logger.error("Data(flag for running no with department) in Parameter table no "+RetailConstant.INTERNAL_TYPE1EAN13_TABLENO
                                +" entry "+RetailConstant.WEIGHT_ENTRYCODE+" is null. value : "+parameterDto.getNumValue1());
                        throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                           
                    }
                    // numValue1 is a Double here and is compared with 1 and 2 by numeric value.
                    flagWithDepartment = parameterDto.getNumValue1();
                
                    // In scheme 1 the department's row is found by using deptCode as the entry
                    // code. It holds three running counters as text in stringValue1 to 3 and their
                    // matching prefixes in numValue1 to 3, and all six must be present.
                    if(flagWithDepartment==1){
                        parameterDto = getParameterService().findParameterByEntryCode(RetailConstant.WEIGHT_WITHDEP_TABLENO, deptCode);
                        if(BeanUtil.isNotNull(parameterDto)){
                            
                            if(BeanUtil.isNotEmpty(parameterDto.getStringValue1())
                                    &&BeanUtil.isNotEmpty(parameterDto.getStringValue2())
                                    &&BeanUtil.isNotEmpty(parameterDto.getStringValue3())
                                    &&BeanUtil.isNotEmpty(parameterDto.getNumValue1())
                                    &&BeanUtil.isNotEmpty(parameterDto.getNumValue2())
                                    &&BeanUtil.isNotEmpty(parameterDto.getNumValue3())){
                                
                                Integer runningNoTemp1 = null;
                                Integer runningNoTemp2 = null;
                                Integer runningNoTemp3 = null;
                                Integer  prefixTemp1 = null;
                                Integer  prefixTemp2 = null;
                                Integer  prefixTemp3 = null;
                                
                                // Counters are stored as text and prefixes as numbers; any value
                                // NumberUtils cannot convert ends the call with
                                // GENERATE_BARCODE_ERROR.
                                try{
                                    runningNoTemp1 = NumberUtils.toInteger(parameterDto.getStringValue1());
                                    runningNoTemp2 = NumberUtils.toInteger(parameterDto.getStringValue2());
                                    runningNoTemp3 = NumberUtils.toInteger(parameterDto.getStringValue3());
                                
                                    prefixTemp1 = NumberUtils.toInteger(parameterDto.getNumValue1());
                                    prefixTemp2 = NumberUtils.toInteger(parameterDto.getNumValue2());
                                    prefixTemp3 = NumberUtils.toInteger(parameterDto.getNumValue3());
                                    
                                }catch(Exception e){
                                    logger.error(e.getMessage());
                                    throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                }
                                
                                // The do-while tries candidates until one has no exact match. Only
                                // counter 1 takes part in this counting, advancing by one per
                                // pass.
                                barcodeDto = new BarcodeDto();
                                boolean tempFlag = false;
                                
                                   
                                do{    
                                    tempFlag = false;
                                
                                    // Counter 1 is used while it is below 999. Once it reaches
                                    // 999, tempFlag is set whatever counters 2 and 3 hold, and the
                                    // prefix and number chosen in those branches are replaced by
                                    // the gap search below.
                                    if(runningNoTemp1<999){
                                        runningNo = runningNoTemp1+1;
                                        prefix = prefixTemp1;
                                    }else if(runningNoTemp2<999){
                                        tempFlag = true;
                                        runningNo = runningNoTemp2+1;
                                        prefix = prefixTemp2;
                                    }else if(runningNoTemp3<999){
                                        tempFlag = true;
                                        
                                        runningNo = runningNoTemp3+1;
                                        prefix = prefixTemp3;
                                    }else{
                                        tempFlag = true;
                                    }
                                    logger.debug("tempflag 1 :"+tempFlag);
                                    // The gap search walks prefixes 1, 2 and 3 in order and
                                    // returns the first number from 1 to 999 that is free among
                                    // stored barcodes with that prefix and department, read from
                                    // indexes 4 to 6. A prefix with no stored barcodes yields 1.
                                    // The result is returned without an exact-match check or a
                                    // parameter update, and RUNNINGNO_IS_OVER is raised only when
                                    // all three prefixes are full.
                                    if(tempFlag){
                                        for(int j=1;j<4;j++){

                                            if(j==1){
                                                prefix = prefixTemp1;
                                            }else if(j==2){
                                                prefix = prefixTemp2;
                                            }else if(j==3){
                                                prefix = prefixTemp3;
                                            }else{
                                                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                            }
                                       
                                            runningMap = findExistRunningNumber(paddingFormat(prefix,"00")+deptCode+"___"+"000000",4,7);

                                            if(!BeanUtil.isEmpty(runningMap)){
                                                logger.debug("running map "+runningMap.size());                                                
                                                for(Integer i=1;i<1000;i++){
                                                    if(BeanUtil.isEmpty(runningMap.get(i))){
                                                        runningNo = i ;
                                                        flag=false;
                                                        break;
                                                    }
                                                }
                                                if(j==3&&flag)throw new DataValidationException(DataValidationExceptionMessage.RUNNINGNO_IS_OVER);
                                                // flag still being true means this prefix has no
                                                // gap, so the next prefix is tried.
                                                if(flag) continue;
                                            }else{
                                                logger.debug("running map is empty.");
                                                runningNo = 1;
                                            }
                                            // Layout: two-digit prefix, department, three-digit
                                            // running number and six zeros, e.g. 21 + 12 + 042 +
                                            // 000000 = 2112042000000. No check digit is computed
                                            // for weight barcodes.
                                            originalBarcodeResult = paddingFormat(prefix,"00")+deptCode+paddingFormat(runningNo,"000")+"000000";
                                            if(originalBarcodeResult.length()!=13){
                                                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                            }
                                            return originalBarcodeResult;
                                        } 
                                    
                                    }
                                         
 
                                        originalBarcodeResult = paddingFormat(prefix,"00")+deptCode+paddingFormat(runningNo,"000")+"000000";
                                        if(originalBarcodeResult.length()!=13){
                                            logger.error("Generate barcode error(for Weight running no with department) : prefix "+prefix+"\t runningNo : "+runningNo+"\t deptCode : "+deptCode);
                                            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                        }
                                            
                                
                                        // An exact lookup decides whether the candidate is free.
                                        // If it is, its running number is written into the text
                                        // slot whose prefix matches the one used, and the whole
                                        // parameter row is saved.
                                        barcodeDto.setInternalBarcode(originalBarcodeResult);
                                        barcodeLs = getBarcodeService().findBarcodeByExample(barcodeDto);
                                        if(BeanUtil.isEmpty(barcodeLs)){
                                            flag = false;
                                            if(prefix==prefixTemp1){
                                                parameterDto.setStringValue1(runningNo.toString());
                                            }else if(prefix==prefixTemp2){
                                                parameterDto.setStringValue2(runningNo.toString());
                                            }else if(prefix==prefixTemp3){
                                                parameterDto.setStringValue3(runningNo.toString());
                                            }else{
                                                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                            }
                                            getParameterService().updateParameter(parameterDto, updateBy);
                                        }
                                        // The in-memory counter for the prefix used is advanced
                                        // whether or not the candidate was free, so a taken
                                        // barcode moves the next pass on by one. Reaching 999 also
                                        // sets the slot text to 999 on the same parameter object.
                                        if(prefix==prefixTemp1){
                                            runningNoTemp1++;
                                            if(runningNoTemp1>=999){
                                                parameterDto.setStringValue1("999");
                                            }
                                        }else if(prefix==prefixTemp2){
                                            runningNoTemp2++;
                                            if(runningNoTemp2>=999){
                                                parameterDto.setStringValue2("999");
                                            }
                                        }else if(prefix==prefixTemp3){
                                            runningNoTemp3++;
                                            if(runningNoTemp3>=999){
                                                parameterDto.setStringValue3("999");
                                            }
                                        }else{
                                            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                        }
                                  
                                }while(flag);
                                return originalBarcodeResult;
                            }else{
                                logger.error("Data(TBDCHA1 ,TBDCHA2,TBDCHA3,TBDNUM1,TBDNUM2 or TBDNUM3) from parameter table is null."+
                                " tableNo "+RetailConstant.WEIGHT_WITHDEP_TABLENO+" entry code "+deptCode);
                                throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                            }
                        }else{
                            logger.error("Fetch data from database fail.");
                            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                        }
                    }else if(flagWithDepartment==2){
                        
                        // In scheme 2 a single row, not tied to any department, holds four
                        // counters in stringValue1 to 4 and four prefixes in numValue1 to 4. The
                        // barcode then carries no department code and allows four-digit running
                        // numbers.
                        parameterDto = getParameterService().findParameterByEntryCode(RetailConstant.INTERNAL_TYPE1EAN13_TABLENO,RetailConstant.WEIGHT_WITHOUTDEP_ENTRYCODE);
                        if(BeanUtil.isNotNull(parameterDto)){
                            if(BeanUtil.isNotEmpty(parameterDto.getStringValue1())
                                    &&BeanUtil.isNotEmpty(parameterDto.getStringValue2())
                                    &&BeanUtil.isNotEmpty(parameterDto.getStringValue3())
                                    &&BeanUtil.isNotEmpty(parameterDto.getStringValue4())
                                    &&BeanUtil.isNotEmpty(parameterDto.getNumValue1())
                                    &&BeanUtil.isNotEmpty(parameterDto.getNumValue2())
                                    &&BeanUtil.isNotEmpty(parameterDto.getNumValue3())
                                    &&BeanUtil.isNotEmpty(parameterDto.getNumValue4())){
                                
                                Integer runningNoTemp1 = null;
                                Integer runningNoTemp2 = null;
                                Integer runningNoTemp3 = null;
                                Integer  runningNoTemp4 = null;
                                Integer  runningNoTempCheck1 = null;
                                Integer  runningNoTempCheck2 = null;
                                Integer  runningNoTempCheck3 = null;
                                Integer  runningNoTempCheck4 = null;
                                Integer  prefixTemp1 = null;
                                Integer  prefixTemp2 = null;
                                Integer  prefixTemp3 = null;
                                Integer  prefixTemp4 = null;
                                
                                try{
                                    runningNoTemp1 = NumberUtils.toInteger(parameterDto.getStringValue1());
                                    runningNoTemp2 = NumberUtils.toInteger(parameterDto.getStringValue2());
                                    runningNoTemp3 = NumberUtils.toInteger(parameterDto.getStringValue3());
                                    runningNoTemp4 = NumberUtils.toInteger(parameterDto.getStringValue4());
                                    
                                    // The Check copies keep the stored counter values as read,
                                    // while the working counters may be advanced. The gap search
                                    // uses them so that it never writes back a number lower than
                                    // the one stored.
                                    runningNoTempCheck1 = NumberUtils.toInteger(parameterDto.getStringValue1());
                                    runningNoTempCheck2 = NumberUtils.toInteger(parameterDto.getStringValue2());
                                    runningNoTempCheck3 = NumberUtils.toInteger(parameterDto.getStringValue3());
                                    runningNoTempCheck4 = NumberUtils.toInteger(parameterDto.getStringValue4());
                                
                                    prefixTemp1 = NumberUtils.toInteger(parameterDto.getNumValue1());
                                    prefixTemp2 = NumberUtils.toInteger(parameterDto.getNumValue2());
                                    prefixTemp3 = NumberUtils.toInteger(parameterDto.getNumValue3());
                                    prefixTemp4 = NumberUtils.toInteger(parameterDto.getNumValue4());                                    
                                }catch(Exception e){
                                    logger.error(e.getMessage());
                                    throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                }
                                
                                barcodeDto = new BarcodeDto();
                                boolean tempFlag = false;
                                               
                                do{    
                                    
                                    tempFlag = false;
                                                          
                                    // As in scheme 1, only counter 1 counts on, while it is below
                                    // 9999. Once it reaches 9999, every call takes the gap search,
                                    // and the values picked for counters 2 to 4 are replaced
                                    // there.
                                    if(runningNoTemp1<9999){
                                        runningNo = runningNoTemp1+1;
                                        prefix = prefixTemp1;
                                    }else if(runningNoTemp2<9999){
                                        tempFlag = true;
                                        runningNo = runningNoTemp2+1;
                                        prefix = prefixTemp2;
                                    }else if(runningNoTemp3<9999){
                                        tempFlag = true;
                                        
                                        runningNo = runningNoTemp3+1;
                                        prefix = prefixTemp3;
                                    }else if(runningNoTemp4<9999){
                                        tempFlag = true;
                                                                      
                                        runningNo = runningNoTemp4+1;
                                        prefix = prefixTemp4;
                                    }else{
                                        tempFlag = true;
                                    }
                               
                                    logger.debug("tempflag 2 :"+tempFlag);
                                    if(tempFlag){                                                                         
                                        // The gap search walks the four prefixes in order. For
                                        // each, it looks for the lowest number from 1 to 9999 that
                                        // is absent at indexes 2 to 5 of the stored barcodes the
                                        // search text returns. RUNNINGNO_IS_OVER is raised only
                                        // when all four are full.
                                        for(int j=1;j<5;j++){                                                                                  
                                            if(j==1){
                                                prefix = prefixTemp1;
                                            }else if(j==2){
                                                prefix = prefixTemp2;
                                            }else if(j==3){
                                                prefix = prefixTemp3;
                                            }else if(j==4){
                                                prefix = prefixTemp4;
                                            }else{
                                                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                            }
                   
                                            // Unlike the barcode layout, this search text uses the
                                            // prefix without padding.
                                            runningMap = findExistRunningNumber(prefix+"____"+"0000000",2,6);
                                                                                                       
                                            if(!BeanUtil.isEmpty(runningMap)){
                                                logger.debug("running map "+runningMap.size());                   
                                                for(Integer i=1;i<10000;i++){                                                    
                                                    if(BeanUtil.isEmpty(runningMap.get(i))){                                                      									
                                                        runningNo = i ;
                                                        flag=false;
                                                        break;
                                                    }
                                                }
                                                if (j==4 && flag) throw new DataValidationException(DataValidationExceptionMessage.RUNNINGNO_IS_OVER);
                                                if(flag)continue;
                                            }else{
                                                logger.debug("running map is empty");
                                                runningNo = 1;
                                            }
                                            // Layout: two-digit prefix, four-digit running number
                                            // and seven zeros, e.g. 25 + 0311 + 0000000 =
                                            // 2503110000000. No check digit is computed.
                                            originalBarcodeResult = paddingFormat(prefix,"00")+paddingFormat(runningNo,"0000")+"0000000";
                                            if(originalBarcodeResult.length()!=13){
                                                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                            }
						
                                            // Unlike scheme 1, the gap result is saved. The
                                            // matching slot gets the larger of the stored counter
                                            // and the number found, so a stored 9999 with a gap at
                                            // 17 keeps 9999. The row is then updated before
                                            // returning.
                                            if(prefix==prefixTemp1){
                                                if(runningNoTempCheck1>runningNo){
                                                    parameterDto.setStringValue1(runningNoTempCheck1.toString());
                                                }else{
                                                    parameterDto.setStringValue1(runningNo.toString());
                                                }
                                            }else if(prefix==prefixTemp2){
                                                if(runningNoTempCheck2>runningNo){
                                                    parameterDto.setStringValue2(runningNoTempCheck2.toString());
                                                }else{
                                                    parameterDto.setStringValue2(runningNo.toString());
                                                }
                                            }else if(prefix==prefixTemp3){
                                                if(runningNoTempCheck3>runningNo){
                                                    parameterDto.setStringValue3(runningNoTempCheck3.toString());
                                                }else{
                                                                                                                    
                                                    parameterDto.setStringValue3(runningNo.toString());
                                                }
                                            }else if(prefix==prefixTemp4){
                                                if(runningNoTempCheck4>runningNo){
                                                    parameterDto.setStringValue4(runningNoTempCheck4.toString());
                                                }else{
                                                    parameterDto.setStringValue4(runningNo.toString());
                                                }
                                            }else{
                                                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                            }
                                            getParameterService().updateParameter(parameterDto, updateBy);
                                            return originalBarcodeResult;                                         
                                        }

                                    }
                                         
 
		                    // This is the counting path for counter 1, using the same layout as
		                    // above; an exact lookup decides whether the candidate is free.
		                    originalBarcodeResult = paddingFormat(prefix,"00")+paddingFormat(runningNo,"0000")+"0000000";
		                    if(originalBarcodeResult.length()!=13){
		                        throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
		                    }
		                                
		                    barcodeDto.setInternalBarcode(originalBarcodeResult);
		                    barcodeLs = getBarcodeService().findBarcodeByExample(barcodeDto);
		                    // A free candidate's running number is written to the slot matching
		                    // its prefix and the row is saved; flag set to false ends the loop.
		                    if(BeanUtil.isEmpty(barcodeLs)){
                                        flag = false;
                                            
                                        if(prefix==prefixTemp1){
                                            parameterDto.setStringValue1(runningNo.toString());
                                        }else if(prefix==prefixTemp2){
                                            parameterDto.setStringValue2(runningNo.toString());
                                        }else if(prefix==prefixTemp3){
                                            parameterDto.setStringValue3(runningNo.toString());
                                        }else if(prefix==prefixTemp4){
                                            parameterDto.setStringValue4(runningNo.toString());
                                        }else{
                                            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                        }
                                            
                                        getParameterService().updateParameter(parameterDto, updateBy);
                                    }
                                    // The counter for the prefix used advances either way, and at
                                    // 9999 its slot text is set to 9999 on the parameter object.
                                    if(prefix==prefixTemp1){
                                        runningNoTemp1++;
                                        if(runningNoTemp1>=9999){
                                            parameterDto.setStringValue1("9999");
                                        }
                                    }else if(prefix==prefixTemp2){
                                        runningNoTemp2++;
                                        if(runningNoTemp2>=9999){
                                            parameterDto.setStringValue2("9999");
                                        }
                                    }else if(prefix==prefixTemp3){
                                        runningNoTemp3++;
                                        if(runningNoTemp3>=9999){
                                            parameterDto.setStringValue3("9999");
                                        }
                                    }else if(prefix==prefixTemp4){
                                        runningNoTemp4++;
                                        if(runningNoTemp4>=9999){
                                            parameterDto.setStringValue4("9999");
                                        }
                                    }else{
                                        throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
                                    }
                                                                  
                                }while(flag);
                                return originalBarcodeResult;
                                                             
                            }else{
                                logger.error("Data(TBDCHA1,TBDCHA2,TBDCHA3,TBDNUM1,TBDNUM2 or TBDNUM3) from parameter table is null."+
                                        " tableNo "+RetailConstant.WEIGHT_WITHDEP_TABLENO+" entry code "+RetailConstant.WEIGHT_WITHOUTDEP_ENTRYCODE);
                                throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                            }
                        }else{
                            logger.error("Fetch data from database fail.");
                            throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                        }
                    }else{
                        // A scheme value other than 1 or 2 is treated as a parameter-table error.
                        logger.error("Data in parameter table no "+RetailConstant.INTERNAL_TYPE1EAN13_TABLENO
                                +" entry "+RetailConstant.WEIGHT_ENTRYCODE+" is invalid(field TBDNUM1: "+flagWithDepartment+")");
                        throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
                    }
                }
            }else{
                logger.error("criteria for WeightItem error : criteria : "+criteria.get("WeightItem"));
                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
            }
        } else if(criteria.get("InternalOrExternal").equals("EXTERNAL")){
            // External originals are only checked, never generated, and are returned unchanged
            // when their check digit matches.
            if(!validateBarcode(originalBarcode)){
                logger.error("Original barcode is invalid format.");
                throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
            }
            return originalBarcode;
        }else{
            logger.error("Criteria for internal or external barcode is invalid");
            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
        }
        // Reached only for an internal request whose WeightItem is neither NONWEIGHTITEM nor
        // WEIGHTITEM.
        return null;
    }
    
    @Override
    public boolean validateBarcode(String originalBarcode) {
        // The method throws, rather than returning false, for empty input, a length other than 13
        // (no trimming is done) or text that fails the numeric conversions. false is returned only
        // for a check-digit mismatch.
        String originalBarcodeTemp = "";
        Integer sumOdd = 0;
        Integer sumEven = 0;
        Integer res  = 0;
        Integer temp = 0;
        Integer lastDigit = null;
        
        if(BeanUtil.isEmpty(originalBarcode)||originalBarcode.length()!=13){
            logger.error("OriginalBarcode is invalid format(length must be 13) : "+originalBarcode);
            throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
        }
        
        // Any exception NumberUtils.toLong raises for the full string is reported as
        // INVALID_FORMAT_ORIGINAL_BARCODE.
        try {
            NumberUtils.toLong(originalBarcode);
        } catch (Exception e1) {
            logger.error("Convert original error : "+e1.getMessage());
            throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE);
        }
        
        // The first twelve characters feed the checksum, and the thirteenth is the digit compared
        // against it.
        originalBarcodeTemp = originalBarcode.substring(0, originalBarcode.length()-1);

        try {
            // A last character that cannot be converted is reported as VALIDATE_BARCODE_ERROR
            // instead.
            lastDigit = NumberUtils.toInteger(originalBarcode.substring(originalBarcode.length()-1, originalBarcode.length()));
        } catch (Exception e1) {
            logger.error("Convert last digit error last digit :"+originalBarcode.substring(originalBarcode.length()-1, originalBarcode.length())+"   Error Message :"+e1.getMessage());
            throw new DataValidationException(DataValidationExceptionMessage.VALIDATE_BARCODE_ERROR);
        }

        if(originalBarcodeTemp.length()!=12){
            logger.error("Error on first digit to last digit -1 do not equal 7. originalBarcode : "+originalBarcode+" Length :"+originalBarcode.length());
            throw new DataValidationException(DataValidationExceptionMessage.VALIDATE_BARCODE_ERROR);
        }

        // This is the standard EAN-13 weighting. Characters at even indexes (first, third, ...)
        // count once and those at odd indexes count three times. The check digit is what is needed
        // to reach the next multiple of 10, or 0 when the sum already is one.
        for(int i=0;i<originalBarcodeTemp.length();i++){
            try {
                temp = NumberUtils.toInteger(originalBarcodeTemp.charAt(i));
            } catch (Exception e) {
                logger.error("Error digit :"+originalBarcodeTemp.charAt(i));
                throw new DataValidationException(DataValidationExceptionMessage.VALIDATE_BARCODE_ERROR);
            }
                
            if(i%2 ==0){               
                sumOdd+=temp;
            } else {
                sumEven+=temp;
            }
        }

        // Example: for 123456789012 the even-index sum is 26 and the odd-index sum is 22, so
        // 22*3+26 = 92. The remainder is 2, the check digit is 10-2 = 8, and 1234567890128 is
        // therefore valid.
        res = (sumEven*3+sumOdd)%10;

        if(res!=0){
            res = 10 - res;
        }
        if(res!=lastDigit)return false;
        
        return true;
    }
    
    /**
     * Computes the check digit for a 12-character string with the same weighting as
     * validateBarcode. Every bad input is reported as GENERATE_BARCODE_ERROR, since the method is
     * used while building barcodes. Example: 451200012308 has even-index sum 7 and odd-index sum
     * 19, so 19*3+7 = 64, remainder 4, check digit 6.
     */
    public Integer checkDigit(String originalBarcode){
        Integer sumOdd = 0;
        Integer sumEven = 0;
        Integer res  = 0;
        Integer temp = 0;
        
        if(originalBarcode.trim().length()!=12){
            logger.error("Length of OriginalBarcode is not equal 13. originalBarcode : "+originalBarcode+" Length :"+originalBarcode.trim().length());
            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
        }
        
        for(int i=0;i<originalBarcode.length();i++){
            try {
                  temp = NumberUtils.toInteger(originalBarcode.charAt(i));
            } catch (Exception e) {
                logger.error("Error digit :"+originalBarcode.charAt(i));
                throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
            }
                
            if(i%2 ==0){  
          
                sumOdd+=temp;
            }else{
              
                sumEven+=temp;
            }
        } 
        
        // A remainder of 0 leaves the digit at 0 instead of turning it into 10.
        res = (sumEven*3+sumOdd)%10;
        
        if(res!=0){
            res = 10 - res;
        }
        if(res.toString().length()!=1){
            logger.error("Error on chcek digit(Length is not equals 1) : "+res);
            throw new DataValidationException(DataValidationExceptionMessage.GENERATE_BARCODE_ERROR);
        }
        return res;
    }
    
    /**
     * Formats a number with java.text.DecimalFormat, treating the pattern as a minimum digit
     * count. For example, 8 with 00 gives 08 and 42 with 000 gives 042, but a wider value is not
     * cut, so 123 with 00 stays 123. The callers' length-13 checks catch that case. An empty
     * value, as judged by BeanUtil.isNotEmpty, gives null.
     */
    public String paddingFormat(Integer value,String pattern){
        DecimalFormat d = null;
        if(BeanUtil.isNotEmpty(value)){
            
            d  = new DecimalFormat(pattern);
            logger.debug("padding format :"+value+"   "+pattern+" "+d.format(value));
            return d.format(value);
        }
        
        return null;
    }
    
    /**
     * Collects the running numbers already used by stored barcodes. The barcode text, which
     * callers build with % or _ characters, goes to findBarcodeByExample. From each returned
     * 13-character barcode, the characters from index from up to but not including to are parsed.
     * Each number is stored as both key and value, so the map works as a set. An empty lookup
     * result gives null rather than an empty map, and callers then start at 1.
     */
    public Map<Integer,Integer> findExistRunningNumber(String barcode,Integer from,Integer to){
        
        Map<Integer,Integer> runningMap = null;
        
        BarcodeDto barcodeDto = new BarcodeDto();
        barcodeDto.setInternalBarcode(barcode);
        List<BarcodeDto> list = getBarcodeService().findBarcodeByExample(barcodeDto);
        String temp = null;
        
        if(BeanUtil.isNotEmpty(list)){
            runningMap = new HashMap<Integer,Integer>();
            for(int i=0;i<list.size();i++){
                barcodeDto = list.get(i);
                // Entries without a 13-character barcode are skipped; a slice that is not numeric
                // makes Integer.valueOf throw NumberFormatException.
                if(BeanUtil.isNotEmpty(barcodeDto.getInternalBarcode())
                        &&barcodeDto.getInternalBarcode().length()==13){
                    temp = barcodeDto.getInternalBarcode().substring(from,to);
                
                    runningMap.put(Integer.valueOf(temp), Integer.valueOf(temp));
                }
            }
        }else{
            return null;
        }
        return runningMap;   
    }
    
    /**
     * Generation code reaches each service through these getters, so each one must have been set
     * before use.
     */
    public ItemService getItemService() {
        return itemService;
    }
    public void setItemService(ItemService itemService) {
        this.itemService = itemService;
    }
    public ParameterService getParameterService() {
        return parameterService;
    }
    public void setParameterService(ParameterService parameterService) {
        this.parameterService = parameterService;
    }

    public BarcodeService getBarcodeService() {
        return barcodeService;
    }

    public void setBarcodeService(BarcodeService barcodeService) {
        this.barcodeService = barcodeService;
    }

}
