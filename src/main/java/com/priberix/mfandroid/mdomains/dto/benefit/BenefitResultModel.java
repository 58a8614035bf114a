/*
 * Holds the benefit data together with three separate flags about hiding the checkout discount,
 * read and written through plain accessors with no checks. Because it is Serializable, writing it
 * out also writes the referenced BenefitData, so a non-null BenefitData must be serializable as
 * well.
 */
package com.priberix.mfandroid.mdomains.dto.benefit;

import com.priberix.mfandroid.mdomains.dto.BenefitData;

import java.io.Serializable;

public class BenefitResultModel implements Serializable {

    private BenefitData benefitData;
    /**
     * All three flags start as false until a setter runs. The class never combines them, so
     * callers decide how the general flag relates to the cart-coupon and product-coupon ones.
     */
    private boolean hideCheckoutDiscount;
    private boolean hideCheckoutDiscountFromCartCoupon;
    private boolean hideCheckoutDiscountFromProductCoupon;

    public BenefitData getBenefitData() {
        return benefitData;
    }

    public boolean isHideCheckoutDiscount() {
        return hideCheckoutDiscount;
    }

    public boolean isHideCheckoutDiscountFromCartCoupon() {
        return hideCheckoutDiscountFromCartCoupon;
    }

    public boolean isHideCheckoutDiscountFromProductCoupon() {
        return hideCheckoutDiscountFromProductCoupon;
    }

    public void setBenefitData(BenefitData benefitData) {
        this.benefitData = benefitData;
    }

    public void setHideCheckoutDiscount(boolean hideCheckoutDiscount) {
        this.hideCheckoutDiscount = hideCheckoutDiscount;
    }

    public void setHideCheckoutDiscountFromCartCoupon(boolean hideCheckoutDiscountFromCartCoupon) {
        this.hideCheckoutDiscountFromCartCoupon = hideCheckoutDiscountFromCartCoupon;
    }

    public void setHideCheckoutDiscountFromProductCoupon(boolean hideCheckoutDiscountFromProductCoupon) {
        this.hideCheckoutDiscountFromProductCoupon = hideCheckoutDiscountFromProductCoupon;
    }
}
