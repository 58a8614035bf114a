package com.priberix.mfandroid.model.result.order;

/**
 * An order answer whose payment goes on at the bank's page.
 */
public class RedirectionalPaymentResponse extends OrderResponse {

    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
