/*
 * Pairs a numeric inventory id with a title string. AccountSettingsResponse holds a list of these
 * entries.
 */
package com.priberix.mfandroid.mdomains.dto.result.membership;

public class AgreementModel {
    /**
     * A primitive long, so it reads 0 when never set, and 0 cannot be told apart from an absent
     * id.
     */
    private long inventoryId;
    private String inventoryTitle;

    public AgreementModel() {
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public String getInventoryTitle() {
        return inventoryTitle;
    }

    public void setInventoryId(long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setInventoryTitle(String inventoryTitle) {
        this.inventoryTitle = inventoryTitle;
    }
}
