package com.ss.c4.p4p.acl.util;

import org.springframework.util.StringUtils;

/**
 * <P>SQL Helper class is used to help formatting SQL query to be used in application.</P>
 */
public class SqlHelper {

    /**
     * Null, empty or whitespace-only input returns null. Otherwise every single quote is doubled,
     * so "it's" becomes "it''s".
     */
    public static String getValidSql(String input) {
        String validSql = null;
        if (StringUtils.hasText(input)) {
            validSql = input.replaceAll("'", "''"); // Escape and use double single quotes for each single quote
        }
        return validSql;
    }
}
