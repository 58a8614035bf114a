/*
 * Amount, country code and GSM number for starting a transfer, all required.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class InitTransferRequest(
    val amount: Int,
    val countryCode: String,
    val gsmNumber:String,

    ) : Serializable
