/*
 * Holds one order item's return request (item, quantity, reason and optional claim or shipping
 * details) as a Serializable value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class OrderItemReturnRequestModel(
    var orderItemId: String,
    var quantity: Int,
    var reasonId: Long,
    var reasonDetail: String,
    val shipmentCompanyId: Int = 401,
    val claimReturnId: String? = null,
    val manualShipping: String? = null
) : Serializable
