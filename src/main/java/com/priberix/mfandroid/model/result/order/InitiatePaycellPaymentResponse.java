package com.priberix.mfandroid.model.result.order;

/**
 * The answer that starts a Paycell payment; it carries only the redirection data.
 */
public class InitiatePaycellPaymentResponse extends RedirectionalPaymentResponse {
}
