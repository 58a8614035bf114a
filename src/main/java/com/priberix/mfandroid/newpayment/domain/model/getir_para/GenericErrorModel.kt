/*
 * Holds an error's title, message and icon link; all three may be null.
 */
package com.priberix.mfandroid.newpayment.domain.model.getir_para

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class GenericErrorModel(
    val title: String? = null,
    val message: String? = null,
    val iconUrl: String? = null,
)
