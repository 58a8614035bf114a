/*
 * Holds an optional header and message, and is Serializable so Java serialization can write it.
 */
package com.priberix.mfandroid.model.couponcenter

import java.io.Serializable

data class NewSignupMessageModel(
    val header: String?,
    val message: String?
): Serializable
