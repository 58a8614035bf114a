package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

/**
 * Unlike its siblings this class is not Serializable, so it cannot be put into a Bundle or Intent
 * as is.
 */
data class CreditCardDiscount(
    val label: String?,
    val value: String?
)
