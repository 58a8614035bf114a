/*
 * Holds one required, immutable message string; it is neither Parcelable nor Serializable.
 */
package com.priberix.mfandroid.model.result.login

data class ResendActivationEmailResponse(
    val successfulResendEmailMessage: String
)
