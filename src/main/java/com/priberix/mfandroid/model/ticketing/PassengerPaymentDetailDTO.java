/*
 * Carries per-passenger-type payment figures: price, service fee and tax as strings, plus a count,
 * a type code and a display name. It has no Gson annotations, so any JSON mapping uses the field
 * names directly. No arithmetic happens here.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class PassengerPaymentDetailDTO implements Serializable {

    private static final long serialVersionUID = -206602295032758135L;

    /**
     * Monetary values are kept as text exactly as supplied, so callers must parse them before
     * summing or comparing.
     */
    private String netPrice;
    private int passengerCount;
    private String passengerType;
    private String passengerTypeName;
    private String serviceFee;
    private String tax;

    public String getNetPrice() {
        return netPrice;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getPassengerTypeName() {
        return passengerTypeName;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTax() {
        return tax;
    }

    public void setNetPrice(String netPrice) {
        this.netPrice = netPrice;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setPassengerTypeName(String passengerTypeName) {
        this.passengerTypeName = passengerTypeName;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * Exposes the serialization constant statically. Changing the constant stops instances
     * serialized under the old value from being read back.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
