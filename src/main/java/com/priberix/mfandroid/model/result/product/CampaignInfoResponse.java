/*
 * Serializable pair of a discount message and a mobile-only flag for a campaign. The flag is a
 * primitive, so it reads false until it is set.
 */
package com.priberix.mfandroid.model.result.product;

import java.io.Serializable;

public class CampaignInfoResponse implements Serializable {

	private static final long serialVersionUID = -905438889085602171L;
	
	private boolean forMobile;
	private String discountMessage;
	
	public String getDiscountMessage() {
		return discountMessage;
	}
	
	public boolean isForMobile() {
		return forMobile;
	}
	
	public void setDiscountMessage(String discountMessage) {
		this.discountMessage = discountMessage;
	}
	
	public void setForMobile(boolean forMobile) {
		this.forMobile = forMobile;
	}
}
