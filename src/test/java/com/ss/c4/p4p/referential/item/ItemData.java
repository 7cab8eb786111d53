package com.ss.c4.p4p.referential.item;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.context.ApplicationContext;

/** Data of the item tests: department 97 and MDS codes 971 to 979, made through the services. */
final class ItemData {

    static final String DEPT = "97";
    private static boolean made;

    private ItemData() {
    }

    static AdmUserDto user() {
        AdmUserDto user = new AdmUserDto();
        user.setAdmUser("ITTEST");
        return user;
    }

    /** Department 97 (typology used) with the MDS codes 971 to 979, once per run. */
    static void master(ApplicationContext context) {
        if (made) {
            return;
        }
        DepartmentDto dept = new DepartmentDto();
        dept.setCode(DEPT);
        dept.setActive(true);
        dept.setUseTyp(true);
        dept.setNameEng("Items dept");
        ((DepartmentService) context.getBean("departmentService")).saveDepartments(Collections.singletonList(dept), user());
        List<MdStructureDto> codes = new ArrayList<MdStructureDto>();
        for (int i = 1; i <= 9; i++) {
            MdStructureDto ms = new MdStructureDto();
            ms.setDeptCode(DEPT);
            ms.setCode("97" + i);
            ms.setLevel(3);
            ms.setMsEngDesc("MS 97" + i);
            ms.setMsLocalDesc("MS 97" + i);
            codes.add(ms);
        }
        ((MdStructureService) context.getBean("mdStructureService")).saveMdStructures(codes, user());
        made = true;
    }

    static ParameterDto param(String tableNo, String entryCode) {
        ParameterDto p = new ParameterDto();
        p.setTableNo(tableNo);
        p.setEntryCode(entryCode);
        return p;
    }

    /** A normal item (type 1) of department 97; a null code is generated from the MDS code. */
    static ItemDto item(ItemService service, String mds, String code, String name) {
        ItemDto item = new ItemDto();
        item.setDeptCode(DEPT);
        MdStructureDto ms = new MdStructureDto();
        ms.setDeptCode(DEPT);
        ms.setCode(mds);
        item.setMdsCode(ms);
        item.setItemCode(code);
        item.setEngName(name);
        item.setLocalName(name);
        item.setItemType(param("27", "1"));
        return service.addItem(item, code == null, user());
    }

    static Date day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, fromToday);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
