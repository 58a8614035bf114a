/*
 * Carries a country code, number and page type for finalizing verification; page type defaults to
 * EXISTING.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import com.priberix.mfandroid.enums.GsmVerificationPageType
import java.io.Serializable

data class MsisdnVerificationFinalizeRequest(
    var countryCode: String? = "",
    var gsmNumber: String? = "",
    var pageType: GsmVerificationPageType = GsmVerificationPageType.EXISTING,
) : Serializable
