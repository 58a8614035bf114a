package com.priberix.mfandroid.newpayment.domain.model.getir_para

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every field defaults to null, so a partly filled or empty error still builds; readers must
 * handle all four being absent.
 */
@StabilityInferred(parameters = 1)
data class Error(
    val code: Int? = null,
    val message: String? = null,
    val errorTitle: String? = null,
    val errorDetail: String? = null,
)
