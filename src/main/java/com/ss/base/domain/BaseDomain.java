/*
 * Declares a paged search that returns rows as string-keyed maps, plus an int count.
 */
package com.ss.base.domain;

import java.util.List;
import java.util.Map;

/**
 * <p>Interface: BaseDomain </p>
 *
 */
public interface BaseDomain {
    public List<Map<String, String>> search(int startRecord, int pageSize);

    public int count();
}
