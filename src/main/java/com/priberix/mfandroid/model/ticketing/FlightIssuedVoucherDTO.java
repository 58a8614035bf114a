/*
 * Describes one issued voucher, with booleans for its state and strings for its dates, names and
 * amounts; a FlightCouponOptionsResponse carries a list of these. No value here is parsed or
 * checked, so amounts and dates stay in whatever text form they were set or deserialized with.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class FlightIssuedVoucherDTO implements Serializable {

    /**
     * Fixed so that instances serialized before a field change can still be read; changing it
     * makes older serialized data fail to load.
     */
    private static final long serialVersionUID = -8556795424668053538L;
    /**
     * Each boolean defaults to false until it is set or deserialized.
     */
    private boolean appliable;
    /**
     * buyerCoupon, cartCoupon and usableCoupon have getters but no setters in this class, so they
     * change only through field-level population such as Java deserialization, which this class
     * supports.
     */
    private boolean buyerCoupon;
    private boolean cartCoupon;
    private String couponExpiryDate;
    private String couponVoucherSpecName;
    /**
     * discount, discountAmount and minAppliableAmount are strings, so any comparison or arithmetic
     * on them needs the caller to parse them first.
     */
    private String discount;
    private String discountAmount;
    private String discountPriceRateWithApplyingCriteriaInfo;
    private String discountType;
    private String issuancePurpose;
    /**
     * Primitive long, so a voucher without an id reads as 0 rather than null.
     */
    private long issuedVoucherId;
    private String minAppliableAmount;
    private String reason;
    /**
     * Besides appliable, this is the only state flag with a setter; setSelected changes it without
     * touching the other flags.
     */
    private boolean selected;
    private boolean usableCoupon;

    public String getCouponExpiryDate() {
        return couponExpiryDate;
    }

    public String getCouponVoucherSpecName() {
        return couponVoucherSpecName;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountPriceRateWithApplyingCriteriaInfo() {
        return discountPriceRateWithApplyingCriteriaInfo;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getIssuancePurpose() {
        return issuancePurpose;
    }

    public long getIssuedVoucherId() {
        return issuedVoucherId;
    }

    public String getMinAppliableAmount() {
        return minAppliableAmount;
    }

    public String getReason() {
        return reason;
    }

    public boolean isAppliable() {
        return appliable;
    }

    public boolean isBuyerCoupon() {
        return buyerCoupon;
    }

    public boolean isCartCoupon() {
        return cartCoupon;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isUsableCoupon() {
        return usableCoupon;
    }

    public void setAppliable(boolean appliable) {
        this.appliable = appliable;
    }
    public void setCouponExpiryDate(String couponExpiryDate) {
        this.couponExpiryDate = couponExpiryDate;
    }
    public void setCouponVoucherSpecName(String couponVoucherSpecName) {
        this.couponVoucherSpecName = couponVoucherSpecName;
    }
    public void setDiscount(String discount) {
        this.discount = discount;
    }
    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }
    public void setDiscountPriceRateWithApplyingCriteriaInfo(String discountPriceRateWithApplyingCriteriaInfo) {
        this.discountPriceRateWithApplyingCriteriaInfo = discountPriceRateWithApplyingCriteriaInfo;
    }
    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }
    public void setIssuancePurpose(String issuancePurpose) {
        this.issuancePurpose = issuancePurpose;
    }
    public void setIssuedVoucherId(long issuedVoucherId) {
        this.issuedVoucherId = issuedVoucherId;
    }
    public void setMinAppliableAmount(String minAppliableAmount) {
        this.minAppliableAmount = minAppliableAmount;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
