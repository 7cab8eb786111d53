/*
 * Declares barcode persistence over BarcodeModel, where add and update hand a model back, remove
 * returns nothing, and the count comes as a boxed Long.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.BarcodeModel;

import java.util.List;

public interface BarcodeDao {

	BarcodeModel findBarcodeByBarcodeId(BarcodeModel barcodeModel);

	List<BarcodeModel> findBarcodeByProductSeq(BarcodeModel example);

	List<BarcodeModel> findBarcodeByExample(BarcodeModel example);

	BarcodeModel addBarcode(BarcodeModel barcodeModel);

	BarcodeModel updateBarcode(BarcodeModel barcodeModel);

	void removeBarcode(BarcodeModel barcodeModel);

	Long countBarcode(BarcodeModel example);

}
