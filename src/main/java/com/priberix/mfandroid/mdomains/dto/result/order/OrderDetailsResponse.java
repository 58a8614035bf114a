/*
 * Bundles an order detail object with a String-keyed agreements map and two message strings. It is
 * a Serializable holder with one getter and setter per field and no computed values.
 */
package com.priberix.mfandroid.mdomains.dto.result.order;

import com.priberix.mfandroid.mdomains.dto.order.detail.OrderDetailDTO;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailsResponse implements Serializable {

    /**
     * A fixed stream id. Changing it makes instances serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1265903605433086327L;

    /**
     * HashMap is serializable, but its keys and values are written too, which String handles.
     */
    private HashMap<String, String> agreements;
    /**
     * For serialization to succeed, this must be null or an instance of a serializable type;
     * otherwise writing throws NotSerializableException.
     */
    private OrderDetailDTO order;
    private String ptsOrderMessage;
    private String successMessage;

    public HashMap<String, String> getAgreements() {
        return agreements;
    }

    public OrderDetailDTO getOrder() {
        return order;
    }

    public String getPtsOrderMessage() {
        return ptsOrderMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setAgreements(HashMap<String, String> agreements) {
        this.agreements = agreements;
    }

    public void setOrder(OrderDetailDTO order) {
        this.order = order;
    }

    public void setPtsOrderMessage(String ptsOrderMessage) {
        this.ptsOrderMessage = ptsOrderMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
