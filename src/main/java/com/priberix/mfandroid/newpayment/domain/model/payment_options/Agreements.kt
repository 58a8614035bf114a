/*
 * Holds two optional strings, both null by default, and is Java-Serializable.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import java.io.Serializable

data class Agreements(
    val onbilgilendirme: String? = null,
    val mesafelisozlesme: String? = null,
) : Serializable
