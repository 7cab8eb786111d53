package com.ss.c4.p4p.acl.util;

/**
 * <P><TT>OperationFormatter</TT> transform operation code string into
 * normal operation string, translating the operation code into
 * insert, update, or delete.</P>
 */
public class OperationFormatter {
    private static final String INSERT_CODE = "I";
    private static final String UPDATE_CODE = "U";
    private static final String DELETE_CODE = "D";
    
    private static final String INSERT_TEXT = "Insert";
    private static final String UPDATE_TEXT = "Update";
    private static final String DELETE_TEXT = "Delete";
    
    /**
     * Maps only the exact upper-case codes "I", "U" and "D" to their words. Any other value,
     * including null and lower case, gives an empty string rather than an error.
     */
    public static String format(String operationCode) {
        if (INSERT_CODE.equals(operationCode)) {
            return INSERT_TEXT;
        } else if (UPDATE_CODE.equals(operationCode)) {
            return UPDATE_TEXT;
        } else if (DELETE_CODE.equals(operationCode)) {
            return DELETE_TEXT;
        } else {
            return "";
        }
    }
}
