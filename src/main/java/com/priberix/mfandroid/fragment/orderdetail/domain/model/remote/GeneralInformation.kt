/*
 * Holds delivery and tracking fields as an immutable Serializable value; every field is nullable,
 * including quantity, so readers must handle absent values.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class GeneralInformation(
    val deliveredDate: String?,
    val deliveredToPerson: String?,
    val deliveryTimeInfoDate: String?,
    val deliveryTimeInfoText: String?,
    val extraInfoMessage: String?,
    val extraInfoMessageBoldPart: String?,
    val icon: String?,
    val quantity: Int?,
    val shipmentInfo: String?,
    val trackingNo: String?,
    val trackingUrl: String?
): Serializable
