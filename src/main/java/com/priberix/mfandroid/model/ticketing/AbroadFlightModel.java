/*
 * Models one flight offer read from JSON through Gson, with an outbound leg (the ongoing fields)
 * and a return leg, each given as a segment list, a total flight time and transfer times. Prices
 * come in two forms: strings nPrice and vPrice, and Doubles originalNPrice and originalVPrice.
 * Every @SerializedName key matches its field name, so the JSON keys stay fixed through a field
 * rename only as long as these annotations stay.
 */
package com.priberix.mfandroid.model.ticketing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AbroadFlightModel implements Serializable {

    private static final long serialVersionUID = -7522829261943999759L;

    /**
     * When the JSON omits direct or id, both keep the Java defaults false and 0, since they are
     * primitives.
     */
    @SerializedName("direct")
    private boolean direct;

    @SerializedName("id")
    private int id;

    @SerializedName("nPrice")
    private String nPrice;

    /**
     * The ongoing fields describe the outbound leg: its segment list in JSON order, its total
     * flight time as text, and its transfer times as text entries; the return fields below have
     * the same shape.
     */
    @SerializedName("ongoingList")
    private List<SegmentModel> ongoingList;

    @SerializedName("ongoingTotalFlightTime")
    private String ongoingTotalFlightTime;

    @SerializedName("ongoingTransferTimes")
    private List<String> ongoingTransferTimes;

    /**
     * Boxed Double, so a missing key stays null and an absent original price can be told apart
     * from zero.
     */
    @SerializedName("originalNPrice")
    private Double originalNPrice;

    @SerializedName("originalVPrice")
    private Double originalVPrice;

    @SerializedName("returnList")
    private List<SegmentModel> returnList;

    @SerializedName("returnTotalFlightTime")
    private String returnTotalFlightTime;

    @SerializedName("returnTransferTimes")
    private List<String> returnTransferTimes;

    @SerializedName("vPrice")
    private String vPrice;

    public int getId() {
        return id;
    }

    public List<SegmentModel> getOngoingList() {
        return ongoingList;
    }

    public String getOngoingTotalFlightTime() {
        return ongoingTotalFlightTime;
    }

    public List<String> getOngoingTransferTimes() {
        return ongoingTransferTimes;
    }

    public Double getOriginalNPrice() {
        return originalNPrice;
    }

    public Double getOriginalVPrice() {
        return originalVPrice;
    }

    public List<SegmentModel> getReturnList() {
        return returnList;
    }

    public String getReturnTotalFlightTime() {
        return returnTotalFlightTime;
    }

    public List<String> getReturnTransferTimes() {
        return returnTransferTimes;
    }

    /**
     * The accessor names getnPrice and getvPrice keep the lowercase letter after get, matching the
     * field names.
     */
    public String getnPrice() {
        return nPrice;
    }

    public String getvPrice() {
        return vPrice;
    }

    public boolean isDirect() {
        return direct;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOngoingList(List<SegmentModel> ongoingList) {
        this.ongoingList = ongoingList;
    }

    public void setOngoingTotalFlightTime(String ongoingTotalFlightTime) {
        this.ongoingTotalFlightTime = ongoingTotalFlightTime;
    }

    public void setOngoingTransferTimes(List<String> ongoingTransferTimes) {
        this.ongoingTransferTimes = ongoingTransferTimes;
    }

    public void setOriginalNPrice(Double originalNPrice) {
        this.originalNPrice = originalNPrice;
    }

    public void setOriginalVPrice(Double originalVPrice) {
        this.originalVPrice = originalVPrice;
    }

    public void setReturnList(List<SegmentModel> returnList) {
        this.returnList = returnList;
    }

    public void setReturnTotalFlightTime(String returnTotalFlightTime) {
        this.returnTotalFlightTime = returnTotalFlightTime;
    }

    public void setReturnTransferTimes(List<String> returnTransferTimes) {
        this.returnTransferTimes = returnTransferTimes;
    }

    public void setnPrice(String nPrice) {
        this.nPrice = nPrice;
    }

    public void setvPrice(String vPrice) {
        this.vPrice = vPrice;
    }
}
