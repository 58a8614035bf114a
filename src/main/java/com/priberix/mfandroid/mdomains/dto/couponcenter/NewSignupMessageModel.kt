/*
 * Carries a header and message text, either of which may be null.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class NewSignupMessageModel(
    val header: String?,
    val message: String?,
) : Serializable
