/*
 * Holds the editable, serializable state of one order return form: the item and quantity, the
 * reason and description, the return info and claim amounts, and the optional pickup date and
 * address choices.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.ClaimAmounts
import com.priberix.mfandroid.mdomains.dto.order.ReturnReasonDTO
import java.io.Serializable

/**
 * Only the item and the quantity have no defaults, so callers must supply both.
 */
data class OrderReturnFormData(
    var isReturnCompleted: Boolean = false,
    var chatBotOrderItem: ChatBotOrderItem,
    var selectedQuantity: Int,
    var selectedReason: ReturnReasonDTO? = null,
    var description: String? = null,
    var returnOrderInfoResponse: ReturnRequestInfoResponse?= null,
    var claimAmounts: ClaimAmounts?= null,
    var selectedDateText: String? = null,
    var selectedDate: Long? = null,
    var selectedAddressTitle: String? = null,
    var isCbChecked: Boolean? = false,
    var selectedAddressName: String? = null,
    var selectedAddress: String? = null,
    var selectedAddressId: Long? = null,
    ) : Serializable
