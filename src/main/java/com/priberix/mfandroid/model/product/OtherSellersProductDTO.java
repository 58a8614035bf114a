/*
 * Carries one other seller's offer for a product as a serializable bean: ids, several price
 * strings, delivery types, seller rating data and ad flags. Every accessor reads or writes one
 * field directly with no conversion or checks, so price and score values stay as the text they
 * were given.
 */
package com.priberix.mfandroid.model.product;

import com.priberix.mdomains.dto.product.ProductDetailDeliveryTypeDTO;

import java.io.Serializable;
import java.util.List;

public class OtherSellersProductDTO implements Serializable {

    private static final long serialVersionUID = 2160325271146468507L;

    /**
     * The setter stores the list reference it is given, so later changes to that list show through
     * the getter; the field is null until set.
     */
    private List<ProductDetailDeliveryTypeDTO> deliveryTypes;
    private String displayPrice;
    /**
     * Boxed flags such as this one and isOfficialSeller start as null, so a caller that unboxes
     * the getter result into a boolean gets a NullPointerException when the value was never set;
     * the primitive flags default to false instead.
     */
    private Boolean isFreeShipment;
    private boolean isGiybiModa = false;
    private Boolean isOfficialSeller;
    private String mobilePrice;
    private String mobileWebPrice;
    private Long pimsId;
    private String preparingTime;
    /**
     * Prices, review count and satisfaction score are kept as strings, so any numeric comparison
     * or arithmetic needs parsing by the caller, and an unset value is null rather than zero.
     */
    private String price;
    private Long productId;
    private String reviewCount;
    private String satisfyScore;
    /**
     * Primitive, so an unset grade reads as 0 and cannot be told apart from a real grade of 0.
     */
    private int sellerGrade;
    private String sellerNickName;
    private Long skuId;
    private boolean unifiedFrameAd = false;
    private boolean unifiedSuperIconAd = false;

    public List<ProductDetailDeliveryTypeDTO> getDeliveryTypes() {
        return deliveryTypes;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    /**
     * Accessor names drop the is prefix of the field: isFreeShipment is read through
     * getFreeShipment and written through setFreeShipment, and isOfficialSeller works the same
     * way.
     */
    public Boolean getFreeShipment() {
        return isFreeShipment;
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

    public String getPreparingTime() {
        return preparingTime;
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

    public boolean isGiybiModa() {
        return isGiybiModa;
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

    public void setGiybiModa(boolean giybiModa) {
        isGiybiModa = giybiModa;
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

    public void setPreparingTime(String preparingTime) {
        this.preparingTime = preparingTime;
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

    public void setUnifiedFrameAd(boolean unifiedFrameAd) {
        this.unifiedFrameAd = unifiedFrameAd;
    }

    public void setUnifiedSuperIconAd(boolean unifiedSuperIconAd) {
        this.unifiedSuperIconAd = unifiedSuperIconAd;
    }
}
