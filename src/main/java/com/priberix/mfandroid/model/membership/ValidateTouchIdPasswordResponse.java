/*
 * Serializable result of a password validation: a success flag plus an info message string.
 */
package com.priberix.mfandroid.model.membership;

import java.io.Serializable;

public class ValidateTouchIdPasswordResponse implements Serializable {

	private static final long serialVersionUID = -4175704313739078624L;

	private String infoMessage;
	
	/**
	 * Defaults to false, so an unset result reads as failure.
	 */
	private boolean success;

	public String getInfoMessage() {
		return infoMessage;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
	
}
