/*
 * Each payment method constant holds its text code in value, and every constant except NULL uses
 * its own name as that code.
 */
package com.priberix.mfandroid.util.helper

/**
 * @description Flurry event enums
 *
 */
enum class FlurryRevenueEvent(val value: String) {
    CREDIT_CARD("CREDITCARD"),
    BKM("BKM"),
    GARANTIPAY("GARANTIPAY"),
    N11POINTS("N11POINTS"),
    MASTERPASS("MASTERPASS"),
    AKBANKDIREKT("AKBANKDIREKT"),
    GARANTILOAN("GARANTILOAN"),
    PAYCELL("PAYCELL"),
    ISBANK("ISBANK"),
    COMPAY("COMPAY"),
    FIBABANK("FIBABANK"),
    YKB("YKB"),
    NULL("")
}
