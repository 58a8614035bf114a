/*
 * Extends BaseResponse with a district code and a list of DistrictDTO entries. Both fields are set
 * independently, and nothing here checks the code against the list.
 */
package com.priberix.mfandroid.model.result.common;

import com.priberix.mdomains.dto.common.DistrictDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class DistrictResponse extends BaseResponse {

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
