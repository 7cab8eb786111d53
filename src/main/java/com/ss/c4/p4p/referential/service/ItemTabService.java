/*
 * Declares tab handling for items. It reads all tab information for a level, reads one tab by id
 * and item type, and finds the next tab from a String-to-String map. It also saves tab data,
 * regenerates tab control for an item, and produces a String after a tab is completed.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.TabInformation;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.Map;

public interface ItemTabService {

    /**
     * Returns a raw Map, so keys and values come back as unchecked Object and callers must cast
     * them.
     */
    public Map getAllTabInformation(String tabLevel);

    public TabInformation getTabInformation(String tabId, String itemType);

    /**
     * tabInfoMap is typed String to String, unlike the raw Map from getAllTabInformation.
     */
    public TabInformation getNextTab(ItemDto itemDto, String tabId,
                                     Map<String, String> tabInfoMap);

    /**
     * Takes the item id and type as Strings and returns an ItemDto.
     */
    public ItemDto saveTabsDataItem(String itemId, String itemType,
                                    String tabId, AdmUserDto admUserDto);

    public String reGenTabControl(String itemId, AdmUserDto admUserDto);
    
    public String generateAfterCompleteItemTab (ItemDto itemDto, String nowTabId);
}
