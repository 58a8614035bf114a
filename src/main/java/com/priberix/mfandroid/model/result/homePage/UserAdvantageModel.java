/*
 * Holds three totals, for cart coupons, mall points and product coupons, as strings kept exactly
 * as received, with no parsing or formatting. UserAdvantagesInfoResponse uses it as its nested
 * value.
 */
package com.priberix.mfandroid.model.result.homePage;

public class UserAdvantageModel {

    private String cartCouponSum;
    private String mallPointSum;
    private String productCouponSum;

    public String getCartCouponSum() {
        return cartCouponSum;
    }

    public String getMallPointSum() {
        return mallPointSum;
    }

    public String getProductCouponSum() {
        return productCouponSum;
    }

    public void setCartCouponSum(String cartCouponSum) {
        this.cartCouponSum = cartCouponSum;
    }

    public void setMallPointSum(String mallPointSum) {
        this.mallPointSum = mallPointSum;
    }

    public void setProductCouponSum(String productCouponSum) {
        this.productCouponSum = productCouponSum;
    }

}
