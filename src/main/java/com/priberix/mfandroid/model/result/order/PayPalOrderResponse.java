/*
 * Order response that adds a redirect flag and the URL to redirect to, both read-only here.
 */
package com.priberix.mfandroid.model.result.order;

public class PayPalOrderResponse extends OrderResponse {

    private boolean isRedirect;
    private String redirectUrl;

    public boolean isRedirect() {
        return isRedirect;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

}
