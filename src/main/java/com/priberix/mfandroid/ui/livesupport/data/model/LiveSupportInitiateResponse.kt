/*
 * Live support initiation result holding an authToken that may be null.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class LiveSupportInitiateResponse(
    val authToken: String?,
) : Serializable
