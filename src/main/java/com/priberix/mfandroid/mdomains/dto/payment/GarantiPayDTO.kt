/*
 * Groups a deep link with payment, merchant and terminal IDs, all nullable and none defaulted.
 */
package com.priberix.mfandroid.mdomains.dto.payment

import java.io.Serializable

data class GarantiPayDTO(
    val androidDeepLink: String?,
    val garantiPayId: String?,
    val merchantId: String?,
    val terminalId: String?
) : Serializable
