/*
 * Holds a buyer's personal profile; every field is nullable and optional.
 */
package com.priberix.mfandroid.ui.memberinformation.domain.model.response

/**
 * The three Boolean flags are nullable but default to false when omitted.
 */
data class BuyerInformationPersonalResponse(
    val dateOfBirth: String? = null,
    val email: String? = null,
    val emailActivated: Boolean? = false,
    val emailActivationMessage: String? = null,
    val firstName: String? = null,
    val fullName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val phoneNumberActivated: Boolean? = false,
    val success: Boolean? = false
)
