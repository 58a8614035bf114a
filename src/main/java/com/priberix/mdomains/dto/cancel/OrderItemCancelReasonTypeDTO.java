/*
 * Serializable holder pairing a cancel-reason type id with its display value. The fields are read
 * and written only through accessors, with no checks, so either may be null.
 */
package com.priberix.mdomains.dto.cancel;

import java.io.Serializable;

public class OrderItemCancelReasonTypeDTO implements Serializable {

    private static final long serialVersionUID = -2574567688595202737L;

    private Long              orderItemCancelReasonTypeId;

    private String            orderItemCancelReasonTypeValue;

    /**
     * The accessor names drop the orderItem prefix carried by the field names, so JavaBeans-based
     * mapping sees the property cancelReasonTypeId, not the field name.
     */
    public Long getCancelReasonTypeId() {
        return orderItemCancelReasonTypeId;
    }

    public String getCancelReasonTypeValue() {
        return orderItemCancelReasonTypeValue;
    }

    public void setCancelReasonTypeId(Long cancelReasonId) {
        this.orderItemCancelReasonTypeId = cancelReasonId;
    }

    public void setCancelReasonTypeValue(String cancelReasonName) {
        this.orderItemCancelReasonTypeValue = cancelReasonName;
    }

}
