/*
 * Wraps a search's flights in one list and returns it as stored, so a missing list comes back as
 * null rather than empty.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.List;

/**
 * The flights a domestic flight search found.
 */
public class TicketingFlightSearchResultResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<FlightModel> flightList;

    public List<FlightModel> getFlightList() {
        return flightList;
    }
}
