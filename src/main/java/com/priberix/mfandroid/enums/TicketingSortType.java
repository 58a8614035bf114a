/*
 * Maps each ticket sort order to an int code, from 0 for NONE to 4, equal to each constant's
 * ordinal.
 */
package com.priberix.mfandroid.enums;

import java.io.Serializable;

public enum TicketingSortType implements Serializable {
    NONE(0),
    EARLY_FIRST(1),
    LATER_FIRST(2),
    LOW_PRICE_FIRST(3),
    HIGH_PRICE_FIRST(4);

    private final int value;

    TicketingSortType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
