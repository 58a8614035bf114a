/*
 * Declares three competition states, each holding a fixed string returned by getValue; AVAILABLE's
 * string differs from its constant name.
 */
package com.priberix.mfandroid.enums;

public enum CompetitionStatusType {

    AVAILABLE("AVAILABLE_FOR_COMPETITION"), IN_COMPETITION("IN_COMPETITION"), WITHDRAWN_FROM_COMPETITION(
	    "WITHDRAWN_FROM_COMPETITION");

    private String value;

    private CompetitionStatusType(String value) {

	this.value = value;
    }

    public String getValue() {

	return value;
    }

}
