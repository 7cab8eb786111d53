/*
 * Picks a TAXValidator implementation from an int configuration code and creates a new instance on
 * each call.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.service.impl.NoneTAXValidator;
import com.ss.c4.p4p.referential.service.impl.TAXChineseValidator;
import com.ss.c4.p4p.referential.service.impl.TAXIndoValidator;
import com.ss.c4.p4p.referential.service.impl.TAXMalayValidator;
import com.ss.c4.p4p.referential.service.impl.TAXTWValidator;

public class TAXValidatorFactory {
	public static TAXValidator getTAXvalidator(int configCountry){
		// Codes 0 and 2 both give TAXTWValidator. Code 1, negative values and any unlisted value
		// fall to NoneTAXValidator, so the method never returns null.
		switch (configCountry) {
		case 0:
			return new TAXTWValidator();
		case 2:
			return new TAXTWValidator();
		case 3:
			return new TAXMalayValidator();
		case 4:
			return new TAXIndoValidator();
		case 5:
			return new TAXChineseValidator();
		default:
			return new NoneTAXValidator();
		}		
	}
}
