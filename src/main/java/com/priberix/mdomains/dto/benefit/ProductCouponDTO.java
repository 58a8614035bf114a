/*
 * Serializable entry for one product-level coupon: it wraps the shared coupon details, carries the
 * disabled state and its reason, and holds a list of per-product detail rows.
 */
package com.priberix.mdomains.dto.benefit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductCouponDTO implements Serializable{

	private static final long serialVersionUID = -2039413196499259430L;
	
	private CouponDetailDTO couponDetail;
	
	private boolean disabled;
	
	private boolean cantBeUsedWithInstantDiscount;
	
	private String disableReason;
	
	private boolean isSpecialCoupon;
	
	private List<ProductCouponDetailDTO> productCouponDetails;
	
	public ProductCouponDTO() {
        // Created empty so getProductCouponDetails never returns null on a new instance; the
        // getter hands back this same list, so callers that change it change this object.
        productCouponDetails = new ArrayList<ProductCouponDetailDTO>();
    }

	public CouponDetailDTO getCouponDetail() {
		return couponDetail;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public List<ProductCouponDetailDTO> getProductCouponDetails() {
		return productCouponDetails;
	}

	public boolean isCantBeUsedWithInstantDiscount() {
		return cantBeUsedWithInstantDiscount;
	}

	public String getDisableReason() {
		return disableReason;
	}

	public boolean isSpecialCoupon() {
		return isSpecialCoupon;
	}
}
