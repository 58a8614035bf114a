/*
 * Carries name, birth date and gender strings, each empty by default.
 */
package com.priberix.mfandroid.ui.memberinformation.domain.model.request

data class BuyerInfoPersonalRequestModel(
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: String = "",
    val gender: String = "",
)
