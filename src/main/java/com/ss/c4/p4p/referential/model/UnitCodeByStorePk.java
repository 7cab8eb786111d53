package com.ss.c4.p4p.referential.model;

import java.io.Serializable;

/**
 * No equals or hashCode is defined, so two keys with equal fields are unequal and hash apart.
 * Serializing requires SubCodeModel and StoreModel to be Serializable too, or it throws
 * NotSerializableException.
 */
public class UnitCodeByStorePk implements Serializable {

	private SubCodeModel subCodeModel;

	private String unitCode;

	private StoreModel storeModel;

	/**
	 * @return storeModel
	 */
	public StoreModel getStoreModel() {
		return storeModel;
	}

	/**
	 * @param storeModel
	 *            要保存的storeModel
	 */
	public void setStoreModel(StoreModel storeModel) {
		this.storeModel = storeModel;
	}

	/**
	 * @return subCodeModel
	 */
	public SubCodeModel getSubCodeModel() {
		return subCodeModel;
	}

	/**
	 * @param subCodeModel
	 *            要保存的subCodeModel
	 */
	public void setSubCodeModel(SubCodeModel subCodeModel) {
		this.subCodeModel = subCodeModel;
	}

	/**
	 * @return unitCode
	 */
	public String getUnitCode() {
		return unitCode;
	}

	/**
	 * @param unitCode
	 *            要保存的unitCode
	 */
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

}
