package com.priberix.mfandroid.model.result.order;

/**
 * The answer that starts an Isbank payment; it carries only the redirection data.
 */
public class InitiateIsbankPaymentResponse extends RedirectionalPaymentResponse {
}
