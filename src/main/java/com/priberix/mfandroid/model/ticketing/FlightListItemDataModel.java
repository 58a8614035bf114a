/*
 * Holds what one flight list row shows: airline name and logo, airport codes, departure and
 * arrival times, duration, price text, stop count and two flags. All values are plain strings or
 * primitives kept as set, so no formatting or parsing happens here.
 */
package com.priberix.mfandroid.model.ticketing;

/**
 * Flight list item model. It contains flight list item information.
 */
public class FlightListItemDataModel {
    private String airline;
    private String airlineLogo;
    private String arrivalCode;
    private String arrivalDateTime;
    private String departureCode;
    private String departureDateTime;
    private String flightTime;
    /**
     * isDirect and transitNumber are set separately, and nothing here keeps a direct flight at
     * zero transits, so whoever fills the model must set both consistently.
     */
    private boolean isDirect;
    private boolean isPromotion;
    /**
     * Kept as text, so the row shows it as given, and numeric sorting or comparison needs parsing
     * first.
     */
    private String price;
    private int transitNumber;

    public String getAirline() {
        return airline;
    }

    public String getAirlineLogo() {
        return airlineLogo;
    }

    public String getArrivalCode() {
        return arrivalCode;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getDepartureCode() {
        return departureCode;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getFlightTime() {
        return flightTime;
    }

    public String getPrice() {
        return price;
    }

    public int getTransitNumber() {
        return transitNumber;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setAirlineLogo(String airlineLogo) {
        this.airlineLogo = airlineLogo;
    }

    public void setArrivalCode(String arrivalCode) {
        this.arrivalCode = arrivalCode;
    }

    public void setArrivalDateTime(String arrivalDateTime) {
        this.arrivalDateTime = arrivalDateTime;
    }

    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    /**
     * The setter names drop the is prefix (setDirect, setPromotion) while the getters keep it
     * (isDirect, isPromotion), a form bean-style tools pair as one property.
     */
    public void setDirect(boolean direct) {
        isDirect = direct;
    }

    public void setFlightTime(String flightTime) {
        this.flightTime = flightTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotion(boolean promotion) {
        isPromotion = promotion;
    }

    public void setTransitNumber(int transitNumber) {
        this.transitNumber = transitNumber;
    }
}
