/*
 * Carries one currency's price range, both as raw Float bounds and as ready-made strings, plus the
 * currency's type and symbol; FiltersModel keeps a list of these.
 */
package com.priberix.mfandroid.model.ticketing;

public class ExchangeTypeModel {
    private String currencySymbol;
    private String currencyType;
    /**
     * Boxed Float, so an unset bound reads as null rather than 0, and callers that unbox it must
     * check for null first.
     */
    private Float maxPrice;
    /**
     * Set independently of maxPrice; nothing here derives one from the other, so the two can
     * disagree if only one is updated.
     */
    private String maxPricePretty;
    private Float minPrice;
    private String minPricePretty;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }

    public String getMaxPricePretty() {
        return maxPricePretty;
    }

    public Float getMinPrice() {
        return minPrice;
    }

    public String getMinPricePretty() {
        return minPricePretty;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setMaxPrice(Float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxPricePretty(String maxPricePretty) {
        this.maxPricePretty = maxPricePretty;
    }

    public void setMinPrice(Float minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinPricePretty(String minPricePretty) {
        this.minPricePretty = minPricePretty;
    }
}
