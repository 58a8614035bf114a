/*
 * Extends the order response with one extra string, the BKM Express token, kept in a plain field
 * with a getter and setter.
 */
package com.priberix.mfandroid.model.result.payment;

import com.priberix.mfandroid.model.result.order.OrderResponse;

public class BkmTokenResponse extends OrderResponse {
    private String bkmExpressToken;

    public String getBkmExpressToken() {
        return bkmExpressToken;
    }

    public void setBkmExpressToken(String bkmExpressToken) {
        this.bkmExpressToken = bkmExpressToken;
    }
}
