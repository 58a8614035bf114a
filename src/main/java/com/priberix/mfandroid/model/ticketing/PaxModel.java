/*
 * Gson-mapped payment line for one passenger type, as found in the paxList of PaymentDetailModel.
 * Each @SerializedName equals its field name, so renaming a field keeps the JSON contract intact
 * as long as the annotation stays. Prices, fees and tax arrive as strings, and only the count is
 * numeric.
 */
package com.priberix.mfandroid.model.ticketing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class  PaxModel implements Serializable {


    private static final long serialVersionUID = 6854728294871171146L;

    @SerializedName("netTicketPrice")
    private String netTicketPrice;
    /**
     * A primitive, so a missing key deserializes to 0 rather than null.
     */
    @SerializedName("paxCount")
    private int paxCount;
    @SerializedName("paxType")
    private String paxType;
    @SerializedName("paxTypeName")
    private String paxTypeName;
    @SerializedName("serviceFee")
    private String serviceFee;
    @SerializedName("tax")
    private String tax;
    /**
     * Also primitive, so when the response omits this key Gson leaves it false. Only this field
     * and the other fields with setters can be changed after parsing.
     */
    @SerializedName("milesNoMandatory")
    private boolean milesNoMandatory;

    public String getNetTicketPrice() {
        return netTicketPrice;
    }

    public int getPaxCount() {
        return paxCount;
    }

    public String getPaxType() {
        return paxType;
    }

    public String getPaxTypeName() {
        return paxTypeName;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTax() {
        return tax;
    }

    public boolean isMilesNoMandatory() {
        return milesNoMandatory;
    }

    public void setMilesNoMandatory(boolean milesNoMandatory) {
        this.milesNoMandatory = milesNoMandatory;
    }

    public void setNetTicketPrice(String netTicketPrice) {
        this.netTicketPrice = netTicketPrice;
    }

    public void setPaxCount(int paxCount) {
        this.paxCount = paxCount;
    }

    public void setPaxType(String paxType) {
        this.paxType = paxType;
    }

    public void setPaxTypeName(String paxTypeName) {
        this.paxTypeName = paxTypeName;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
