/*
 * Pairs a district code string with a list of DistrictDTO entries. Both are plain fields that are
 * stored and returned as given, and each stays null until its setter is called.
 */
package com.priberix.mfandroid.mdomains.dto.result.common;

import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO;

import java.util.List;

public class DistrictResponse {
    private String districtCode;
    private List<DistrictDTO> districts;

    public String getDistrictCode() {
        return districtCode;
    }

    public List<DistrictDTO> getDistricts() {
        return districts;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistricts(List<DistrictDTO> districts) {
        this.districts = districts;
    }
}
