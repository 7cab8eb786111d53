package com.ss.c4.p4p.preref.service.impl;
import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.model.PreItemStorePk;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemStoreModel;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Service implementation whose shown members are private converters between item models and their
 * DTOs; neither method touches storage.
 */
public class QueryItemServiceImpl implements QueryItemService {

	
	/**
	 * Builds a new bar DTO from a loaded model; bean must be non-null because its getters are
	 * called without a check.
	 */
	private PrefItemBarDto beanToForm(PrefItemBarModel bean) {
		// Fields guarded by BeanUtil.isEmpty keep the DTO's own default when the model value is
		// empty; the audit, P4 and Wp fields further down are copied unconditionally, so nulls
		// pass straight through.
		PrefItemBarDto form = new PrefItemBarDto();
		if (!BeanUtil.isEmpty(bean.getTargetmar())) {
			form.setTargetmar(bean.getTargetmar());
		}
		if (!BeanUtil.isEmpty(bean.getTole())) {
			form.setTole(bean.getTole());
		}
		if (!BeanUtil.isEmpty(bean.getSubNameLo())) {
			form.setSubNameLo(bean.getSubNameLo());
		}
		if (!BeanUtil.isEmpty(bean.getErrorMess())) {
			form.setErrorMess(bean.getErrorMess());
		}
		if (!BeanUtil.isEmpty(bean.getErrorNum())) {
			form.setErrorNum(bean.getErrorNum());
		}
		if (!BeanUtil.isEmpty(bean.getQuantityperPack())) {
			form.setQuantityperPack(bean.getQuantityperPack());
		}
		if (!BeanUtil.isEmpty(bean.getPackperlayer())) {
			form.setPackperlayer(bean.getPackperlayer());
		}
		if (!BeanUtil.isEmpty(bean.getLayerperpallet())) {
			form.setLayerperpallet(bean.getLayerperpallet());
		}
		if (!BeanUtil.isEmpty(bean.getC4SubCode())) {
			form.setC4SubCode(bean.getC4SubCode());
		}
		if (!BeanUtil.isEmpty(bean.getTypologyCode())) {
			form.setTypologyCode(bean.getTypologyCode());
		}
		if (!BeanUtil.isEmpty(bean.getStopItemReason())) {
			form.setStopItemReason(bean.getStopItemReason());
		}
		if (!BeanUtil.isEmpty(bean.getOriginalProductSeq())) {
			form.setOriginalProductSeq(bean.getOriginalProductSeq());
		}
		form.setCreationdate(bean.getCreationdate());
		form.setCreationUser(bean.getCreationUser());
		form.setDateoflastupdate(bean.getDateoflastupdate());
		form.setLastuser(bean.getLastuser());
		if (!BeanUtil.isEmpty(bean.getdCType())) {
			form.setdCType(bean.getdCType());
		}
		// Transfer details are only copied for items that have a key and were already transferred
		if (BeanUtil.isNotNull(bean.getPk()) && BeanUtil.isNotNull(bean.getTransfferedDate())) {
			// The pk null check above is what keeps getPk().getBid() from throwing; an item with a
			// transfer date but no key skips this whole block.
			form.setWebItemCode(bean.getWebItemCode());
			form.setTransfferedDate(bean.getTransfferedDate());
			form.setProducSeqExtCode(bean.getProducSeqExtCode());
			form.setBid(bean.getPk().getBid());
		}
		if (!BeanUtil.isEmpty(bean.getOriginalBarcode())) {
			form.setOriginalBarcode(bean.getOriginalBarcode());
		}
		if (!BeanUtil.isEmpty(bean.getLastExternalfilename())) {
			form.setLastExternalfilename(bean.getLastExternalfilename());
		}
		if (!BeanUtil.isEmpty(bean.getNegotiationType())) {
			form.setNegotiationType(bean.getNegotiationType());
		}
		if (!BeanUtil.isEmpty(bean.getOriginalBarcodeType())) {
			form.setOriginalBarcodeType(bean.getOriginalBarcodeType());
		}
		if (!BeanUtil.isEmpty(bean.getProductCharacteristic())) {
			form.setProductCharacteristic(bean.getProductCharacteristic());
		}
		if (!BeanUtil.isEmpty(bean.getRemark())) {
			form.setRemark(bean.getRemark());
		}

		if (BeanUtil.isNotEmpty(bean.getStopsubcdStdate())) {
			form.setStopsubcdStdate((bean.getStopsubcdStdate()));
		}
		if (BeanUtil.isNotEmpty(bean.getStopsubcdEndate())) {
			form.setStopsubcdEndate((bean.getStopsubcdEndate()));
		}
		if (BeanUtil.isNotEmpty(bean.getStopreson())) {
			form.setStopreson(bean.getStopreson());
		}
		// Also reached for items that were never transferred, so the product sequence code is set
		// whenever it is non-empty, not only inside the transfer block.
		if (!BeanUtil.isEmpty(bean.getProducSeqExtCode())) {
			form.setProducSeqExtCode(bean.getProducSeqExtCode());
		}

		if (!BeanUtil.isEmpty(bean.getStatus())) {
			// StatusOld receives the same value, so the form holds the status as loaded next to
			// the one in Status; when status is empty both stay at their defaults.
			form.setStatus(bean.getStatus());
			form.setStatusOld(bean.getStatus());
		}
		if (!BeanUtil.isEmpty(bean.getSubName())) {
			form.setSubName(bean.getSubName());
		}
		if (!BeanUtil.isEmpty(bean.getTransferFlagtoWebPortal())) {
			form.setTransferFlagtoWebPortal(bean.getTransferFlagtoWebPortal());
		}
		if (!BeanUtil.isEmpty(bean.getUnitCodeTable())) {
			form.setUnitCodeTable(bean.getUnitCodeTable());
		}
		// Dates and pack-per-box are tested only for null, not emptiness, before copying.
		if (BeanUtil.isNotNull(bean.getStartDate())) {
			form.setStartDate((bean.getStartDate()));
		}
		if (BeanUtil.isNotNull(bean.getEndDate())) {
			form.setEndDate((bean.getEndDate()));
		}
		if (BeanUtil.isNotNull(bean.getPackPerBox())) {
			form.setPackPerBox(bean.getPackPerBox());
		}
		// P4 and Wp values are copied as they are, including nulls, with no emptiness check.
		form.setP4C4SubCode(bean.getP4C4SubCode());
		form.setP4SubName(bean.getP4SubName());
		form.setP4SubNameLo(bean.getP4SubNameLo());
		form.setP4UnitCodeTable(bean.getP4UnitCodeTable());
		form.setP4OriginalBarcodeType(bean.getP4OriginalBarcodeType());
		form.setP4OriginalBarcode(bean.getP4OriginalBarcode());
		form.setP4ProductCharacteristic(bean.getP4ProductCharacteristic());
		form.setP4StopsubcdStdate(bean.getP4StopsubcdStdate());
		form.setP4StopsubcdEndate(bean.getP4StopsubcdEndate());
		form.setP4Stopreson(bean.getP4Stopreson());
		form.setP4QuantityperPack(bean.getP4QuantityperPack());
		form.setP4Packperlayer(bean.getP4Packperlayer());
		form.setP4Layerperpallet(bean.getP4Layerperpallet());
		form.setP4NegotiationType(bean.getP4NegotiationType());
		form.setP4Tole(bean.getP4Tole());
		form.setP4Targetmar(bean.getP4Targetmar());
		form.setP4typologyCode(bean.getP4typologyCode());
		form.setP4startDate(bean.getP4startDate());
		form.setP4endDate(bean.getP4endDate());
		form.setP4stopItemReason(bean.getP4stopItemReason());
		form.setP4packPerBox(bean.getP4packPerBox());
		form.setWpC4SubCode(bean.getWpC4SubCode());
		form.setWpSubName(bean.getWpSubName());
		form.setWpSubNameLo(bean.getWpSubNameLo());
		form.setWpUnitCodeTable(bean.getWpUnitCodeTable());
		form.setWpOriginalBarcodeType(bean.getWpOriginalBarcodeType());
		form.setWpOriginalBarcode(bean.getWpOriginalBarcode());
		form.setWpProductCharacteristic(bean.getWpProductCharacteristic());
		form.setWpStopsubcdStdate(bean.getWpStopsubcdStdate());
		form.setWpStopsubcdEndate(bean.getWpStopsubcdEndate());
		form.setWpStopreson(bean.getWpStopreson());
		form.setWpQuantityperPack(bean.getWpQuantityperPack());
		form.setWpPackperlayer(bean.getWpPackperlayer());
		form.setWpLayerperpallet(bean.getWpLayerperpallet());
		form.setWpNegotiationType(bean.getWpNegotiationType());
		form.setWpTole(bean.getWpTole());
		form.setWpTargetmar(bean.getWpTargetmar());
		form.setWpFlag(bean.getWpFlag());
		form.setWptypologyCode(bean.getWptypologyCode());
		form.setWpstartDate(bean.getWpstartDate());
		form.setWpendDate(bean.getWpendDate());
		form.setWpstopItemReason(bean.getWpstopItemReason());

		return form;
	}

	/**
	 * Converts store DTOs to models one for one and in the same order; a null or empty list yields
	 * a new empty list, never null.
	 */
	private List<PrefItemStoreModel> formToBeanSto(List<PrefItemStoreDto> bean) {
		List<PrefItemStoreModel> formArr = new ArrayList<PrefItemStoreModel>();
		if (BeanUtil.isNotEmpty(bean)) {
			for (int x = 0; x < bean.size(); x++) {
				// A fresh model per row, so no field leaks from one store row into the next.
				PrefItemStoreModel form = new PrefItemStoreModel();
				if (!BeanUtil.isEmpty(bean.get(x).getTargetSto())) {
					form.setTargetSto(bean.get(x).getTargetSto());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getToleSto())) {
					form.setToleSto(bean.get(x).getToleSto());
				}
				// DateUtils.toDate is called only on non-null values; a missing date is stored as
				// null rather than converted.
				form.setCspSdate(BeanUtil.isNotNull(bean.get(x).getCspSdate()) ? DateUtils.toDate(bean.get(x).getCspSdate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getCsp())) {
					form.setCsp(bean.get(x).getCsp());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getPpp())) {
					form.setPpp(bean.get(x).getPpp());
				}
				form.setPppsdate(BeanUtil.isNotNull(bean.get(x).getPppsdate()) ? DateUtils.toDate(bean.get(x).getPppsdate()) : null);
				form.setPppedate(BeanUtil.isNotNull(bean.get(x).getPppedate()) ? DateUtils.toDate(bean.get(x).getPppedate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getErrorMess())) {
					form.setErrorMess(bean.get(x).getErrorMess());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getErrorNum())) {
					form.setErrorNum(bean.get(x).getErrorNum());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getMainSup())) {
					form.setMainSup(bean.get(x).getMainSup());
				}
				if (BeanUtil.isNotEmpty(bean.get(x).getMotherSup())) {
					form.setMotherSup(bean.get(x).getMotherSup());
				}
				if (BeanUtil.isNotEmpty(bean.get(x).getP4MotherSup())) {
					form.setP4MotherSup(bean.get(x).getP4MotherSup());
				}
				form.setmRPStartDate(
						BeanUtil.isNotNull(bean.get(x).getmRPStartDate()) ? DateUtils.toDate(bean.get(x).getmRPStartDate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getMaximumRetailPrice())) {
					form.setMaximumRetailPrice(bean.get(x).getMaximumRetailPrice());
				}
				form.setmOPStartDate(
						BeanUtil.isNotNull(bean.get(x).getmOPStartDate()) ? DateUtils.toDate(bean.get(x).getmOPStartDate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getMarketingOperatingPrice())) {
					form.setMarketingOperatingPrice(bean.get(x).getMarketingOperatingPrice());
				}
				form.setgKMStartDate(
						BeanUtil.isNotNull(bean.get(x).getgKMStartDate()) ? DateUtils.toDate(bean.get(x).getgKMStartDate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getGateKeeperMargin())) {
					form.setGateKeeperMargin(bean.get(x).getGateKeeperMargin());
				}
				form.setPurchasePriceStartDate(BeanUtil.isNotNull(bean.get(x).getPurchasePriceStartDate()) ? DateUtils.toDate(bean.get(x).getPurchasePriceStartDate()) : null);
				if (!BeanUtil.isEmpty(bean.get(x).getPurchasePrice())) {
					form.setPurchasePrice(bean.get(x).getPurchasePrice());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getVatCode())) {
					form.setVatCode(bean.get(x).getVatCode());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getTranFlagWeb())) {
					form.setTranFlagWeb(bean.get(x).getTranFlagWeb());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getLastExfiname())) {
					form.setLastExfiname(bean.get(x).getLastExfiname());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getPsp())) {
					form.setPsp(bean.get(x).getPsp());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getTheo())) {
					form.setTheo(bean.get(x).getTheo());
				}
				if (!BeanUtil.isEmpty(bean.get(x).getPitscstval())) {
					form.setPitscstval(bean.get(x).getPitscstval());
				}
				form.setCreUser(bean.get(x).getCreUser());
				form.setCreationdate(bean.get(x).getCreationdate());
				form.setLastuser(bean.get(x).getLastuser());
				// The last-update date is stamped with the current time at conversion, not copied
				// from the DTO, so every converted row looks freshly updated.
				form.setDateoflastup(new Date());
				form.setMainSupFlag(bean.get(x).getMainSupFlag());
				// The primary key is only built for rows that already carry a transfer date
				if (BeanUtil.isNotNull(bean.get(x).getTranDatePK())) {
					// The key is built from the row's store code and bid; rows without a transfer
					// date leave the model's pk at its default.
					PreItemStorePk pk = new PreItemStorePk();
					pk.setStorecode(bean.get(x).getStorecode());
					pk.setBid(bean.get(x).getBid());
					form.setPk(pk);
				}
				form.setInfSto(bean.get(x).getInfSto());
				form.setWebPorItCode(bean.get(x).getWebPorItCode());
				form.setWebPMainSupC(bean.get(x).getWebPMainSupC());
				// Copied whether or not it is null, so the model's transfer date matches the
				// condition that decided if a pk was set.
				form.setTranDatePK(bean.get(x).getTranDatePK());
				form.setProducSeqExtCode(bean.get(x).getProducSeqExtCode());
				// Store code is set on the model itself for every row, in addition to inside the
				// pk when one is built.
				form.setStorecode(bean.get(x).getStorecode());
				form.setP4WebPMainSupC(bean.get(x).getP4WebPMainSupC());
				form.setP4MainSup(bean.get(x).getP4MainSup());
				// P4 and Wp dates follow the same null-guarded conversion as the main dates; their
				// other values are copied unconditionally.
				form.setP4MRPStartDate(BeanUtil.isNotNull(bean.get(x).getP4MRPStartDate()) ? DateUtils.toDate(bean.get(x).getP4MRPStartDate()) : null);
				form.setP4MaximumRetailPrice(bean.get(x).getP4MaximumRetailPrice());
				form.setP4MOPStartDate(BeanUtil.isNotNull(bean.get(x).getP4MOPStartDate()) ? DateUtils.toDate(bean.get(x).getP4MOPStartDate()) : null);
				form.setP4MarketingOperatingPrice(bean.get(x).getP4MarketingOperatingPrice());
				form.setP4GKMStartDate(BeanUtil.isNotNull(bean.get(x).getP4GKMStartDate()) ? DateUtils.toDate(bean.get(x).getP4GKMStartDate()) : null);
				form.setP4GateKeeperMargin(bean.get(x).getP4GateKeeperMargin());
				form.setP4PurchasePriceStartDate(BeanUtil.isNotNull(bean.get(x).getP4PurchasePriceStartDate()) ? DateUtils.toDate(bean.get(x).getP4PurchasePriceStartDate()) : null);
				form.setP4PurchasePrice(bean.get(x).getP4PurchasePrice());
				form.setP4VatCode(bean.get(x).getP4VatCode());
				form.setP4Pppsdate(BeanUtil.isNotNull(bean.get(x).getP4Pppsdate()) ? DateUtils.toDate(bean.get(x).getP4Pppsdate()) : null);
				form.setP4Pppedate(BeanUtil.isNotNull(bean.get(x).getP4Pppedate()) ? DateUtils.toDate(bean.get(x).getP4Pppedate()) : null);
				form.setP4Ppp(bean.get(x).getP4Ppp());
				form.setP4TargetSto(bean.get(x).getP4TargetSto());
				form.setP4ToleSto(bean.get(x).getP4ToleSto());
				form.setP4CspSdate(BeanUtil.isNotNull(bean.get(x).getP4CspSdate()) ? DateUtils.toDate(bean.get(x).getP4CspSdate()) : null);
				form.setP4Csp(bean.get(x).getP4Csp());
				form.setP4Psp(bean.get(x).getP4Psp());
				form.setP4Theo(bean.get(x).getP4Theo());
				form.setWpWebPMainSupC(bean.get(x).getWpWebPMainSupC());
				form.setWpMainSup(bean.get(x).getWpMainSup());
				form.setWpMRPStartDate(BeanUtil.isNotNull(bean.get(x).getWpMRPStartDate()) ? DateUtils.toDate(bean.get(x).getWpMRPStartDate()) : null);
				form.setWpMaximumRetailPrice(bean.get(x).getWpMaximumRetailPrice());
				form.setWpMOPStartDate(BeanUtil.isNotNull(bean.get(x).getWpMOPStartDate()) ? DateUtils.toDate(bean.get(x).getWpMOPStartDate()) : null);
				form.setWpMarketingOperatingPrice(bean.get(x).getWpMarketingOperatingPrice());
				form.setWpGKMStartDate(BeanUtil.isNotNull(bean.get(x).getWpGKMStartDate()) ? DateUtils.toDate(bean.get(x).getWpGKMStartDate()) : null);
				form.setWpGateKeeperMargin(bean.get(x).getWpGateKeeperMargin());
				form.setWpPurchasePriceStartDate(BeanUtil.isNotNull(bean.get(x).getWpPurchasePriceStartDate()) ? DateUtils.toDate(bean.get(x).getWpPurchasePriceStartDate()) : null);
				form.setWpPurchasePrice(bean.get(x).getWpPurchasePrice());
				form.setWpVatCode(bean.get(x).getWpVatCode());
				form.setWpPppsdate(BeanUtil.isNotNull(bean.get(x).getWpPppsdate()) ? DateUtils.toDate(bean.get(x).getWpPppsdate()) : null);
				form.setWpPppedate(BeanUtil.isNotNull(bean.get(x).getWpPppedate()) ? DateUtils.toDate(bean.get(x).getWpPppedate()) : null);
				form.setWpPpp(bean.get(x).getWpPpp());
				form.setWpTargetSto(bean.get(x).getWpTargetSto());
				form.setWpToleSto(bean.get(x).getWpToleSto());
				form.setWpCspSdate(BeanUtil.isNotNull(bean.get(x).getWpCspSdate()) ? DateUtils.toDate(bean.get(x).getWpCspSdate()) : null);
				form.setWpCsp(bean.get(x).getWpCsp());
				form.setWpPsp(bean.get(x).getWpPsp());
				form.setWpTheo(bean.get(x).getWpTheo());
				form.setWpFlag(bean.get(x).getWpFlag());
				formArr.add(form);
			}
		}

		return formArr;
	}

}
