/*
 * Builds the "cancelOrder" analytics event. generate() copies each property into a string
 * parameter, and orderNumber is sent under the key "orderId".
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class CancelOrder @JvmOverloads constructor(
    val orderItemId: Long? = null,
    val totalRefundAmount: String?,
    val cancelProductQuantity: Int?,
    val cancellationType: String?,
    val reasonTypeId: Long?,
    val orderNumber: String?
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("cancelOrder").apply {
            addParam("orderItemId" , orderItemId?.toString())
            addParam("totalRefundAmount" , totalRefundAmount)
            addParam("cancellationType" , cancellationType)
            // A null Int? or Long? here becomes the text "null", because toString is called
            // without a safe call; the same holds for reasonTypeId.
            addParam("cancelProductQuantity" , cancelProductQuantity.toString())
            addParam("reasonTypeId" , reasonTypeId.toString())
            addParam("orderId" , orderNumber)
        }
    }
}
