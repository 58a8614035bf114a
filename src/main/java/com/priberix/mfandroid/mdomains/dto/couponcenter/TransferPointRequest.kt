/*
 * Holds a request with an Int amount plus countryCode and gsmNumber strings.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class TransferPointRequest(
    val amount: Int,
    val countryCode: String,
    val gsmNumber: String,
) : Serializable
