/*
 * Holds card BIN validation settings and banner details; the flags are nullable but default to
 * false.
 */
package com.priberix.mfandroid.mdomains.dto.payment

import java.io.Serializable

data class BinNumberValidationData(
    var binValidationEnabled: Boolean? = false,
    var displayBanner: Boolean? = false,
    var bannerUrl: String? = "",
    var allowedBinNumbers: List<Int> = emptyList(),
) : Serializable
