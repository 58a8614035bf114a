/*
 * Enumerates four fixed agreement kinds as named constants.
 */
package com.priberix.mfandroid.mdomains.dto.result.agreement

enum class AgreementType {
    KVKK_NOTIFICATION_GENERAL,
    KVKK_NOTIFICATION_SIGN_UP,
    KVKK_NOTIFICATION_GUEST_CHECKOUT,
    KVKK_SIGNUP_PRIVACY_POLICY
}
