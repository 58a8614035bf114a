/*
 * Carries a title and a text shown on coupon success, as two independent strings with plain
 * accessors. Both stay null until set, and the class is not Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.membership;

public class GiveCouponToBuyerResponse {
    private String couponSuccessText;
    private String couponSuccessTitle;

    public String getCouponSuccessText() {
        return couponSuccessText;
    }

    public String getCouponSuccessTitle() {
        return couponSuccessTitle;
    }

    public void setCouponSuccessText(String couponSuccessText) {
        this.couponSuccessText = couponSuccessText;
    }

    public void setCouponSuccessTitle(String couponSuccessTitle) {
        this.couponSuccessTitle = couponSuccessTitle;
    }
}
