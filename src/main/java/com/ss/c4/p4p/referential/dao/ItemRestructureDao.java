/*
 * Declares item restructure operations: a criteria search and composite-key lookup, a save that
 * returns the model, batch remove over a list, a department-wide restructure driven by a DTO, and
 * a supplier query by department.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.DepartmentRestructureDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemRestructureModel;
import com.ss.c4.p4p.referential.model.ItemRestructurePk;
import com.ss.c4.p4p.referential.model.Supplier;

import java.util.List;

public interface ItemRestructureDao {

	List<ItemRestructureModel> findItemRestructureListByCriteria(ItemRestructureModel example);

	ItemRestructureModel findItemRestructureByPk(ItemRestructurePk pk);

	ItemRestructureModel saveItemRestructure(ItemRestructureModel itemRestructure);

	void removeItemRestructure(List<ItemRestructureModel> listItemRestructure);

	void restructureByDepartment(DepartmentRestructureDto example);

	List<Supplier> findSupplierByDepartmentSupplyToItem(DepartmentModel department);

}
