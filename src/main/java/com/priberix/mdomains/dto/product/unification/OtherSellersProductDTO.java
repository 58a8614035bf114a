/*
 * Carries one seller's offer for a product, so other sellers' listings can be shown side by side.
 * It holds prices as text, seller reputation fields, identifiers, delivery options and advertising
 * flags. The class does no parsing or checking, and each getter returns its field exactly as the
 * setter stored it. Fields typed as wrapper objects stay null until set. The primitive fields
 * start at false or 0, so for them an unset value cannot be told apart from a real false or 0.
 */
package com.priberix.mdomains.dto.product.unification;

import com.priberix.mdomains.dto.product.ProductDetailDeliveryTypeDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OtherSellersProductDTO implements Serializable {
  private static final long serialVersionUID = -6444799880686402253L;
  private List<ProductDetailDeliveryTypeDTO> deliveryTypes;
  /**
   * The four price fields are plain strings that the class never parses, so any number format or
   * currency text is kept exactly as it was set.
   */
  private String displayPrice;
  /**
   * This is a Boolean rather than a boolean, so null can mean the value is unknown, which is
   * different from false; callers that unbox it must check for null first.
   */
  private Boolean isFreeShipment;
  private Long groupId;
  private String gtin;
  private String mobilePrice;
  private String mobileWebPrice;
  /**
   * Also nullable like isFreeShipment; its accessors are named without the "is" prefix, so by bean
   * naming the property is "officialSeller".
   */
  private Boolean isOfficialSeller;
  private Long pimsId;
  private String price;
  private Long productId;
  /**
   * Review count and satisfaction score are kept as text, not numbers, so comparing or sorting
   * them needs explicit parsing by the caller.
   */
  private String reviewCount;
  private String satisfyScore;
  /**
   * This is a primitive int, so it defaults to 0 and a grade that was never set reads as 0.
   */
  private int sellerGrade;
  private String sellerNickName;
  private Long skuId;
  /**
   * Uses BigDecimal so a fractional store score keeps its exact decimal value, for example 4.5
   * stays 4.5 with no binary rounding.
   */
  private BigDecimal storePoint;
  /**
   * Both ad flags are primitive booleans, so they default to false until a setter says otherwise.
   */
  private boolean unifiedFrameAd;
  private boolean unifiedSuperIconAd;
  private String url;

  public List<ProductDetailDeliveryTypeDTO> getDeliveryTypes() {
    return deliveryTypes;
  }

  public String getDisplayPrice() {
    return displayPrice;
  }

  /**
   * Returns the nullable wrapper unchanged; a missing value comes back as null, not false.
   */
  public Boolean getFreeShipment() {
    return isFreeShipment;
  }

  public Long getGroupId() {
    return groupId;
  }

  public String getGtin() {
    return gtin;
  }

  public String getMobilePrice() {
    return mobilePrice;
  }

  public String getMobileWebPrice() {
    return mobileWebPrice;
  }

  public Boolean getOfficialSeller() {
    return isOfficialSeller;
  }

  public Long getPimsId() {
    return pimsId;
  }

  public String getPrice() {
    return price;
  }

  public Long getProductId() {
    return productId;
  }

  public String getReviewCount() {
    return reviewCount;
  }

  public String getSatisfyScore() {
    return satisfyScore;
  }

  public int getSellerGrade() {
    return sellerGrade;
  }

  public String getSellerNickName() {
    return sellerNickName;
  }

  public Long getSkuId() {
    return skuId;
  }

  public BigDecimal getStorePoint() {
    return storePoint;
  }

  public String getUrl() {
    return url;
  }

  public boolean isUnifiedFrameAd() {
    return unifiedFrameAd;
  }

  public boolean isUnifiedSuperIconAd() {
    return unifiedSuperIconAd;
  }

  public void setDeliveryTypes(List<ProductDetailDeliveryTypeDTO> deliveryTypes) {
    this.deliveryTypes = deliveryTypes;
  }

  public void setDisplayPrice(String displayPrice) {
    this.displayPrice = displayPrice;
  }

  public void setFreeShipment(Boolean freeShipment) {
    isFreeShipment = freeShipment;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public void setGtin(String gtin) {
    this.gtin = gtin;
  }

  public void setMobilePrice(String mobilePrice) {
    this.mobilePrice = mobilePrice;
  }

  public void setMobileWebPrice(String mobileWebPrice) {
    this.mobileWebPrice = mobileWebPrice;
  }

  public void setOfficialSeller(Boolean officialSeller) {
    isOfficialSeller = officialSeller;
  }

  public void setPimsId(Long pimsId) {
    this.pimsId = pimsId;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setProductId(Long productId) {
    this.productId = productId;
  }

  public void setReviewCount(String reviewCount) {
    this.reviewCount = reviewCount;
  }

  public void setSatisfyScore(String satisfyScore) {
    this.satisfyScore = satisfyScore;
  }

  public void setSellerGrade(int sellerGrade) {
    this.sellerGrade = sellerGrade;
  }

  public void setSellerNickName(String sellerNickName) {
    this.sellerNickName = sellerNickName;
  }

  public void setSkuId(Long skuId) {
    this.skuId = skuId;
  }

  public void setStorePoint(BigDecimal storePoint) {
    this.storePoint = storePoint;
  }

  public void setUnifiedFrameAd(boolean unifiedFrameAd) {
    this.unifiedFrameAd = unifiedFrameAd;
  }

  public void setUnifiedSuperIconAd(boolean unifiedSuperIconAd) {
    this.unifiedSuperIconAd = unifiedSuperIconAd;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
