/*
 * Holds a payment's price totals, passenger list and applied coupon ids and discounts as one
 * immutable value that Java serialization can carry whole.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class PaymentDetailModel(
    val discount: String?,
    val issuedVoucherId: Long?,
    val paxList: List<PaxModel>?,
    val totalNetTicketPrice: String?,
    val totalPaxCount: String?,
    val totalServiceFee: String?,
    val totalTax: String?,
    val totalTicketPrice: String?,
    val totalTicketWithDiscount: String?,
    val buyerCouponId: Long?,
    val buyerCouponDiscount: String?,
    val cartCouponId: Long?,
    val cartCouponDiscount: String?,
) : Serializable {
    companion object {
        /**
         * Fixed stream version id; changing it makes instances serialized before the change fail
         * to deserialize.
         */
        private const val serialVersionUID: Long = 6043010061773847021L
    }
}
