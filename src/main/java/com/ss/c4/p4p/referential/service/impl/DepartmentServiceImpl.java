/*
 * Converts department records between DepartmentDto and DepartmentModel and routes find, save and
 * remove requests to DepartmentDao. The finders turn a DTO into an example model and pass it to
 * the DAO. They map each result back through beanListToFormList, which also asks the DAO for
 * per-department used and structure quantities. Save and remove build one model per DTO and hand
 * the whole list to the DAO in a single call. Boolean DTO fields are stored either as integer 1/0
 * or as "Y"/"N" strings, depending on the field, and the converters in each direction follow that
 * split. The DAO is set through the setter and must be present before any find, save or remove
 * call.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.DepartmentDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.DivisionDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.DivisionModel;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DepartmentServiceImpl implements DepartmentService {
    /**
     * Injected through setDepartmentDao and read by every find, save and remove method, directly
     * or through a helper.
     */
    private DepartmentDao departmentDao;
    Log log = LogFactory.getLog(DepartmentServiceImpl.class);


    /*
     * (non-Javadoc)
     * @see com.ss.c4.p4p.referential.service.DepartmentService#findDepartment(com.ss.c4.p4p.referential.dto.DepartmentDto)
     */
    public List<DepartmentDto> findDepartment(DepartmentDto department) {
        DepartmentModel deptModel = new DepartmentModel();
        List<DepartmentDto> formList = null;
        // The DTO becomes an example on a fresh model through the three-argument dtoToModel with
        // no user, so no audit fields are stamped. A code that NumberUtils.parse rejects throws
        // DataValidationException before any query runs.
        List<DepartmentModel> modelList = departmentDao.findDepartmentByExample(dtoToModel(department, deptModel, null));
        formList = beanListToFormList(modelList);
        return formList;
    }


    /*
     * (non-Javadoc)
     * @see com.ss.c4.p4p.referential.service.DepartmentService#findDepartment(com.ss.c4.p4p.referential.dto.DepartmentDto, boolean)
     */
    public List<DepartmentDto> findDepartment(DepartmentDto departmentDto, boolean isEmptyDepartment) {
        DepartmentModel departmentModel = null;
        // A null DTO skips conversion, so the DAO receives a null example together with the
        // isEmptyDepartment flag, and the DAO decides how to treat that pair.
        if (BeanUtil.isNotNull(departmentDto)) {
            departmentModel = new DepartmentModel();
            departmentModel = dtoToModel(departmentDto, departmentModel, null);
        }
        List<DepartmentModel> modelList = getDepartmentDao().findDepartmentByExample(departmentModel, isEmptyDepartment);
        return beanListToFormList(modelList);
    }


    public List<DepartmentDto> findDepartmentForSupplier(DepartmentDto department) {
        List<DepartmentDto> formList = null;
        // The example comes from formToBeanForSupplier, which starts from the stored department
        // when the code matches one, so stored field values stay in the search example unless the
        // DTO overrides them.
        List<DepartmentModel> modelList = departmentDao.findDepartmentLOV(formToBeanForSupplier(department, null));
        formList = beanListToFormList(modelList);
        return formList;
    }


    /*
     * (non-Javadoc)
     * @see com.ss.c4.p4p.referential.service.DepartmentService#removeDepartments(java.util.List, com.ss.c4.p4p.security.dto.AdmUserDto)
     */
    public void removeDepartments(List<DepartmentDto> departmentList, AdmUserDto updateBy) {
        DepartmentModel deptModel = null;
        List<DepartmentModel> modelLs = new ArrayList<DepartmentModel>();
        // Departments are looked up one code at a time, and each lookup result is collected in
        // input order; the whole list then goes to the DAO in one remove call.
        for (DepartmentDto dto : departmentList) {
            deptModel = departmentDao.findDepartmentByDepartmentCode(dto.getCode());
            modelLs.add(deptModel);
        }
        getDepartmentDao().removeDepartment(modelLs);
    }


    /*
     * (non-Javadoc)
     * @see com.ss.c4.p4p.referential.service.DepartmentService#saveDepartments(java.util.List, com.ss.c4.p4p.security.dto.AdmUserDto)
     */
    public void saveDepartments(List<DepartmentDto> departmentList, AdmUserDto updateBy) {
        DepartmentModel deptModel = null;
        DepartmentModel deptModelTemp = null;
        List<DepartmentModel> departmentListModel = new ArrayList<DepartmentModel>();
        for (DepartmentDto dept : departmentList) {
            // The stored department is looked up by code, but in both branches the saved model is
            // built fresh by the two-argument dtoToModel. It therefore holds only the DTO's
            // non-null fields plus the audit stamp from updateBy.
            deptModelTemp = departmentDao.findDepartmentByDepartmentCode(dept.getCode());
            if (BeanUtil.isNull(deptModelTemp)) {
                deptModelTemp = new DepartmentModel();
                deptModel = dtoToModel(dept, updateBy);
            } else {
                deptModel = dtoToModel(dept, updateBy);
            }
            departmentListModel.add(deptModel);
        }
        // All converted models go to the DAO in a single call. A DTO with a code that
        // NumberUtils.parse rejects throws during conversion above, before this line, so nothing
        // from the list reaches the DAO.
        departmentDao.saveDepartment(departmentListModel);
    }


    /**
     * @param newdepartmentDao the departmentDao to set
     */
    public void setDepartmentDao(DepartmentDao newdepartmentDao) {
        this.departmentDao = newdepartmentDao;
    }


    /**
     * @return the departmentDao
     */
    public DepartmentDao getDepartmentDao() {
        return departmentDao;
    }


    /**
     * This method converts a model object to a form object
     * @param bean
     * @return
     */
    private DepartmentDto beanToForm(DepartmentModel bean) {
        // Integer-backed flags are read by comparing their toString with "1": a stored 1 gives
        // "1".equals("1"), which is true, and 0 or any other value gives false.
        String chkTrueValue = "1";
        DepartmentDto form = new DepartmentDto();
        // When BeanUtil.isNotEmpty rejects the model, the DepartmentDto built above is returned
        // without any fields set.
        if (BeanUtil.isNotEmpty(bean)) {
            form.setCode(bean.getCode());
            // activeStatus maps 1 to true and any other value to false; it is read without a null
            // check, so the model must carry an active status.
            form.setActive((bean.getActiveStatus().intValue() == 1 ? true : false));
            form.setNameEng(bean.getEngDesc());
            form.setNameLocal(bean.getLocalDesc());
            if (BeanUtil.isNotEmpty(bean.getUseCpm())) {
                form.setUseCpm(chkTrueValue.equals(bean.getUseCpm().toString()));
            } else {
                form.setUseCpm(false);
            }
            if (BeanUtil.isNotEmpty(bean.getUseTyp())) {
                form.setUseTyp(chkTrueValue.equals(bean.getUseTyp().toString()));
            } else {
                form.setUseTyp(false);
            }
            if (BeanUtil.isNotEmpty(bean.getIncludeRNYC())) {
                form.setIncludeRNYC(chkTrueValue.equals(bean.getIncludeRNYC().toString()));
            } else {
                form.setIncludeRNYC(false);
            }
            // String flags map "Y" to true and "N" or any other text to false. When the model
            // value is empty, the DTO field is not set at all, whereas the integer flags above
            // fall back to false.
            if (BeanUtil.isNotEmpty(bean.getAutoDeleteFlag())) {
                if (bean.getAutoDeleteFlag().equals("Y")) {
                    form.setAutoDelFlag(true);
                } else if (bean.getAutoDeleteFlag().equals("N")) {
                    form.setAutoDelFlag(false);
                } else {
                    form.setAutoDelFlag(false);
                }
            }
            if (BeanUtil.isNotEmpty(bean.getIshidaCode())) {
                form.setIshidaCode(bean.getIshidaCode());
            }
            if (BeanUtil.isNotEmpty(bean.getRequireInputWeight())) {
                if (bean.getRequireInputWeight().equals("Y")) {
                    form.setReqInputWeight(true);
                } else if (bean.getRequireInputWeight().equals("N")) {
                    form.setReqInputWeight(false);
                } else {
                    form.setReqInputWeight(false);
                }
            }
            if (BeanUtil.isNotEmpty(bean.getGenScheduleOrder())) {
                if (bean.getGenScheduleOrder().equals("Y")) {
                    form.setGenScheduleOrder(true);
                } else if (bean.getGenScheduleOrder().equals("N")) {
                    form.setGenScheduleOrder(false);
                } else {
                    form.setGenScheduleOrder(false);
                }
            }
            if (BeanUtil.isNotEmpty(bean.getCalCondition())) {
                if (bean.getCalCondition().equals("Y")) {
                    form.setCalCondition(true);
                } else if (bean.getCalCondition().equals("N")) {
                    form.setCalCondition(false);
                } else {
                    form.setCalCondition(false);
                }
            }
            // The division DTO carries only the division code and is attached only when the model
            // has a division.
            DivisionDto divDto = new DivisionDto();
            if (BeanUtil.isNotNull(bean.getDivision())) {
                divDto.setCode(bean.getDivision().getDivisionCode());
                form.setDivision(divDto);
            }
            // These quantities are copied from the model here, but beanListToFormList replaces
            // both with fresh DAO figures for each listed department.
            form.setUsedQty(bean.getUsedQty());
            form.setStructureQty(bean.getStructureQty());
            form.setCreUser(bean.getCreUser());
            form.setCred(bean.getCred());
        }

        return form;
    }


    /**
     * This method converts a DepartmentDto object to DepartmentModel object
     * @param form
     * @param updateBy
     * @return
     */
    private DepartmentModel dtoToModel(DepartmentDto form, AdmUserDto updateBy) {
        // Always starts from a new model, so fields the DTO leaves null stay unset instead of
        // keeping stored values; saveDepartments uses this overload.
        DepartmentModel deptModel = new DepartmentModel();
        DivisionModel divModel = null;
        // The code must be accepted by NumberUtils.parse; a NumberFormatException becomes
        // DataValidationException with INVALID_DEPARTMENT. A null code skips the check.
        if (!BeanUtil.isNull(form.getCode())) {
            try {
                com.ss.util.NumberUtils.parse(form.getCode());
            } catch (NumberFormatException e) {
                throw new DataValidationException(DataValidationExceptionMessage.INVALID_DEPARTMENT);
            }
        }
        if (BeanUtil.isNotNull(form.getCode())) {
            deptModel.setCode(form.getCode());
        }
        if (BeanUtil.isNotEmpty(form.getDivision())) {
            divModel = new DivisionModel();
            divModel.setDivisionCode(form.getDivision().getCode());
            deptModel.setDivision(divModel);
        }
        if (BeanUtil.isNotNull(form.getActive())) {
            // Each non-null boolean is encoded by field: activeStatus, useTyp and includeRNYC as
            // Integer 1 or 0, useCpm as the DepartmentDto USE_CPM constants, and the other flags
            // as "Y" or "N". beanToForm reads the integer flags back by comparing with "1" and the
            // string flags by comparing with "Y".
            deptModel.setActiveStatus((form.getActive().booleanValue()) ? new Integer(1) : new Integer(0));
        }
        if (BeanUtil.isNotNull(form.getNameEng())) {
            deptModel.setEngDesc(form.getNameEng());
        }
        if (BeanUtil.isNotNull(form.getNameLocal())) {
            deptModel.setLocalDesc(form.getNameLocal());
        }
        if (BeanUtil.isNotNull(form.getUseCpm())) {
            deptModel.setUseCpm((form.getUseCpm().booleanValue()) ? DepartmentDto.USE_CPM_USED : DepartmentDto.USE_CPM_NOT_USED);
        }
        if (BeanUtil.isNotNull(form.getUseTyp())) {
            deptModel.setUseTyp((form.getUseTyp().booleanValue()) ? new Integer(1) : new Integer(0));
        }

        if (BeanUtil.isNotNull(form.getAutoDelFlag())) {
            if (form.getAutoDelFlag()) {
                deptModel.setAutoDeleteFlag("Y");
            } else {
                deptModel.setAutoDeleteFlag("N");
            }
        }

        if (BeanUtil.isNotNull(form.getIshidaCode())) {
            deptModel.setIshidaCode(form.getIshidaCode());
        }

        if (BeanUtil.isNotNull(form.getReqInputWeight())) {
            if (form.getReqInputWeight()) {
                deptModel.setRequireInputWeight("Y");
            } else {
                deptModel.setRequireInputWeight("N");
            }
        }


        if (BeanUtil.isNotNull(form.getIncludeRNYC())) {
            deptModel.setIncludeRNYC((form.getIncludeRNYC().booleanValue()) ? new Integer(1) : new Integer(0));
        }

        if (BeanUtil.isNotNull(form.getGenScheduleOrder())) {
            if (form.getGenScheduleOrder()) {
                deptModel.setGenScheduleOrder("Y");
            } else {
                deptModel.setGenScheduleOrder("N");
            }
        }

        if (BeanUtil.isNotNull(form.getCalCondition())) {
            if (form.getCalCondition()) {
                deptModel.setCalCondition("Y");
            } else {
                deptModel.setCalCondition("N");
            }
        }
        // Audit fields are stamped only when a user is given, with the current time and the user's
        // getAdmUser value.
        if (BeanUtil.isNotNull(updateBy)) {
            deptModel.setLastUpd(new Date());
            deptModel.setLastUser(updateBy.getAdmUser());
        }
        return deptModel;
    }


    /**
     * This method converts a DepartmentDto object to DepartmentModel object
     * @param form
     * @param deptModel
     * @param updateBy
     * @return
     */
    private DepartmentModel dtoToModel(DepartmentDto form, DepartmentModel deptModel, AdmUserDto updateBy) {
        // Fills the caller's model in place and returns it. Both findDepartment methods pass a
        // fresh model and no user, so the result serves purely as a query example.
        DivisionModel divModel = null;
        if (!BeanUtil.isNull(form.getCode())) {
            try {
                com.ss.util.NumberUtils.parse(form.getCode());
            } catch (NumberFormatException e) {
                throw new DataValidationException(DataValidationExceptionMessage.INVALID_DEPARTMENT);
            }
        }
        // The DTO code is copied only when the model has no code yet, so a code already on the
        // passed model is kept.
        if (BeanUtil.isNull(deptModel.getCode()) && !BeanUtil.isNull(form.getCode())) {
            deptModel.setCode(form.getCode());
        }
        // From here on, the rules match the two-argument overload: non-null DTO fields overwrite
        // the model, and null ones leave it untouched.
        if (BeanUtil.isNotEmpty(form.getDivision())) {
            divModel = new DivisionModel();
            divModel.setDivisionCode(form.getDivision().getCode());
            deptModel.setDivision(divModel);
        }
        if (!BeanUtil.isNull(form.getActive())) {
            deptModel.setActiveStatus((form.getActive().booleanValue()) ? new Integer(1) : new Integer(0));
        }
        if (!BeanUtil.isNull(form.getNameEng())) {
            deptModel.setEngDesc(form.getNameEng());
        }
        if (!BeanUtil.isNull(form.getNameLocal())) {
            deptModel.setLocalDesc(form.getNameLocal());
        }
        if (!BeanUtil.isNull(form.getUseCpm())) {
            deptModel.setUseCpm((form.getUseCpm().booleanValue()) ? DepartmentDto.USE_CPM_USED : DepartmentDto.USE_CPM_NOT_USED);
        }
        if (!BeanUtil.isNull(form.getUseTyp())) {
            deptModel.setUseTyp((form.getUseTyp().booleanValue()) ? new Integer(1) : new Integer(0));
        }

        if (!BeanUtil.isNull(form.getAutoDelFlag())) {
            if (form.getAutoDelFlag()) {
                deptModel.setAutoDeleteFlag("Y");
            } else {
                deptModel.setAutoDeleteFlag("N");
            }
        }

        if (!BeanUtil.isNull(form.getIshidaCode())) {
            deptModel.setIshidaCode(form.getIshidaCode());
        }

        if (!BeanUtil.isNull(form.getReqInputWeight())) {
            if (form.getReqInputWeight()) {
                deptModel.setRequireInputWeight("Y");
            } else {
                deptModel.setRequireInputWeight("N");
            }
        }


        if (!BeanUtil.isNull(form.getIncludeRNYC())) {
            deptModel.setIncludeRNYC((form.getIncludeRNYC().booleanValue()) ? new Integer(1) : new Integer(0));
        }

        if (!BeanUtil.isNull(form.getGenScheduleOrder())) {
            if (form.getGenScheduleOrder()) {
                deptModel.setGenScheduleOrder("Y");
            } else {
                deptModel.setGenScheduleOrder("N");
            }
        }

        if (!BeanUtil.isNull(form.getCalCondition())) {
            if (form.getCalCondition()) {
                deptModel.setCalCondition("Y");
            } else {
                deptModel.setCalCondition("N");
            }
        }
        if (!BeanUtil.isNull(updateBy)) {
            deptModel.setLastUpd(new Date());
            deptModel.setLastUser(updateBy.getAdmUser());
        }
        return deptModel;
    }


    /**
     * This method converts a BeanList to a FormList
     * @param beanList
     * @return
     */
    private List<DepartmentDto> beanListToFormList(List<DepartmentModel> beanList) {
        DepartmentDto deptDto = null;
        // A null model list yields an empty DTO list rather than null.
        List<DepartmentDto> formList = new ArrayList<DepartmentDto>();
        if (!BeanUtil.isNull(beanList)) {
            // Each department costs two extra DAO queries, one for used quantity and one for
            // structure quantity, so a search returning N models triggers 2N further calls. Usage
            // is counted at level "2" with a null third argument.
            String departmentLevel = "2";
            for (DepartmentModel deptModel : beanList) {
                deptDto = beanToForm(deptModel);
                deptDto.setUsedQty(departmentDao.getUsedQty(deptModel.getCode(), departmentLevel, null));
                deptDto.setStructureQty(departmentDao.getSumStructureQty(deptModel.getCode()));
                formList.add(deptDto);
            }
        }
        return formList;
    }


    /**
     * This method finds the departmentDto for the specified department code parameter.
     * @param code
     * @return
     */
    public DepartmentDto findDepartmentByCode(String code) {
        // Unlike the list finders, this maps the single model through beanToForm only, so usedQty
        // and structureQty are the values on the model, not refreshed DAO figures.
        DepartmentModel model = departmentDao.findDepartmentByDepartmentCode(code);
        return beanToForm(model);
    }


    private DepartmentModel formToBeanForSupplier(DepartmentDto form, AdmUserDto updateBy) {
        DepartmentModel bean = null;
        DivisionModel divModel = null;
        String trueValue = "Y";
        String falseValue = "N";
        // Unlike dtoToModel, this does not check that the code is numeric; a non-null code loads
        // the stored department as the starting point.
        if (!BeanUtil.isNull(form.getCode())) {
            bean = departmentDao.findDepartmentByDepartmentCode(form.getCode());
        }
        // With no code or no match, a new model is used instead; it carries the DTO code, which
        // may be null.
        if (BeanUtil.isNull(bean)) {
            bean = new DepartmentModel();
            bean.setCode(form.getCode());
        }
        // Only non-null DTO fields overwrite the loaded values, so the example keeps stored data
        // for every field the DTO leaves null.
        if (BeanUtil.isNotEmpty(form.getDivision())) {
            divModel = new DivisionModel();
            divModel.setDivisionCode(form.getDivision().getCode());
            bean.setDivision(divModel);
        }
        if (!BeanUtil.isNull(form.getActive())) {
            bean.setActiveStatus((form.getActive().booleanValue()) ? new Integer(1) : new Integer(0));
        }
        if (!BeanUtil.isNull(form.getNameEng())) {
            bean.setEngDesc(form.getNameEng());
        }
        if (!BeanUtil.isNull(form.getNameLocal())) {
            bean.setLocalDesc(form.getNameLocal());
        }
        if (!BeanUtil.isNull(form.getActive())) {
            bean.setActiveStatus((form.getActive().booleanValue()) ? new Integer(1) : new Integer(0));
        }

        if (!BeanUtil.isNull(form.getUseCpm())) {
            bean.setUseCpm((form.getUseCpm().booleanValue()) ? DepartmentDto.USE_CPM_USED : DepartmentDto.USE_CPM_NOT_USED);
        }
        if (!BeanUtil.isNull(form.getUseTyp())) {
            bean.setUseTyp((form.getUseTyp().booleanValue()) ? new Integer(1) : new Integer(0));
        }


        // The string flags are written here as "Y"/"N", as dtoToModel writes them and
        // beanToForm reads only "Y" as true.
        if (!BeanUtil.isNull(form.getAutoDelFlag())) {
            bean.setAutoDeleteFlag((form.getAutoDelFlag().booleanValue()) ? trueValue : falseValue);
        }

        if (!BeanUtil.isNull(form.getIshidaCode())) {
            bean.setIshidaCode(form.getIshidaCode());
        }

        if (!BeanUtil.isNull(form.getReqInputWeight())) {
            bean.setRequireInputWeight((form.getReqInputWeight().booleanValue()) ? trueValue : falseValue);
        }

        if (!BeanUtil.isNull(form.getIncludeRNYC())) {
            bean.setIncludeRNYC((form.getIncludeRNYC().booleanValue()) ? new Integer(1) : new Integer(0));
        }


        if (!BeanUtil.isNull(form.getGenScheduleOrder())) {
            bean.setGenScheduleOrder((form.getGenScheduleOrder().booleanValue()) ? trueValue : falseValue);
        }

        if (!BeanUtil.isNull(form.getCalCondition())) {
            bean.setCalCondition((form.getCalCondition().booleanValue()) ? trueValue : falseValue);
        }

        // findDepartmentForSupplier passes null here, so the example never carries audit fields.
        if (!BeanUtil.isNull(updateBy)) {
            bean.setLastUpd(new Date());
            bean.setLastUser(updateBy.getAdmUser());
        }

        return bean;
    }


}
