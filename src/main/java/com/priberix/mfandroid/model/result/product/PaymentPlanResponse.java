/*
 * Wraps a single payment plan DTO with a getter and setter, and the field stays null until set.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.payment.PaymentPlanDTO;

public class PaymentPlanResponse {

	private PaymentPlanDTO paymentPlan;

	public PaymentPlanDTO getPaymentPlan() {
		return paymentPlan;
	}

	public void setPaymentPlan(PaymentPlanDTO paymentPlan) {
		this.paymentPlan = paymentPlan;
	}
}
