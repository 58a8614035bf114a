/*
 * Holds claim fields as an immutable Serializable value; only quantity is non-nullable.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

/**
 * Java serialization succeeds only if returnInfo is null or its runtime type is Serializable.
 */
data class ClaimInformation(
    val campaignCode: String?,
    val campaignCodeExpireDate: String?,
    val extraInfoMessage: String?,
    val extraInfoMessageBoldPart: String?,
    val icon: String?,
    val quantity: Int,
    val returnInfo: ReturnInfo?,
    val shipmentInfo: String?,
    val returnText: String?,
    val returnTextBoldPart: String?,
    val showCompleteButton: Boolean?
): Serializable
