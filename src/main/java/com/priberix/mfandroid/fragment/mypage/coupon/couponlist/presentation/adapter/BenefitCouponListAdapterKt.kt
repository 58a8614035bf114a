/*
 * Holds the numeric view type ids that BenefitCouponListAdapter.ItemType wraps.
 */
@file:JvmName("BenefitCouponListAdapterKt")

package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter

internal const val ITEM_TYPE_ID_COUPON = 1

internal const val ITEM_TYPE_ID_EMPTY_VIEW = 2
