/*
 * Serializable bean with four lookup collections: brand and model name lists, a string-to-string
 * type map and a list of integer years. Each is stored and returned by reference, with no
 * validation.
 */
package com.priberix.mfandroid.model.garage;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GetVehicleInfoResponse implements Serializable {

	/**
	 * Declared explicitly, so the stream format is tied to this value and not to one the runtime
	 * derives.
	 */
	private static final long serialVersionUID = -8208599653410709079L;

	private List<String> vehicleBrands;
	private List<String> vehicleModels;
	private Map<String, String> vehicleTypes;
	/**
	 * Boxed Integer elements, so unlike an int array the list can hold null entries.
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
