/*
 * Maps each payment and checkout request kind to its relative endpoint path, held in value.
 */
package com.priberix.mfandroid.newpayment.presentation

/**
 * Paths carry no leading slash; only the three entries under payment/ end with a slash, the rest
 * do not.
 */
enum class ReferrerUrlType(val value: String) {
    THREED_SECURE_PAYMENT("payment/payment3dSecure/"),
    /**
     * This value is a prefix of every other v2/checkout/start path, so a prefix match on it also
     * matches those.
     */
    CHECKOUT_START("v2/checkout/start"),
    CHECKOUT_START_CREDIT_CARD("v2/checkout/start/credit-card"),
    CHECKOUT_START_COMPAY("v2/checkout/start/compay"),
    CHECKOUT_START_COUPON("v2/checkout/start/coupon"),
    CHECKOUT_INSTALLMENTS("v2/checkout-query/installments"),
    CHECKOUT_REWARD_POINTS("v2/checkout-query/reward-point"),
    CHECKOUT_PARAMETERS("v2/checkout-query/parameters"),
    CHECKOUT_COMPAY_PAY("payment/compay/pay/"),
    CHECKOUT_FIBAPAY_PAY("payment/fibabank/pay/"),
    CHECKOUT_START_MASTERPASS("v2/checkout/start/masterpass"),
    CHECKOUT_START_MASTERPASS_LOAN("v2/checkout/start/masterpass-loan"),
    CHECKOUT_START_BKM_EXPRESS("v2/checkout/start/bkm-express"),
    /**
     * Unlike the other checkout entries, this path has no v2/ prefix.
     */
    CHECKOUT_COMPLETE_MASTERPASS("checkout/complete/masterpass"),
    CHECKOUT_COMPLETE("v2/checkout/complete");
}
