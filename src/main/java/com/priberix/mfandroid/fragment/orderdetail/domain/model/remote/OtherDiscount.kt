/*
 * Pairs a discount label with its value, kept as text.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class OtherDiscount(
    val label: String,
    val value: String
) : Serializable
