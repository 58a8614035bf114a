/*
 * Carries one optional email for a request, null unless given.
 */
package com.priberix.mfandroid.ui.memberinformation.domain.model.request

data class BuyerInfoEmailRequestModel(
    val email : String? = null
)
