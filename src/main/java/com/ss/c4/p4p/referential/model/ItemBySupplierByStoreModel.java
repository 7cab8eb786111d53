/*
 * Adds no fields or behaviour; everything comes from the base model.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

public class ItemBySupplierByStoreModel extends BaseModel
{

}
