package com.beldevex.common;

/** A card saved on the wallet. cardStatus holds one flag a position (1 set). */
public class Card {

    private final String name;
    private final String maskedPan;
    private final String cardStatus;

    public Card(String name, String maskedPan, String cardStatus) {
        this.name = name;
        this.maskedPan = maskedPan;
        this.cardStatus = cardStatus;
    }

    public String getName() {
        return name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getCardStatus() {
        return cardStatus;
    }
}
