/*
 * Mutable holder for a cancel message, an item detail and reason types, each defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.order

import com.priberix.mfandroid.mdomains.dto.cancel.OrderItemCancelReasonTypeDTO

data class GetCancelOrderItemInfoResponse(
    var claimCancelMessage: String? = null,
    var orderItemDetail: CancelOrderItemDetailModel? = null,
    var reasonTypes: List<OrderItemCancelReasonTypeDTO>? = null,
)
