/*
 * Groups optional billing and shipping details, a required addressChangeable flag and an optional
 * message, all Java-serializable.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class Address(
    val addressChangeable: Boolean,
    val billingAddressDetail: BillingAddressDetail?,
    val shippingAddressDetail: ShippingAddressDetail?,
    val ptsOrderMessage: String?
) : Serializable
