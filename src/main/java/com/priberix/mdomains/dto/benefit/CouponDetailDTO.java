/*
 * Serializable value object with the coupon facts that both cart and product coupon views wrap:
 * id, seller origin, discount and spec texts, store, mobile-only flag and expiry, each read
 * through a getter with no setter.
 */
package com.priberix.mdomains.dto.benefit;

import java.io.Serializable;

public class CouponDetailDTO implements Serializable {

	private static final long serialVersionUID = 2524659628851802393L;

	/**
	 * Boxed Long, so the id can be null, unlike the primitive boolean flags, which default to
	 * false.
	 */
	private Long couponId;
	
	private boolean fromSeller;
	
	private String discountText;
	
	private String voucherSpecName;
	
	private String voucherSpecDetail;
	
	private String storeName;
	
	private boolean onlyMobileUsable;
	
	private String discountPriceRateWithApplyingCriteriaInfo;
	
	private String expiryDate;

	public Long getCouponId() {
		return couponId;
	}

	public boolean isFromSeller() {
		return fromSeller;
	}

	public String getDiscountText() {
		return discountText;
	}

	public String getVoucherSpecName() {
		return voucherSpecName;
	}

	public String getVoucherSpecDetail() {
		return voucherSpecDetail;
	}

	public String getStoreName() {
		return storeName;
	}

	public boolean isOnlyMobileUsable() {
		return onlyMobileUsable;
	}

	public String getDiscountPriceRateWithApplyingCriteriaInfo() {
		return discountPriceRateWithApplyingCriteriaInfo;
	}

	public String getExpiryDate() {
		return expiryDate;
	}
}
