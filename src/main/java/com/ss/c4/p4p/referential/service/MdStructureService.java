/*
 * Declares MD structure maintenance. It has a lookup by example, batch save and remove with the
 * acting AdmUserDto, and lookups by department, by department and level, and by key. The level
 * lookup takes model types, so callers need DepartmentModel and MdStructureModel as well as the
 * DTOs.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface MdStructureService {

    /**
     * Takes an example DTO and returns a list.
     */
    public abstract List<MdStructureDto> findMdStructure(MdStructureDto mdStructureDto);

    public abstract void removeMdStructures(List<MdStructureDto> mdStructureDtoList,
                                            AdmUserDto admUserDto);

    public abstract void saveMdStructures(List<MdStructureDto> mdStructureDtoList,
                                          AdmUserDto admUserDto);

    /**
     * Takes a DepartmentDto, unlike the level lookup below, which takes a DepartmentModel.
     */
    public abstract List<MdStructureDto> findMdStructureByDepartment(
            DepartmentDto deptDto);

    /**
     * Takes model types rather than DTOs, and level is a primitive int.
     */
    public abstract List<MdStructureDto> findMdStructureByDepartmentByLv(
            DepartmentModel deptModel, int level,
            MdStructureModel mdStructureModel);

    /**
     * Takes a whole DTO as the key and returns a single DTO.
     */
    public abstract MdStructureDto findMdStructureByPk(MdStructureDto mdStructureDto);

}
