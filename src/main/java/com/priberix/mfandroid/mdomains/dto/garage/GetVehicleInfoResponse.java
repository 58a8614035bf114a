/*
 * Groups vehicle brands, models, years and a string-to-string map of vehicle types into one
 * Serializable response. It offers plain accessors and no validation.
 */
package com.priberix.mfandroid.mdomains.dto.garage;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GetVehicleInfoResponse implements Serializable {

    private static final long serialVersionUID = -8208599653410709079L;

    private List<String> vehicleBrands;
    private List<String> vehicleModels;
    /**
     * All four collections are stored and returned by reference, and are null until set. The class
     * keeps no link between the brand, model and year lists.
     */
    private Map<String, String> vehicleTypes;
    /**
     * The years are boxed, so unboxing an element into int throws NullPointerException if the list
     * holds a null entry.
     */
    private List<Integer> vehicleYears;

    public List<String> getVehicleBrands() {
        return vehicleBrands;
    }

    public List<String> getVehicleModels() {
        return vehicleModels;
    }

    public Map<String, String> getVehicleTypes() {
        return vehicleTypes;
    }

    public List<Integer> getVehicleYears() {
        return vehicleYears;
    }

    public void setVehicleBrands(List<String> vehicleBrands) {
        this.vehicleBrands = vehicleBrands;
    }

    public void setVehicleModels(List<String> vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    public void setVehicleTypes(Map<String, String> vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }

    public void setVehicleYears(List<Integer> vehicleYears) {
        this.vehicleYears = vehicleYears;
    }
}
