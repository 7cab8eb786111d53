package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.dao.ItemRestructureDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.DepartmentRestructureDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.ItemRestructureDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.ItemRestructureModel;
import com.ss.c4.p4p.referential.model.ItemRestructurePk;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.ItemRestructureService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ItemRestructureServiceImpl implements ItemRestructureService{

	private ItemRestructureDao itemRestructureDao;
	
	/**
	 * Item DAO used to list the items under a department and old MdStructure code, and the item
	 * codes already taken under the new code.
	 */
	private ItemDao itemServiceDao;
	
	private ItemService itemService;
	
	private MdStructureService mdStructureService;
	
	private ParameterService parameterService;
	
	private DepartmentService departmentService;
	
	/**
	 * Item code suffixes run from 0 to 999, so at most this many codes exist under one MdStructure
	 * code; both the capacity check and the code generator use this bound.
	 */
	private static final int maxItemCodeDigitSize = 1000;
	
	/**
	 * Pads a suffix to three digits, e.g. 7 becomes "007", which covers the whole 0 to 999 range.
	 */
	private static final String stringFormat = "%03d";
	
	private Log logger = LogFactory.getLog(getClass());
	
	public ItemRestructureDto findItemRestructureByPk(ItemRestructureDto itemRestructureDto)
	{
		ItemRestructureDto resultDto = null;
		// Returns null when the input is null or no record matches the key built from item id and
		// effective date.
		if(BeanUtil.isNotNull(itemRestructureDto))
		{
			ItemRestructureModel resultModel = getItemRestructureDao().findItemRestructureByPk(itemRestructureDtoToPk(itemRestructureDto));
			if(BeanUtil.isNotNull(resultModel))
			{
				resultDto = itemRestructureModelToDto(getItemRestructureDao().findItemRestructureByPk(itemRestructureDtoToPk(itemRestructureDto)));
			}
		}
		return resultDto;
	}
	
	public List<ItemRestructureDto> findItemRestructureListByCriteria(ItemRestructureDto itemRestructureDto)
	{
		List<ItemRestructureDto> itemRestructureDtoList = null;
		// The DTO, converted with no user, acts as query criteria; null input or no match gives
		// null, not an empty list.
		if(BeanUtil.isNotNull(itemRestructureDto))
		{
			List<ItemRestructureModel> itemRestructureList = getItemRestructureDao().findItemRestructureListByCriteria(itemRestructureDtoToModel(itemRestructureDto, null));
			if(BeanUtil.isNotEmpty(itemRestructureList))
			{
				itemRestructureDtoList = new ArrayList<ItemRestructureDto>();
				for(ItemRestructureModel itemRestructureModel : itemRestructureList)
				{
					itemRestructureDtoList.add(itemRestructureModelToDto(itemRestructureModel));
				}
			}
		}
		return itemRestructureDtoList;
	}
	
	public void removeItemRestructure(List<ItemRestructureDto> itemRestructureDtoList)
	{
		if(BeanUtil.isNotEmpty(itemRestructureDtoList))
		{
			List<ItemRestructureModel> itemRestructureModelList = new ArrayList<ItemRestructureModel>();
			ItemRestructurePk itemRestructurePk = null;
			ItemRestructureModel itemRestructureModel = null;
			int status = 0;
			for(ItemRestructureDto itemRestructureDto : itemRestructureDtoList)
			{
				// The status code must be numeric text, or parseInt throws NumberFormatException.
				status = Integer.parseInt(itemRestructureDto.getStatusCode());
				// Only records that are neither in error nor completed may be removed; one such
				// record anywhere in the list throws before the DAO is called, so nothing in the
				// list is removed.
				if(status != ItemRestructureDto.ERROR_STATUS && status != ItemRestructureDto.COMPLETED_STATUS)
				{
					// Removal needs only the key, so each model carries just item id and effective
					// date.
					itemRestructurePk = itemRestructureDtoToPk(itemRestructureDto);
					itemRestructureModel = new ItemRestructureModel();
					itemRestructureModel.setPk(itemRestructurePk);
					itemRestructureModelList.add(itemRestructureModel);
				}
				else
				{
					throw new DataValidationException(DataValidationExceptionMessage.ITEMCODE_WAS_FOUND_BEFORE_AUTO_GEN);
				}
			}
			getItemRestructureDao().removeItemRestructure(itemRestructureModelList);
		}
	}

	public void restructureByDepartment(DepartmentRestructureDto restructureByDepartment, AdmUserDto admUserDto) {
		// A null restructure DTO or null user makes the call do nothing.
		if(BeanUtil.isNotNull(restructureByDepartment) && BeanUtil.isNotNull(admUserDto))
		{
			logger.debug("Old Dept Code : " + restructureByDepartment.getOldDeptCode() +" , New Dept Code : " + restructureByDepartment.getNewDeptCode());
			if(restructureByDepartment.getOldDeptCode().equals(restructureByDepartment.getNewDeptCode()))
			{
				throw new DataValidationException(DataValidationExceptionMessage.NEWDEPTCODE_MUST_NOT_BE_THE_SAME_AS_PREVDEPTCODE);
			}
			DepartmentDto departmentDto = new DepartmentDto();
			departmentDto.setCode(restructureByDepartment.getNewDeptCode());	
			// The new code must find at least one department; if it finds none the method returns
			// without restructuring and without an error.
			List<DepartmentDto> departmentList = getDepartmentService().findDepartment(departmentDto,true);		
			if(BeanUtil.isNotEmpty(departmentList))
			{				
				Date date = new Date();
				// The restructure date is the parameter-driven effective date, while the creation
				// stamp is the current time.
				restructureByDepartment.setRestructureDate(generateEffectiveDate());
				restructureByDepartment.setCred(date);
				restructureByDepartment.setCreUser(admUserDto.getAdmUser());
				getItemRestructureDao().restructureByDepartment(restructureByDepartment);
			}
		}
	}
	
	public List<ItemRestructureDto> saveItemRestructureList(
			List<ItemRestructureDto> itemRestructureDtoList, AdmUserDto admUserDto) {
		List<ItemRestructureDto> dtoResultList = null;
		if(BeanUtil.isNotEmpty(itemRestructureDtoList))
		{
			// Every record saved in one call shares this creation timestamp and user name.
			Date date = new Date();
			String userName = admUserDto.getAdmUser();
			
			dtoResultList = new ArrayList<ItemRestructureDto>();
			ItemRestructureModel model = null;
			List<ItemRestructureModel> modelList = null;
			for(ItemRestructureDto itemRestructureDto : itemRestructureDtoList)
			{
				model = itemRestructureDtoToModel(itemRestructureDto, admUserDto);
				// Looks for stored records matching this DTO as criteria: none means save a new
				// one, one means return the stored one, more than one throws.
				modelList = itemRestructureDao.findItemRestructureListByCriteria(model);
				if(BeanUtil.isEmpty(modelList))
				{
					itemRestructureDto.setCred(date);
					itemRestructureDto.setCreUser(userName);
					dtoResultList.add(itemRestructureModelToDto(getItemRestructureDao().saveItemRestructure(itemRestructureDtoToModel(itemRestructureDto, admUserDto))));	
				}
				else if(modelList.size() == 1)
				{
					dtoResultList.add(itemRestructureModelToDto(modelList.get(0)));	
				}
				else
				{
					// Records saved earlier in this loop were already passed to the DAO before
					// this throw.
					throw new DataIntegrityException(DataIntegrityExceptionMessage.ERROR);
				}
				
			}
			// Sorted by the natural ordering of ItemRestructureDto, not by input order.
			Collections.sort(dtoResultList);
		}
		return dtoResultList;
	}

	public List<SupplierDto> findSupplierByDepartmentSupplyToItem(
			DepartmentDto departmentDto) {
		List<SupplierDto> dtoResultList = null;
		// An empty department gives null; only the department code goes to the DAO as criteria.
		if(BeanUtil.isNotEmpty(departmentDto))
		{
			DepartmentModel departmentModel = new DepartmentModel();
			departmentModel.setCode(departmentDto.getCode());
			dtoResultList = supplierModeToDto(getItemRestructureDao().findSupplierByDepartmentSupplyToItem(departmentModel));
		}
		return dtoResultList;
	}
	
	public List<ItemRestructureDto> reassignItemBySubFamily(
			DepartmentDto department, MdStructureDto oldMds, MdStructureDto newMds) {
		List<ItemRestructureDto> itemRestructureDtoList = null;
		ItemRestructureDto itemRestructureDto = null;
		ItemModel itemModel = null;
		if(BeanUtil.isNotNull(department) && BeanUtil.isNotNull(oldMds) && BeanUtil.isNotNull(newMds))
		{
			logger.debug("OldMds Code : " + oldMds.getCode() + " , NewMds Code = "+newMds.getCode());
			// Moving items to the same MdStructure code is rejected before any lookup.
			if(oldMds.getCode().equals(newMds.getCode()))
			{
				throw new DataValidationException(DataValidationExceptionMessage.NEWMSCODE_MUST_NOT_BE_THE_SAME_AS_OLDMSCODE);
			}
			
			itemModel = new ItemModel();
			itemModel.setDeptCode(department.getCode());
			itemModel.setMdsCode(oldMds.getCode());
			// All items currently under the old code in this department; each gets one restructure
			// record below.
			List<ItemModel> oldMdsList = getItemServiceDao().findItemByExample(itemModel);
			
			itemModel.setMdsCode(newMds.getCode());
			// Item codes already used under the new code; the last entry is treated as the highest
			// suffix by generateUseableItemCodeList.
			List<String> newItemList = getItemServiceDao().generateUsedItemCodeList(department.getCode(), newMds.getCode());
			
			/* The "department" object has only the department code.
			 * mdsStructureService.findMdStructureByPk() also needs "deptCode",
			 * so it is set manually.
			 **/
			newMds.setDeptCode(department.getCode());
			
			MdStructureDto newMdsDto = getMdStructureService().findMdStructureByPk(newMds);
			
			// The old items and the codes already used under the new code must fit into 1000
			// suffixes together, e.g. 400 old and 650 used give 1050 and fail.
			if(!checkItemCodeDigit(oldMdsList.size(),newItemList.size()))
			{
				throw new DataValidationException(DataValidationExceptionMessage.ITEMCODE_UNDERNEATH_THIS_MS_IS_RUNNING_OUT_OF_CODENO);
			}
			
			List<String> useableCodeList = null;
			boolean isAutoGenerateItemCode = getItemService().isAutoGenerateItemCode();
			
			// In auto-generate mode no codes are reserved here and each new item code is left
			// null.
			if(!isAutoGenerateItemCode)
			{
				useableCodeList = generateUseableItemCodeList(newMds.getCode(),newItemList,oldMdsList.size());
			}
			
			// Computed once so every record in the batch has the same effective date.
			String effectiveDate = generateEffectiveDate();
			
			itemRestructureDtoList = new ArrayList<ItemRestructureDto>();
			ItemModel itemEntity = null;
			ItemDto itemDto = null;
			
			// The i-th old item receives the i-th usable code, so code order follows the order of
			// oldMdsList.
			for(int i=0;i<oldMdsList.size();i++)
			{
				itemEntity = oldMdsList.get(i);
				itemRestructureDto = new ItemRestructureDto();
				itemRestructureDto.setEffectiveDate(effectiveDate);
				itemRestructureDto.setItemId(String.valueOf(itemEntity.getItemId()));
				
				// The department does not change here, so the same department is both old and new.
				itemRestructureDto.setNewDeptCode(department);
				
				itemDto = new ItemDto();
				itemDto.setItemCode(!isAutoGenerateItemCode ? useableCodeList.get(i) : null);
				itemRestructureDto.setNewItem(itemDto);
				
				itemRestructureDto.setNewMds(newMdsDto);
				
				itemRestructureDto.setOldDeptCode(department);
				
				// The old side keeps the current code and both names of the item for display.
				itemDto = new ItemDto();
				itemDto.setItemCode(itemEntity.getItemCode());
				itemDto.setEngName(itemEntity.getEngName());
				itemDto.setLocalName(itemEntity.getLocalName());
				itemRestructureDto.setOldItem(itemDto);
				itemRestructureDto.setOldMdsCode(oldMds);
				itemRestructureDtoList.add(itemRestructureDto);				
			}
		}
		return itemRestructureDtoList;
	}
	
	/**
	 * generate usable item list.
	 * @param newMdsCode
	 * @param newItemMdsList
	 * @param oldItemDataSize
	 */
	private List<String> generateUseableItemCodeList(String newMdsCode,List<String> newItemMdsList,int oldItemDataSize)
	{
		List<String> useableItemCodeList = new ArrayList<String>();
		int maxSize = 0;
		
		if(BeanUtil.isNotEmpty(newItemMdsList))
		{
			// Assumes the list is in ascending code order so its last entry holds the highest used
			// suffix.
			String lastItemCode = newItemMdsList.get(newItemMdsList.size() - 1);
			
			// The suffix is the text after the new MdStructure code prefix and must parse as an
			// integer.
			int lastIndex = Integer.valueOf(lastItemCode.substring(newMdsCode.length(),lastItemCode.length()));
			
			// Worked example: prefix "AB", used AB000, AB001, AB005 and 3 old items gives
			// lastIndex 5; 1000 - 5 = 995 is more than 3, so maxSize is 9.
			if((maxItemCodeDigitSize - lastIndex) <= oldItemDataSize)
			{
				maxSize = maxItemCodeDigitSize;
			}
			else
			{
				// The extra one covers lastIndex itself, which is in the range but is removed
				// below as used; in the example suffixes 5 to 8 yield AB006, AB007, AB008 after
				// removal.
				maxSize = lastIndex + oldItemDataSize + 1;
			}
			
			//Generate new item code list which sequence code from getting lastItemCodeIndex to maximum sequence code.
			for(int i= lastIndex;i < maxSize ; i++)
			{
				useableItemCodeList.add(newMdsCode.concat(String.format(stringFormat, i)));
			}
			
			//Generate new item code list which sequence code from 0  to lastItemCodeIndex.
			if(useableItemCodeList.size() <= oldItemDataSize)
			{
				for(int i=0 ; i< lastIndex;i++)
				{
					useableItemCodeList.add(newMdsCode.concat(String.format(stringFormat, i)));
				}
			}
			//Remove old item code from new useable list.
			for(String oldItemCode : newItemMdsList)
			{
				useableItemCodeList.remove(oldItemCode);
			}			
		}
		else
		{
			// With no codes used yet, the first oldItemDataSize suffixes from 000 upward are
			// taken.
			for(int i = 0;i < oldItemDataSize ;i++)
			{
				useableItemCodeList.add(newMdsCode.concat(String.format(stringFormat, i)));
			}
		}

		return useableItemCodeList;
	}
	
	/**
	 * check both old ms and new ms has enough remanent ItemCode no.
	 * @param oldMdsItemSize
	 * @param newMdsItemSize
	 */
	private boolean checkItemCodeDigit(int oldMdsItemSize,int newMdsItemSize)
	{
		// The limit is inclusive: 400 old and 600 used give exactly 1000 and pass, 401 and 600
		// fail.
		if((oldMdsItemSize + newMdsItemSize) <= maxItemCodeDigitSize)
		{
			return true;
		}
		return false;
	}
	
	private ItemRestructurePk itemRestructureDtoToPk(ItemRestructureDto itemRestructureDto)
	{
		ItemRestructurePk itemRestructurePk = new ItemRestructurePk();
		// Empty item id or effective date leaves that key part null; the item id must be numeric
		// text.
		if(BeanUtil.isNotEmpty(itemRestructureDto.getItemId()))
		{
			itemRestructurePk.setItemId(Integer.valueOf(itemRestructureDto.getItemId()));
		}
		if(BeanUtil.isNotEmpty(itemRestructureDto.getEffectiveDate()))
		{
			// Parses the text that DateUtils.toString produces in the reverse mapping.
			itemRestructurePk.setEffectiveDate(DateUtils.parse(itemRestructureDto.getEffectiveDate()));
		}
		return itemRestructurePk;
	}
	
	private ItemRestructureModel itemRestructureDtoToModel(ItemRestructureDto itemRestructureDto,AdmUserDto admUserDto)
	{
		ItemRestructureModel itemRestructureModel = new ItemRestructureModel();
		itemRestructureModel.setPk(itemRestructureDtoToPk(itemRestructureDto));
		itemRestructureModel.setCred(itemRestructureDto.getCred());
		itemRestructureModel.setCreUser(itemRestructureDto.getCreUser());
		itemRestructureModel.setLastUpd(itemRestructureDto.getLastUpd());
		itemRestructureModel.setLastUser(itemRestructureDto.getLastUser());
		if(BeanUtil.isNotNull(itemRestructureDto.getNewDeptCode()))
		{
			itemRestructureModel.setNewDeptCode(itemRestructureDto.getNewDeptCode().getCode());
		}
		if(BeanUtil.isNotNull(itemRestructureDto.getNewItem()))
		{
			itemRestructureModel.setNewItemCode(itemRestructureDto.getNewItem().getItemCode());
		}
		if(BeanUtil.isNotNull(itemRestructureDto.getNewMds()))
		{
			itemRestructureModel.setNewMdsCode(itemRestructureDto.getNewMds().getCode());
		}
		if(BeanUtil.isNotNull(itemRestructureDto.getOldDeptCode()))
		{
			itemRestructureModel.setOldDeptCode(itemRestructureDto.getOldDeptCode().getCode());
		}
		if(BeanUtil.isNotNull(itemRestructureDto.getOldItem()))
		{
			itemRestructureModel.setOldItemCode(itemRestructureDto.getOldItem().getItemCode());
		}
		if(BeanUtil.isNotNull(itemRestructureDto.getOldMdsCode()))
		{
			itemRestructureModel.setOldMdsCode(itemRestructureDto.getOldMdsCode().getCode());
		}
		if(BeanUtil.isNotNull(itemRestructureDto.getStatusCode()))
		{
			// The status code is converted from text to an integer for the model.
			itemRestructureModel.setStatusCode(Integer.valueOf(itemRestructureDto.getStatusCode()));
		}
		
		// A given user replaces the DTO's creator; the criteria lookup passes null, so there the
		// DTO's own creator is kept.
		if(BeanUtil.isNotNull(admUserDto)){
		    itemRestructureModel.setCreUser(admUserDto.getAdmUser());
		}		
		itemRestructureModel.setCred(itemRestructureDto.getCred());
		
		return itemRestructureModel;
	}
	
	private ItemRestructureDto itemRestructureModelToDto(ItemRestructureModel itemRestructureModel)
	{
		ItemRestructureDto itemRestructureDto = new ItemRestructureDto();
		itemRestructureDto.setCred(itemRestructureModel.getCred());
		itemRestructureDto.setCreUser(itemRestructureModel.getCreUser());
		// Key parts become text again: the date through DateUtils.toString, the item id through
		// String.valueOf.
		if(BeanUtil.isNotNull(itemRestructureModel.getPk()))
		{
			if(BeanUtil.isNotNull(itemRestructureModel.getPk().getEffectiveDate()))
			{
				itemRestructureDto.setEffectiveDate(DateUtils.toString(itemRestructureModel.getPk().getEffectiveDate()));
			}
			if(BeanUtil.isNotNull(itemRestructureModel.getPk().getItemId()))
			{
				itemRestructureDto.setItemId(String.valueOf(itemRestructureModel.getPk().getItemId()));
			}
		}
		itemRestructureDto.setLastUpd(itemRestructureModel.getLastUpd());
		itemRestructureDto.setLastUser(itemRestructureModel.getLastUser());
		if(BeanUtil.isNotNull(itemRestructureModel.getNewDeptCode()))
		{
			DepartmentDto newDept = new DepartmentDto();
			newDept.setCode(itemRestructureModel.getNewDeptCode());
			itemRestructureDto.setNewDeptCode(newDept);
		}
		if(BeanUtil.isNotNull(itemRestructureModel.getNewItemCode()))
		{
			ItemDto newItem = new ItemDto();
			newItem.setItemCode(itemRestructureModel.getNewItemCode());
			itemRestructureDto.setNewItem(newItem);
		}
		// The new MdStructure is fully loaded through the service, keyed by the new department and
		// code, while the old one below carries only its code.
		if(BeanUtil.isNotNull(itemRestructureModel.getNewMdsCode()))
		{
			MdStructureDto criteria = new MdStructureDto();
			criteria.setDeptCode(itemRestructureModel.getNewDeptCode());
			criteria.setCode(itemRestructureModel.getNewMdsCode());
			itemRestructureDto.setNewMds(getMdStructureService().findMdStructureByPk(criteria));
		}
		if(BeanUtil.isNotNull(itemRestructureModel.getOldDeptCode()))
		{
			DepartmentDto oldDept = new DepartmentDto();
			oldDept.setCode(itemRestructureModel.getOldDeptCode());
			itemRestructureDto.setOldDeptCode(oldDept);
		}
		if(BeanUtil.isNotNull(itemRestructureModel.getOldItemCode()))
		{
			// The old item is loaded by item id, then its department and code are overwritten with
			// the values stored on the record, so the DTO shows the item as it was before the
			// restructure.
			ItemDto oldItem = getItemService().findItemByItemId(String.valueOf(itemRestructureModel.getPk().getItemId()));
			oldItem.setDeptCode(itemRestructureModel.getOldDeptCode());
			oldItem.setItemCode(itemRestructureModel.getOldItemCode());
			itemRestructureDto.setOldItem(oldItem);
		}
		if(BeanUtil.isNotNull(itemRestructureModel.getOldMdsCode()))
		{
			MdStructureDto oldMdsCode = new MdStructureDto();
			oldMdsCode.setCode(itemRestructureModel.getOldMdsCode());
			itemRestructureDto.setOldMdsCode(oldMdsCode);
		}
		// The status code is only copied when the model holds one.
		if(BeanUtil.isNotEmpty(itemRestructureModel.getStatusCode()))
		{
			itemRestructureDto.setStatusCode(String.valueOf(itemRestructureModel.getStatusCode()));
		}
		if(BeanUtil.isNotNull(itemRestructureModel.getErrorReason())){
			itemRestructureDto.setErrorReason(itemRestructureModel.getErrorReason());
		}
			
		return itemRestructureDto;
	}
	
	/**
	 * Transforming supplier list from model to dto.
	 */
	private List<SupplierDto> supplierModeToDto(List<Supplier> supplierList)
	{
		List<SupplierDto> dtoList = null;
		// Empty input gives null; only the supplier code and the two names are copied.
		if(BeanUtil.isNotEmpty(supplierList))
		{
			SupplierDto dto = null;
			dtoList = new ArrayList<SupplierDto>();
			for(Supplier model : supplierList)
			{
				dto = new SupplierDto();
				dto.setSupplierCode(model.getSupplierCode());
				dto.setSuppEngName(model.getSuppEngName());
				dto.setSuppLocalName(model.getSuppLocalName());
				dtoList.add(dto);
			}
		}
		
		
		return dtoList;
	}
	
	// Parameter 531 "Y" means the restructure takes effect on the first day of next month, otherwise tomorrow.
	public String generateEffectiveDate(){
		
		String effectiveDate = null;
		
		// The parameter is looked up by the table number and entry code on ItemRestructureDto; any
		// value other than exactly "Y", null included, selects tomorrow.
		ParameterDto parameterDto = getParameterService().findParameterByPk(ItemRestructureDto.TABLE_NO, ItemRestructureDto.ENTRY_CODE);
		
		if("Y".equals(parameterDto.getStringValue1())){
			// On 15 Jan a "Y" value gives 1 Feb and any other value gives 16 Jan; on 31 Jan both
			// give 1 Feb.
			effectiveDate = DateUtils.toString(DateUtils.toDate(firstDayOfNextMonth()));						
		}else{
			effectiveDate = DateUtils.toString(DateUtils.toDate(tomorrowDate()));				
		}
		
		return effectiveDate;
	}
	
	private Date tomorrowDate(){
		
		// The time of day of now is kept; only the date moves.
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.setTime(new Date());

		// Adding to DAY_OF_YEAR carries into the month and year, e.g. 31 Dec becomes 1 Jan of the
		// next year.
		cal.add(Calendar.DAY_OF_YEAR, 1);
		
		return cal.getTime();
	}
	
	private Date firstDayOfNextMonth(){
		
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.setTime(new Date());
		// Adding the month first clamps the day, e.g. 31 Jan becomes 28 or 29 Feb, and the next
		// step resets it to 1; December rolls over to January of the next year.
		cal.add(Calendar.MONTH,1);
		cal.set(Calendar.DATE, 1);
			
		return cal.getTime();
	}

	/**
	 * Setter injection: each getter returns null until its setter has been called.
	 */
	public void setItemRestructureDao(ItemRestructureDao itemRestructureDao) {
		this.itemRestructureDao = itemRestructureDao;
	}

	public ItemRestructureDao getItemRestructureDao() {
		return itemRestructureDao;
	}

	public ItemService getItemService() {
		return itemService;
	}

	public void setItemService(ItemService itemService) {
		this.itemService = itemService;
	}

	public MdStructureService getMdStructureService() {
		return mdStructureService;
	}

	public void setMdStructureService(MdStructureService mdStructureService) {
		this.mdStructureService = mdStructureService;
	}

	public ItemDao getItemServiceDao() {
		return itemServiceDao;
	}

	public void setItemServiceDao(ItemDao itemServiceDao) {
		this.itemServiceDao = itemServiceDao;
	}
	public ParameterService getParameterService() {
		return parameterService;
	}

	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}

	public DepartmentService getDepartmentService() {
		return departmentService;
	}

	public void setDepartmentService(DepartmentService departmentService) {
		this.departmentService = departmentService;
	}
}
