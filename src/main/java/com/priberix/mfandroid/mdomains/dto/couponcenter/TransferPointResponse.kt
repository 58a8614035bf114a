/*
 * Serializable point-transfer result; success defaults to false, and the other fields may be null.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class TransferPointResponse(
    val success: Boolean = false,
    val title: String?,
    val message: String?,
    val postTransactionBalance: Double?
) : Serializable
