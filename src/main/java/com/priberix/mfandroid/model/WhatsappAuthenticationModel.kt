/*
 * Serializable result pairing an authentication flag with a redirect URL.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class WhatsappAuthenticationModel(
    val authenticated : Boolean,
    val redirectUrl : String
) : Serializable
