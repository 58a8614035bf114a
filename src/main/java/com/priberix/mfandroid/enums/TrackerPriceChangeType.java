/*
 * Encodes a price change direction as -1, 0 or 1, like the sign of a comparison result.
 */
package com.priberix.mfandroid.enums;

public enum TrackerPriceChangeType {
    DECREASE(-1),
    NOT_CHANGED(0),
    INCREASE(1);

    private int value;

    TrackerPriceChangeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
