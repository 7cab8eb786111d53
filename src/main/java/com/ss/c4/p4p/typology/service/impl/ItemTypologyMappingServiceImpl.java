/*
 * Maintains item–typology mappings and runs the follow-up assortment processing for an item. Both
 * save methods send each DTO to PKP4TYP.SaveOrUpdateItmTyp and stop at the first row whose
 * returned status is not SUCCESS; only saveOrUpdateItemTypologyMappingForAssortment then passes
 * the first DTO to assortment, which calls P4TYPASSORTITEM and then P4PTYPPROCESSITEM for that
 * item. removeItemTypologyMapping updates TYPITMTYP for each DTO whose start date passes
 * TypologyValidator.validateDeleteDatePeriod. All database access goes through the
 * GenericJdbcService, which has to be set before any method runs.
 */
package com.ss.c4.p4p.typology.service.impl;

import com.fission.persistence.dao.helper.PrepareCriteria;
import com.fission.persistence.service.GenericJdbcService;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.typology.dto.ItemTypologyMappingDto;
import com.ss.c4.p4p.typology.service.ItemTypologyMappingService;
import com.ss.c4.p4p.typology.util.TypologyValidator;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The type Item typology mapping service.
 */
public class ItemTypologyMappingServiceImpl implements ItemTypologyMappingService{

	/**
	 * Two-digit day, two-digit month and four-digit year with slashes, used to parse the DTO start
	 * and end dates in both save methods.
	 */
	private static final String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * Used only by assortment to turn the current date into eight digits, year then month then
     * day, with no separators.
     */
    private static final String DATE_FORMAT_ASSORTMENT = "yyyyMMdd";
	private GenericJdbcService genericJdbcService;

	/**
	 * Gets generic jdbc service.
	 *
	 * @return genericJdbcService generic jdbc service
	 */
	public GenericJdbcService getGenericJdbcService() {
		return genericJdbcService;
	}

	/**
	 * Sets generic jdbc service.
	 *
	 * @param genericJdbcService the generic jdbc service
	 */
	public void setGenericJdbcService(GenericJdbcService genericJdbcService) {
		this.genericJdbcService = genericJdbcService;
	}
	/**
	 * Remove item typology mapping.
	 * @param itemTypologyMappingDtos the item typology mapping dtos
	 * 
	 * To remove  item typology mapping from table TYPITMTYP 
	 */
	public void removeItemTypologyMapping(List<ItemTypologyMappingDto> itemTypologyMappingDtos) {
		if(BeanUtil.isNotEmpty(itemTypologyMappingDtos)){
			// Taken once before the loop, so every row is compared with the same instant.
			Date currentDate = new Date();
			PrepareCriteria prepareCriteria = new PrepareCriteria();
			prepareCriteria.createConfiguration( " UPDATE TYPITMTYP SET TYIISDEL = ?, TYIUSR = ?, TYIUPD = SYSDATE WHERE TYIITMTYPID = ?" );
			for(ItemTypologyMappingDto itemTypologyMappingDto : itemTypologyMappingDtos){
				Date startDate = null;
				try{
					// DateUtils is used here instead of DATE_FORMAT; any parsing failure becomes a
					// DataValidationException and stops the loop, leaving rows already updated as
					// they are.
					startDate = DateUtils.parse(itemTypologyMappingDto.getStartDate());
				}catch (Exception e){
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
				}

				// Rows the validator rejects are skipped silently, so the caller cannot tell which
				// mappings were updated.
				if(TypologyValidator.validateDeleteDatePeriod(startDate, currentDate)){
					if(BeanUtil.isNotEmpty(itemTypologyMappingDto)){
						prepareCriteria.add(0, itemTypologyMappingDto.getItemTypologyId());
						prepareCriteria.add(1, itemTypologyMappingDto.getLastUser());
						prepareCriteria.add(2, itemTypologyMappingDto.getItemTypologyId());
                        genericJdbcService.update(prepareCriteria);
					}
                    // Only reached for accepted rows; rejected rows add no parameters, so nothing
                    // is left to reset for them.
                    prepareCriteria.clear();
				}
			}
		}	
	}

	/**
	 * Runs two stored functions for one item, strictly in order: the assortment step, then the
	 * process step, each given the current date and the item id. The process step only runs after
	 * the first returns SUCCESS; either non-SUCCESS status throws PLSqlException carrying the DTO.
	 * A null DTO does nothing, and both that case and a fully successful run return null.
	 */
	@Override
	public ItemTypologyMappingDto assortment(ItemTypologyMappingDto itemTypologyMappingDto) {
        ItemTypologyMappingDto resultDto = null;
        // Locale.ENGLISH fixes the calendar and digits used for formatting, so the string does not
        // depend on the JVM default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_ASSORTMENT, Locale.ENGLISH);
        // The Calendar's time is fixed when it is created, so both calls below receive the same
        // date string even if midnight passes between them.
        Calendar calendar = Calendar.getInstance();
        if(BeanUtil.isNotNull(itemTypologyMappingDto)){
            PrepareCriteria prepareCriteria = new PrepareCriteria();
            prepareCriteria.createConfiguration("{? = call PKP4TYP.P4TYPASSORTITEM(?,?)}");
            prepareCriteria.add(0 , sdf.format(calendar.getTime()));
            prepareCriteria.add(1 , itemTypologyMappingDto.getItemId());
            String errorCodeForAssort = (String) genericJdbcService.callReturnObj(prepareCriteria, Types.VARCHAR);
            if(!"SUCCESS".equals(errorCodeForAssort)){
                resultDto = itemTypologyMappingDto;
                throw new PLSqlException(errorCodeForAssort,resultDto);
            }

            PrepareCriteria prepareCriteriaProcess = new PrepareCriteria();
            prepareCriteriaProcess.createConfiguration("{? = call PKP4TYP.P4PTYPPROCESSITEM(?,?)}");
            prepareCriteriaProcess.add(0 , sdf.format(calendar.getTime()));
            prepareCriteriaProcess.add(1 , itemTypologyMappingDto.getItemId());

            String errorCodeForProcess = (String) genericJdbcService.callReturnObj(prepareCriteriaProcess, Types.VARCHAR);
            if(!"SUCCESS".equals(errorCodeForProcess)){
                resultDto = itemTypologyMappingDto;
                throw  new PLSqlException(errorCodeForProcess, resultDto);
            }
        }
        return resultDto;
	}

	/**
	 * Save or update item typology mapping for assortment item typology mapping dto.
	 *
	 * @param itemTypologyMappingDtos the item typology mapping dtos
	 * @return resultDto item typology mapping dto
	 */
	@Override
	public ItemTypologyMappingDto saveOrUpdateItemTypologyMappingForAssortment(List<ItemTypologyMappingDto> itemTypologyMappingDtos) {
        // Null on normal return unless assortment sets it, and assortment also returns null when
        // it completes; a failing row is reported only through the PLSqlException.
        ItemTypologyMappingDto resultDto = null;
		if(BeanUtil.isNotEmpty(itemTypologyMappingDtos)){
			PrepareCriteria prepareCriteria = new PrepareCriteria();
			prepareCriteria.createConfiguration("{ ? = call PKP4TYP.SaveOrUpdateItmTyp(?,?,?,?,?,?,?,?,?)}");

			for(ItemTypologyMappingDto itemTypologyMappingDto : itemTypologyMappingDtos ){
				if(BeanUtil.isNotEmpty(itemTypologyMappingDto)){
					// Indexes 0 and 2 are optional and filled only when their values are non-null,
					// so a DTO without them leaves those parameters unset.
					if(BeanUtil.isNotNull(itemTypologyMappingDto.getItemTypologyId())){
						prepareCriteria.add(0, itemTypologyMappingDto.getItemTypologyId());
					}
					prepareCriteria.add(1, itemTypologyMappingDto.getItemId());
					if(BeanUtil.isNotNull(itemTypologyMappingDto.getSubId())){
						prepareCriteria.add(2, itemTypologyMappingDto.getSubId());
					}

					prepareCriteria.add(3 , itemTypologyMappingDto.getTyplogyCode());
					try{
						// Any parsing failure in either date becomes a DataValidationException;
						// rows saved earlier in the loop are not undone here.
						prepareCriteria.add(4, new SimpleDateFormat(DATE_FORMAT).parse(itemTypologyMappingDto.getStartDate()));
						prepareCriteria.add(5, new SimpleDateFormat(DATE_FORMAT).parse(itemTypologyMappingDto.getEndDate()));
					}catch (Exception e){
						throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
					}
					// The stop reason is checked with isNotEmpty rather than isNotNull, so
					// BeanUtil's emptiness rule decides whether index 6 is sent.
					if(BeanUtil.isNotEmpty(itemTypologyMappingDto.getStopItemReason())){
						prepareCriteria.add(6 , itemTypologyMappingDto.getStopItemReason());
					}
					prepareCriteria.add(7, itemTypologyMappingDto.getLastUser());


				}		
				// Anything other than the exact string SUCCESS, null included, throws with the
				// current DTO and ends the loop.
				String errorCode = (String) genericJdbcService.callReturnObj(prepareCriteria, Types.VARCHAR);
				if(!"SUCCESS".equals(errorCode)){
					resultDto = itemTypologyMappingDto;
					throw new PLSqlException(errorCode, resultDto);
				}
				// Resets the parameters so optional values from this row cannot carry into the
				// next.
				prepareCriteria.clear();
			}
            // Runs only after every row returned SUCCESS, and only for the item of the first DTO,
            // so assortment processing is triggered for that one item whatever the others hold.
            resultDto = this.assortment(itemTypologyMappingDtos.get(0));
		
		}
		return resultDto;
	}
	/**
	 * Save or update item typology mapping item typology mapping dto.
	 *
	 * @param itemTypologyMappingDtos the item typology mapping dtos
	 * @return resultDto item typology mapping dto
	 */
    @Override
    public ItemTypologyMappingDto saveOrUpdateItemTypologyMapping(List<ItemTypologyMappingDto> itemTypologyMappingDtos) {
        // Same per-row handling as saveOrUpdateItemTypologyMappingForAssortment, ending without
        // the assortment call; returns null unless it throws.
        ItemTypologyMappingDto resultDto = null;
        if(BeanUtil.isNotEmpty(itemTypologyMappingDtos)){
            PrepareCriteria prepareCriteria = new PrepareCriteria();
            prepareCriteria.createConfiguration("{ ? = call PKP4TYP.SaveOrUpdateItmTyp(?,?,?,?,?,?,?,?,?)}");
            for(ItemTypologyMappingDto itemTypologyMappingDto : itemTypologyMappingDtos ){
                if(BeanUtil.isNotEmpty(itemTypologyMappingDto)){
                    if(BeanUtil.isNotNull(itemTypologyMappingDto.getItemTypologyId())){
                        prepareCriteria.add(0, itemTypologyMappingDto.getItemTypologyId());
                    }
                    prepareCriteria.add(1, itemTypologyMappingDto.getItemId());
                    if(BeanUtil.isNotNull(itemTypologyMappingDto.getSubId())){
                        prepareCriteria.add(2, itemTypologyMappingDto.getSubId());
                    }

                    prepareCriteria.add(3 , itemTypologyMappingDto.getTyplogyCode());
                    try{
                        prepareCriteria.add(4, new SimpleDateFormat(DATE_FORMAT).parse(itemTypologyMappingDto.getStartDate()));
                        prepareCriteria.add(5, new SimpleDateFormat(DATE_FORMAT).parse(itemTypologyMappingDto.getEndDate()));
                    }catch (Exception e){
                        throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
                    }
                    if(BeanUtil.isNotEmpty(itemTypologyMappingDto.getStopItemReason())){
                        prepareCriteria.add(6 , itemTypologyMappingDto.getStopItemReason());
                    }
                    prepareCriteria.add(7, itemTypologyMappingDto.getLastUser());
                }
                String errorCode = (String) genericJdbcService.callReturnObj(prepareCriteria, Types.VARCHAR);
                if(!"SUCCESS".equals(errorCode)){
                    resultDto = itemTypologyMappingDto;
                    throw new PLSqlException(errorCode, resultDto);
                }
                prepareCriteria.clear();
            }
        }
        return resultDto;
    }
}
