/*
 * Holds one optional error field for an OTP validation reply, null by default.
 */
package com.priberix.mfandroid.newpayment.domain.model.getir_para

import java.io.Serializable

data class GetirParaOtpValidateResponse(
    val error: Error? = null
): Serializable
