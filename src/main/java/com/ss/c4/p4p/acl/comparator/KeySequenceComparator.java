/*
 * Orders Column objects by ascending key sequence from their primary key detail, using a shared
 * INSTANCE. Every column compared must have a primary key detail, since it is read without a null
 * check.
 */
package com.ss.c4.p4p.acl.comparator;

import com.ss.c4.p4p.acl.bean.Column;

import java.util.Comparator;

public class KeySequenceComparator  implements Comparator<Column> {

	public static final KeySequenceComparator INSTANCE = new KeySequenceComparator();

	public int compare(Column column1, Column column2) {
		int comparedValue = 0;
		if ( column1.getPrimaryKeyDetail().getKeySequence() > column2.getPrimaryKeyDetail().getKeySequence() ) {
			comparedValue = 1;
		} else if ( column1.getPrimaryKeyDetail().getKeySequence() < column2.getPrimaryKeyDetail().getKeySequence()) {
			comparedValue = -1;
		}
		return comparedValue;
	}
	
}
