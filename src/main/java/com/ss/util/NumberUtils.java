package com.ss.util;

import java.math.BigDecimal;

/**
 * Conversions between numbers and their text, as the services and DAOs use them.
 * Null gives null; text that is not a number throws NumberFormatException.
 */
public class NumberUtils {

    public static Integer toInteger(String st) {
        if (st == null) {
            return null;
        }
        return Integer.valueOf(st.trim());
    }

    /** The integer part of a parameter value: 2.0 gives 2. */
    public static Integer toInteger(Double value) {
        if (value == null) {
            return null;
        }
        return Integer.valueOf(value.intValue());
    }

    /** The value of a digit: '7' gives 7. */
    public static Integer toInteger(char digit) {
        if (!Character.isDigit(digit)) {
            throw new NumberFormatException("Not a digit: " + digit);
        }
        return Integer.valueOf(Character.digit(digit, 10));
    }

    public static BigDecimal toBigDecimal(int value) {
        return new BigDecimal(value);
    }

    public static BigDecimal toBigDecimal(String st) {
        if (st == null) {
            return null;
        }
        return new BigDecimal(st.trim());
    }

    public static BigDecimal toBigDecimal(BigDecimal value) {
        return value;
    }

    public static String toString(Integer value) {
        return value == null ? null : value.toString();
    }

    /** Plain text with the given decimals, '.' as separator, no grouping. */
    public static String toString(BigDecimal value, int scale) {
        if (value == null) {
            return null;
        }
        return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static Long toLong(String st) {
        if (st == null) {
            return null;
        }
        return Long.valueOf(st.trim());
    }

    /** Throws NumberFormatException for null, blank or non-numeric text. */
    public static BigDecimal parse(String st) {
        if (st == null) {
            throw new NumberFormatException("null");
        }
        return new BigDecimal(st.trim());
    }
}
