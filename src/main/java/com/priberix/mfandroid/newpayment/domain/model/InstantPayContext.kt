/*
 * Carries optional purchase details such as quantity, SKU and custom text options; every field
 * defaults to null, so callers set only what applies.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class InstantPayContext(
    val compProductId: Int? = null,
    val payOnPlatform: Boolean? = null,
    val quantity: Int? = null,
    val shipmentCompanyId: Long? = null,
    val skuId: Long? = null,
    val subChannelType: String? = null,
    val wishListProductId: Long? = null,
    val customTextOptionValues: Map<String, String>? = null,
) : Serializable
