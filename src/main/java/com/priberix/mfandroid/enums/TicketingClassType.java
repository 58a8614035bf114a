/*
 * Maps each ticketing class to a string code; the codes do not follow declaration order, e.g.
 * ECONOMY is "3".
 */
package com.priberix.mfandroid.enums;

import java.io.Serializable;

public enum TicketingClassType implements Serializable {
    PROMOTION("1"),
    ECONOMY("3"),
    BUSINESS("2");

    private final String value;

    TicketingClassType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
