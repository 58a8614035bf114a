package com.priberix.mfandroid.newpayment.domain.model.getir_para

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * Every field defaults to null, so a partly filled or empty error still builds; readers must
 * handle all four being absent. Serializable because the GetirPara OTP responses hold it.
 */
@StabilityInferred(parameters = 1)
data class Error(
    val code: Int? = null,
    val message: String? = null,
    val errorTitle: String? = null,
    val errorDetail: String? = null,
) : Serializable
