/*
 * Holds a buyer's profile, a cart item count and a default address as a serializable bean with
 * plain getters and setters.
 */
package com.priberix.mdomains.dto.membership;

import java.io.Serializable;

public class BuyerDTO implements Serializable {

	/**
	 * The fixed value keeps serialized instances loadable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long, so it can be null.
	 */
	private Long buyerId;
	private String buyerEmail;
	private String buyerFirstName;
	private String buyerLastName;
	private String phoneNumber;
	/**
	 * A primitive int that starts at 0. Nothing here counts a cart, so the value is whatever the
	 * caller sets.
	 */
	private int shoppingCartItemSize;
	/**
	 * The same BuyerAddressDTO object is stored and returned, so changes made through the getter
	 * show up in this buyer.
	 */
	private BuyerAddressDTO defaultAddress;
	/**
	 * Kept as text, with no parsing or date checks.
	 */
	private String birthDate;

	public String getBirthDate() {
		return this.birthDate;
	}

	public String getBuyerEmail() {
		return this.buyerEmail;
	}

	public String getBuyerFirstName() {
		return this.buyerFirstName;
	}

	public Long getBuyerId() {
		return this.buyerId;
	}

	public String getBuyerLastName() {
		return this.buyerLastName;
	}

	public BuyerAddressDTO getDefaultAddress() {
		return this.defaultAddress;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	public int getShoppingCartItemSize() {
		return this.shoppingCartItemSize;
	}

	public void setBirthDate(final String birthDate) {
		this.birthDate = birthDate;
	}

	public void setBuyerEmail(final String buyerEmail) {
		this.buyerEmail = buyerEmail;
	}

	public void setBuyerFirstName(final String buyerFirstName) {
		this.buyerFirstName = buyerFirstName;
	}

	public void setBuyerId(final Long buyerId) {
		this.buyerId = buyerId;
	}

	public void setBuyerLastName(final String buyerLastName) {
		this.buyerLastName = buyerLastName;
	}

	public void setDefaultAddress(final BuyerAddressDTO defaultAddress) {
		this.defaultAddress = defaultAddress;
	}

	public void setPhoneNumber(final String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setShoppingCartItemSize(final int shoppingCartItemSize) {
		this.shoppingCartItemSize = shoppingCartItemSize;
	}
}
