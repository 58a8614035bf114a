/*
 * Serializable wrapper that holds one vehicle info id as text, read and written through a plain
 * getter and setter.
 */
package com.priberix.mfandroid.model;

import java.io.Serializable;

public class GetVehicleInfoIdResponse implements Serializable {

    private static final long serialVersionUID = 4007123425448063084L;
    private String vehicleInfoId;

    public String getVehicleInfoId() {
        return vehicleInfoId;
    }

    public void setVehicleInfoId(String vehicleInfoId) {
        this.vehicleInfoId = vehicleInfoId;
    }

}
