/*
 * Holds one order's details as an immutable, Serializable data class in which every field has a
 * default, so any subset of fields can be supplied.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import com.priberix.mfandroid.mdomains.dto.campaign.couponsales.CouponSalesDTO
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import java.io.Serializable

/**
 * Amounts and the order date are strings, so nothing here parses or sums them. Flags default to
 * false, sellerProductItemGroups to an empty list and all other fields to null. Java serialization
 * succeeds only if the nested DTO values are serializable too.
 */
data class OrderDetailDTO(
    val id: Long? = null,
    val orderAmount: String? = null,
    val totalAmount: String? = null,
    val orderNumber: String? = null,
    val orderDate: String? = null,
    val cargoAmount: String? = null,
    val installmentCharge: String? = null,
    val billingAddress: String? = null,
    val shippingAddress: String? = null,
    val paymentType: String? = null,
    val paymentInfo: String? = null,
    val creditCardImageUrl: String? = null,
    val securePaymentForced: Boolean = false,
    val guestOrder: Boolean = false,
    val addressChangeable: Boolean = false,
    val privateProduct: Boolean = false,
    val shippingAddressDetail: BuyerAddressDTO? = null,
    val billingAddressDetail: BuyerAddressDTO? = null,
    val cancelAllAvailable: Boolean = false,
    val couponSalesDetail: CouponSalesDTO? = null,
    val isAvailableForHiding: Boolean = false,
    val orderDiscount: OrderDiscountDTO? = null,
    val sellerProductItemGroups: List<ProductItemGroupListDTO>? = listOf()
) : Serializable
