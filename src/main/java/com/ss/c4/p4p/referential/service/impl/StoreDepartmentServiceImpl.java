/*
 * Reads and writes parameter rows for each store and department through StoreDepartmentDao. The
 * private helpers createPk, dtoToModel, dtoToModelForUpdate and modelToDto convert between
 * StoreDepartmentDto and StoreDepartmentModel. Lookups wrap each returned model in a DTO. Saves
 * look each row up by its store and department codes, then either insert it with full audit fields
 * or update it, and afterwards stamp the owning store row through StoreDao once per store code.
 * copyStoreDepartment clones one department's parameters onto the store's other departments that
 * have no row yet. Both DAOs are set through setters and must be set before any public method
 * runs.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.base.model.BaseModel;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.dao.StoreDepartmentDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.StoreDepartmentModel;
import com.ss.c4.p4p.referential.model.StoreDepartmentPk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.service.StoreDepartmentService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;

/**
 * 
 * @Description 门店部门参数设置Service
 *
 */
public class StoreDepartmentServiceImpl implements StoreDepartmentService {
	/**
	 * Used only to record BeanUtils copy failures before they are rethrown as RuntimeException.
	 */
	private final Log logger = LogFactory.getLog(this.getClass());

	/**
	 * 
	 * @Description  门店部门参数设置Dao interface
	 *
	 */
	private StoreDepartmentDao storeDepartmentDao;
	/**
	 * 
	 * @Description  门店Dao interface
	 *
	 */
	private StoreDao storeDao;

	/**
	 * Builds a query model from dto, with the key and all parameter fields, and turns every
	 * matching row back into a DTO. When BeanUtil reports dto as empty, the DAO is not called and
	 * an empty list is returned.
	 */
	public List<StoreDepartmentDto> findStoreDepartmentByExample(StoreDepartmentDto dto) {
		List<StoreDepartmentDto> dtoList = new ArrayList<StoreDepartmentDto>();
		if (BeanUtil.isNotEmpty(dto)) {
			List<StoreDepartmentModel> modelList = getStoreDepartmentDao().findStoreDepartmentByExample(dtoToModel(dto));
			for (StoreDepartmentModel model : modelList) {
				dtoList.add(modelToDto(model));
			}
		}
		return dtoList;
	}

	/**
	 * 通过店铺代码来查询
	 * 
	 * @param dto
	 * @return
	 */
	public List<StoreDepartmentDto> findStoreDepartmentByStoreCode(StoreDepartmentDto dto) {
		List<StoreDepartmentDto> dtoList = new ArrayList<StoreDepartmentDto>();
		if (BeanUtil.isNotEmpty(dto)) {
			// 通过门店代码查询得到所有的门店部门对象
			List<StoreDepartmentModel> modelList = getStoreDepartmentDao().findStoreDepartmentByStoreCode(dtoToModel(dto));
			for (StoreDepartmentModel model : modelList) {
				dtoList.add(modelToDto(model));
			}
		}
		return dtoList;
	}

	/**
	 * Always returns a DTO. If either argument is rejected or the DAO finds no row, modelToDto
	 * receives null and returns a blank StoreDepartmentDto, so callers must check its contents
	 * rather than test for null.
	 */
	public StoreDepartmentDto findStoreDepartmentByPk(StoreDto store,DepartmentDto department) {
		StoreDepartmentModel model = null;
		if (BeanUtil.isNotEmpty(store) && BeanUtil.isNotEmpty(department)) {
			StoreDepartmentDto dto = new StoreDepartmentDto();
			if(BeanUtil.isNotNull(store)&&BeanUtil.isNotNull(department)){
				dto.setStoreDto(store);
				dto.setDepartmentDto(department);
				model = getStoreDepartmentDao().findStoreDepartmentByPk(createPk(dto));
			}
		}
		return modelToDto(model);
	}

	public void removeStoreDepartment(List<StoreDepartmentDto> storeDepartmentList) {
		if (BeanUtil.isNotEmpty(storeDepartmentList)) {
			for (StoreDepartmentDto storeDepartmentDto : storeDepartmentList) {
				getStoreDepartmentDao().removeStoreDepartment(createPk(storeDepartmentDto));
			}
		}
	}

	/**
	 * Wraps the entry in a one-element list so single and batch saves share the same insert/update
	 * and store-stamping logic.
	 */
	public void saveStoreDepartment(StoreDepartmentDto storeDepartmentDto, AdmUserDto updateBy) {
		if (BeanUtil.isNotEmpty(storeDepartmentDto)) {
			List<StoreDepartmentDto> storeDepartmentList = new ArrayList<StoreDepartmentDto>();
			storeDepartmentList.add(storeDepartmentDto);
			saveStoreDepartment(storeDepartmentList, updateBy);
		}
	}

	/**
	 * updateBy must be non-null, because getAdmUser is read for every row.
	 */
	public void saveStoreDepartment(List<StoreDepartmentDto> storeDepartmentList, AdmUserDto updateBy) {
		if (BeanUtil.isNotEmpty(storeDepartmentList)) {
			StoreModel modelFromStore = null;
			// Records the store codes already stamped in this call, so each store is updated once
			// however many of its departments are in the list. For entries (S1,D1), (S1,D2),
			// (S2,D1), updateStore runs twice: once for S1 and once for S2.
			Map<String, String> storeUpdateMap = new HashMap<String, String>();
			StoreDto storeDto = null;
			// One timestamp is taken before the loop, so every row and store touched by this call
			// gets the same time.
			Date currentDate = new Date();
			for (StoreDepartmentDto storeDepartmentDto : storeDepartmentList) {
				StoreDepartmentModel modelFromDb = null;
				modelFromDb = getStoreDepartmentDao().findStoreDepartmentByPk(createPk(storeDepartmentDto));
				// No stored row yet: the row is inserted with both the creation and update audit
				// fields set to this user and time.
				if (BeanUtil.isNull(modelFromDb)) {
					modelFromDb = dtoToModel(storeDepartmentDto);
					modelFromDb.setCred(currentDate);
					modelFromDb.setCreUser(updateBy.getAdmUser());
					modelFromDb.setLastUpd(currentDate);
					modelFromDb.setLastUser(updateBy.getAdmUser());
					getStoreDepartmentDao().addStoreDepartment(modelFromDb);
				} else {
					// Existing row: parameters are overwritten on the loaded model, but its cred
					// and creUser are kept, so only the last-update audit fields change.
					modelFromDb = dtoToModelForUpdate(storeDepartmentDto, modelFromDb);
					modelFromDb.setLastUpd(currentDate);
					modelFromDb.setLastUser(updateBy.getAdmUser());
					getStoreDepartmentDao().updateStoreDepartment(modelFromDb);
				}
				storeDto = storeDepartmentDto.getStoreDto();
				if (BeanUtil.isEmpty(storeUpdateMap.get(storeDto.getCode()))) {
					// Each DTO must carry a StoreDto whose code matches a stored store, because
					// the returned store model is used directly.
					modelFromStore = storeDao.findStoreByStoreCode(storeDto.getCode());
					modelFromStore.setLastUpd(currentDate);
					modelFromStore.setLastUser(updateBy.getAdmUser());
					storeDao.updateStore(modelFromStore);
					storeUpdateMap.put(storeDto.getCode(), storeDto.getCode());
				}
			}
		}
	}

	/**
	 * Builds the composite key from the store and department codes. A key part whose DTO BeanUtil
	 * reports as empty stays unset, and a null dto yields a key with neither part set.
	 */
	private StoreDepartmentPk createPk(StoreDepartmentDto dto) {
		StoreDepartmentPk pk = new StoreDepartmentPk();
		if (BeanUtil.isNotNull(dto)) {
			if (BeanUtil.isNotEmpty(dto.getStoreDto())) {
				pk.setStoreCode(dto.getStoreDto().getCode());
			}
			if (BeanUtil.isNotEmpty(dto.getDepartmentDto())) {
				pk.setDeptCode(dto.getDepartmentDto().getCode());
			}
		}
		return pk;
	}

	/**
	 * Returns null for a null dto. Otherwise each parameter field is copied by an explicit setter,
	 * and the key comes from createPk, so the nested store and department DTOs contribute only
	 * their codes.
	 */
	private StoreDepartmentModel dtoToModel(StoreDepartmentDto dto) {
		StoreDepartmentModel model = null;
		StoreDepartmentPk pk = null;
		if (BeanUtil.isNotNull(dto)) {
			model = new StoreDepartmentModel();
			pk = createPk(dto);
			model.setOverBasicGoods(dto.getOverBasicGoods());
			model.setOverFreeGoods(dto.getOverFreeGoods());
			model.setThresholdValue(dto.getThresholdValue());
			model.setLogisOrdLevel(dto.getLogisOrdLevel());
			model.setVariantPercent(dto.getVariantPercent());
			model.setAutoNormal(dto.getAutoNormal());
			model.setAutoLogistic(dto.getAutoLogistic());
			model.setInventoryToPS(dto.getInventoryToPS());
			model.setStockOut(dto.getStockOut());
			model.setPercentDaily(dto.getPercentDaily());
			model.setCos(dto.getCos());
			model.setCmp(dto.getCmp());
			model.setHistDayForTheor(dto.getHistDayForTheor());
			model.setPromotionPeriod(dto.getPromotionPeriod());
			model.setTotalDay(dto.getTotalDay());
			model.setVirtualSales(dto.getVirtualSales());
			model.setPk(pk);
			model.setThresholdValue(dto.getThresholdValue());
			model.setVariantPercent(dto.getVariantPercent());
			model.setPercentDaily(dto.getPercentDaily());
		}
		return model;
	}

	private StoreDepartmentModel dtoToModelForUpdate(StoreDepartmentDto dto, StoreDepartmentModel model) {
		StoreDepartmentPk pk = null;
		if (BeanUtil.isNotNull(dto)) {
			pk = createPk(dto);
			try {
				// Spring BeanUtils copies each same-named property from dto to model except the
				// listed ones. The nested DTOs are excluded because the key set below replaces
				// them. The three parameters are excluded because they are assigned by hand
				// afterwards. The four audit fields are excluded so the stored creation values
				// survive and the caller can set the update values.
				BeanUtils.copyProperties(dto, model, new String[] { "storeDto", "departmentDto", "thresholdValue", "variantPercent", "percentDaily", "lastUpd", "lastUser", "creUser", "cred" });
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				// A copy failure is logged and rethrown unchecked, which stops the whole save
				// loop.
				throw new RuntimeException(e);
			}
			model.setPk(pk);
			model.setThresholdValue(dto.getThresholdValue());
			model.setVariantPercent(dto.getVariantPercent());
			model.setPercentDaily(dto.getPercentDaily());
		}
		return model;
	}

	/**
	 * A null model gives an empty DTO. Otherwise the key codes and the department's names and
	 * active flag are mapped by hand. The remaining same-named properties are then copied,
	 * skipping the key, the department association and the three values already set.
	 */
	private StoreDepartmentDto modelToDto(StoreDepartmentModel model) {
		StoreDepartmentDto dto = new StoreDepartmentDto();
		if (BeanUtil.isNotNull(model)) {
			StoreDto storeDto = new StoreDto();
			DepartmentDto departmentDto = new DepartmentDto();
			storeDto.setCode(model.getPk().getStoreCode());
			departmentDto.setCode(model.getPk().getDeptCode());
			// The model must carry its department, because the department's names and status are
			// read from it directly.
			departmentDto.setNameEng(model.getDepartment().getEngDesc());
			departmentDto.setNameLocal(model.getDepartment().getLocalDesc());
			// Active only when the status is non-null and equals the boxed int 1. Null, 0 or any
			// other value gives false.
			if(BeanUtil.isNotNull(model.getDepartment().getActiveStatus())&&model.getDepartment().getActiveStatus().equals(1)){
				departmentDto.setActive(true);
			}else{
				departmentDto.setActive(false);
			}
			dto.setStoreDto(storeDto);
			dto.setDepartmentDto(departmentDto);			
			dto.setThresholdValue(model.getThresholdValue());
			dto.setVariantPercent(model.getVariantPercent());
			dto.setPercentDaily(model.getPercentDaily());
			try {
				BeanUtils.copyProperties(model, dto, new String[] { "pk", "thresholdValue", "variantPercent", "percentDaily","department" });
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				throw new RuntimeException(e);
			}
		}
		return dto;
	}

	/**
	 * Copies the source department's row for store onto each department in destStoredeptList that
	 * has no row for this store; departments that already have one are left untouched. For store
	 * S1 holding D1 and D2, source D1 and targets [D2, D3], only (S1, D3) is inserted. Nothing
	 * happens if the source row is missing, and the store row is not stamped here.
	 */
	public void copyStoreDepartment(StoreDto store,DepartmentDto sourceDept,List<DepartmentDto> destStoredeptList,AdmUserDto updateBy) {
		StoreDepartmentModel model = null;
		List<StoreDepartmentDto> storeDepartmentDtoList = new ArrayList<StoreDepartmentDto>();
		//源门店和源部门不能为空
		if(BeanUtil.isNotNull(store)&&BeanUtil.isNotNull(sourceDept)){
			StoreDepartmentDto dto = new StoreDepartmentDto();
			if (BeanUtil.isNotNull(store) && BeanUtil.isNotNull(sourceDept)) {
				dto.setStoreDto(store);
				//查询这个门店对应的门店部门参数设置
				storeDepartmentDtoList = findStoreDepartmentByStoreCode(dto);
				dto.setDepartmentDto(sourceDept);
				// 通过主键查询源门店部门参数设置
				model = getStoreDepartmentDao().findStoreDepartmentByPk(createPk(dto));
			}
			//判断源门店部门参数设置是否为空
			if(BeanUtil.isNotNull(model)){
				//copy的数据到目的部门可能有多条数据，循环放入
				for (DepartmentDto departmentDto : destStoredeptList) {
					boolean isUsed = false;
					if(BeanUtil.isNotNull(departmentDto)){
						// Matches by department code, making one pass over the store's existing
						// rows for each target.
						for (StoreDepartmentDto storeDepartmentDto: storeDepartmentDtoList) {
							if(storeDepartmentDto.getDepartmentDto().getCode().equals(departmentDto.getCode())){
								isUsed = true;
							}
						}
						//如果该门店尚无该部门的参数设置记录，则新增
						if(isUsed==false){
							StoreDepartmentModel modelTemp = new StoreDepartmentModel();
							// Clones every property of the source row, including its key,
							// department and audit fields, which the following steps replace.
							BeanUtils.copyProperties(model, modelTemp);
							//维护门店和部门的关系
                            DepartmentModel departmentModel = new DepartmentModel();
                            departmentModel.setCode(departmentDto.getCode());
                            //门店和部门参数设置的主键确定
                            StoreDepartmentPk pk = new StoreDepartmentPk();
                            pk.setDeptCode(departmentDto.getCode());
                            pk.setStoreCode(store.getCode());
                            //设置门店部门参数设置主键
                            modelTemp.setPk(pk);
                            //维护门店部门参数设置和部门之间的关系
                            modelTemp.setDepartment(departmentModel);
                            //设置公共字段
                            setCommonAttribute(updateBy, modelTemp);
                            //保存新的信息
					    	getStoreDepartmentDao().addStoreDepartment(modelTemp);
						}
					}
				}
			}
		}
	}
	
	/**
	 * 维护StoreDepartmentModel Model公共属性
	 *
	 * @param user
	 * @param model
	 */
	private void setCommonAttribute(AdmUserDto user,BaseModel model){
		// A single Date is used so cred and lastUpd are identical. user must be non-null.
		Date dateNow = new Date();
		//创建用户
		model.setCreUser(user.getAdmUser());
		//维护用户
		model.setLastUser(user.getAdmUser());
		//创建日期
		model.setCred(dateNow);		
		//修改日期
		model.setLastUpd(dateNow);			
	}

	public StoreDepartmentDao getStoreDepartmentDao() {
		return storeDepartmentDao;
	}

	public void setStoreDepartmentDao(StoreDepartmentDao storeDepartmentDao) {
		this.storeDepartmentDao = storeDepartmentDao;
	}

	public StoreDao getStoreDao() {
		return storeDao;
	}

	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}
}
