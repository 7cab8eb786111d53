/*
 * Works out which tabs of an item's multi-tab form are open and stores them as a string of
 * one-letter tab ids in the item's itemTab. Tab definitions come from parameter rows: stringValue2
 * is the tab letter, stringValue3 "Y" marks it active, the entry code gives its position,
 * numValue4 of 1 marks the last tab, and numValue1, numValue2 or numValue3 of 1 narrow the set to
 * the negotiation types found among the item's supplier sub-codes. saveTabsDataItem drives one
 * step: it asks getNextTab for the following tab, appends that tab's letter to itemTab and saves,
 * and on the last tab calls generateAfterCompleteItemTab to open every allowed tab.
 * reGenTabControl rebuilds the string from stored item data, and tab "T" is kept only when the
 * item's department has useTyp 1.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.dao.DepartmentDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.TabInformation;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.ItemTabService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The collaborators below are set through the setters and must all be in place before any public
 * method runs; apart from them the service holds no state, so every call rereads the parameter
 * tables.
 */
public class ItemTabServiceImpl implements ItemTabService {

	private Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Source of tab rows: table 16 is the default tab table, and a table 27 row, found by item
	 * type entry code, names another tab table in its numValue3.
	 */
	private ParameterService parameterService;
	
	private ItemService itemService;
	
	private SubCodeBySupplierService subCodeBySupplierService;
	
	private DepartmentDao departmentDao;
	
	/**
	 * Builds the tab string for a completed item: every active tab, in table 16 position order,
	 * that passes the negotiation-type filter and the department check on "T".
	 */
	public String generateAfterCompleteItemTab( ItemDto itemDto, String tabId) {
		String itemType = itemDto.getItemType().getEntryCode();
		
		Map tabs = new HashMap();
		Map indexTabs = new HashMap();
		
		DepartmentModel departmentModel = departmentDao.findDepartmentByDepartmentCode(itemDto.getDeptCode());

		List<ParameterDto> listOfParameter = null;
		// The item type chooses the tab table through its table 27 row; with no item type, table
		// 16 is used.
		if (BeanUtil.isNotEmpty(itemType)) {
			ParameterDto parameterDto = getParameterService().findParameterByEntryCode(27, itemType);
			if (!BeanUtil.isNull(parameterDto)) {
				listOfParameter = getParameterService().findParameterByTableNo(parameterDto.getNumValue3().intValue());
			}
		} else {
			listOfParameter = parameterService.findParameterByTableNo(16);
		}

		// Only active rows count (stringValue3 "Y", any case). tabs maps a tab letter to its
		// TabInformation, and indexTabs maps an entry code to a tab letter; the position loops
		// look entries up as "1", "2", ..., so only entry codes written as those decimal strings
		// are found.
		for (ParameterDto dto : listOfParameter) {

			if (!dto.getStringValue3().equalsIgnoreCase("Y")) {
				continue;
			}

			boolean lastTab = dto.getNumValue4().doubleValue() == 1?true:false;

			TabInformation tab = new TabInformation(dto.getStringValue2(), dto.getNameEng(), dto.getStringValue1(), NumberUtils.toInteger(dto.getStringValue4()), lastTab);
			tabs.put(dto.getStringValue2(), tab);

			indexTabs.put(dto.getEntryCode(), dto.getStringValue2());

		}
		
		SubCodeDto subCode = new SubCodeDto();
		subCode.setItem(itemDto);
		List<SubCodeBySupplierDto> listSubcode = subCodeBySupplierService.findSubCodeBySupplier(subCode, null);
		// A HashMap used as a set of the distinct negotiation types on the item's supplier
		// sub-codes, so duplicates collapse and the iteration order is unspecified.
		HashMap<Integer, Integer> indexSearch = new HashMap<Integer, Integer>();
		if (BeanUtil.isNotNull(listSubcode)) {
			for(SubCodeBySupplierDto dto : listSubcode) {
				indexSearch.put(dto.getNegoType(), dto.getNegoType());
			}
		}
		
		Map tabsTempory = new HashMap();
		Iterator t = indexSearch.values().iterator();
		
		String itemTab = itemDto.getItemTab();
		
		// For types 1, 2 and 3, this keeps the active rows whose numValue1, numValue2 or numValue3
		// is 1, taking the union across types. Example: sub-codes of types 1 and 3 keep the rows
		// flagged in either column. Any other type value adds nothing.
		while (t.hasNext()) {
			Integer keyTab = (Integer)t.next();
			
			if (BeanUtil.isEmpty(keyTab)) {
				continue;
			}
			
			for (ParameterDto dto : listOfParameter) {
				if (!dto.getStringValue3().equalsIgnoreCase("Y")) {
					continue;
				}
				
				if (keyTab.intValue() == 1) {
					if (dto.getNumValue1().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
						logger.debug("creat new tabs : " + dto.getStringValue2() + " : " + tabs.get(dto.getStringValue2()));
					}	
				}
				
				if (keyTab.intValue() == 2) {
					if (dto.getNumValue2().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
						logger.debug("creat new tabs : " + dto.getStringValue2() + " : " + tabs.get(dto.getStringValue2()));
					}	
				}
				
				if (keyTab.intValue() == 3) {
					if (dto.getNumValue3().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
						logger.debug("creat new tabs : " + dto.getStringValue2() + " : " + tabs.get(dto.getStringValue2()));
					}	
				}
				
			}	
			
		}
		
		// The filter applies only when it kept at least one tab; with no sub-codes or no matching
		// flags, all active tabs remain.
		if (tabsTempory.size() > 0) {
			tabs = tabsTempory;
		}
		
						
		// Table 16's row count bounds the positions scanned, whichever table supplied the tabs.
		List<ParameterDto> list = parameterService.findParameterByTableNo(16);
								
		int maxIndexNumberOfTab = list.size();

		
		int indexNumberOfTab = 0;
		
		StringBuilder newItemTab = new StringBuilder();
		
		// Positions are walked from 1 upward, so the result is sorted by position. Example:
		// indexTabs {"1":"A","2":"T","3":"C"} with department useTyp 2 drops "T" and gives "AC".
		// The two checks differ only in whether itemTab already holds the letter, so an allowed
		// tab is appended either way.
		for (indexNumberOfTab = 1; indexNumberOfTab <= maxIndexNumberOfTab; indexNumberOfTab++ ) {
			String tabChar = (String)indexTabs.get(indexNumberOfTab+"");
			
			if (tabChar == null) {
				continue;
			}
			
			int runningIndex = itemTab.indexOf(tabChar);
			
			if (runningIndex >= 0 && tabs != null && tabs.get(tabChar) != null && !(tabChar.equalsIgnoreCase("T") && (departmentModel.getUseTyp() == null || departmentModel.getUseTyp().intValue() != 1))) {
				newItemTab.append(tabChar);
			}
			
			if (runningIndex < 0 && tabs != null && tabs.get(tabChar) != null && !(tabChar.equalsIgnoreCase("T") && (departmentModel.getUseTyp() == null || departmentModel.getUseTyp().intValue() != 1))) {
				newItemTab.append(tabChar);
			}
		}
				
		logger.debug("Tab Control : " + newItemTab);
		return newItemTab.toString();
	}
	
	
	/**
	 * Returns tab definitions keyed by letter; with no item type, createTabs reads table 16,
	 * narrowed to tabLevel when one is given.
	 */
	public Map getAllTabInformation(String tabLevel) {
		return createTabs(null, tabLevel);
	}
	
	/**
	 * Rebuilds the tab map from the item type's table on every call and returns the tab with
	 * letter id, or null when that tab is not active there.
	 */
	public TabInformation getTabInformation(String id, String itemType) {		
		Map tabs = createTabs( itemType, null);
		return (TabInformation)tabs.get(id);
	}
	
	/**
	 * Reloads the item by id and recomputes its tab string without opening tabs past the furthest
	 * position already reached. It then saves the string through itemService.updateItemTab and
	 * returns it.
	 */
	public String reGenTabControl( String itemId, AdmUserDto updateBy) {
		

		ItemDto itemDto = itemService.findItemByItemId(itemId);
		String itemType = itemDto.getItemType().getEntryCode();
		DepartmentModel departmentModel = departmentDao.findDepartmentByDepartmentCode(itemDto.getDeptCode());
		
		Map tabs = new HashMap();
		Map indexTabs = new HashMap();


		List<ParameterDto> listOfParameter = null;
		if (BeanUtil.isNotEmpty(itemType)) {
			ParameterDto parameterDto = getParameterService().findParameterByEntryCode(27, itemType);
			if (!BeanUtil.isNull(parameterDto)) {
				listOfParameter = getParameterService().findParameterByTableNo(parameterDto.getNumValue3().intValue());
			}
		} else {
			listOfParameter = parameterService.findParameterByTableNo(16);
		}

		// Uses the same tab table choice, active filter and sub-code narrowing as
		// generateAfterCompleteItemTab.
		for (ParameterDto dto : listOfParameter) {

			if (!dto.getStringValue3().equalsIgnoreCase("Y")) {
				continue;
			}

			boolean lastTab = dto.getNumValue4().doubleValue() == 1?true:false;

			TabInformation tab = new TabInformation(dto.getStringValue2(), dto.getNameEng(), dto.getStringValue1(), NumberUtils.toInteger(dto.getStringValue4()), lastTab);
			tabs.put(dto.getStringValue2(), tab);

			indexTabs.put(dto.getEntryCode(), dto.getStringValue2());

		}
		
		SubCodeDto subCode = new SubCodeDto();
		subCode.setItem(itemDto);
		List<SubCodeBySupplierDto> listSubcode = subCodeBySupplierService.findSubCodeBySupplier(subCode, null);
		HashMap<Integer, Integer> indexSearch = new HashMap<Integer, Integer>();
		if (BeanUtil.isNotNull(listSubcode)) {
			for(SubCodeBySupplierDto dto : listSubcode) {
				indexSearch.put(dto.getNegoType(), dto.getNegoType());
			}
		}
		
		Map tabsTempory = new HashMap();
		Iterator t = indexSearch.values().iterator();
		
		String itemTab = itemDto.getItemTab();
		
		while (t.hasNext()) {
			Integer keyTab = (Integer)t.next();
			
			if (BeanUtil.isEmpty(keyTab)) {
				continue;
			}
			
			for (ParameterDto dto : listOfParameter) {
				if (!dto.getStringValue3().equalsIgnoreCase("Y")) {
					continue;
				}
				
				if (keyTab.intValue() == 1) {
					if (dto.getNumValue1().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
						logger.debug("creat new tabs : " + dto.getStringValue2() + " : " + tabs.get(dto.getStringValue2()));
					}	
				}
				
				if (keyTab.intValue() == 2) {
					if (dto.getNumValue2().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
						logger.debug("creat new tabs : " + dto.getStringValue2() + " : " + tabs.get(dto.getStringValue2()));
					}	
				}
				
				if (keyTab.intValue() == 3) {
					if (dto.getNumValue3().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
						logger.debug("creat new tabs : " + dto.getStringValue2() + " : " + tabs.get(dto.getStringValue2()));
					}	
				}
				
			}	
			
		}
		
		if (tabsTempory.size() > 0) {
			tabs = tabsTempory;
		}
		
						
		List<ParameterDto> list = parameterService.findParameterByTableNo(16);
		
		int counter = 1;
		
		// highest tab position already present in the item's tab string
		int maxIndexNumberOfTab = 0;
		// Example: itemTab "AC" with positions A=1, B=2, C=3, D=4 gives 3, so the loop below may
		// add B but never D. An empty itemTab gives 0 and an empty result.
		for (counter = 1; counter <= list.size(); counter++ ) {
			String tabChar = (String)indexTabs.get(counter+"");
			
			if (tabChar == null) {
				continue;
			}
			
			int indexMax = itemTab.indexOf(tabChar);

			if (indexMax >= 0) {
				maxIndexNumberOfTab = counter;
			}
		}
		
		int indexNumberOfTab = 0;
		
		StringBuilder newItemTab = new StringBuilder();
		
		for (indexNumberOfTab = 1; indexNumberOfTab <= maxIndexNumberOfTab; indexNumberOfTab++) {
			String tabChar = (String)indexTabs.get(indexNumberOfTab+"");
			
			if (tabChar == null) {
				continue;
			}
			
			// This is an exact, case-sensitive match, unlike the equalsIgnoreCase check in
			// generateAfterCompleteItemTab. "T" is kept only for department useTyp 1, and a null
			// useTyp counts as not 1.
			if (tabChar.equals("T")) {
				if (departmentModel.getUseTyp() != null && departmentModel.getUseTyp().intValue() == 1) {
					int runningIndex = itemTab.indexOf(tabChar);
					
					if (runningIndex >= 0 && tabs != null && tabs.get(tabChar) != null) {
						newItemTab.append(tabChar);
					}
					
					if (runningIndex < 0 && tabs != null && tabs.get(tabChar) != null) {
						newItemTab.append(tabChar);
					}
				}
			} else {
				int runningIndex = itemTab.indexOf(tabChar);
				
				if (runningIndex >= 0 && tabs != null && tabs.get(tabChar) != null) {
					newItemTab.append(tabChar);
				}
				
				if (runningIndex < 0 && tabs != null && tabs.get(tabChar) != null) {
					newItemTab.append(tabChar);
				}
			}
			
			
			
		}
		
		itemDto.setItemTab(newItemTab.toString());
		
		itemService.updateItemTab(itemDto, updateBy);
				
		return newItemTab.toString();
	}
	
	/**
	 * Returns the active tab that follows nowTabId in table 16 position order, after the sub-code
	 * filter. The tab table is chosen from criteria "itemType", not from the item's own type.
	 */
	public TabInformation getNextTab(ItemDto itemDto, String nowTabId, Map<String,String> criteria) {
		String itemType = criteria.get("itemType");
		
		Map tabs = new HashMap();
		Map indexTabs = new HashMap();


		List<ParameterDto> listOfParameter = null;
		if (BeanUtil.isNotEmpty(itemType)) {
			ParameterDto parameterDto = getParameterService().findParameterByEntryCode(27, itemType);
			if (!BeanUtil.isNull(parameterDto)) {
				listOfParameter = getParameterService().findParameterByTableNo(parameterDto.getNumValue3().intValue());
			}
		} else {
			listOfParameter = parameterService.findParameterByTableNo(16);
		}

		for (ParameterDto dto : listOfParameter) {

			if (!dto.getStringValue3().equalsIgnoreCase("Y")) {
				continue;
			}

			boolean lastTab = dto.getNumValue4().doubleValue() == 1?true:false;

			TabInformation tab = new TabInformation(dto.getStringValue2(), dto.getNameEng(), dto.getStringValue1(), NumberUtils.toInteger(dto.getStringValue4()), lastTab);
			tabs.put(dto.getStringValue2(), tab);

			indexTabs.put(dto.getEntryCode(), dto.getStringValue2());

		}
		
		SubCodeDto subCode = new SubCodeDto();
		subCode.setItem(itemDto);
		List<SubCodeBySupplierDto> listSubcode = subCodeBySupplierService.findSubCodeBySupplier(subCode, null);
		HashMap<Integer, Integer> indexSearch = new HashMap<Integer, Integer>();
		if (BeanUtil.isNotNull(listSubcode)) {
			for(SubCodeBySupplierDto dto : listSubcode) {
				indexSearch.put(dto.getNegoType(), dto.getNegoType());
			}
		}
		
		Map tabsTempory = new HashMap();
		Iterator t = indexSearch.values().iterator();
		
		while (t.hasNext()) {
			Integer keyTab = (Integer)t.next();
			
			if (BeanUtil.isEmpty(keyTab)) {
				continue;
			}
			
			for (ParameterDto dto : listOfParameter) {
				if (!dto.getStringValue3().equalsIgnoreCase("Y")) {
					continue;
				}
				
				if (keyTab.intValue() == 1) {
					if (dto.getNumValue1().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
					}	
				}
				
				if (keyTab.intValue() == 2) {
					if (dto.getNumValue2().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
					}	
				}
				
				if (keyTab.intValue() == 3) {
					if (dto.getNumValue3().doubleValue() == 1) {
						tabsTempory.put(dto.getStringValue2(), tabs.get(dto.getStringValue2()));
					}	
				}
				
			}	
			
		}
		
		if (tabsTempory.size() > 0) {
			tabs = tabsTempory;
		}
		
										
		List<ParameterDto> list = parameterService.findParameterByTableNo(16);
		
		int indexNumberOfTab = 0;
		
		// Scans positions from 0 to find nowTabId. For a completed item, the check runs before the
		// break, so the earliest tab present in tabs at or before nowTabId's position is returned
		// at once.
		for (indexNumberOfTab = 0; indexNumberOfTab < list.size(); indexNumberOfTab++) {
			String tabChar = (String)indexTabs.get(indexNumberOfTab+"");
			
			if (itemDto!= null && itemDto.getItemCompleted() != null && itemDto.getItemCompleted() == true) {
				if(tabs!=null&&tabs.get(tabChar)!=null){
					return (TabInformation)tabs.get(tabChar);
				}
			}
			
			if (BeanUtil.isNotEmpty(nowTabId) && BeanUtil.isNotEmpty(tabChar) && tabChar.equalsIgnoreCase(nowTabId)) {
				break;
			} 			
		}		
		
		// The search resumes one past the current position and runs through position list.size().
		// Example: with nowTabId at position 2 and position 3 filtered out, the tab at position 4
		// is returned. If nowTabId was never found, the index is list.size()+1, the loop is
		// skipped and null is returned, as it is when no later tab exists.
		indexNumberOfTab = indexNumberOfTab + 1;
		
		for (; indexNumberOfTab < list.size()+1; indexNumberOfTab++) {
			String tabCharReturn = (String)indexTabs.get(indexNumberOfTab+"");
			
			if (tabCharReturn != null) {
				TabInformation tab = (TabInformation)tabs.get(tabCharReturn);
				if(tab!=null){
					return tab;
				}
			}					
		}
		logger.debug("return null data\n");
		return null;
	}
	
	/**
	 * Moves an item on from tabId. On the last tab it marks the item completed; otherwise it opens
	 * the next tab by adding its letter to itemTab. It returns the reloaded item.
	 */
	public ItemDto saveTabsDataItem(String itemId, String itemType, String tabId, AdmUserDto updateBy) {		
		Map<String,String> criteria = new HashMap<String, String>();
		criteria.put("itemType", itemType);
		
		ItemDto itemDto = itemService.findItemByItemId(itemId);
		
		DepartmentModel departmentModel = departmentDao.findDepartmentByDepartmentCode(itemDto.getDeptCode());
		
		// The next tab uses the passed itemType, while the current tab is read with the item's own
		// type, so the two come from different tables when those types differ.
		TabInformation nextTab = getNextTab(itemDto,tabId,criteria);
		TabInformation nowTab = getTabInformation(tabId, itemDto.getItemType().getEntryCode());
		String newAvailableTab = "";
		
		// On the last tab the full tab string replaces itemTab, and the returned item carries no
		// next tab.
		if (nowTab.getLastTab()) {			
			itemDto.setItemCompleted(true);
			
			String allItemTab = generateAfterCompleteItemTab(itemDto, tabId);
			itemDto.setItemTab(allItemTab);
			
			itemService.updateItemTab(itemDto, updateBy);
			
			return itemDto;
		}
		
		// An empty itemTab is replaced by the next tab's letter alone.
		if (BeanUtil.isEmpty(itemDto.getItemTab())) {
			newAvailableTab = nextTab.getId();
			itemDto.setItemTab(newAvailableTab);
			itemService.updateItemTab(itemDto, updateBy);
		} else if (itemDto.getItemTab().indexOf(nextTab.getId()) < 0) {
			
			// A next tab "T" is added only for department useTyp 1; otherwise the tab after "T" is
			// fetched and added instead. Example: itemTab "AB", next tab "T", empty useTyp and "C"
			// after "T" gives "ABC".
			if (nextTab.getId().equalsIgnoreCase("T")) {
				if (BeanUtil.isNotEmpty(departmentModel.getUseTyp())) {
					if (departmentModel.getUseTyp().intValue() == 1) {
						newAvailableTab = itemDto.getItemTab() + nextTab.getId();
					} else {
						nextTab = getNextTab(itemDto,nextTab.getId(),criteria);
						newAvailableTab = itemDto.getItemTab() + nextTab.getId();
					}
				} else {
					nextTab = getNextTab(itemDto,nextTab.getId(),criteria);
					newAvailableTab = itemDto.getItemTab() + nextTab.getId();
				}
			} else {			
				newAvailableTab = itemDto.getItemTab() + nextTab.getId();
				// Opening "D" also opens "E", so "ABC" becomes "ABCDE".
				if (nextTab.getId().equalsIgnoreCase("D")) {
					newAvailableTab += "E";
				}
			}
			
			// This is checked again because nextTab may have been swapped for the tab after "T",
			// which itemTab could already hold; in that case nothing is saved.
			if (itemDto.getItemTab().indexOf(nextTab.getId()) < 0) {
				itemDto.setItemTab(newAvailableTab);
				itemService.updateItemTab(itemDto, updateBy);
			}		
		}
		
		// The next tab is attached so the caller can show it; when itemTab already held its
		// letter, this is the only change made to the item.
		itemDto.setTabInformation(nextTab);
		
		return itemDto;
	}
	
	
		
	/**
	 * Builds the letter-to-tab map. Unlike the other methods, it passes the entry code rather than
	 * nameEng as the tab's second field and applies no sub-code filter.
	 */
	private Map<String, TabInformation> createTabs(String itemType, String tabLevel) {
		Map<String, TabInformation> tabs = new HashMap<String, TabInformation>();

		List<ParameterDto> listOfParameter = null;
		// With an item type, the table named by its table 27 row is read. Otherwise table 16 is
		// read: in full when tabLevel is empty, and only the tabs of that level otherwise.
		if (BeanUtil.isNotEmpty(itemType)) {
			ParameterDto parameterDto = getParameterService().findParameterByEntryCode(27, itemType);
			if (!BeanUtil.isNull(parameterDto)) {
				listOfParameter = getParameterService().findParameterByTableNo(parameterDto.getNumValue3().intValue());
			}
		}else if (BeanUtil.isEmpty(tabLevel)){
			listOfParameter = getParameterService().findParameterByTableNo(16);
		} else {
			
			ParameterDto paramDto = new ParameterDto();
			paramDto.setTableNo("16");
			paramDto.setStringValue4(tabLevel);
			listOfParameter = getParameterService().findParameterByExample(paramDto);
		
		}

		for (ParameterDto dto : listOfParameter) {

			if (!dto.getStringValue3().equalsIgnoreCase("Y")) {
				continue;
			}

			boolean lastTab = dto.getNumValue4().doubleValue() == 1?true:false;

			TabInformation tab = new TabInformation(dto.getStringValue2(), dto.getEntryCode(), dto.getStringValue1(), NumberUtils.toInteger(dto.getStringValue4()), lastTab);
			tabs.put(dto.getStringValue2(), tab);
		}

		return tabs;
	}

	/**
	 * Getter and setter pairs for the four collaborators, through which they are set on this
	 * service.
	 */
	public ParameterService getParameterService() {
		return parameterService;
	}


	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}


	public ItemService getItemService() {
		return itemService;
	}


	public void setItemService(ItemService itemService) {
		this.itemService = itemService;
	}


	public SubCodeBySupplierService getSubCodeBySupplierService() {
		return subCodeBySupplierService;
	}


	public void setSubCodeBySupplierService(
			SubCodeBySupplierService subCodeBySupplierService) {
		this.subCodeBySupplierService = subCodeBySupplierService;
	}


	public DepartmentDao getDepartmentDao() {
		return departmentDao;
	}


	public void setDepartmentDao(DepartmentDao departmentDao) {
		this.departmentDao = departmentDao;
	}

}
