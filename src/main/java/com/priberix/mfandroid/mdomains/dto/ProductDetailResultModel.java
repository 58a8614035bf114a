/*
 * Serializable bundle of values about a product detail result: a needRequest flag, a promotion id,
 * a VehicleDTO, a button name and an item list name. Each field is independent, starts as false or
 * null, and is stored unchecked by its setter.
 */
package com.priberix.mfandroid.mdomains.dto;

import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;

import java.io.Serializable;

public class ProductDetailResultModel implements Serializable {
    private static final long serialVersionUID = -6936081205030976411L;
    /**
     * Nothing in this class clears it after it is read, so it keeps its last value.
     */
    private boolean needRequest;
    private String promotionId;
    /**
     * Serializing this object throws NotSerializableException if a non-null VehicleDTO here is not
     * itself Serializable.
     */
    private VehicleDTO vehicleDTO;
    private String pdpButtonName;
    private String itemListName;

    public String getItemListName() {
        return itemListName;
    }

    public String getPdpButtonName() {
        return pdpButtonName;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public VehicleDTO getVehicleDTO() {
        return vehicleDTO;
    }

    public boolean isNeedRequest() {
        return needRequest;
    }

    public void setItemListName(String itemListName) {
        this.itemListName = itemListName;
    }

    public void setNeedRequest(boolean needRequest) {
        this.needRequest = needRequest;
    }

    public void setPdpButtonName(String pdpButtonName) {
        this.pdpButtonName = pdpButtonName;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setVehicleDTO(VehicleDTO vehicleDTO) {
        this.vehicleDTO = vehicleDTO;
    }
}
