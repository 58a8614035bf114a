/*
 * Serializable wrapper around a single token string, which starts null and changes only through
 * its setter.
 */
package com.priberix.mfandroid.model.payment;

import java.io.Serializable;

public class MasterPassTokenResponse implements Serializable {

	private static final long serialVersionUID = -7222963734742452116L;
	private String masterPassToken;

	public String getMasterPassToken() {
		return masterPassToken;
	}

	public void setMasterPassToken(String masterPassToken) {
		this.masterPassToken = masterPassToken;
	}

}
