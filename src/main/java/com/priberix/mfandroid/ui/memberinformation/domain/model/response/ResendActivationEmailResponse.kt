/*
 * Holds one non-null message string for a resend-activation-email response.
 */
package com.priberix.mfandroid.ui.memberinformation.domain.model.response

data class ResendActivationEmailResponse(
    val successfulResendEmailMessage: String,
)
