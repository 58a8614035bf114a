/*
 * Lists four agreement kinds: three are notifications, one is a privacy policy.
 */
package com.priberix.mfandroid.retrofit.service

enum class AgreementType {
    KVKK_NOTIFICATION_GENERAL,
    KVKK_NOTIFICATION_SIGN_UP,
    KVKK_NOTIFICATION_GUEST_CHECKOUT,
    KVKK_SIGNUP_PRIVACY_POLICY,
}
