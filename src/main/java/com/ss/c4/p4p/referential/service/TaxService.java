/*
 * Declares tax lookups, a batch save with the acting user and a batch removal without one, all
 * using TaxDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.Date;
import java.util.List;

public interface TaxService {
    public List<TaxDto> findTax(TaxDto taxDto);

    public List<TaxDto> findTaxByExample(TaxDto taxDto);

    /**
     * Returns a single TaxDto, while findTax and findTaxByExample return lists for the same
     * argument type.
     */
    public TaxDto findTaxByPk(TaxDto taxDto);

    public void removeTax(List<TaxDto> array);

    public void saveTax(List<TaxDto> taxDtoList, AdmUserDto admUser);

    /**
     * The period lookup takes a sysDate besides the criteria DTO.
     */
    public List<TaxDto> findPeriodTax(TaxDto taxDto, Date sysDate);
}
