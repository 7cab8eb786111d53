/*
 * Groups one supplier's related records into a single object: one PrefSupGldDto and one
 * PrefSupDeptDto, plus lists of brand, manufacturer and store DTOs. Each list is stored and
 * returned by reference, so changes made through a returned list show up in this object.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.List;

public class PrefSupAllDto extends BaseDto {

	private static final long serialVersionUID = 1L;
	//サプライヤマスタ関連テーブル（Gld,Dept,List[Store,Brd,manu]）を返す用Dto
	
	private PrefSupGldDto gldDto;
	/**
	 * The lists start null, not empty; code that iterates them needs a null check when a setter
	 * was never called.
	 */
	private List<PrefSupBrdDto> listBrd;
	private List<PrefSupManuDto> listManu;
	private PrefSupDeptDto deptDto;
	private List<PrefSupStoreDto> listSto;
	
	
	
	public PrefSupGldDto getGldDto() {
		return gldDto;
	}
	public void setGldDto(PrefSupGldDto gldDto) {
		this.gldDto = gldDto;
	}
	public List<PrefSupBrdDto> getListBrd() {
		return listBrd;
	}
	public void setListBrd(List<PrefSupBrdDto> listBrd) {
		this.listBrd = listBrd;
	}
	public List<PrefSupManuDto> getListManu() {
		return listManu;
	}
	public void setListManu(List<PrefSupManuDto> list2Manu) {
		this.listManu = list2Manu;
	}
	public PrefSupDeptDto getDeptDto() {
		return deptDto;
	}
	public void setDeptDto(PrefSupDeptDto deptDto) {
		this.deptDto = deptDto;
	}
	public List<PrefSupStoreDto> getListSto() {
		return listSto;
	}
	public void setListSto(List<PrefSupStoreDto> listSto) {
		this.listSto = listSto;
	}



	
	// No ordering is defined; all instances compare as equal.
	public int compareTo(Object arg0) {
		return 0;
	}

}
