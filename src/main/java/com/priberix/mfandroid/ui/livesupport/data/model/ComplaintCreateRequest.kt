/*
 * Complaint creation payload for one order item; images defaults to null when omitted.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class ComplaintCreateRequest(
    val orderItemId: String,
    val complaintType: String,
    val description: String,
    val images: List<String>? = null
) : Serializable
