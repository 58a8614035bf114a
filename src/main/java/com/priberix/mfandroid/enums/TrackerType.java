/*
 * Maps the two tracking periods to string values equal to their constant names.
 */
package com.priberix.mfandroid.enums;

public enum TrackerType {
    ONE_WEEK("ONE_WEEK"),
    ONE_MONTH("ONE_MONTH");

    private String value;

    TrackerType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
