/*
 * Three constants stating whether something may hold null, must not, or is unknown.
 */
package com.ss.c4.p4p.acl.enums;

public enum Nullability {
    NULLABLE,
    NON_NULLABLE,
    UNKNOWN;
}
