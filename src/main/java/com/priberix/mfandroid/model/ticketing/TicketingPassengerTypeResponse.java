/*
 * Serializable holder for two lookup lists, flight class types as ClassModel and passenger types
 * as PassengerModel, each null until set.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.List;

public class TicketingPassengerTypeResponse implements Serializable {

    private static final long serialVersionUID = -8944045094453425965L;

    /**
     * The getters return the stored lists themselves, so changes made by a caller show in this
     * object.
     */
    private List<ClassModel> flightClassTypes;

    private List<PassengerModel> passengerTypes;

    public List<ClassModel> getFlightClassTypes() {
        return flightClassTypes;
    }

    public List<PassengerModel> getPassengerTypes() {
        return passengerTypes;
    }

    public void setFlightClassTypes(List<ClassModel> flightClassTypes) {
        this.flightClassTypes = flightClassTypes;
    }

    public void setPassengerTypes(List<PassengerModel> passengerTypes) {
        this.passengerTypes = passengerTypes;
    }
}
