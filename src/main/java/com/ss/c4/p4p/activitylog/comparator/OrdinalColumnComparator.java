/*
 * Orders column containers ascending by their ordinal position in the table, through one shared
 * instance.
 */
package com.ss.c4.p4p.activitylog.comparator;

import com.ss.c4.p4p.activitylog.bean.ColumnContainer;

import java.util.Comparator;

/**
 * Compares two ColumnContainer instances based on their positions in the table.
 */
public class OrdinalColumnComparator implements Comparator<ColumnContainer> {

  public static final OrdinalColumnComparator INSTANCE = new OrdinalColumnComparator();

  private OrdinalColumnComparator() {

  }

  @Override
  public int compare(ColumnContainer column1, ColumnContainer column2) {
    int compareValue = 0;
    // Equal positions return 0, so a sorted set such as a TreeSet keeps only the first column it
    // sees at a given position.
    if (column1.getOrdinalPosition() > column2.getOrdinalPosition()) {
      compareValue = 1;

    } else if (column1.getOrdinalPosition() < column2.getOrdinalPosition()) {
      compareValue = -1;

    }
    return compareValue;
  }

}
