/*
 * Maps each ticketing currency to a string value identical to its constant name, read through
 * getValue.
 */
package com.priberix.mfandroid.enums;

import java.io.Serializable;

public enum TicketingCurrencyType implements Serializable {
    TL("TL"),
    USD("USD"),
    EUR("EUR"),
    GBP("GBP");

    private final String value;

    TicketingCurrencyType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
