/*
 * Describes the delivery point of a shipment with a title, an address, location type text and its
 * working hours, one WorkingHourDTO per entry.
 */
package com.priberix.mdomains.dto.order.detail;

import java.io.Serializable;
import java.util.List;

public class DeliveryPointCargoDTO implements Serializable {

	private static final long serialVersionUID = -8958030775341112193L;
	
	private String address;
	
	private String locationType;
	
	private String title;
	
	/**
	 * Unlike most list fields in these DTOs, this one is not initialised, so it reads null until a
	 * list is set.
	 */
	private List<WorkingHourDTO> workingHours;

	public String getAddress() {
		return address;
	}

	public String getLocationType() {
		return locationType;
	}

	public String getTitle() {
		return title;
	}

	public List<WorkingHourDTO> getWorkingHours() {
		return workingHours;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLocationType(String locationType) {
		this.locationType = locationType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWorkingHours(List<WorkingHourDTO> workingHours) {
		this.workingHours = workingHours;
	}
	
	
}
