/*
 * A payment-option entry with optional display and bank fields; each defaults to null except
 * priority, which defaults to 0.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, including the
 * overridden type and paymentType.
 */
@Parcelize
data class ContentUIModel(
    override val type: Int,
    override val paymentType: String,
    val id: String? = null,
    val title: String? = null,
    val text: String? = null,
    val detail: String? = null,
    val imageurl: String? = null,
    val priority: Int? = 0,
    val bankIca: String? = null,
    val acquirerId: String? = null
) : PaymentOptionsUIModel(), Parcelable
