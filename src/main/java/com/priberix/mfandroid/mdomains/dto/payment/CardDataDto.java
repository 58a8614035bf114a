/*
 * Holds one payment card's display and pairing data as a serializable bean, and bases its identity
 * on the card number alone. Both equals and hashCode remove spaces from the number before
 * comparing or hashing, so a formatted number and a compact one count as the same set element or
 * map key. The holder name, expiry, label, paired button and order flag play no part in identity.
 */
package com.priberix.mfandroid.mdomains.dto.payment;

import java.io.Serializable;

public class CardDataDto implements Serializable {

    private static final long serialVersionUID = 5762230228555836054L;
    private String cardExpireDate;
    private String cardHolderName;
    private String cardName;
    private String cardNumber;
    private String pairedButtonId;
    private boolean isUsedInCompletedOrder;

    // Two cards are equal when their numbers match, ignoring spaces.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CardDataDto)) {
            return false;
        }
        CardDataDto item = (CardDataDto) obj;
        // When either number is null, equality falls back to reference identity, so two separate
        // cards with no number are never equal even if every other field matches; hashCode returns
        // 0 for them, which keeps the two methods consistent.
        if (this.cardNumber == null || item.getCardNumber() == null) {
            return this == item;
        }
        String cardNumber = this.cardNumber.replaceAll(" ", "");
        String itemCardNumber = item.getCardNumber().replaceAll(" ", "");
        return cardNumber.equals(itemCardNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same space-stripped string that equals compares, so "4111 1111" and
        // "41111111" give the same hash, as equals requires.
        return cardNumber == null ? 0 : cardNumber.replaceAll(" ", "").hashCode();
    }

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
