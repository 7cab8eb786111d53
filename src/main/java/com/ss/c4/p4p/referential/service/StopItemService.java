/*
 * Declares stop and release handling at a store, for subcodes and for items. isStop, release, stop
 * and updateStop each come in a SubCodeDto form and an ItemDto form. Date helpers strip time and
 * compare or validate new and old stop and release dates. The writes take the acting AdmUserDto;
 * the helpers and isStop do not.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.Date;

public interface StopItemService {

    /**
     * isStop is overloaded on SubCodeDto and ItemDto. A null first argument matches both and will
     * not compile without a cast.
     */
    public abstract boolean isStop(SubCodeDto subCodeDto, StoreDto storeDto);

    public abstract boolean isStop(ItemDto itemDto, StoreDto storeDto);

    /**
     * release takes one release Date plus the user. The same form exists for ItemDto.
     */
    public abstract void release(SubCodeDto subCodeDto, StoreDto storeDto,
                                 Date releaseDate, AdmUserDto admUserDto);

    public abstract void release(ItemDto itemDto, StoreDto storeDto,
                                 Date releaseDate, AdmUserDto admUserDto);

    /**
     * stop takes a ParameterDto and both a stop and a release Date. Both dates are Date, so
     * swapping them still compiles.
     */
    public abstract void stop(SubCodeDto subCodeDto, StoreDto storeDto,
                              ParameterDto parameterDto, Date stopDate,
                              Date releaseDate, AdmUserDto admUserDto);

    public abstract void stop(ItemDto itemDto, StoreDto storeDto,
                              ParameterDto parameterDto, Date stopDate,
                              Date releaseDate, AdmUserDto admUserDto);

    /**
     * Takes and returns java.util.Date, which always carries a time-of-day field.
     */
    public abstract Date removeTime(Date date);

    /**
     * Takes four Dates, with the new stop and release dates before the old ones. All four share
     * one type, so order matters. Returns a String.
     */
    public abstract String checkingStopORRelease(Date newStopDate,
                                                 Date newReleaseDate, Date oldStopDate, Date oldReleaseDate);

    /**
     * Takes its Dates in the same order as checkingStopORRelease and returns void.
     */
    public abstract void validateStopDateForUpdateStop(Date newStopDate,
                                                       Date newReleaseDate, Date oldStopDate, Date oldReleaseDate);

    /**
     * Takes the stop date before the release date.
     */
    public abstract void validateStopDateForRelease(Date stopDate,
                                                    Date releaseDate);

    /**
     * updateStop takes no dates, unlike stop. Its ItemDto form follows below.
     */
    public abstract void updateStop(SubCodeDto subCodeDto, StoreDto storeDto,
                                    AdmUserDto admUserDto);

    public abstract void updateStop(ItemDto itemDto, StoreDto storeDto,
                                    AdmUserDto admUserDto);

}
