/*
 * Carries return-order shipping, door-pickup and campaign fields as one serializable value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

/**
 * Every field is nullable; readers must handle absence.
 */
data class ReturnOrderItemResponse(
    val manualShipping: Boolean?,
    val campaignNumberLastUseDate: String?,
    val shipmentCompanyName: String?,
    val claimPickOnDoorUpInfo: String?,
    val claimPickOnDoorUpMessage: String?,
    val campaignNumber: String?
) : Serializable
