/*
 * A plain carrier that MasterpassCustomAction fills through setters and Gson turns into JSON,
 * using its three private fields request, response and service as keys.
 */
package com.priberix.mfandroid.model.masterpass;

import com.beldevex.common.MfsResponse;

import java.util.Map;

public class MasterpassLogModel {

    private Map<String, Object> request;
    private MfsResponse response;
    private String service;

    public void setResponse(MfsResponse response) {
        this.response = response;
    }

    public void setService(String service) {
        this.service = service;
    }

    /**
     * Keeps the given map itself, not a copy, so later puts on it are still seen when the model is
     * serialized.
     */
    public void setRequest(Map<String, Object> requestParam) {
        this.request = requestParam;
    }
}
