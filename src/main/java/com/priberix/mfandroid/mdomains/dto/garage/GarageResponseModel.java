/*
 * Holds a list of vehicles, a maximum vehicle count and a message for an empty garage. It offers
 * plain accessors and no checks between the three.
 */
package com.priberix.mfandroid.mdomains.dto.garage;

import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;

import java.io.Serializable;
import java.util.List;

public class GarageResponseModel implements Serializable {

    private static final long serialVersionUID = -6696012020129002687L;
    private String emptyGarageMessage;
    /**
     * Defaults to 0. Nothing here compares it with vehicleList's size, so the list can be longer
     * and any limit must be enforced by callers.
     */
    private int maxVehicleCount;
    private List<VehicleDTO> vehicleList;

    public String getEmptyGarageMessage() {
        return emptyGarageMessage;
    }

    public int getMaxVehicleCount() {
        return maxVehicleCount;
    }

    public List<VehicleDTO> getVehicleList() {
        return vehicleList;
    }

    public void setEmptyGarageMessage(String emptyGarageMessage) {
        this.emptyGarageMessage = emptyGarageMessage;
    }

    public void setMaxVehicleCount(int maxVehicleCount) {
        this.maxVehicleCount = maxVehicleCount;
    }

    public void setVehicleList(List<VehicleDTO> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
