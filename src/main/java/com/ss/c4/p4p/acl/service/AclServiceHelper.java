/*
 * Indexes a column list by column name in a HashMap.
 */
package com.ss.c4.p4p.acl.service;

import com.ss.c4.p4p.acl.bean.Column;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AclServiceHelper {

    public static Map<String, Column> getNameColumnPairs(List<Column> columns) {
        Map<String, Column> pairs = new HashMap<String, Column>();
        // A duplicate name keeps the last column in list order, and an empty list yields an empty
        // map.
        for (Column column : columns) {
            pairs.put(column.getName(), column);
        }
        return pairs;
    }

}
