/*
 * Keeps the benefits a buyer picks for an order: at most one cart coupon id, one buyer coupon id,
 * point usage and chosen custom options. Coupon ids use the empty string for "none". setCouponId
 * and unSelectCoupon use a flag to choose which of the two slots they write.
 */
package com.priberix.mfandroid.model.request;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class BenefitRequest implements Serializable {

    private static final long serialVersionUID = 9206997170604427175L;

    private String cartCouponId = "";
    private String buyerCouponId = "";
    private int usedPoints = 0;
    private boolean useAllPoints = false;
    private HashMap<String, String> selectedCustomOptions;

    public String getBuyerCouponId() {
        return buyerCouponId;
    }

    public String getCartCouponId() {
        return cartCouponId;
    }

    public HashMap<String, String> getSelectedCustomOptions() {
        return selectedCustomOptions;
    }

    public int getUsedPoints() {
        return usedPoints;
    }

    /**
     * isBlank treats null, empty and whitespace-only ids alike as no coupon, so either slot
     * holding text such as "C1" makes this true.
     */
    public boolean hasUsedCoupon() {
        return !StringUtils.isBlank(cartCouponId) || !StringUtils.isBlank(buyerCouponId);
    }

    public boolean isUseAllPoints() {
        return useAllPoints;
    }

    public void setCouponId(String couponId, boolean isCartCoupon) {
        if (isCartCoupon) {
            this.cartCouponId = couponId;
        } else {
            this.buyerCouponId = couponId;
        }
    }

    public void setSelectedCustomOptions(HashMap<String, String> selectedCustomOptions) {
        this.selectedCustomOptions = selectedCustomOptions;
    }

    public void unSelectCoupon(boolean isCartCoupon) {
        if (isCartCoupon) {
            this.cartCouponId = "";
        } else {
            this.buyerCouponId = "";
        }
    }
}
