/*
 * Wraps a cancellation answer: a title, two text contents, a cancel-availability flag and the
 * nested penalty breakdown. The flag here and ticketCancelActive in the nested model are separate
 * fields, and nothing in either class keeps them in step.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class BiletAllTicketPenaltyResponse implements Serializable {

    private static final long serialVersionUID = 730469135439805151L;

    /**
     * The field is isAvailableToCancel but the setter is setAvailableToCancel, so the bean
     * property is availableToCancel.
     */
    private boolean isAvailableToCancel;

    private String negativeContent;

    /**
     * Null until setPenaltyInfo runs, so callers reading its prices must check it first.
     */
    private BiletAllTicketPenaltyModel penaltyInfo;

    private String routingContent;

    private String title;

    public String getNegativeContent() {
        return negativeContent;
    }

    public BiletAllTicketPenaltyModel getPenaltyInfo() {
        return penaltyInfo;
    }

    public String getRoutingContent() {
        return routingContent;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAvailableToCancel() {
        return isAvailableToCancel;
    }

    public void setAvailableToCancel(boolean isAvailableToCancel) {
        this.isAvailableToCancel = isAvailableToCancel;
    }

    public void setNegativeContent(String negativeContent) {
        this.negativeContent = negativeContent;
    }

    public void setPenaltyInfo(BiletAllTicketPenaltyModel penaltyInfo) {
        this.penaltyInfo = penaltyInfo;
    }

    public void setRoutingContent(String routingContent) {
        this.routingContent = routingContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
