/*
 * Display entry for one payment option: a name, an int image resource id, a description text with
 * a second button text, and an expanded flag that setExpand can toggle. The constructor sets all
 * five fields, and no no-arg constructor is declared.
 */
package com.priberix.mfandroid.model.payment;

import java.util.ArrayList;

public class PaymentMethod {
	private String descriptionText;
	private String descriptionTextButtonSecondText;
	private boolean isExpand;
	private String paymentMethodName;
	private int paymentMethodImageRes;

	public PaymentMethod(String paymentMethodName, int paymentMethodImageRes, String descriptionText,
						 String descriptionTextButtonSecondText, boolean isExpand) {
		this.paymentMethodName = paymentMethodName;
		this.paymentMethodImageRes = paymentMethodImageRes;
		this.descriptionText = descriptionText;
		this.descriptionTextButtonSecondText = descriptionTextButtonSecondText;
		this.isExpand = isExpand;

	}
	/**
	 * Although it shares the class name, this is an ordinary instance method, not a constructor,
	 * because it declares a return type. It reads none of this object's fields and returns a new
	 * one-element list holding the argument, so passing m yields [m].
	 */
	public ArrayList<PaymentMethod> PaymentMethod(PaymentMethod tempPaymentMethod)
	{
		ArrayList<PaymentMethod> tempPaymentMethodList = new ArrayList<>();
		tempPaymentMethodList.add(tempPaymentMethod);
		return tempPaymentMethodList;
	}
	public String getDescriptionText() {
		return descriptionText;
	}
	public String getDescriptionTextButtonSecondText() {
		return descriptionTextButtonSecondText;
	}
	public int getPaymentMethodImageRes() {
		return paymentMethodImageRes;
	}
	public String getPaymentMethodName() {
		return paymentMethodName;
	}
	public boolean isExpand() {
		return isExpand;
	}
	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}
	public void setDescriptionTextButtonSecondText(String descriptionTextButtonSecondText) {
		this.descriptionTextButtonSecondText = descriptionTextButtonSecondText;
	}
	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
	public void setPaymentMethodImageRes(int paymentMethodImageRes) {
		this.paymentMethodImageRes = paymentMethodImageRes;
	}
	public void setPaymentMethodName(String paymentMethodName) {
		this.paymentMethodName = paymentMethodName;
	}
}
