/*
 * Describes one ticket entry as held in MyTicketsDTO's departure and return lists: cities, carrier
 * name and logo, flight code, date and time, order item id, passenger name, and PNR and ticket
 * numbers. Every value is kept as set, with no parsing or validation.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class PassengerFlightTicketPurchaseDetailDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = -2129626647713018906L;
    private String arrivingCity;
    private String departureCity;
    private String firmLogo;
    private String firmName;
    private String flightCode;
    /**
     * flightDate and flightTime are separate strings, so building a date-time or sorting by time
     * needs the caller to parse both.
     */
    private String flightDate;
    private String flightTime;
    /**
     * Boxed Long, so an entry without an order item reads as null, and unboxing it without a check
     * throws a NullPointerException.
     */
    private Long orderItemId;
    private String passengerFullName;
    /**
     * pnrNo and ticketNo are text, so leading zeros and letters are kept exactly as set.
     */
    private String pnrNo;
    private String ticketNo;

    public String getArrivingCity() {
        return arrivingCity;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getFirmLogo() {
        return firmLogo;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightTime() {
        return flightTime;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public String getPassengerFullName() {
        return passengerFullName;
    }

    public String getPnrNo() {
        return pnrNo;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setArrivingCity(String arrivingCity) {
        this.arrivingCity = arrivingCity;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setFirmLogo(String firmLogo) {
        this.firmLogo = firmLogo;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightTime(String flightTime) {
        this.flightTime = flightTime;
    }

    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPassengerFullName(String passengerFullName) {
        this.passengerFullName = passengerFullName;
    }

    public void setPnrNo(String pnrNo) {
        this.pnrNo = pnrNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

}
