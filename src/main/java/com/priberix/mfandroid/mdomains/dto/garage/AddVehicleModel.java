/*
 * Wraps a single VehicleDTO in a Serializable holder with a fixed serialVersionUID. Serializing it
 * requires a non-null vehicle model to be serializable too.
 */
package com.priberix.mfandroid.mdomains.dto.garage;

import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;

import java.io.Serializable;

public class AddVehicleModel implements Serializable {

    private static final long serialVersionUID = 4657445119439000305L;
    private VehicleDTO vehicleModel;

    public VehicleDTO getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(VehicleDTO vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
