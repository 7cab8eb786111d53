/*
 * Declares store calendar lookups by primary key or by example, both driven by a criteria
 * StoreCalendarDto, plus single and batch saves and a batch removal.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreCalendarDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface StoreCalendarService {
    public StoreCalendarDto findStoreCalendarByPk(StoreCalendarDto criteria);
    public List<StoreCalendarDto> findStoreCalendarByExample(StoreCalendarDto criteria);
    public void saveStoreCalendar(StoreCalendarDto dto, AdmUserDto admUser);
    /**
     * The batch overload also takes the current StoreDto, while removeStoreCalendar, unlike both
     * saves, receives no user.
     */
    public void saveStoreCalendar(List<StoreCalendarDto> dtoArray, StoreDto curStore, AdmUserDto admUser);
    public void removeStoreCalendar(List<StoreCalendarDto> dtoArray);
}
