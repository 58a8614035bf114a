/*
 * Groups a catalog product with other sellers' offers for it into one serializable bean, together
 * with paging, an ad impression record and badge and promotion flags. Each field is written by a
 * setter and read by a getter with no computation, copying or cross-field checks, and all fields
 * start null because there is no explicit constructor.
 */
package com.priberix.mfandroid.mdomains.dto.result.product;

import com.priberix.mfandroid.mdomains.dto.AdImpressionModel;
import com.priberix.mfandroid.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.mdomains.dto.product.CatalogProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel;

import java.io.Serializable;
import java.util.List;

public class OtherSellerUnificationProductsResponse implements Serializable {

  /**
   * This UID is fixed so that streams written before a field change still deserialize; changing it
   * makes them throw InvalidClassException.
   */
  private static final long serialVersionUID = -8368496633680726272L;

  private CatalogProductDTO catalogProductInfo;

  /**
   * The seller list is stored and returned by reference; pagination is a separate field, and
   * nothing here ties the list size to it.
   */
  private List<OtherSellersProductModel> otherSellersProducts;

  private AdImpressionModel unifiedListingAdImpression;

  private PagingModel pagination;

  /**
   * Every flag from here on is a boxed Boolean that may be null, true or false; unboxing a null
   * one, as in an if test on getHasBundle, throws NullPointerException.
   */
  private Boolean enableCampaignBadge;

  /**
   * campaignBadgeName is stored whatever enableCampaignBadge holds, and is not cleared when that
   * flag is false or null.
   */
  private String campaignBadgeName;

  private Boolean topSellerBadge;

  private Boolean hasInstantDiscount;

  private Boolean quickSeller;

  private Boolean hasBuyerCoupon;

  private Boolean hasBundle;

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
