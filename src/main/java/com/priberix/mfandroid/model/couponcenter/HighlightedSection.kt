/*
 * Pairs a label with an optional list of coupons.
 */
package com.priberix.mfandroid.model.couponcenter

data class HighlightedSection(val label: String, val couponList: List<CouponModel>?)
