/*
 * Serializable view of one coupon in a cart: it wraps the shared coupon details and adds cart
 * state, namely selected and disabled flags, a disable reason and a display message, all read
 * through getters.
 */
package com.priberix.mdomains.dto.benefit;

import java.io.Serializable;

public class CartCouponDTO implements Serializable{
	/**
	 * Fixed version id; changing it makes earlier serialized forms of this class fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 507839398709921773L;
	
	private CouponDetailDTO couponDetail;
	
	private boolean selected;
	
	private boolean disabled;
	
	private String winAmountMessage;
	
	private boolean cantBeUsedWithInstantDiscount;
    
    private String disableReason;
    
    private boolean isSpecialCoupon;
    
	public CouponDetailDTO getCouponDetail() {
		return couponDetail;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public String getWinAmountMessage() {
		return winAmountMessage;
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
