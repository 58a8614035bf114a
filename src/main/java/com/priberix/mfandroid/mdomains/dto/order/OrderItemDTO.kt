/*
 * Carries one order line through the app: the ordered product and SKU, quantity, status, amount
 * strings, claim identifiers and a row of boolean flags saying which follow-up actions the line
 * allows. Only orderItemId must be given. Every flag defaults to false, the two lists default to
 * empty, and every other field defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.order

import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionValueDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import java.io.Serializable

/**
 * Java serialization walks every non-null field, so the product, SKU, claim and custom-text types
 * must also be Serializable, or writing an instance fails with NotSerializableException. The two
 * lists default to empty but are nullable, so readers must handle both null and empty.
 */
data class OrderItemDTO(
    val product: ProductDTO? = null,
    val status: String? = null,
    val quantity: Int? = null,
    val claimOrders: List<OrderItemClaimDTO>? = emptyList(),
    val availableToReview: Boolean = false,
    val reviewAdded: Boolean = false,
    val availableToAskQuestionToSeller: Boolean = false,
    val availableToComplete: Boolean = false,
    val availableToRequestCancel: Boolean = false,
    val availableToCancel: Boolean = false,
    val availableToCancelAll: Boolean = false,
    val availableToCancelBundle: Boolean = false,
    val availableToRetractCancelRequest: Boolean = false,
    val availableToExchange: Boolean = false,
    val availableToReturn: Boolean = false,
    val availableToContinueReturn: Boolean = false,
    val orderItemId: Long,
    val statusType: Int? = null,
    val customTextOptionValues: List<CustomTextOptionValueDTO>? = emptyList(),
    val sku: SkuDTO? = null,
    val productTitle: String? = null,
    val orderItemAmount: String? = null,
    val chargebackAmount: String? = null,
    val activeClaimId: Long? = null,
    val activeClaimTypeName: String? = null,
    val lastClaimId: Long? = null,
    val lastClaimType: String? = null,
    val isAvailableForPostpone: Boolean = false,
    val availableToUsePriberixCargo: Boolean = false
) : Serializable
