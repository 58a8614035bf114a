/*
 * Serializable wrapper around a single vehicle info id string; it is null until set, and the
 * setter stores any value unchecked.
 */
package com.priberix.mfandroid.mdomains.dto;

import java.io.Serializable;

public class GetVehicleInfoIdResponse implements Serializable {

    private static final long   serialVersionUID = 4007123425448063084L;
    private String              vehicleInfoId;

    public String getVehicleInfoId() {
        return vehicleInfoId;
    }

    public void setVehicleInfoId(String vehicleInfoId) {
        this.vehicleInfoId = vehicleInfoId;
    }
}
