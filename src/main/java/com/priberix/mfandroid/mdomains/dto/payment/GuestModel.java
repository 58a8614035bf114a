/*
 * Serializable bean for a checkout guest: an email and four flags covering registration,
 * promotional mail consent, address editing and whether shipping and invoice share one address.
 * Every flag defaults to false and the email to null, and the setters store values as given
 * without checks.
 */
package com.priberix.mfandroid.mdomains.dto.payment;

import java.io.Serializable;

public class GuestModel implements Serializable{
	
	/**
	 * A fixed serial version keeps serialized instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = -1411273285461098715L;
	private String email;
	private boolean addressEdit;
	private boolean registered;
	private boolean sendPromotionalMail;
	private boolean shippingAndInvoiceSameAddress;

	public String getEmail(){
		return email;
	}

	public boolean isAddressEdit(){
		return addressEdit;
	}

	public boolean isRegistered(){
		return registered;
	}

	public boolean isSendPromotionalMail(){
		return sendPromotionalMail;
	}

	public boolean isShippingAndInvoiceSameAddress(){
		return shippingAndInvoiceSameAddress;
	}

	public void setAddressEdit( boolean addressEdit ){
		this.addressEdit = addressEdit;
	}

	public void setEmail( String email ){
		this.email = email;
	}

	public void setRegistered( boolean registered ){
		this.registered = registered;
	}

	public void setSendPromotionalMail( boolean sendPromotionalMail ){
		this.sendPromotionalMail = sendPromotionalMail;
	}

	public void setShippingAndInvoiceSameAddress( boolean shippingAndInvoiceSameAddress ){
		this.shippingAndInvoiceSameAddress = shippingAndInvoiceSameAddress;
	}
}
