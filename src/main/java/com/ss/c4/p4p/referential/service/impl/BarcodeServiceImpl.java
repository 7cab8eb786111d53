/*
 * Manages barcode records for item unit codes. It converts between BarcodeDto and BarcodeModel,
 * reads and writes them through BarcodeDao, and creates barcode numbers with generator beans
 * looked up in the Spring BeanFactory. saveBarcode is the main write path: it validates each
 * entry, clears the old major flag of each affected subcode, generates or looks up each barcode,
 * and finally requires a major barcode per subcode. removeBarcode deletes entries with the major
 * one last and refuses major deletions according to unit code rules. Each find method builds an
 * example BarcodeModel, queries the DAO and maps results through modelToDto, returning null rather
 * than an empty list when nothing matches.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.referential.dao.BarcodeDao;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.model.BarcodeModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodePk;
import com.ss.c4.p4p.referential.service.BarcodeGenerator;
import com.ss.c4.p4p.referential.service.BarcodeService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.UnitCodeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;

/**
 * Provides a collection of methods to work with Barcode.
 */
public class BarcodeServiceImpl implements BarcodeService, BeanFactoryAware {

    private Log logger = LogFactory.getLog(this.getClass());
    /**
     * Used for every read and write in this class; set through setBarcodeDao.
     */
    private BarcodeDao barcodeDao;
    /**
     * Supplied by the container through setBeanFactory, because the class implements
     * BeanFactoryAware; createBarcodeGenerator looks generator beans up in it by name.
     */
    private BeanFactory beanFactory;
    private ParameterService parameterService;
    private ItemService itemService;
    /**
     * Used for unit code lookups in isUnitcodeNoBarcodeBySubcode and removeBarcode.
     */
    private UnitCodeService unitCodeService;
    /**
     * Used only by isUnitcodeNoBarcodeByItemcode to list the subcodes of an item.
     */
    private SubCodeService subCodeService;

    /**
     * 
     * @return Returns itemService.
     */
    public ItemService getItemService() {
        return itemService;
    }

    /**
     * Sets the itemService to the specified value.
     * 
     * @param itemService
     *            The itemService to set.
     */
    public void setItemService(ItemService itemService) {
        // createBarcodeGenerator hands this service to EAN-13 generators, and generateBarcode uses
        // it to load the item record for internal EAN-13 numbers.
        this.itemService = itemService;
    }

    /**
     * 
     * @return Returns parameterService.
     */
    public ParameterService getParameterService() {
        return parameterService;
    }

    /**
     * Sets the parameterService to the specified value.
     * 
     * @param parameterService
     *            The parameterService to set.
     */
    public void setParameterService(ParameterService parameterService) {
        // Resolves generator bean names in createBarcodeGenerator and is also passed on to both
        // EAN-13 and PLU generators.
        this.parameterService = parameterService;
    }

    /**
     * Adds a barcode.
     *
     * @param barcode a barcode to be added.
     * @param createBy
     */
    public BarcodeDto addBarcode(BarcodeDto barcode, AdmUserDto createBy) {
        // Stamping the DTO first means dtoToModel copies a creation user and date into the model.
        barcode.setCred(new Date());
        barcode.setCreUser(createBy.getAdmUser());
        BarcodeModel barcodeModel = dtoToModel(barcode);
        // One Date is used for both creation and last update, so a newly added row has equal
        // timestamps, replacing the date copied from the DTO.
        Date current = new Date();
        barcodeModel.setCred(current);
        barcodeModel.setLastUpd(current);
        barcodeModel.setLastUser(createBy.getAdmUser());
        // The model returned by the DAO is converted back into the result DTO.
        barcodeModel = barcodeDao.addBarcode(barcodeModel);
        return modelToDto(barcodeModel);
    }

    /**
     * Creates and initializes barcode generator for a barcode type.
     *
     * @param barcodeType barcode type, e.g. Ean13("1"), Ean8("2"), Upca("3"), 
     * Upce("4"), BarCodePlu("9")
     * 
     * @return a barcode generator that has been initialized.
     */
    public BarcodeGenerator createBarcodeGenerator(String barcodeType) {
        // Parameter table 33 maps each barcode type entry code to a row whose first string value
        // is the Spring bean name of the generator for that type.
        ParameterDto paramDto = parameterService.findParameterByEntryCode(33, barcodeType);
        String beanName = paramDto.getStringValue1();
        BarcodeEan13Generator barcodeEan13Generator = null;
        BarcodePluGenerator barcodePluGenerator = null;
        // The bean name alone decides the generator class; the cast throws ClassCastException if
        // that bean does not implement BarcodeGenerator.
        BarcodeGenerator barcodeGenerator = (BarcodeGenerator) beanFactory.getBean(beanName);

        // Inject the services the generator needs
        if (barcodeGenerator instanceof BarcodeEan13Generator) {
            barcodeEan13Generator = (BarcodeEan13Generator) barcodeGenerator;
            barcodeEan13Generator.setItemService(getItemService());
            barcodeEan13Generator.setParameterService(getParameterService());
            barcodeEan13Generator.setBarcodeService(this);
        }
        if (barcodeGenerator instanceof BarcodePluGenerator) {
            barcodePluGenerator = (BarcodePluGenerator) barcodeGenerator;
            barcodePluGenerator.setParameterService(getParameterService());
            barcodePluGenerator.setBarcodeService(this);
        }
        return barcodeGenerator;
    }

    /**
     * @param subCode 
     * Get major barcode in the subcode.
     */
    public List<BarcodeDto> findBarCodeBySubCodeByMajorBarcode(SubCodeDto subCode) {
        // Returns the barcodes of the subcode that carry the major flag. Returns null when the
        // subcode has no id or no such barcode; a null subcode throws INVALID_SUBCODE.
        List<BarcodeDto> barcodeDtoLs = null;
        BarcodeModel model = null;
        BarcodeModel barcodeModel = null;
        BarcodeDto barcodeDto = null;
        if (!BeanUtil.isNull(subCode)) {
            if (!BeanUtil.isEmpty(subCode.getSubId())) {
                model = new BarcodeModel();
                model.setSubId(subCode.getSubId());
                // Setting the flag narrows the example query to major barcodes; without it every
                // barcode of the subcode would match.
                model.setMajorBarcode(BarcodeModel.MAJOR_BARCODE_FLAG_1_MAJOR_BARCODE);
                List<BarcodeModel> barcodeModelLs = barcodeDao.findBarcodeByExample(model);
                if (!BeanUtil.isEmpty(barcodeModelLs)) {
                    barcodeDtoLs = new ArrayList<BarcodeDto>();
                    for (int i = 0; i < barcodeModelLs.size(); i++) {
                        barcodeModel = barcodeModelLs.get(i);
                        barcodeDto = modelToDto(barcodeModel);
                        barcodeDtoLs.add(barcodeDto);
                    }
                }
            }
            return barcodeDtoLs;
        } else {
            logger.error("Subcode is null.");
            throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);

        }
    }

    /**
     * @param subCode 
     * Get list of barcode in the subcode.
     */
    public List<BarcodeDto> findBarcodeBySubCode(SubCodeDto subCode) {
        // Same lookup as the major-barcode query but without the flag filter, so all barcodes with
        // this sub id come back. An empty sub id yields null, not an exception;
        // isUnitcodeNoBarcodeBySubcode relies on this per subcode.
        List<BarcodeDto> barcodeDtoLs = null;
        // Check parameters 
        if (!BeanUtil.isNull(subCode)) {
            if (!BeanUtil.isEmpty(subCode.getSubId())) {
                BarcodeModel model = new BarcodeModel();
                model.setSubId(subCode.getSubId());
                List<BarcodeModel> barcodeModelLs = getBarcodeDao().findBarcodeByExample(model);
                if (!BeanUtil.isEmpty(barcodeModelLs)) {
                    BarcodeModel barcodeModel = null;
                    BarcodeDto barcodeDto = null;
                    barcodeDtoLs = new ArrayList<BarcodeDto>();
                    for (int i = 0; i < barcodeModelLs.size(); i++) {
                        barcodeModel = barcodeModelLs.get(i);
                        barcodeDto = modelToDto(barcodeModel);
                        barcodeDtoLs.add(barcodeDto);
                    }
                }
            }
            return barcodeDtoLs;
        } else {
            logger.error("Subcode is null.");
            throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);

        }

    }

    /**
     * @param barcodeDto 
     * Get List of barcode from example of barcode
     */
    public List<BarcodeDto> findBarcodeByExample(BarcodeDto barcodeDto) {
        // Only fields that are set go into the example, so unset fields match anything. A null DTO
        // or no match returns null.
        List<BarcodeDto> barcodeDtoLs = null;
        BarcodeModel barcodeModel = null;
        if (BeanUtil.isNotNull(barcodeDto)) {
            barcodeModel = new BarcodeModel();
            if (BeanUtil.isNotEmpty(barcodeDto.getBarCodetype())) {
                // The barcode type is matched by its parameter entry code only.
                barcodeModel.setBarCodetype(barcodeDto.getBarCodetype().getEntryCode());
            }
            if (BeanUtil.isNotEmpty(barcodeDto.getOriginalType())) {
                barcodeModel.setInExBarcode(barcodeDto.getOriginalType());
            }
            if (BeanUtil.isNotEmpty(barcodeDto.getInternalBarcode())) {
                barcodeModel.setInternalBarcode(barcodeDto.getInternalBarcode());
            }
            // A unit code contributes its item id and code, plus its sub id when a subcode is
            // attached.
            if (BeanUtil.isNotEmpty(barcodeDto.getUnitCode())) {

                barcodeModel.setItemId(barcodeDto.getUnitCode().getItemId());
                barcodeModel.setUnitCode(barcodeDto.getUnitCode().getCode());
                if (BeanUtil.isNotEmpty(barcodeDto.getUnitCode().getSubCode())) {
                    barcodeModel.setSubId(barcodeDto.getUnitCode().getSubCode().getSubId());
                }
            }
            // Only a true flag filters; false sets nothing on the example, so major and non-major
            // barcodes are both returned.
            if (BeanUtil.isNotNull(barcodeDto.isMajorBarcode())) {
                if (barcodeDto.isMajorBarcode()) {
                    barcodeModel.setMajorBarcode("Y");
                }
            }
            if (BeanUtil.isNotNull(barcodeDto.getOriginalNo())) {
                barcodeModel.setOriginalNo(barcodeDto.getOriginalNo());
            }
            List<BarcodeModel> barcodeModelLs = getBarcodeDao().findBarcodeByExample(barcodeModel);
            if (!BeanUtil.isEmpty(barcodeModelLs)) {
                barcodeDtoLs = new ArrayList<BarcodeDto>();
                for (int i = 0; i < barcodeModelLs.size(); i++) {
                    barcodeModel = barcodeModelLs.get(i);
                    barcodeDto = modelToDto(barcodeModel);
                    barcodeDtoLs.add(barcodeDto);
                }
            }
        }
        return barcodeDtoLs;
    }

    /**
     * @param subCode 
     * Get Barcode List from itemcode(get subcode list)
     */
    public List<BarcodeDto> findBarcodeByItemCode(SubCodeDto subCode) {
        // Searches by the subcode's item id, so barcodes of every subcode of that item are
        // returned. A subcode with no item or an empty item id gives null; a null subcode throws
        // INVALID_ITEMCODE.
        List<BarcodeDto> barcodeDtoLs = null;
        // Validate parameters 
        if (!BeanUtil.isNull(subCode)) {
            if (BeanUtil.isNotNull(subCode.getItem())
                    && BeanUtil.isNotEmpty(subCode.getItem().getItemId())) {
                BarcodeModel model = new BarcodeModel();
                // The item id is held as a string in the DTO and converted with
                // NumberUtils.toInteger for the model.
                model.setItemId(NumberUtils.toInteger(subCode.getItem().getItemId()));
                List<BarcodeModel> barcodeModelLs = barcodeDao.findBarcodeByExample(model);
                if (!BeanUtil.isEmpty(barcodeModelLs)) {
                    BarcodeModel barcodeModel = null;
                    BarcodeDto barcodeDto = null;
                    barcodeDtoLs = new ArrayList<BarcodeDto>();
                    for (int i = 0; i < barcodeModelLs.size(); i++) {
                        barcodeModel = barcodeModelLs.get(i);
                        barcodeDto = modelToDto(barcodeModel);
                        barcodeDtoLs.add(barcodeDto);
                    }
                }
            }
            return barcodeDtoLs;
        } else {
            logger.error("Item code is null.");
            throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
        }
    }

    /**
     * Check unit code in which unit code not have barcode or not.
     */
    public Boolean isUnitcodeNoBarcodeByItemcode(ItemDto item) {
        // Answers whether any subcode of the item has a unit code without a barcode by collecting
        // the item's sub ids and delegating to the subcode check.
        Map<Integer, Integer> subCodeMap = null;

        // Check parameters
        if (!BeanUtil.isNull(item)) {
            if (!BeanUtil.isEmpty(item.getItemId())) {
                SubCodeDto subCodeDto = new SubCodeDto();
                subCodeDto.setItem(item);

                // An item with no subcodes is reported as INVALID_BARCODE, while a null item or an
                // empty item id gives INVALID_ITEMCODE.
                List<SubCodeDto> subcodeLs = getSubCodeService().findSubCodeByItem(item);
                SubCodeDto subcode = null;
                if (BeanUtil.isNotEmpty(subcodeLs)) {
                    subCodeMap = new HashMap<Integer, Integer>();

                    for (int i = 0; i < subcodeLs.size(); i++) {
                        subcode = subcodeLs.get(i);
                        // Sub ids are stored as both key and value, because the subcode check
                        // iterates over the values.
                        subCodeMap.put(subcode.getSubId(), subcode.getSubId());

                    }
                    if (isUnitcodeNoBarcodeBySubcode(subCodeMap)) {
                        return true;
                    }
                    return false;
                } else {
                    throw new DataValidationException(DataValidationExceptionMessage.INVALID_BARCODE);
                }
            } else {
                throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
            }
        } else {
            throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
        }
    }

    /**
     * Check whether any of the subcodes has a unit code without a barcode.
     */
    public Boolean isUnitcodeNoBarcodeBySubcode(Map<Integer, Integer> subCodeMap) {

        // Works subcode by subcode and stops at the first one with an uncovered unit code. An
        // empty map throws CHECK_BARCODE_EXIST_FAIL instead of returning false.
        Iterator<Integer> iter = null;
        List<BarcodeDto> barcodeLs = null;
        List<UnitCodeDto> unitCodeLs = null;
        Set<String> unitBarCodeSet = null;
        Set<String> unitCodeSet = null;
        SubCodeDto subCodeDto = null;
        BarcodeDto barcodeDto = null;
        UnitCodeDto unitCodeDto = null;

        // Check parameters 
        if (BeanUtil.isNotEmpty(subCodeMap)) {
            iter = subCodeMap.values().iterator();
            while (iter.hasNext()) {
                subCodeDto = new SubCodeDto();
                subCodeDto.setSubId(iter.next());
                // Both sets are rebuilt for each subcode, so unit codes covered in one subcode
                // never count for another.
                unitBarCodeSet = new HashSet<String>();
                unitCodeSet = new HashSet<String>();
                barcodeLs = findBarcodeBySubCode(subCodeDto);
                if (BeanUtil.isNotEmpty(barcodeLs)) {
                    for (int i = 0; i < barcodeLs.size(); i++) {
                        barcodeDto = barcodeLs.get(i);
                        // Collects the unit codes that already carry at least one barcode; several
                        // barcodes on one unit code collapse into a single entry in the set.
                        unitBarCodeSet.add(barcodeDto.getUnitCode().getCode());
                    }
                }

                unitCodeLs = getUnitCodeService().findUnitCodeBySubCode(subCodeDto);
                if (BeanUtil.isNotEmpty(unitCodeLs)) {
                    for (int i = 0; i < unitCodeLs.size(); i++) {
                        unitCodeDto = unitCodeLs.get(i);
                        unitCodeSet.add(unitCodeDto.getCode());

                    }
                }
                // The set difference leaves unit codes with no barcode. Example: unit codes {EA,
                // BOX} with barcodes only for EA leave {BOX}, so the method returns true; barcodes
                // for both leave an empty set and the loop moves on to the next subcode.
                unitCodeSet.removeAll(unitBarCodeSet);
                if (unitCodeSet.size() > 0) {
                    return true;
                }
            }
            // Reached only when every subcode's unit codes are all covered by barcodes.
            return false;

        } else {
            throw new DataValidationException(
                    DataValidationExceptionMessage.CHECK_BARCODE_EXIST_FAIL);

        }
    }

    /**
     * Removes a list of barcodes.
     *
     * @param barcodeList barcodes to be removed.
     * @param updateBy
     */
    public void removeBarcode(List<BarcodeDto> barcodeList, AdmUserDto updateBy) {
        // Index of the major entry in the list; -1 means the list has no major barcode.
        int flagIndex = -1;
        if (!BeanUtil.isEmpty(barcodeList)) {
            BarcodeDto dto = null;
            Map<Integer, Integer> subCodeMap = new HashMap<Integer, Integer>();

            /* Move the major barcode to the end of the list so it is removed last */
            for (int i = 0; i < barcodeList.size(); i++) {
                // If several entries are major, the last one found wins and only that one is
                // moved.
                if (barcodeList.get(i).isMajorBarcode()) {
                    flagIndex = i;
                }
            }
            if (flagIndex != -1) {
                // remove and add change the caller's list in place, so it must be mutable.
                // Example: [A major, B, C] becomes [B, C, A].
                BarcodeDto obj = barcodeList.remove(flagIndex);
                barcodeList.add(obj);

            }
            // Each entry is deleted by its internal barcode alone, and only then are its unit code
            // rules checked.
            for (int i = 0; i < barcodeList.size(); i++) {
                dto = barcodeList.get(i);
                BarcodeModel model = new BarcodeModel();
                model.setInternalBarcode(dto.getInternalBarcode());
                barcodeDao.removeBarcode(model);
                if (BeanUtil.isNotEmpty(dto.getUnitCode())
                        && BeanUtil.isNotEmpty(dto.getUnitCode().getSubCode())) {
                    // The unit code is read by sub id and unit code to decide whether a major
                    // barcode may be removed.
                    UnitCodeDto unitCodeDto = getUnitCodeService().findUnitCodeByPk(
                            dto.getUnitCode().getSubCode().getSubId(),
                            dto.getUnitCode().getCode());
                    /* The major barcode is not allowed to be removed */
                    if (BeanUtil.isNotNull(unitCodeDto)) {
                        // The count filters by subcode only, so it measures how many barcodes the
                        // subcode still holds after this and the earlier deletions in the loop.
                        BarcodeModel barCodeModel = new BarcodeModel();
                        barCodeModel.setSubId(dto.getUnitCode().getSubCode().getSubId());
                        // For a not-for-sale unit code, a major barcode may be deleted only when
                        // it was the subcode's last barcode; for any other unit code, a major
                        // barcode can never be deleted.
                        if (unitCodeDto.isNotForSale()) {
                            if (dto.isMajorBarcode()
                                    && getBarcodeDao().countBarcode(barCodeModel) > 0) {
                                throw new DataValidationException(
                                        DataValidationExceptionMessage.CANNOT_DELETE_MAJORE_BARCODE);
                            }
                        } else {
                            if (dto.isMajorBarcode()) {
                                throw new DataValidationException(
                                        DataValidationExceptionMessage.CANNOT_DELETE_MAJORE_BARCODE);
                            }
                        }

                    }
                }

                // Subcode should not be null 
                if (BeanUtil.isNull(dto) || BeanUtil.isNull(dto.getUnitCode())
                        || BeanUtil.isNull(dto.getUnitCode().getSubCode())
                        || BeanUtil.isEmpty(dto.getUnitCode().getSubCode().getSubId())) {
                    logger.error(DataValidationExceptionMessage.INVALID_SUBCODE);
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_SUBCODE);
                } else {
                    subCodeMap.put(dto.getUnitCode().getSubCode().getSubId(), dto.getUnitCode()
                            .getSubCode().getSubId());
                }

            }
        }
    }

    /**
     * Deletes one barcode by its internal barcode without any of the major-barcode checks that the
     * list version applies.
     */
    public void removeBarcode(BarcodeDto barcode, AdmUserDto updateBy) {
        BarcodeModel model = new BarcodeModel();
        model.setInternalBarcode(barcode.getInternalBarcode());
        barcodeDao.removeBarcode(model);
    }

    /**
     * Save list of barcode, it can save barcode with generate barcode or existing barcode.
     */
    public List<BarcodeDto> saveBarcode(List<BarcodeDto> barcodeList, AdmUserDto updateBy) {
        BarcodeModel model = null;
        BarcodeModel queryModel = null;
        BarcodeDto dto = null;
        Map<Integer, Integer> subcodeMap = null;
        Integer subIdTemp = null;
        List<BarcodeModel> barcodeModelLs = null;

        // One timestamp is shared by every update made in this call.
        Date date = new Date();
        if (!BeanUtil.isEmpty(barcodeList)) {
            subcodeMap = new HashMap<Integer, Integer>();
            // The first pass validates each entry in order and, as each major entry passes, clears
            // the existing major flags of its subcode, so those clears are issued before later
            // entries are checked.
            for (int i = 0; i < barcodeList.size(); i++) {
                dto = barcodeList.get(i);
                //Check parameter 
                if (BeanUtil.isNull(updateBy)
                        || BeanUtil.isEmpty(updateBy.getAdmUser())) {
                    logger.error("AdmUser is null.");
                    throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
                }
                if (BeanUtil.isNull(dto)) {
                    logger.error("Barcode Dto is null.");
                    throw new DataValidationException(DataValidationExceptionMessage.INVALID_BARCODE);

                }
                // internalBarcode must be present even for entries to be generated, where it holds
                // the literal newBarcode checked in the second pass.
                if (BeanUtil.isNull(dto.getInternalBarcode())) {
                    logger.error("Barcode(internalBarcode) is null.");
                    throw new DataValidationException(
                            DataValidationExceptionMessage.ORIGINAL_BARCODE_REQUIRED);
                }
                if (BeanUtil.isNull(dto.getUnitCode())) {
                    logger.error(DataValidationExceptionMessage.INVALID_UNITCODE);
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_UNITCODE);
                }
                if (BeanUtil.isNull(dto.getUnitCode().getSubCode())) {
                    logger.error(DataValidationExceptionMessage.INVALID_SUBCODE);
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_SUBCODE);

                }
                if (BeanUtil.isEmpty(dto.getUnitCode().getSubCode().getSubId())) {

                    logger.error("SubId is null. : " + dto.getUnitCode().getSubCode().getSubId());
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_SUBCODE);
                }
                if (BeanUtil.isNull(dto.getUnitCode().getSubCode().getItem())) {
                    logger.error(DataValidationExceptionMessage.INVALID_ITEMCODE);
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_ITEMCODE);
                }
                if (BeanUtil.isNull(dto.getUnitCode().getSubCode().getItem().getItemId())) {
                    logger.error("Item id is null.");
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_ITEMCODE);
                }
                if (BeanUtil.isNull(dto.isMajorBarcode())) {
                    logger.error("Major barcode is null.");
                    throw new MissingMandatoryFieldException(
                            MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);

                }
                //Get subcode to map if this dto is major barcode. 
                if (dto.isMajorBarcode()) {

                    // Each subcode is cleared only once, on its first major entry, tracked through
                    // subcodeMap. Example: subcode 10 stores X as major and the list marks Y
                    // major; X loses its flag here and Y receives it in the second pass.
                    subIdTemp = dto.getUnitCode().getSubCode().getSubId();

                    if (BeanUtil.isEmpty(subcodeMap.get(subIdTemp))) {
                        subcodeMap.put(subIdTemp, subIdTemp);

                        // Clear the major flag of all barcodes in the same subcode.
                        model = new BarcodeModel();
                        model.setSubId(subIdTemp);
                        model.setMajorBarcode("Y");
                        barcodeModelLs = this.barcodeDao.findBarcodeByExample(model);
                        if (BeanUtil.isNotEmpty(barcodeModelLs)) {
                            for (int j = 0; j < barcodeModelLs.size(); j++) {
                                model = barcodeModelLs.get(j);
                                // Clearing sets the flag to null, which modelToDto reads as not
                                // major.
                                model.setMajorBarcode(null);
                                model.setLastUpd(date);
                                model.setLastUser(updateBy.getAdmUser());
                                getBarcodeDao().updateBarcode(model);

                            }
                        }
                    }
                }
            }
            // Check generate barcode
            for (int i = 0; i < barcodeList.size(); i++) {
                dto = barcodeList.get(i);
                //Save barcode for a dto 
                model = new BarcodeModel();
                // The literal newBarcode marks an entry whose number must be generated; any other
                // value names a barcode that must already be stored.
                if ("newBarcode".equals(dto.getInternalBarcode())) {// Save a new barcode that
                    // the barcode should not exist in database.
                    dto = generateBarcode(dto, updateBy);
                    // The generated number must not be stored yet; a clash raises BARCODE_EXISTS
                    // instead of overwriting the stored row.
                    model.setInternalBarcode(dto.getInternalBarcode());
                    queryModel = barcodeDao.findBarcodeByBarcodeId(model);
                    if (BeanUtil.isNotNull(queryModel)) {
                        logger.error(DataValidationExceptionMessage.BARCODE_EXISTS
                                + " barcode :" + model.getInternalBarcode());
                        throw new DataValidationException(
                                DataValidationExceptionMessage.BARCODE_EXISTS);

                    }
                    // addBarcode stores the whole DTO and returns the converted stored row, which
                    // replaces the list entry below.
                    dto = addBarcode(dto, updateBy);

                } else { // Save a  barcode that the barcode should exist in database.
                    // For existing barcodes, only the major flag, last user and last update
                    // change; other DTO fields are not written.
                    model.setInternalBarcode(dto.getInternalBarcode());
                    queryModel = barcodeDao.findBarcodeByBarcodeId(model);
                    if (BeanUtil.isNull(queryModel)) {
                        logger.error(DataValidationExceptionMessage.BARCODE_DOES_NOT_EXISTS);
                        throw new DataValidationException(
                                DataValidationExceptionMessage.BARCODE_DOES_NOT_EXISTS);

                    }
                    if (dto.isMajorBarcode()) {
                        queryModel.setMajorBarcode(BarcodeModel.MAJOR_BARCODE_FLAG_1_MAJOR_BARCODE);
                        
                    } else {
                        queryModel.setMajorBarcode(null);
                    }
                    queryModel.setLastUser(updateBy.getAdmUser());
                    queryModel.setLastUpd(date);
                    getBarcodeDao().updateBarcode(queryModel);
                }
                // Replace the entry with the saved dto
                barcodeList.set(i, dto);
            }
            // Every subcode must still have a major barcode
            List<BarcodeModel> barcodeLs = null;
            // Runs after every write and queries storage, so it also sees flags cleared and set in
            // the first two passes. Example: unmarking a subcode's only major barcode without
            // marking another fails here.
            for (int i = 0; i < barcodeList.size(); i++) {
                model = new BarcodeModel();
                dto = barcodeList.get(i);
                model.setSubId(dto.getUnitCode().getSubCode().getSubId());
                model.setMajorBarcode("Y");
                barcodeLs = barcodeDao.findBarcodeByExample(model);
                if (barcodeLs.isEmpty()) {
                    throw new DataValidationException(
                            DataValidationExceptionMessage.MAJORE_BARCODE_IS_NOT_SELECTED);
                }

            }
        }
        // Returns the same list object that was passed in, with generated entries replaced; an
        // empty list comes back unchanged.
        return barcodeList;
    }

    /**
     * Generate barcode.
     * 
     * @param barcodeDto Barcode object.
     * @param updateBy the user who generate barcode.
     * @return BarcodeDto Barcode object. (include generated barcode)
     */
    protected BarcodeDto generateBarcode(BarcodeDto barcodeDto, AdmUserDto updateBy) {
        String originalBarcode = barcodeDto.getOriginalNo();
        String barcode = "";
        Boolean validateBarcode = new Boolean(false);
        ItemDto itemDto = null;
        // The generator is created before any type check, from the same entry code that the
        // branches below test.
        BarcodeGenerator barcodeGenerator = createBarcodeGenerator(barcodeDto.getBarCodetype()
                .getEntryCode());
        Map<Object, Object> criteria = new HashMap<Object, Object>();
        // For every barcode type, an external barcode needs an original number supplied by the
        // caller.
        if ("E".equals(barcodeDto.getOriginalType())
                && BeanUtil.isEmpty(originalBarcode)) {
            logger.error(DataValidationExceptionMessage.ORIGINAL_BARCODE_REQUIRED);
            throw new DataValidationException(
                    DataValidationExceptionMessage.ORIGINAL_BARCODE_REQUIRED);
        }
        // If it is EAN13
        if ("1".equals(barcodeDto.getBarCodetype().getEntryCode())) {
            // generate a new barcode for ean13 internal barcode.
            if ("I".equals(barcodeDto.getOriginalType())) {
                // Internal EAN-13 needs the stored item record for its department code, weight
                // flag and item code.
                itemDto = this.getItemService().findItemByItemId(
                        barcodeDto.getUnitCode().getSubCode().getItem().getItemId());
                if (BeanUtil.isNull(itemDto)) {
                    logger.error("Fetch itemDto isn null.");
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_ITEMCODE);
                }
                // Weight items are keyed by department only; non-weight items also pass the item
                // code. The string keys and values form the criteria the generator receives.
                if (BeanUtil.isNotNull(itemDto.getWeight()) && itemDto.getWeight()) {// weight item
                    criteria.put("DepartmentCode", itemDto.getDeptCode());
                    criteria.put("WeightItem", "WEIGHTITEM");
                    criteria.put("InternalOrExternal", "INTERNAL");

                } else { // non weight item
                    criteria.put("DepartmentCode", itemDto.getDeptCode());
                    criteria.put("WeightItem", "NONWEIGHTITEM");
                    criteria.put("InternalOrExternal", "INTERNAL");
                    criteria.put("ItemCode", itemDto.getItemCode());

                }
                // generateOriginalBarcode receives the caller's original number, the criteria and
                // the user; its result is then passed to generateBarcode for the final number.
                originalBarcode = barcodeGenerator.generateOriginalBarcode(originalBarcode,
                        criteria, updateBy);
                barcode = barcodeGenerator.generateBarcode(originalBarcode, criteria);
            } else { // generate barcode for ean13 external barcode.
                if ("E".equals(barcodeDto.getOriginalType())) {
                    // External EAN-13 is only validated and then stored as given, so barcode
                    // equals the original number.
                    validateBarcode = barcodeGenerator.validateBarcode(originalBarcode);
                    if (!validateBarcode) {
                        logger.error(DataValidationExceptionMessage.INVALID_ORIGINAL_BARCODE);
                        throw new DataValidationException(
                                DataValidationExceptionMessage.INVALID_ORIGINAL_BARCODE);
                    }
                    barcode = originalBarcode;
                } else {
                    logger.error("Original bacode type is not equals I or E. barcode type :"
                            + barcodeDto.getOriginalType());
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_TYPEIE_BARCODE);

                }

            }
        } else if ("2".equals(barcodeDto.getBarCodetype().getEntryCode())
                || "3".equals(barcodeDto.getBarCodetype().getEntryCode())) {
            // ean8 or upca external barcode
            if ("E".equals(barcodeDto.getOriginalType())) {
                // EAN-8 and UPC-A accept external numbers only; after validation, the generator
                // still derives the stored barcode, with an empty criteria map.
                validateBarcode = barcodeGenerator.validateBarcode(originalBarcode);
                if (!validateBarcode) {
                    logger.error("OriginalBarcode is invalid");
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_ORIGINAL_BARCODE);
                }
                barcode = barcodeGenerator.generateBarcode(originalBarcode, criteria);

            } else {
                logger.error("Type of barcode for EAN-8 or UPCA must be external only.(type of barcode : "
                        + barcodeDto.getOriginalType() + ")");
                throw new DataValidationException(
                        DataValidationExceptionMessage.INVALID_TYPEIE_BARCODE);

            }

        } else if ("4".equals(barcodeDto.getBarCodetype().getEntryCode())) {
            if ("E".equals(barcodeDto.getOriginalType())) {
                // UPC-E accepts external numbers only but, unlike EAN-8, goes through
                // generateOriginalBarcode without a validateBarcode call first.
                originalBarcode = barcodeGenerator.generateOriginalBarcode(originalBarcode,
                        criteria, updateBy);
                barcode = barcodeGenerator.generateBarcode(originalBarcode, criteria);
            } else {
                logger.error("Type of barcode for UPCE must be external only.(type of barcode : "
                        + barcodeDto.getOriginalType() + ")");
                throw new DataValidationException(
                        DataValidationExceptionMessage.INVALID_TYPEIE_BARCODE);

            }

        } else if ("9".equals(barcodeDto.getBarCodetype().getEntryCode())) {
            // PLU accepts internal numbers only; the criteria map stays empty for this type.
            if ("I".equals(barcodeDto.getOriginalType())) {
                originalBarcode = barcodeGenerator.generateOriginalBarcode(originalBarcode,
                        criteria, updateBy);
                barcode = barcodeGenerator.generateBarcode(originalBarcode, criteria);
            } else {
                logger.error("Type of barcode for PLU must be internal only.(type of barcode : "
                        + barcodeDto.getOriginalType() + ")");
                throw new DataValidationException(
                        DataValidationExceptionMessage.INVALID_TYPEIE_BARCODE);
            }
        } else {
            // Any entry code other than 1, 2, 3, 4 or 9 ends here.
            logger.error("Error barcode type : " + barcodeDto.getBarCodetype());
            throw new DataValidationException(
                    DataValidationExceptionMessage.INVALID_BARCODE_TYPE);
        }

        // The input DTO is changed in place and also returned.
        barcodeDto.setOriginalNo(originalBarcode);
        barcodeDto.setInternalBarcode(barcode);
        return barcodeDto;
    }

    /**
     * Updates a barcode.
     *
     * @param barcode a barcode to be updated.
     * @param updateBy 
     */
    public BarcodeDto updateBarcode(BarcodeDto barcode, AdmUserDto updateBy) {
        // Builds a full model from the DTO, so dtoToModel's validation applies; creation fields
        // are written back as the DTO holds them.
        BarcodeModel model = dtoToModel(barcode);
        model.setLastUpd(new Date());
        model.setLastUser(updateBy.getAdmUser());
        model = barcodeDao.updateBarcode(model);
        return modelToDto(model);
    }

    /**
     * Converter from DTO to pojo.
     */
    public BarcodeModel dtoToModel(BarcodeDto dto) {
        // Validates the unit code, subcode, item and item id in that order, each missing one
        // throwing its own DataValidationException.
        BarcodeModel model = new BarcodeModel();
        model.setBarCodetype(dto.getBarCodetype().getEntryCode());
        model.setCred(dto.getCred());
        model.setCreUser(dto.getCreUser());
        model.setInExBarcode(dto.getOriginalType());
        model.setInternalBarcode(dto.getInternalBarcode());
        if (BeanUtil.isNull(dto.getUnitCode())) {
            logger.error(DataValidationExceptionMessage.INVALID_UNITCODE);
            throw new DataValidationException(DataValidationExceptionMessage.INVALID_UNITCODE);
        }
        if (!BeanUtil.isNull(dto.getUnitCode())) {
            UnitCodeModel unitCodeModel = new UnitCodeModel();
            // The unit code's composite key holds the unit code and a SubCodeModel, which later
            // also carries an ItemModel with the item id; sub id, item id and unit code are also
            // copied to flat fields of the barcode model.
            UnitCodePk unitPk = new UnitCodePk();
            unitPk.setItemUnitCode(dto.getUnitCode().getCode());
            unitCodeModel.setPk(unitPk);
            model.setUnitCodeModel(unitCodeModel);
            if (BeanUtil.isNull(dto.getUnitCode().getSubCode())) {
                logger.error(DataValidationExceptionMessage.INVALID_SUBCODE);
                throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
            }
            if (!BeanUtil.isNull(dto.getUnitCode().getSubCode())) {
                SubCodeModel subCodeModel = new SubCodeModel();
                subCodeModel.setSubId(dto.getUnitCode().getSubCode().getSubId());
                unitPk.setItemUnitCode(dto.getUnitCode().getCode());
                unitPk.setItemSubCodeId(subCodeModel);
                unitCodeModel.setPk(unitPk);
                model.setUnitCodeModel(unitCodeModel);
                model.setSubId(dto.getUnitCode().getSubCode().getSubId());
                if (BeanUtil.isNull(dto.getUnitCode().getSubCode().getItem())) {
                    logger.error(DataValidationExceptionMessage.INVALID_ITEMCODE);
                    throw new DataValidationException(
                            DataValidationExceptionMessage.INVALID_ITEMCODE);

                }
                if (!BeanUtil.isNull(dto.getUnitCode().getSubCode().getItem())) {
                    if (BeanUtil.isEmpty(dto.getUnitCode().getSubCode().getItem().getItemId())) {
                        logger.error("Item id is null.");
                        throw new DataValidationException(
                                DataValidationExceptionMessage.INVALID_ITEMCODE);
                    }
                    // If NumberUtils.toInteger throws NumberFormatException, it is rethrown as a
                    // RuntimeException that names the unparsed value.
                    try {
                        ItemModel itemModel = new ItemModel();
                        itemModel.setItemId(NumberUtils.toInteger(dto.getUnitCode().getSubCode()
                                .getItem().getItemId()));
                        subCodeModel.setItemModel(itemModel);
                        unitPk.setItemSubCodeId(subCodeModel);
                        unitPk.setItemUnitCode(dto.getUnitCode().getCode());
                        unitCodeModel.setPk(unitPk);
                        model.setUnitCodeModel(unitCodeModel);
                        model.setItemId(NumberUtils.toInteger(dto.getUnitCode().getSubCode().getItem().getItemId()));
                    } catch (NumberFormatException e) {
                        String errMsg = "Cannot parse :" + dto.getUnitCode().getSubCode().getItem().getItemId();
                        logger.error(errMsg, e);
                        throw new RuntimeException(errMsg);
                    }
                    // True maps to the major constant and false to null, the same encoding
                    // modelToDto reads back.
                    if (dto.isMajorBarcode()) {
                        model.setMajorBarcode(BarcodeModel.MAJOR_BARCODE_FLAG_1_MAJOR_BARCODE);
                    } else {
                        model.setMajorBarcode(null);
                    }
                    model.setOriginalNo(dto.getOriginalNo());
                    model.setUnitCode(dto.getUnitCode().getCode());
                    model.setItemProcsCode(dto.getItemProcsCode());
                }
            }
        }
        return model;
    }

    /**
     * Converter from pojo to dto.
     */
    public BarcodeDto modelToDto(BarcodeModel model) {
        // Rebuilds the DTO graph: the barcode type becomes a table 33 ParameterDto with only the
        // entry code set, and the unit code, subcode and item hold identifiers only.
        BarcodeDto dto = new BarcodeDto();
        dto.setCred(model.getCred());
        dto.setCreUser(model.getCreUser());
        dto.setInternalBarcode(model.getInternalBarcode());
        // Only the exact major constant counts as major; null or any other value reads as false.
        if (model.getMajorBarcode() != null
                && model.getMajorBarcode().equals(
                        BarcodeModel.MAJOR_BARCODE_FLAG_1_MAJOR_BARCODE)) {
            dto.setMajorBarcode(true);
        } else {
            dto.setMajorBarcode(false);
        }
        dto.setOriginalNo(model.getOriginalNo());
        dto.setOriginalType(model.getInExBarcode());
        ParameterDto barcodeType = new ParameterDto();
        barcodeType.setTableNo("33");
        barcodeType.setEntryCode(model.getBarCodetype());
        dto.setBarCodetype(barcodeType);

        UnitCodeDto unitCode = new UnitCodeDto();
        unitCode.setCode(model.getUnitCode());

        SubCodeDto subCode = new SubCodeDto();
        // The sub id is read through the unit code model, its key and its subcode, so that chain
        // must be populated on the model.
        subCode.setSubId(model.getUnitCodeModel().getPk().getItemSubCodeId().getSubId());

        ItemDto item = new ItemDto();
        // The Integer item id is stored as text, the form dtoToModel parses back with
        // NumberUtils.toInteger.
        item.setItemId(String.valueOf(model.getItemId()));

        subCode.setItem(item);
        unitCode.setSubCode(subCode);
        dto.setItemProcsCode(model.getItemProcsCode());
        dto.setUnitCode(unitCode);
        return dto;
    }

    public BarcodeDao getBarcodeDao() {
        return barcodeDao;
    }

    public void setBarcodeDao(BarcodeDao barcodeDao) {
        this.barcodeDao = barcodeDao;
    }

    public BeanFactory getBeanFactory() {
        return beanFactory;
    }

    /**
     * Called by the Spring container because the class implements BeanFactoryAware.
     */
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    public UnitCodeService getUnitCodeService() {
        return unitCodeService;
    }

    public void setUnitCodeService(UnitCodeService unitCodeService) {
        this.unitCodeService = unitCodeService;
    }

    public SubCodeService getSubCodeService() {
        return subCodeService;
    }

    public void setSubCodeService(SubCodeService subCodeService) {
        this.subCodeService = subCodeService;
    }

    /**
     * Matches on item process code through the DAO's dedicated product sequence query rather than
     * findBarcodeByExample; returns null when nothing matches.
     */
    public List<BarcodeDto> findBarcodeByProductSequence(String originalProductSeq) {
        List<BarcodeDto> barcodeDtoLs = null;
        BarcodeModel barcodeModel = new BarcodeModel();
        barcodeModel.setItemProcsCode(originalProductSeq);
        BarcodeDto barcodeDto = null;
        List<BarcodeModel> barcodeModelLs = this.getBarcodeDao().findBarcodeByProductSeq(barcodeModel);
        if (!BeanUtil.isEmpty(barcodeModelLs)) {
            barcodeDtoLs = new ArrayList<BarcodeDto>();
            for (int i = 0; i < barcodeModelLs.size(); i++) {
                barcodeModel = barcodeModelLs.get(i);
                barcodeDto = modelToDto(barcodeModel);
                barcodeDtoLs.add(barcodeDto);

            }
        }
        return barcodeDtoLs;
    }

}
