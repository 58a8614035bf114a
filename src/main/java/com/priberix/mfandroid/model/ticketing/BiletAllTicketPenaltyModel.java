/*
 * Holds the cost breakdown for cancelling a ticket: ticket, coupon, penalty and refund prices, all
 * kept as strings, plus a flag for whether cancellation is active. No amount is computed here;
 * callers get back exactly the text they stored, and ticketCancelActive is false until set.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class BiletAllTicketPenaltyModel implements Serializable {

    private static final long serialVersionUID = 5592435278517351492L;

    /**
     * The prices are strings, so any sum or comparison needs parsing by the caller.
     */
    private String couponPrice;

    private String penaltyPrice;

    private String refundPrice;

    private boolean ticketCancelActive;

    private String ticketPrice;

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getPenaltyPrice() {
        return penaltyPrice;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public boolean isTicketCancelActive() {
        return ticketCancelActive;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setPenaltyPrice(String penaltyPrice) {
        this.penaltyPrice = penaltyPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setTicketCancelActive(boolean ticketCancelActive) {
        this.ticketCancelActive = ticketCancelActive;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }
}
