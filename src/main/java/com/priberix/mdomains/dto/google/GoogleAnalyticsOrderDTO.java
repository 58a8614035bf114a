/*
 * Carries one order's totals, shipping, tax and product lines as mutable bean properties, and can
 * be serialized. Its fields start with mixed defaults, so a getter's result before any setter runs
 * depends on the field: empty, zero or null. The product lines are held in a list that callers can
 * fill in place.
 */
package com.priberix.mdomains.dto.google;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;

public class GoogleAnalyticsOrderDTO implements Serializable {


    private static final long serialVersionUID = 2388150496161295419L;
    /**
     * Starts as an empty string, so the getter returns "" rather than null until it is set.
     */
    private String affiliation = "";
    private String createTransactionWithId;
    private String currencyCode;
    /**
     * The int price bounds default to 0 until set.
     */
    private int maxPriceInCart;
    private int minPriceInCart;
    /**
     * Starts at Commons Lang's Double zero constant, so the getter returns 0.0 rather than null
     * before any setter runs.
     */
    private Double preciseShipping = NumberUtils.DOUBLE_ZERO;
    /**
     * Starts empty, and the getter returns this same list, so callers can add products directly;
     * setProducts replaces the reference, and null is accepted.
     */
    private List<GoogleAnalyticsProductDTO> products = new ArrayList<GoogleAnalyticsProductDTO>();
    /**
     * The boxed revenue and total fields stay null until set, so unboxing them before that throws
     * NullPointerException.
     */
    private Double revenue;
    /**
     * Shipping and tax start at Commons Lang's Integer zero, so they read 0 rather than null by
     * default.
     */
    private Integer shipping = NumberUtils.INTEGER_ZERO;
    private Integer tax = NumberUtils.INTEGER_ZERO;
    private Double totalDisplayPrice;
    private Double totalPaidAmount;

    public String getAffiliation() {
        return affiliation;
    }

    public String getCreateTransactionWithId() {
        return createTransactionWithId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getMaxPriceInCart() {
        return maxPriceInCart;
    }

    public int getMinPriceInCart() {
        return minPriceInCart;
    }

    public Double getPreciseShipping() {
        return preciseShipping;
    }

    public List<GoogleAnalyticsProductDTO> getProducts() {
        return products;
    }

    public Double getRevenue() {
        return revenue;
    }

    public Integer getShipping() {
        return shipping;
    }

    public Integer getTax() {
        return tax;
    }

    public Double getTotalDisplayPrice() {
        return totalDisplayPrice;
    }

    public Double getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }

    public void setCreateTransactionWithId(String createTransactionWithId) {
        this.createTransactionWithId = createTransactionWithId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setMaxPriceInCart(int maxPriceInCart) {
        this.maxPriceInCart = maxPriceInCart;
    }

    public void setMinPriceInCart(int minPriceInCart) {
        this.minPriceInCart = minPriceInCart;
    }

    public void setPreciseShipping(Double preciseShipping) {
        this.preciseShipping = preciseShipping;
    }

    public void setProducts(List<GoogleAnalyticsProductDTO> products) {
        this.products = products;
    }

    public void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    public void setShipping(Integer shipping) {
        this.shipping = shipping;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public void setTotalDisplayPrice(Double totalDisplayPrice) {
        this.totalDisplayPrice = totalDisplayPrice;
    }

    public void setTotalPaidAmount(Double totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }
}
