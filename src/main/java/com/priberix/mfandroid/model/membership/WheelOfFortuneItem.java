/*
 * Holds color, text, text color, type and sold-out values for one wheel entry. They are filled
 * from a WheelOfFortuneVoucherSpecDTO in the constructor and can be changed through setters
 * afterwards.
 */
package com.priberix.mfandroid.model.membership;

import com.priberix.mdomains.dto.voucher.WheelOfFortuneVoucherSpecDTO;

public class WheelOfFortuneItem {

	private String color;
	private String text;
	/**
	 * Copied from isSoldOut at construction; a later setSoldOut call overrides it without touching
	 * the DTO.
	 */
	private boolean soldOut;
	private String textColor;
	private String type;
	
	/**
	 * A null DTO throws NullPointerException on the first call. The discount amount becomes text,
	 * the discount type becomes type, and getColorText feeds textColor.
	 */
	public WheelOfFortuneItem(WheelOfFortuneVoucherSpecDTO voucherSpecDTO) {
		setText(voucherSpecDTO.getDiscountAmount());
		setType(voucherSpecDTO.getDiscountType());
		setColor(voucherSpecDTO.getColor());
		setTextColor(voucherSpecDTO.getColorText());
		setSoldOut(voucherSpecDTO.isSoldOut());
	}
	
	public String getColor() {
		return color;
	}
	public String getText() {
		return text;
	}
	public String getTextColor() {
		return textColor;
	}
	public String getType() {
		return type;
	}
	public boolean isSoldOut() {
		return soldOut;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public void setSoldOut(boolean soldOut) {
		this.soldOut = soldOut;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}
	public void setType(String type) {
		this.type = type;
	}
}
