/*
 * Bundles one order's detail DTO with a success message, a second order message and a string
 * agreements map, as a serializable bean whose getters and setters pass values through unchanged.
 */
package com.priberix.mfandroid.model.result.order;

import com.priberix.mdomains.dto.order.detail.OrderDetailDTO;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailsResponse implements Serializable {

    /**
     * A fixed version id. Changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1265903605433086327L;

    /**
     * Serialization succeeds only if any non-null OrderDetailDTO held here is itself Serializable.
     * Otherwise writing throws NotSerializableException.
     */
    private OrderDetailDTO order;
    private String successMessage;
    private String ptsOrderMessage;
    private HashMap<String, String> agreements;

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
