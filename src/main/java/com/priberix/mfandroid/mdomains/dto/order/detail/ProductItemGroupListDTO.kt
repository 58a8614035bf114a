/*
 * Groups product item groups under one seller with that seller's e-invoice link and flags; the
 * nullable Boolean flags make null distinct from false.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ProductItemGroupListDTO(
    val productItemGroups: List<ProductItemGroupDTO>? = emptyList(),
    val seller: String? = null,
    val managedSellerEInvoiceAvailable: Boolean? = false,
    val sellerEInvoiceLink: String? = null,
    val getirSeller: Boolean? = null,
) : Serializable
