package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

/**
 * One step of a return's history: when it happened and the status it reached.
 */
data class OrderReturnHistory(
    val date: String?,
    val status: String?
) : Serializable
