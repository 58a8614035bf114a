/*
 * Holds the display state of one deal product: activity and waiting flags, campaign start and
 * countdown, price, discount and score text, stock count and messages, visitor-count display and
 * the wrapped ProductDTO. It is a plain bean with the language's default no-argument constructor,
 * filled through setters and read through getters, and it has no logic of its own.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

/**
 * No equals or hashCode is overridden, so instances compare by identity.
 */
public class ShockingDealProductDTO implements Serializable {

    private static final long serialVersionUID = -5735153182771570734L;

    /**
     * active and isActiveCampaign are separate flags, and nothing in this class ties one to the
     * other.
     */
    private boolean active;

    /**
     * Because the field name already starts with is, its accessors are isActiveCampaign() and
     * setActiveCampaign(...), so under JavaBeans naming the property is activeCampaign.
     */
    private boolean isActiveCampaign;

    /**
     * Times, prices, rates and the score are kept as Strings and passed through unchanged, with no
     * parsing or formatting here.
     */
    private String campaignStartTime;

    private String countDown;

    private String discountRate;

    private String earningPriceMessage;

    private boolean mobileOnly;

    private String message;

    /**
     * outOfStock is set on its own and is not derived from stockCount, which defaults to 0.
     */
    private boolean outOfStock;

    /**
     * setProduct stores the given reference, so later changes to that ProductDTO are visible
     * through this object.
     */
    private ProductDTO product;

    private String satisfyScore;

    private String sellingPrice;

    private int stockCount;

    /**
     * showVisitorCount does not clear or fill visitorCountMessage; the two are set independently.
     */
    private boolean showVisitorCount;

    private String stockMessage;

    private String visitorCountMessage;

    private boolean waiting;

    public String getCampaignStartTime() {
        return campaignStartTime;
    }

    public String getCountDown() {
        return countDown;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getEarningPriceMessage() {
        return earningPriceMessage;
    }

    public String getMessage() {
        return message;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public String getSatisfyScore() {
        return satisfyScore;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public int getStockCount() {
        return stockCount;
    }

    public String getStockMessage() {
        return stockMessage;
    }

    public String getVisitorCountMessage() {
        return visitorCountMessage;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isActiveCampaign() {
        return isActiveCampaign;
    }

    public boolean isMobileOnly() {
        return mobileOnly;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public boolean isShowVisitorCount() {
        return showVisitorCount;
    }

    public boolean isWaiting() {
        return waiting;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setActiveCampaign(boolean isActiveCampaign) {
        this.isActiveCampaign = isActiveCampaign;
    }

    public void setCampaignStartTime(String campaignStartTime) {
        this.campaignStartTime = campaignStartTime;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setEarningPriceMessage(String earningPriceMessage) {
        this.earningPriceMessage = earningPriceMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileOnly(boolean mobileOnly) {
        this.mobileOnly = mobileOnly;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public void setSatisfyScore(String satisfyScore) {
        this.satisfyScore = satisfyScore;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setShowVisitorCount(boolean showVisitorCount) {
        this.showVisitorCount = showVisitorCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public void setStockMessage(String stockMessage) {
        this.stockMessage = stockMessage;
    }

    public void setVisitorCountMessage(String visitorCountMessage) {
        this.visitorCountMessage = visitorCountMessage;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }
}
