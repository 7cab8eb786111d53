/*
 * Orders Column objects by ascending ordinal position, using a shared INSTANCE that keeps no
 * state, and equal positions compare as 0.
 */
package com.ss.c4.p4p.acl.comparator;

import com.ss.c4.p4p.acl.bean.Column;

import java.util.Comparator;

public class ColumnOrdinalComparator implements Comparator<Column> {

	public static final ColumnOrdinalComparator INSTANCE = new ColumnOrdinalComparator();

	public int compare(Column column1, Column column2) {
		int comparedValue = 0;
		if (column1.getOrdinalPosition() > column2.getOrdinalPosition()) {
			comparedValue = 1;
		} else if (column1.getOrdinalPosition() < column2.getOrdinalPosition()) {
			comparedValue = -1;
		}
		return comparedValue;
	}
	
	
	
}
