/*
 * Serializable container pairing a list of cart coupons with a message field for the empty case.
 */
package com.priberix.mdomains.dto.benefit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartCouponListDTO implements Serializable{
	private static final long serialVersionUID = -3782504542913920532L;
	
	private String cartCouponsEmptyMessage;
    
    private List<CartCouponDTO> cartCoupons;
    
    public CartCouponListDTO() {
        // Starts empty so the getter returns a list, not null, on a new instance.
        cartCoupons = new ArrayList<CartCouponDTO>();
    }

	public List<CartCouponDTO> getCartCoupons() {
		return cartCoupons;
	}
    
}
