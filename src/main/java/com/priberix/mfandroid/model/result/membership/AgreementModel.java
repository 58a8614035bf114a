/*
 * Describes one agreement entry by inventory id and title. AccountSettingsResponse holds a list of
 * these.
 */
package com.priberix.mfandroid.model.result.membership;

public class AgreementModel {
    /**
     * Primitive long, so it defaults to 0 rather than null when unset.
     */
    private long inventoryId;
    private String inventoryTitle;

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
