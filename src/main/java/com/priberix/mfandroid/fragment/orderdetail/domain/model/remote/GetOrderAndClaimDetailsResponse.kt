/*
 * Pairs an order, which is never null, with agreements, which may be null.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class GetOrderAndClaimDetailsResponse(
    val agreements: Agreements?,
    val order: Order
) : Serializable
