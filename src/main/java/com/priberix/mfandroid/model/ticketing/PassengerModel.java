/*
 * Holds one passenger category for a selection screen: a code, header and description text, and a
 * count. The count is set directly or adjusted step by step through updatePassengerCount. It
 * implements Serializable, so it can travel whole, for example inside a PassengerReturnModel list.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class PassengerModel implements Serializable {

    private static final long serialVersionUID = 575009612117342174L;
    private String code;
    private String descriptionText;
    private String headerText;
    private int selectedPassengerCount;

    public String getCode() {
        return code;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public int getSelectedPassengerCount() {
        return selectedPassengerCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setSelectedPassengerCount(int selectedPassengerCount) {
        this.selectedPassengerCount = selectedPassengerCount;
    }

    /**
     * Increments with no upper bound. Decrements stop at zero, so a count of 0 stays 0 on a
     * decrease, while a count of 2 becomes 1.
     */
    public void updatePassengerCount(boolean isIncrease) {
        if (isIncrease) {
            selectedPassengerCount++;
        } else {
            if (selectedPassengerCount > 0) {
                selectedPassengerCount--;
            }
        }
    }
}
