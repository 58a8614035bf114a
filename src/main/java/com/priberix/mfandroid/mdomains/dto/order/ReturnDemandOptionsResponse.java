package com.priberix.mfandroid.mdomains.dto.order;

import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO;

import java.io.Serializable;
import java.util.ArrayList;

public class ReturnDemandOptionsResponse implements Serializable {

    /**
     * Fixed so serialized instances stay readable across compatible changes; changing it makes
     * earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -6118628992082794205L;

    private ArasPickOnDoorUpModel arasPickOnDoorUpModel;

    /**
     * The setters drop the is prefix of their fields, so bean tools see these properties as
     * collectionShipmentCompany, specialDelivery and notDeliveredOrDeniedBefore.
     */
    private boolean isCollectionShipmentCompany;

    private boolean isSpecialDelivery;

    /**
     * Starts true, unlike the other flags, so isNotDeliveredOrDeniedBefore returns true until
     * setNotDeliveredOrDeniedBefore(false) is called.
     */
    private boolean isNotDeliveredOrDeniedBefore = true;

    private ProductImageDTO image;

    private String nickName;

    private String claimShipmentCompany;

    private String pickOnDoorUpClaimShipmentCompany;

    private String title;

    private String nonarrivalReasonId;

    private String ptsInfoMessage;

    private String claimReturnStatus;

    public ArasPickOnDoorUpModel getArasPickOnDoorUpModel() {
        return arasPickOnDoorUpModel;
    }

    public String getClaimReturnStatus() {
        return claimReturnStatus;
    }

    public String getClaimShipmentCompany() {
        return claimShipmentCompany;
    }

    public ProductImageDTO getImage() {
        return image;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNonarrivalReasonId() {
        return nonarrivalReasonId;
    }

    public String getPickOnDoorUpClaimShipmentCompany() {
        return pickOnDoorUpClaimShipmentCompany;
    }

    public String getPtsInfoMessage() {
        return ptsInfoMessage;
    }

    /**
     * Never returns null. When the model and its dates are both non-null, it returns whatever
     * getDates gives; otherwise it returns a fresh empty list. Items added to that fresh list are
     * stored nowhere, so a later call returns a new empty list again.
     */
    public ArrayList<ArasPickOnDoorUpDateModel> getReturnDates() {
        // Checking the model first keeps the getDates call from running on a null model.
        if (arasPickOnDoorUpModel != null && arasPickOnDoorUpModel.getDates() != null) {
            return arasPickOnDoorUpModel.getDates();
        } else {
            return new ArrayList<>();
        }
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollectionShipmentCompany() {
        return isCollectionShipmentCompany;
    }

    public boolean isNotDeliveredOrDeniedBefore() {
        return isNotDeliveredOrDeniedBefore;
    }

    public boolean isSpecialDelivery() {
        return isSpecialDelivery;
    }

    public void setClaimReturnStatus(String claimReturnStatus) {
        this.claimReturnStatus = claimReturnStatus;
    }

    public void setClaimShipmentCompany(String claimShipmentCompany) {
        this.claimShipmentCompany = claimShipmentCompany;
    }

    public void setCollectionShipmentCompany(boolean collectionShipmentCompany) {
        isCollectionShipmentCompany = collectionShipmentCompany;
    }

    public void setImage(ProductImageDTO image) {
        this.image = image;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNonarrivalReasonId(String nonarrivalReasonId) {
        this.nonarrivalReasonId = nonarrivalReasonId;
    }

    public void setNotDeliveredOrDeniedBefore(boolean notDeliveredOrDeniedBefore) {
        isNotDeliveredOrDeniedBefore = notDeliveredOrDeniedBefore;
    }

    public void setPickOnDoorUpClaimShipmentCompany(String pickOnDoorUpClaimShipmentCompany) {
        this.pickOnDoorUpClaimShipmentCompany = pickOnDoorUpClaimShipmentCompany;
    }

    public void setSpecialDelivery(boolean specialDelivery) {
        isSpecialDelivery = specialDelivery;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
