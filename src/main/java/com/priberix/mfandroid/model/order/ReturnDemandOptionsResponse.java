/*
 * Serializable group of return options: claim status and shipment company, a nickname, product
 * image and title, an info message, a special-delivery flag and a door pick-up model.
 * getReturnDates is the one derived read; it reaches into the pick-up model for its dates and
 * never returns null.
 */
package com.priberix.mfandroid.model.order;

import com.priberix.mdomains.dto.product.ProductImageDTO;

import java.io.Serializable;
import java.util.ArrayList;

public class ReturnDemandOptionsResponse implements Serializable {

    private static final long serialVersionUID = -6118628992082794205L;

    private String claimReturnStatus;
    private String claimShipmentCompany;
    private String nickName;
    private ProductImageDTO image;
    private String title;
    private String ptsInfoMessage;
    /**
     * The field carries an is prefix while its accessors are isSpecialDelivery and
     * setSpecialDelivery; the setter can assign without this because the parameter name differs
     * from the field.
     */
    private boolean isSpecialDelivery;
    private ArasPickOnDoorUpModel arasPickOnDoorUpModel;

    public String getClaimReturnStatus() {
        return claimReturnStatus;
    }

    public String getClaimShipmentCompany() {
        return claimShipmentCompany;
    }

    public String getNickName() {
        return nickName;
    }

    public ProductImageDTO getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getPtsInfoMessage() {
        return ptsInfoMessage;
    }

    public boolean isSpecialDelivery() {
        return isSpecialDelivery;
    }

    /**
     * When the pick-up model or its date list is null, this returns a new empty ArrayList on each
     * call, so callers can iterate without a null check; otherwise it returns whatever getDates
     * gives.
     */
    public ArrayList<ArasPickOnDoorUpDateModel> getReturnDates() {
        if (arasPickOnDoorUpModel != null && arasPickOnDoorUpModel.getDates() != null) {
            return arasPickOnDoorUpModel.getDates();
        }
        return new ArrayList<>();
    }

    public ArasPickOnDoorUpModel getArasPickOnDoorUpModel() {
        return arasPickOnDoorUpModel;
    }

    public void setClaimReturnStatus(String claimReturnStatus) {
        this.claimReturnStatus = claimReturnStatus;
    }

    public void setClaimShipmentCompany(String claimShipmentCompany) {
        this.claimShipmentCompany = claimShipmentCompany;
    }

    public void setImage(ProductImageDTO image) {
        this.image = image;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSpecialDelivery(boolean specialDelivery) {
        isSpecialDelivery = specialDelivery;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
