/*
 * Serializable pair of flags from an email check, one for whether the address is registered and
 * one for promotional mail; both default to false and are set through setIs-prefixed setters.
 */
package com.priberix.mfandroid.model.order;

import java.io.Serializable;

public class EmailValidationResponse implements Serializable {

	private static final long serialVersionUID = 2908020373314298208L;
	private boolean isRegistered;
	private boolean isSendPromotionalMail;

	public boolean isRegistered() {
		return isRegistered;
	}

	public boolean isSendPromotionalMail() {
		return isSendPromotionalMail;
	}

	public void setIsRegistered(boolean isRegistered) {
		this.isRegistered = isRegistered;
	}

	public void setIsSendPromotionalMail(boolean isSendPromotionalMail) {
		this.isSendPromotionalMail = isSendPromotionalMail;
	}

}
