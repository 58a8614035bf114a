/*
 * Serializable wrapper holding one TicketDetailDTO for a ticket detail reply; ticketDetail stays
 * null until setTicketDetail is called.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class TicketDetailResponse implements Serializable{

    private static final long serialVersionUID = -8896339967035478975L;

    private TicketDetailDTO ticketDetail;

    public TicketDetailDTO getTicketDetail() {
        return ticketDetail;
    }

    public void setTicketDetail(TicketDetailDTO ticketDetail) {
        this.ticketDetail = ticketDetail;
    }
}
