/*
 * Holds fashion brands as a map from a String key to a list of String values, on top of
 * BaseResponse; the setter keeps the given map reference.
 */
package com.priberix.mfandroid.model.fashion;

import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;
import java.util.Map;

public class FashionBrandsResponse extends BaseResponse {

    private Map<String, List<String>> brands;

    public Map<String, List<String>> getBrands() {
        return brands;
    }

    public void setBrands(Map<String, List<String>> brands) {
        this.brands = brands;
    }
}
