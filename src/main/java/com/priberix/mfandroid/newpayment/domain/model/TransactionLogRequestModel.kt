/*
 * Serializable set of seven optional strings for one transaction log request, each defaulting to
 * null.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

/**
 * Dates and status codes stay strings, so no format is checked here.
 */
data class TransactionLogRequestModel(
    val channel: String? = null,
    val detail: String? = null,
    val message: String? = null,
    val refererURL: String? = null,
    val statusCode: String? = null,
    val transactionCode: String? = null,
    val transactionDate: String? = null
):Serializable
