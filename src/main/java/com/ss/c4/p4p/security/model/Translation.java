package com.ss.c4.p4p.security.model;

import com.ss.base.model.BaseModel;

/**
 * This BC Model Class is for Language Translation
 * 
 */
public class Translation extends BaseModel {
    /**
     * Values kept in type to tell labels, messages and buttons apart.
     */
    public static final String LABEL = "L";
    public static final String MESSAGE = "M";
    public static final String BUTTON = "B";

    private String id;
    private String engDesc;
    private String localDesc;
    /**
     * Expected to hold LABEL, MESSAGE or BUTTON. setType stores any string, including null,
     * without checking.
     */
    private String type;

    /**
     * @return EngDesc String
     */
    public String getEngDesc() {
        return this.engDesc;
    }

    /**
     * @param engDesc
     *            String
     */
    public void setEngDesc(String engDesc) {
        this.engDesc = engDesc;
    }

    /**
     * @return ID String
     */
    public String getId() {
        return this.id;
    }

    /**
     * @param id
     *            String
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return Local Description String
     */
    public String getLocalDesc() {
        return this.localDesc;
    }

    /**
     * @param localDesc
     *            String
     */
    public void setLocalDesc(String localDesc) {
        this.localDesc = localDesc;
    }

    /**
     * @return Type String
     */
    public String getType() {
        return this.type;
    }

    /**
     * @param type
     *            String
     */
    public void setType(String type) {
        this.type = type;
    }

}
