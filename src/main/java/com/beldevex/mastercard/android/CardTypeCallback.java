package com.beldevex.mastercard.android;

/** Told the card number's first digit as it is typed (' ' when empty), and when a full number is not valid. */
public interface CardTypeCallback {

    void onCardType(char t);

    void onCardNumberError(String t);
}
