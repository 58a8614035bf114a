/*
 * Bundles the values produced by a payment step into one Serializable object, with only
 * garantiPayResponse required to be non-null.
 */
package com.priberix.mfandroid.newpayment.domain.model

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.mdomains.dto.payment.GarantiPayDTO
import java.io.Serializable

/**
 * Only redirectUrl and bkmExpressToken default to null, so callers must pass the other four, even
 * as null where that is allowed.
 */
data class PaymentResultParams(
    val redirectUrl: String? = null,
    val bkmExpressToken: String? = null,
    val orderNumber: String?,
    val googleAnalytics: GoogleAnalyticsOrderDTO?,
    val garantiPayResponse: GarantiPayDTO,
    val garantiLoanUrl: String?,
) : Serializable
