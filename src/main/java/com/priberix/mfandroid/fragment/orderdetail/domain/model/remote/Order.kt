/*
 * Describes one order as a Serializable value, where only orderItemSellerGroups and statusIcon may
 * be null.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

/**
 * Dates and the total amount stay strings, so no parsing or formatting happens in this class.
 */
data class Order(
    val address: Address,
    val cancelAllAvailable: Boolean,
    val id: String,
    val isAvailableForHiding: Boolean,
    val orderDate: String,
    val orderItemSellerGroups: List<OrderItemSellerGroup>?,
    val orderNumber: String,
    val payment: Payment,
    val statusText: String,
    val statusIcon: String?,
    val totalAmount: String
) : Serializable
