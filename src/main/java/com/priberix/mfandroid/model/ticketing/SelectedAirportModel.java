/*
 * Pairs a departure and an arrival AirportModel, both null until set. Unlike the other ticketing
 * models here, it does not implement Serializable, so it cannot be passed as a Serializable extra.
 */
package com.priberix.mfandroid.model.ticketing;

public class SelectedAirportModel {

    private AirportModel depAirportModel;
    private AirportModel arrAirportModel;

    public AirportModel getArrAirportModel() {
        return arrAirportModel;
    }

    public AirportModel getDepAirportModel() {
        return depAirportModel;
    }

    public void setArrAirportModel(AirportModel arrAirportModel) {
        this.arrAirportModel = arrAirportModel;
    }

    public void setDepAirportModel(AirportModel depAirportModel) {
        this.depAirportModel = depAirportModel;
    }
}
