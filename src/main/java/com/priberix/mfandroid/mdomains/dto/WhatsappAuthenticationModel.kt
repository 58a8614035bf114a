/*
 * Reports whether authentication succeeded, along with a non-null redirect URL.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class WhatsappAuthenticationModel(
    val authenticated: Boolean,
    val redirectUrl: String
) : Serializable
