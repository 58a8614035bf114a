/*
 * Holds the mutable, Serializable state of a cancel form for one ChatBotOrderItem, with quantity,
 * reason, description and claim amounts filled in step by step.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.ClaimAmounts
import com.priberix.mfandroid.mdomains.dto.cancel.OrderItemCancelReasonTypeDTO
import java.io.Serializable

/**
 * selectedQuantity has no default, and hasReady treats -1 as not yet chosen.
 */
data class OrderCancelFormData(
    var isCancelCompleted: Boolean = false,
    var chatBotOrderItem: ChatBotOrderItem,
    var selectedQuantity: Int,
    var selectedReason: OrderItemCancelReasonTypeDTO? = null,
    var description: String? = null,
    var claimAmounts: ClaimAmounts? = null
) : Serializable
