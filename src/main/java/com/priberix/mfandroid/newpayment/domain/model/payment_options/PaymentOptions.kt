/*
 * Describes one payment group by title, icon URL and option items, each field nullable with null
 * default.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import java.io.Serializable

data class PaymentOptions(
    val paymentGroup: String? = null,
    val title: String? = null,
    val iconUrl: String? = null,
    val optionItems: List<OptionItems>? = null,
) : Serializable
