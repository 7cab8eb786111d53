/*
 * Stand-in for com.fission.persistence.dao.helper.PrepareCriteria (an outside library that no
 * registry serves), written from its callers in com.ss.c4.p4p.typology: one SQL statement or JDBC
 * call escape plus the values bound to its input ? marks.
 */
package com.fission.persistence.dao.helper;

import java.util.Map;
import java.util.TreeMap;

public class PrepareCriteria {

    private String statement;
    private final Map<Integer, Object> values = new TreeMap<Integer, Object>();

    /** Plain SQL with ? marks, or a call "{? = call PKG.FN(?,..)}". */
    public void createConfiguration(String statement) {
        this.statement = statement;
    }

    /** Binds the input ? mark at a 0-based index (for a call, counted after the return slot). */
    public void add(int index, Object value) {
        values.put(index, value);
    }

    /** Drops the bound values and keeps the statement. */
    public void clear() {
        values.clear();
    }

    public String getStatement() {
        return statement;
    }

    public boolean isCall() {
        return statement.trim().startsWith("{");
    }

    /** The values for every input ? mark in order; marks left unbound are null. */
    public Object[] getValues() {
        int marks = 0;
        for (char c : statement.toCharArray()) {
            if (c == '?') {
                marks++;
            }
        }
        Object[] result = new Object[isCall() ? marks - 1 : marks];
        for (Map.Entry<Integer, Object> e : values.entrySet()) {
            result[e.getKey()] = e.getValue();
        }
        return result;
    }
}
