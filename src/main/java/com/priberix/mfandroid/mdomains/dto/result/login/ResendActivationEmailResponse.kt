/*
 * Carries one required, non-null message string; read-only, with no default value.
 */
package com.priberix.mfandroid.mdomains.dto.result.login

data class ResendActivationEmailResponse(
    val successfulResendEmailMessage: String
)
