/*
 * Serializable response whose only field, success, is non-null and defaults to false.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class TransactionLogsResponse(
    val success: Boolean = false
):Serializable
