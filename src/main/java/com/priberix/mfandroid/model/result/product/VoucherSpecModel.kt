/*
 * Describes one voucher as a set of mutable, Serializable fields, most of them nullable and the
 * two flags false by default.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments and filled in
 * afterwards through its var properties.
 */
data class VoucherSpecModel(
    var id: Long? = null,
    var couponName: String? = null,
    var status: String? = null,
    var advantage: String? = null,
    var couponSource: String? = null,
    var maxIssuanceLimit: Int? = null,
    var discountAmount: Int? = null,
    var minApplicableAmountInfo: String? = null,
    var isCouponEnded: Boolean = false,
    var remainingCouponCount: Int? = null,
    var discountType: String? = null,
    var outOfDate: Boolean = false
): Serializable
