package com.priberix.mfandroid.mdomains.dto.order;

import java.io.Serializable;

public class CreateReturnPreRequestResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across compatible field changes; altering
     * it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -2100410038270939634L;

    private String campaignNumber;
    /**
     * Kept as text rather than a date type, so no parsing or format check happens here.
     */
    private String campaignNumberLastUseDate;
    private String claimPickOnDoorUpInfo;
    private String claimPickOnDoorUpMessage;
    /**
     * Both shipping flags are independent booleans defaulting to false, and nothing here stops
     * both being true or both false.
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

    public void setShipmentCompanyName(String shipmentCompanyName) {
        this.shipmentCompanyName = shipmentCompanyName;
    }
}
