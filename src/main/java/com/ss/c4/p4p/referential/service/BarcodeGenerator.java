/*
 * Declares a barcode strategy. It has two generation calls that take an input barcode and an
 * untyped Object-to-Object criteria map, with the second also taking the acting user. A boolean
 * check validates a barcode string.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.Map;

public abstract interface BarcodeGenerator {

    /**
     * The criteria map is keyed and valued by Object, so the compiler checks neither its keys nor
     * its values.
     */
    public String generateBarcode(String originalBarcode, Map<Object, Object> criteria);

    public String generateOriginalBarcode(String originalBarcode, Map<Object, Object> criteria ,AdmUserDto admUserDto);

    public boolean validateBarcode(String originalBarcode);
}
