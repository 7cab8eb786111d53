package com.ss.c4.p4p.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.security.dto.TranslationDto;
import com.ss.c4.p4p.security.model.Translation;
import com.ss.c4.p4p.security.service.TranslationService;

/** UI texts kept, found, changed, removed, and exported as .properties bundles (table 522). */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class TranslationServiceTest {

    @Autowired
    private TranslationService translationService;

    /**
     * A null local text leaves a text with no translation; null type and text give an object used
     * only as an id key for lookups.
     */
    private Translation text(String id, String type, String eng, String local) {
        Translation t = new Translation();
        t.setId(id);
        t.setType(type);
        t.setEngDesc(eng);
        t.setLocalDesc(local);
        return t;
    }

    private String read(File dir, String name) throws Exception {
        return FileUtils.readFileToString(new File(dir, name), "UTF-8");
    }

    @Test
    public void textsAreKeptAndExported() throws Exception {
        translationService.createTranslation(text("sec.label.store", Translation.LABEL, "Store", "\u5206\u5e97"));
        translationService.createTranslation(text("sec.label.group", Translation.LABEL, "Group", null));
        translationService.createTranslation(text("sec.msg.saved", Translation.MESSAGE, "Saved", "\u5df2\u5b58"));
        translationService.createTranslation(text("sec.btn.save", Translation.BUTTON, "Save", "\u5b58"));
        try {
            // Reusing the id sec.btn.save must raise DataAccessException.
            translationService.createTranslation(text("sec.btn.save", Translation.BUTTON, "Again", null));
            fail("duplicate id");
        } catch (DataAccessException e) {
            // expected
        }

        Map<String, Object> criteria = new HashMap<String, Object>();
        criteria.put("type", Translation.LABEL);
        // Within type LABEL, "%o%" matches Store and Group; the message and button texts are left
        // out by the type filter.
        criteria.put("engDesc", "%o%");
        List found = translationService.getTranslation(criteria);
        assertEquals(2, found.size());
        // Group is expected first of the two matches.
        assertEquals("Group", ((Translation) found.get(0)).getEngDesc());
        // Adding LocalDescNullFlag keeps only texts with no local text, which here is Group alone.
        criteria.put("localDescNullFlag", Boolean.TRUE);
        assertEquals(1, translationService.getTranslation(criteria).size());

        // Looks the text up by id only, then gives it a local text before updating it.
        Translation group = translationService.getTranslationData(text("sec.label.group", null, null, null));
        group.setLocalDesc("\u7fa4\u7d44");
        translationService.updateTranslation(group);

        // The nanoTime suffix gives each run its own new folder under the system temp directory.
        File dir = new File(System.getProperty("java.io.tmpdir"), "sec-translation-" + System.nanoTime());
        translationService.autoGenerateTranslation(dir.getPath() + File.separator);
        // English texts go into both the base file and the en_US file of each type.
        assertTrue(read(dir, "label.properties").contains("sec.label.store=Store"));
        assertTrue(read(dir, "label_en_US.properties").contains("sec.label.group=Group"));
        String local = read(dir, "label_zh_TW.properties");
        assertTrue(local, local.contains("sec.label.store=\\u5206\\u5e97") && local.contains("sec.label.group=\\u7fa4\\u7d44"));
        assertTrue(read(dir, "message_zh_TW.properties").contains("sec.msg.saved=\\u5df2\\u5b58"));
        assertTrue(read(dir, "button.properties").contains("sec.btn.save=Save"));
        // Removes the temporary folder once its files have been read.
        FileUtils.deleteDirectory(dir);

        List<TranslationDto> gone = new ArrayList<TranslationDto>();
        for (String id : new String[] {"sec.msg.saved", "sec.btn.save"}) {
            TranslationDto dto = new TranslationDto();
            dto.setId(id);
            gone.add(dto);
        }
        // Deletes by id only; the rest of each TranslationDto is left empty.
        translationService.deleteTranslation(gone);
        // A deleted id now gives null, while a text that was not deleted is still found.
        assertNull(translationService.getTranslationData(text("sec.btn.save", null, null, null)));
        assertNotNull(translationService.getTranslationData(text("sec.label.store", null, null, null)));

        // no folder given: the one of parameter table 522
        translationService.autoGenerateTranslation("");
        // The test expects table 522 to name /tmp/p4p/translation, and the store label, which was
        // not deleted, must still be exported there.
        assertTrue(read(new File("/tmp/p4p/translation"), "label.properties").contains("sec.label.store=Store"));
    }
}
