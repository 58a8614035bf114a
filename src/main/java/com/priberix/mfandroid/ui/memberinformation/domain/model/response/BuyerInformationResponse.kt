/*
 * Holds a buyer's profile; Boolean fields are non-null and default to false, text fields default
 * to null.
 */
package com.priberix.mfandroid.ui.memberinformation.domain.model.response

/**
 * Only phoneNumber, countryCode and emailChangingEnabled are var and can be reassigned after
 * construction.
 */
data class BuyerInformationResponse(
    val dateOfBirth: String? = null,
    val email: String? = null,
    val emailActivated: Boolean = false,
    val emailActivationMessage: String? = null,
    val firstName: String? = null,
    val fullName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    var phoneNumber: String? = null,
    val phoneNumberActivated: Boolean = false,
    val success: Boolean = false,
    val gsmNumber: String? = null,
    var countryCode: String? = null,
    var emailChangingEnabled: Boolean = false
)
