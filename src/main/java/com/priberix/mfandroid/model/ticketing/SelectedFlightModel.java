/*
 * A serializable flight choice: an int flight id, which is 0 until set, and a class type string.
 * SelectedCompleteFlightModel copies both into request parameters.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class SelectedFlightModel implements Serializable {

    private static final long serialVersionUID = 1031224309552452463L;

    private String classType;
    private int flightId;

    public String getClassType() {
        return classType;
    }

    public int getFlightId() {
        return flightId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setFlightId(int flightId) {
        this.flightId = flightId;
    }
}
