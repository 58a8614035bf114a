/*
 * Maps yesterday, today and tomorrow to the string codes "0", "1" and "2", matching each
 * constant's ordinal.
 */
package com.priberix.mfandroid.enums;

import java.io.Serializable;

public enum TicketingDayType implements Serializable {
    YESTERDAY("0"),
    TODAY("1"),
    TOMORROW("2");

    private final String value;

    TicketingDayType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
