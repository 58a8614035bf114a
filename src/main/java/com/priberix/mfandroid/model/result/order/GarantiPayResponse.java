/*
 * Extends OrderResponse with one GarantiPayDto, held by reference behind a getter and setter and
 * null until set.
 */
package com.priberix.mfandroid.model.result.order;

import com.priberix.mfandroid.model.payment.GarantiPayDto;

public class GarantiPayResponse extends OrderResponse {

    private GarantiPayDto garantiPayResponse;

    public GarantiPayDto getGarantiPayResponse() {
        return garantiPayResponse;
    }

    public void setGarantiPayResponse(GarantiPayDto garantiPayResponse) {
        this.garantiPayResponse = garantiPayResponse;
    }
}
