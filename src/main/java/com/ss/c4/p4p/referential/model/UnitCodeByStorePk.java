/*
 * Composite key made of a SubCodeModel, a unit code string and a StoreModel, with equals and
 * hashCode defined over all three so that instances work as map keys and set members.
 */
package com.ss.c4.p4p.referential.model;

import java.io.Serializable;

/**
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

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		UnitCodeByStorePk other = (UnitCodeByStorePk) obj;
		// Two null parts count as equal; the two model parts defer to their own equals, so key
		// equality is only as exact as SubCodeModel.equals and StoreModel.equals.
		return (subCodeModel == null ? other.subCodeModel == null : subCodeModel.equals(other.subCodeModel))
				&& (unitCode == null ? other.unitCode == null : unitCode.equals(other.unitCode))
				&& (storeModel == null ? other.storeModel == null : storeModel.equals(other.storeModel));
	}

	@Override
	public int hashCode() {
		// With all three parts null the result is 17*31*31*31 = 506447; with only unitCode set to
		// "A" (hashCode 65) it is (527*31+65)*31 = 508462. Changing a part after the key is placed
		// in a HashMap or HashSet changes this value, and the entry can then no longer be found.
		int result = 17;
		result = 31 * result + (subCodeModel == null ? 0 : subCodeModel.hashCode());
		result = 31 * result + (unitCode == null ? 0 : unitCode.hashCode());
		result = 31 * result + (storeModel == null ? 0 : storeModel.hashCode());
		return result;
	}

}
