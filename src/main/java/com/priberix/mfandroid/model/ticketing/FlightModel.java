/*
 * Models one priced flight offer: an id, its segments, total and transfer times, and prices for
 * three classes, kept both as display strings and as Double originals. getOriginalPrice picks one
 * original price by class type, and isDirectFlight treats the offer as direct when it has no
 * transfer times. FlightSelectionResponse holds one of these for each leg.
 */
package com.priberix.mfandroid.model.ticketing;

import com.priberix.mfandroid.enums.TicketingClassType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class FlightModel implements Serializable {

    private static final long serialVersionUID = 5248951785401021191L;

    @SerializedName("id")
    private int id;

    @SerializedName("nPrice")
    private String nPrice;

    /**
     * Boxed Doubles, so a class without a price reads as null; getOriginalPrice relies on this for
     * the P price.
     */
    @SerializedName("originalPriceB")
    private Double originalPriceB;

    @SerializedName("originalPriceE")
    private Double originalPriceE;

    @SerializedName("originalPriceP")
    private Double originalPriceP;

    @SerializedName("priceB")
    private String priceB;

    @SerializedName("priceE")
    private String priceE;

    @SerializedName("priceP")
    private String priceP;

    @SerializedName("segmentList")
    private List<SegmentModel> segmentList;

    @SerializedName("totalFlightTime")
    private String totalFlightTime;

    /**
     * One entry per transfer; a null or empty list is what isDirectFlight reads as a direct
     * flight.
     */
    @SerializedName("transferTimes")
    private List<String> transferTimes;

    @SerializedName("vPrice")
    private String vPrice;

    public int getId() {
        return id;
    }

    /**
     * Returns the original price for the given ticket class: the B price for business,
     * otherwise the P price, or the E price when the P price is missing or zero.
     *
     * @param originalPriceType ticket class type.
     * @return Double
     */
    public Double getOriginalPrice(String originalPriceType) {
        // The check asks whether the business value ends with the given type, ignoring case, so
        // the full value in any letter case, or any ending part of it, matches. Under commons-lang
        // a null type does not match, while an empty one does and selects the B price.
        if (StringUtils.endsWithIgnoreCase(TicketingClassType.BUSINESS.getValue(), originalPriceType)) {
            return getOriginalPriceB();
        } else {
            // The null check runs first, so the comparison with 0 never unboxes null; for example
            // P = 0.0 and E = 120.5 returns 120.5, while P = 95.0 returns 95.0.
            if (getOriginalPriceP() == null || getOriginalPriceP() == 0) {
                return getOriginalPriceE();
            } else {
                return getOriginalPriceP();
            }
        }
    }

    public Double getOriginalPriceB() {
        return originalPriceB;
    }

    public Double getOriginalPriceE() {
        return originalPriceE;
    }

    public Double getOriginalPriceP() {
        return originalPriceP;
    }

    public String getPriceB() {
        return priceB;
    }

    public String getPriceE() {
        return priceE;
    }

    public String getPriceP() {
        return priceP;
    }

    public List<SegmentModel> getSegmentList() {
        return segmentList;
    }

    public String getTotalFlightTime() {
        return totalFlightTime;
    }

    public List<String> getTransferTimes() {
        return transferTimes;
    }

    public String getnPrice() {
        return nPrice;
    }

    public String getvPrice() {
        return vPrice;
    }

    /**
     * CollectionUtils.isEmpty is true for both null and an empty list, so a flight whose transfer
     * times were never set also counts as direct.
     */
    public boolean isDirectFlight() {
        return CollectionUtils.isEmpty(transferTimes);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginalPriceB(Double originalPriceB) {
        this.originalPriceB = originalPriceB;
    }

    public void setOriginalPriceE(Double originalPriceE) {
        this.originalPriceE = originalPriceE;
    }

    public void setOriginalPriceP(Double originalPriceP) {
        this.originalPriceP = originalPriceP;
    }

    public void setPriceB(String priceB) {
        this.priceB = priceB;
    }

    public void setPriceE(String priceE) {
        this.priceE = priceE;
    }

    public void setPriceP(String priceP) {
        this.priceP = priceP;
    }

    public void setSegmentList(List<SegmentModel> segmentList) {
        this.segmentList = segmentList;
    }

    public void setTotalFlightTime(String totalFlightTime) {
        this.totalFlightTime = totalFlightTime;
    }

    public void setTransferTimes(List<String> transferTimes) {
        this.transferTimes = transferTimes;
    }

    public void setnPrice(String nPrice) {
        this.nPrice = nPrice;
    }

    public void setvPrice(String vPrice) {
        this.vPrice = vPrice;
    }

}
