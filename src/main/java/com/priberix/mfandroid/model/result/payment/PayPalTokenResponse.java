/*
 * Order response that also carries a payment redirect URL; it declares a fixed serialVersionUID
 * and has no setters.
 */
package com.priberix.mfandroid.model.result.payment;

import com.priberix.mfandroid.model.result.order.OrderResponse;

public class PayPalTokenResponse extends OrderResponse {

    private static final long serialVersionUID = -691198721372676268L;

    private String payPalRedirectUrl;

    public String getPayPalRedirectUrl() {
        return payPalRedirectUrl;
    }

}
