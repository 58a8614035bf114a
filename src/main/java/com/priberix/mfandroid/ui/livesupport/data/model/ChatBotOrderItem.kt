/*
 * Holds one order item for the chat bot as a Serializable value, with order and product data,
 * claim and invoice details, and selection and action flags.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

/**
 * Generated equals and hashCode cover every constructor property, including the mutable
 * isSelected, and serializing requires a non-null shippingDetails to be serializable too.
 */
data class ChatBotOrderItem(
    val orderId: Long,
    val orderDate: String,
    var orderNumber: String,
    var id: String,
    var productTitle: String,
    var image: String,
    var sellerId: String?,
    var productId: String?,
    var quantity: Int?,
    var managedSellerEInvoiceAvailable: Boolean?,
    var sellerEInvoiceLink: String?,
    var activeClaimId: String?,
    var activeClaimTypeName: String?,
    var shippingDetails: ChatBotOrderItemGroup? = null,
    var isSelected: Boolean = false,
    var cancelAvailable: Boolean = false,
    var returnAvailable: Boolean = false,
    var getirSeller: Boolean? = false,
    var messageId: String
) : Serializable
