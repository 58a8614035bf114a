/*
 * Holds a title with an optional url that defaults to null.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import java.io.Serializable

data class TitleUIModel(
    val title: String,
    val url: String? = null
) : Serializable
