package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

/**
 * The answer to reserving the outbound flight: the flight as it was reserved.
 */
public class FlightReservationResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    private FlightModel flightModel;

    public FlightModel getFlightModel() {
        return flightModel;
    }
}
