/*
 * Holds a benefit result for the cart: a BenefitData value plus three independent flags about
 * hiding a checkout discount, one general and one each tied to product and cart coupons. It is a
 * plain Serializable bean, and nothing here combines the flags.
 */
package com.priberix.mfandroid.model.benefit;

import com.priberix.mfandroid.model.BenefitData;

import java.io.Serializable;

public class BenefitResultModel implements Serializable {

    private BenefitData benefitData;
    /**
     * Primitive flags default to false, so an object whose setters were never called reports that
     * no discount is hidden.
     */
    private boolean hideCheckoutDiscount;
    private boolean hideCheckoutDiscountFromProductCoupon;
    private boolean hideCheckoutDiscountFromCartCoupon;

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
