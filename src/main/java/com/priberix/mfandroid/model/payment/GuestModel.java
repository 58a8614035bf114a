package com.priberix.mfandroid.model.payment;

import java.io.Serializable;

/**
 * Serializable record of a guest checkout: an email address plus four flags for registration,
 * promotional mail consent, shared shipping and invoice address, and address editing. The flags
 * default to false and the email to null, and no setter validates its input.
 */
public class GuestModel implements Serializable {
	private static final long serialVersionUID = -1411273285461098715L;
	private String email;
	private boolean registered;
	private boolean sendPromotionalMail;
	/**
	 * This only records the choice. Nothing here copies one address to the other when it is true.
	 */
	private boolean shippingAndInvoiceSameAddress;
	private boolean addressEdit;

	public String getEmail() {
		return email;
	}

	public boolean isAddressEdit() {
		return addressEdit;
	}

	public boolean isRegistered() {
		return registered;
	}

	public boolean isSendPromotionalMail() {
		return sendPromotionalMail;
	}

	public boolean isShippingAndInvoiceSameAddress() {
		return shippingAndInvoiceSameAddress;
	}

	public void setAddressEdit(boolean addressEdit) {
		this.addressEdit = addressEdit;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	public void setSendPromotionalMail(boolean sendPromotionalMail) {
		this.sendPromotionalMail = sendPromotionalMail;
	}

	public void setShippingAndInvoiceSameAddress(boolean shippingAndInvoiceSameAddress) {
		this.shippingAndInvoiceSameAddress = shippingAndInvoiceSameAddress;
	}
}
