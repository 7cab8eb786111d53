package com.ss.c4.p4p.typology;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.Collections;

import org.springframework.context.ApplicationContext;

/** Master data of the typology tests, made through the referential services. */
final class TypologyData {

    private TypologyData() {
    }

    static AdmUserDto user() {
        AdmUserDto user = new AdmUserDto();
        user.setAdmUser("TYTEST");
        return user;
    }

    /** An MS code of a department, named "MS " + code. */
    static void ms(ApplicationContext context, String dept, String code, String parent, int level) {
        MdStructureDto ms = new MdStructureDto();
        ms.setDeptCode(dept);
        ms.setCode(code);
        ms.setParent(parent);
        ms.setLevel(level);
        ms.setMsEngDesc("MS " + code);
        ms.setMsLocalDesc("MS " + code);
        ((MdStructureService) context.getBean("mdStructureService")).saveMdStructures(Collections.singletonList(ms), user());
    }

    static void store(ApplicationContext context, String code) {
        StoreDto store = new StoreDto();
        store.setCode(code);
        store.setShortName("STORE " + code);
        store.setNameEng("Store " + code);
        ((StoreService) context.getBean("storeService")).saveStore(Collections.singletonList(store), user());
    }

    /** An item of the department and MS; returns it with its new item id. */
    static ItemDto item(ApplicationContext context, String dept, String code, String ms) {
        ItemDto item = new ItemDto();
        item.setDeptCode(dept);
        item.setItemCode(code);
        MdStructureDto mds = new MdStructureDto();
        mds.setDeptCode(dept);
        mds.setCode(ms);
        item.setMdsCode(mds);
        item.setEngName("Item " + code);
        item.setLocalName("Item " + code);
        return ((ItemService) context.getBean("itemService")).addItem(item, user());
    }

    /** A sub code of the item, held (active) by each of the stores; returns its sub id. */
    static Integer sub(ApplicationContext context, ItemDto item, String code, String... stores) {
        SubCodeDto sub = new SubCodeDto();
        sub.setItem(item);
        sub.setCode(code);
        sub.setNameEng("Sub " + code);
        sub.setNameLocal("Sub " + code);
        sub = ((SubCodeService) context.getBean("subCodeService")).addSubCode(sub, user());
        sub.setItem(item);
        for (String code2 : stores) {
            SubCodeByStoreDto held = new SubCodeByStoreDto();
            held.setItemDto(item);
            held.setSubCode(sub);
            StoreDto store = new StoreDto();
            store.setCode(code2);
            held.setStore(store);
            held.setActiveStatus(1);
            ((SubCodeByStoreService) context.getBean("subCodeByStoreService"))
                    .saveSubCodeByStore(Collections.singletonList(held), user());
        }
        return sub.getSubId();
    }
}
