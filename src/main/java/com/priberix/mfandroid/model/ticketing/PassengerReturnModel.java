/*
 * Pairs a ticketing class with the passenger categories chosen for it, so both can pass between
 * components as one serializable object.
 */
package com.priberix.mfandroid.model.ticketing;

import com.priberix.mfandroid.enums.TicketingClassType;

import java.io.Serializable;
import java.util.List;

public class PassengerReturnModel implements Serializable {

    private static final long serialVersionUID = 907229022306372215L;

    private TicketingClassType classType;
    /**
     * Stored by reference as given. Java serialization of this object succeeds only if the runtime
     * list implementation and its PassengerModel elements are serializable.
     */
    private List<PassengerModel> passengerModels;

    public TicketingClassType getClassType() {
        return classType;
    }

    public List<PassengerModel> getPassengerModels() {
        return passengerModels;
    }

    public void setClassType(TicketingClassType classType) {
        this.classType = classType;
    }

    public void setPassengerModels(List<PassengerModel> passengerModels) {
        this.passengerModels = passengerModels;
    }
}
