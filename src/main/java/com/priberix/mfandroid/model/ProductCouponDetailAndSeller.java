/*
 * Pairs a product coupon detail with two flags, isSeller and isCantBeUsedWithInstantDiscount, so
 * one object carries all three. They are fixed at construction because the class has no setters.
 */
package com.priberix.mfandroid.model;

import com.priberix.mdomains.dto.benefit.ProductCouponDetailDTO;

public class ProductCouponDetailAndSeller {

    private ProductCouponDetailDTO productCouponDetailDTO;
    private boolean isSeller;
    private boolean isCantBeUsedWithInstantDiscount;

    /**
     * Values are stored as given; a null detail is accepted without a check.
     */
    public ProductCouponDetailAndSeller(ProductCouponDetailDTO productCouponDetailDTO,
                                        boolean isSeller,
                                        boolean isCantBeUsedWithInstantDiscount) {
        this.productCouponDetailDTO = productCouponDetailDTO;
        this.isSeller = isSeller;
        this.isCantBeUsedWithInstantDiscount = isCantBeUsedWithInstantDiscount;
    }

    public ProductCouponDetailDTO getProductCouponDetailDTO() {
        return productCouponDetailDTO;
    }

    public boolean isSeller() {
        return isSeller;
    }

    public boolean isCantBeUsedWithInstantDiscount() {
        return isCantBeUsedWithInstantDiscount;
    }
}
