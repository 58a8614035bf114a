/*
 * Serializable container for product coupons plus a message field for when the list is empty.
 */
package com.priberix.mdomains.dto.benefit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductCouponListDTO implements Serializable{

	private static final long serialVersionUID = 4226605813605532133L;
	
	private String productCouponsEmptyMessage;
	
	private List<ProductCouponDTO> productCoupons;
	
    public ProductCouponListDTO() {
    	// Initialized here so the getter returns an empty list instead of null on a fresh
    	// instance.
    	productCoupons = new ArrayList<ProductCouponDTO>();
    }

	public List<ProductCouponDTO> getProductCoupons() {
		return productCoupons;
	}

}
