package com.priberix.mfandroid.util;

/**
 * Told by CreditCardTextWatcher each time the card number changes.
 */
public interface CreditCardValidationListener {

    /**
     * cardNumber holds the digits alone; cardLength is how many digits a complete number of that
     * card's scheme has (15 for American Express, else 16).
     */
    void validateCardNumber(String cardNumber, int cardLength);
}
