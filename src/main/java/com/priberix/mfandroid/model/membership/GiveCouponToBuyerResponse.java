/*
 * Plain bean holding a success title and a success text string; its accessors only read or replace
 * the two fields.
 */
package com.priberix.mfandroid.model.membership;

public class GiveCouponToBuyerResponse {

	private String couponSuccessText;

	private String couponSuccessTitle;

	public String getCouponSuccessText() {
		return couponSuccessText;
	}

	public String getCouponSuccessTitle() {
		return couponSuccessTitle;
	}

	public void setCouponSuccessText(String couponSuccessText) {
		this.couponSuccessText = couponSuccessText;
	}

	public void setCouponSuccessTitle(String couponSuccessTitle) {
		this.couponSuccessTitle = couponSuccessTitle;
	}
	
}
