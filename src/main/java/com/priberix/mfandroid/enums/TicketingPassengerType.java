/*
 * Maps each passenger type to a string code, from "0" for DEFAULT to "8" for YOUNG, equal to its
 * ordinal as text.
 */
package com.priberix.mfandroid.enums;

public enum TicketingPassengerType {
    DEFAULT("0"),
    ADULT("1"),
    CHILD("2"),
    BABY("3"),
    ELDERLY("4"),
    STUDENT("5"),
    DISABLED("6"),
    SOLDIER("7"),
    YOUNG("8");

    private final String value;

    TicketingPassengerType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
