/*
 * Serializable holder for one VehicleDTO, with a plain getter and setter and a fixed
 * serialVersionUID.
 */
package com.priberix.mfandroid.model.garage;

import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;

import java.io.Serializable;

public class AddVehicleModel implements Serializable {

    /**
     * Declared explicitly, so stored copies stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 4657445119439000305L;
    private VehicleDTO vehicleModel;

    public VehicleDTO getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(VehicleDTO vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

}
