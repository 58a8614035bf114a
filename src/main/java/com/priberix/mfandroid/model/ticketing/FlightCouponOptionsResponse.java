/*
 * Wraps a list of FlightIssuedVoucherDTO entries; the list is stored and returned as given, so
 * changes made through one holder show up in the other.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.List;

public class FlightCouponOptionsResponse implements Serializable {
    private static final long serialVersionUID = -2688611866654948039L;
    private List<FlightIssuedVoucherDTO> issuedVoucherList;

    public List<FlightIssuedVoucherDTO> getIssuedVoucherList() {
        return issuedVoucherList;
    }

    public void setIssuedVoucherList(List<FlightIssuedVoucherDTO> issuedVoucherList) {
        this.issuedVoucherList = issuedVoucherList;
    }
}
