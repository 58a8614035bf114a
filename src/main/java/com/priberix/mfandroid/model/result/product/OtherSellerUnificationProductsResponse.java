/*
 * Serializable result listing other sellers' offers for a catalog product. It holds the catalog
 * product info, one page of seller product models with its paging model, and an ad impression
 * model for the unified listing. It also holds a campaign badge name and six flags. It only stores
 * and returns references, and no field is derived from another.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.model.AdImpressionModel;
import com.priberix.mfandroid.model.product.CatalogProductDTO;
import com.priberix.mfandroid.model.product.OtherSellersProductModel;

import java.io.Serializable;
import java.util.List;

public class OtherSellerUnificationProductsResponse implements Serializable {

	/**
	 * An explicit value keeps the serialization version from shifting when the class is edited.
	 * Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -8368496633680726272L;

	/**
	 * The flags use boxed Boolean, so each has three states: null when never set, true or false.
	 * Unboxing a null one into a boolean, for example in an if condition, throws
	 * NullPointerException.
	 */
	private Boolean hasBundle;
	private Boolean hasBuyerCoupon;
	private Boolean hasInstantDiscount;
	private Boolean topSellerBadge;
	/**
	 * enableCampaignBadge and campaignBadgeName are set separately. Nothing here requires a name
	 * when the flag is true or clears it when false.
	 */
	private Boolean enableCampaignBadge;
	private Boolean quickSeller;
	private String campaignBadgeName;
	private PagingModel pagination;
	private CatalogProductDTO catalogProductInfo;
	private List<OtherSellersProductModel> otherSellersProducts;
	private AdImpressionModel unifiedListingAdImpression;

	public String getCampaignBadgeName() {
		return campaignBadgeName;
	}

	public CatalogProductDTO getCatalogProductInfo() {
		return catalogProductInfo;
	}

	public Boolean getEnableCampaignBadge() {
		return enableCampaignBadge;
	}

	public Boolean getHasBundle() {
		return hasBundle;
	}

	public Boolean getHasBuyerCoupon() {
		return hasBuyerCoupon;
	}

	public Boolean getHasInstantDiscount() {
		return hasInstantDiscount;
	}

	public List<OtherSellersProductModel> getOtherSellersProducts() {
		return otherSellersProducts;
	}

	public PagingModel getPagination() {
		return pagination;
	}

	public Boolean getQuickSeller() {
		return quickSeller;
	}

	public Boolean getTopSellerBadge() {
		return topSellerBadge;
	}

	public AdImpressionModel getUnifiedListingAdImpression() {
		return unifiedListingAdImpression;
	}

	public void setCampaignBadgeName(String campaignBadgeName) {
		this.campaignBadgeName = campaignBadgeName;
	}

	public void setCatalogProductInfo(CatalogProductDTO catalogProductInfo) {
		this.catalogProductInfo = catalogProductInfo;
	}

	public void setEnableCampaignBadge(Boolean enableCampaignBadge) {
		this.enableCampaignBadge = enableCampaignBadge;
	}

	public void setHasBundle(Boolean hasBundle) {
		this.hasBundle = hasBundle;
	}

	public void setHasBuyerCoupon(Boolean hasBuyerCoupon) {
		this.hasBuyerCoupon = hasBuyerCoupon;
	}

	public void setHasInstantDiscount(Boolean hasInstantDiscount) {
		this.hasInstantDiscount = hasInstantDiscount;
	}

	public void setOtherSellersProducts(List<OtherSellersProductModel> otherSellersProducts) {
		this.otherSellersProducts = otherSellersProducts;
	}

	public void setPagination(PagingModel pagination) {
		this.pagination = pagination;
	}

	public void setQuickSeller(Boolean quickSeller) {
		this.quickSeller = quickSeller;
	}

	public void setTopSellerBadge(Boolean topSellerBadge) {
		this.topSellerBadge = topSellerBadge;
	}

	public void setUnifiedListingAdImpression(AdImpressionModel unifiedListingAdImpression) {
		this.unifiedListingAdImpression = unifiedListingAdImpression;
	}
}
