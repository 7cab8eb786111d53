package com.ss.c4.p4p.security.service;

import com.ss.c4.p4p.security.dto.TranslationDto;
import com.ss.c4.p4p.security.model.Translation;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * TranslationService defines the operations for translation management.
 * 
 */
public interface TranslationService {
    /**
     * @param obj
     *            object
     */
    public void createTranslation(Translation obj);

    /**
     * @param obj
     *            object
     */
    public void deleteTranslation(Translation obj);

    /**
     * @param objList
     *            object list
     */
    public void deleteTranslation(List<TranslationDto> objList);

    /**
     * Takes no input and returns nothing, so its result lives in the implementation. Callers must
     * handle IOException.
     */
    public void generateTranslation() throws IOException;

    /**
     * @param exportPath
     *            folder of the files; empty for the one in the parameter table
     */
    public void autoGenerateTranslation(String exportPath) throws IOException;

    /**
     * Returns void, so whatever it loads stays with the implementation and is not handed to the
     * caller.
     */
    public void getAllTranslation();

    /**
     * @param criteria
     *            Map
     * @return List
     */
    public List getTranslation(Map criteria);

    /**
     * @param obj
     *            Translation object
     * @return Translation object
     */
    public Translation getTranslationData(Translation obj);

    /**
     * @param translation
     *            Translation object
     */
    public void updateTranslation(Translation translation);

    /**
     * @param translationList
     *            List of Model object
     */
    public void updateTranslationList(List<Translation> translationList);

}
