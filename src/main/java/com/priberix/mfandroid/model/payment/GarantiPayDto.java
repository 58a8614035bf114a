/*
 * Mutable holder for the identifiers tied to a GarantiPay payment: an Android package name and
 * class name, a payment id, and merchant and terminal ids. All are plain strings that start null,
 * and no setter validates its input.
 */
package com.priberix.mfandroid.model.payment;

public class GarantiPayDto {

	/**
	 * Kept separate from androidPackageName. Nothing here joins the two or checks that the class
	 * belongs to that package.
	 */
	private String androidClassName;
	private String androidPackageName;
	private String garantiPayId;
	private String merchantId;
	private String terminalId;

	public String getAndroidClassName() {
		return androidClassName;
	}

	public String getAndroidPackageName() {
		return androidPackageName;
	}

	public String getGarantiPayId() {
		return garantiPayId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setAndroidClassName(String androidClassName) {
		this.androidClassName = androidClassName;
	}

	public void setAndroidPackageName(String androidPackageName) {
		this.androidPackageName = androidPackageName;
	}

	public void setGarantiPayId(String garantiPayId) {
		this.garantiPayId = garantiPayId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

}
