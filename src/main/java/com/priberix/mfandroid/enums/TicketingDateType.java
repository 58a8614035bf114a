/*
 * Pairs each time-of-day filter with a string value equal to its constant name, so getValue
 * matches name().
 */
package com.priberix.mfandroid.enums;

import java.io.Serializable;

public enum TicketingDateType implements Serializable {
    ALL("ALL"),
    NIGHT("NIGHT"),
    MORNING("MORNING"),
    AFTERNOON("AFTERNOON"),
    EVENING("EVENING");

    private final String value;

    TicketingDateType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
