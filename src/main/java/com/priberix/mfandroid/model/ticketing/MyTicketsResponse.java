/*
 * Holds a user's ticket list as MyTicketsDTO entries, together with two message texts; nothing
 * here decides when the messages are shown or checks that they go with an empty list.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.List;

public class MyTicketsResponse implements Serializable {

    private static final long serialVersionUID = 6171939225400827989L;

    private String emptyTicketMessage;
    private String emptyTicketOpportunityMessage;
    /**
     * Stored and returned by reference, so an unset list reads as null rather than empty, and
     * callers must handle both cases.
     */
    private List<MyTicketsDTO> myTickets;

    public String getEmptyTicketMessage() {
        return emptyTicketMessage;
    }

    public String getEmptyTicketOpportunityMessage() {
        return emptyTicketOpportunityMessage;
    }

    public List<MyTicketsDTO> getMyTickets() {
        return myTickets;
    }
    public void setEmptyTicketMessage(String emptyTicketMessage) {
        this.emptyTicketMessage = emptyTicketMessage;
    }
    public void setEmptyTicketOpportunityMessage(String emptyTicketOpportunityMessage) {
        this.emptyTicketOpportunityMessage = emptyTicketOpportunityMessage;
    }
    public void setMyTickets(List<MyTicketsDTO> myTickets) {
        this.myTickets = myTickets;
    }

}
