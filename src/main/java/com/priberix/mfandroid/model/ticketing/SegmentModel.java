/*
 * One flight leg as read by Gson: the airline with its code and logo path, departure and arrival
 * places, several date-time renderings, the flight number and code, the flight time text and class
 * fields. Every value except departureDateAsMS is a string taken straight from the response.
 * Nothing here parses dates or checks that arrival follows departure. It implements Serializable,
 * so a segment can be passed whole between Android components.
 */
package com.priberix.mfandroid.model.ticketing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SegmentModel implements Serializable {

    private static final long serialVersionUID = -2751803851216271066L;

    @SerializedName("airline")
    private String airline;
    @SerializedName("airlineCode")
    private String airlineCode;
    /**
     * Stored as received; this class does not turn it into a full address.
     */
    @SerializedName("airlineLogoPath")
    private String airlineLogoPath;
    /**
     * The arrival and departure values sit beside separate airport, city and country fields. Each
     * is filled independently from its own key, so none is derived from the others.
     */
    @SerializedName("arrival")
    private String arrival;
    @SerializedName("arrivalAirport")
    private String arrivalAirport;
    @SerializedName("arrivalCity")
    private String arrivalCity;
    @SerializedName("arrivalCountry")
    private String arrivalCountry;
    /**
     * The three arrival renderings, arrivalDate, arrivalDateShort and arrivalDateTime, arrive as
     * separate strings. Changing how one is set does not update the others.
     */
    @SerializedName("arrivalDate")
    private String arrivalDate;
    @SerializedName("arrivalDateShort")
    private String arrivalDateShort;
    @SerializedName("arrivalDateTime")
    private String arrivalDateTime;
    @SerializedName("departure")
    private String departure;
    @SerializedName("departureAirport")
    private String departureAirport;
    @SerializedName("departureCity")
    private String departureCity;
    @SerializedName("departureCountry")
    private String departureCountry;
    /**
     * departureDate, departureDateShort and departureDateTime mirror the arrival trio; only the
     * departure side also has a millisecond form below.
     */
    @SerializedName("departureDate")
    private String departureDate;
    private Long departureDateAsMS;
    @SerializedName("departureDateShort")
    private String departureDateShort;
    @SerializedName("departureDateTime")
    private String departureDateTime;
    /**
     * flightClass and the B, E and P variants come from four independent keys. This class neither
     * picks among them nor checks that they agree.
     */
    @SerializedName("flightClass")
    private String flightClass;
    @SerializedName("flightClassB")
    private String flightClassB;
    @SerializedName("flightClassE")
    private String flightClassE;
    @SerializedName("flightClassP")
    private String flightClassP;
    /**
     * flightCode and flightNo are separate keys and both are kept; neither is built from
     * airlineCode here.
     */
    @SerializedName("flightCode")
    private String flightCode;
    @SerializedName("flightNo")
    private String flightNo;
    /**
     * Kept as the server's text; no duration arithmetic is done on it.
     */
    @SerializedName("flightTime")
    private String flightTime;

    public String getAirline() {
        return airline;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineLogoPath() {
        return airlineLogoPath;
    }

    public String getArrival() {
        return arrival;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getArrivalCountry() {
        return arrivalCountry;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalDateShort() {
        return arrivalDateShort;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getDepartureCountry() {
        return departureCountry;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    /**
     * Returns the boxed value, which may be null. Unboxing it into a long throws
     * NullPointerException when no value was set or received.
     */
    public Long getDepartureDateAsMS() {
        return departureDateAsMS;
    }

    public String getDepartureDateShort() {
        return departureDateShort;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getFlightClass() {
        return flightClass;
    }

    public String getFlightClassB() {
        return flightClassB;
    }

    public String getFlightClassE() {
        return flightClassE;
    }

    public String getFlightClassP() {
        return flightClassP;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFlightTime() {
        return flightTime;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public void setAirlineLogoPath(String airlineLogoPath) {
        this.airlineLogoPath = airlineLogoPath;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setArrivalAirport(String arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setArrivalCountry(String arrivalCountry) {
        this.arrivalCountry = arrivalCountry;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalDateShort(String arrivalDateShort) {
        this.arrivalDateShort = arrivalDateShort;
    }

    public void setArrivalDateTime(String arrivalDateTime) {
        this.arrivalDateTime = arrivalDateTime;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDepartureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setDepartureCountry(String departureCountry) {
        this.departureCountry = departureCountry;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    /**
     * Accepts null, which puts the field back in the state of a fresh object.
     */
    public void setDepartureDateAsMS(Long departureDateAsMS) {
        this.departureDateAsMS = departureDateAsMS;
    }

    public void setDepartureDateShort(String departureDateShort) {
        this.departureDateShort = departureDateShort;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public void setFlightClass(String flightClass) {
        this.flightClass = flightClass;
    }

    public void setFlightClassB(String flightClassB) {
        this.flightClassB = flightClassB;
    }

    public void setFlightClassE(String flightClassE) {
        this.flightClassE = flightClassE;
    }

    public void setFlightClassP(String flightClassP) {
        this.flightClassP = flightClassP;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlightTime(String flightTime) {
        this.flightTime = flightTime;
    }
}
