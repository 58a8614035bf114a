/*
 * Carries a discount message and a forMobile flag as a serializable bean whose accessors each read
 * or write one field.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

public class ProductCheckoutCampaignInfoDTO implements Serializable{
	
	private static final long serialVersionUID = 6453940563378939293L;
	
	private String discountMessage;
	
	/**
	 * A Boolean object rather than a primitive, so it is null until set.
	 */
	private Boolean forMobile;
	
	public String getDiscountMessage() {
		return discountMessage;
	}


	public Boolean getForMobile() {
		return forMobile;
	}


	public void setDiscountMessage(String discountMessage) {
		this.discountMessage = discountMessage;
	}


	public void setForMobile(Boolean forMobile) {
		this.forMobile = forMobile;
	}


}
