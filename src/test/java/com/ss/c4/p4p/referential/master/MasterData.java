package com.ss.c4.p4p.referential.master;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

/** Items that the master data tests count, tax or give unit codes: made through the item service. */
final class MasterData {

    private MasterData() {
    }

    /** A complete normal item of the department's MD structure, with a generated code and its tab and tax. */
    static ItemDto item(ItemService itemService, String dept, String mds, String name, String tab, String substituteTax) {
        ItemDto item = new ItemDto();
        item.setDeptCode(dept);
        MdStructureDto ms = new MdStructureDto();
        ms.setDeptCode(dept);
        ms.setCode(mds);
        item.setMdsCode(ms);
        item.setEngName(name);
        item.setLocalName(name);
        item.setItemType(new ParameterDto("27", "1"));
        item.setItemCompleted(true);
        item.setItemTab(tab);
        item.setSubstituteTax(substituteTax == null ? null : new ParameterDto(null, substituteTax));
        return itemService.addItem(item, true, TestMasterData.user("ma1"));
    }
}
