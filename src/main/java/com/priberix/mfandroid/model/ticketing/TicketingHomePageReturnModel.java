/*
 * Bundles one AirportModel, DateReturnModel, FilterRequestModel and PassengerReturnModel into a
 * plain holder; each field is null until its setter runs, and no method checks or links them.
 */
package com.priberix.mfandroid.model.ticketing;

/**
 * Unlike its neighbours it does not implement Serializable, so passing an instance through Java
 * serialization throws NotSerializableException.
 */
public class TicketingHomePageReturnModel {

    private AirportModel airportModel;
    private DateReturnModel dateReturnModel;
    private FilterRequestModel filterRequestModel;
    private PassengerReturnModel passengerReturnModel;

    public AirportModel getAirportModel() {
        return airportModel;
    }

    public DateReturnModel getDateReturnModel() {
        return dateReturnModel;
    }

    public FilterRequestModel getFilterRequestModel() {
        return filterRequestModel;
    }

    public PassengerReturnModel getPassengerReturnModel() {
        return passengerReturnModel;
    }

    public void setAirportModel(AirportModel airportModel) {
        this.airportModel = airportModel;
    }

    public void setDateReturnModel(DateReturnModel dateReturnModel) {
        this.dateReturnModel = dateReturnModel;
    }

    public void setFilterRequestModel(FilterRequestModel filterRequestModel) {
        this.filterRequestModel = filterRequestModel;
    }

    public void setPassengerReturnModel(PassengerReturnModel passengerReturnModel) {
        this.passengerReturnModel = passengerReturnModel;
    }
}
