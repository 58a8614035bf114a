/*
 * Pairs a city with its same-day-delivery districts as two plain strings.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

public class SameDayDeliveryCityDistrictDTO implements Serializable {

    private static final long serialVersionUID = -5704268266309987695L;

    private String city;
    /**
     * districts is one String, not a list, and its format is not set here; the only constructor
     * requires both values.
     */
    private String districts;

    public SameDayDeliveryCityDistrictDTO(String city, String districts) {
        this.city = city;
        this.districts = districts;
    }

    public String getCity() {
        return city;
    }

    public String getDistricts() {
        return districts;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistricts(String districts) {
        this.districts = districts;
    }
}
