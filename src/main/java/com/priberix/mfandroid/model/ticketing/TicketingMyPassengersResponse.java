/*
 * Serializable holder for a BiletallPaxInfoDTO list together with one selected BiletallPaxInfoDTO.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.List;

public class TicketingMyPassengersResponse implements Serializable {
    private static final long serialVersionUID = 281775668741145041L;
    private List<BiletallPaxInfoDTO> myPassengers;
    /**
     * Stored apart from myPassengers; nothing here checks that it is one of the list's entries,
     * and either value can be null.
     */
    private BiletallPaxInfoDTO selectedPassenger;

    public List<BiletallPaxInfoDTO> getMyPassengers() {
        return myPassengers;
    }

    public BiletallPaxInfoDTO getSelectedPassenger() {
        return selectedPassenger;
    }

    public void setMyPassengers(List<BiletallPaxInfoDTO> myPassengers) {
        this.myPassengers = myPassengers;
    }

    public void setSelectedPassenger(BiletallPaxInfoDTO selectedPassenger) {
        this.selectedPassenger = selectedPassenger;
    }
}
