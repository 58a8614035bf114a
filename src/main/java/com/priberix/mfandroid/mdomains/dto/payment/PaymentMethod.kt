/*
 * Describes one payment method entry; isExpand and descriptionResId can change in place, and
 * descriptionResId defaults to 0.
 */
package com.priberix.mfandroid.mdomains.dto.payment

data class PaymentMethod(
    val paymentMethodName: String,
    val paymentMethodImageRes: Int,
    val descriptionText: String,
    val descriptionTextButtonSecondText: String,
    var isExpand: Boolean,
    var descriptionResId: Int = 0
)
