/*
 * Carries a transfer-balance eligibility result with message, highlight and icon text; every field
 * defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

/**
 * Implements Serializable, so it can be passed where Java serialization is used.
 */
data class CheckTransferBalanceDTO(
    val eligible: Boolean? = null,
    val message: String? = null,
    val highlighted: String? = null,
    val iconUrl: String? = null,
): Serializable
