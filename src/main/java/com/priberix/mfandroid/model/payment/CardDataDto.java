/*
 * Serializable record of one saved card: its number, display name, holder name, expiry text, a
 * paired button id and a flag for whether it was used in a completed order. Equality and hashing
 * look only at the card number with spaces removed, so two objects that differ only in spacing or
 * in any other field count as the same card in sets and maps.
 */
package com.priberix.mfandroid.model.payment;

import java.io.Serializable;

public class CardDataDto implements Serializable {


	/**
	 * Two cards are equal when their numbers match, ignoring spaces.
	 */
	@Override
	public boolean equals(Object o) {

		// instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof CardDataDto))
			return false;

		CardDataDto cardDataDto = (CardDataDto) o;
		// If either number is null, equality falls back to reference identity, so two cards
		// without numbers are equal only when they are the same object.
		if (cardNumber == null || cardDataDto.getCardNumber() == null)
			return this == cardDataDto;
		// Spaces are stripped on both sides, so "1234 5678" equals "12345678"; hashCode strips
		// them too, so equal cards hash alike.
		return cardNumber.replaceAll(" ", "").equals(cardDataDto.getCardNumber().replaceAll(" ", ""));

	}

	@Override
	public int hashCode() {
		// A null number hashes to 0, which agrees with equals because such a card equals only
		// itself. Only the space character is removed, so "1234-5678" and "12345678" still differ.
		return cardNumber == null ? 0 : cardNumber.replaceAll(" ", "").hashCode();
	}

	private static final long serialVersionUID = 5762230228555836054L;

	private String cardNumber;

	private String cardName;

	private boolean isUsedInCompletedOrder;

	private String cardHolderName;

	private String cardExpireDate;
	
	private String pairedButtonId;

	public String getCardExpireDate() {
		return cardExpireDate;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public String getCardName() {
		return cardName;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getPairedButtonId() {
		return pairedButtonId;
	}

	public boolean isUsedInCompletedOrder() {
		return isUsedInCompletedOrder;
	}

	public void setCardExpireDate(String cardExpireDate) {
		this.cardExpireDate = cardExpireDate;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setPairedButtonId(String pairedButtonId) {
		this.pairedButtonId = pairedButtonId;
	}

	public void setUsedInCompletedOrder(boolean isUsedInCompletedOrder) {
		this.isUsedInCompletedOrder = isUsedInCompletedOrder;
	}
	
}
