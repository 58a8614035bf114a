/*
 * Groups one ticket purchase for display: passenger detail lists for the outgoing and return legs,
 * a cancellation flag with its message, and a numeric status.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.List;

public class MyTicketsDTO implements Serializable {
    private static final long serialVersionUID = 1178213807850267372L;
    private String canceledMessage;
    /**
     * Each element is one PassengerFlightTicketPurchaseDetailDTO; the departure and return lists
     * are independent and can differ in length or stay null if never set.
     */
    private List<PassengerFlightTicketPurchaseDetailDTO> departureInfos;
    /**
     * The getter is isCancelledTicket and the setter is setCancelledTicket; the flag is not
     * derived from status, so both must be set to agree.
     */
    private boolean isCancelledTicket;
    private List<PassengerFlightTicketPurchaseDetailDTO> returnInfos;
    private int status;

    public String getCanceledMessage() {
        return canceledMessage;
    }

    public List<PassengerFlightTicketPurchaseDetailDTO> getDepartureInfos() {
        return departureInfos;
    }

    public List<PassengerFlightTicketPurchaseDetailDTO> getReturnInfos() {
        return returnInfos;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCancelledTicket() {
        return isCancelledTicket;
    }

    public void setCanceledMessage(String canceledMessage) {
        this.canceledMessage = canceledMessage;
    }

    public void setCancelledTicket(boolean isCancelledTicket) {
        this.isCancelledTicket = isCancelledTicket;
    }

    public void setDepartureInfos(List<PassengerFlightTicketPurchaseDetailDTO> departureInfos) {
        this.departureInfos = departureInfos;
    }

    public void setReturnInfos(List<PassengerFlightTicketPurchaseDetailDTO> returnInfos) {
        this.returnInfos = returnInfos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
