/*
 * Read-only Serializable holder for cart coupons, product coupons, two mall point totals and a
 * success message. It has no setters, so its fields are filled only from outside the class, such
 * as by deserialization.
 */
package com.priberix.mfandroid.model.result.card_coupon_and_points;

import com.priberix.mdomains.dto.voucher.IssuedVoucherDTO;

import java.io.Serializable;
import java.util.List;

public class GetCouponsAndPointsResponse implements Serializable{

    private static final long serialVersionUID = -7346190581246215535L;

    private List<IssuedVoucherDTO> cartCoupons;
    /**
     * Point sums are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String mallPointsSum;
    private String mallPointsSumByValid;
    private List<IssuedVoucherDTO> productCoupons;
    private String successMessage;


    public List<IssuedVoucherDTO> getCartCoupons() {
        return cartCoupons;
    }

    public String getMallPointsSum() {
        return mallPointsSum;
    }

    public String getMallPointsSumByValid() {
        return mallPointsSumByValid;
    }

    public List<IssuedVoucherDTO> getProductCoupons() {
        return productCoupons;
    }

    public String getSuccessMessage() {
        return successMessage;
    }
}
