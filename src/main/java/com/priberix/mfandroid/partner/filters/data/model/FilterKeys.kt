/*
 * Groups the string keys for filters and range fields as compile-time constants, so callers share
 * one spelling for each key.
 */
package com.priberix.mfandroid.partner.filters.data.model

object FilterKeys {

    const val BRAND = "fbrand"
    const val SUBJECT = "xsubject"
    const val SUPPLIER = "fsupplier"
    const val COLOR = "fcolor"
    const val DELIVERY_PERIOD = "fdlvr"
    const val BIG_SALE = "faction"
    const val C2C = "fc2c"
    /**
     * The only constant named as a value rather than a key. Its string also lacks the leading f
     * used by most filter keys here.
     */
    const val RESALE_SECTIONS_VALUE = "resale"
    const val FEEDBACK_POINTS = "ffeedbackpoints"
    const val RATING = "frating"
    const val PRICE = "price"
    /**
     * Differs from PRICE only by the trailing U, so comparisons must keep case.
     */
    const val PRICE_U = "priceU"
    const val TOP_SUPPLIER = "ftopsupplier"
    const val PREMIUM_SELLER = "fpremium"
    /**
     * The min/max bounds and their selected counterparts are four separate strings.
     */
    const val MIN_VALUE = "min"
    const val MAX_VALUE = "max"
    const val SELECTED_MAX_VALUE = "selectedMax"
    const val SELECTED_MIN_VALUE = "selectedMin"
    const val SECTIONS = "sections"
    const val GENDER = "fkind"
    const val DISCOUNT = "discount"
    const val PREMIUM_DISCOUNT = "fpremiumuser"

}
