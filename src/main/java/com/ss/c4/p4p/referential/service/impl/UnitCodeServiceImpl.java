/*
 * Creates, reads, updates and deletes the unit codes of an item sub code, converting between DTOs
 * and persisted models through the unit-code DAO. Writes copy DTO fields onto a model keyed by sub
 * id plus unit code, stamp the user and timestamps, and hand the model to the DAO, while reads
 * turn models back into DTOs through modelToDto. Before it inserts or updates, saveUnitCode checks
 * the target margin against the maximum commercial margin of the item's merchandise structure and
 * checks the SNI entry against a parameter table. The DAOs and the parameter service arrive
 * through setters, and the methods that use them need them set first.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.dao.UnitCodeDao;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeCriteria;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodePk;
import com.ss.c4.p4p.referential.service.UnitCodeService;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.model.ParameterDetailPk;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UnitCodeServiceImpl implements UnitCodeService
{

	/**
	 * Stored value that marks the reference-unit-code flag as true; reads compare it ignoring
	 * case, and writes store "1" or "0".
	 */
	private static final String CHECK_TRUE_VALUE = "1";
	private UnitCodeDao unitCodeDao;
	private ItemDao itemServiceDao;
	private ParameterService parameterService;
	private MdStructureDao mdStructureDao;
	/**
	 * Number of the parameter table in which isValidSni looks up an SNI entry code to confirm that
	 * it exists.
	 */
	private final Integer PARAM_NO_SNI = 26;
    public final Log logger = LogFactory.getLog(this.getClass());

	public UnitCodeDao getUnitCodeDao()
	{
		return unitCodeDao;
	}

	public void setUnitCodeDao(UnitCodeDao unitCodeDao)
	{
		this.unitCodeDao = unitCodeDao;
	}

	/**
	 * Inserts a single unit code. If the code is empty or the sub code is null, nothing happens
	 * and no error is raised.
	 */
	@Override
	public void addUnitCode(UnitCodeDto unitCode, AdmUserDto createBy)
	{
		UnitCodePk pk = new UnitCodePk();
		UnitCodeModel model = new UnitCodeModel();
		SubCodeModel sub = new SubCodeModel();
		if(!BeanUtil.isEmpty(unitCode.getCode()) && !BeanUtil.isNull(unitCode.getSubCode()))
		{
			// The code must be numeric, or parseInt throws NumberFormatException. Values above 99
			// are rejected, so "100" throws a RuntimeException with the message "UnitCode : 100 ".
			// Negative values and "99" pass.
			Integer unitTemp = Integer.parseInt(unitCode.getCode());
			if (unitTemp > 99)
			{
				String errMsg ="UnitCode : " + unitCode.getCode() + " ";
				throw new RuntimeException(errMsg);
			}
			sub.setSubId(unitCode.getSubCode().getSubId());
			pk.setItemSubCodeId(sub);
			pk.setItemUnitCode(unitCode.getCode());
			model.setPk(pk);

			if (!BeanUtil.isNull(unitCode.getTolerance()))
			{
				model.setTolerance(unitCode.getTolerance());
			}
			if (!BeanUtil.isNull(unitCode.getTargetMargin()))
			{
				model.setTargetMargin(unitCode.getTargetMargin());
			}
			// Boolean DTO flags are stored as the integer 1 or 0 for not-for-sale and as the
			// string "1" or "0" for the reference unit code.
			if(unitCode.isNotForSale()){
				model.setNotForSale(1);
			}else{
				model.setNotForSale(0);
			}
			if(unitCode.isReferenceUnitCode()){
				model.setReferenceUnitCode("1");
			}else{
				model.setReferenceUnitCode("0");
			}
			// createBy itself must be non-null; only its AdmUser is checked, and both user fields
			// are left unset when the AdmUser is null.
			if(!BeanUtil.isNull(createBy.getAdmUser())){
				model.setCreUser(createBy.getAdmUser());
				model.setLastUser(createBy.getAdmUser());
			}
			if(!BeanUtil.isNull(unitCode.getSni())){
				model.setSellingPriceCode(unitCode.getSni().getEntryCode());
			}
			if (BeanUtil.isNotEmpty(unitCode.getItemId()))
			{
				// Loads the persisted item by id so that the new row refers to an existing item
				// rather than a bare id.
				ItemModel itemModel = itemServiceDao.findItemByItemId(unitCode.getItemId());
				model.setItem(itemModel);
			}
			// One Date instance is used for both creation and last update, so the two timestamps
			// are equal on insert.
			Date date = new Date();
			model.setCred(date);
			model.setLastUpd(date);
			this.unitCodeDao.addUnitCode(model);

		}



	}

	/**
	 * Only the sub id is set on the example model, so the DAO's query by example returns every
	 * unit code under that sub code. A null subCode gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<UnitCodeDto> findUnitCodeBySubCode(SubCodeDto subCode)
	{

		List<UnitCodeModel> list = null;
		List<UnitCodeDto> dtoList = new ArrayList<UnitCodeDto>();
		UnitCodeDto dto = null;
		UnitCodeModel model  = new UnitCodeModel();
		UnitCodePk pk = new UnitCodePk();
		SubCodeModel sub = new SubCodeModel();
		ParameterDto param = null;
		if(!BeanUtil.isNull(subCode)){
			sub.setSubId(subCode.getSubId());

			pk.setItemSubCodeId(sub);
			model.setPk(pk);
			list = this.unitCodeDao.findUnitCodeByExample(model);


			for(UnitCodeModel result : list)
			{
				dto = new UnitCodeDto();
				dto.setCode(result.getPk().getItemUnitCode());
				// Reuses the caller's SubCodeDto for every result instead of building one from the
				// model, so the sub code details come from the argument.
				dto.setSubCode(subCode);

				if(!BeanUtil.isNull(result.getTargetMargin()))
					dto.setTargetMargin(result.getTargetMargin());
				if(!BeanUtil.isNull(result.getTolerance()))
					dto.setTolerance(result.getTolerance());

				// getReferenceUnitCode must not return null here, or the equalsIgnoreCase call
				// throws NullPointerException.
				if(result.getReferenceUnitCode().equalsIgnoreCase(CHECK_TRUE_VALUE))
				{
					dto.setReferenceUnitCode(true);
				}else
				{
					dto.setReferenceUnitCode(false);
				}
				// Not-for-sale is true only when the stored value prints as "1"; 0, 2 or null all
				// give false.
				if (BeanUtil.isNotNull(result.getNotForSale()))
					dto.setNotForSale("1".equals(result.getNotForSale().toString()));
				else
					dto.setNotForSale(false);
				// The SNI parameter carries only the entry code, which may be null; no lookup
				// fills its other fields.
				param = new ParameterDto();
				param.setEntryCode(result.getSellingPriceCode());
				dto.setSni(param);

				if (BeanUtil.isNotNull(result.getItem()) && BeanUtil.isNotEmpty(result.getItem().getItemId()))
					dto.setItemId(result.getItem().getItemId());
				dtoList.add(dto);
			}

		}

		return dtoList;
	}

	/**
	 * Deletes one unit code. The check for code "01" runs before the null checks below, so a null
	 * code throws NullPointerException. Because the code is trimmed first, " 01 " is blocked too.
	 */
	@Override
	public void removeUnitCode(UnitCodeDto unitCode, AdmUserDto updateBy)
	{
		if(unitCode.getCode().trim().equals("01"))
		{
			throw new DataValidationException(DataValidationExceptionMessage.UNABLE_TO_DELETE_UNIT_CODE_01);
		}
		UnitCodePk pk = new UnitCodePk();
		SubCodeModel sub = new SubCodeModel();
		UnitCodeModel model  = new UnitCodeModel();
		UnitCodeModel temp = null;
		if (!BeanUtil.isNull(unitCode.getCode()) && !BeanUtil.isNull(unitCode.getSubCode())
				&& !BeanUtil.isNull(unitCode.getSubCode().getSubId()))
		{
			pk.setItemUnitCode(unitCode.getCode());
			sub.setSubId(unitCode.getSubCode().getSubId());
			pk.setItemSubCodeId(sub);
			model.setPk(pk);

			// Loads the persisted row by key and passes that entity to the DAO for removal.
			temp = this.unitCodeDao.findUnitCodeByPk(pk);
			this.unitCodeDao.removeUnitCode(temp);

		}
	}

	/**
	 * Removes the entries in list order and silently skips any entry whose code, sub code or sub
	 * id is null. An "01" entry throws, and by then the entries before it have already gone
	 * through removeUnitCode on the DAO.
	 */
	@Override
	public void removeUnitCode(List<UnitCodeDto> unitCodeList, AdmUserDto updateBy)
	{
		UnitCodePk pk = null;
		SubCodeModel sub = null;
		UnitCodeModel model  = null;
		UnitCodeModel temp = null;
		for(UnitCodeDto unit : unitCodeList)
		{
			pk = new UnitCodePk();
			sub = new SubCodeModel();
			if (!BeanUtil.isNull(unit.getCode()) && !BeanUtil.isNull(unit.getSubCode())
					&& !BeanUtil.isNull(unit.getSubCode().getSubId()))
			{
				if(unit.getCode().trim().equals("01"))
				{
					throw new DataValidationException(DataValidationExceptionMessage.UNABLE_TO_DELETE_UNIT_CODE_01);
				}
				pk.setItemUnitCode(unit.getCode());
				sub.setSubId(unit.getSubCode().getSubId());
				pk.setItemSubCodeId(sub);
				model = new UnitCodeModel();
				model.setPk(pk);

				temp = this.unitCodeDao.findUnitCodeByPk(pk);
				this.unitCodeDao.removeUnitCode(temp);

			}
		}
	}

	/**
	 * Updates each entry whose key already exists and inserts the rest. Every entry must pass the
	 * margin check, and any entry with an SNI must pass the SNI check.
	 */
	@Override
	public void saveUnitCode(List<UnitCodeDto> unitCodeList, AdmUserDto updateBy)
	{
		UnitCodePk pk = null;
		UnitCodeModel model  = null;
		UnitCodeModel temp = null;
		SubCodeModel sub = null;
		// The item is loaded once, from the first entry's item id, and reused for every entry, so
		// all entries are treated as belonging to that one item.
		Boolean mustQueryItem = true;
		ItemModel itemModel = null;
		for(UnitCodeDto unit : unitCodeList)
		{
			model = new UnitCodeModel();
			sub = new SubCodeModel();
			if(mustQueryItem)
			{
				itemModel = this.getItemServiceDao().findItemByItemId(unit.getItemId());
				mustQueryItem = false;
			}

			// The margin check runs before the null checks on code and sub code. It throws for the
			// whole call on the first entry that is over the limit, after the earlier entries have
			// already been written.
			if(!isOverMaximumCommMargin(unit.getTargetMargin(),itemModel))
			{
				if (!BeanUtil.isNull(unit.getCode()) && !BeanUtil.isNull(unit.getSubCode()))
				{
					sub.setSubId(unit.getSubCode().getSubId());
					pk = new UnitCodePk();
					pk.setItemSubCodeId(sub);
					pk.setItemUnitCode(unit.getCode());
					// Whether this lookup finds a row decides between the update branch and the
					// insert branch. The freshly built model is used only for the insert.
					temp = this.unitCodeDao.findUnitCodeByPk(pk);
					model.setPk(pk);

					if (!BeanUtil.isNull(unit.getTolerance()))
					{
						model.setTolerance(unit.getTolerance());
					}
					if (!BeanUtil.isNull(unit.getTargetMargin()))
					{
						model.setTargetMargin(unit.getTargetMargin());
					}
					if(unit.isReferenceUnitCode()){
						model.setReferenceUnitCode("1");
					}else{
						model.setReferenceUnitCode("0");
					}
					// Checking SNI Entry Code is existing
					if (BeanUtil.isNotNull(unit.getSni()) && !isValidSni(PARAM_NO_SNI, unit.getSni().getEntryCode())) {
						// Logs the rejected entry code before the validation error stops the whole
						// save.
						logger.debug("IN VALID SNI PLESASE CHECK TBDTBL TABLE NO 26 THAT HAVE ENTRY " + unit.getSni().getEntryCode());
						throw new DataValidationException(DataValidationExceptionMessage.INVALID_SNI_CODE);
					}
					if(!BeanUtil.isNull(unit.getSni())){
						model.setSellingPriceCode(unit.getSni().getEntryCode());
					}
					if (BeanUtil.isNotEmpty(unit.getItemId()))
					{
						model.setItem(itemModel);
					}
					model.setNotForSale(unit.isNotForSale() ? 1 : 0);
					// The update branch copies the fields onto the loaded entity, so its creation
					// date and creation user are kept.
					if (!BeanUtil.isNull(temp))
					{
						if (!BeanUtil.isNull(unit.getTolerance()))
						{
							temp.setTolerance(unit.getTolerance());
						}
						if (!BeanUtil.isNull(unit.getTargetMargin()))
						{
							temp.setTargetMargin(unit.getTargetMargin());
						}
						if(unit.isReferenceUnitCode()){
							temp.setReferenceUnitCode("1");
						}else{
							temp.setReferenceUnitCode("0");
						}
						if(!BeanUtil.isNull(unit.getSni())){
							temp.setSellingPriceCode(unit.getSni().getEntryCode());
						}
						if (BeanUtil.isNotEmpty(unit.getItemId()))
						{
							temp.setItem(itemModel);
						}
						if(!BeanUtil.isNull(updateBy.getAdmUser())){
							temp.setLastUser(updateBy.getAdmUser());
						}
						temp.setNotForSale(unit.isNotForSale() ? 1 : 0);
						temp.setLastUpd(new Date());
						temp.setCred(temp.getCred());
						temp.setCreUser(temp.getCreUser());
						this.unitCodeDao.updateUnitCode(temp);
					}
					else
					{
						// insert new
						if(!BeanUtil.isNull(updateBy.getAdmUser())){
							model.setCreUser(updateBy.getAdmUser());
							model.setLastUser(updateBy.getAdmUser());
						}
						// Two separate Date calls are made, so on this path the creation and
						// last-update times can differ slightly, unlike in addUnitCode.
						model.setCred(new Date());
						model.setLastUpd(new Date());
						this.unitCodeDao.addUnitCode(model);
					}

				}
			}
			else
			{
				// The target margin of this entry is above the maximum commercial margin of the
				// item's merchandise structure.
				throw new DataValidationException(DataValidationExceptionMessage.MAX_TARGETMARGIN);
			}

		}

	}

	/**
	 * Updates existing rows only. It does no margin or SNI validation, never inserts, and leaves
	 * the creation fields alone. The item is loaded anew for each entry.
	 */
	@Override
	public void updateUnitCode(List<UnitCodeDto> unitCodeList, AdmUserDto updateBy)
	{
		UnitCodePk pk = null;
		UnitCodeModel model  = null;
		SubCodeModel sub = null;
		ItemModel itemModel = null;
		for(UnitCodeDto unit : unitCodeList)

		{
			pk = new UnitCodePk();
			itemModel = this.getItemServiceDao().findItemByItemId(unit.getItemId());
			sub = new SubCodeModel();
			if(!BeanUtil.isNull(unit.getCode()) && !BeanUtil.isNull(unit.getSubCode()))
			{
				sub.setSubId(unit.getSubCode().getSubId());
				// The key's sub code also carries the loaded item, so the key passed to
				// findUnitCodeByPk holds both the sub id and the item.
				sub.setItemModel(itemModel);
				pk.setItemSubCodeId(sub);
				pk.setItemUnitCode(unit.getCode());



				// The row must already exist; if the DAO returns null, the setPk call below throws
				// NullPointerException.
				model = this.unitCodeDao.findUnitCodeByPk(pk);

				model.setPk(pk);

				if(!BeanUtil.isNull(unit.getTargetMargin()))
				{
					model.setTargetMargin(unit.getTargetMargin());
				}
				if(!BeanUtil.isNull(unit.getTolerance()))
				{
					model.setTolerance(unit.getTolerance());
				}
				model.setNotForSale(unit.isNotForSale() ?  1 : 0);
				if(unit.isReferenceUnitCode()){
					model.setReferenceUnitCode("1");
				}
				else{
					model.setReferenceUnitCode("0");
				}
				if(!BeanUtil.isNull(updateBy.getAdmUser())){
					model.setLastUser(updateBy.getAdmUser());
				}
				if(!BeanUtil.isNull(unit.getSni())){
					model.setSellingPriceCode(unit.getSni().getEntryCode());
				}
				if (BeanUtil.isNotEmpty(unit.getItemId()))
				{
					itemModel.setItemId(unit.getItemId());
					model.setItem(itemModel);
				}
				model.setLastUpd(new Date());
				this.unitCodeDao.updateUnitCode(model);

			}
		}

	}



	/**
	 * The DAO receives a new AdmUser with no fields set; the user argument is not passed on.
	 */
	@Override
	public List<UnitCodeDto> findUnitCodeByDeptByItemBySubCode(UnitCodeCriteria criteria, AdmUserDto user)
	{
		List<UnitCodeDto> dtoList = new ArrayList<UnitCodeDto>();
		AdmUser userModel = new AdmUser();
		List<UnitCodeModel> modelList = this.getUnitCodeDao().findUnitCodeByDeptByItemBySubCode(criteria,userModel);
		dtoList = this.modelToDto(modelList);
		return dtoList;
	}
	
	/**
	 * Builds one DTO per model in list order. A null list throws NullPointerException.
	 */
	public List<UnitCodeDto> modelToDto(List<UnitCodeModel> modelLs)
	{
		List<UnitCodeDto> dtoList = new ArrayList<UnitCodeDto>();
		UnitCodeModel model = null;
		UnitCodeDto dto = null;
		
		for(int i=0; i<modelLs.size(); i++)
		{
			model = modelLs.get(i);
			dto = this.modelToDto(model);
			
			dtoList.add(dto);
		}
		
		return dtoList;
		
	}
	
	/**
	 * The key and its sub code are read unguarded, so both must be non-null. The later emptiness
	 * checks protect only the item model of the sub code.
	 */
	public UnitCodeDto modelToDto(UnitCodeModel model)
	{
		UnitCodeDto dto = new UnitCodeDto();
		ParameterDto param = new ParameterDto();
		SubCodeDto subCode = new SubCodeDto();
		
		dto.setCode(model.getPk().getItemUnitCode());
		subCode.setCode(model.getPk().getItemSubCodeId().getSubCd());
		subCode.setSubId(model.getPk().getItemSubCodeId().getSubId());
		subCode.setNameEng(model.getPk().getItemSubCodeId().getSubEDesc());
		subCode.setNameLocal(model.getPk().getItemSubCodeId().getSubLDesc());
		dto.setSubCode(subCode);

		if (!BeanUtil.isNull(model.getTargetMargin()))
			dto.setTargetMargin(model.getTargetMargin());
		if(!BeanUtil.isNull(model.getTolerance()))
			dto.setTolerance(model.getTolerance());

		if(model.getReferenceUnitCode().equalsIgnoreCase(CHECK_TRUE_VALUE))
		{
			dto.setReferenceUnitCode(true);
		}else
		{
			dto.setReferenceUnitCode(false);
		}
		if (BeanUtil.isNotNull(model.getNotForSale()))
			dto.setNotForSale("1".equals(model.getNotForSale().toString()));
		else
			dto.setNotForSale(false);
		param = new ParameterDto();
		param.setEntryCode(model.getSellingPriceCode());
		// Item code, names, department and id are taken from the item attached to the sub code,
		// when there is one.
		if (BeanUtil.isNotEmpty(model.getPk()) && BeanUtil.isNotEmpty(model.getPk().getItemSubCodeId()) && BeanUtil.isNotEmpty(model.getPk().getItemSubCodeId().getItemModel()))
		{
			dto.setItemCode(model.getPk().getItemSubCodeId().getItemModel().getItemCode());
			dto.setItemEngName(model.getPk().getItemSubCodeId().getItemModel().getEngName());
			dto.setItemLocalName(model.getPk().getItemSubCodeId().getItemModel().getLocalName());
			dto.setDeptCode(model.getPk().getItemSubCodeId().getItemModel().getDeptCode());
			dto.setItemId(model.getPk().getItemSubCodeId().getItemModel().getItemId());
		}
		dto.setSni(param);
		dto.setCred(model.getCred());
		dto.setCreUser(model.getCreUser());
		dto.setLastUpd(model.getLastUpd());
		dto.setLastUser(model.getLastUser());
		// When the model also has its own item with an id, that id replaces the one set from the
		// sub code's item.
		if (BeanUtil.isNotNull(model.getItem()) && BeanUtil.isNotEmpty(model.getItem().getItemId()))
			dto.setItemId(model.getItem().getItemId());
		return dto;
	}

	public ItemDao getItemServiceDao()
	{
		return itemServiceDao;
	}

	public void setItemServiceDao(ItemDao itemServiceDao)
	{
		this.itemServiceDao = itemServiceDao;
	}

	// ---- Check Valid SNI ------//
	private boolean isValidSni(int tableNo,String entryCode){
		boolean flag = false;
		ParameterDetailPk pk = new ParameterDetailPk();
		pk.setEntryCode(entryCode);
		pk.setTableNumber(tableNo);
		
		ParameterDto dto = getParameterService().findParameterByPk(tableNo, entryCode);
		if(BeanUtil.isNotNull(dto))
			flag = true;
		return flag;
	}
	// ---- Get Max Commercial Margin -----//
	private BigDecimal getMaximumComMargin(ItemModel itemModel)
	{
		BigDecimal maxComMMargin = null;

		MdStructureModel mdModel = null;
		if (BeanUtil.isNotNull(itemModel))
		{
			MdStructurePk mdPk = new MdStructurePk();
			mdPk.setMdStructureCode(itemModel.getMdsCode());
			mdPk.setDeptCode(itemModel.getDeptCode());

			mdModel = this.getMdStructureDao().findMdStructureByPk(mdPk);
		}
		if (BeanUtil.isNotNull(mdModel))
			maxComMMargin = mdModel.getMaxCommercMargin();
		if(BeanUtil.isNull(maxComMMargin)){
			throw new DataValidationException(DataValidationExceptionMessage.MAX_COM_PERCENT_NOT_FOUND);
		}
		return maxComMMargin;
	}
	
	/**
	 * A null target margin counts as 0, and the comparison is strictly greater than, done in
	 * double. With a maximum of 35, a margin of 35.5 is rejected while 35 passes. The maximum is
	 * looked up even when baseValue is null.
	 */
	private boolean isOverMaximumCommMargin(BigDecimal baseValue,ItemModel itemModel)
	{
		boolean flag = false;
		double tempBaseValue = 0.00;
		if(!BeanUtil.isNull(baseValue))
			tempBaseValue = baseValue.doubleValue();
		if(tempBaseValue > this.getMaximumComMargin(itemModel).doubleValue())
			flag = true;
		
		return flag;
	}

	public ParameterService getParameterService()
	{
		return parameterService;
	}

	public void setParameterService(ParameterService parameterService)
	{
		this.parameterService = parameterService;
	}

	public MdStructureDao getMdStructureDao()
	{
		return mdStructureDao;
	}

	public void setMdStructureDao(MdStructureDao mdStructureDao) {
		this.mdStructureDao = mdStructureDao;
	}

	/**
	 * Converts each value the DAO returns to a string and looks it up as an entry code in
	 * parameter table 29. Values without a matching parameter are dropped, and the order of the
	 * rest is kept.
	 */
	public List<ParameterDto> findUnitCodeByItemIdBySubCode(Integer itemId,String subCode,String code) {
		List listUnit = unitCodeDao.findUnitCodeByItemBySubCode(itemId, subCode, code);
		List<ParameterDto> resultParam = new ArrayList<ParameterDto>();
		ParameterDto param = null;
		for(int i=0;i<listUnit.size();i++)
		{
			param = parameterService.findParameterByEntryCode(29, listUnit.get(i).toString());
			if (BeanUtil.isNotEmpty(param))
			{
				resultParam.add(param);
			}
		}
		return resultParam;
	}

	@Override
	public UnitCodeDto findUnitCodeByPk(Integer subId, String unitCode)
	{
		// Builds a key from the sub id and the unit code alone; no item is attached to the sub
		// code.
		UnitCodePk pk = new UnitCodePk();
		SubCodeModel sub = new SubCodeModel();
		pk.setItemUnitCode(unitCode);
		sub.setSubId(subId);
		pk.setItemSubCodeId(sub);
		UnitCodeModel model = unitCodeDao.findUnitCodeByPk(pk);

		// A missing row gives null, as the barcode service expects.
		return model == null ? null : modelToDto(model);
	}

}
