/*
 * Carries a buyer's point status as flags, point counts and matching messages, held in plain
 * mutable fields with one getter and one setter each. No method reads another field or checks a
 * value, so whoever fills the object must keep the flags, counts and messages consistent with each
 * other.
 */
package com.priberix.mdomains.dto.benefit;

import java.io.Serializable;

public class MallPointDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable; changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1152212883968317557L;

    /**
     * Set independently of buyerHasPoints; nothing here stops the two flags from disagreeing.
     */
    private boolean buyerHasEnoughPoints;
    private boolean buyerHasPoints;
    /**
     * The int fields start at 0, and their setters accept any int, including negatives.
     */
    private int totalMallPoints;
    private int finalPriceAsPoint;
    private int usedPoints;
    /**
     * Stored independently of usedPoints; setting this flag changes no count.
     */
    private boolean useAllPoints;
    /**
     * The message fields stay null until their setters are called.
     */
    private String buyerHasNoPointsMessage;
    private String buyerHasNotEnoughPointsMessage;
    private String usedPointsMessage;

    public String getBuyerHasNoPointsMessage() {
        return buyerHasNoPointsMessage;
    }

    public String getBuyerHasNotEnoughPointsMessage() {
        return buyerHasNotEnoughPointsMessage;
    }

    public int getFinalPriceAsPoint() {
        return finalPriceAsPoint;
    }

    public int getTotalMallPoints() {
        return totalMallPoints;
    }

    public int getUsedPoints() {
        return usedPoints;
    }

    public String getUsedPointsMessage() {
        return usedPointsMessage;
    }

    public boolean isBuyerHasEnoughPoints() {
        return buyerHasEnoughPoints;
    }

    public boolean isBuyerHasPoints() {
        return buyerHasPoints;
    }

    public boolean isUseAllPoints() {
        return useAllPoints;
    }

    public void setBuyerHasEnoughPoints(boolean buyerHasEnoughPoints) {
        this.buyerHasEnoughPoints = buyerHasEnoughPoints;
    }

    public void setBuyerHasNoPointsMessage(String buyerHasNoPointsMessage) {
        this.buyerHasNoPointsMessage = buyerHasNoPointsMessage;
    }

    public void setBuyerHasNotEnoughPointsMessage(String buyerHasNotEnoughPointsMessage) {
        this.buyerHasNotEnoughPointsMessage = buyerHasNotEnoughPointsMessage;
    }

    public void setBuyerHasPoints(boolean buyerHasPoints) {
        this.buyerHasPoints = buyerHasPoints;
    }

    public void setFinalPriceAsPoint(int finalPriceAsPoint) {
        this.finalPriceAsPoint = finalPriceAsPoint;
    }

    public void setTotalMallPoints(int totalMallPoints) {
        this.totalMallPoints = totalMallPoints;
    }

    public void setUseAllPoints(boolean useAllPoints) {
        this.useAllPoints = useAllPoints;
    }

    public void setUsedPoints(int usedPoints) {
        this.usedPoints = usedPoints;
    }

    public void setUsedPointsMessage(String usedPointsMessage) {
        this.usedPointsMessage = usedPointsMessage;
    }
}
