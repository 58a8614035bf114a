/*
 * Represents one flight option in a search result: a segment list, total flight time, transfer
 * times, a direct flag, an id, and three price pairs (B, E and P), each kept as a display string
 * and an original BigDecimal, alongside nPrice, vPrice and a selected flight class. The
 * constructor and field initialisers make a new instance start with empty lists and zero original
 * prices rather than nulls.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BiletallMAFlightSearchDTO implements Serializable {

    private static final long serialVersionUID = 2629756436243302031L;

    private boolean direct;

    private Long id;

    private String nPrice;

    /**
     * The three original prices start at BigDecimal.ZERO, so arithmetic on a fresh object works
     * without null checks; a setter given null undoes that.
     */
    private BigDecimal originalPriceB = BigDecimal.ZERO;

    private BigDecimal originalPriceE = BigDecimal.ZERO;

    private BigDecimal originalPriceP = BigDecimal.ZERO;

    /**
     * These string prices are independent of the BigDecimal originals above; setting one never
     * updates the other.
     */
    private String priceB;

    private String priceE;

    private String priceP;

    private List<SegmentModel> segmentList;

    /**
     * Boxed Integer, so it stays null until set, which is distinct from 0 or any other class
     * value.
     */
    private Integer selectedFlightClass;

    private String totalFlightTime;

    private List<String> transferTimes;

    private String vPrice;

    /**
     * Starting both lists empty lets callers add segments and transfer times straight into
     * getSegmentList() and getTransferTimes() on a new instance.
     */
    public BiletallMAFlightSearchDTO() {
        this.segmentList = new ArrayList<>();
        this.transferTimes = new ArrayList<>();
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getOriginalPriceB() {
        return originalPriceB;
    }

    public BigDecimal getOriginalPriceE() {
        return originalPriceE;
    }

    public BigDecimal getOriginalPriceP() {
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

    public Integer getSelectedFlightClass() {
        return selectedFlightClass;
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

    public boolean isDirect() {
        return direct;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOriginalPriceB(BigDecimal originalPriceB) {
        this.originalPriceB = originalPriceB;
    }

    public void setOriginalPriceE(BigDecimal originalPriceE) {
        this.originalPriceE = originalPriceE;
    }

    public void setOriginalPriceP(BigDecimal originalPriceP) {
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

    /**
     * Replaces the list reference outright; passing null brings back the null case the constructor
     * avoids.
     */
    public void setSegmentList(List<SegmentModel> segmentList) {
        this.segmentList = segmentList;
    }

    public void setSelectedFlightClass(Integer selectedFlightClass) {
        this.selectedFlightClass = selectedFlightClass;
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
