/*
 * Serializable bundle of checkout choices: billing and shipment address ids, a text list of
 * shipment payment option ids, and a benefit request.
 */
package com.priberix.mfandroid.model;

import com.priberix.mfandroid.model.request.BenefitRequest;

import java.io.Serializable;

public class PaymentData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed ids stay null until set, where primitive longs would default to zero.
	 */
	private Long billingAddressId;
	private Long shipmentAddressId;
	private String shipmentPaymentOptionIdList;
	/**
	 * Starts as a fresh empty request, so getBenefitRequest returns non-null unless a caller
	 * passes null to the setter.
	 */
	private BenefitRequest benefitRequest = new BenefitRequest();

	public BenefitRequest getBenefitRequest() {
		return benefitRequest;
	}

	public Long getBillingAddressId() {
		return billingAddressId;
	}

	public Long getShipmentAddressId() {
		return shipmentAddressId;
	}

	public String getShipmentPaymentOptionIdList() {
		return shipmentPaymentOptionIdList;
	}

	public void setBenefitRequest(BenefitRequest benefitRequest) {
		this.benefitRequest = benefitRequest;
	}

	public void setBillingAddressId(Long billingAddressId) {
		this.billingAddressId = billingAddressId;
	}

	public void setShipmentAddressId(Long shipmentAddressId) {
		this.shipmentAddressId = shipmentAddressId;
	}

	public void setShipmentPaymentOptionIdList(String shipmentPaymentOptionIdList) {
		this.shipmentPaymentOptionIdList = shipmentPaymentOptionIdList;
	}

}
