/*
 * Holds one seller's part of an order detail, grouping that seller's item groups with follow,
 * coupon and e-invoice state.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import com.priberix.mfandroid.mdomains.dto.couponcenter.FollowWinCouponDTO
import java.io.Serializable

/**
 * Only sellerId and the Boolean flags are non-null, so nickname, item groups, invoice link and
 * coupon may each be absent.
 */
data class OrderItemSellerGroup (
    val managedSellerEInvoiceAvailable : Boolean,
    val nickName : String?,
    val orderItemGroups : List<OrderItemGroup>?,
    val sellerEInvoiceLink : String?,
    val sellerFollowed : Boolean,
    val sellerId : Long,
    val sellerCoupon: FollowWinCouponDTO?,
    val followWinCouponIssued : Boolean,
    val isProductQuestionEnabled : Boolean
): Serializable
