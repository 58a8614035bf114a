/*
 * Maps ticket status filters to int codes 0 to 3, where ALL is 0 and CANCELLED is 3.
 */
package com.priberix.mfandroid.enums;

import java.io.Serializable;

public enum TicketingTicketStatusType implements Serializable {
    ALL(0),
    ACTIVE(1),
    COMPLETED(2),
    CANCELLED(3);

    private final int value;

    TicketingTicketStatusType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
