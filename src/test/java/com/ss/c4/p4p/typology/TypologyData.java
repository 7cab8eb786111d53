/*
 * Static helpers the typology tests share to build master data through the Spring context, always
 * acting as user TYTEST.
 */
package com.ss.c4.p4p.typology;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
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
        return TestMasterData.user("TYTEST");
    }

    /**
     * Each call makes a new TestMasterData bound to the given context and the TYTEST user.
     */
    static TestMasterData data(ApplicationContext context) {
        return new TestMasterData(context, user());
    }

    /** A sub code of the item, held (active) by each of the stores; returns its sub id. */
    static Integer sub(ApplicationContext context, ItemDto item, String code, String... stores) {
        SubCodeDto sub = new SubCodeDto();
        sub.setItem(item);
        sub.setCode(code);
        sub.setNameEng("Sub " + code);
        sub.setNameLocal("Sub " + code);
        // addSubCode returns the saved sub code, and its sub id is the value returned at the end.
        // The item is set again on this returned object, which each store row then uses.
        sub = ((SubCodeService) context.getBean("subCodeService")).addSubCode(sub, user());
        sub.setItem(item);
        // Makes one save call per store, each with active status 1. With no stores given, the sub
        // code is still added.
        for (String storeCode : stores) {
            SubCodeByStoreDto held = new SubCodeByStoreDto();
            held.setItemDto(item);
            held.setSubCode(sub);
            held.setStore(TestMasterData.store(storeCode));
            held.setActiveStatus(1);
            ((SubCodeByStoreService) context.getBean("subCodeByStoreService"))
                    .saveSubCodeByStore(Collections.singletonList(held), user());
        }
        return sub.getSubId();
    }
}
