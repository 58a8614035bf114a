/*
 * Carries four optional message strings, each defaulting to null when not supplied.
 */
package com.priberix.mfandroid.ui.forgetpassword.domain.model

data class ForgetPasswordResponse(
    val message_body:String? = null,
    val message_title:String? = null,
    val success_message:String? = null,
    val message_conclusion:String? = null,
)
