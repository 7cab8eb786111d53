/*
 * Orders column containers ascending by the key sequence of their primary key containers, through
 * one shared instance because the constructor is private.
 */
package com.ss.c4.p4p.activitylog.comparator;

import com.ss.c4.p4p.activitylog.bean.ColumnContainer;

import java.util.Comparator;

/**
 * Compares two ColumnContainer instances based on their primary key key sequences.
 */
public class KeySeqColumnComparator implements Comparator<ColumnContainer> {

  public static final KeySeqColumnComparator INSTANCE = new KeySeqColumnComparator();

  private KeySeqColumnComparator() {

  }

  @Override
  public int compare(ColumnContainer column1, ColumnContainer column2) {
    int compareValue = 0;
    // Both columns must carry a primary key container, since it is read without a null check. A
    // column with key sequence 1 sorts before one with 2, and equal sequences give 0.
    if (column1.getPrimaryKeyContainer().getKeySeq() > column2.getPrimaryKeyContainer().getKeySeq()) {
      compareValue = 1;

    } else if (column1.getPrimaryKeyContainer().getKeySeq() < column2.getPrimaryKeyContainer().getKeySeq()) {
      compareValue = -1;

    }
    return compareValue;
  }

}
