/*
 * Converts divisions between DivisionDto and DivisionModel and routes find, save and remove
 * requests to DivisionDao. formToBean validates the code, starts from the stored division when one
 * matches, and lays the DTO names over it. Finds use it with no user to build a search example,
 * and saves use it with the user to stamp audit fields. Results map back through beanToForm, which
 * copies the code, the names and the creation data.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.DivisionDao;
import com.ss.c4.p4p.referential.dto.DivisionDto;
import com.ss.c4.p4p.referential.model.DivisionModel;
import com.ss.c4.p4p.referential.service.DivisionService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DivisionServiceImpl implements DivisionService {
    /**
     * Set through setDivisionDao and read by every find, save and remove path.
     */
    private DivisionDao divisionDao;

    public List<DivisionDto> findDivision(DivisionDto division) {
        List<DivisionDto> beanList = new ArrayList<DivisionDto>();
        List<DivisionModel> divModelList = null;

        // With no user given, the example for a known code is the stored division, with only the
        // non-null DTO names laid over it.
        divModelList = divisionDao.findDivisionByExample(formToBean(division, null));
        beanList = beanListToFormList(divModelList);
        return beanList;
    }

    public void removeDivisions(List<DivisionDto> divisionList, AdmUserDto updateBy) {
        DivisionModel divModel = null;
        List<DivisionModel> modelLs = new ArrayList<DivisionModel>();

        // Codes whose lookup BeanUtil.isNotEmpty rejects are dropped, so only found divisions
        // reach the single remove call.
        for (DivisionDto dto : divisionList) {
            divModel = getDivisionDao().findDivisionByDivisionCode(dto.getCode());
            if (BeanUtil.isNotEmpty(divModel)) {
                modelLs.add(divModel);
            }
        }
        getDivisionDao().removeDivision(modelLs);
    }

    public void saveDivisions(List<DivisionDto> divisionList, AdmUserDto updateBy) {
        List<DivisionModel> beanList = new ArrayList<DivisionModel>();
        // Every DTO goes through formToBean with the user, so a code NumberUtils.parse rejects
        // throws before the DAO sees any of the list.
        beanList = formListToBeanList(divisionList, updateBy);
        divisionDao.saveDivision(beanList);
    }


    private List<DivisionDto> beanListToFormList(List<DivisionModel> beanList) {
        List<DivisionDto> formList = new ArrayList<DivisionDto>();
        for (DivisionModel i : beanList) {
            formList.add(beanToForm(i));
        }
        return formList;
    }

    private List<DivisionModel> formListToBeanList(List<DivisionDto> formList, AdmUserDto updateBy) {
        List<DivisionModel> beanList = new ArrayList<DivisionModel>();
        for (DivisionDto i : formList) {
            beanList.add(formToBean(i, updateBy));
        }
        return beanList;
    }


    private DivisionModel formToBean(DivisionDto form, AdmUserDto updateBy) {
        DivisionModel bean = null;
        // Only a non-empty code is parsed and looked up; any exception from NumberUtils.parse
        // becomes DataValidationException with INVALID_DIVISION_CODE.
        if (!BeanUtil.isEmpty(form.getCode())) {
            try {
                com.ss.util.NumberUtils.parse(form.getCode());
            } catch (Exception e) {
                throw new DataValidationException(DataValidationExceptionMessage.INVALID_DIVISION_CODE);
            }

            bean = divisionDao.findDivisionByDivisionCode(form.getCode());
        }
        if (BeanUtil.isNull(bean)) {
            bean = new DivisionModel();
        }

        // The code is set unconditionally, so a new model gets whatever code the DTO has, empty
        // included, while the names change only when non-null.
        bean.setDivisionCode(form.getCode());
        if (BeanUtil.isNotNull(form.getNameEng())) {
            bean.setDivisionEngDesc(form.getNameEng());
        }
        if (BeanUtil.isNotNull(form.getNameLocal())) {
            bean.setDivisionLocalDesc(form.getNameLocal());
        }

        if (BeanUtil.isNotNull(updateBy)) {
            bean.setLastUser(updateBy.getAdmUser());
            bean.setLastUpd(new Date());
        }
        return bean;
    }

    private DivisionDto beanToForm(DivisionModel bean) {
        DivisionDto form = new DivisionDto();
        form.setCode(bean.getDivisionCode());
        form.setNameEng(bean.getDivisionEngDesc());
        form.setNameLocal(bean.getDivisionLocalDesc());
        form.setCreUser(bean.getCreUser());
        form.setCred(bean.getCred());
        return form;
    }

    public void setDivisionDao(DivisionDao newdivisionDao) {
        this.divisionDao = newdivisionDao;
    }

    public DivisionDao getDivisionDao() {
        return divisionDao;
    }

}
