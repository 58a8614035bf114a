/*
 * Serializable holder for an airport list; searchAirports is null until set, and the getter hands
 * back the stored list itself, so caller changes show here.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.List;

public class TicketingAirportListResponse implements Serializable {

    private static final long serialVersionUID = 8502163992555749757L;
    private List<AirportModel> searchAirports;

    public List<AirportModel> getSearchAirports() {
        return searchAirports;
    }

    public void setSearchAirports(List<AirportModel> searchAirports) {
        this.searchAirports = searchAirports;
    }
}
