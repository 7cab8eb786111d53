/*
 * Lists item md structure assignments. The search DTO becomes a partial model that carries only
 * the fields supplied, the DAO queries with it, and each result model is mapped back into a DTO in
 * the order returned. The two public converters return null for null input and build nested keys
 * only when a field needs them.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.dao.ItemMdStructureDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.ItemMdStructureDto;
import com.ss.c4.p4p.referential.model.ItemMdStructureModel;
import com.ss.c4.p4p.referential.model.ItemMdStructurePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.service.ItemMdStructureService;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemMdStructureServiceImpl implements ItemMdStructureService {

	/**
	 * Package-private and filled through setItemMdStructureDao.
	 */
	ItemMdStructureDao itemMdStructureDao;
	@Override
	public List<ItemMdStructureDto> findItemMdStructure(ItemMdStructureDto dto) {
		ItemMdStructureModel model =dtoToModel(dto);
		
		List<ItemMdStructureModel> list = itemMdStructureDao.fineItemMdsStructure(model);
		
		List<ItemMdStructureDto> listDto = new ArrayList<ItemMdStructureDto>();
		
		for(ItemMdStructureModel modelTemp :list){
			listDto.add(ModelToDto(modelTemp));
		}
		return listDto;
	}

	/**
	 * A key is created only when an item or a start date is given, and an md structure only when
	 * mdsCode or deptCode is given. All other fields are copied only when present.
	 */
	public ItemMdStructureModel dtoToModel(ItemMdStructureDto dto) {
		if(BeanUtil.isNull(dto)){
			return null;
		}
		ItemMdStructureModel model = new ItemMdStructureModel();
		if(!BeanUtil.isNull(dto.getItemDto())){
			ItemModel itemModel = new ItemModel();
			// The DTO keeps itemId as a String, which is parsed into an Integer here; a
			// non-numeric value throws NumberFormatException, and "123" becomes 123.
			itemModel.setItemId(new Integer(dto.getItemDto().getItemId()));
			ItemMdStructurePk pk = new ItemMdStructurePk();
			pk.setItemModel(itemModel);
			model.setPk(pk);
		}
		if(!BeanUtil.isNull(dto.getStartDate())){
			// Reuses the key already made in the item branch, so the item and the start date end
			// up in one key.
			if(BeanUtil.isNull(model.getPk())){
				ItemMdStructurePk pk  = new ItemMdStructurePk();
				model.setPk(pk);
			}
			ItemMdStructurePk pk = model.getPk();
			pk.setStartDate(dto.getStartDate());
		}
		if(!BeanUtil.isNull(dto.getEndDate())){
			model.setEndDate(dto.getEndDate());
		}
		if(!BeanUtil.isNull(dto.getItemCode())){
			model.setItemCode(dto.getItemCode());
		}
		if(!BeanUtil.isNull(dto.getMdsCode())){
			MdStructurePk pk = new MdStructurePk();
			pk.setMdStructureCode(dto.getMdsCode());
			MdStructureModel mdStructureModel = new MdStructureModel();
			mdStructureModel.setPk(pk);
			model.setMdStructureModel(mdStructureModel);
		}
		// The department code goes into the md structure key and joins mdsCode when both are
		// given; for example, mdsCode "A" and deptCode "D" yield one MdStructurePk holding both.
		if(!BeanUtil.isNull(dto.getDeptCode())){
			if(BeanUtil.isNotNull(model.getMdStructureModel())
					&&BeanUtil.isNotNull(model.getMdStructureModel().getPk())){
				model.getMdStructureModel().getPk().setDeptCode(dto.getDeptCode());
			}else{
				MdStructurePk pk = new MdStructurePk();
				pk.setDeptCode(dto.getDeptCode());
				MdStructureModel mdStructureModel = new MdStructureModel();
				mdStructureModel.setPk(pk);
				model.setMdStructureModel(mdStructureModel);
			}
		}
		if (!BeanUtil.isNull(dto.getCred())) {
			model.setCred(dto.getCred());
		}
		// The two user fields are tested with isEmpty, while the date fields are tested only with
		// isNull.
		if (!BeanUtil.isEmpty(dto.getCreUser())) {
			model.setCreUser(dto.getCreUser());
		}
		if (!BeanUtil.isNull(dto.getUpdateDate())) {
			model.setUpdateDate(dto.getUpdateDate());
		}
		if (!BeanUtil.isEmpty(dto.getUpdateUser())) {
			model.setUpdateUser(dto.getUpdateUser());
		}
		return model;
	}

	/**
	 * Requires a non-null pk. Unlike dtoToModel, the department code and descriptions come from
	 * the model's departmentModel, not from the md structure key.
	 */
	public ItemMdStructureDto ModelToDto(ItemMdStructureModel model) {
		if(BeanUtil.isNull(model)){
			return null;
		}
		ItemMdStructureDto dto = new ItemMdStructureDto();
		if(!BeanUtil.isNull(model.getPk().getItemModel())){
			ItemDto itemDto =  new ItemDto();
			// The Integer itemId turns back into a String; it must be non-null whenever an
			// itemModel is present.
			itemDto.setItemId(model.getPk().getItemModel().getItemId().toString());
			dto.setItemDto(itemDto);
		}
		if(!BeanUtil.isNull(model.getPk().getStartDate())){
			dto.setStartDate(model.getPk().getStartDate());
		}
		if(!BeanUtil.isNull(model.getEndDate())){
			dto.setEndDate(model.getEndDate());
		}
		if(!BeanUtil.isNull(model.getItemCode())){
			dto.setItemCode(model.getItemCode());
		}
		// The md structure code and both descriptions are read only when the md structure and its
		// key are both present.
		if(!BeanUtil.isNull(model.getMdStructureModel())
				&& !BeanUtil.isNull(model.getMdStructureModel().getPk())){
			if(BeanUtil.isNotEmpty(model.getMdStructureModel().getPk().getMdStructureCode())){
				dto.setMdsCode(model.getMdStructureModel().getPk().getMdStructureCode());
			}
			if(BeanUtil.isNotEmpty(model.getMdStructureModel().getMsEngDesc())){
				dto.setMdsDescEng(model.getMdStructureModel().getMsEngDesc());
			}
			if(BeanUtil.isNotEmpty(model.getMdStructureModel().getMsLocalDesc())){
				dto.setMdsDescLocal(model.getMdStructureModel().getMsLocalDesc());
			}
		}
		if(!BeanUtil.isNull(model.getDepartmentModel())
				&& !BeanUtil.isNull(model.getDepartmentModel().getCode())){
			dto.setDeptCode(model.getDepartmentModel().getCode());
		}
		if(!BeanUtil.isNull(model.getDepartmentModel())
				&& !BeanUtil.isNull(model.getDepartmentModel().getEngDesc())){
			dto.setDeptDescEng(model.getDepartmentModel().getEngDesc());
		}
		if(!BeanUtil.isNull(model.getDepartmentModel())
				&& !BeanUtil.isNull(model.getDepartmentModel().getLocalDesc())){
			dto.setDeptDescLocal(model.getDepartmentModel().getLocalDesc());
		}
		if (!BeanUtil.isNull(model.getCred())) {
			dto.setCred(model.getCred());
		}
		if (!BeanUtil.isEmpty(model.getCreUser())) {
			dto.setCreUser(model.getCreUser());
		}
		if (!BeanUtil.isNull(model.getUpdateDate())) {
			dto.setUpdateDate(model.getUpdateDate());
		}
		if (!BeanUtil.isEmpty(model.getUpdateUser())) {
			dto.setUpdateUser(model.getUpdateUser());
		}
		return dto;
	}

	public ItemMdStructureDao getItemMdStructureDao() {
		return itemMdStructureDao;
	}

	public void setItemMdStructureDao(ItemMdStructureDao itemMdStructureDao) {
		this.itemMdStructureDao = itemMdStructureDao;
	}

}
