/*
 * Immutable, Serializable description of one payment option with display texts, image URL,
 * priority and extra Params; text fields default to empty strings, but paymentType defaults to
 * null.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import java.io.Serializable

data class OptionItems(
    val paymentType: String? = null,
    val id: String? = "",
    val name: String? = "",
    val title: String? = "",
    val text: String? = "",
    val detail: String? = "",
    val imageUrl: String? = "",
    val priority: Int? = 0,
    val params: Params? = null
) : Serializable
