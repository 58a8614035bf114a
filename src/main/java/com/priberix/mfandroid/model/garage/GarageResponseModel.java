/*
 * Serializable bean carrying a list of VehicleDTO entries, a maximum vehicle count and a message
 * string for the empty case. Each accessor only reads or replaces its field, with no checks and no
 * copying.
 */
package com.priberix.mfandroid.model.garage;

import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO;

import java.io.Serializable;
import java.util.List;

public class GarageResponseModel implements Serializable {

	private static final long serialVersionUID = -6696012020129002687L;
	
	private String emptyGarageMessage;
	/**
	 * Primitive int, so it reads 0 if it is never set.
	 */
	private int maxVehicleCount;
	/**
	 * The list reference is stored and returned as given, so callers share one list and a null
	 * stays null.
	 */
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
