package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

/**
 * Like its siblings this class is Serializable, so it can be put into a Bundle or Intent
 * as is.
 */
data class CreditCardDiscount(
    val label: String?,
    val value: String?
) : java.io.Serializable
