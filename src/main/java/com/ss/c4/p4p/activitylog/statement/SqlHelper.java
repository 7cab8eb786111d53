package com.ss.c4.p4p.activitylog.statement;

import org.springframework.util.StringUtils;

/**
 * SQL文字列に関する支援クラスです。
 * 
 */
public class SqlHelper {

    /**
     * SQL文字列を自動生成する時に、 シングルクォートを以下のように2つのシングルクォートに変更します。
     * 
     * <pre>
     * ooo'ooo -> ooo''ooo
     * </pre>
     * 
     * @param input
     *            入力SQL文字列。
     * @return 有効なSQL文字列。入力に文字が含まれない場合はnull。
     */
    public static String getValidSql(final String input) {
        // Null, empty or whitespace-only input returns null rather than an empty string.
        String validSql = null;
        if (StringUtils.hasText(input)) {
            // The pattern has no regex metacharacters, so it's becomes it''s.
            validSql = input.replaceAll("'", "''");
        }
        return validSql;
    }

}
