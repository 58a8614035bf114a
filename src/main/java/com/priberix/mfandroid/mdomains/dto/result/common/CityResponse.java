package com.priberix.mfandroid.mdomains.dto.result.common;

import com.priberix.mfandroid.mdomains.dto.common.CityDTO;

import java.util.List;

/**
 * The cities of a country, as the address forms list them.
 */
public class CityResponse {
    private List<CityDTO> cities;

    public List<CityDTO> getCities() {
        return cities;
    }
}
