/*
 * Serializable holder for the details used before a return request is created, grouping campaign,
 * seller, shipment company and door pick-up text with two shipping-mode flags. Every accessor
 * stores or returns a field unchanged, so no value is checked, parsed or derived here.
 */
package com.priberix.mfandroid.model.order;

import java.io.Serializable;

public class CreateReturnPreRequestResponse implements Serializable {

    /**
     * Fixed stream version id, so serialized instances stay readable across compatible field
     * changes; changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = -2100410038270939634L;

    private String campaignNumber;

    /**
     * Held as a String, so any date format is kept as received and nothing here parses or compares
     * it.
     */
    private String campaignNumberLastUseDate;

    private String claimPickOnDoorUpInfo;

    private String claimPickOnDoorUpMessage;

    /**
     * integratedShipping and manualShipping are independent primitives: both default to false, and
     * nothing here stops both from being true at once.
     */
    private boolean integratedShipping;

    private boolean manualShipping;

    private String sellerAccountNumber;

    private String sellerClaimAddress;

    private String shipmentCompanyName;

    public String getCampaignNumber() {
        return campaignNumber;
    }

    public String getCampaignNumberLastUseDate() {
        return campaignNumberLastUseDate;
    }

    public String getClaimPickOnDoorUpInfo() {
        return claimPickOnDoorUpInfo;
    }

    public String getClaimPickOnDoorUpMessage() {
        return claimPickOnDoorUpMessage;
    }

    public String getSellerAccountNumber() {
        return sellerAccountNumber;
    }

    public String getSellerClaimAddress() {
        return sellerClaimAddress;
    }

    public String getShipmentCompanyName() {
        return shipmentCompanyName;
    }

    public boolean isIntegratedShipping() {
        return integratedShipping;
    }

    public boolean isManualShipping() {
        return manualShipping;
    }

    public void setCampaignNumber(String campaignNumber) {
        this.campaignNumber = campaignNumber;
    }

    public void setCampaignNumberLastUseDate(String campaignNumberLastUseDate) {
        this.campaignNumberLastUseDate = campaignNumberLastUseDate;
    }

    public void setIntegratedShipping(boolean integratedShipping) {
        this.integratedShipping = integratedShipping;
    }

    public void setManualShipping(boolean manualShipping) {
        this.manualShipping = manualShipping;
    }

    public void setSellerAccountNumber(String sellerAccountNumber) {
        this.sellerAccountNumber = sellerAccountNumber;
    }

    public void setSellerClaimAddress(String sellerClaimAddress) {
        this.sellerClaimAddress = sellerClaimAddress;
    }

    public void setShipmentCompanyName(String shipmentCompanyName) {
        this.shipmentCompanyName = shipmentCompanyName;
    }
}
