/*
 * Serializable result pairing a vehicle object with a flag that stays false until setNeedRequest
 * is called.
 */
package com.priberix.mfandroid.model;

import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;

import java.io.Serializable;

public class ProductDetailResultModel implements Serializable {

    private static final long serialVersionUID = -6936081205030976411L;
    /**
     * Read through isNeedRequest, the bean-style getter name for a primitive boolean.
     */
    private boolean needRequest;
    private VehicleDTO vehicleDTO;

    public VehicleDTO getVehicleDTO() {
        return vehicleDTO;
    }

    public boolean isNeedRequest() {
        return needRequest;
    }

    public void setNeedRequest(boolean needRequest) {
        this.needRequest = needRequest;
    }

    public void setVehicleDTO(VehicleDTO vehicleDTO) {
        this.vehicleDTO = vehicleDTO;
    }

}
